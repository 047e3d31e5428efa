package com.evletix.music.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.evletix.music.R;

/**
 * 没有搜索结果时的留言对话框，留言框 id 为 ed_msg
 */
public class NullDialog extends Dialog {
    private Button yes;
    private Button no;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public NullDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_null);
        // Touching outside does not close the dialog, but the back key still cancels it unless
        // setCancelable(false) is called.
        setCanceledOnTouchOutside(false);
        yes = findViewById(R.id.btn_null_yes);
        no = findViewById(R.id.btn_null_no);
        // The buttons only call the listeners, so dismissing is up to them. An unset listener does
        // nothing.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * @param str 取消按钮的文字，null 时用默认文字
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null label keeps the text from the layout. The listener is stored either way, and
        // passing null clears it.
        if (str != null) {
            no.setText(str);
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * @param str 确定按钮的文字，null 时用默认文字
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yes.setText(str);
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
