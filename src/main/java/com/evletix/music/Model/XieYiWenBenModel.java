package com.evletix.music.Model;

/**
 * Reply of index/text: the title and HTML content of an agreement text.
 * String getters return an empty string instead of null.
 */
public class XieYiWenBenModel extends StateModel {

    /**
     * Null when the reply has no data, so check it before reading title or content.
     */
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
         * Holds HTML markup, not plain text, and reads as empty when absent.
         */
        private String content;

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
    }
}
