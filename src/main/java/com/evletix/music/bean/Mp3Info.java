package com.evletix.music.bean;

/**
 * One track of the player's list; the service plays its url.
 */
public class Mp3Info {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
