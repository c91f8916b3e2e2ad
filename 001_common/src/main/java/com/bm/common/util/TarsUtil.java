/*
 * Lazily creates one shared Tars Communicator from a config file and hands out service proxies and
 * endpoint lists through it. Every public method calls init first. init reads the config path from
 * the "config.conf" system property, falls back to "config", and does this only while cfg is still
 * null. getPrx(String) maps a known object name to its proxy class before requesting the proxy.
 */
package com.bm.common.util;

import com.bm.common.servant.prx.ChatServicePrx;
import com.bm.common.servant.prx.IdServicePrx;
import com.bm.common.servant.prx.SmsServicePrx;
import com.bm.common.servant.prx.UserServicePrx;
import com.qq.tars.client.Communicator;
import com.qq.tars.client.CommunicatorConfig;
import com.qq.tars.client.CommunicatorFactory;
import com.qq.tars.support.query.QueryHelper;
import com.qq.tars.support.query.prx.EndpointF;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class TarsUtil {

    private static final Logger log = LoggerFactory.getLogger(TarsUtil.class);

    private static CommunicatorConfig cfg;

    public static Communicator communicator;

    /**
     * Synchronized so that concurrent first calls create the communicator only once. If loading
     * throws IOException, the stack trace is printed and cfg stays null, so the next call tries
     * again.
     */
    private static synchronized void init() {
        if (cfg == null) {
            try {
                String configPath = System.getProperty("config.conf");
                if (StringUtils.isEmpty(configPath))
                    configPath = System.getProperty("config");
                cfg = CommunicatorConfig.load(configPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            communicator = CommunicatorFactory.getInstance().getCommunicator(cfg);
        }
    }

    public static QueryHelper getQueryHelper() {
        init();
        return new QueryHelper(communicator);
    }

    public static <T> T getServant(Class<T> clazz,String objName) {
        init();
        return communicator.stringToProxy(clazz, objName);
    }

    /**
     * 获取指定类型的PRX
     *
     * @param clazz
     * @param objName
     * @param <T>
     * @return
     */
    public static <T> T getPrx(Class<T> clazz,String objName) {
        // Any exception from proxy creation is logged and null is returned, whereas getServant
        // lets the exception propagate.
        init();
        T proxy = null;
        try {
            proxy = communicator.stringToProxy(clazz, objName);
        } catch (Exception e) {
            log.error("获取{}服务异常了！", objName, e);
        }
        return proxy;
    }

    /**
     * Text after the first "@" is dropped before matching, so "BM.User.UserService@x" maps like
     * "BM.User.UserService". Names not listed give a null class.
     */
    private static Class getServantClass(String objName) {
        if (objName.contains("@"))
            objName = objName.split("@")[0];
        Class clazz = null;
        switch (objName) {
            case "BM.User.UserService":
                clazz = UserServicePrx.class;
                break;
            case "BM.ChatServer.ChatService":
                clazz = ChatServicePrx.class;
                break;
            case "BM.User.SmsService":
                clazz = SmsServicePrx.class;
                break;
            case "BM.Id.IdService":
                clazz = IdServicePrx.class;
                break;
            default:
                break;
        }
        return clazz;
    }

    /**
     * The cast to T is unchecked, so the caller's expected type must match the class chosen by
     * getServantClass.
     */
    public static <T> T getPrx(String objName) {
        return (T) getPrx(getServantClass(objName),objName);
    }

    /**
     * 获取指定节点的所有IP与端口
     *
     * @param name
     * @return
     */
    public static List<EndpointF> getAllEndPoint(String name) {
        init();
        return communicator.getEndpoint4All(name);
    }

}
