/*
 * Shows a transparent, focusable popup whose content is wrapped in a BubbleRelativeLayout with a
 * pointing leg, placed beside an anchor view. setBubbleView must run before any show call, because
 * show uses bubbleView and measures the content view. Each show call toggles: if the popup is
 * visible it is dismissed. Otherwise the requested side sets both the leg's direction and the
 * screen position, computed from the anchor's on-screen location and sizes.
 */
package com.evletix.music.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evletix.music.view.BubbleRelativeLayout.BubbleLegOrientation;

/**
 * Popup Window with Looks
 */
public class BubblePopupWindow extends PopupWindow {

    private BubbleRelativeLayout bubbleView;
    private Context context;

    public BubblePopupWindow(Context context) {
        super();
        this.context = context;

        setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // With clipping off, the popup can be placed partly outside the screen by the coordinates
        // computed in show.
        this.setClippingEnabled(false);
        // A background drawable is set so the popup handles outside touches and the back key, and
        // transparency lets the bubble's shape show.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public void setBubbleView(View bubbleContentView) {
        // Each call makes a new wrapper, so earlier content is dropped.
        bubbleView = new BubbleRelativeLayout(context);
        bubbleView.setBackgroundColor(Color.TRANSPARENT);
        bubbleView.addView(bubbleContentView);
        this.setContentView(bubbleView);
    }

    public void setParam(int width, int heght) {
        this.setWidth(width);
        this.setHeight(heght);
    }

   
    public void show(View parent) {
        // The default leg offset is half the measured content width, which centres the leg.
        show(parent, Gravity.BOTTOM, this.getMeasuredWidth() / 2);
    }

    /**
     * show the popup window
     *
     * @param parent
     * @param gravity
     */
    public void show(View parent, int gravity) {
        show(parent, gravity, this.getMeasuredWidth() / 2);
    }

    /**
     * If popup window is already showing, invisible it ortherwise show it
     *
     * @param parent
     * @param gravity    the leg up or bottom
     * @param legOffset  the leg offset
     */
    public void show(View parent, int gravity, float legOffset) {
        BubbleLegOrientation orientation = BubbleLegOrientation.LEFT;

        // The leg points back toward the anchor, so it goes on the side opposite the popup's
        // placement. Gravity.TOP, for example, puts the leg at the bottom. Other gravity values
        // keep LEFT and are not shown.
        if (!this.isShowing()) {
            if (gravity == Gravity.TOP) {
                orientation = BubbleLegOrientation.BOTTOM;
            } else if (gravity == Gravity.BOTTOM) {
                orientation = BubbleLegOrientation.TOP;
            } else if (gravity == Gravity.LEFT) {
                orientation = BubbleLegOrientation.RIGHT;
            } else if (gravity == Gravity.RIGHT) {
                orientation = BubbleLegOrientation.LEFT;
            }
            bubbleView.setBubbleParams(orientation, legOffset);

            int[] location = new int[2];
            parent.getLocationOnScreen(location);

            // For TOP the popup's bottom edge sits on the anchor's top edge, using a fresh
            // measurement of the content height.
            if (gravity == Gravity.TOP) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0],
                        location[1] - this.getMeasureHeight());
            } else if (gravity == Gravity.BOTTOM) {
                // For BOTTOM the popup starts one anchor width plus 30 px left of the anchor, just
                // below it. For example, an anchor at x=200 with width 80 gives x=90.
                this.showAtLocation(parent,Gravity.NO_GRAVITY,
                        location[0] - parent.getWidth() - 30, location[1] + parent.getHeight());
            } else if (gravity == Gravity.LEFT) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY,
                        location[0] - this.getMeasuredWidth(),
                        location[1] - parent.getHeight() / 2);
            } else if (gravity == Gravity.RIGHT) {
                this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0]
                        + parent.getWidth(), location[1] - parent.getHeight()
                        / 2);
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * get the height of bubble popup view
     */
    public int getMeasureHeight() {
        // Measuring with UNSPECIFIED lets the content take its natural size before it is laid out,
        // which is why it works before the popup is first shown.
        this.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        return this.getContentView().getMeasuredHeight();
    }

    /**
     * get the width of bubble popup view
     */
    public int getMeasuredWidth() {
        this.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        return this.getContentView().getMeasuredWidth();
    }

}
