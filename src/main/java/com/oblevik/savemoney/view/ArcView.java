package com.oblevik.savemoney.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Ring (doughnut) chart. Data comes in through an {@link ArcViewAdapter}: one slice per item, its
 * sweep sized by its share of the total, a colour each, and its label (text and percentage)
 * outside the ring next to a short leader line.
 *
 * <pre>
 * arcView.new ArcViewAdapter&lt;Item&gt;() { getValue(..); getText(..); }.setData(list);
 * arcView.setMaxNum(n);
 * </pre>
 */
public class ArcView extends View {

    private static final int[] COLORS = {
            0xFFFF7A8C, 0xFF5B9BF3, 0xFFFFC24B, 0xFF4ECB9E, 0xFFA57BF2,
            0xFFFF9B5B, 0xFF43C6DB, 0xFFE66FC2, 0xFF9CCC65, 0xFF8D9BB0
    };

    /** One slice as handed over by the adapter. */
    private static final class Slice {
        final double value;
        final String text;

        Slice(double value, String text) {
            this.value = value;
            this.text = text;
        }
    }

    private final List<Slice> mSlices = new ArrayList<>();

    private int mMaxNum = Integer.MAX_VALUE;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    /**
     * Turns items into slices. Must be created on an ArcView instance:
     * {@code arcView.new ArcViewAdapter<T>() {...}}.
     */
    public abstract class ArcViewAdapter<T> {

        public abstract double getValue(T t);

        public abstract String getText(T t);

        /** Hands the items to the enclosing ArcView and redraws it. */
        public void setData(List<T> list) {
            List<Slice> slices = new ArrayList<>();
            if (list != null) {
                for (T t : list) {
                    slices.add(new Slice(getValue(t), getText(t)));
                }
            }
            setSlices(slices);
        }
    }

    private void setSlices(List<Slice> slices) {
        mSlices.clear();
        mSlices.addAll(slices);
        invalidate();
    }

    /** At most this many slices, the first ones handed over, are drawn. */
    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) dp(320), widthMeasureSpec);
        int height = resolveSize((int) dp(220), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** The slices to draw: positive values only, at most mMaxNum. */
    private List<Slice> visibleSlices() {
        List<Slice> positive = new ArrayList<>();
        for (Slice s : mSlices) {
            if (s.value > 0 && positive.size() < mMaxNum) {
                positive.add(s);
            }
        }
        return positive;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Slice> slices = visibleSlices();
        double total = 0;
        for (Slice s : slices) {
            total += s.value;
        }
        if (slices.isEmpty() || total <= 0) {
            return;
        }

        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Room for the labels: vertically a line of text, horizontally 3/10 of the width each side.
        float radius = Math.min(height / 2f - dp(24), width / 5f);
        if (radius <= 0) {
            return;
        }
        float stroke = radius * 0.4f;
        mArcPaint.setStrokeWidth(stroke);
        float inner = radius - stroke / 2f;
        mOval.set(cx - inner, cy - inner, cx + inner, cy + inner);

        float start = -90f;
        for (int i = 0; i < slices.size(); i++) {
            Slice slice = slices.get(i);
            double share = slice.value / total;
            float sweep = (float) (share * 360d);
            int color = COLORS[i % COLORS.length];

            mArcPaint.setColor(color);
            // A whole ring is drawn as 360 degrees; drawArc with exactly 360 draws a full circle.
            canvas.drawArc(mOval, start, sweep, false, mArcPaint);

            drawLabel(canvas, cx, cy, radius, start + sweep / 2f, color, slice.text, share);
            start += sweep;
        }
    }

    private void drawLabel(Canvas canvas, float cx, float cy, float radius, float angle, int color,
                           String text, double share) {
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float x1 = cx + radius * cos;
        float y1 = cy + radius * sin;
        float x2 = cx + (radius + dp(10)) * cos;
        float y2 = cy + (radius + dp(10)) * sin;
        boolean right = cos >= 0;
        float x3 = x2 + (right ? dp(12) : -dp(12));

        mLinePaint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, mLinePaint);
        canvas.drawLine(x2, y2, x3, y2, mLinePaint);

        String label = text + String.format(Locale.getDefault(), " %.1f%%", share * 100d);
        mTextPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = y2 - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(label, x3 + (right ? dp(2) : -dp(2)), baseline, mTextPaint);
    }
}
