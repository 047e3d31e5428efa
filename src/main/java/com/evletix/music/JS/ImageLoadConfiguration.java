package com.evletix.music.JS;

/**
 * What ImageLoad.load is given; no code reads a member of it.
 */
public class ImageLoadConfiguration {
}
