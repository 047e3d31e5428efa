/*
 * Holds the user profile: DataBean is flat, with one int id and six strings. Only getData can
 * return null, because every String getter falls back to "".
 */
package com.evletix.music.Model;

/**
 * Reply of user/index: the signed-in user's profile. String getters return an empty string
 * instead of null.
 */
public class MyInfoModel extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 until set and cannot represent a missing value.
         */
        private int user_id;
        private String mobile;
        private String nickname;
        private String truename;
        private String avatar;
        private String email;
        /**
         * Stored as text; this class maps no values to it.
         */
        private String gender;

        public int getUser_id() {
            return user_id;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public String getTruename() {
            return truename == null ? "" : truename;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getGender() {
            return gender == null ? "" : gender;
        }
    }
}
