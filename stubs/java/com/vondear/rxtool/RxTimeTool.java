// Stand-in for RxTool's RxTimeTool (not served by any registry here): the current time in milliseconds.
package com.vondear.rxtool;

public class RxTimeTool {

    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }
}
