/*
 * Writes an outbound MarsProtocol as five big-endian ints (header length, version, command id,
 * sequence, body length) followed by the body bytes. It builds them in a temporary buffer sized
 * from the two lengths, then copies that buffer into the output.
 */
package com.bm.gateway.netty;

import com.bm.gateway.marsServant.mars.MarsProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncodeHandler extends MessageToByteEncoder<MarsProtocol> {

    private static final Logger log = LoggerFactory.getLogger(EncodeHandler.class);

    @Override
    protected void encode(ChannelHandlerContext ctx, MarsProtocol msg, ByteBuf out) {
        ByteBuf byteBuf = Unpooled.buffer(msg.getHeaderLength() + msg.getBodyLength());
        byteBuf.writeInt(msg.getHeaderLength());
        byteBuf.writeInt(msg.getVersionId());
        byteBuf.writeInt(msg.getCmdId());
        byteBuf.writeInt(msg.getSeq());
        byteBuf.writeInt(msg.getBodyLength());
        // When bodyLength is zero nothing follows the 20-byte header, so getBody is never read for
        // an empty message.
        if (msg.getBodyLength() != 0) {
            byteBuf.writeBytes(msg.getBody());
        }
        out.writeBytes(byteBuf);
    }

}
