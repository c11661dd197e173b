// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), a recorder not served here: the state listener.
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

public interface RecordStateListener {
    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
