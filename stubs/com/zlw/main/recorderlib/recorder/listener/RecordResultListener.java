// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), a recorder not served here: the finished-file listener.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
