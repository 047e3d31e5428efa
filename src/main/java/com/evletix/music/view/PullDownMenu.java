package com.evletix.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 下拉筛选菜单（页面里只声明为字段，没有用到）
 */
public class PullDownMenu extends LinearLayout {

    public PullDownMenu(Context context) {
        super(context);
    }

    public PullDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
