/*
 * Holds the HTTP proxy chain list and the no-chain fallback flag that FpaProxyServiceImpl hands to
 * native code when setting or updating HTTP chains. Builder collects entries in a list, and build
 * copies them into a fixed array.
 */
package io.agora.fpa.proxy;

import io.agora.fpa.proxy.annotations.AccessedByNative;

import java.util.ArrayList;
import java.util.List;

public final class FpaHttpProxyChainConfig {

    /**
     * default: true
     */
    @AccessedByNative
    public final boolean fallback_when_no_chain_available;

    @AccessedByNative
    public final FpaChainInfo[] chainArray;


    private FpaHttpProxyChainConfig(List<FpaChainInfo> chainList,
                                    boolean fallbackWhenNoChainAvailable) {
        this.fallback_when_no_chain_available = fallbackWhenNoChainAvailable;
        // A null or empty list yields a zero-length array rather than null, so chainArray is never
        // null and setOrUpdateHttpProxyChainConfig sees length 0 and returns -1.
        if (chainList != null && !chainList.isEmpty()) {
            int len = chainList.size();
            this.chainArray = new FpaChainInfo[len];
            for (int i = 0; i < len; i++) {
                this.chainArray[i] = chainList.get(i);
            }
        } else {
            this.chainArray = new FpaChainInfo[0];
        }
    }

    public static final class Builder {

        private boolean _fallback;
        private final List<FpaChainInfo> _infoList;

        /**
         * Fallback defaults to true. The initial capacity of 8 is only a sizing hint, not a limit
         * on chains.
         */
        public Builder() {
            _fallback = true;
            _infoList = new ArrayList<>(8);
        }

        public Builder fallbackWhenNoChainAvailable(boolean fallbackWhenNoChainAvailable) {
            _fallback = fallbackWhenNoChainAvailable;
            return this; // 返回 Builder 实例，方便链式调用
        }

        /**
         * Entries are appended in call order with no duplicate check, so the same chain id added
         * twice appears twice.
         */
        public Builder addChainInfo(int chainId, String address, int port, boolean enableFallback) {
            _infoList.add(new FpaChainInfo(chainId, address, port, enableFallback));
            return this; // 返回 Builder 实例，方便链式调用
        }

        public FpaHttpProxyChainConfig build() {
            // Each call copies the current list into a new array, so chains added after build do
            // not change configs already built.
            return new FpaHttpProxyChainConfig(_infoList, _fallback); // 返回最终构建的 FpaHttpProxyChainConfig 对象
        }
    }
}
