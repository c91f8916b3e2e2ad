/*
 * Unit tests for MARS framing. Frames are decoded from a Tars IoBuffer and from a Netty ByteBuf, a
 * request is built from a stream, and an encoded response is decoded back. An incomplete Tars
 * buffer decodes to null.
 */
package com.bm.gateway.marsServant.mars;

import com.qq.tars.net.core.IoBuffer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * MARS framing: a 20-byte header (header length, version, cmd id, seq, body length), then the body.
 */
class MarsProtocolTest {

    /**
     * Writes header length 20, version 200, the cmd id, seq 3 and a declared body length that may
     * differ from the bytes written. For example, body {1,2,3} declared as 4 leaves 23 of the 24
     * bytes needed. flip sets the limit to the bytes written, so decode reads from position 0.
     */
    private static IoBuffer frame(int cmdId, byte[] body, int bodyLength) {
        ByteBuffer buffer = ByteBuffer.allocate(20 + body.length);
        buffer.putInt(20).putInt(200).putInt(cmdId).putInt(3).putInt(bodyLength).put(body);
        buffer.flip();
        return IoBuffer.wrap(buffer);
    }

    @Test
    void wholeFrameIsDecodedAndAnIncompleteOneWaits() {
        MarsProtocol protocol = MarsProtocol.decode(frame(1000, new byte[]{1, 2, 3}, 3));
        assertEquals(1000, protocol.getCmdId());
        assertEquals(3, protocol.getSeq());
        assertArrayEquals(new byte[]{1, 2, 3}, protocol.getBody());
        assertNull(MarsProtocol.decode(frame(1000, new byte[]{1, 2, 3}, 4)));
        // Ten zero bytes are fewer than the 20-byte header, so this also waits (null).
        assertNull(MarsProtocol.decode(IoBuffer.wrap(new byte[10])));
    }

    @Test
    void requestBuiltFromAStreamCarriesItsBytes() {
        assertArrayEquals(new byte[]{1, 2, 3}, MarsRequest.getInstance(new ByteArrayInputStream(new byte[]{1, 2, 3}), 1000).getBody());
    }

    @Test
    void nettyFrameWithANegativeBodyLengthIsRefused() {
        // Only a header, declaring a body length of -1; on the Netty path this throws
        // IndexOutOfBoundsException rather than returning null.
        ByteBuf buffer = Unpooled.buffer().writeInt(20).writeInt(200).writeInt(9).writeInt(1).writeInt(-1);
        assertThrows(IndexOutOfBoundsException.class, () -> MarsProtocol.decode(buffer));
    }

    @Test
    void responseKeepsTheRequestSeqAndWritesTheLengthOfItsBody() throws Exception {
        // The request is decoded from a seq 3, cmd 9 frame and its one-byte body is then replaced.
        // Decoding the encoded response shows seq and cmd kept and a two-byte body.
        MarsResponse response = MarsResponse.getInstance(MarsRequest.getInstance(MarsProtocol.decode(frame(9, new byte[]{7}, 1)), null));
        response.setBody(new byte[]{1, 2});
        MarsProtocol sent = MarsProtocol.decode(response.encode());
        assertEquals(3, sent.getSeq());
        assertEquals(9, sent.getCmdId());
        assertArrayEquals(new byte[]{1, 2}, sent.getBody());
    }
}
