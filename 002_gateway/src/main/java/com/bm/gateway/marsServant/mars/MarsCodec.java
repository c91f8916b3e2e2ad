/*
 * Serves as the Tars codec for the MARS framing. Inbound bytes go through MarsProtocol.decode and
 * become a MarsRequest bound to the session. Outbound responses must be MarsResponse instances,
 * which serialize themselves. Both the decode and encode paths refresh the session's last
 * operation time before doing any work, so idle tracking sees traffic in either direction.
 */
package com.bm.gateway.marsServant.mars;

import com.qq.tars.net.core.IoBuffer;
import com.qq.tars.net.core.Request;
import com.qq.tars.net.core.Response;
import com.qq.tars.net.core.Session;
import com.qq.tars.net.protocol.ProtocolException;
import com.qq.tars.rpc.protocol.Codec;

public class MarsCodec extends Codec {
    public MarsCodec(String serverEncoding) {
        super(serverEncoding);
    }

    @Override
    public String getProtocol() {
        return "MARS";
    }

    @Override
    public Request decodeRequest(IoBuffer buff, Session session) {
        // The time is refreshed before decoding, so even a call that yields no complete frame
        // counts as activity.
        session.updateLastOperationTime();
        MarsProtocol marsProtocol = MarsProtocol.decode(buff);
        // A null result means no complete frame could be read yet, for example when fewer than 20
        // bytes remain, so no request is produced.
        if (marsProtocol == null) {
            return null;
        }
        return MarsRequest.getInstance(marsProtocol, session);
    }

    @Override
    public IoBuffer encodeResponse(Response rsp, Session session) throws ProtocolException {
        session.updateLastOperationTime();
        // The cast requires every response passed here to be a MarsResponse; any other Response
        // type fails with ClassCastException.
        MarsResponse response = (MarsResponse) rsp;
        return response.encode();
    }

    @Override
    public IoBuffer encodeRequest(Request req, Session session) {
        System.out.println("*****===encodeRequest===*****");
        return null;
    }

    @Override
    public Response decodeResponse(IoBuffer buff, Session session) {
        System.out.println("*****===decodeResponse===*****");
        return null;
    }

}
