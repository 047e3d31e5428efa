// Stand-in for lidong's PDFView (not served by any registry here): renders nothing; fileFromLocalStorage fetches the given URL (or reads the given path) and, if it is a PDF, tells the load listener its page count and the page listener page 1 (on the main thread); anything else gets no callback; recycle() drops a pending answer.
package com.lidong.pdf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    /**
     * Counts objects typed /Page by pattern rather than by parsing the document; the lookahead
     * leaves out /Pages.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private boolean mSwipeVertical;
    private boolean mRecycled;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fileFromLocalStorage(final OnPageChangeListener onPageChangeListener,
                                     final OnLoadCompleteListener onLoadCompleteListener,
                                     OnDrawListener onDrawListener, final String fileUrl, String fileName) {
        mRecycled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int pages;
                try (InputStream in = fileUrl.startsWith("http://") || fileUrl.startsWith("https://")
                        ? new URL(fileUrl).openStream() : new FileInputStream(fileUrl)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    pages = countPages(out.toByteArray());
                } catch (IOException e) {
                    Log.e(TAG, "cannot read " + fileUrl, e);
                    return;
                }
                if (pages < 0) {
                    Log.e(TAG, fileUrl + " is not a PDF");
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // recycle() before this runs drops the answer; a later
                        // fileFromLocalStorage call clears the flag again.
                        if (mRecycled) {
                            return;
                        }
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.loadComplete(pages);
                        }
                        if (onPageChangeListener != null) {
                            // The page passed is fixed at 1.
                            onPageChangeListener.onPageChanged(1, pages);
                        }
                    }
                });
            }
        }).start();
    }

    public void setSwipeVertical(boolean swipeVertical) {
        mSwipeVertical = swipeVertical;
    }

    public void recycle() {
        mRecycled = true;
    }

    /** Counts the page objects of a PDF; -1 when the bytes are not a PDF. */
    private static int countPages(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            return -1;
        }
        int pages = 0;
        Matcher matcher = PAGE.matcher(text);
        while (matcher.find()) {
            pages++;
        }
        // A PDF with no matched page object still reports one page.
        return Math.max(pages, 1);
    }
}
