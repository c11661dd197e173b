// Stand-in for Aliyun's identity check SDK (com.aliyun.identity.platform.api), a service that can't be had: it checks the ID card that it holds.
package com.aliyun.identity.platform.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * No face check can run here; the stand-in holds an ID card instead: a JSON file on the class path
 * (CertName, CertNo, and the file names of the two card images beside it). faceVerify answers through its
 * callback on the main thread: passed (code 1000) with that card's details and images as Base64, or, when it
 * holds no card, not verified with its message. The card is the resource named by the system property
 * "identity.card" (an empty value holds none), else the id-card.json beside this class; it is read at each check.
 */
public final class IdentityPlatform {
    private static final String CARD = "com/aliyun/identity/platform/api/id-card.json";
    private static final IdentityPlatform INSTANCE = new IdentityPlatform();
    private static final int PASSED = 1000;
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
        IdentityOcrInfo card = heldCard();
        IdentityResponse response = card == null
                ? new IdentityResponse(NOT_VERIFIED, "未识别到身份证，未认证", null)
                : new IdentityResponse(PASSED, "认证通过", card);
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }

    /** The card named by "identity.card" (else CARD), or null when there is none. */
    private static IdentityOcrInfo heldCard() {
        String name = System.getProperty("identity.card", CARD);
        byte[] json = name.isEmpty() ? null : read(name);
        if (json == null) {
            return null;
        }
        String folder = name.substring(0, name.lastIndexOf('/') + 1);
        try {
            JSONObject card = new JSONObject(new String(json, StandardCharsets.UTF_8));
            IdentityOcrInfo info = new IdentityOcrInfo();
            info.CertName = card.getString("CertName");
            info.CertNo = card.getString("CertNo");
            info.IDCardFrontImage = image(folder + card.getString("IDCardFrontImage"));
            info.IDCardBackImage = image(folder + card.getString("IDCardBackImage"));
            return info;
        } catch (JSONException e) {
            throw new IllegalStateException("bad ID card file " + name, e);
        }
    }

    private static String image(String name) {
        byte[] bytes = read(name);
        if (bytes == null) {
            throw new IllegalStateException("no ID card image " + name);
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The class-path resource's bytes, or null when there is no such resource. */
    private static byte[] read(String name) {
        try (InputStream in = IdentityPlatform.class.getClassLoader().getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
