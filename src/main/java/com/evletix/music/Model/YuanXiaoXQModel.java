/*
 * Carries one detail object: a name, an icon image text, a favourite flag and a list of article
 * rows. Each article row has an id, image, title, hit count and category id. Text getters return
 * an empty string for null, while getData and getArticle return their values as is, so those two
 * can be null.
 */
package com.evletix.music.Model;

import java.util.List;

/**
 * Reply of index/schoolinfo: a school's name, icon and favourite flag, with its articles.
 * String getters return an empty string instead of null.
 */
public class YuanXiaoXQModel extends StateModel {

    /**
     * Null until set, so check it before reading the fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String icon_image;
        /**
         * Primitive boolean, so an absent flag reads as false, the same as an explicit false.
         */
        private boolean is_collect;
        /**
         * Stored and returned as the same list reference. It is null until set, so callers guard
         * it before iterating.
         */
        private List<ArticleBean> article;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon_image() {
            return icon_image == null ? "" : icon_image;
        }

        public void setIcon_image(String icon_image) {
            this.icon_image = icon_image;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public List<ArticleBean> getArticle() {
            return article;
        }

        public void setArticle(List<ArticleBean> article) {
            this.article = article;
        }

        public static class ArticleBean {

            private int id;
            private String image;
            private String title;
            private int hits;
            /**
             * Category_id is kept per article, so articles in one list may carry different
             * categories. Unset reads as 0.
             */
            private int category_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image == null ? "" : image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }
        }
    }
}
