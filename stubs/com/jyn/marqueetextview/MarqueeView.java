// Stand-in for MarqueeTextView (com.jyn.marqueetextview), not served here: only the members this app calls.
package com.jyn.marqueetextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** One line of text that scrolls sideways without end once startAnim() is called. */
public class MarqueeView extends TextView {
    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontalFadingEdgeEnabled(true);
    }

    /** A selected single-line marquee TextView scrolls its text. */
    public void startAnim() {
        setSelected(true);
    }
}
