// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;

/**
 * A chart view: the data scaled into the view, a grey grid background, the x axis (below or above)
 * and a y axis on each side, each with its line, grid lines and labels, and a legend row of the
 * sets' colours and labels at the bottom. Subclasses draw the data itself.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    /**
     * The description is only switched on or off and is never drawn here. In MPAndroidChart an
     * enabled description draws its text at the bottom right of the chart.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    /**
     * This stub draws the grid background by default. MPAndroidChart leaves it off until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;
    private T data;
    /** How much of the x range is drawn, 0 to 1, while animateX runs. */
    protected float phaseX = 1f;
    protected final float density;
    protected final RectF content = new RectF();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();
    private final DecimalFormat defaultFormat = new DecimalFormat("0.##");
    private float xMin, xMax, yMin, yMax;

    /**
     * This view does no touch handling. MPAndroidChart line and bar charts drag, zoom and
     * highlight tapped values by default.
     */
    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
        textPaint.setColor(0xFF666666);
        linePaint.setStrokeWidth(density);
        gridBackgroundPaint.setColor(0xFFF0F0F0);
    }

    /** Only whether it is on is kept: the app gives it no text. */
    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    /** Shows the same values as the left axis. */
    public AxisBase getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** Draws the data from left to right over the given milliseconds. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** How far the x range reaches past the first and last entries, in x units. */
    protected float xSpace() {
        return 0f;
    }

    /** Draws the data sets inside {@link #content}. */
    protected abstract void drawData(Canvas canvas);

    protected float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    protected float getYMin() {
        return yMin;
    }

    protected float getYMax() {
        return yMax;
    }

    /** The highest x that is drawn at the animation's current phase. */
    protected float visibleXMax() {
        return xMin + (xMax - xMin) * phaseX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data set, the view stays blank here. MPAndroidChart writes a no-data message
        // across the chart instead.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        xMin = data.getXMin() - xSpace();
        xMax = data.getXMax() + xSpace();
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        // Here the y range runs exactly from the lowest value to the highest. MPAndroidChart's y
        // axes add space, 10 percent of the range by default, above the top, and below the bottom
        // unless a minimum is set.
        yMin = axisLeft.hasAxisMinimum() ? axisLeft.getAxisMinimum() : data.getYMin();
        yMax = data.getYMax();
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float[] yValues = labelValues(axisLeft, yMin, yMax);
        float[] xValues = labelValues(xAxis, data.getXMin(), data.getXMax());
        String[] yLabels = format(axisLeft, yValues);
        String[] xLabels = showsLabels(xAxis) ? format(xAxis, xValues) : new String[0];

        float gap = 4 * density;
        float lineHeight = textPaint.descent() - textPaint.ascent();
        float left = getPaddingLeft() + gap + (showsLabels(axisLeft) ? widest(yLabels) + gap : 0);
        float right = getWidth() - getPaddingRight() - gap - (showsLabels(axisRight) ? widest(yLabels) + gap : 0);
        float top = getPaddingTop() + gap;
        float bottom = getHeight() - getPaddingBottom() - gap;
        if (legend.isEnabled()) {
            bottom -= lineHeight + gap;
        }
        if (showsLabels(xAxis)) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= lineHeight + gap;
            } else {
                top += lineHeight + gap;
            }
        }
        top += lineHeight / 2;
        content.set(left, top, right, bottom);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            canvas.drawRect(content, gridBackgroundPaint);
        }
        drawYAxis(canvas, axisLeft, yValues, yLabels, content.left, Paint.Align.RIGHT, content.left - gap);
        drawYAxis(canvas, axisRight, yValues, yLabels, content.right, Paint.Align.LEFT, content.right + gap);
        drawXAxis(canvas, xValues, xLabels, lineHeight, gap);
        drawData(canvas);
        if (legend.isEnabled()) {
            drawLegend(canvas, lineHeight, gap);
        }
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private void drawYAxis(Canvas canvas, AxisBase axis, float[] values, String[] labels, float lineX,
            Paint.Align align, float textX) {
        if (!axis.isEnabled()) {
            return;
        }
        linePaint.setColor(0xFFCCCCCC);
        for (int i = 0; i < values.length; i++) {
            float y = pixelY(values[i]);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                textPaint.setTextAlign(align);
                canvas.drawText(labels[i], textX, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(0xFF999999);
            canvas.drawLine(lineX, content.top, lineX, content.bottom, linePaint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] values, String[] labels, float lineHeight, float gap) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        linePaint.setColor(0xFFCCCCCC);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < values.length; i++) {
            float x = pixelX(values[i]);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            if (i < labels.length) {
                float baseline = bottom ? lineY + gap - textPaint.ascent() : lineY - gap - textPaint.descent();
                // kept inside the view at both ends
                float half = textPaint.measureText(labels[i]) / 2;
                float textX = Math.max(half, Math.min(getWidth() - half, x));
                canvas.drawText(labels[i], textX, baseline, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(0xFF999999);
            canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);
        }
    }

    private void drawLegend(Canvas canvas, float lineHeight, float gap) {
        float x = getPaddingLeft() + gap;
        float baseline = getHeight() - getPaddingBottom() - gap - textPaint.descent();
        float box = textPaint.getTextSize();
        Paint swatch = new Paint();
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (IDataSet set : data.getDataSets()) {
            swatch.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, swatch);
            x += box + gap;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + 3 * gap;
        }
    }

    /** The values the axis puts labels (and grid lines) at, between min and max. */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (count <= 0) {
            return new float[0];
        }
        if (count == 1 || max <= min) {
            return new float[] {min};
        }
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + (max - min) * i / (count - 1);
            }
            return values;
        }
        // A round step (1, 2 or 5 times a power of ten) at least as big as an even split.
        double raw = (max - min) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normal = raw / magnitude;
        double step = (normal <= 1 ? 1 : normal <= 2 ? 2 : normal <= 5 ? 5 : 10) * magnitude;
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step + 0.0); // + 0.0 turns -0 into 0
        }
        return values;
    }

    private String[] format(AxisBase axis, float[] values) {
        IAxisValueFormatter formatter = axis.getValueFormatter();
        String[] labels = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            labels[i] = formatter != null ? formatter.getFormattedValue(values[i], axis) : defaultFormat.format(values[i]);
        }
        return labels;
    }

    private float widest(String[] labels) {
        float widest = 0;
        for (String label : labels) {
            widest = Math.max(widest, textPaint.measureText(label));
        }
        return widest;
    }

    /** Writes an entry's y value above the point at px, py. */
    protected void drawValue(Canvas canvas, float value, float px, float py) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(defaultFormat.format(value), px, py - 4 * density, textPaint);
    }
}
