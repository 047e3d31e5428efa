// Stand-in for AndroidPdfViewer's PDFView (not served by any registry here): renders nothing; load() reads the given file and, if it is a PDF, tells onLoad its page count and onPageChange the default page (on the main thread); anything else gets no callback.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    /**
     * Counts page objects by matching their /Type entry, where the library asks its PDF engine;
     * the lookahead skips /Pages, so "/Type /Page>>" counts and "/Type /Pages" does not.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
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
        // A PDF in which the pattern finds no page object still reports one page.
        return Math.max(pages, 1);
    }

    public class Configurator {

        private final File mFile;
        private int mDefaultPage;
        private OnPageChangeListener mOnPageChangeListener;
        /**
         * Kept but never read, like mEnableSwipe: this stub draws no layer and has no swiping.
         */
        private OnDrawListener mOnDrawListener;
        private OnLoadCompleteListener mOnLoadCompleteListener;
        private boolean mEnableSwipe = true;

        private Configurator(File file) {
            mFile = file;
        }

        public Configurator defaultPage(int defaultPage) {
            mDefaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            mOnPageChangeListener = listener;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            mOnDrawListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            mOnLoadCompleteListener = listener;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            mEnableSwipe = enableSwipe;
            return this;
        }

        public void load() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final int pages;
                    try (InputStream in = new FileInputStream(mFile)) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        pages = countPages(out.toByteArray());
                    } catch (IOException e) {
                        Log.e(TAG, "cannot read " + mFile, e);
                        return;
                    }
                    if (pages < 0) {
                        Log.e(TAG, mFile + " is not a PDF");
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnLoadCompleteListener != null) {
                                mOnLoadCompleteListener.loadComplete(pages);
                            }
                            if (mOnPageChangeListener != null) {
                                mOnPageChangeListener.onPageChanged(mDefaultPage, pages);
                            }
                        }
                    });
                }
            }).start();
        }
    }
}
