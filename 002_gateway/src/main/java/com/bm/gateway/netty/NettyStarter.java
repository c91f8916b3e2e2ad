/*
 * Starts the TCP server from its constructor. It reads netty.host and netty.port from the Spring
 * Environment, binds, and blocks the calling thread until the server channel closes, then shuts
 * both event-loop groups down. Each accepted connection gets length-field framing, MarsProtocol
 * decoding and MessageHandler inbound, with EncodeHandler for outbound.
 */
package com.bm.gateway.netty;

import com.bm.gateway.SpringContent;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

import java.net.InetSocketAddress;

import org.springframework.core.env.Environment;

public class NettyStarter {

    private EventLoopGroup bossGroup = new NioEventLoopGroup();
    private EventLoopGroup workerGroup = new NioEventLoopGroup();

    public NettyStarter() {
        // The constructor does not return until the server channel closes, because start blocks.
        start();
    }

    public void start() {
        try {
            System.out.println("Start socket!!");

            //关闭线程
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                workerGroup.shutdownGracefully();
                bossGroup.shutdownGracefully();
            }));

            Environment environment = SpringContent.getBean(Environment.class);
            String host = environment.getProperty("netty.host");
            // A missing netty.port unboxes null and throws; the catch below prints it and the
            // finally shuts the groups down.
            int port = environment.getProperty("netty.port", Integer.class);

            InetSocketAddress inetAddress = new InetSocketAddress(host, port);
            ChannelHandler channelHandler = new ChannelInitializerImpl<Channel>();
            ServerBootstrap serverBootstrap = new ServerBootstrap();

            serverBootstrap.group(bossGroup, workerGroup)
                    .channel(NioServerSocketChannel.class)
                    .childHandler(channelHandler)
                    .option(ChannelOption.SO_BACKLOG, 128)  //基于队列的tcp三次握手
                    .childOption(ChannelOption.SO_KEEPALIVE, true);

            ChannelFuture channelFuture = serverBootstrap.bind(inetAddress).sync();
            // Blocks here for the server's whole lifetime.
            channelFuture.channel().closeFuture().sync();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            workerGroup.shutdownGracefully();
            bossGroup.shutdownGracefully();
        }
    }

    public class ChannelInitializerImpl<T extends Channel> extends ChannelInitializer<T> {

        @Override
        protected void initChannel(T channel) {


            // The Spring bean is fetched for each new channel and shared by all of their
            // MessageHandlers.
            HandleMessageService handleMessageService = SpringContent.getBean(HandleMessageService.class);

            ChannelPipeline pipeline = channel.pipeline();
            // EncodeHandler is outbound only, so its position does not affect inbound decoding.
            pipeline.addLast(new EncodeHandler());
            // The length field is the fifth int at offset 16, after header length, version,
            // command id and seq. With adjustment 0 and nothing stripped, a frame is 20 +
            // bodyLength bytes and the whole frame, header included, reaches DecodeHandler;
            // bodyLength 12 gives a 32-byte frame. The maximum frame size is 100000000 bytes.
            pipeline.addLast(new LengthFieldBasedFrameDecoder(100000000, 16, 4, 0, 0));
            pipeline.addLast(new DecodeHandler());
            pipeline.addLast(new MessageHandler(handleMessageService));
        }
    }
}
