/*
 * Turns each length-framed inbound ByteBuf into a MarsProtocol with MarsProtocol.decode and passes
 * it on, one message per frame.
 */
package com.bm.gateway.netty;

import com.bm.gateway.marsServant.mars.MarsProtocol;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

public class DecodeHandler extends MessageToMessageDecoder<ByteBuf> {


    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) {
        MarsProtocol protocol = MarsProtocol.decode(msg);
        out.add(protocol);
    }

}
