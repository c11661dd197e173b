// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), a recorder (a device) not served here: records silence.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * No microphone is read: start() reports RECORDING, stop() writes an MP3 of silence as long as
 * the recording lasted into the app's files folder ("record/"), reports FINISH and hands the file
 * to the result listener.
 */
public final class RecordManager {
    private static final String TAG = "RecordManager";
    private static final RecordManager INSTANCE = new RecordManager();
    /** One MPEG-1 Layer III frame, 32 kbit/s, 44.1 kHz, mono: 104 bytes for 1152 samples. */
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x10, (byte) 0xC0};
    private static final int FRAME_BYTES = 104;
    private static final double FRAME_MILLIS = 1152 * 1000.0 / 44100;

    private Application application;
    private boolean log;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private long startedAt = -1;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
        this.log = showLog;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        if (startedAt >= 0) return;
        startedAt = SystemClock.elapsedRealtime();
        if (log) Log.d(TAG, "recording");
        if (stateListener != null) stateListener.onStateChange(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (startedAt < 0) return;
        long millis = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        File dir = new File(application.getFilesDir(), "record");
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // The chosen format only sets the file extension in this stub; the file always holds
        // silent MP3 frames. The library itself writes its data in the chosen format, so a WAV or
        // PCM name here does not match the bytes inside.
        File file = new File(dir, name + format.getExtension());
        try {
            writeSilence(dir, file, millis);
        } catch (IOException e) {
            if (stateListener != null) stateListener.onError("录音文件写入失败: " + e.getMessage());
            return;
        }
        if (log) Log.d(TAG, "finished " + file + " (" + millis + " ms)");
        if (stateListener != null) stateListener.onStateChange(RecordHelper.RecordState.FINISH);
        if (resultListener != null) resultListener.onResult(file);
    }

    private static void writeSilence(File dir, File file, long millis) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
        long frames = Math.max(1, Math.round(millis / FRAME_MILLIS));
        byte[] frame = new byte[FRAME_BYTES];
        System.arraycopy(FRAME_HEADER, 0, frame, 0, FRAME_HEADER.length);
        try (OutputStream out = new FileOutputStream(file)) {
            for (long i = 0; i < frames; i++) out.write(frame);
        }
    }
}
