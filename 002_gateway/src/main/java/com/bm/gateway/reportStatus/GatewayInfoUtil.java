/*
 * Maintains a Redis sorted set of live gateways, with each member scored by its client session
 * count. save writes this gateway's entry, read from conf/gateway.json and stamped with the
 * current time. The set is read only through getCanUseGatewayInfo, which keeps entries stamped
 * within timeout and deletes the rest, so get and save also prune.
 */
package com.bm.gateway.reportStatus;

import com.bm.common.util.GatewayRedisKey;
import com.bm.common.util.JSON;
import com.bm.common.util.RedisUtil;
import com.bm.gateway.marsServant.UserSessionManager;
import com.qq.tars.server.config.ConfigurationManager;
import com.qq.tars.server.config.ServerConfig;
import com.qq.tars.support.config.ConfigHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Scanner;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GatewayInfoUtil {

    private final static Logger log = LoggerFactory.getLogger(GatewayInfoUtil.class);

    /**
     * 1分钟一次心跳，判断超过一分半没心跳后，认为网关不可用
     */
    public final static long timeout = 97000;

    /**
     * 获取可用的网关地址列表，会把所有曾经在线但是现在离线超过时间的地址清理掉
     *
     * @return
     */
    public static List<GatewayInfo> getCanUseGatewayInfo() {
        List<GatewayInfo> list = new ArrayList<>();
        try {
            // 可以使用的网关地址列表
            Set<GatewayInfo> gatewayInfos = RedisUtil.getFromZSet(GatewayRedisKey.get(), GatewayInfo.class);
            // 过滤不可用地址
            for (GatewayInfo gatewayInfo : gatewayInfos) {
                if (isGatewayWorking(gatewayInfo)) {
                    list.add(gatewayInfo);
                } else {
                    // 停掉的网关，可能是手动的，可能是宕机
                    log.info("Remove Gateway Timeout {}", gatewayInfo.getAlias());
                    System.out.println(JSON.toJSONString(gatewayInfo));
                    // Reading deletes: the stale member is removed from Redis here, not only
                    // skipped.
                    RedisUtil.removeFromZSet(GatewayRedisKey.get(), gatewayInfo);
                }
            }
            // 把列表顺序逆转
            Collections.reverse(list);
        } catch (Exception e) {
            // Errors are swallowed; the entries gathered so far are returned, unreversed.
            System.out.println(e.getMessage());
        }

        return list;
    }

    /**
     * 判断地址是否可用
     *
     * @param gatewayInfo
     * @return
     */
    private static boolean isGatewayWorking(GatewayInfo gatewayInfo) {
        // Example: a stamp 100000 ms old exceeds 97000, so the gateway counts as down; one 60000
        // ms old passes.
        if ((System.currentTimeMillis() - gatewayInfo.getTimestamp()) > timeout) {
            return false;
        }
        return true;
    }

    /**
     * 网关每一分钟走这里
     */
    public static void save() {
        GatewayInfo gatewayInfo = null;
        try {
            gatewayInfo = GatewayInfoUtil.getGatewayConfig();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Without a config entry nothing is written, and the old entry ages out after timeout.
        if (Objects.isNull(gatewayInfo)) {
            return;
        }

        gatewayInfo.setTimestamp(System.currentTimeMillis());
        // 删掉自己以前的，追加自己现在的
        List<GatewayInfo> list = getCanUseGatewayInfo();
        for (GatewayInfo info : list) {
            if (info.getAlias().equals(gatewayInfo.getAlias())) {
                RedisUtil.removeFromZSet(GatewayRedisKey.get(), info);
            }
        }

        int size = UserSessionManager.getInstance().getSessionMap().size();
        RedisUtil.addToZSet(GatewayRedisKey.get(), gatewayInfo, size);
    }

    /**
     * 获取网关自己的配置信息
     * @return
     * @throws IOException
     */
    public static GatewayInfo getGatewayConfig() throws IOException {
        // Read from the alias JVM system property; if it is unset, no entry matches and null is
        // returned.
        String alias = System.getProperty("alias");

        ServerConfig config = ConfigurationManager.getInstance().getServerConfig();
        File destFile = new File(config.getBasePath() + "/conf/" + "gateway.json");

        // When the file is absent, ConfigHelper.loadConfig is tried; short-circuiting skips that
        // call when the file exists.
        if (destFile.exists() || ConfigHelper.getInstance().loadConfig("gateway.json")) {
            FileInputStream fileInputStream = new FileInputStream(destFile);

            Scanner scanner = new Scanner(fileInputStream);
            // \\A matches only at the start of input, so next() returns the whole file as one
            // token.
            String json = scanner.useDelimiter("\\A").next();

            scanner.close();
            List<GatewayInfo> gatewayInfoList = com.alibaba.fastjson.JSON.parseArray(json, GatewayInfo.class);
            for (GatewayInfo gatewayInfo : gatewayInfoList) {
                if (gatewayInfo.getAlias().equals(alias)) {
                    return gatewayInfo;
                }
            }
        }

        return null;
    }

    /**
     * 根据别名获取网关信息
     * @param alias
     * @return
     */
    public static GatewayInfo get(String alias) {
        List<GatewayInfo> list = getCanUseGatewayInfo();
        for (GatewayInfo info : list) {
            if (info.getAlias().equals(alias)) {
                return info;
            }
        }
        return null;
    }

    /**
     * 获取网关自己的信息
     * @return
     */
    public static GatewayInfo getLocal() {
        try {
            return getGatewayConfig();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
