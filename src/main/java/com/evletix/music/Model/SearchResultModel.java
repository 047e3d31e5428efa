/*
 * Carries search hits as a list of groups, each group a numeric id plus its own list of hits. A
 * screen walks data, then each group's list, and reads a hit's texts through getters that turn
 * null into an empty string. Unlike most replies here, data is the list itself rather than an
 * object that wraps one.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of chapter/search: one group per kind of result, the group's id naming the kind.
 * String getters return an empty string instead of null.
 */
public class SearchResultModel extends StateModel {

    /**
     * Null until set, and getData returns it as is. A missing or empty group list is left for the
     * caller to handle.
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
         * An int, so a group whose id was never set reads as 0.
         */
        private int id;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The hit's own id, separate from its group's id. It also reads as 0 when unset.
             */
            private int id;
            private String title;
            private String image;
            private String lyricist;
            private String composer;
            private String tone_mark;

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
        }
    }
}
