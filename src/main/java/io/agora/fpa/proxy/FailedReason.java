/*
 * Defines the failure codes that the native proxy core reports when a connection fails or falls
 * back, each paired with an English description. FpaProxyServiceImpl passes the raw integer from
 * its native callbacks through create to turn it into one of these constants before handing it to
 * the listener.
 */
package io.agora.fpa.proxy;

public enum FailedReason {

    /**
     * 未知
     */
    UNKNOWN                             (0, "unknown"),
    /**
     * DNS 查询失败
     */
    FPA_FAILED_REASON_DNS_QUERY         (-101, "Query dns failed(convert request url to ip failed)"),
    /**
     * 创建socket失败
     */
    FPA_FAILED_REASON_SOCKET_CREATE     (-102, "Create socket failed"),
    /**
     * 连接socket失败
     */
    FPA_FAILED_REASON_SOCKET_CONNECT    (-103, "Connect socket failed"),
    /**
     * 连接远端超时
     */
    FPA_FAILED_REASON_CONNECT_TIMEOUT   (-104, "Connect remote server timeout(most use at NOT fallback)"),
    /**
     * 没有匹配的链路 id
     */
    FPA_FAILED_REASON_NO_CHAIN_ID_MATCH (-105, " Not match a chain id(most use at http)"),
    /**
     * 从套接字读取数据失败
     */
    FPA_FAILED_REASON_DATA_READ         (-106, "Failed to read data"),
    /**
     * 向套接字写入数据失败
     */
    FPA_FAILED_REASON_DATA_WRITE        (-107, "Failed to write data"),
    /**
     * 调用服务的api过于频繁
     */
    FPA_FAILED_REASON_TOO_FREQUENTLY    (-108, "Call too frequently"),
    /**
     * 服务核心已经超过了允许的连接数量
     */
    FPA_FAILED_REASON_TOO_MANY_CONNECTIONS(-109, "Service core connect too many connections");


    /**
     * Negative for every real failure (-101 to -109); only UNKNOWN uses 0.
     */
    private final int code;
    private final String desc;

    FailedReason(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Maps a raw native code to its constant by exact match, e.g. -104 gives
     * FPA_FAILED_REASON_CONNECT_TIMEOUT. Any code outside -101..-109, including 0, positive values
     * or a future -110, falls to default and yields UNKNOWN, so callers never receive null. Adding
     * a constant also needs a matching case here, since the switch does not read the code field.
     */
    public static FailedReason create(int code) {
        switch (code) {
            case -101:
                return FPA_FAILED_REASON_DNS_QUERY;
            case -102:
                return FPA_FAILED_REASON_SOCKET_CREATE;
            case -103:
                return FPA_FAILED_REASON_SOCKET_CONNECT;
            case -104:
                return FPA_FAILED_REASON_CONNECT_TIMEOUT;
            case -105:
                return FPA_FAILED_REASON_NO_CHAIN_ID_MATCH;
            case -106:
                return FPA_FAILED_REASON_DATA_READ;
            case -107:
                return FPA_FAILED_REASON_DATA_WRITE;
            case -108:
                return FPA_FAILED_REASON_TOO_FREQUENTLY;
            case -109:
                return FPA_FAILED_REASON_TOO_MANY_CONNECTIONS;
            default:
                return UNKNOWN;
        }
    }
}
