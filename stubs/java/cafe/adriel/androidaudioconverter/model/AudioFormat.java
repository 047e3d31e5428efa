// Stand-in for AndroidAudioConverter's model.AudioFormat (not served by any registry here): the formats the app offers.
package cafe.adriel.androidaudioconverter.model;

public enum AudioFormat {
    AAC,
    MP3,
    WAV,
    AIFF
}
