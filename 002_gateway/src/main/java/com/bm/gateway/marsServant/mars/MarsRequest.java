/*
 * Holds one inbound MARS frame as a Tars request, either built from a decoded frame with its
 * session or built without a session from an input stream. The null session is what isShortRequest
 * reports, and isHeart tells heartbeat frames apart by command id.
 */
package com.bm.gateway.marsServant.mars;

import com.bm.common.servant.entity.Cmd;
import com.qq.tars.net.core.Request;
import com.qq.tars.net.core.Session;
import lombok.Data;

import java.io.InputStream;

@Data
public class MarsRequest extends Request {
    public static final int HEART_CMD = Cmd.Id.HEART_VALUE;
    private int headerLength;
    private int versionId;
    private int cmdId;
    private int seq;
    private int bodyLength;
    private byte[] body;

    public MarsRequest(Session session) {
        super(session);
    }

    public boolean isShortRequest() {
        // Only the stream-based factory creates a request with a null session.
        return session == null;
    }

    /**
     * Body is read from the whole stream; seq is fixed at 1.
     */
    public static MarsRequest getInstance(InputStream is, int commandId) {
        MarsRequest request = new MarsRequest(null);
        try {
            request.setHeaderLength(MarsProtocol.HEADER_LENGTH);
            request.setVersionId(MarsProtocol.VERSION_ID);
            request.setCmdId(commandId);
            request.setSeq(1);
            // If reading fails, the exception is printed and the request is still returned, with a
            // null body and bodyLength left at 0.
            byte[] body = is.readAllBytes();
            request.setBodyLength(body.length);
            request.setBody(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request;
    }

    public static MarsRequest getInstance(MarsProtocol protocol, Session session) {
        MarsRequest request = new MarsRequest(session);
        request.setHeaderLength(protocol.getHeaderLength());
        request.setVersionId(protocol.getVersionId());
        request.setCmdId(protocol.getCmdId());
        request.setSeq(protocol.getSeq());
        request.setBodyLength(protocol.getBodyLength());
        // The request shares the frame's body array rather than copying it.
        request.setBody(protocol.getBody());
        return request;
    }

    public void printInfo() {
        System.out.println("===Request Info===");
        System.out.println("Cmd id:" + getCmdId());
        System.out.println("Seq:" + getSeq());
        System.out.println("Body length:" + getBodyLength());
    }

    public boolean isHeart() {
        return HEART_CMD == getCmdId();
    }
}
