// Stand-in for Aliyun's identity check SDK (com.aliyun.identity.platform.api): the faceVerify answer callback.
package com.aliyun.identity.platform.api;

public interface IdentityCallback {
    /** Receives the verification answer; callers return true when they have handled it. */
    boolean response(IdentityResponse response);
}
