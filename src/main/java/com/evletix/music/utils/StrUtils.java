package com.evletix.music.utils;

/**
 * String checks of the input forms.
 */
public class StrUtils {

    /** The number itself when it is an 11-digit mainland mobile number (1 then 10 digits), else "-1". */
    public static String validateMobile(String mobile) {
        // matches needs the whole string to fit, so "+86" prefixes, spaces or dashes give "-1".
        if (mobile != null && mobile.matches("^1\\d{10}$")) {
            return mobile;
        }
        // Callers test for "-1", not null.
        return "-1";
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
