/*
 * Spring-scheduled heartbeat: every 60 seconds, at a fixed rate, it refreshes this gateway's Redis
 * entry through GatewayInfoUtil.save.
 */
package com.bm.gateway.reportStatus;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

//通过注解的方式类来加入到项目中
@Component
public class ReportGatewayStatusTask {

    /**
     * 每1分钟，网关向REDIS心跳一次
     */
    @Scheduled(fixedRate=60*1000)
    public void serviceReport() {
        GatewayInfoUtil.save();
    }
}
