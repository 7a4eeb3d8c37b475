/*
 * Login result whose nested Data carries the user id, access token, host, regless_password and
 * profile fields. All of them are strings, with getters but no setters.
 */
package com.ixsania.network.pojo.response;

public class LoginResponse {

    private Data data;

    public Data getData() {
        return data;
    }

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
         * Returns the user_id field, even though the getter name differs from the field name.
         */
        public String getId() {
            return user_id;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getHost() {
            return host;
        }

        /**
         * Returns regless_password under a shorter getter name.
         */
        public String getRl_password() { return regless_password; }

        public String getAge() {
            return age;
        }

        public String getGender() {
            return gender;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRegion() {
            return region;
        }
    }
}
