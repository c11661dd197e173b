// Stand-in for Aliyun's identity check SDK (com.aliyun.identity.platform.api): a faceVerify answer.
package com.aliyun.identity.platform.api;

public class IdentityResponse {
    public int code;
    public String message;
    public IdentityOcrInfo ocrInfo;

    public IdentityResponse(int code, String message, IdentityOcrInfo ocrInfo) {
        this.code = code;
        this.message = message;
        this.ocrInfo = ocrInfo;
    }
}
