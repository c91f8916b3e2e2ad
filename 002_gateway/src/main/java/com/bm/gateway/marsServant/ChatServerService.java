/*
 * Chooses which chat server instance handles a conversation so that messages of one conversation
 * keep landing on the same server. Every 10 seconds the list of direct proxies, one per endpoint
 * of the chat service, is rebuilt and swapped in whole. A conversation maps to a group id, fetched
 * once from the conversation service and cached, and that id modulo the server count picks the
 * proxy. An empty conversation id or no known endpoints falls back to the service's default proxy.
 */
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
    /**
     * Caches conversation id to group id with no eviction; only successful lookups are stored, so
     * failed ones are retried on the next request.
     */
    private ConcurrentHashMap<String, Long> groupIds = new ConcurrentHashMap<>();
    /**
     * Volatile and replaced as a whole list, so readers see either the old list or the new one.
     */
    private volatile List<ChatServicePrx> prxes = Collections.emptyList();

    /**
     * Returns 0 for strange conversations and failed lookups, so those all go to the first server;
     * a cache miss makes a blocking call to the conversation service.
     */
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
        List<ChatServicePrx> servers = new ArrayList<>();
        // Each endpoint below gets a proxy bound directly to its host and port rather than the
        // load-balanced name.
        List<EndpointF> endpoints = TarsUtil.getAllEndPoint("BM.ChatServer.ChatService");
        for (EndpointF endpoint : endpoints) {
            String host = endpoint.getHost();
            int port = endpoint.getPort();
            String name = "BM.ChatServer.ChatService@tcp -h " + host + " -p " + port;
            ChatServicePrx chatServicePrx = TarsUtil.getPrx(ChatServicePrx.class, name);
            servers.add(chatServicePrx);
        }
        // 整体替换，请求线程不会看到清空或未填满的列表
        prxes = servers;
    }

    /**
     * 按会话对聊天服务器编号进行取模，选出处理该会话的聊天服务器
     *
     * @param conversationId 会话ID
     * @return 聊天服务器Prx对象
     */
    public ChatServicePrx getChatServerPrx(String conversationId) {
        if (prxes.isEmpty()) {
            // Fills the list on demand if the schedule has not run yet; while no endpoints exist
            // this repeats on every call.
            initChatServers();
        }
        // A local copy keeps size and get on the same list even if the schedule swaps it
        // meanwhile.
        List<ChatServicePrx> servers = prxes;
        if (StringUtil.isEmpty(conversationId) || servers.isEmpty()) {
            return TarsUtil.getPrx("BM.ChatServer.ChatService");
        }
        long groupId = getGroupId(conversationId);
        // Example: group id 7 with 3 servers gives index 1; if the server count changes,
        // conversations can move to another server.
        long index = groupId % servers.size();
        return servers.get((int) index);

    }
}
