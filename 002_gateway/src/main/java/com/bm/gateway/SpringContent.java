/*
 * Keeps the ApplicationContext that Spring hands over in a static field, so objects created
 * outside Spring can look beans up by class.
 */
package com.bm.gateway;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Hands Spring beans to the parts that Tars and Netty create.
 */
@Component
public class SpringContent implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }

    /**
     * Until Spring has set the context the field is null, and this call throws
     * NullPointerException.
     */
    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }
}
