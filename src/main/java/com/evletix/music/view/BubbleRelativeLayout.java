/*
 * A RelativeLayout that paints its own background: a filled rounded rectangle plus a triangular
 * leg on one side, placed by setBubbleParams. The side that holds the leg gives up mLegSize twice:
 * onDraw shrinks the rectangle there, and updatePadding pads it so children stay clear of the leg.
 * These two must change together. onDraw clamps the leg's position so it never runs into the
 * rounded corners.
 */
package com.evletix.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.evletix.music.R;

/**
 * 气泡背景的 RelativeLayout：圆角矩形加一个指向锚点的小尖角
 */
public class BubbleRelativeLayout extends RelativeLayout {

    /**
     * 尖角在气泡的哪一边
     */
    public enum BubbleLegOrientation {
        /**
         * NONE draws only the rectangle and adds no extra padding.
         */
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * Both the depth of the leg and half the width of its base, 8dp.
     */
    private final float mLegSize;
    private final float mCornerRadius;
    private final int mPadding;
    private BubbleLegOrientation mBubbleOrientation = BubbleLegOrientation.LEFT;
    /**
     * Pixels from the left edge for TOP and BOTTOM, or from the top edge for LEFT and RIGHT;
     * onDraw clamps it.
     */
    private float mLegOffset;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLegSize = DipPx.dip2px(context, 8);
        mCornerRadius = DipPx.dip2px(context, 4);
        mPadding = DipPx.dip2px(context, 4);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(ContextCompat.getColor(context, R.color.view_bubble));
        // A ViewGroup skips onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false);
        // Applies the padding for the default LEFT leg; any padding from XML attributes is
        // replaced.
        updatePadding();
    }

    /**
     * @param orientation 尖角所在的边
     * @param legOffset   尖角在这条边上的位置（px，从左或从上算）
     */
    public void setBubbleParams(BubbleLegOrientation orientation, float legOffset) {
        mBubbleOrientation = orientation;
        mLegOffset = legOffset;
        updatePadding();
        invalidate();
    }

    private void updatePadding() {
        int leg = (int) mLegSize;
        // Every side gets mPadding and the leg side gets mLegSize more. At density 2 with LEFT
        // that is 8+16=24 px on the left and 8 px on the other sides.
        setPadding(mPadding + (mBubbleOrientation == BubbleLegOrientation.LEFT ? leg : 0),
                mPadding + (mBubbleOrientation == BubbleLegOrientation.TOP ? leg : 0),
                mPadding + (mBubbleOrientation == BubbleLegOrientation.RIGHT ? leg : 0),
                mPadding + (mBubbleOrientation == BubbleLegOrientation.BOTTOM ? leg : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Inset by the leg depth on the leg side only, which leaves that strip for the triangle.
        mRect.set(mBubbleOrientation == BubbleLegOrientation.LEFT ? mLegSize : 0,
                mBubbleOrientation == BubbleLegOrientation.TOP ? mLegSize : 0,
                width - (mBubbleOrientation == BubbleLegOrientation.RIGHT ? mLegSize : 0),
                height - (mBubbleOrientation == BubbleLegOrientation.BOTTOM ? mLegSize : 0));
        mPath.reset();
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);

        // 尖角位置限制在圆角以内
        float min = mCornerRadius + mLegSize;
        switch (mBubbleOrientation) {
            case TOP: {
                // At density 2 (leg 16, radius 8, so min 24) in a 100 px wide view, offset 10
                // becomes 24 and offset 90 becomes 76.
                float x = clamp(mLegOffset, min, width - min);
                mPath.moveTo(x - mLegSize, mRect.top);
                // The tip touches the view's outer edge while the base sits on the rectangle's
                // edge.
                mPath.lineTo(x, 0);
                mPath.lineTo(x + mLegSize, mRect.top);
                mPath.close();
                break;
            }
            case BOTTOM: {
                float x = clamp(mLegOffset, min, width - min);
                mPath.moveTo(x - mLegSize, mRect.bottom);
                mPath.lineTo(x, height);
                mPath.lineTo(x + mLegSize, mRect.bottom);
                mPath.close();
                break;
            }
            case LEFT: {
                float y = clamp(mLegOffset, min, height - min);
                mPath.moveTo(mRect.left, y - mLegSize);
                mPath.lineTo(0, y);
                mPath.lineTo(mRect.left, y + mLegSize);
                mPath.close();
                break;
            }
            case RIGHT: {
                float y = clamp(mLegOffset, min, height - min);
                mPath.moveTo(mRect.right, y - mLegSize);
                mPath.lineTo(width, y);
                mPath.lineTo(mRect.right, y + mLegSize);
                mPath.close();
                break;
            }
            default:
                break;
        }
        canvas.drawPath(mPath, mFillPaint);
        // The bubble is painted first; children are drawn after onDraw, on top of it.
        super.onDraw(canvas);
    }

    private static float clamp(float value, float min, float max) {
        // When the side is too short for both margins, the leg goes to the middle of that side.
        if (max < min) {
            return (min + max) / 2;
        }
        return Math.max(min, Math.min(max, value));
    }
}
