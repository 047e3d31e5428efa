package com.evletix.music.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evletix.music.R;

/**
 * 底部分享面板：QQ、QQ空间、微信、朋友圈、新浪微博、取消。点了哪个就关闭面板并回调对应方法。
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    private OnShareClickLitener mOnShareClickLitener;

    public static ShareDialog getInstance(Context context, Bundle bundle) {
        ShareDialog dialog = new ShareDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnShareClickLitener {
        void onShareToQQ();

        void onShareToQZone();

        void onShareToWX();

        void onShareToWXCircle();

        void onShareToSina();

        void onShareCancel();
    }

    public void setOnShareClickLitener(OnShareClickLitener onShareClickLitener) {
        mOnShareClickLitener = onShareClickLitener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qzone).setOnClickListener(this);
        view.findViewById(R.id.tv_share_wx).setOnClickListener(this);
        view.findViewById(R.id.tv_share_wx_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_share_sina).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 铺满宽度，贴在屏幕底部
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mOnShareClickLitener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_share_qq) {
            mOnShareClickLitener.onShareToQQ();
        } else if (id == R.id.tv_share_qzone) {
            mOnShareClickLitener.onShareToQZone();
        } else if (id == R.id.tv_share_wx) {
            mOnShareClickLitener.onShareToWX();
        } else if (id == R.id.tv_share_wx_circle) {
            mOnShareClickLitener.onShareToWXCircle();
        } else if (id == R.id.tv_share_sina) {
            mOnShareClickLitener.onShareToSina();
        } else if (id == R.id.tv_share_cancel) {
            mOnShareClickLitener.onShareCancel();
        }
    }
}
