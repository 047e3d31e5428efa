package com.orie.librarybase;

/** Keys of the values the app keeps in its preferences. */
public class ShardePreferencesConfig {

    public static final String ACCESSTOKEN = "accesstoken";
    public static final String zhuanyeId = "zhuanyeId";
    public static final String qumuId = "qumuId";
    public static final String MOBILE = "mobile";
}
