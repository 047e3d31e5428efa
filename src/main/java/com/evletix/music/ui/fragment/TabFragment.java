/*
 * Shows one centered text label whose string comes from the fragment's arguments under the CONTENT
 * key, built in code without a layout resource.
 */
package com.evletix.music.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TabFragment extends Fragment {

    public static final String CONTENT = "content";
    private TextView mTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTextView = new TextView(getActivity());
        mTextView.setGravity(Gravity.CENTER);
        // Arguments must be set before this view is created, because getArguments() is used here
        // without a null check.
        String s = getArguments().getString(CONTENT);
        mTextView.setText(s);
        return mTextView;
    }
}
