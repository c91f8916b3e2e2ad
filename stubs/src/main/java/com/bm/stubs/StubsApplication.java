package com.bm.stubs;

import com.qq.tars.server.apps.XmlAppContext;
import com.qq.tars.server.config.ConfigurationManager;
import com.qq.tars.server.core.Server;

/**
 * Stand-in back end: starts one Tars server holding every stand-in servant of servants.xml, on the
 * endpoints of the Tars config that -Dconfig names.
 */
public class StubsApplication {

    public static void main(String[] args) {
        Server.loadServerConfig();
        Server.initCommunicator();
        Server.configLogger();
        new Server(ConfigurationManager.getInstance().getServerConfig()).startUp(new XmlAppContext());
    }
}
