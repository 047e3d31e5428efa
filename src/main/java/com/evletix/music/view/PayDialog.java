package com.evletix.music.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evletix.music.R;

/**
 * 购买对话框：标题（价格说明），选微信或支付宝，确认/取消
 */
public class PayDialog extends Dialog {
    private TextView tvTitle;
    private RadioButton rbWeiXin;
    private RadioButton rbZhiFuBao;
    private Button btnYes;
    private Button btnNo;

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private onWeiXinOnclickListener weiXinOnclickListener;
    private onZhiFuBaoOnclickListener zhiFuBaoOnclickListener;

    public PayDialog(Context context) {
        this(context, R.layout.dialog_pay);
    }

    /** A layout of the same pay views, with more around them. */
    protected PayDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        // Touching outside does not close the dialog, but the back key still does.
        setCanceledOnTouchOutside(false);
        // Any layoutId must contain all five ids. A missing one leaves its field null, and
        // initEvent then fails.
        tvTitle = findViewById(R.id.tv_pay_title);
        rbWeiXin = findViewById(R.id.rb_weixin);
        rbZhiFuBao = findViewById(R.id.rb_zhifubao);
        btnYes = findViewById(R.id.btn_pay_yes);
        btnNo = findViewById(R.id.btn_pay_no);
        // This runs after all the lookups, because it attaches listeners to every view found
        // above.
        initEvent();
    }

    private void initEvent() {
        // This fires on every click of the radio button, including a click on one already checked.
        // The checked state itself is kept by the RadioButton.
        rbWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weiXinOnclickListener != null) {
                    weiXinOnclickListener.onWeiXinClick();
                }
            }
        });
        rbZhiFuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zhiFuBaoOnclickListener != null) {
                    zhiFuBaoOnclickListener.onZhiFuBaoClick();
                }
            }
        });
        // Neither button dismisses the dialog; the listeners decide. Listeners are read at click
        // time, so the setters may run after show.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * Sets tv_pay_title, not the window title. CharSequence calls still go to Dialog.setTitle.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setWeiXinOnclickListener(onWeiXinOnclickListener onWeiXinOnclickListener) {
        this.weiXinOnclickListener = onWeiXinOnclickListener;
    }

    public void setZhiFuBaoOnclickListener(onZhiFuBaoOnclickListener onZhiFuBaoOnclickListener) {
        this.zhiFuBaoOnclickListener = onZhiFuBaoOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    public interface onWeiXinOnclickListener {
        void onWeiXinClick();
    }

    public interface onZhiFuBaoOnclickListener {
        void onZhiFuBaoClick();
    }
}
