/*
 * Restore result that carries data (a user id and an access token) and a list of errors. Each
 * error has a code, a title, and a meta object holding need_host.
 */
package com.ixsania.network.pojo.response;

import java.util.ArrayList;

public class RestoreResponse {

    private Data data;
    /**
     * With no setters or constructor, these fields stay null unless they are filled from outside
     * this class, so check them for null before use.
     */
    private ArrayList<HostError> errors;

    public Data getData() {
        return data;
    }

    public ArrayList<HostError> getErrors() {
        return errors;
    }

    public class Data {
        private String user_id;
        private String access_token;

        public String getUser_id() {
            return user_id;
        }

        public String getAccess_token() {
            return access_token;
        }
    }

    public class HostError {

        private String code;
        private String title;

        private HostMeta meta;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public HostMeta getMeta() {
            return meta;
        }
    }

    public class HostMeta {
        private String need_host;

        public String getNeed_host() {
            return need_host;
        }
    }
}
