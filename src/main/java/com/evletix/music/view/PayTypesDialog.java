package com.evletix.music.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evletix.music.R;

/**
 * 购买对话框：商品图片、名称、价格，选微信或支付宝，确认/取消
 */
public class PayTypesDialog extends Dialog {
    private ImageView ivPicture;
    private TextView tvTitle;
    private TextView tvMoney;
    private RadioButton rbWeiXin;
    private RadioButton rbZhiFuBao;
    private Button btnYes;
    private Button btnNo;

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private onWeiXinOnclickListener weiXinOnclickListener;
    private onZhiFuBaoOnclickListener zhiFuBaoOnclickListener;

    public PayTypesDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_types);
        setCanceledOnTouchOutside(false);
        ivPicture = findViewById(R.id.iv_pay_picture);
        tvTitle = findViewById(R.id.tv_pay_title);
        tvMoney = findViewById(R.id.tv_pay_money);
        rbWeiXin = findViewById(R.id.rb_weixin);
        rbZhiFuBao = findViewById(R.id.rb_zhifubao);
        btnYes = findViewById(R.id.btn_pay_yes);
        btnNo = findViewById(R.id.btn_pay_no);
        initEvent();
    }

    private void initEvent() {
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

    public void setIvPictureUrl(String url) {
        Glide.with(getContext()).load(url).into(ivPicture);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMoney(String money) {
        tvMoney.setText("¥" + money);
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
