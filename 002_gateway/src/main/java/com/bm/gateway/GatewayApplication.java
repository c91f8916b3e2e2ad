/*
 * Boots the gateway: Spring starts first, then Redis is set up from the running context, a Netty
 * server starts on its own thread, and a Tars server comes up last. The Tars startup order
 * matters. It loads the server config, builds the communicator and the logging, picks an
 * application context from whichever servants profile is on the classpath, and then starts the
 * server with the config loaded in the first step.
 */
package com.bm.gateway;

import com.bm.common.util.RedisUtil;
import com.bm.gateway.netty.NettyStarter;
import com.qq.tars.rpc.exc.TarsException;
import com.qq.tars.server.apps.XmlAppContext;
import com.qq.tars.server.config.ConfigurationManager;
import com.qq.tars.server.core.AppContext;
import com.qq.tars.server.core.Server;
import com.qq.tars.spring.annotation.RemotePropertySource;

import java.net.URL;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.http.converter.protobuf.ProtobufHttpMessageConverter;
import org.springframework.scheduling.annotation.EnableScheduling;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@SpringBootApplication
@EnableSwagger2
@EnableScheduling /*定时器*/
@ServletComponentScan
@RemotePropertySource(value = {"gateway.json"})
public class GatewayApplication {

    public static void main(String[] args) {
        ApplicationContext context = SpringApplication.run(GatewayApplication.class, args);
        // RedisUtil.init needs the live context, so it can only run after SpringApplication.run
        // returns.
        RedisUtil.init(context);
        // The method reference is the thread's Runnable, so the NettyStarter constructor itself
        // runs on the "netty-starter" thread and main goes straight on to Tars.
        new Thread(NettyStarter::new, "netty-starter").start();
        //启动tars服务
        try {
            // Failures here are only printed; Spring and the Netty thread keep running without the
            // Tars server.
            startMarsServant();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Debug endpoints answer protobuf messages, as JSON or protobuf.
     */
    @Bean
    public ProtobufHttpMessageConverter protobufHttpMessageConverter() {
        return new ProtobufHttpMessageConverter();
    }

    /**
     **   启动服务端 并向mars框架注册
     **/
    public static void startMarsServant() throws Exception {
        // 读取和加载服务配置文件
        Server.loadServerConfig();
        // 初始化通信器
        Server.initCommunicator();
        // 配置日志
        Server.configLogger();
        // 根据服务配置xml文件选择应用上下文
        AppContext appContext;
        // servants.xml takes precedence; servants-spring.xml is checked only when it is absent,
        // and having neither aborts startup with a TarsException.
        URL url = GatewayApplication.class.getClassLoader().getResource("servants.xml");
        if (null != url) {
            appContext = new XmlAppContext();
        } else if (null != GatewayApplication.class.getClassLoader().getResource("servants-spring.xml")) {
            System.out.println("[SERVER] find servants-spring.xml, use Spring mode.");
            // Loaded by name at run time, so the class is only needed when the Spring profile is
            // present.
            Class cls = Class.forName("com.qq.tars.server.apps.SpringAppContext");
            appContext = (AppContext)cls.newInstance();
        } else {
            System.out.println("[SERVER] servants profile does not exist, checkSessionStatus failed.");
            throw new TarsException("servants profile does not exist");
        }
        new Server(ConfigurationManager.getInstance().getServerConfig()).startUp(appContext);
    }
}
