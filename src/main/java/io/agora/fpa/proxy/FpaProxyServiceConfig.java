/*
 * Carries the startup settings (app id, token, log level, log path, log file size) that
 * FpaProxyServiceImpl.start passes to native code. The builder fills in defaults and normalises
 * input, and the resulting config object's fields are final.
 */
package io.agora.fpa.proxy;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.agora.fpa.proxy.annotations.AccessedByNative;

public final class FpaProxyServiceConfig {
    @AccessedByNative
    public final String appId;
    /**
     * app 授权token
     */
    @AccessedByNative
    public final String token;

    /**
     * 日志等级
     */
    @AccessedByNative
    public final int logLevel;

    /**
     * 日志文件路径
     */
    @AccessedByNative
    public final String logFilePath;

    /**
     * 日志文件大小，单位KB
     */
    @AccessedByNative
    public final int fileSizeInKb;

    private FpaProxyServiceConfig(String appId,
                                  String token,
                                  int logLevel,
                                  int fileSizeInKb,
                                  String logFilePath) {
        this.appId = appId;
        this.token = token;
        this.logLevel = logLevel;
        this.logFilePath = logFilePath;
        this.fileSizeInKb = fileSizeInKb;
    }

    public static final class Builder {

        private String mAppId;
        private String mToken;
        private int mLogLevel;
        private int mLogFileSizeInKb;
        private String mLogFilePath;

        /**
         * Defaults are an empty token, level 0 and 1024 KB files. The log path is the only
         * required value: null or "" throws immediately, so no builder exists without one.
         */
        public Builder(@NonNull String logFilePath) {
            this.mToken = "";
            this.mLogLevel = 0;
            this.mLogFileSizeInKb = 1024;
            if (TextUtils.isEmpty(logFilePath)) {
                throw new RuntimeException("must set log file path like: Context.getCacheDir().getAbsoluteFile()");
            }
            this.mLogFilePath = logFilePath;
        }

        /**
         * mAppId is still null unless setAppId was called. build accepts that, but start later
         * throws on a null or empty appId.
         */
        public FpaProxyServiceConfig build() {
            return new FpaProxyServiceConfig(mAppId,
                    mToken,
                    mLogLevel,
                    mLogFileSizeInKb,
                    mLogFilePath
                    );
        }

        /**
         * No validation here; the emptiness check happens in FpaProxyServiceImpl.start.
         */
        public Builder setAppId(String appId) {
            this.mAppId = appId;
            return this; // 返回 Builder 实例，方便链式调用
        }

        public Builder setToken(String token) {
            // A null or empty token is ignored and the previous value (initially "") is kept, so
            // token is never null.
            if (!TextUtils.isEmpty(token)) {
                this.mToken = token;
            }
            return this; // 返回 Builder 实例，方便链式调用
        }

        public Builder setLogLevel(LogLevel level) {
            // level must be non-null, since getLevel is called on it directly.
            this.mLogLevel = level.getLevel();
            return this; // 返回 Builder 实例，方便链式调用
        }

        public Builder setLogFileSizeKb(int logFileSizeKb) {
            // Zero or negative sizes fall back to the 1024 KB default: -5 gives 1024, while 2048
            // stays 2048.
            if (logFileSizeKb <= 0) {
                this.mLogFileSizeInKb = 1024;
            } else {
                this.mLogFileSizeInKb = logFileSizeKb;
            }
            return this; // 返回 Builder 实例，方便链式调用
        }
    }
}
