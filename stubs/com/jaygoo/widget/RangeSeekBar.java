// Stand-in for RangeSeekBar (com.jaygoo.widget), not served here: only the members this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar from 0 to 100 filled up to its progress, with a round thumb at the progress
 * and the indicator text in a bubble above the thumb. While enabled, dragging moves the thumb.
 */
public class RangeSeekBar extends View {
    /**
     * The range here is fixed at 0 to 100. The library's RangeSeekBar has the same default range,
     * but its setRange can move both bounds.
     */
    private static final float MAX = 100f;

    private float progress;
    private String indicatorText;
    private final float density;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFFE5E5E5);
        fillPaint.setColor(0xFF3385FF);
        thumbPaint.setColor(0xFF3385FF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getProgress() {
        return progress;
    }

    /** Clamped to 0..100. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(MAX, progress));
        invalidate();
    }

    /** The text shown in the bubble above the thumb. */
    public void setIndicatorText(String text) {
        indicatorText = text;
        invalidate();
    }

    private float thumbRadius() {
        return 6 * density;
    }

    private float bubbleHeight() {
        return indicatorText == null ? 0 : textPaint.getTextSize() + 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (bubbleHeight() + 2 * thumbRadius() + 4 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = thumbRadius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float centerY = getHeight() - getPaddingBottom() - r - 2 * density;
        float thumbX = left + (right - left) * progress / MAX;
        float half = 2 * density;
        rect.set(left, centerY - half, right, centerY + half);
        canvas.drawRoundRect(rect, half, half, trackPaint);
        rect.set(left, centerY - half, thumbX, centerY + half);
        canvas.drawRoundRect(rect, half, half, fillPaint);
        canvas.drawCircle(thumbX, centerY, r, thumbPaint);
        if (indicatorText != null) {
            float textWidth = textPaint.measureText(indicatorText) + 8 * density;
            float bottom = centerY - r - 2 * density;
            rect.set(thumbX - textWidth / 2, bottom - bubbleHeight(), thumbX + textWidth / 2, bottom);
            canvas.drawRoundRect(rect, 4 * density, 4 * density, fillPaint);
            float baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(indicatorText, thumbX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                float left = getPaddingLeft() + thumbRadius();
                float width = getWidth() - getPaddingRight() - thumbRadius() - left;
                if (width > 0) {
                    setProgress((event.getX() - left) / width * MAX);
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
