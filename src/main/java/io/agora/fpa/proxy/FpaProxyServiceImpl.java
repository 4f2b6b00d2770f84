package io.agora.fpa.proxy;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.fpa.proxy.annotations.AccessedByNative;
import io.agora.fpa.proxy.annotations.CalledByNative;

import java.lang.ref.WeakReference;

/**
 * Bridges the public service API to native code after loading the native libraries. Most instance
 * methods are synchronized on this object, so calls into native code are serialized. start passes
 * a weak reference to this object to native code, and native code later invokes the static handle*
 * callbacks with it. Those callbacks then forward events to whatever listener is set at that
 * moment. stop clears the listener and mNativePtr, so setParameters returns -1 until mNativePtr is
 * non-zero again.
 */
class FpaProxyServiceImpl {

    private static final String TAG = "FpaProxyServiceImpl";
    @AccessedByNative
    private long mNativePtr = 0;
    private IFpaServiceListener mListener = null;
    private static boolean libLoaded = false;
    static {
        loadSharedLibrary();
    }

    public FpaProxyServiceImpl() {
        int ret = nativeSetup();
        // A setup failure is only logged; the object is still created, and later native calls run
        // against it.
        if (ret < 0) {
            Log.e(TAG, "Create native service instance failed");
        }
    }

    public static String getSdkBuildInfo() {
        return nativeGetSDKBuildInfo();
    }

    public static String getSdkVersion() {
        return nativeGetSDKVersion();
    }

    @CalledByNative
    private static void handleOnAccelerationSuccess(WeakReference<FpaProxyServiceImpl> weakReference,
                                                    @Nullable FpaProxyConnectionInfo info) {
        // A null reference or a collected service drops the event silently. The listener is read
        // once into a local so the null check and the call see the same object.
        if (null != weakReference && null != weakReference.get()) {
            FpaProxyServiceImpl service = weakReference.get();
            IFpaServiceListener listener = service.mListener;
            if (listener != null) {
                listener.onAccelerationSuccess(info);
            }
        }
    }

    @CalledByNative
    private static void handleOnConnected(WeakReference<FpaProxyServiceImpl> weakReference,
                                          @Nullable FpaProxyConnectionInfo info)  {
        if (null != weakReference && null != weakReference.get()) {
            FpaProxyServiceImpl service = weakReference.get();
            IFpaServiceListener listener = service.mListener;
            if (listener != null) {
                listener.onConnected(info);
            }
        }
    }

    @CalledByNative
    private static void handleOnConnectionFailed(WeakReference<FpaProxyServiceImpl> weakReference,
                                                 @Nullable FpaProxyConnectionInfo info, int errCode) {
        // errCode goes through FailedReason.create, so unrecognised codes reach the listener as
        // UNKNOWN.
        if (null != weakReference && null != weakReference.get()) {
            FpaProxyServiceImpl service = weakReference.get();
            IFpaServiceListener listener = service.mListener;
            if (listener != null) {
                listener.onConnectionFailed(info, FailedReason.create(errCode));
            }
        }
    }

    @CalledByNative
    private static void handleOnDisconnectedAndFallback(WeakReference<FpaProxyServiceImpl> weakReference,
                                                        @Nullable FpaProxyConnectionInfo info, int errCode) {
        if (null != weakReference && null != weakReference.get()) {
            FpaProxyServiceImpl service = weakReference.get();
            IFpaServiceListener listener = service.mListener;
            if (listener != null) {
                listener.onDisconnectedAndFallback(info, FailedReason.create(errCode));
            }
        }
    }

    private static void loadSharedLibrary() {
        // The class lock and libLoaded flag make loading happen once. agora_fpa_service is loaded
        // before agora_fpa_sdk.
        synchronized(FpaProxyServiceImpl.class) {
            if (!libLoaded) {
                System.loadLibrary("agora_fpa_service");
                System.loadLibrary("agora_fpa_sdk");
                libLoaded = true;
            }
        }
    }

    public synchronized FpaProxyServiceDiagnosisInfo getDiagnosisInfo() {
        return nativeGetDiagnosisInfo();
    }

    public synchronized int getHttpProxyPort() {
        return nativeGetHttpProxyPort();
    }

    public synchronized int getTransparentProxyPort(int chainId, String address, int port, boolean enableFallback) {
        return nativeGetTransparentProxyPort(chainId, address, port, enableFallback);
    }

    /**
     * Not synchronized against the static callbacks, which read mListener without this lock.
     */
    public synchronized void setListener(IFpaServiceListener listener) {
        this.mListener = listener;
    }

    public synchronized int setOrUpdateHttpProxyChainConfig(@NonNull FpaHttpProxyChainConfig config) {
        // A null config or one with no chains returns -1 without calling native code.
        if (config == null || config.chainArray.length <= 0) {
            return -1;
        }
        return nativeSetOrUpdateHttpProxyChainConfig(config);
    }

    public synchronized int setParameters(String parameters) {
        // Returns -1 while mNativePtr is 0, including after stop.
        if (mNativePtr == 0) {
            return -1;
        }
        return nativeSetParameters(parameters);
    }

    public synchronized int start(FpaProxyServiceConfig config) throws Exception {
        if (config == null) {
            throw new RuntimeException("must have a config instance");
        }

        // Only appId is checked for emptiness; the token may be empty.
        if (TextUtils.isEmpty(config.appId)) {
            throw new RuntimeException("appId and token not empty");
        }
        // The weak reference is what native code later passes back to the handle* callbacks. A
        // negative result throws; zero or positive results are returned.
        int err = nativeServiceStart(new WeakReference<>(this), config);
        if (err < 0) {
            throw new RuntimeException("start service failed");
        }
        return err;
    }

    public synchronized void stop() {
        // After native stop, the listener is cleared so later callbacks find null and do nothing,
        // and mNativePtr is zeroed so setParameters returns -1.
        nativeStop();
        setListener(null);
        mNativePtr = 0;
    }

    private native static String nativeGetSDKBuildInfo();
    private native static String nativeGetSDKVersion();
    private native int nativeServiceStart(WeakReference<FpaProxyServiceImpl> weakReference, FpaProxyServiceConfig config);
    private native int nativeSetup();
    private native int nativeGetHttpProxyPort();
    private native int nativeGetTransparentProxyPort(int chainId, String address, int port, boolean enableFallback);
    private native int nativeSetOrUpdateHttpProxyChainConfig(FpaHttpProxyChainConfig config);
    private native FpaProxyServiceDiagnosisInfo nativeGetDiagnosisInfo();
    private native int nativeSetParameters(String parameters);
    private native int nativeStop();
}
