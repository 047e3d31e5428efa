package com.evletix.music.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL into saveDir/fileName over OkHttp. The listener is called on OkHttp's thread,
 * not the main thread.
 */
public class DownloadUtilNew {
    private static DownloadUtilNew downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * One shared instance, so all downloads use the same OkHttpClient.
     */
    public static DownloadUtilNew get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtilNew();
        }
        return downloadUtil;
    }

    private DownloadUtilNew() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      the file to fetch
     * @param saveDir  the folder, made if missing
     * @param fileName the name to store it under; an existing file is overwritten
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            // no usable URL: reported as a failed download, on the caller's thread
            listener.onDownloadFailed(e);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Called on network errors and cancellation; no file has been touched at that
                // point.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // The response is closed before reporting, so its connection is released.
                    response.close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    // The folder is created with any missing parents before the file is opened.
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                byte[] buf = new byte[2048];
                int len;
                long sum = 0;
                // contentLength is -1 when the size is unknown; then no progress is reported.
                long total = response.body().contentLength();
                // try-with-resources closes both streams even when read or write throws.
                try (InputStream is = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(file)) {
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // percent of the bytes written so far
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // When the copy fails, the bytes already written stay in the file.
                    response.close();
                    listener.onDownloadFailed(e);
                    return;
                }
                response.close();
                // Reported only after the stream is flushed and closed.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        /** The file is complete. */
        void onDownloadSuccess(File file);

        /** Percent done, 0..100. */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
