// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), a recorder not served here: the recorder states.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState {
        RECORDING, FINISH
    }
}
