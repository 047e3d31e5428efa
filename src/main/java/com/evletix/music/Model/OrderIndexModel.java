/*
 * Holds one page of orders: DataBean wraps ListBean rows, and each row has two ids, text fields,
 * an image and a count. Every level has setters, so callers can replace the data, the list or a
 * row's fields after parsing. getData and getList stay unguarded and can return null.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of order/index: one page of the user's orders of one type.
 * String getters return an empty string instead of null.
 */
public class OrderIndexModel extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole data object; passing null makes getData return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the passed list itself rather than a copy, so later changes to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * oi_id and id are two separate ints, each 0 until set; nothing here ties one to the
             * other.
             */
            private int oi_id;
            private int id;
            private String title;
            private String lyricist;
            private String composer;
            private String tone_mark;
            private String image;
            private int learning;

            public int getOi_id() {
                return oi_id;
            }

            public void setOi_id(int oi_id) {
                this.oi_id = oi_id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            /**
             * Stores null as given, and getTitle still returns "", so setTitle(null) followed by
             * getTitle() returns "".
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getLyricist() {
                return lyricist == null ? "" : lyricist;
            }

            public void setLyricist(String lyricist) {
                this.lyricist = lyricist;
            }

            public String getComposer() {
                return composer == null ? "" : composer;
            }

            public void setComposer(String composer) {
                this.composer = composer;
            }

            public String getTone_mark() {
                return tone_mark == null ? "" : tone_mark;
            }

            public void setTone_mark(String tone_mark) {
                this.tone_mark = tone_mark;
            }

            public String getImage() {
                return image == null ? "" : image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getLearning() {
                return learning;
            }

            /**
             * Accepts any int, including negative values.
             */
            public void setLearning(int learning) {
                this.learning = learning;
            }
        }
    }
}
