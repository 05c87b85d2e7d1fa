/*
 * Describes the outcome of a network call: success flag, message, error code, retry count, URL and
 * token. A Builder collects the values through chainable setters. build() passes the builder to
 * the constructor, which copies each field through the Builder's static read methods. Every field
 * is a String, int or boolean, so a built result is unaffected by later builder changes, and one
 * builder can produce several results.
 */
package quavenia;

import java.io.Serializable;

public class NetworkResult implements Serializable {
     public boolean success;
     public String message;
     public String errorCode;
     public int retryCount;
     public String url;
     public String token;


    public String getMessage() {
        return this.message;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getUrl() {
        return this.url;
    }

    public String getToken() {
        return this.token;
    }

    public boolean getSuccess() {
        return this.success;
    }

/**
 * Fields start at false, null and 0 until a setter runs, and each setter returns the same builder
 * for chaining.
 */
public static class Builder implements Serializable {

    public boolean success;
    public String message;
    public String errorCode;
    public int retryCount;
    public String url;
    public String token;

    public static String readMessage(Builder builder) {
        return builder.message;
    }

    public static boolean readSuccess(Builder builder) {
        return builder.success;
    }

    public static String readErrorCode(Builder builder) {
        return builder.errorCode;
    }

    public static int readRetryCount(Builder builder) {
        return builder.retryCount;
    }

    public static String readUrl(Builder builder) {
        return builder.url;
    }

    public static String readToken(Builder builder) {
        return builder.token;
    }

    // 设置message的方法
    public Builder setMessage(String message) {
        this.message = message;
        return this;
    }

    // 设置errorCode的方法
    public Builder setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    // 设置retryCount的方法
    public Builder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    // 设置url的方法
    public Builder setUrl(String url) {
        this.url = url;
        return this;
    }

    public NetworkResult build() {
        // Each call creates a new NetworkResult from the builder's current values.
        return new NetworkResult(this);
    }

    // 设置token的方法
    public Builder setToken(String token) {
        this.token = token;
        return this;
    }

    // 设置success的方法
    public Builder setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
    /**
     * builder must be non-null; both classes keep public fields, so values can still change after
     * construction.
     */
    public NetworkResult(Builder builder) {
        this.message = Builder.readMessage(builder);
        this.success = Builder.readSuccess(builder);
        this.errorCode = Builder.readErrorCode(builder);
        this.retryCount = Builder.readRetryCount(builder);
        this.url = Builder.readUrl(builder);
        this.token = Builder.readToken(builder);
    }

}
