package com.evletix.music.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the pages that load when shown: InitLazy runs each time the page becomes visible to the
 * user while its view exists (a ViewPager page when it becomes the current one, a shown fragment
 * when it is added or shown).
 */
public abstract class LazyFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    /**
     * True only between onViewCreated and onDestroyView. It keeps InitLazy from running before the
     * views exist.
     */
    private boolean isViewCreated;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists. lazyLoad then waits until onViewCreated runs.
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, visibility changes do not trigger InitLazy again until a new view
        // is created.
        isViewCreated = false;
    }

    private void lazyLoad() {
        // InitLazy can run more than once for the same view, e.g. from onViewCreated and again
        // from a hint or show. It has to tolerate repeats.
        if (isViewCreated && getUserVisibleHint() && !isHidden()) {
            InitLazy();
        }
    }

    public abstract void InitLazy();
}
