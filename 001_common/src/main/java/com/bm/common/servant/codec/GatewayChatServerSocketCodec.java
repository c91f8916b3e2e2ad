/*
 * Decodes Tars traffic on the gateway chat socket and passes it to hooks that are empty here, so a
 * subclass supplies the behaviour. ProtoCodec decodes first. Responses with a negative request id
 * are handled as pushes, with their payload and status passed to getResponseData. Other responses
 * only reach getSession(TCPSession). Requests give their first parameter's alias to
 * getSession(String, TCPSession).
 */
package com.bm.common.servant.codec;

import com.bm.common.servant.entity.GatewayChatServerSocket;
import com.qq.tars.net.core.IoBuffer;
import com.qq.tars.net.core.Response;
import com.qq.tars.net.core.Session;
import com.qq.tars.net.core.nio.TCPSession;
import com.qq.tars.net.protocol.ProtocolException;
import com.qq.tars.protocol.tars.TarsInputStream;
import com.qq.tars.protocol.util.TarsHelper;
import com.qq.tars.rpc.protocol.ServantRequest;
import com.qq.tars.rpc.protocol.tars.TarsServantRequest;
import com.qq.tars.rpc.protocol.tars.TarsServantResponse;

import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GatewayChatServerSocketCodec extends ProtoCodec{

    private static final Logger log = LoggerFactory.getLogger(GatewayChatServerSocketCodec.class);

    /**
     * Tars tag of the pushed payload, read as a required byte array.
     */
    private static final int RESULT_TAG = 6;

    /**
     * Tag of the optional string-to-string map that carries userKey and cmdId.
     */
    private static final int RESULT_STATUS_TAG = 7;

    private static final int PARAMS_TAG = 7;

    public static final String USER_KEY = "userKey";

    public static final String CMD_ID = "cmdId";

    public GatewayChatServerSocketCodec(String charsetName) {
        super(charsetName);
    }

    @Override
    public Response decodeResponse(IoBuffer buffer, Session session) throws ProtocolException {
        TarsServantResponse response = (TarsServantResponse)super.decodeResponse(buffer, session);
        if(response.getRequestId() < 0){
            //推送消息
            TarsInputStream is = response.getInputStream();

            //解析返回数据
            byte[] data = (byte[])is.read(TarsHelper.STAMP_BYTE_ARRAY, RESULT_TAG, true);


            //解析RESULT_STATUS
            Map<String, String> status = (Map<String, String>)is.read(TarsHelper.STAMP_MAP, RESULT_STATUS_TAG, false);

            // Defaults kept when a push has no status map: an empty user key and command id 0.
            String userKey = "";
            int cmdId = 0;
            if(Objects.nonNull(status)){
                userKey = status.get(USER_KEY);

                // The id travels as a string, so "2001" becomes 2001. A map without cmdId, or with
                // a non-numeric value, makes Integer.valueOf throw NumberFormatException. A
                // missing userKey only leaves userKey null.
                cmdId = Integer.valueOf(status.get(CMD_ID));
            }
            getResponseData(cmdId,userKey,data,(TCPSession)session);
            return response;

        }
        // Ordinary replies only notify the session hook, and the decoded response is returned
        // unchanged on both branches.
        getSession((TCPSession)session);
        return response;
    }

    @Override
    public ServantRequest decodeRequestBody(ServantRequest req) {
        TarsServantRequest request = (TarsServantRequest)super.decodeRequestBody(req);
        Object[] parameters = request.getMethodParameters();
        if(parameters!=null){
            // Assumes the first decoded parameter is a PingReq; a parameter of another type fails
            // this cast with ClassCastException.
            GatewayChatServerSocket.PingReq pingReq = (GatewayChatServerSocket.PingReq)parameters[0];
            getSession(pingReq.getAlias(),(TCPSession)request.getIoSession());
        }
        return request;
    }

    /**
     * 调用方实现这个方法，当gateway通知自己时调用
     *
     * @param session
     */
    public void getRequestData(int cmdId, byte[] data, TCPSession session) {

    }

    /**
     * 调用方实现这个方法，当gateway推送时调用
     * @param userKey
     * @param data
     */
    public void getResponseData(int cmdId, String userKey, byte[] data, TCPSession session) {

    }

    /**
     * 收到响应后调用
     * @param tcpSession
     */
    public void getSession(TCPSession tcpSession) {

    }

    /**
     * Hook fed by decodeRequestBody with the ping's alias and the socket the ping arrived on; it
     * does nothing unless overridden.
     */
    public void getSession(String gatewayAlias,TCPSession tcpSession) {

    }

}
