/*
 * Final inbound handler of each connection. Every decoded MarsProtocol goes to
 * HandleMessageService, and its reply is written back. When a channel closes, the user's offline
 * status is reported and then the session is removed. Reader-idle or all-idle events close the
 * channel.
 */
package com.bm.gateway.netty;

import com.bm.gateway.marsServant.mars.MarsProtocol;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.util.ReferenceCountUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageHandler extends ChannelInboundHandlerAdapter {

    private static final Logger log = LoggerFactory.getLogger(MessageHandler.class);
    HandleMessageService handleMessageService;

    public MessageHandler(HandleMessageService handleMessageService) {
        this.handleMessageService = handleMessageService;
    }

    private void init() {
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        // userOffline must run before remove, because it finds the session by this channel's id.
        handleMessageService.userOffline(ctx.channel());
        SessionManager.remove(ctx.channel());
        log.info("===channelInactive remove ===");
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        log.info("===channelActive add ===");
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            // Closing here leads to channelInactive, which reports the user offline and clears the
            // session.
            if (event.state().equals(IdleState.READER_IDLE)) {
                //超过多长时间没接收消息
                log.info("==READER_IDLE==");
                if (ctx.channel().isActive()) {
                    ctx.close();
                }
            }
            if (event.state().equals(IdleState.WRITER_IDLE)) {
                //超过多长时间没发送消息
                log.info("==WRITER_IDLE==");
            }
            if (event.state().equals(IdleState.ALL_IDLE)) {
                //多长时间内没有读或者写
                log.info("==ALL_IDLE==");
                if (ctx.channel().isActive()) {
                    ctx.close();
                }
            }
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        init();

        try {
            // A failure while handling is printed and no reply is written for that request.
            MarsProtocol protocol = (MarsProtocol) msg;
            Channel channel = ctx.channel();
            MarsProtocol response = handleMessageService.handle(channel, protocol);
            // The reply travels back out through EncodeHandler.
            ctx.writeAndFlush(response);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // release does nothing unless msg is reference-counted.
            ReferenceCountUtil.release(msg);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        log.info("exceptionCaught! " + ctx.toString() + "--- cause:" + cause.getMessage());
        cause.printStackTrace();
        ctx.close();
    }

}
