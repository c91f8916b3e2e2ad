/*
 * Sends system messages into a private or group conversation through the chat service. Each method
 * fills a SendSystemMessageReq with the command, the conversation id, the conversation type and
 * the payload message rendered to JSON by ProtoUtil.toJson. The three boolean methods block on the
 * reply and report whether its code is SUCCESS; pushToGroupAsync returns at once, and its reply
 * goes to a callback that ignores it.
 */
package com.bm.common.util;

import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.Chat;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.SystemMessage;
import com.bm.common.servant.prx.ChatServicePrx;
import com.bm.common.servant.prx.callbackImpl.ChatServicePrxCallbackImpl;
import com.google.protobuf.Message;

import java.util.List;

public class PushSystemMessageUtil {

    private static ChatServicePrx chatServicePrx = TarsUtil.getPrx(ChatServicePrx.class, ServantNames.CHAT_SERVICE);

    /**
     * 推送到个人
     * @param cmdId
     * @param identifier
     * @param conversationId
     * @param message
     * @return
     */
    public static boolean pushToPerson(int cmdId, String identifier, String conversationId, Message message) {
        Chat.SendSystemMessageReq.Builder builder = Chat.SendSystemMessageReq.newBuilder();
        // Takes the command as a raw int and sets its numeric value, while the group methods take
        // the SystemMessage.Cmd enum.
        builder.setCmdIdValue(cmdId);
        // Only the private variant sets an identifier; the group variants address the conversation
        // alone or with a member list.
        builder.setIdentifier(identifier);
        builder.setConversationId(conversationId);
        builder.setMessage(ProtoUtil.toJson(message));
        builder.setConversationType(Chat.ConversationType.PRIVATE);
        ICommon.Rsp rsp = chatServicePrx.sendSystemMessage(builder.build());
        // Any code other than SUCCESS yields false, with no further detail returned.
        return rsp.getCode().equals(ICommon.Code.SUCCESS);
    }

    /**
     * 推送到群成员
     * @param cmdId
     * @param conversationId
     * @param message
     * @return
     */
    public static boolean pushToGroup(SystemMessage.Cmd cmdId, String conversationId,Message message) {
        Chat.SendSystemMessageReq.Builder builder = Chat.SendSystemMessageReq.newBuilder();
        builder.setCmdId(cmdId);
        builder.setConversationId(conversationId);
        builder.setMessage(ProtoUtil.toJson(message));
        builder.setConversationType(Chat.ConversationType.GROUP);
        ICommon.Rsp rsp = chatServicePrx.sendSystemMessage(builder.build());
        return rsp.getCode().equals(ICommon.Code.SUCCESS);
    }

    /**
     * 推送到群成员
     * @param cmdId
     * @param conversationId
     * @param message
     * @return
     */
    public static boolean pushToGroup(SystemMessage.Cmd cmdId, String conversationId,Message message, List<String> identifierList) {
        Chat.SendSystemMessageReq.Builder builder = Chat.SendSystemMessageReq.newBuilder();
        builder.setCmdId(cmdId);
        builder.setConversationId(conversationId);
        // Adds the given identifiers to the request's member field; the overload without the list
        // sends none.
        builder.addAllMember(identifierList);
        builder.setMessage(ProtoUtil.toJson(message));
        builder.setConversationType(Chat.ConversationType.GROUP);
        ICommon.Rsp rsp = chatServicePrx.sendSystemMessage(builder.build());
        return rsp.getCode().equals(ICommon.Code.SUCCESS);
    }

    /**
     * 异步推送到群成员
     * @param cmdId
     * @param conversationId
     * @param message
     */
    public static void pushToGroupAsync(SystemMessage.Cmd cmdId, String conversationId,Message message) {
        Chat.SendSystemMessageReq.Builder builder = Chat.SendSystemMessageReq.newBuilder();
        builder.setCmdId(cmdId);
        builder.setConversationId(conversationId);
        builder.setMessage(ProtoUtil.toJson(message));
        builder.setConversationType(Chat.ConversationType.GROUP);
        // Returns before the reply arrives; because ChatServicePrxCallbackImpl's handler is empty,
        // the caller cannot tell success from failure.
        chatServicePrx.async_sendSystemMessage(new ChatServicePrxCallbackImpl(),builder.build());
    }
}
