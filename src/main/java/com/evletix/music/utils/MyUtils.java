package com.evletix.music.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and app facts sent with requests.
 */
public class MyUtils {

    /** The Android version, e.g. "10". */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The app's versionName from the manifest, or "" if the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            // versionName may be null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The device brand, e.g. "Xiaomi". */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
