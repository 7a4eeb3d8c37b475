/*
 * Holds a restore reply with Data, which carries a user id and access token, and a list of
 * HostError entries, each with a code, a title and meta.
 */
package com.core.network.pojo.response;

import java.util.ArrayList;

public class RestoreResponse {

	private ArrayList<HostError> errors;

	private Data data;

	public Data getData() { return data; }
	public ArrayList<HostError> getErrors() { return errors; }

	public class Data {
		private String user_id;
		private String access_token;

		public String getUser_id() { return user_id; }
		public String getAccess_token() { return access_token; }
	}

	public class HostError {
		private String code;
		private String title;
		private HostMeta meta;

		public String getCode() { return code; }
		public String getTitle() { return title; }
		public HostMeta getMeta() { return meta; }
	}

	public class HostMeta {
		/**
		 * The only meta field, a need_host string, read through getNeed_host.
		 */
		private String need_host;

		public String getNeed_host() { return need_host; }
	}

}
