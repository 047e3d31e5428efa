package com.evletix.music.az;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 字母分组的吸顶分割线（QuMuPuFragment 只声明了字段，没有挂到列表上）
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
}
