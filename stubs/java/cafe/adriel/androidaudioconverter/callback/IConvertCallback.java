// Stand-in for AndroidAudioConverter's callback.IConvertCallback (not served by any registry here): the converted file, or why there is none.
package cafe.adriel.androidaudioconverter.callback;

import java.io.File;

public interface IConvertCallback {

    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
