/*
 * A Dialog with a title, a content text and two buttons, all from R.layout.dialog_sure_cancel. The
 * constructor inflates the layout and looks up the views, and each setter writes straight into a
 * view, so the setters work before or after show(). The constructor sets no click listeners, so
 * whether a tap closes the dialog depends on the listeners the caller sets.
 */
package com.evletix.music.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evletix.music.R;

/**
 * 标题 + 内容 + 确定/取消 的对话框；监听可在 show 之后设置
 */
public class DialogSureCancel extends Dialog {
    private TextView mTvTitle;
    private TextView mTvContent;
    private Button mTvSure;
    private Button mTvCancel;

    public DialogSureCancel(Context context) {
        super(context);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_cancel);
        mTvTitle = findViewById(R.id.tv_sure_cancel_title);
        mTvContent = findViewById(R.id.tv_sure_cancel_content);
        mTvSure = findViewById(R.id.btn_sure_cancel_sure);
        mTvCancel = findViewById(R.id.btn_sure_cancel_cancel);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 是否显示标题
     */
    public void setTitleV(boolean visible) {
        // GONE also frees the title's space.
        mTvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setSure(String sure) {
        mTvSure.setText(sure);
    }

    public void setCancel(String cancel) {
        mTvCancel.setText(cancel);
    }

    public void setSureListener(View.OnClickListener sureListener) {
        mTvSure.setOnClickListener(sureListener);
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        mTvCancel.setOnClickListener(cancelListener);
    }
}
