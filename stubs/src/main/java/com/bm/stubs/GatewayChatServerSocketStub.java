package com.bm.stubs;

import com.bm.common.servant.codec.GatewayChatServerSocketCodec;
import com.bm.common.servant.entity.GatewayChatServerSocket;
import com.qq.tars.net.core.nio.TCPSession;
import com.qq.tars.protocol.util.TarsHelper;
import com.qq.tars.rpc.protocol.tars.TarsServantResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the chat server's gateway socket service (BM.ChatServer.GatewayChatServerSocketService).
 * Each gateway pings it; the connection of the latest ping from an alias is that gateway's link,
 * and pushes to the gateway's clients go down it as Tars responses with a negative request id.
 */
public class GatewayChatServerSocketStub implements Servants.GatewayChatServerSocketService {

    private static final Map<String, TCPSession> LINKS = new ConcurrentHashMap<>();

    @Override
    public GatewayChatServerSocket.PingRsp ping(GatewayChatServerSocket.PingReq req) {
        return GatewayChatServerSocket.PingRsp.newBuilder().setTimestamp(System.currentTimeMillis()).build();
    }

    /**
     * Pushes to the online devices of a user (every device when deviceId is 0) and answers how many
     * pushes went out.
     */
    static int pushToUser(String identifier, long deviceId, int cmdId, byte[] data) {
        int pushed = 0;
        for (Map.Entry<Long, String> device : UserOnlineServiceStub.devices(identifier).entrySet()) {
            if ((deviceId == 0 || deviceId == device.getKey()) && push(device.getValue(), userKey(identifier, device.getKey()), cmdId, data)) {
                pushed++;
            }
        }
        return pushed;
    }

    /**
     * The gateway files its sessions under this key (UserSessionManager.getSessionKey).
     */
    static String userKey(String identifier, long deviceId) {
        return "USER:" + identifier + "-DEVICEID:" + deviceId;
    }

    static boolean push(String alias, String userKey, int cmdId, byte[] data) {
        TCPSession session = LINKS.get(alias);
        if (session == null) {
            return false;
        }
        TarsServantResponse response = new TarsServantResponse(session);
        response.setVersion(TarsHelper.VERSION);
        response.setPacketType(TarsHelper.NORMAL);
        response.setRequestId(-cmdId);
        response.setRet(TarsHelper.SERVERSUCCESS);
        Map<String, String> status = new HashMap<>();
        status.put(GatewayChatServerSocketCodec.USER_KEY, userKey);
        status.put(GatewayChatServerSocketCodec.CMD_ID, String.valueOf(cmdId));
        response.setStatus(status);
        response.setResult(data);
        try {
            session.write(response);
            return true;
        } catch (IOException e) {
            LINKS.remove(alias, session);
            return false;
        }
    }

    /**
     * Learns each gateway's link from its pings and writes a push's bytes as they are.
     */
    public static class LinkCodec extends GatewayChatServerSocketCodec {

        public LinkCodec(String charsetName) {
            super(charsetName);
        }

        @Override
        public void getSession(String gatewayAlias, TCPSession tcpSession) {
            LINKS.put(gatewayAlias, tcpSession);
        }

        @Override
        protected byte[] encodeResult(TarsServantResponse response, String charsetName) {
            Object result = response.getResult();
            return result instanceof byte[] ? (byte[]) result : super.encodeResult(response, charsetName);
        }
    }
}
