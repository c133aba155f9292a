/*
 * Holds one response from the image-token service: a status code plus a temporary credential set
 * of access key id, secret, security token and expiration. Each field has a plain getter and
 * setter with no checks. Expiration stays a raw string, so any time parsing is left to the reader.
 */
package com.calririx.customtable.constant;

/**
 * Function:图片令牌实体类
 */
public class ImageTokenInfo {
    private int StatusCode;//后台返回状态码
    private String AccessKeyId;//AccessKeyId
    private String AccessKeySecret;//AccessKeySecret
    private String Expiration;//Expiration
    private String SecurityToken;//SecurityToken

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}
