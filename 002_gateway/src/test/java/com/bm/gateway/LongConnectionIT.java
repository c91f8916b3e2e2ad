/*
 * Integration tests that drive the long-connection commands over a socket helper, each
 * parameterized test running once against the MARS port and once against the Netty port. Each test
 * logs in fresh users over HTTP with Gateway.login and registers a connection for them with
 * register. It then sends commands with call, which returns the reply frame, or waits with await
 * for a frame pushed under a given cmd id. Connections are closed by try-with-resources, except in
 * the offline test, where closing them is the step under test. Two tests also check state outside
 * the connection: a Redis set read directly, and an HTTP device list that is polled.
 */
package com.bm.gateway;

import com.bm.common.servant.entity.Cmd;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.util.PushNotifyUtil;
import com.bm.common.util.PushSystemMessageUtil;
import com.bm.gateway.protoEntity.ChatMessage;
import com.bm.gateway.protoEntity.Conversation;
import com.bm.gateway.protoEntity.UpdateCmdIdTimestamp;
import com.bm.gateway.protoEntity.User;
import com.google.protobuf.ByteString;

import io.lettuce.core.RedisClient;
import io.lettuce.core.api.StatefulRedisConnection;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The long-connection jobs, on the Tars MARS servant and on the Netty server alike.
 */
class LongConnectionIT {

    /**
     * Runs once before every test in the class; all tests need the ports and HTTP endpoints that
     * Gateway.start brings up.
     */
    @BeforeAll
    static void start() throws Exception {
        Gateway.start();
    }

    /**
     * Opens a connection and registers it with cmd 1001, using the login's token and device id and
     * a random request id. The SUCCESS assertion guarantees that later calls on the returned
     * connection run as that user. The caller owns the connection and must close it.
     */
    private static Gateway.Mars register(int port, User.LoginRsp login) throws Exception {
        Gateway.Mars mars = new Gateway.Mars(port);
        Gateway.Frame registered = mars.call(1001, ChatMessage.RegisterUserReq.newBuilder().setId(UUID.randomUUID().toString())
                .setToken(login.getToken()).setDeviceId(login.getDeviceId()).build(), 1001);
        assertEquals(ICommon.Code.SUCCESS, registered.rsp().getCode());
        return mars;
    }

    /**
     * The same test body runs for both ports, so the MARS servant and the Netty server are held to
     * identical behaviour.
     */
    @ParameterizedTest
    @ValueSource(ints = {Gateway.MARS_PORT, Gateway.NETTY_PORT})
    void heartbeatRegisterAndPing(int port) throws Exception {
        try (Gateway.Mars mars = new Gateway.Mars(port)) {
            // A heartbeat, cmd 6 with no body, is answered under cmd 6 even before the connection
            // is registered.
            assertEquals(6, mars.call(6, null, 6).cmdId);
            // An unregistered connection's ping is refused with TOKEN_EXPIRE; here call is given
            // 1002 rather than 9 as its last argument.
            assertEquals(ICommon.Code.TOKEN_EXPIRE, mars.call(9, ChatMessage.PingReq.getDefaultInstance(), 1002).rsp().getCode());
            // A registration with an unknown token; its reply is not asserted, only that the call
            // returns without throwing.
            mars.call(1001, ChatMessage.RegisterUserReq.newBuilder().setToken("no-such-token").setDeviceId(1).build(), 1002);
        }
        User.LoginRsp login = Gateway.login();
        try (Gateway.Mars mars = register(port, login)) {
            ICommon.Rsp ping = mars.call(9, ChatMessage.PingReq.getDefaultInstance(), 9).rsp();
            // Once the connection is registered, the ping reply's data parses as a PingRsp with a
            // positive timestamp.
            assertTrue(ChatMessage.PingRsp.parseFrom(ping.getData()).getTimestamp() > 0);
        }
        // Refreshes the login's token over HTTP. The next block then tries to register with the
        // token from before the refresh, passing 1002 as in the refused registration above, and
        // leaves its reply unchecked.
        assertEquals(ICommon.Code.SUCCESS, Gateway.rsp("/user/refreshToken", login.getToken(), null).getCode());
        try (Gateway.Mars mars = new Gateway.Mars(port)) {
            mars.call(1001, ChatMessage.RegisterUserReq.newBuilder().setToken(login.getToken()).setDeviceId(login.getDeviceId()).build(), 1002);
        }
    }

    /**
     * Sends a chat message as cmd 1000, fails the test unless the reply code is SUCCESS, and
     * returns the reply's data parsed as a SendMessageRsp.
     */
    private static ChatMessage.SendMessageRsp send(Gateway.Mars from, ChatMessage.SendMessageReq message) throws Exception {
        ICommon.Rsp received = from.call(1000, message, 1000).rsp();
        assertEquals(ICommon.Code.SUCCESS, received.getCode());
        return ChatMessage.SendMessageRsp.parseFrom(received.getData());
    }

    @ParameterizedTest
    @ValueSource(ints = {Gateway.MARS_PORT, Gateway.NETTY_PORT})
    void privateMessageIsSequencedAndPushedWithItsReceipts(int port) throws Exception {
        User.LoginRsp a = Gateway.login();
        User.LoginRsp b = Gateway.login();
        // The conversation is created over HTTP by a with b's identifier, and its id is then used
        // both in the message and in the status update below.
        String conversationId = Conversation.CreateRsp.parseFrom(Gateway.rsp("/conversation/create", a.getToken(),
                Conversation.CreateReq.newBuilder().addIdentifier(b.getIdentifier()).build()).getData()).getConversationId();
        // Both users are registered before anything is sent, so bob's connection is open when the
        // push for him arrives.
        try (Gateway.Mars alice = register(port, a); Gateway.Mars bob = register(port, b)) {
            ChatMessage.SendMessageReq message = ChatMessage.SendMessageReq.newBuilder().setId(UUID.randomUUID().toString())
                    .setConversation(ChatMessage.Conversation.newBuilder().setConversationId(conversationId)
                            .setConversationType(ChatMessage.ConversationType.PRIVATE)
                            .setSender(a.getIdentifier()).setReceiver(b.getIdentifier()))
                    .addContent(ChatMessage.Content.newBuilder().setIdentifier(b.getIdentifier()).setDeviceId(b.getDeviceId()).setMessage("hello"))
                    .build();
            ChatMessage.SendMessageRsp first = send(alice, message);
            assertEquals(ChatMessage.Status.SERVER_RECEIVED, first.getStatus());
            // Bob receives the message as a frame pushed under cmd 2001, carrying the same
            // sequence that alice's reply reported.
            ChatMessage.SendMessageReq pushed = ChatMessage.SendMessageReq.parseFrom(bob.await(2001).body);
            assertEquals("hello", pushed.getContent(0).getMessage());
            assertEquals(first.getSequence(), pushed.getSequence());
            // A second send, identical apart from a fresh id, must get the next sequence: if the
            // first got 7, this one gets 8.
            assertEquals(first.getSequence() + 1, send(alice, message.toBuilder().setId(UUID.randomUUID().toString()).build()).getSequence());

            // Bob marks the message READ with cmd 3000; alice is then told through a frame pushed
            // under cmd 2002.
            ICommon.Rsp read = bob.call(3000, ChatMessage.UpdateMessageStatusReq.newBuilder().setConversationId(conversationId)
                    .addMessageId(message.getId()).setStatus(ChatMessage.Status.READ).build(), 3000).rsp();
            assertEquals(ICommon.Code.SUCCESS, read.getCode());
            assertEquals(ChatMessage.Status.READ, ChatMessage.UpdateMessageStatusReq.parseFrom(alice.await(2002).body).getStatus());
            // Bob's receipt, cmd 2100, names the message by id and its reply is not checked.
            // Alice's second 2002 push must carry RECEIVED, and the awaits expect READ first and
            // RECEIVED second.
            bob.call(2100, ChatMessage.ReceivedPushMessageReq.newBuilder().setSynMessageId(message.getId()).build(), 2100);
            assertEquals(ChatMessage.Status.RECEIVED, ChatMessage.UpdateMessageStatusReq.parseFrom(alice.await(2002).body).getStatus());
        }
    }

    @ParameterizedTest
    @ValueSource(ints = {Gateway.MARS_PORT, Gateway.NETTY_PORT})
    void cmdIdTimestampIsKeptInRedisReplacingTheOlder(int port) throws Exception {
        User.LoginRsp a = Gateway.login();
        // The client connects to a fixed local Redis and is shut down in finally even when an
        // assertion fails; the connection itself closes earlier, with the try block.
        RedisClient client = RedisClient.create("redis://127.0.0.1:6379");
        try (Gateway.Mars mars = register(port, a); StatefulRedisConnection<String, String> redis = client.connect()) {
            // Two updates for the same user and the same cmd id, CONTACT_APPLY: first timestamp
            // 100, then 200.
            for (long timestamp : new long[]{100, 200}) {
                ICommon.Rsp rsp = mars.call(10201, UpdateCmdIdTimestamp.UpdateReq.newBuilder().setIdentifier(a.getIdentifier())
                        .setCmdId(Cmd.Id.CONTACT_APPLY).setTimestamp(timestamp).build(), 10201).rsp();
                assertEquals(ICommon.Code.SUCCESS, rsp.getCode());
            }
            // The whole key, prefix included, is upper-cased: identifier "ab1" gives
            // "USERCMDIDTIMESTAMP:AB1". The set holding exactly one member, the one containing
            // "200", shows the newer update replaced the older instead of adding to it.
            Set<String> saved = redis.sync().smembers(("userCmdIdTimestamp:" + a.getIdentifier()).toUpperCase());
            assertEquals(1, saved.size());
            assertTrue(saved.iterator().next().contains("200"));
        } finally {
            client.shutdown();
        }
    }

    @ParameterizedTest
    @ValueSource(ints = {Gateway.MARS_PORT, Gateway.NETTY_PORT})
    void pushesReachTheConnectedClient(int port) throws Exception {
        User.LoginRsp a = Gateway.login();
        try (Gateway.Mars mars = register(port, a)) {
            // Both push endpoints below are addressed by the registered user's identifier and
            // device id.
            String query = "?identifier=" + a.getIdentifier() + "&deviceId=" + a.getDeviceId();
            Gateway.get("/push/toUserTest" + query);
            // The test push arrives under cmd 6666, and its body parses as an ICommon.Rsp with the
            // message "ServerTest".
            assertEquals("ServerTest", ICommon.Rsp.parseFrom(mars.await(6666).body).getMessage());
            // The second endpoint must report exactly one device reached, and the frame then
            // arrives under the CONTACT_APPLY cmd id with the same message.
            assertTrue(Gateway.get("/push/toPushServer" + query).contains("pushed to 1 device"));
            assertEquals("ServerTest", ICommon.Rsp.parseFrom(mars.await(Cmd.Id.CONTACT_APPLY_VALUE).body).getMessage());
        }
    }

    @ParameterizedTest
    @ValueSource(ints = {Gateway.MARS_PORT, Gateway.NETTY_PORT})
    void closingTheConnectionTellsTheStatusServiceTheUserIsOffline(int port) throws Exception {
        User.LoginRsp b = Gateway.login();
        String devices = "/test/getUserOnlineDevice?identifier=" + b.getIdentifier();
        // The same user is registered twice on the same port; the first connection is closed, and
        // the second must still be online afterwards.
        Gateway.Mars replaced = register(port, b);
        Gateway.Mars mars = register(port, b);
        replaced.close();
        // Gives the server time to handle the first close before the checks below.
        Thread.sleep(1000);
        // The second connection still answers a ping under cmd 9, and the device list still shows
        // "gateway1", so closing one connection did not drop the user.
        assertEquals(9, mars.call(9, ChatMessage.PingReq.getDefaultInstance(), 9).cmdId);
        assertTrue(new String(Gateway.post(devices, null, null), StandardCharsets.UTF_8).contains("gateway1"));
        mars.close();
        boolean offline = false;
        // Polls at most 40 times, 250 ms apart (about 10 s), and stops as soon as "gateway1" has
        // left the device list.
        for (int i = 0; i < 40 && !offline; i++) {
            Thread.sleep(250);
            offline = !new String(Gateway.post(devices, null, null), StandardCharsets.UTF_8).contains("gateway1");
        }
        assertTrue(offline);
    }

    /**
     * Plain test, run only against the MARS port.
     */
    @Test
    void libraryHelpersPushToTheConnectedClient() throws Exception {
        User.LoginRsp a = Gateway.login();
        try (Gateway.Mars mars = register(Gateway.MARS_PORT, a)) {
            // The library push's raw body "changed" arrives unchanged as the frame body, under the
            // USER_INFO_CHANGE cmd id.
            PushNotifyUtil.push(Cmd.Id.USER_INFO_CHANGE, a.getId(), a.getIdentifier(), a.getDeviceId(), ByteString.copyFromUtf8("changed"));
            assertEquals("changed", new String(mars.await(Cmd.Id.USER_INFO_CHANGE_VALUE).body, StandardCharsets.UTF_8));
            // The system-message helper reports true and its ICommon.Rsp reaches the client under
            // cmd 10205. With an empty identifier it reports false.
            assertTrue(PushSystemMessageUtil.pushToPerson(10205, a.getIdentifier(), "", ICommon.Rsp.newBuilder().setMessage("notice").build()));
            assertTrue(new String(mars.await(10205).body, StandardCharsets.UTF_8).contains("notice"));
            assertFalse(PushSystemMessageUtil.pushToPerson(10205, "", "", ICommon.Rsp.getDefaultInstance()));
        }
    }
}
