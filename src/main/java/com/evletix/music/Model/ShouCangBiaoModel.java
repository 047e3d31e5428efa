/*
 * Carries one page of favourites as data.list, where every row uses the same wide bean whatever it
 * points to. For any one row only some fields are filled, and the rest keep their defaults. Text
 * getters give an empty string for an absent value and int getters give 0, so a screen can bind
 * any row to any layout without null checks. The screen must already know the favourite type,
 * because no field here records it.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of user/collectlist: one page of the user's favourites of one type. A row carries the
 * fields of whatever it points to (piece, course, teacher or article).
 * String getters return an empty string instead of null.
 */
public class ShouCangBiaoModel extends StateModel {

    /**
     * Null until set and returned without a guard. Data that was never set reaches callers as
     * null, not as an empty page.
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
         * Stored and returned as the same reference without copying, so a change made through
         * either reference shows in the other.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String title;
            private String image;
            private String createtime;
            /**
             * The counters hits, learning, course and item_number are ints. A field this row's
             * type does not fill reads as 0, so a screen cannot tell a missing value from a real
             * zero.
             */
            private int hits;
            private String lyricist;
            private String composer;
            private String tone_mark;
            private int learning;
            /**
             * Name and sub_title sit beside title. Whichever of them a row leaves unfilled reads
             * as an empty string, never null.
             */
            private String name;
            private int course;
            private String sub_title;
            /**
             * Price is kept as text, so formatting and any arithmetic on it are left to the
             * caller.
             */
            private String price;
            private int item_number;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image == null ? "" : image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCreatetime() {
                return createtime == null ? "" : createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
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

            public int getLearning() {
                return learning;
            }

            public void setLearning(int learning) {
                this.learning = learning;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCourse() {
                return course;
            }

            public void setCourse(int course) {
                this.course = course;
            }

            public String getSub_title() {
                return sub_title == null ? "" : sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getItem_number() {
                return item_number;
            }

            public void setItem_number(int item_number) {
                this.item_number = item_number;
            }
        }
    }
}
