// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served by any registry here): wraps one list; a pull down at its top or autoRefresh() calls onRefresh, reaching its end or a pull up at its end calls onLoadMore, each once until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = -1;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    // Item count of the list when the end last started a load-more, so an unchanged list at its
    // end does not start another one by itself.
    private int mLoadMoreCount = -1;
    private View mList;
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private int mPull = PULL_NONE;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The release distance is a fixed 60dp here, not a header's height; at density 3 it is 180
        // px, and since the content moves half the drag, the finger must travel 360 px.
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mList = findList(this);
        if (mList == null && getChildCount() > 0) {
            mList = getChildAt(0);
        }
        if (mList instanceof RecyclerView) {
            ((RecyclerView) mList).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy >= 0 && recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        int count = adapter == null ? 0 : adapter.getItemCount();
                        // For example, reaching the end with 20 items starts a load; the next one
                        // starts only once the count changes, say to 40, or a refresh resets it to
                        // -1.
                        if (count != mLoadMoreCount && startLoadMore()) {
                            mLoadMoreCount = count;
                        }
                    }
                }
            });
        }
    }

    private static View findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View list = findList((ViewGroup) child);
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return startRefresh();
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the state clears at once, with no closing animation.
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoading() {
        return mLoading;
    }

    private boolean startRefresh() {
        if (mOnRefreshListener == null || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        mLoadMoreCount = -1;
        mOnRefreshListener.onRefresh(this);
        return true;
    }

    private boolean startLoadMore() {
        if (mOnLoadMoreListener == null || mLoading) {
            return false;
        }
        mLoading = true;
        mOnLoadMoreListener.onLoadMore(this);
        return true;
    }

    private int pullFor(float dy) {
        if (dy > mTouchSlop && mOnRefreshListener != null && !mRefreshing
                && (mList == null || !mList.canScrollVertically(-1))) {
            return PULL_DOWN;
        }
        if (dy < -mTouchSlop && mOnLoadMoreListener != null && !mLoading
                && mList != null && !mList.canScrollVertically(1)) {
            return PULL_UP;
        }
        return PULL_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                mPull = pullFor(ev.getY() - mDownY);
                return mPull != PULL_NONE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPull == PULL_NONE) {
                    mPull = pullFor(dy);
                }
                if (content != null && mPull != PULL_NONE) {
                    // No header or footer is drawn; the first child just follows half the drag,
                    // only downward for a refresh and only upward for a load.
                    content.setTranslationY(mPull == PULL_DOWN ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pull = mPull;
                mPull = PULL_NONE;
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pull == PULL_DOWN && dy / 2 >= mTriggerDistance) {
                        startRefresh();
                    } else if (pull == PULL_UP && -dy / 2 >= mTriggerDistance) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
