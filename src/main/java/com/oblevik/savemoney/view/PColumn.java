/*
 * Draws one filled bar whose height is value divided by max, rising from the bottom padding edge
 * across the whole width inside the padding. setData stores the pair and requests a redraw; onDraw
 * reads them with the current size each time, so data may arrive before or after layout.
 */
package com.oblevik.savemoney.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One vertical bar for the trend chart. setData(value, max) fills value/max of the view's height
 * from the bottom; a max of 0 (or less) draws nothing.
 */
public class PColumn extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private double mValue;

    private int mMax;

    public PColumn(Context context) {
        this(context, null);
    }

    public PColumn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PColumn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#FF7A8C"));
    }

    public void setData(double value, int max) {
        mValue = value;
        mMax = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A non-positive value draws nothing too, so no bar ever points downward.
        if (mMax <= 0 || mValue <= 0) {
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int available = bottom - top;
        // Before layout, or when padding fills the view, the box is empty.
        if (right <= left || available <= 0) {
            return;
        }
        // Values above max clamp to a full bar. Example: value 30, max 120 and 200 px available
        // give a ratio of 0.25, so barTop is 50 px above bottom.
        double ratio = Math.min(1d, mValue / mMax);
        float barTop = (float) (bottom - available * ratio);
        canvas.drawRect(left, barTop, right, bottom, mPaint);
    }
}
