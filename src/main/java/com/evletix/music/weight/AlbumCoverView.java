package com.evletix.music.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evletix.music.R;

/**
 * 伴奏播放页的唱片封面：黑色唱片中间是圆形封面，播放时唱片转动、唱针落在唱片上，暂停时停转、唱针抬起。
 */
public class AlbumCoverView extends View {
    /**
     * 每帧转动的角度和帧间隔
     */
    private static final float ROTATE_STEP = 0.5f;
    private static final long FRAME_DELAY = 20;
    /**
     * 唱针抬起时的角度
     */
    private static final float NEEDLE_UP_ROTATION = -25f;

    private final Paint mDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mNeedlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCoverPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path mClipPath = new Path();
    private final RectF mCoverRect = new RectF();
    private final Rect mSrcRect = new Rect();

    private Bitmap mCoverBitmap;
    private float mDiscRotation = 0f;
    private float mNeedleRotation = NEEDLE_UP_ROTATION;
    private boolean isPlaying = false;

    private final Runnable mRotationRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying) {
                mDiscRotation = (mDiscRotation + ROTATE_STEP) % 360;
                invalidate();
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public AlbumCoverView(Context context) {
        this(context, null);
    }

    public AlbumCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDiscPaint.setColor(ContextCompat.getColor(context, R.color.view_disc));
        mNeedlePaint.setColor(ContextCompat.getColor(context, R.color.view_needle));
        mNeedlePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 设置封面，null 时只画唱片
     */
    public void setCoverBitmap(Bitmap bitmap) {
        mCoverBitmap = bitmap;
        invalidate();
    }

    /**
     * 不带动画地摆好唱针：播放中落下，否则抬起
     */
    public void initNeedle(boolean isPlaying) {
        mNeedleRotation = isPlaying ? 0f : NEEDLE_UP_ROTATION;
        invalidate();
    }

    /**
     * 开始转动，唱针落下
     */
    public void start() {
        if (isPlaying) {
            return;
        }
        isPlaying = true;
        mNeedleRotation = 0f;
        removeCallbacks(mRotationRunnable);
        postDelayed(mRotationRunnable, FRAME_DELAY);
        invalidate();
    }

    /**
     * 停止转动，唱针抬起
     */
    public void pause() {
        isPlaying = false;
        mNeedleRotation = NEEDLE_UP_ROTATION;
        removeCallbacks(mRotationRunnable);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mRotationRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float needleLength = Math.min(width, height) / 4f;
        // 唱片在唱针下方
        float discRadius = Math.min(width / 2f, (height - needleLength / 2f) / 2f);
        float cy = getPaddingTop() + needleLength / 2f + discRadius;

        canvas.save();
        canvas.rotate(mDiscRotation, cx, cy);
        canvas.drawCircle(cx, cy, discRadius, mDiscPaint);
        if (mCoverBitmap != null && !mCoverBitmap.isRecycled()) {
            float coverRadius = discRadius * 0.65f;
            mCoverRect.set(cx - coverRadius, cy - coverRadius, cx + coverRadius, cy + coverRadius);
            // 取封面中间的正方形
            int bw = mCoverBitmap.getWidth();
            int bh = mCoverBitmap.getHeight();
            int side = Math.min(bw, bh);
            mSrcRect.set((bw - side) / 2, (bh - side) / 2, (bw + side) / 2, (bh + side) / 2);
            mClipPath.reset();
            mClipPath.addCircle(cx, cy, coverRadius, Path.Direction.CW);
            canvas.clipPath(mClipPath);
            canvas.drawBitmap(mCoverBitmap, mSrcRect, mCoverRect, mCoverPaint);
        }
        canvas.restore();

        // 唱针：以顶部中间为轴
        float pivotX = cx;
        float pivotY = getPaddingTop();
        mNeedlePaint.setStrokeWidth(Math.max(2f, needleLength / 12f));
        canvas.save();
        canvas.rotate(mNeedleRotation, pivotX, pivotY);
        canvas.drawLine(pivotX, pivotY, pivotX + needleLength / 3f, pivotY + needleLength, mNeedlePaint);
        canvas.restore();
    }
}
