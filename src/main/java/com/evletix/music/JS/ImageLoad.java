/*
 * Single-method interface that loads an image as described by an ImageLoadConfiguration.
 */
package com.evletix.music.JS;

public interface ImageLoad {
    void load(ImageLoadConfiguration configuration);
}
