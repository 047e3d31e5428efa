package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of shouyimonth: the earnings of each month.
 * String getters return an empty string instead of null.
 */
public class ShouYiMonthModel extends StateModel {

    /**
     * One entry per month, kept in the order the reply gives. Null when there is no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * time labels the month. Both time and money are text and read as empty when absent.
         */
        private String time;
        private String money;

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
