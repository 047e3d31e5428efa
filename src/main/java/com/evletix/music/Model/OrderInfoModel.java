/*
 * Holds one order: the inherited code and msg sit beside a single data object, and its four text
 * fields can be read without null checks.
 */
package com.evletix.music.Model;

/**
 * Reply of order/info: the one order asked for by oi_id.
 * String getters return an empty string instead of null.
 */
public class OrderInfoModel extends StateModel {

    /**
     * Stays null until setData is called, and getData returns it without a guard, unlike the
     * string getters below. Callers therefore check it before reading the fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Price and createtime are kept as the text they were set with. Nothing here parses them
         * into numbers or dates.
         */
        private String title;
        private String price;
        private String order_sn;
        private String createtime;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_sn() {
            return order_sn == null ? "" : order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getCreatetime() {
            return createtime == null ? "" : createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
