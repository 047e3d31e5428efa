// Stand-in for AndroidAudioConverter's AndroidAudioConverter (not served by any registry here): converting needs FFmpeg, which is not available here, so convert() reports onFailure (on the main thread) and writes no file.
package cafe.adriel.androidaudioconverter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import java.io.File;

public class AndroidAudioConverter {

    private final Context mContext;
    private File mAudioFile;
    private AudioFormat mFormat;
    private IConvertCallback mCallback;

    private AndroidAudioConverter(Context context) {
        mContext = context;
    }

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter(context);
    }

    public AndroidAudioConverter setFile(File audioFile) {
        mAudioFile = audioFile;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        mFormat = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        mCallback = callback;
        return this;
    }

    public void convert() {
        final IConvertCallback callback = mCallback;
        if (callback == null) {
            return;
        }
        // The file and format only end up in the error message; the library runs FFmpeg on the
        // file and calls onSuccess with the converted file.
        final Exception error = new UnsupportedOperationException(
                "converting " + mAudioFile + " to " + mFormat + " is not available here");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(error);
            }
        });
    }
}
