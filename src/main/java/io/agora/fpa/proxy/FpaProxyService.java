package io.agora.fpa.proxy;

import androidx.annotation.NonNull;

/**
 * Public facade over one process-wide FpaProxyServiceImpl. All calls delegate to it.
 */
public final class FpaProxyService {

    public static final String LOCAL_HOST = "127.0.0.1";

    private final FpaProxyServiceImpl impl;
    private FpaProxyService() {
        impl = new FpaProxyServiceImpl();
    }

    /**
     * Holder idiom: the instance, and with it the native library load and nativeSetup, is only
     * created on first access to getInstance.
     */
    public static final class sInstanceHolder {
        public static final FpaProxyService sInstance =
                new FpaProxyService();

        private sInstanceHolder() {}
    }
    /**
     * 获取加速服务的单例对象
     * @return FpaProxyService
     */
    public synchronized static FpaProxyService getInstance() {
        return sInstanceHolder.sInstance;
    }

    /**
     * 获取sdk编译信息
     * @return 返回字符串，包含 commit id 和编译时刻
     */
    public static String getSdkBuildInfo() {
        return FpaProxyServiceImpl.getSdkBuildInfo();
    }

    /**
     * 获取sdk版本
     * @return 返回字符串，当前版本
     */
    public static String getSdkVersion() {
        return FpaProxyServiceImpl.getSdkVersion();
    }

    /**
     * 获取代理服务诊断信息
     * 该方法需要在服务启动过后调用，也就是在成功调用 start 方法返回后才可以调用，否则所有成员会处于默认值
     * @return 返回诊断信息实例
     */
    public FpaProxyServiceDiagnosisInfo getDiagnosisInfo() {
        return impl.getDiagnosisInfo();
    }

    /**
     * 获取http代理服务绑定的端口号
     * @return 返回端口，一般都是大于 0 的。如果服务没有启动，则返回 -1
     */
    public int getHttpProxyPort() {
        return impl.getHttpProxyPort();
    }

    /**
     * 获取 tcp 透明代理服务绑定的端口号
     * 该方法需要在服务启动过后才可以调用，同 getHttpProxyPort() 一样
     * @param chainInfo tcp 链路信息 (为 null 时返回 -1)
     * @return 返回端口，一般都是大于 0 的。如果服务没有启动，或链路信息不存在，或任何参数错误，都会返回 -1
     */
    public int getTransparentProxyPort(FpaChainInfo chainInfo) {
        // A null chain short-circuits to -1 before native code is reached.
        if (chainInfo == null) {
            return -1;
        }
        return impl.getTransparentProxyPort(chainInfo.chainId, chainInfo.address, chainInfo.port, chainInfo.enableFallback);
    }

    /**
     * 设置 FPA服务核心监听对象，可以在 启动前 设置，也可以在 启动后 设置
     * @param listener 监听实例 (如果需要取消监听，则传入 null即可)
     */
    public void setListener(IFpaServiceListener listener) {
        impl.setListener(listener);
    }

    /**
     * 设置 或 更新 http 链路信息配置
     * 该方法可以动态设置或更新 http 配置
     * 该方法可以在 服务启动前 调用，也可以在 服务启动后 调用
     * @param chainInfo chain 集合
     * @return 返回 0 表示调用成功，配置为空或没有链路时返回 -1
     */
    public int setOrUpdateHttpProxyChainConfig(@NonNull FpaHttpProxyChainConfig chainInfo) {
        return impl.setOrUpdateHttpProxyChainConfig(chainInfo);
    }

    /**
     * sdk 配置相关接口
     * @param parameters 参数字符串
     * @return 返回 0 表示调用成功. < 0 表示调用失败
     */
    public int setParameters(String parameters) {
        return impl.setParameters(parameters);
    }

    /**
     * 启动 fpa 服务
     * @return 返回 0 表示启动成功
     * @param config 服务启动配置 (不可以为 null)
     * @throws Exception 启动失败，抛出异常
     */
    public int start(@NonNull FpaProxyServiceConfig config) throws Exception {
        // The catch rethrows unchanged, so callers see exactly what impl.start throws.
        try {
            return impl.start(config);
        } catch (Exception he) {
            throw he;
        }
    }

    /**
     * 停止 fpa 服务
     * 由于 sdk 是单例模式，所以需要在应用最后时调用清理数据
     */
    public void stop() {
        impl.stop();
    }
}
