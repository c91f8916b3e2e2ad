/*
 * Sends push-notification requests asynchronously through one shared service proxy. Each overload
 * builds a PushReq with the command and user, optionally adding identifier, body and device id. It
 * then fires the request with a new callback that ignores the reply, so callers never learn
 * whether delivery succeeded.
 */
package com.bm.common.util;

import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.Cmd;
import com.bm.common.servant.entity.IPush;
import com.bm.common.servant.prx.PushNotifyServicePrx;
import com.bm.common.servant.prx.callbackImpl.PushNotifyServicePrxCallbackImpl;
import com.google.protobuf.ByteString;

public class PushNotifyUtil {

    /**
     * Resolved once when the class loads; if getPrx throws, the class fails to initialize and
     * every push call errors.
     */
    private static PushNotifyServicePrx pushNotifyServicePrx = TarsUtil.getPrx(PushNotifyServicePrx.class, ServantNames.PUSH_NOTIFY_SERVICE);

    public static void push(Cmd.Id cmdId, long userId){
        IPush.PushReq.Builder pushReqBuilder = IPush.PushReq.newBuilder();
        pushReqBuilder.setCmdId(cmdId);
        pushReqBuilder.setUserId(userId);
        pushNotifyServicePrx.async_push(new PushNotifyServicePrxCallbackImpl(),pushReqBuilder.build());
    }

    public static void push(Cmd.Id cmdId, long userId, String identifier, ByteString body){
        IPush.PushReq.Builder pushReqBuilder = IPush.PushReq.newBuilder();
        pushReqBuilder.setCmdId(cmdId);
        pushReqBuilder.setUserId(userId);
        // Protobuf setters reject null, so a null identifier or body throws NullPointerException
        // before anything is sent.
        pushReqBuilder.setIdentifier(identifier);
        pushReqBuilder.setBody(body);
        pushNotifyServicePrx.async_push(new PushNotifyServicePrxCallbackImpl(),pushReqBuilder.build());
    }

    public static void push(Cmd.Id cmdId, long userId, String identifier, long deviceId, ByteString body){
        IPush.PushReq.Builder pushReqBuilder = IPush.PushReq.newBuilder();
        pushReqBuilder.setCmdId(cmdId);
        pushReqBuilder.setUserId(userId);
        pushReqBuilder.setIdentifier(identifier);
        pushReqBuilder.setDeviceId(deviceId);
        pushReqBuilder.setBody(body);
        pushNotifyServicePrx.async_push(new PushNotifyServicePrxCallbackImpl(),pushReqBuilder.build());
    }
}
