/*
 * Test endpoints under /chat that build chat-service protobuf messages and answer with
 * resultOK("done!"). The chat-service proxy is resolved once per controller instance in the
 * instance initializer. test builds an online-status request holding one UPDATE_STATUS command
 * stamped 1. sendMessage wraps the caller's text in a private text message from UserA to UserC.
 */
package com.bm.gateway.testController;

import com.bm.common.BaseController;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.Cmd;
import com.bm.common.servant.entity.IUserOnline;
import com.bm.common.servant.prx.ChatServicePrx;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.protoEntity.ChatMessage;

import java.util.UUID;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(produces = "application/json;charset=UTF-8", value = "chat")
public class TestChatController extends BaseController {
    ChatServicePrx chatServicePrx;

    {
        chatServicePrx = TarsUtil.getPrx(ChatServicePrx.class, ServantNames.CHAT_SERVICE);
    }

    @GetMapping("test")
    public String test() {
        // A single command/timestamp pair goes into the list of the online request; the identifier
        // and device id are fixed at "hehehe" and 1.
        IUserOnline.CmdIdTimestamp cmdIdTimestamp = IUserOnline.CmdIdTimestamp.newBuilder()
                .setCmdId(Cmd.Id.UPDATE_STATUS)
                .setTimestamp(1)
                .build();
        IUserOnline.UserOnlineReq onlineReq = IUserOnline.UserOnlineReq.newBuilder()
                .setIdentifier("hehehe")
                .setDeviceId(1)
                .addList(cmdIdTimestamp)
                .build();
        return resultOK("done!");
    }

    @GetMapping("sendMessage")
    public String sendMessage(String message) {

        ChatMessage.Content content = ChatMessage.Content.newBuilder()
                .setIdentifier("UserC")
                .setDeviceId(2)
                .setMessage(message + "--timestamp:" + System.currentTimeMillis())
                .setType(ChatMessage.Type.TEXT)
                .build();

        ChatMessage.Conversation conversation = ChatMessage.Conversation.newBuilder()
                .setSender("UserA")
                .setReceiver("UserC")
                .setConversationId("12121")
                .setConversationType(ChatMessage.ConversationType.PRIVATE)
                .build();

        // A fresh random UUID gives each request its own id, while the conversation id stays fixed
        // at "12121".
        ChatMessage.SendMessageReq sendMessageReq = ChatMessage.SendMessageReq.newBuilder()
                .setId(UUID.randomUUID().toString())
                .setConversation(conversation)
                .addContent(content)
                .build();
        return resultOK("done!");
    }

}
