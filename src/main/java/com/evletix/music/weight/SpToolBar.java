/*
 * A custom Toolbar that fills itself with one inflated layout of title texts, a left text, icon
 * buttons and a right text button, then shows and fills them from XML attributes or from public
 * setters. The constructor inflates and adds the layout before reading any attribute, so every
 * setter it calls finds its child view in place. Each setter sets content and makes its view
 * VISIBLE, and each hide method sets GONE. One shared click listener can be spread over all child
 * views, so callers tell clicks apart by view.
 */
package com.evletix.music.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.evletix.music.R;

public class SpToolBar extends Toolbar {
    private TextView mSetting;
    private ImageButton btnRichScan;
    private TextView mTitle;
    private TextView tv_below_title;
    private Button mRightButton;
    private ImageButton btnLeftIcon;
    private ImageButton btnMore;
    private ImageButton mSearchButton;
    private LayoutInflater mInflater;
    /**
     * Title size in sp read from XML; it stays 0 when unset, and then the title texts keep the
     * size from the layout.
     */
    private int mTextSize;
    /**
     * The inflated layout, also the guard that stops initView from adding a second copy.
     */
    private View mView;

    public SpToolBar(Context context) {
        this(context, null);
    }

    public SpToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * TintTypedArray is a restricted AppCompat API, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    public SpToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        initView();
        if (attrs != null) {
            TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.SpToolBar, defStyleAttr, 0);
            // Attributes are read by their index in R.styleable.SpToolBar. The size is read first
            // because setTitleView and setBelowTitleView use it.
            mTextSize = a.getInteger(8, 0);
            CharSequence leftTitle = a.getText(5);
            if (leftTitle != null) {
                setleftText(leftTitle);
            }
            CharSequence title = a.getText(2);
            if (title != null) {
                setTitleView(title);
            }
            CharSequence belowTitle = a.getText(0);
            if (belowTitle != null) {
                setBelowTitleView(belowTitle);
            }
            CharSequence rightButon_text = a.getText(7);
            if (rightButon_text != null) {
                // Right text and search icon share a slot: each hides the other. Search is handled
                // later, so if XML sets both, the right button ends up GONE and the search icon
                // shows.
                setRightButtonText(rightButon_text);
                hideSearchButton();
            }
            int image_more = a.getResourceId(6, 0);
            if (image_more != 0) {
                setImageButton(image_more);
            }
            int image_search = a.getResourceId(4, 0);
            if (image_search != 0) {
                showSearchButton(image_search);
                hideRightButtonText();
            }
            int leftIcon = a.getResourceId(3, 0);
            if (leftIcon != 0) {
                showBtnLeft(leftIcon);
            }
            int RichScanIcon = a.getResourceId(1, 0);
            if (RichScanIcon != 0) {
                showRichScan(RichScanIcon);
            }
            // Returns the styled array once all values are read; none is read after this.
            a.recycle();
        }
    }

    public void initView() {
        if (mView == null) {
            // With a null root, the attach flag has no effect, so the view is attached by hand
            // below with explicit params.
            mView = mInflater.inflate(R.layout.toolbar, null, true);
            btnLeftIcon = (ImageButton) mView.findViewById(R.id.btn_left);
            btnRichScan = (ImageButton) mView.findViewById(R.id.btn_RichScan);
            mSetting = (TextView) mView.findViewById(R.id.tv_setting);
            mTitle = (TextView) mView.findViewById(R.id.tv_title);
            tv_below_title = (TextView) mView.findViewById(R.id.tv_below_title);
            mRightButton = (Button) mView.findViewById(R.id.toolbar_rightButoon);
            btnMore = (ImageButton) mView.findViewById(R.id.btn_more);
            mSearchButton = (ImageButton) mView.findViewById(R.id.btn_search);
            // Full width, content height, centred horizontally within the toolbar.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            this.addView(mView, lp);
        }
    }

    //返回图标
    public void showBtnLeft(int res) {
        if (btnLeftIcon != null) {
            btnLeftIcon.setVisibility(View.VISIBLE);
            btnLeftIcon.setImageResource(res);
        }
    }

    public void hideBtnLeft() {
        if (btnLeftIcon != null) {
            btnLeftIcon.setVisibility(View.GONE);
        }
    }

    //设置title
    public void hideTitleView() {
        if (mTitle != null) {
            mTitle.setVisibility(View.GONE);
        }
    }

    public void setTitleView(CharSequence s) {
        // Only a positive size is applied, in sp, so a value of 14 gives 14sp; 0 keeps the layout
        // size.
        if (mTextSize > 0) {
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        }
        // Unlike the hide methods this has no null check and relies on initView having found the
        // view.
        mTitle.setText(s);
        mTitle.setVisibility(View.VISIBLE);
    }

    public void hideBelowTitleView() {
        if (tv_below_title != null) {
            tv_below_title.setVisibility(View.GONE);
        }
    }

    public void setBelowTitleView(CharSequence s) {
        if (mTextSize > 0) {
            tv_below_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        }
        tv_below_title.setText(s);
        tv_below_title.setVisibility(View.VISIBLE);
    }

    //toolbar右边按钮
    public void setRightButtonText(CharSequence text) {
        mRightButton.setText(text);
        mRightButton.setVisibility(View.VISIBLE);

    }

    public void hideRightButtonText() {
        if (mRightButton != null) {
            mRightButton.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the string resource and delegates to the CharSequence overload, which also makes
     * the button visible.
     */
    public void setRightButtonText(int resId) {
        final Resources res = getResources();
        String leftText = res.getString(resId);
        setRightButtonText(leftText);

    }

    /**
     * Exposes the button so callers can attach their own handlers or styling.
     */
    public Button getRightButton() {
        return mRightButton;
    }

    //Toolbar左边文字按钮
    public void setleftText(CharSequence text) {
        mSetting.setText(text);
        mSetting.setVisibility(View.VISIBLE);

    }

    public void setleftText(int resId) {
        final Resources res = getResources();
        String leftText = res.getString(resId);
        setleftText(leftText);
    }

    public TextView getleftText() {
        return mSetting;
    }

    public void showSearchButton(int res) {
        if (mSearchButton != null) {
            mSearchButton.setImageResource(res);
            mSearchButton.setVisibility(View.VISIBLE);
        }
    }

    public void hideSearchButton() {
        if (mSearchButton != null) {
            mSearchButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sets only the search button's listener; a later setOnclickListener call replaces it, since a
     * view holds one click listener.
     */
    public void SetSearchButtonOnclickListener(View.OnClickListener onclickListener) {
        mSearchButton.setOnClickListener(onclickListener);
    }

    public void setImageButton(int res) {
        if (btnMore != null) {
            btnMore.setImageResource(res);
            btnMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Private, so the scan icon can only be shown through the XML attribute read in the
     * constructor.
     */
    private void showRichScan(int res) {
        if (btnRichScan != null) {
            btnRichScan.setVisibility(View.VISIBLE);
            btnRichScan.setImageResource(res);
        }
    }

    private void hideRichScan() {
        if (btnRichScan != null) {
            btnRichScan.setVisibility(View.GONE);
        }
    }

    /**
     * The name differs in case from View.setOnClickListener, so it adds a method and the toolbar
     * itself stays unclickable. The same listener goes to seven child views, including hidden
     * ones, and the handler must switch on the clicked view's id.
     */
    public void setOnclickListener(OnClickListener onclickListener) {
        mSetting.setOnClickListener(onclickListener);
        btnRichScan.setOnClickListener(onclickListener);
        mSearchButton.setOnClickListener(onclickListener);
        mTitle.setOnClickListener(onclickListener);
        btnLeftIcon.setOnClickListener(onclickListener);
        mRightButton.setOnClickListener(onclickListener);
        btnMore.setOnClickListener(onclickListener);
    }
}
