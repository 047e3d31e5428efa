/*
 * Carries one page of articles as data.list. Each row gives an id, a hit count, and title, author,
 * image and createtime texts whose getters return an empty string instead of null, so a list row
 * can be bound directly.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of index/article: one page of headline articles of one category.
 * String getters return an empty string instead of null.
 */
public class TouTiaoModel extends StateModel {

    /**
     * Null until set, and getData does no null check, so test it before reading list.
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
         * Kept and returned as the same reference, so an empty or null page reaches the caller
         * unchanged.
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
            private String author;
            /**
             * Hit count as an int; unset reads as 0.
             */
            private int hits;
            private String image;
            /**
             * Createtime is stored as the text it was set with. Nothing here parses or formats it.
             */
            private String createtime;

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

            public String getAuthor() {
                return author == null ? "" : author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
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
        }
    }
}
