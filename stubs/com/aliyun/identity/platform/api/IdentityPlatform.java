// Stand-in for Aliyun's identity check SDK (com.aliyun.identity.platform.api), a service that can't be had: it never verifies.
package com.aliyun.identity.platform.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * No face check can run here, so every faceVerify answers "not verified" through its callback on
 * the main thread; success (code 1000) is never given.
 */
public final class IdentityPlatform {
    private static final IdentityPlatform INSTANCE = new IdentityPlatform();
    private static final int NOT_VERIFIED = -1;

    private IdentityPlatform() {
    }

    public static IdentityPlatform getInstance() {
        return INSTANCE;
    }

    /** Without the service there is nothing to prepare. */
    public void install(Context context) {
    }

    public void faceVerify(String certifyId, Map<String, String> extParams, IdentityCallback callback) {
        IdentityResponse response = new IdentityResponse(NOT_VERIFIED, "本机无人脸认证服务，未认证", null);
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }

    /**
     * The device description sent with the verification init request, as JSON.
     */
    public static String getMetaInfo(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("model", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }
}
