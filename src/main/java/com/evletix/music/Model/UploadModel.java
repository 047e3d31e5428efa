package com.evletix.music.Model;

/**
 * Reply of common/upload: data.url is where the uploaded file is served.
 * String getters return an empty string instead of null.
 */
public class UploadModel extends StateModel {

    /**
     * Null when the reply has no data, so check it before reading the url.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;

        /**
         * Reads as empty, never null, when the reply has no url. Test isEmpty rather than null.
         */
        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
