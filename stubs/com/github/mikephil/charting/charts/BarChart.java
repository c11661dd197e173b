// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** Draws each entry as a bar from the zero line (or the axis' lowest value) up to its y, with optional values. */
public class BarChart extends Chart<BarData> {
    /** A bar's width in x units; bars one x apart leave a gap between them. */
    private static final float BAR_WIDTH = 0.8f;

    private final Paint barPaint = new Paint();

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float limit = visibleXMax();
        float base = Math.max(getYMin(), Math.min(0f, getYMax()));
        for (BarDataSet set : getData().getDataSets()) {
            List<BarEntry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                if (e.getX() > limit) {
                    break;
                }
                barPaint.setColor(set.getColor(i));
                float top = pixelY(Math.max(e.getY(), base));
                float bottom = pixelY(Math.min(e.getY(), base));
                canvas.drawRect(pixelX(e.getX() - BAR_WIDTH / 2), top, pixelX(e.getX() + BAR_WIDTH / 2), bottom, barPaint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e.getY(), pixelX(e.getX()), top);
                }
            }
        }
    }
}
