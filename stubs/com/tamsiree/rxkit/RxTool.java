// Stand-in for RxKit (com.tamsiree.rxkit), not served here: only the members this app calls.
package com.tamsiree.rxkit;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/** Holds the application context for the other Rx tools, and runs the code-button countdown. */
public final class RxTool {
    private static Context context;

    private RxTool() {
    }

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("RxTool.init(context) has not been called");
        }
        return context;
    }

    /**
     * Disables {@code textView} and shows the seconds left ("59s") every {@code interval} ms for
     * {@code total} ms; then shows {@code finishText} and enables it again.
     */
    public static CountDownTimer countDown(TextView textView, long total, long interval, String finishText) {
        textView.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(finishText);
            }
        };
        timer.start();
        return timer;
    }
}
