package com.evletix.music.Model;

/**
 * Reply of user/thirdlogin: the signed-in user with its token; code 2 means the account must be
 * bound first. String getters return an empty string instead of null.
 */
public class LoginModel1 extends StateModel {

    /**
     * Has the same shape as LoginModel but is a separate type; data and userinfo may be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean {

            private String token;

            public String getToken() {
                return token == null ? "" : token;
            }
        }
    }
}
