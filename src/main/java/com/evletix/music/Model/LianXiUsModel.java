package com.evletix.music.Model;

/**
 * Reply of index/phone (contact details): data.phone is the customer-service number.
 * String getters return an empty string instead of null.
 */
public class LianXiUsModel extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * phone reads as an empty string when missing, but data itself may still be null.
         */
        private String phone;

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
