package com.evletix.music.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.evletix.music.R;

/**
 * 导出格式选择：MP3、AAC、AIFF、WAV 或取消
 */
public class MyGeShiDialog extends Dialog implements View.OnClickListener {
    private onNoOnclickListener noOnclickListener;
    private onMpclickListener mpclickListener;
    private onAACclickListener aacclickListener;
    private onAIFFclickListener aiffclickListener;
    private onWAVclickListener wavclickListener;

    public MyGeShiDialog(Context context) {
        super(context);
        // This must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_geshi);
        // All five rows share this dialog's onClick, which dispatches on the view id.
        findViewById(R.id.tv_geshi_mp3).setOnClickListener(this);
        findViewById(R.id.tv_geshi_aac).setOnClickListener(this);
        findViewById(R.id.tv_geshi_aiff).setOnClickListener(this);
        findViewById(R.id.tv_geshi_wav).setOnClickListener(this);
        findViewById(R.id.tv_geshi_no).setOnClickListener(this);
    }

    /**
     * No branch dismisses the dialog, not even the cancel row, so the listeners must do it. An
     * unset listener makes its row do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_geshi_mp3) {
            if (mpclickListener != null) {
                mpclickListener.onMpClick();
            }
        } else if (id == R.id.tv_geshi_aac) {
            if (aacclickListener != null) {
                aacclickListener.onAACClick();
            }
        } else if (id == R.id.tv_geshi_aiff) {
            if (aiffclickListener != null) {
                aiffclickListener.onAIFFCClick();
            }
        } else if (id == R.id.tv_geshi_wav) {
            if (wavclickListener != null) {
                wavclickListener.onWAVCClick();
            }
        } else if (id == R.id.tv_geshi_no) {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        }
    }

    /**
     * Listeners are read at click time, so they may be set after show. Each setter replaces the
     * previous listener.
     */
    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setMpOnclickListener(onMpclickListener onMpclickListener) {
        this.mpclickListener = onMpclickListener;
    }

    public void setAACOnclickListener(onAACclickListener onAACclickListener) {
        this.aacclickListener = onAACclickListener;
    }

    public void setAiffCOnclickListener(onAIFFclickListener onAIFFclickListener) {
        this.aiffclickListener = onAIFFclickListener;
    }

    public void setWavOnclickListener(onWAVclickListener onWAVclickListener) {
        this.wavclickListener = onWAVclickListener;
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onMpclickListener {
        void onMpClick();
    }

    public interface onAACclickListener {
        void onAACClick();
    }

    public interface onAIFFclickListener {
        void onAIFFCClick();
    }

    public interface onWAVclickListener {
        void onWAVCClick();
    }
}
