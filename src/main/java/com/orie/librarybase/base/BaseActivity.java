package com.orie.librarybase.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' base: sets the layout the screen provides, then runs its hooks in order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInit();
        setContentView(provideContentViewId());
        initView(savedInstanceState);
        initEvent();
    }

    protected abstract int provideContentViewId();

    protected abstract void beforeInit();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initEvent();
}
