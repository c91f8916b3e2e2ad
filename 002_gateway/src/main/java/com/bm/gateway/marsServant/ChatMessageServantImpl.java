/*
 * Routes each Mars request arriving on a client TCP connection to a local answer, to registration,
 * or to a chat server, and replies either at once or later from an async Tars callback.
 * Registration is a chain of async calls: the user service resolves the token, the user online
 * status service accepts the device, the session is added to UserSessionManager, other services
 * and the chat service are told the user is online, and only then is the success reply sent. If
 * the chat service fails, the session is removed again. Replies for async paths are returned
 * marked with asyncCall and are finished later by callEnd inside a callback. A static listener
 * reports each removed session to the online status service as offline.
 */
package com.bm.gateway.marsServant;

import com.bm.common.BaseSession;
import com.bm.common.BaseSessionChangeListener;
import com.bm.common.BaseSessionManager;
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
import com.bm.common.util.TarsUtil;
import com.bm.gateway.marsServant.callback.ChatServiceSendMessageCallback;
import com.bm.gateway.marsServant.callback.ChatServiceUserOnlineCallback;
import com.bm.gateway.marsServant.callback.IdCallback;
import com.bm.gateway.marsServant.callback.UserInfoCallback;
import com.bm.gateway.marsServant.mars.MarsRequest;
import com.bm.gateway.marsServant.mars.MarsResponse;
import com.bm.gateway.protoEntity.ChatMessage;
import com.bm.gateway.prx.UserOnlineStatusServicePrxCallbackImpl;
import com.bm.gateway.reportStatus.GatewayInfo;
import com.bm.gateway.reportStatus.GatewayInfoUtil;
import com.google.protobuf.ByteString;
import com.qq.tars.net.core.nio.TCPSession;

import java.util.Objects;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A Spring component whose static block runs once at class loading, independently of the bean
 * instance, so the offline listener exists even before any request is handled.
 */
@Component
public class ChatMessageServantImpl implements ChatMessageServant {

    private static final Logger log = LoggerFactory.getLogger(ChatMessageServantImpl.class);

    /**
     * Selects the chat server proxy for a conversation; used only by handleChatMessage.
     */
    @Autowired
    private ChatServerService chatServerService;
    /**
     * Receives timestamp updates for command ids above 10000 and the online notification sent
     * during registration.
     */
    @Autowired
    private UserOnlineNotifyServantService userOnlineNotifyServantService;

    static {

            // The listener is attached to the singleton manager, so it fires for every session
            // removal, including the rollback in registerSocketNotifyChatServer.
            UserSessionManager.getInstance().addSessionChangeListener(new BaseSessionChangeListener() {
                @Override
                public void change(BaseSession session, int status) {

                    // The cast assumes the manager only ever holds UserSession instances.
                    UserSession userSession = (UserSession) session;
                    // Only removal leads to an offline report; every other status value is
                    // ignored.
                    if (status == BaseSessionManager.REMOVED) {
                        TCPSession tcpSession = session.getSession();
                        if (!Objects.isNull(tcpSession)) {
                            log.info("SessionHashCode:"+session.getSession().hashCode());
                            log.info("TcpSession Status:{}",tcpSession.getStatus());
                        }
                        log.info("通知{}用户下线，在UserSessionListener中",userSession.getName());
                        // The offline call's result is not checked, and it carries this gateway's
                        // alias through getOfflineReq so the status service can tell which gateway
                        // the device left.
                        UserOnlineStatusServicePrx userOnlineStatusServicePrx = TarsUtil.getPrx(UserOnlineStatusServicePrx.class,ServantNames.USER_ONLINE_SERVICE);
                        userOnlineStatusServicePrx.userOffline(ChatMessageServantImpl.getOfflineReq(userSession));
                    }
                }
            });

    }

    /**
     * 处理Mars协议请求
     *
     * @param request 请求参数
     * @return 请求结果
     */
    @Override
    public MarsResponse handle(MarsRequest request) {


        // With no IoSession, userSession stays null and the name stays the placeholder, so the
        // request falls through to the need-register-again reply unless it is a heartbeat or a
        // registration.
        TCPSession tcpSession = (TCPSession) request.getIoSession();
        UserSession userSession = null;
        String userName = "UN_KNOW_USER";
        if (Objects.nonNull(tcpSession)) {
            userSession = UserSessionManager.getInstance().getUserSession(tcpSession);
            if (Objects.nonNull(userSession)) {
                userName = userSession.getName();
            }
        }
        log.info("====请求执行开始====");

        log.info("用户 {} 发送请求，CmdId 是 {}", userName, request.getCmdId());
        // 如果是心跳的请求，就不更新用户session,也不做任何处理
        if (request.getCmdId() == Cmd.Id.HEART_VALUE) {
            // A heartbeat is answered before the session check, so even an unregistered connection
            // gets an empty reply.
            log.info("心跳的SessionHashCode:{}",tcpSession.hashCode());
            return this.getEmpty(request);
        }
        // 如果是socket注册的，同上面方法一样，本服务器处理
        if (request.getCmdId() == Cmd.Id.REGISTER_VALUE) {
            // Registration must come before the null-session check because the connection has no
            // session yet; the returned response is async and is completed by callEnd later in the
            // chain.
            this.handleSocketRegister(request);
            return this.getAsyncEmpty(request);
        }
        // 如果连接不存在，提示需要重新登陆
        if (Objects.isNull(userSession)) {
            // Every command other than heartbeat and registration needs a registered session.
            return this.needRegisterAgainResponse(request);
        }
        // 处理心跳
        if (request.getCmdId() == Cmd.Id.PING_VALUE) {
            // A ping is answered synchronously with the server's current time.
            return this.handlePing(request);
        }

        // 处理用户在线状态
        if (request.getCmdId() > 10000) {
            // Any command id above 10000 counts as an online status report and gets an immediate
            // success without reaching a chat server.
            userOnlineNotifyServantService.userUpdateCmdIdTimestamp(request);
            return this.getSuccess(request);
        }

        // 处理聊天消息
        this.handleChatMessage(request);
        // handleChatMessage sends its reply from a callback, so only an async placeholder is
        // returned here.
        return getAsyncEmpty(request);
    }

    /**
     * Step one of registration: the token decides the user, so an expired or invalid token ends
     * registration with a need-register-again reply.
     */
    private void registerSocketGetUserInfo(MarsRequest request, ChatMessage.RegisterUserReq registerUserReq) {
        log.info("得到用户信息开始");
        String token = registerUserReq.getToken();
        long deviceId = registerUserReq.getDeviceId();
        // Captured before the async call so the new UserSession is bound to the connection that
        // sent this request.
        TCPSession tcpSession = (TCPSession) request.getIoSession();

        UserServicePrx userServicePrx = TarsUtil.getPrx(UserServicePrx.class, ServantNames.USER_SERVICE);
        userServicePrx.async_getUserInfoByToken(new UserInfoCallback() {
            @Override
            public void callback_getUserInfoByToken(IUser.UserInfoRsp ret) {
                if (ret.getCode().equals(ICommon.Code.SUCCESS)) {
                    // The session is built here but only added to the manager after the online
                    // status service accepts it.
                    UserSession userSession = UserSession.getInstance(ret, deviceId, tcpSession);

                    registerSocketNotifyUserStatusServerOnline(request, userSession);
                } else {
                    log.info("注册时获取用户信息失败：{}", deviceId);
                    // 获取用户信息不正确，需要重新获取token
                    MarsResponse response = tokenErrorResponse(request);
                    // callEnd completes the async reply returned earlier by handle.
                    response.callEnd();
                }
            }
        }, getTokenReq(token));
    }

    /**
     * Step two of registration: the online status service must confirm the device before the
     * session becomes visible locally.
     */
    private void registerSocketNotifyUserStatusServerOnline(MarsRequest request, UserSession userSession) {
        UserOnlineStatusServicePrx userOnlineStatusServicePrx = TarsUtil.getPrx(UserOnlineStatusServicePrx.class, ServantNames.USER_ONLINE_SERVICE);
        userOnlineStatusServicePrx.async_userOnline(new UserOnlineStatusServicePrxCallbackImpl() {
            @Override
            public void callback_userOnline(ICommon.Rsp rsp) {
                String userName = userSession.getName();
                if (rsp.getCode().equals(ICommon.Code.SUCCESS)) {
                    // 注册通知用户状态服务器，并且成功返回后，在本服务器中添加当前用户
                    UserSessionManager.getInstance().add(userSession);

                    // Chat service notification only runs once the session is already in the
                    // manager.
                    registerSocketNotifyChatServer(request, userSession);
                } else {
                    // 注册通知用户状态服务器失败，注册失败
                    log.info("注册通知状态服务器失败{}", userName);
                    // Failure here leaves no session to undo, since it was never added.
                    registerError(request);
                }
            }


        }, getOnlineReq(userSession));
    }

    /**
     * Step three: the notify service is told first and is not told again if the chat service later
     * fails.
     */
    private void registerSocketNotifyChatServer(MarsRequest request, UserSession userSession) {
        // 注册通知用户状态服务器 成功并将session添加
        // 1. 通知用户通知服务器
        // 2. 通知聊天服务器
        notifyOtherServiceUserOnline(userSession.getIdentifier(), userSession.getDeviceId());

        // 处理通知聊天服务器
        sendUserOnlineNotifyToChatServer(new ChatServiceUserOnlineCallback() {
            @Override
            public void callback_userOnline(ICommon.Rsp rsp) {
                if (rsp.getCode().equals(ICommon.Code.SUCCESS)) {
                    // Success reply uses the REGISTER command id and a fresh random id, so two
                    // registrations from the same device get different ids.
                    MarsResponse response = registerSuccessResponse(request, userSession);
                    response.callEnd();
                    log.info("[{}]注册成功：{},{}", userSession.getName(), userSession.getIdentifier(), userSession.getDeviceId());
                    log.info("============注册流程结束============\n\n");
                } else {
                    log.info("通知聊天服务器出错：{}", userSession.getName());
                    // 通知聊天服务失败，需要移除已添加的session
                    UserSessionManager.getInstance().remove(userSession);

                    registerError(request);
                }
            }
        }, userSession);
    }

    /**
     * 用户注册新的连接的情况，通知聊天服务器
     *
     * @param callback    回调
     * @param userSession 用户Session
     */
    private void sendUserOnlineNotifyToChatServer(ChatServiceUserOnlineCallback callback, UserSession userSession) {
        // The request names the user and device; it goes to the default chat service proxy, not
        // the per-conversation proxy from ChatServerService.
        log.info("注册通知聊天服务器，用户{}上线", userSession.getName());
        Chat.UserOnlineReq req = Chat.UserOnlineReq.newBuilder()
                .setIdentifier(userSession.getIdentifier())
                .setDeviceId(userSession.getDeviceId())
                .build();
        ChatServicePrx chatServicePrx = TarsUtil.getPrx(ServantNames.CHAT_SERVICE);
        chatServicePrx.async_userOnline(callback, req);
    }


    /**
     * A body that does not parse as RegisterUserReq ends registration at once with an error reply.
     */
    private void handleSocketRegister(MarsRequest request) {
        // 1. 解 Proto -- 解开后为 token
        ChatMessage.RegisterUserReq registerUserReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.RegisterUserReq.newBuilder());
        if (Objects.isNull(registerUserReq)) {
            registerError(request);
            return;
        }
        log.info("\n\n");
        log.info("============开始注册============");

        // 每次注册都通过token向用户服务查询用户信息，过期或失效的token不能注册
        registerSocketGetUserInfo(request, registerUserReq);
    }

    /**
     * 通过MarsRequest的body，得到消息所属的会话ID
     *
     * @param request MarsRequest
     * @return 会话ID，无法得到时为空字符串
     */
    private String getMessageConversationId(MarsRequest request) {
        // Three command kinds carry a conversation: send commands read it from the message, status
        // updates read it directly, and push receipts look it up in Redis by the synced message
        // id; any other command yields "".
        if (isSendChatMessageRequest(request)) {
            ChatMessage.SendMessageReq sendMessageReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.SendMessageReq.newBuilder());
            if (Objects.nonNull(sendMessageReq)) {
                log.info("--------------------------------");
                log.info("Sender:{}", sendMessageReq.getConversation().getSender());
                log.info("Receiver:{}", sendMessageReq.getConversation().getReceiver());
                log.info("Message Id:{}", sendMessageReq.getId());
                // Each content entry is logged only; nothing in it changes routing.
                for (ChatMessage.Content content : sendMessageReq.getContentList()) {
                    log.info("发送给：");
                    log.info("Identifier:{}", content.getIdentifier());
                    log.info("DeviceId:{}", content.getDeviceId());
                    log.info("Type:{}", content.getType());
                }
                log.info("--------------------------------");

                return sendMessageReq.getConversation().getConversationId();
            }
        }
        if (request.getCmdId() == Cmd.Id.UPDATE_STATUS_VALUE) {
            ChatMessage.UpdateMessageStatusReq updateMessageStatusReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.UpdateMessageStatusReq.newBuilder());
            if (Objects.nonNull(updateMessageStatusReq)) {
                return updateMessageStatusReq.getConversationId();
            }
        }

        if (request.getCmdId() == Cmd.Id.PUSH_RECEIVED_VALUE) {
            ChatMessage.ReceivedPushMessageReq receivedPushMessageReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.ReceivedPushMessageReq.newBuilder());
            if (Objects.nonNull(receivedPushMessageReq)) {
                // Push receipts carry no conversation id, so the mapping stored under
                // SynMessageConversation plus the message id is used.
                return this.getMessageIdConversation(receivedPushMessageReq.getSynMessageId());
            }
        }

        // An empty result makes ChatServerService fall back to the default chat service proxy.
        return "";
    }

    private boolean isSendChatMessageRequest(MarsRequest request) {
        // Private and group chat messages are the only commands that get a sequence number.
        if (request.getCmdId() == Cmd.Id.PRIVATE_CHAT_MESSAGE_VALUE ||
                request.getCmdId() == Cmd.Id.GROUP_CHAT_MESSAGE_VALUE) {
            return true;
        }
        return false;
    }

    /**
     * Asks the Id service for an id under the conversation id as key; the answer arrives in
     * idCallback.
     */
    private void getConversationSequence(String conversation, IdCallback idCallback) {
        IdServicePrx idServicePrx = TarsUtil.getPrx("BM.Id.IdService");
        Id.GetIdReq req = Id.GetIdReq.newBuilder()
                .setKey(conversation)
                .build();
        idServicePrx.async_getId(idCallback, req);
    }

    /**
     * 处理需要返回聊天服务接口结果的请求
     *
     * @param request MarsRequest
     */
    private void handleChatMessage(MarsRequest request) {
        // Conversation id and proxy are resolved on the calling thread before any id request, so
        // the Redis and conversation lookups happen synchronously.
        String conversationId = getMessageConversationId(request);
        ChatServicePrx chatServicePrx = chatServerService.getChatServerPrx(conversationId);
        if (isSendChatMessageRequest(request)) {

            // 发送消息，需要获取消息ID
            getConversationSequence(conversationId, new IdCallback() {
                @Override
                public void callback_getId(Id.GetIdRsp rsp) {
                    long id = rsp.getId();
                    // An id of zero or below is treated as failure and the sender gets an error
                    // reply.
                    if (id > 0) {
                        ChatMessage.SendMessageReq sendMessageReq =
                                ProtoUtil.getMessage(request.getBody(), ChatMessage.SendMessageReq.newBuilder());
                        if (Objects.isNull(sendMessageReq)) {
                            getErrorResponse(request).callEnd();
                            return;
                        }
                        sendMessageReq = sendMessageReq.toBuilder().setSequence(id).build();
                        // Replacing the body means the bytes forwarded to the chat server carry
                        // the assigned sequence.
                        request.setBody(sendMessageReq.toByteArray());
                        sendRequestToChatServerHandle(chatServicePrx, request);
                    } else {
                        // 得到消息Id失败，报错，要求发送者重发消息
                        log.error("得到的消息ID失败引起发消息失败：{}，需要前端重发消息", id);
                        MarsResponse marsResponse = getErrorResponse(request);
                        marsResponse.callEnd();
                    }
                }
            });

        } else {
            // Non-send commands such as status updates and push receipts are forwarded unchanged,
            // with no sequence.
            sendRequestToChatServerHandle(chatServicePrx, request);
        }
    }

    /**
     * Wraps the raw body and command id into Chat.SendMessageReq; on success the reply takes its
     * command id and body from the chat server, on failure it echoes the request's command id.
     */
    private void sendRequestToChatServerHandle(ChatServicePrx chatServicePrx, MarsRequest request) {
        chatServicePrx.async_sendMessage(new ChatServiceSendMessageCallback() {
            @Override
            public void callback_sendMessage(Chat.SendMessageRsp rsp) {
                if (rsp.getCode().equals(ICommon.Code.SUCCESS)) {
                    MarsResponse response = getEmpty(request);
                    response.setCmdId(rsp.getCmdId());
                    byte[] body = Result.rsp(rsp.getCode(), rsp.getBody());
                    response.setBody(body);
                    // The body length field must be set to match whatever body was set.
                    response.setBodyLength(body.length);
                    response.callEnd();
                } else {
                    log.info("-----ChatServer处理失败了，返回错误-----");
                    MarsResponse response = getErrorResponse(request);
                    response.callEnd();
                }
            }
        }, getSendMessageReq(request));
    }


    /**
     * 因为用户想向服务器发送消息或者进行其他操作，但是没有进行注册，需要提示重新登陆发起请求
     *
     * @param request MarsRequest
     * @return MarsResponse
     */
    private MarsResponse needRegisterAgainResponse(MarsRequest request) {
        MarsResponse response = getEmpty(request);
        response.setCmdId(Cmd.Id.NEED_REGISTER_AGAIN_VALUE);
        // Same shape as tokenErrorResponse: a need-register-again command carrying a TOKEN_EXPIRE
        // failure.
        response.setBody(Result.fail(ICommon.Code.TOKEN_EXPIRE).toByteArray());
        response.setBodyLength(response.getBody().length);
        return response;
    }

    /**
     * 注册时token无效的响应
     *
     * @param request MarsRequest
     * @return MarsResponse
     */
    private MarsResponse tokenErrorResponse(MarsRequest request) {
        MarsResponse response = getEmpty(request);
        response.setCmdId(Cmd.Id.NEED_REGISTER_AGAIN_VALUE);
        response.setBody(Result.fail(ICommon.Code.TOKEN_EXPIRE).toByteArray());
        response.setBodyLength(response.getBody().length);
        return response;
    }

    private MarsResponse getPingResponse(MarsRequest request) {
        MarsResponse response = this.getEmpty(request);
        response.setCmdId(Cmd.Id.PING_VALUE);
        ChatMessage.PingRsp rsp = ChatMessage.PingRsp.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .build();

        // The timestamp is the gateway's own clock at reply time, not a value from the PingReq.
        response.setBody(Result.success(rsp));
        response.setBodyLength(response.getBody().length);
        return response;
    }


    private MarsResponse registerSuccessResponse(MarsRequest request, UserSession userSession) {
        MarsResponse response = this.getEmpty(request);
        response.setCmdId(Cmd.Id.REGISTER_VALUE);
        ChatMessage.RegisterUserRsp rsp = ChatMessage.RegisterUserRsp.newBuilder()
                .setStatus(ChatMessage.Status.SERVER_RECEIVED)
                .setDeviceId(userSession.getDeviceId())
                .setId(UUID.randomUUID().toString())
                .build();
        response.setBody(Result.success(rsp));
        response.setBodyLength(response.getBody().length);
        return response;
    }


    /**
     * Closes a registration attempt with an error reply; used on parse failure and on either
     * service failing.
     */
    private void registerError(MarsRequest request) {
        log.info("============注册流程[异常]结束============\n\n");
        MarsResponse marsResponse = this.getErrorResponse(request);
        marsResponse.callEnd();
    }

    private MarsResponse getErrorResponse(MarsRequest request) {
        MarsResponse response = this.getEmpty(request);
        response.setCmdId(request.getCmdId());
        // The failure carries an empty message; the command id echoes the request so the client
        // can match it.
        response.setBody(Result.fail(""));
        response.setBodyLength(response.getBody().length);
        return response;
    }

    private MarsResponse getSuccess(MarsRequest request) {
        MarsResponse marsResponse = MarsResponse.getInstance(request);
        // Unlike getEmpty, carries a success body; the command id is whatever getInstance copied
        // from the request.
        marsResponse.setBody(Result.success().toByteArray());
        marsResponse.setBodyLength(marsResponse.getBody().length);
        return marsResponse;
    }

    private MarsResponse getEmpty(MarsRequest request) {
        return MarsResponse.getInstance(request);
    }

    private MarsResponse getAsyncEmpty(MarsRequest request) {
        MarsResponse response = MarsResponse.getInstance(request);
        // Marks the response so it is sent later through callEnd instead of on return.
        response.asyncCall();
        return response;
    }

    private IUser.GetUserInfoByTokenReq getTokenReq(String token) {
        return IUser.GetUserInfoByTokenReq.newBuilder()
                .setToken(token)
                .build();
    }

    // 处理在线状态
    private UserOnlineStatus.UserOnlineReq getOnlineReq(UserSession userSession) {
        // The local gateway alias tells the status service which gateway holds this device.
        GatewayInfo gatewayInfo = GatewayInfoUtil.getLocal();
        return UserOnlineStatus.UserOnlineReq.newBuilder()
                .setDeviceId(userSession.getDeviceId())
                .setIdentifier(userSession.getIdentifier())
                .setAlias(gatewayInfo.getAlias())
                .build();
    }

    /**
     * Static because the static removal listener calls it without an instance.
     */
    private static UserOnlineStatus.UserOfflineReq getOfflineReq(UserSession userSession) {
        GatewayInfo gatewayInfo = GatewayInfoUtil.getLocal();
        return UserOnlineStatus.UserOfflineReq.newBuilder()
                .setDeviceId(userSession.getDeviceId())
                .setIdentifier(userSession.getIdentifier())
                .setAlias(gatewayInfo.getAlias())
                .build();
    }

    private Chat.SendMessageReq getSendMessageReq(MarsRequest request) {
        // The request body bytes are wrapped unchanged as the chat request payload.
        ByteString body = ByteString.copyFrom(request.getBody());
        return Chat.SendMessageReq.newBuilder()
                .setBody(body)
                .setCmdId(request.getCmdId())
                .build();
    }

    private String getMessageIdConversation(String messageId) {
        // Reads the message-to-conversation mapping from Redis under the SynMessageConversation
        // prefix.
        return RedisUtil.get("SynMessageConversation:" + messageId);
    }

    private void notifyOtherServiceUserOnline(String identifier, long deviceId) {
        userOnlineNotifyServantService.userOnlineNotify(identifier, deviceId);
    }


    private MarsResponse handlePing(MarsRequest request) {
        ChatMessage.PingReq pingReq = ProtoUtil.getMessage(request.getBody(), ChatMessage.PingReq.newBuilder());
        // The PingReq content is not used beyond checking that the body parses.
        if (Objects.isNull(pingReq)) {
            return this.getErrorResponse(request);
        }
        return this.getPingResponse(request);
    }


}
