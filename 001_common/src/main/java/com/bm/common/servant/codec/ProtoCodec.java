package com.bm.common.servant.codec;

import com.google.protobuf.Message;
import com.qq.tars.protocol.tars.support.TarsMethodInfo;
import com.qq.tars.rpc.protocol.tars.TarsCodec;
import com.qq.tars.rpc.protocol.tars.TarsServantRequest;
import com.qq.tars.rpc.protocol.tars.TarsServantResponse;

/**
 * Tars codec whose request argument and result are each one protobuf message, carried as its
 * serialized bytes in the Tars packet body.
 */
public class ProtoCodec extends TarsCodec {

    public ProtoCodec(String charsetName) {
        super(charsetName);
    }

    @Override
    protected byte[] encodeRequestParams(TarsServantRequest request, String charsetName) {
        // async_ calls carry the callback first, so the message is the first protobuf argument
        for (Object parameter : request.getMethodParameters()) {
            // Only the first Message is sent; any later Message arguments are dropped.
            if (parameter instanceof Message) {
                return ((Message) parameter).toByteArray();
            }
        }
        // With no Message argument the body is empty, which the receiver parses as the default
        // message.
        return new byte[0];
    }

    @Override
    protected byte[] encodeResult(TarsServantResponse response, String charsetName) {
        Object result = response.getResult();
        // A null or non-Message result is also sent as an empty body.
        return result instanceof Message ? ((Message) result).toByteArray() : new byte[0];
    }

    @Override
    protected Object[] decodeRequestBody(byte[] data, String charset, TarsMethodInfo methodInfo) throws Exception {
        // Reads the body as the first declared parameter only; its stamp must be the message
        // class.
        return new Object[]{parse(methodInfo.getParametersList().get(0).getStamp(), data)};
    }

    @Override
    protected Object[] decodeResponseBody(byte[] data, String charset, TarsMethodInfo methodInfo) throws Exception {
        return new Object[]{parse(methodInfo.getReturnInfo().getStamp(), data)};
    }

    @Override
    protected Object[] decodeCallbackArgs(byte[] data, String charset, TarsMethodInfo methodInfo) throws Exception {
        // An async_ callback receives the same single decoded result as a blocking caller.
        return decodeResponseBody(data, charset, methodInfo);
    }

    /**
     * The Tars stamp of a protobuf argument or result is its message class.
     */
    private static Object parse(Object messageClass, byte[] data) throws Exception {
        // A stamp without a static parseFrom(byte[]) throws NoSuchMethodException here.
        return ((Class<?>) messageClass).getMethod("parseFrom", byte[].class).invoke(null, (Object) data);
    }
}
