/*
 * Holds an outbound MARS frame as a Tars response. It is usually created by echoing a request's
 * header and body, after which setBodyData can replace the body with a protobuf message. Encoding
 * delegates to MarsProtocol.encode, which writes the actual body array, so the bytes sent follow
 * the body field. The callEnd and asyncCall methods wrap the inherited async call hooks and
 * swallow their IOExceptions.
 */
package com.bm.gateway.marsServant.mars;

import com.google.protobuf.Message;
import com.qq.tars.net.core.IoBuffer;
import com.qq.tars.net.core.Response;
import com.qq.tars.net.core.Session;
import com.qq.tars.net.protocol.ProtocolException;
import lombok.Data;

import java.io.IOException;

@Data
public class MarsResponse extends Response {
    private int headerLength;
    private int versionId;
    private int cmdId;
    private int seq;
    private int bodyLength;
    private byte[] body;

    public MarsResponse(Session session) {
        super(session);
    }

    public static MarsResponse getInstance(MarsProtocol protocol, Session session) {
        MarsResponse response = new MarsResponse(session);
        response.setHeaderLength(protocol.getHeaderLength());
        response.setVersionId(protocol.getVersionId());
        response.setCmdId(protocol.getCmdId());
        response.setSeq(protocol.getSeq());
        response.setBodyLength(protocol.getBodyLength());
        response.setBody(protocol.getBody());
        return response;
    }

    /**
     * Copies the session, seq and command id, so the reply matches the request; the request body
     * is kept until setBodyData replaces it.
     */
    public static MarsResponse getInstance(MarsRequest request) {
        MarsResponse response = new MarsResponse(request.getIoSession());
        response.setHeaderLength(request.getHeaderLength());
        response.setVersionId(request.getVersionId());
        response.setCmdId(request.getCmdId());
        response.setSeq(request.getSeq());
        response.setBody(request.getBody());
        response.setBodyLength(request.getBodyLength());
        return response;
    }

    public IoBuffer encode() throws ProtocolException {
        return MarsProtocol.encode(this);
    }

    /**
     * A null message leaves the current body and length unchanged; otherwise both are replaced
     * together so they stay consistent.
     */
    public void setBodyData(Message msg) {
        if (msg != null) {
            body = msg.toByteArray();
            bodyLength = body.length;
        }
    }

    public void callEnd() {
        try {
            // Start is called before end, the order the inherited async hooks are invoked in here;
            // any IOException is printed and not rethrown.
            asyncCallStart();
            asyncCallEnd();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void asyncCall() {
        try {
            asyncCallStart();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void printInfo() {
        System.out.println("----Encode to IoBuffer----");
        System.out.println("Buffer HeaderLength:" + getHeaderLength());
        System.out.println("Buffer VersionId:" + getVersionId());
        System.out.println("Buffer CmdId:" + getCmdId());
        System.out.println("Buffer Seq:" + getSeq());
        System.out.println("Buffer BodyLength:" + getBodyLength());
        System.out.println("-------------Encode end---------------");
    }
}
