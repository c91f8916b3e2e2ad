/*
 * Decodes what the chat-server socket service sends back on the proxy connection. Each data frame
 * is forwarded with its cmdId and user key to PushToClientService, which pushes it to that user.
 * Session events are ignored.
 */
package com.bm.gateway.chatServerSocket;

import com.bm.common.servant.codec.GatewayChatServerSocketCodec;
import com.bm.gateway.SpringContent;
import com.bm.gateway.marsServant.PushToClientService;
import com.qq.tars.net.core.nio.TCPSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetPushDataCodec extends GatewayChatServerSocketCodec {

    private static final Logger log = LoggerFactory.getLogger(GetPushDataCodec.class);

    /**
     * Taken from the Spring context when the codec object is built, so the codec can only be
     * constructed once that context is up.
     */
    private PushToClientService pushToClientService = SpringContent.getBean(PushToClientService.class);

    public GetPushDataCodec(String charsetName) {
        super(charsetName);
    }

    @Override
    public void getResponseData(int cmdId, String userKey, byte[] data, TCPSession tcpSession) {
        pushToClientService.pushToUser(userKey, cmdId, data);
    }

    @Override
    public void getSession(TCPSession tcpSession) {

    }
}
