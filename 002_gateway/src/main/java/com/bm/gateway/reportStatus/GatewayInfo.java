package com.bm.gateway.reportStatus;

import lombok.Data;

/**
 * A gateway's addresses, read from conf/gateway.json and reported to Redis with the time of the
 * report.
 */
@Data
public class GatewayInfo {
    private String alias;
    private String host;
    /**
     * Ports are kept as strings, as they appear in conf/gateway.json.
     */
    private String longPort;
    private String shortPort;
    private long timestamp;
}
