// Stand-in for TextDecorator (com.tuyenmonkey.textdecorator), not served here: only the members this app calls.
package com.tuyenmonkey.textdecorator;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/** Styles parts of a text (every occurrence of the given strings) and sets it on a TextView. */
public class TextDecorator {
    public interface OnTextClickListener {
        void onClick(View view, String text);
    }

    private final TextView textView;
    private final String content;
    private final SpannableString spannable;
    private boolean clickable;

    private TextDecorator(TextView textView, String content) {
        this.textView = textView;
        this.content = content;
        this.spannable = new SpannableString(content);
    }

    public static TextDecorator decorate(TextView textView, String content) {
        return new TextDecorator(textView, content);
    }

    /** A tap on one of {@code texts} calls {@code listener} with that text. */
    public TextDecorator makeTextClickable(OnTextClickListener listener, boolean underlineText, String... texts) {
        for (String text : texts) {
            for (int start = content.indexOf(text); start >= 0 && !text.isEmpty(); start = content.indexOf(text, start + text.length())) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onClick(widget, text);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint paint) {
                        // Keeps the text colour (setTextColor sets one); only the underline is chosen.
                        paint.setUnderlineText(underlineText);
                    }
                }, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                clickable = true;
            }
        }
        return this;
    }

    /** Colours {@code texts} with the colour resource {@code colorResId}. */
    public TextDecorator setTextColor(int colorResId, String... texts) {
        int color = ContextCompat.getColor(textView.getContext(), colorResId);
        for (String text : texts) {
            for (int start = content.indexOf(text); start >= 0 && !text.isEmpty(); start = content.indexOf(text, start + text.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    /** Sets the styled text on the TextView (clickable parts respond to taps). */
    public void build() {
        textView.setText(spannable);
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
