/*
 * Reads the stored login token and major id through RxSPTool, and logs out by writing an empty
 * token.
 */
package com.orie.librarybase.utils;

import android.content.Context;

import com.orie.librarybase.ShardePreferencesConfig;
import com.vondear.rxtool.RxSPTool;

/** The login and the chosen major, as the app stores them through RxSPTool. */
public class UserUtils {

    public static String getToken(Context context) {
        String token = RxSPTool.getString(context, ShardePreferencesConfig.ACCESSTOKEN);
        // A null token becomes "", so callers can test isEmpty().
        return token == null ? "" : token;
    }

    /**
     * Passes RxSPTool's result through without getToken's null check.
     */
    public static String getZhuanYeId(Context context) {
        return RxSPTool.getString(context, ShardePreferencesConfig.zhuanyeId);
    }

    public static void logout(Context context) {
        RxSPTool.putString(context, ShardePreferencesConfig.ACCESSTOKEN, "");
    }
}
