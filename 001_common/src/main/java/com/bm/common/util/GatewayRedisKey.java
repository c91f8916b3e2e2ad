/*
 * Resolves the Redis key name for gateways from JVM system properties, with a fixed fallback.
 */
package com.bm.common.util;

import java.util.Objects;

public class GatewayRedisKey {

    private static final String GATEWAYS = "GATEWAYS1";

    public static String get(){
        String gatewayRedisKey = System.getProperty("gatewayRedisKey");
        String env = System.getProperty("env");
        // With env=local and alias=a1 this gives local_a1; an unset alias gives local_null, which
        // is non-empty and so skips the fallback.
        gatewayRedisKey = "local".equals(env) ? "local_"+System.getProperty("alias"):gatewayRedisKey;
        if(Objects.isNull(gatewayRedisKey) || gatewayRedisKey.isEmpty()){
            gatewayRedisKey = GATEWAYS;
        }
        return gatewayRedisKey;
    }

}
