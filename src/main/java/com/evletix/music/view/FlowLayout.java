package com.evletix.music.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子 View 从左到右排，一行放不下就换行。
 * 限制行数时（默认限制）只显示前 mLimitLineCount 行，isOverFlow 表示内容是否超出了这几行。
 */
public class FlowLayout extends ViewGroup {
    private boolean mLimit = true;
    private int mLimitLineCount = 1;
    private boolean mOverFlow;
    /**
     * 每一行显示的子 View，onMeasure 算出，onLayout 使用
     */
    private final List<List<View>> mLines = new ArrayList<>();
    private final List<Integer> mLineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With an unspecified width, every child fits on a single line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        mLines.clear();
        mLineHeights.clear();
        mOverFlow = false;

        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalLines = 0;
        int width = 0;
        int height = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children get the parent's full spec, because measureChildWithMargins subtracts
            // padding and margins itself.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // An empty line never wraps, so a child wider than the line still starts a line of its
            // own. With 300 px available, children 120 px wide each give lines of 240 and 120.
            if (!line.isEmpty() && lineWidth + childWidth > maxLineWidth) {
                // 换行
                totalLines++;
                // Lines past the limit are still counted for mOverFlow. They are not stored, so
                // they add nothing to the measured size and are not laid out.
                if (!mLimit || totalLines <= mLimitLineCount) {
                    mLines.add(line);
                    mLineHeights.add(lineHeight);
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        if (!line.isEmpty()) {
            totalLines++;
            if (!mLimit || totalLines <= mLimitLineCount) {
                mLines.add(line);
                mLineHeights.add(lineHeight);
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }
        // This compares against mLimitLineCount even when mLimit is false, so isOverFlow still
        // reports whether the content needs more than that many lines.
        mOverFlow = totalLines > mLimitLineCount;

        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // An exact height can cut off the stored lines or leave empty space below them.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 超出限制行数的子 View 不摆放
        for (int i = 0; i < getChildCount(); i++) {
            // Zeroing every child first gives zero size to any child left out of mLines, both
            // lines beyond the limit and GONE children.
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int top = getPaddingTop();
        // mLines holds the result of the latest onMeasure, so layout relies on measure having run
        // first.
        for (int i = 0; i < mLines.size(); i++) {
            int left = getPaddingLeft();
            for (View child : mLines.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += mLineHeights.get(i);
        }
    }

    /**
     * 子 View 是否超出了限制的行数
     */
    public boolean isOverFlow() {
        return mOverFlow;
    }

    public boolean isLimit() {
        return mLimit;
    }

    /**
     * 是否限制行数，改变后重新布局
     */
    public void setLimit(boolean limit) {
        mLimit = limit;
        requestLayout();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // This makes every child carry MarginLayoutParams, so the casts in onMeasure and onLayout
        // hold.
        return p instanceof MarginLayoutParams;
    }
}
