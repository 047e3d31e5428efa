package com.evletix.music.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;

import androidx.core.content.ContextCompat;

import com.evletix.music.R;

import java.util.HashMap;

/**
 * Player helpers: time text of a position and the picture on the turntable.
 */
public class MediaUtils {

    /** A position in milliseconds as "mm:ss", e.g. 83000 gives "01:23". */
    public static String formatTime(int time) {
        // Integer division drops the milliseconds, so 83999 also gives "01:23". Minutes are not
        // capped: 3600000 gives "60:00".
        int seconds = time / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The picture embedded in the audio at url; the default cover when it has none. */
    public static Bitmap getBitmap(Context context, String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        byte[] picture = null;
        try {
            // An empty header map is passed, so network URLs are opened without extra headers.
            retriever.setDataSource(url, new HashMap<String, String>());
            picture = retriever.getEmbeddedPicture();
        } catch (RuntimeException e) {
            // an unreadable source gets the default cover
        }
        // Release sits in its own try so a failure there still lets a picture already read be
        // used.
        try {
            retriever.release();
        } catch (Exception e) {
            // nothing left to free
        }
        if (picture != null) {
            // decodeByteArray returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeByteArray(picture, 0, picture.length);
        }
        return getBitmap1(context);
    }

    /** The default cover: the app icon drawn into a bitmap. */
    public static Bitmap getBitmap1(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
        // Drawables with no intrinsic size report -1. At least 1 px keeps createBitmap from
        // throwing.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
