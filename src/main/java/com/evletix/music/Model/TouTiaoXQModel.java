package com.evletix.music.Model;

/**
 * Reply of index/articleinfo: one article's title, HTML body and whether the user has it in
 * favourites. String getters return an empty string instead of null.
 */
public class TouTiaoXQModel extends StateModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * Holds HTML markup, not plain text. An empty string means no body came back.
         */
        private String content;
        /**
         * False when the reply leaves it out, which reads as not in favourites. It shows the state
         * at fetch time only.
         */
        private boolean is_collect;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }
    }
}
