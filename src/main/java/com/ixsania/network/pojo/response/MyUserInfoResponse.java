/*
 * Holds a user's id, first name and avatar URL, nested under result.
 */
package com.ixsania.network.pojo.response;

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
