/*
 * Holds one product image as a Form subclass: a main url that starts as an empty string unless the
 * one-argument constructor sets it, big and small url variants, and a public index.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

public class ProductImagesB extends Form {

        /**
         * Public with no accessor, so callers read and write it directly; it starts at 0.
         */
        public int index;
        /**
         * url
         */
        private String image_url = "";
        /**
         * 大图
         */
        private String image_big_url;
        /**
         * 小图
         */
        private String image_small_url;

        /**
         * Replaces the "" default with the given url, null included.
         */
        public ProductImagesB(String image_url) {
            super();
            this.image_url = image_url;
        }

        public ProductImagesB() {
        }

        public String getImage_big_url() {
            return image_big_url;
        }

        public String getImage_small_url() {
            return image_small_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_big_url(String image_big_url) {
            this.image_big_url = image_big_url;
        }

        public void setImage_small_url(String image_small_url) {
            this.image_small_url = image_small_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

}
