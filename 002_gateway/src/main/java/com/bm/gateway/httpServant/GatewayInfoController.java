/*
 * Answers POST /gateway/info with the connection addresses for clients. It takes the gateway
 * entries that GatewayInfoUtil reports as usable. For each entry it builds one host for the
 * short-connection port and one for the long-connection port, both on the same IP.
 */
package com.bm.gateway.httpServant;

import com.bm.common.BaseController;
import com.bm.common.util.Result;
import com.bm.gateway.protoEntity.User;
import com.bm.gateway.reportStatus.GatewayInfo;
import com.bm.gateway.reportStatus.GatewayInfoUtil;
import com.qq.tars.spring.annotation.TarsHttpService;

import io.swagger.annotations.Api;

import java.io.InputStream;
import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "得到长短连接信息")
@RestController
@TarsHttpService("GatewayInfo")
@RequestMapping("gateway")
public class GatewayInfoController extends BaseController {
    @PostMapping("info")
    public byte[] getGatewayInfo(InputStream is){
        List<GatewayInfo> gatewayInfos = GatewayInfoUtil.getCanUseGatewayInfo();
        User.GetGatewayInfoRsp.Builder builder = User.GetGatewayInfoRsp.newBuilder();
        // Every entry is appended to the long-host list. setHost replaces the single short host on
        // each pass, so the response keeps only the last entry's short port. With an empty list,
        // neither field is set.
        for(GatewayInfo gatewayInfo : gatewayInfos){
            User.Host host = User.Host.newBuilder().setIp(gatewayInfo.getHost()).setPort(Integer.valueOf(gatewayInfo.getShortPort())).build();
            User.Host longHost = User.Host.newBuilder().setIp(gatewayInfo.getHost()).setPort(Integer.valueOf(gatewayInfo.getLongPort())).build();
            builder.addLongHosts(longHost);
            builder.setHost(host);
        }
        return Result.of(builder.build());
    }
}
