/*
 * Hands a local file to the app named by WECHAT_PACKAGE through an explicit ACTION_SEND intent
 * aimed at one of its activities. It first checks through PackageManager that the package is
 * installed, and shows a toast instead when it is not.
 */
package com.evletix.music.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

/**
 * Sends a local file to a WeChat friend through WeChat's own share screen.
 */
public class ShareUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static void shareWechatFriend(Context context, File file) {
        if (!isInstalled(context, WECHAT_PACKAGE)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // Lets a context that is not an activity start the share screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is read as
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
