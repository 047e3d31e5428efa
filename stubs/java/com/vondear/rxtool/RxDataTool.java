// Stand-in for RxTool's RxDataTool (not served by any registry here): null/blank checks on strings.
package com.vondear.rxtool;

public class RxDataTool {

    /** True for null, "" and text of spaces only. */
    public static boolean isNullString(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** True for null and "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
