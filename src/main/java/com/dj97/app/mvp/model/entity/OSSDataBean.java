/*
 * Carries the fields needed to start an upload to object storage: the endpoint, the bucket name
 * and a temporary key pair with its token. The bean only stores values; no code here uses or
 * checks them.
 */
package com.dj97.app.mvp.model.entity;

/**
 * Temporary (STS) credentials for the OSS upload.
 */
public class OSSDataBean {

    private String user_id;
    private String endpoint;
    private String bucketName;
    /**
     * accessKeyId, accessKeySecret and securityToken work only as a set, so all three must come
     * from the same response. Mixing values from two responses breaks the signed request.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
