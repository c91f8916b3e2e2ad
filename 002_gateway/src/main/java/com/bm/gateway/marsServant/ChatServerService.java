package com.bm.gateway.marsServant;

import com.bm.common.BaseService;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IConversation;
import com.bm.common.servant.prx.ChatServicePrx;
import com.bm.common.servant.prx.ConversationServicePrx;
import com.bm.common.util.StringUtil;
import com.bm.common.util.TarsUtil;
import com.qq.tars.support.query.prx.EndpointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
public class ChatServerService extends BaseService {
    private static final Logger log = LoggerFactory.getLogger(ChatServerService.class);
    private ConcurrentHashMap<String, Long> groupIds = new ConcurrentHashMap<>();
    private List<ChatServicePrx> prxes = Collections.synchronizedList(new ArrayList<>());

    private long getGroupId(String conversationId) {
        if (isStrangeConversation(conversationId)) {
            return 0;
        }
        Long groupId = groupIds.get(conversationId);
        if (Objects.nonNull(groupId)) {
            return groupId;
        }
        IConversation.GetConversationInfoReq req = IConversation.GetConversationInfoReq.newBuilder()
                .setConversionId(conversationId)
                .build();
        ConversationServicePrx conversationServicePrx = TarsUtil.getPrx(ConversationServicePrx.class, ServantNames.CONVERSATION_SERVICE);
        IConversation.GetConversationInfoRsp rsp = conversationServicePrx.getConversationInfo(req);
        if (rsp.getCode() == ICommon.Code.SUCCESS) {
            groupId = rsp.getSequenceId();
            groupIds.put(conversationId, groupId);
            return groupId;
        } else {
            return 0;
        }
    }

    @Scheduled(fixedRate = 10000)
    public void initChatServers() {
        prxes.clear();
        List<EndpointF> endpoints = TarsUtil.getAllEndPoint("BM.ChatServer.ChatService");
        for (EndpointF endpoint : endpoints) {
            String host = endpoint.getHost();
            int port = endpoint.getPort();
            String name = "BM.ChatServer.ChatService@tcp -h " + host + " -p " + port;
            ChatServicePrx chatServicePrx = TarsUtil.getPrx(ChatServicePrx.class, name);
            prxes.add(chatServicePrx);
        }
    }

    /**
     * 按会话对聊天服务器编号进行取模，选出处理该会话的聊天服务器
     *
     * @param conversationId 会话ID
     * @return 聊天服务器Prx对象
     */
    public ChatServicePrx getChatServerPrx(String conversationId) {
        if (prxes.isEmpty()) {
            initChatServers();
        }
        if (StringUtil.isEmpty(conversationId)) {
            return TarsUtil.getPrx("BM.ChatServer.ChatService");
        }
        long groupId = getGroupId(conversationId);
        long index = groupId % prxes.size();
        ChatServicePrx chatServicePrx = prxes.get((int) index);
        return chatServicePrx;

    }
}
