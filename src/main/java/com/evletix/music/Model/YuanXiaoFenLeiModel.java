/*
 * Carries a flat list of categories. Each has an int id plus name and title texts whose getters
 * return an empty string for null.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of index/category: the school categories (type=school) or provinces (type=province).
 * String getters return an empty string instead of null.
 */
public class YuanXiaoFenLeiModel extends StateModel {

    /**
     * The list itself is data, with no wrapping object. It is null until set and is returned as
     * is.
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
         * Reads 0 when unset.
         */
        private int id;
        private String name;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
