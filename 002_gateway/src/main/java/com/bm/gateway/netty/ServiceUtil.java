/*
 * A Spring component whose setter injection copies the HandleMessageService bean into a public
 * static field for static callers.
 */
package com.bm.gateway.netty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceUtil {

    public static HandleMessageService handleMessageService;

    @Autowired
    public void setHandleMessageService(HandleMessageService handleMessageService) {
        ServiceUtil.handleMessageService = handleMessageService;
    }

}
