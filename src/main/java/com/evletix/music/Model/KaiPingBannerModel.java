package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of index/banner: each banner's image and where a tap leads (skip_type, id, skip_to).
 * String getters return an empty string instead of null.
 */
public class KaiPingBannerModel extends StateModel {

    /**
     * A list of banners; null when the reply has none.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String image;
        /**
         * skip_type and skip_to are strings that read empty when missing, while id reads 0.
         */
        private String skip_type;
        private String skip_to;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public String getSkip_type() {
            return skip_type == null ? "" : skip_type;
        }

        public String getSkip_to() {
            return skip_to == null ? "" : skip_to;
        }
    }
}
