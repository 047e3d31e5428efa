package com.orie.librarybase.net;

/**
 * Where the app's server and its share pages are. Set by the system properties
 * {@code music.baseurl} and {@code music.toutiaourl}; both end in '/'.
 */
public class HttpConfig {

    public static String BASEURL = System.getProperty("music.baseurl", "http://127.0.0.1:8080/api/");

    public static String TouTiaoUrl = System.getProperty("music.toutiaourl", "http://127.0.0.1:8080/h5/");
}
