/*
 * Holds a login reply whose Data carries the user id, access token, host, a password and profile
 * fields, all kept as strings.
 */
package com.core.network.pojo.response;

public class LoginResponse {

	private Data data;



	public Data getData() { return data; }

	public class Data {
		private String user_id;
		private String access_token;
		private String host;
		private String regless_password;
		private String age;

		private String gender;

		private String photo;

		private String region;

		/**
		 * getId returns the user_id field.
		 */
		public String getId() { return user_id; }
		public String getAccess_token() { return access_token; }
		public String getHost() { return host; }
		/**
		 * Returns the regless_password field despite the shorter getter name.
		 */
		public String getRl_password() { return regless_password; }

		public String getAge() { return age; }
		public String getGender() { return gender; }
		public String getPhoto() { return photo; }
		public String getRegion() { return region; }
	}
}
