package com.evletix.music.Model;

/**
 * Reply of user/login (password login): data.userinfo carries the new token.
 * String getters return an empty string instead of null.
 */
public class PwdLoginModel extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserinfoBean userinfo;

        /**
         * This getter has no default and is null when the reply has no userinfo. Check both data
         * and userinfo before reading the token.
         */
        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public static class UserinfoBean {

            private String token;

            public String getToken() {
                // Reads as empty, never null, when no token came back.
                return token == null ? "" : token;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }
}
