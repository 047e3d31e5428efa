package com.evletix.music.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.evletix.music.R;

/**
 * 录音结束后的对话框：播放录音、保存并分享
 */
public class MyLuYinDialog extends Dialog {
    private onBoFangOnclickListener boFangOnclickListener;
    private onSaveShareOnclickListener saveShareOnclickListener;

    public MyLuYinDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_luyin);
        // Listeners are read at click time, so they can be set after construction or after show.
        // An unset listener ignores the click.
        findViewById(R.id.tv_luyin_bofang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (boFangOnclickListener != null) {
                    boFangOnclickListener.onBoFangClick();
                }
            }
        });
        // Neither row dismisses the dialog.
        findViewById(R.id.tv_luyin_save_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveShareOnclickListener != null) {
                    saveShareOnclickListener.onSaveShareClick();
                }
            }
        });
    }

    /**
     * Each setter replaces the previous listener.
     */
    public void setBoFangOnclickListener(onBoFangOnclickListener onBoFangOnclickListener) {
        this.boFangOnclickListener = onBoFangOnclickListener;
    }

    public void setSaveShareOnclickListener(onSaveShareOnclickListener onSaveShareOnclickListener) {
        this.saveShareOnclickListener = onSaveShareOnclickListener;
    }

    public interface onBoFangOnclickListener {
        void onBoFangClick();
    }

    public interface onSaveShareOnclickListener {
        void onSaveShareClick();
    }
}
