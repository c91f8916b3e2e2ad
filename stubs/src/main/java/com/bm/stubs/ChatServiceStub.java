package com.bm.stubs;

import com.bm.common.servant.entity.Chat;
import com.bm.common.servant.entity.Cmd;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.util.Result;
import com.bm.gateway.protoEntity.ChatMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the chat server (BM.ChatServer.ChatService). It answers a chat message with
 * SERVER_RECEIVED and pushes it to the receivers' online devices through their gateways; status
 * updates (3000) and receipts (2100) go to the senders of the messages they name. Messages are
 * kept in memory.
 */
public class ChatServiceStub implements Servants.ChatService {

    private static final Map<String, ChatMessage.SendMessageReq> MESSAGES = new ConcurrentHashMap<>();

    /**
     * The gateway tells the status service first, so the device must be online there.
     */
    @Override
    public ICommon.Rsp userOnline(Chat.UserOnlineReq req) {
        return Result.of(UserOnlineServiceStub.devices(req.getIdentifier()).containsKey(req.getDeviceId()));
    }

    @Override
    public Chat.SendMessageRsp sendMessage(Chat.SendMessageReq req) {
        try {
            int cmdId = req.getCmdId();
            if (cmdId == Cmd.Id.PRIVATE_CHAT_MESSAGE_VALUE || cmdId == Cmd.Id.GROUP_CHAT_MESSAGE_VALUE) {
                return chatMessage(req);
            }
            if (cmdId == Cmd.Id.UPDATE_STATUS_VALUE) {
                ChatMessage.UpdateMessageStatusReq update = ChatMessage.UpdateMessageStatusReq.parseFrom(req.getBody());
                return answer(cmdId, toSenders(update), ByteString.EMPTY);
            }
            if (cmdId == Cmd.Id.PUSH_RECEIVED_VALUE) {
                String messageId = ChatMessage.ReceivedPushMessageReq.parseFrom(req.getBody()).getSynMessageId();
                ChatMessage.SendMessageReq message = MESSAGES.get(messageId);
                ChatMessage.UpdateMessageStatusReq received = ChatMessage.UpdateMessageStatusReq.newBuilder()
                        .setConversationId(message == null ? "" : message.getConversation().getConversationId())
                        .addMessageId(messageId).setStatus(ChatMessage.Status.RECEIVED).build();
                return answer(cmdId, toSenders(received), ByteString.EMPTY);
            }
        } catch (InvalidProtocolBufferException e) {
            System.out.println("[CHAT] unreadable body for cmd " + req.getCmdId());
        }
        return answer(req.getCmdId(), false, ByteString.EMPTY);
    }

    private Chat.SendMessageRsp chatMessage(Chat.SendMessageReq req) throws InvalidProtocolBufferException {
        ChatMessage.SendMessageReq message = ChatMessage.SendMessageReq.parseFrom(req.getBody());
        ChatMessage.Conversation conversation = message.getConversation();
        Collection<String> receivers = req.getCmdId() == Cmd.Id.PRIVATE_CHAT_MESSAGE_VALUE
                ? Collections.singleton(conversation.getReceiver())
                : ConversationServiceStub.members(conversation.getConversationId());
        MESSAGES.put(message.getId(), message);
        for (String receiver : receivers) {
            if (!receiver.equals(conversation.getSender())) {
                GatewayChatServerSocketStub.pushToUser(receiver, 0, Cmd.Id.PUSH_CHAT_MESSAGE_VALUE, message.toByteArray());
            }
        }
        ChatMessage.SendMessageRsp received = ChatMessage.SendMessageRsp.newBuilder().setId(message.getId())
                .setOriginId(message.getId()).setSequence(message.getSequence())
                .setStatus(ChatMessage.Status.SERVER_RECEIVED).setTimestamp(System.currentTimeMillis()).build();
        return answer(req.getCmdId(), true, received.toByteString());
    }

    /**
     * Pushes the status to the senders of the known messages; false when none is known.
     */
    private static boolean toSenders(ChatMessage.UpdateMessageStatusReq status) {
        Set<String> senders = new LinkedHashSet<>();
        for (String messageId : status.getMessageIdList()) {
            ChatMessage.SendMessageReq message = MESSAGES.get(messageId);
            if (message != null) {
                senders.add(message.getConversation().getSender());
            }
        }
        for (String sender : senders) {
            GatewayChatServerSocketStub.pushToUser(sender, 0, Cmd.Id.PUSH_MESSAGE_STATUS_VALUE, status.toByteArray());
        }
        return !senders.isEmpty();
    }

    private static Chat.SendMessageRsp answer(int cmdId, boolean success, ByteString body) {
        return Chat.SendMessageRsp.newBuilder().setCode(UserServiceStub.code(success)).setCmdId(cmdId).setBody(body).build();
    }

    /**
     * To one person, or to the members given, else to the conversation's members.
     */
    @Override
    public ICommon.Rsp sendSystemMessage(Chat.SendSystemMessageReq req) {
        Collection<String> receivers = req.getConversationType() == Chat.ConversationType.PRIVATE
                ? Collections.singleton(req.getIdentifier())
                : req.getMemberCount() > 0 ? req.getMemberList() : ConversationServiceStub.members(req.getConversationId());
        int pushed = 0;
        for (String receiver : receivers) {
            pushed += GatewayChatServerSocketStub.pushToUser(receiver, 0, req.getCmdIdValue(), req.getMessage().getBytes(StandardCharsets.UTF_8));
        }
        return Result.of(!receivers.isEmpty() && !receivers.contains(""), "pushed to " + pushed + " device(s)");
    }
}
