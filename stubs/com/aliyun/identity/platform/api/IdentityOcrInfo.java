// Stand-in for Aliyun's identity check SDK (com.aliyun.identity.platform.api): the ID card details read by a check.
package com.aliyun.identity.platform.api;

/**
 * Name and number from the ID card, and both card sides as Base64 image text.
 */
public class IdentityOcrInfo {
    public String CertName;
    public String CertNo;
    public String IDCardFrontImage;
    public String IDCardBackImage;
}
