/*
 * Declares a REST controller mapped to /message that produces UTF-8 JSON and is marked as a Tars
 * servant; it holds only a logger and defines no request handlers.
 */
package com.bm.gateway.httpServant;

import com.qq.tars.protocol.annotation.Servant;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "发送消息的长连接对应的短连接接口")
@Servant
@RestController
@RequestMapping(value = "/message", produces = "application/json;charset=UTF-8")
class ChatMessageController {

    private static final Logger log = LoggerFactory.getLogger(ChatMessageController.class);

}
