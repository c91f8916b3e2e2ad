/*
 * Builds the protobuf acknowledgement telling a sender that the gateway has received its message,
 * either as encoded bytes or as a Message object. It also parses an incoming SendMessageReq from a
 * stream through ProtoUtil.
 */
package com.bm.gateway.test;

import com.bm.common.util.ProtoUtil;
import com.bm.gateway.protoEntity.ChatMessage;
import com.google.protobuf.Message;

import java.io.InputStream;
import java.util.Date;

public class MessageWrapper {

    /**
     * 网关收到消息的回执
     * @param id 消息业务UUID
     * @param sequence 消息seq
     * @param timestamp 消息时间戳
     * @return
     */
    public static byte[] serverReceivedMessage(String id, long sequence, Date timestamp) {
        ChatMessage.SendMessageRsp.Builder builder = ChatMessage.SendMessageRsp.newBuilder();
        // The business id is copied into both id and originId, and the status is always
        // SERVER_RECEIVED.
        builder.setId(id)
                .setOriginId(id)
                .setSequence(sequence)
                .setStatus(ChatMessage.Status.SERVER_RECEIVED)
                .setTimestamp(timestamp.getTime());
        return builder.build().toByteArray();
    }

    public static Message getServerReceivedMessage(String id, long sequence, Date timestamp) {
        ChatMessage.SendMessageRsp.Builder builder = ChatMessage.SendMessageRsp.newBuilder();
        builder.setId(id)
                .setOriginId(id)
                .setSequence(sequence)
                .setStatus(ChatMessage.Status.SERVER_RECEIVED)
                .setTimestamp(timestamp.getTime());
        return builder.build();
    }

    public static ChatMessage.SendMessageReq getSendMessage(InputStream is) {
        return ProtoUtil.getMessage(is, ChatMessage.SendMessageReq.newBuilder());
    }
}
