// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Draws each data set as a line (straight or curved) through its entries, with optional dots and values. */
public class LineChart extends Chart<LineData> {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float limit = visibleXMax();
        for (ILineDataSet set : getData().getDataSets()) {
            List<? extends Entry> values = set.getValues();
            int n = 0;
            while (n < values.size() && values.get(n).getX() <= limit) {
                n++;
            }
            if (n == 0) {
                continue;
            }
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = pixelX(values.get(i).getX());
                ys[i] = pixelY(values.get(i).getY());
            }
            path.reset();
            path.moveTo(xs[0], ys[0]);
            float k = set.getCubicIntensity();
            for (int i = 1; i < n; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Each control point leans along the line joining the neighbours on either side.
                    int before = Math.max(i - 2, 0);
                    int after = Math.min(i + 1, n - 1);
                    path.cubicTo(xs[i - 1] + (xs[i] - xs[before]) * k, ys[i - 1] + (ys[i] - ys[before]) * k,
                            xs[i] - (xs[after] - xs[i - 1]) * k, ys[i] - (ys[after] - ys[i - 1]) * k,
                            xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
            dotPaint.setColor(set.getColor());
            for (int i = 0; i < n; i++) {
                if (set.isDrawCirclesEnabled()) {
                    // Each dot is a solid circle of 3 dp in the line's colour; MPAndroidChart's
                    // LineDataSet instead defaults to a circle of 8 dp radius with a hole of 4 dp
                    // drawn in it.
                    canvas.drawCircle(xs[i], ys[i], 3 * density, dotPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, values.get(i).getY(), xs[i], ys[i]);
                }
            }
        }
    }
}
