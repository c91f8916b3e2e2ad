/*
 * Builds a Tars servant request that carries a protobuf message down an existing TCP session as a
 * server push, and writes it to that session. Callers build with getPushRequest and then send with
 * push.
 */
package com.bm.gateway.chatServerSocket;

import com.google.protobuf.Message;
import com.qq.tars.net.core.Request;
import com.qq.tars.net.core.nio.TCPSession;
import com.qq.tars.rpc.protocol.tars.TarsServantRequest;

import java.io.IOException;

public class RequestMessageUtil {

    public static Request getPushRequest(TCPSession session, Message message,int cmdId) {
        TarsServantRequest request = new TarsServantRequest(session);
        request.setVersion((short) 1);
        request.setPacketType((byte) 0);
        request.setMessageType(1);
        // 推送请求以负的cmdId作为票据号和请求号
        request.setTicketNumber(-cmdId);
        // For cmdId 7 both the ticket number and the request id become -7.
        request.setRequestId(-cmdId);
        request.setServantName("ServantName");
        request.setFunctionName("FunctionName");
        request.setCharsetName("utf-8");
        request.setTimeout(25000);

        // The message is the only method parameter the request carries.
        request.setMethodParameters(new Object[]{message});
        return request;
    }

    public static void push(Request request) {
        try {
            // The request is written to its own session; a write failure is only printed and is
            // not reported to the caller.
            request.getIoSession().write(request);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
