/*
 * Holds the current user's reply: id, first name and avatar URL.
 */
package com.core.network.pojo.response;

public class MyUserInfoResponse {
	public User result;

	public class User {
		public int id;
		public String first_name;
		public Avatar avatar;
	}

	public class Avatar {
		public String url;
	}
}
