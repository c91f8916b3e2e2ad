/*
 * Routes each decoded request by command id. Heartbeats are echoed back. Registration resolves the
 * token through the user service, tells the online-status service and the chat server, and stores
 * a session in SessionManager. Channels without a session get a re-register reply, ping gets a
 * timestamp, ids above 10000 only update online timestamps, and everything else is forwarded to a
 * chat service. Every reply is the request object itself, so seq and version go back as sent while
 * cmdId and body are overwritten. userOffline is the counterpart called when a channel closes.
 */
package com.bm.gateway.netty;

import com.bm.common.BaseService;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.Chat;
import com.bm.common.servant.entity.Cmd;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IUser;
import com.bm.common.servant.entity.Id;
import com.bm.common.servant.entity.UserOnlineStatus;
import com.bm.common.servant.prx.ChatServicePrx;
import com.bm.common.servant.prx.IdServicePrx;
import com.bm.common.servant.prx.UserOnlineStatusServicePrx;
import com.bm.common.servant.prx.UserServicePrx;
import com.bm.common.util.ProtoUtil;
import com.bm.common.util.RedisUtil;
import com.bm.common.util.Result;
import com.bm.common.util.StringUtil;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.marsServant.ChatServerService;
import com.bm.gateway.marsServant.UserOnlineNotifyServantService;
import com.bm.gateway.marsServant.mars.MarsProtocol;
import com.bm.gateway.marsServant.mars.MarsRequest;
import com.bm.gateway.protoEntity.ChatMessage;
import com.bm.gateway.reportStatus.GatewayInfo;
import com.bm.gateway.reportStatus.GatewayInfoUtil;
import com.google.protobuf.ByteString;

import io.netty.channel.Channel;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 功能：处理消息服务类
 */
@Component
public class HandleMessageService extends BaseService {

    private static final Logger log = LoggerFactory.getLogger(HandleMessageService.class);

    /**
     * Supplies the chat-service proxy picked by conversation id for chat messages, status updates
     * and push acknowledgements.
     */
    @Autowired
    private ChatServerService chatServerService;

    /**
     * Used both to announce a user coming online and to record command timestamps for ids above
     * 10000.
     */
    @Autowired
    private UserOnlineNotifyServantService userOnlineNotifyServantService;

    /**
     * 功能: 通知状态服务用户下线, 通道中没有用户Session时不做处理
     */
    public void userOffline(Channel channel) {

        // Returns quietly when the channel never registered, or when its session has since been
        // rebound to a newer channel, because getUserSession only returns a session whose channel
        // id matches.
        UserSession userSession = SessionManager.getUserSession(channel.id());
        if (Objects.isNull(userSession)) {
            return;
        }
        log.info("通知{}用户下线，在UserSessionListener中", userSession.getName());
        UserOnlineStatusServicePrx userOnlineStatusServicePrx = TarsUtil.getPrx(UserOnlineStatusServicePrx.class, ServantNames.USER_ONLINE_SERVICE);
        userOnlineStatusServicePrx.userOffline(getOfflineReq(userSession));
    }


    /**
     * @desc 处理消息入口
     */
    public MarsProtocol handle(Channel channel, MarsProtocol request) {

        // This lookup only supplies a name for logging; access is gated later by isUserSessionOk.
        UserSession userSession = SessionManager.getUserSession(channel.id());
        String userName = "UN_KNOW_USER";
        if (Objects.nonNull(userSession)) {
            userName = userSession.getName();
        }

        log.info("====请求执行开始====");
        log.info("用户 {} 发送请求，CmdId 是 {}", userName, request.getCmdId());

        // Heartbeat and register are checked before the session test, so an unregistered channel
        // can still keep alive and register. A heartbeat is echoed back unchanged.
        if (request.getCmdId() == Cmd.Id.HEART_VALUE) {
            log.info("{}发送心跳消息", userName);
            return request;
        }

        if (request.getCmdId() == Cmd.Id.REGISTER_VALUE) {
            return handleUserRegister(channel, request);
        }

        // 未注册的连接需要重新注册
        if (!isUserSessionOk(channel)) {
            // The reply keeps the request's seq so the client can match it, with cmdId switched to
            // NEED_REGISTER_AGAIN.
            return needRegisterAgainResponse(request);
        }

        if (request.getCmdId() == Cmd.Id.PING_VALUE) {
            return handlePing(request);
        }

        // 处理用户在线状态
        if (request.getCmdId() > 10000) {
            // Command ids above 10000 (for example 10001) never reach a chat server. The timestamp
            // is recorded, then the body is replaced by a bare success result.
            userOnlineNotifyServantService.userUpdateCmdIdTimestamp(MarsRequest.getInstance(request, null));
            request.setBody(Result.success().toByteArray());
            // bodyLength must follow every body change, because EncodeHandler writes it as the
            // header field and uses it to decide whether to write the body.
            request.setBodyLength(request.getBody().length);
            return request;
        }

        // Any remaining registered command, including unknown ids at or below 10000, is forwarded
        // to a chat service.
        return handleChatMessage(request);
    }

    /**
     * @desc 功能类：处理用户注册
     */
    private MarsProtocol handleUserRegister(Channel channel, MarsProtocol request) {

        // body 解析
        ChatMessage.RegisterUserReq registerUserReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.RegisterUserReq.newBuilder());
        // Null means the body did not parse as RegisterUserReq. The error reply carries cmdId 0
        // with the body left as received.
        if (Objects.isNull(registerUserReq)) {
            return getErrorResponse(request);
        }

        UserServicePrx userServicePrx = TarsUtil.getPrx(UserServicePrx.class, ServantNames.USER_SERVICE);
        UserOnlineStatusServicePrx userOnlineStatusServicePrx = TarsUtil.getPrx(UserOnlineStatusServicePrx.class, ServantNames.USER_ONLINE_SERVICE);

        log.info("\n\n");
        log.info("============开始注册============");

        String token = registerUserReq.getToken();
        long deviceId = registerUserReq.getDeviceId();

        // Any non-SUCCESS code from the user service is treated as a rejected token and answered
        // with a re-register reply.
        IUser.UserInfoRsp userInfo = userServicePrx.getUserInfoByToken(getTokenReq(token));

        if (!userInfo.getCode().equals(ICommon.Code.SUCCESS)) {
            log.error("获取用户信息失败，可能是Token过期，需重新注册！");
            log.info("============注册异常============");
            return tokenErrorResponse(request);
        }

        String identifier = userInfo.getIdentifier();
        // The session is built before the identifier check so that the user's name can appear in
        // the failure log.
        UserSession userSession = UserSession.getInstance(userInfo, deviceId, channel);
        String userName = userSession.getName();

        if (StringUtil.isEmpty(identifier)) {
            log.error("获取了用户 {} 信息，但是Identifier没有值, {}", userName, ProtoUtil.toJson(userInfo));
            log.info("============注册异常============");
            return needRegisterAgainResponse(request);
        }

        // The status service must accept the user before the session is stored. On failure the
        // channel stays unregistered, so its later requests keep getting re-register replies.
        ICommon.Rsp rsp = userOnlineStatusServicePrx.userOnline(getOnlineReq(userSession));
        log.info("通知状态服务器用户{}上线", userName);

        if (!rsp.getCode().equals(ICommon.Code.SUCCESS)) {
            log.info("通知状态服务器失败{},{}", userSession.getName(), userSession.getIdentifier());
            log.info("============注册异常============");
            return needRegisterAgainResponse(request);
        }

        // Only after this add does isUserSessionOk pass for this channel. The chat server and
        // other services are told afterwards.
        SessionManager.add(userSession);
        sendUserOnlineNotifyToChatServer(userSession);
        log.info("用户[{}]注册成功,Identifier:{},deviceId:{}", userName, userSession.getIdentifier(), userSession.getDeviceId());
        notifyServiceUserOnline(userSession.getIdentifier(),userSession.getDeviceId());
        log.info("============注册结束============\n\n");

        // The success reply echoes the client's device id and request id with status
        // SERVER_RECEIVED.
        return registerSuccessResponse(request, registerUserReq);
    }

    private void notifyServiceUserOnline(String identifier, long deviceId) {
        userOnlineNotifyServantService.userOnlineNotify(identifier, deviceId);
    }

    private MarsProtocol handlePing(MarsProtocol request) {
        // The body must parse as PingReq. Its fields are not otherwise used.
        ChatMessage.PingReq pingReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.PingReq.newBuilder());
        if (Objects.isNull(pingReq)) {
            return getErrorResponse(request);
        }
        return getPingResponse(request);
    }


    /**
     * @desc 功能：将请求转发到ChatServer处理
     */
    private MarsProtocol handleChatMessage(MarsProtocol request) {
        // This default proxy serves every command not matched below, and PUSH_RECEIVED when no
        // conversation is found for the message.
        ChatServicePrx chatServicePrx = TarsUtil.getPrx("BM.ChatServer.ChatService");
        if (request.getCmdId() == Cmd.Id.PRIVATE_CHAT_MESSAGE_VALUE || request.getCmdId() == Cmd.Id.GROUP_CHAT_MESSAGE_VALUE) {
            ChatMessage.SendMessageReq sendMessageReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.SendMessageReq.newBuilder());
            if (Objects.isNull(sendMessageReq)) {
                return getErrorResponse(request);
            }
            ChatMessage.Conversation conversation = sendMessageReq.getConversation();
            // A negative id counts as failure and is retried once. For example, -1 twice in a row
            // ends in an error reply with cmdId 0.
            long sequenceId = getConversationSequence(conversation.getConversationId());
            if (sequenceId < 0) {
                sequenceId = getConversationSequence(conversation.getConversationId());
            }
            if (sequenceId < 0) {
                log.error("异常，未取到Conversation的SequenceId，可能是ID服务器异常");
                return getErrorResponse(request);
            }
            // The sequence is stamped into the message and the rebuilt bytes replace the body.
            // getSendMessageReq forwards the whole array, and the response body and length are set
            // again below.
            sendMessageReq = sendMessageReq.toBuilder().setSequence(sequenceId).build();
            request.setBody(sendMessageReq.toByteArray());
            // Private and group messages go to the server chosen for their conversation id.
            chatServicePrx = chatServerService.getChatServerPrx(conversation.getConversationId());
        }
        if (request.getCmdId() == Cmd.Id.UPDATE_STATUS_VALUE) {
            ChatMessage.UpdateMessageStatusReq updateMessageStatusReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.UpdateMessageStatusReq.newBuilder());
            if (Objects.isNull(updateMessageStatusReq)) {
                return getErrorResponse(request);
            }
            chatServicePrx = chatServerService.getChatServerPrx(updateMessageStatusReq.getConversationId());
        }
        if (request.getCmdId() == Cmd.Id.PUSH_RECEIVED_VALUE) {
            ChatMessage.ReceivedPushMessageReq receivedPushMessageReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.ReceivedPushMessageReq.newBuilder());
            if (Objects.isNull(receivedPushMessageReq)) {
                return getErrorResponse(request);
            }
            // The conversation is looked up in Redis under "SynMessageConversation:" plus the sync
            // message id. An empty result keeps the default proxy.
            String conversationId = getMessageIdConversation(receivedPushMessageReq.getSynMessageId());
            log.info("PUSH_RECEIVED-->{}", conversationId);
            if (!StringUtil.isEmpty(conversationId)) {
                chatServicePrx = chatServerService.getChatServerPrx(conversationId);
            }
        }

        // The chat server's cmdId becomes the reply's cmdId, and its code and body are combined by
        // Result.rsp into the reply body.
        Chat.SendMessageRsp rsp = chatServicePrx.sendMessage(getSendMessageReq(request));
        MarsProtocol response = getSelf(request);
        response.setCmdId(rsp.getCmdId());
        byte[] body = Result.rsp(rsp.getCode(), rsp.getBody());
        response.setBody(body);
        response.setBodyLength(body.length);
        log.info("-----请求ChatServer处理成功,返回了一条cmdId:{}的消息-----", rsp.getCmdId());

        return response;
    }

    /**
     * A channel counts as registered only when SessionManager finds a session bound to this exact
     * channel id.
     */
    private boolean isUserSessionOk(Channel channel) {
        UserSession userSession = SessionManager.getUserSession(channel.id());
        if (Objects.isNull(userSession)) {
            return false;
        }
        return true;
    }

    /**
     * @desc Id服务，获取Conversation中需要的sequenceId
     */
    protected long getConversationSequence(String conversation) {
        // Asks the id service for an id keyed by the conversation id; callers treat a negative
        // result as failure.
        IdServicePrx idServicePrx = TarsUtil.getPrx("BM.Id.IdService");
        Id.GetIdReq req = Id.GetIdReq.newBuilder().setKey(conversation).build();
        Id.GetIdRsp rsp = idServicePrx.getId(req);
        return rsp.getId();
    }

    /**
     * @desc 通知聊天服务器用户上线
     */
    private void sendUserOnlineNotifyToChatServer(UserSession userSession) {

        // This always uses the CHAT_SERVICE proxy, not the per-conversation server chosen in
        // handleChatMessage.
        log.info("通知聊天服务器，用户{}上线", userSession.getName());
        Chat.UserOnlineReq req = Chat.UserOnlineReq.newBuilder()
                .setIdentifier(userSession.getIdentifier())
                .setDeviceId(userSession.getDeviceId())
                .build();

        ChatServicePrx chatServicePrx = TarsUtil.getPrx(ServantNames.CHAT_SERVICE);
        chatServicePrx.userOnline(req);
    }

    /**
     * Used when the identifier is empty, the status service refuses, or the channel has no
     * session. It sends the same reply as tokenErrorResponse.
     */
    private MarsProtocol needRegisterAgainResponse(MarsProtocol request) {
        MarsProtocol response = getSelf(request);
        response.setCmdId(Cmd.Id.NEED_REGISTER_AGAIN_VALUE);
        response.setBody(Result.fail(ICommon.Code.TOKEN_EXPIRE).toByteArray());
        response.setBodyLength(response.getBody().length);
        return response;
    }

    /**
     * Answers a rejected token with NEED_REGISTER_AGAIN and a TOKEN_EXPIRE failure body.
     */
    private MarsProtocol tokenErrorResponse(MarsProtocol request) {
        MarsProtocol response = getSelf(request);
        response.setCmdId(Cmd.Id.NEED_REGISTER_AGAIN_VALUE);
        response.setBody(Result.fail(ICommon.Code.TOKEN_EXPIRE).toByteArray());
        response.setBodyLength(response.getBody().length);
        return response;
    }

    private MarsProtocol getPingResponse(MarsProtocol request) {
        MarsProtocol response = getSelf(request);
        response.setCmdId(Cmd.Id.PING_VALUE);
        // The timestamp is the gateway's current time in milliseconds.
        ChatMessage.PingRsp rsp = ChatMessage.PingRsp.newBuilder().setTimestamp(System.currentTimeMillis()).build();
        response.setBody(Result.success(rsp));
        response.setBodyLength(response.getBody().length);
        return response;
    }

    private MarsProtocol registerSuccessResponse(MarsProtocol request, ChatMessage.RegisterUserReq req) {
        MarsProtocol response = getSelf(request);
        response.setCmdId(Cmd.Id.REGISTER_VALUE);
        ChatMessage.RegisterUserRsp rsp = ChatMessage.RegisterUserRsp.newBuilder()
                .setStatus(ChatMessage.Status.SERVER_RECEIVED)
                .setDeviceId(req.getDeviceId())
                .setId(req.getId())
                .build();

        response.setBody(Result.success(rsp));
        response.setBodyLength(response.getBody().length);
        return response;
    }

    /**
     * cmdId 0 marks the error. Body and bodyLength are left exactly as received.
     */
    private MarsProtocol getErrorResponse(MarsProtocol request) {
        MarsProtocol response = getSelf(request);
        response.setCmdId(0);
        return response;
    }

    /**
     * Returns the same instance, so every response mutates and sends back the request object.
     */
    private MarsProtocol getSelf(MarsProtocol request) {
        return request;
    }

    private IUser.GetUserInfoByTokenReq getTokenReq(String token) {
        return IUser.GetUserInfoByTokenReq.newBuilder().setToken(token).build();
    }


    private UserOnlineStatus.UserOnlineReq getOnlineReq(UserSession userSession) {
        // Tags the online record with this gateway's alias together with the user's identifier and
        // device id.
        GatewayInfo gatewayInfo = GatewayInfoUtil.getLocal();
        return UserOnlineStatus.UserOnlineReq.newBuilder()
                .setDeviceId(userSession.getDeviceId())
                .setIdentifier(userSession.getIdentifier())
                .setAlias(gatewayInfo.getAlias())
                .build();
    }

    private static UserOnlineStatus.UserOfflineReq getOfflineReq(UserSession userSession) {
        // Uses the same three fields as getOnlineReq, so the offline record matches the online
        // one.
        GatewayInfo gatewayInfo = GatewayInfoUtil.getLocal();
        return UserOnlineStatus.UserOfflineReq.newBuilder()
                .setDeviceId(userSession.getDeviceId())
                .setIdentifier(userSession.getIdentifier())
                .setAlias(gatewayInfo.getAlias())
                .build();
    }

    /**
     * @desc 构造：发送消息请求
     */
    private Chat.SendMessageReq getSendMessageReq(MarsProtocol request) {
        // copyFrom copies the array, so later changes to the request body do not affect the
        // forwarded request.
        ByteString body = ByteString.copyFrom(request.getBody());
        return Chat.SendMessageReq.newBuilder().setBody(body).setCmdId(request.getCmdId()).build();
    }

    private String getMessageIdConversation(String messageId) {
        // Returns whatever Redis holds for the key. An empty value means no mapping, and the
        // caller falls back to the default proxy.
        return RedisUtil.get("SynMessageConversation:" + messageId);
    }
}
