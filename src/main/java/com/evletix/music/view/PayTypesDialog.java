package com.evletix.music.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evletix.music.R;

/**
 * 购买对话框：商品图片、名称、价格，选微信或支付宝，确认/取消
 */
public class PayTypesDialog extends PayDialog {
    private ImageView ivPicture;
    private TextView tvMoney;

    public PayTypesDialog(Context context) {
        super(context, R.layout.dialog_pay_types);
        ivPicture = findViewById(R.id.iv_pay_picture);
        tvMoney = findViewById(R.id.tv_pay_money);
    }

    public void setIvPictureUrl(String url) {
        Glide.with(getContext()).load(url).into(ivPicture);
    }

    public void setMoney(String money) {
        tvMoney.setText("¥" + money);
    }
}
