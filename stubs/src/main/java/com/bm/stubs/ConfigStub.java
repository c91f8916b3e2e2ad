package com.bm.stubs;

import com.qq.tars.common.support.Holder;
import com.qq.tars.support.config.prx.ConfigInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the Tars config service (tars.tarsconfig.ConfigObj): answers a config file by name
 * from the folder the setting stubs.configDir names (default 002_gateway/tars/conf).
 */
public class ConfigStub implements Servants.Config {

    private static final String CONFIG_DIR = System.getProperty("stubs.configDir", "002_gateway/tars/conf");

    @Override
    public int loadConfigByInfo(ConfigInfo configInfo, Holder<String> config) {
        try {
            config.value = new String(Files.readAllBytes(Paths.get(CONFIG_DIR, configInfo.getFilename())), StandardCharsets.UTF_8);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
