/*
 * Drives the gateway's HTTP jobs end to end through Gateway: SMS login, country codes, token
 * checks, profile and token refresh, prekey bundles, contacts, online status, conversations,
 * upload info, gateway info, static pages, API docs and the debug endpoints. Each test logs in its
 * own fresh users with random phone numbers, so no test depends on accounts another made, and
 * start launches processes at most once per JVM.
 */
package com.bm.gateway;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IFileSystem;
import com.bm.common.servant.entity.ISms;
import com.bm.gateway.protoEntity.Common;
import com.bm.gateway.protoEntity.Contact;
import com.bm.gateway.protoEntity.Conversation;
import com.bm.gateway.protoEntity.Sms;
import com.bm.gateway.protoEntity.User;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The HTTP jobs, run against the gateway and the stand-ins as a client runs them.
 */
class HttpJobsIT {

    @BeforeAll
    static void start() throws Exception {
        // Starts or reuses the gateway before any test; repeated calls return at once.
        Gateway.start();
    }

    @Test
    void smsCodeLogsInAndWrongCodeIsRefused() throws Exception {
        String phone = Gateway.newPhone();
        // The SMS code is asked for with a leading plus in the country code, while login sends 86
        // without it; the test expects the two to match.
        ICommon.Rsp sms = Gateway.rsp("/user/getSms", null, Sms.GetSmsReq.newBuilder().setCountryCode("+86").setPhone(phone).build());
        assertEquals(ICommon.Code.SUCCESS, sms.getCode());
        // A wrong code is refused without spoiling the right one: the same phone and device then
        // log in with 1234.
        ICommon.Rsp wrong = Gateway.rsp("/user/login", null, User.LoginReq.newBuilder().setCountryCode("86").setPhone(phone)
                .setSms("0000").setDeviceUuid("d1").build());
        assertEquals(ICommon.Code.FAIL, wrong.getCode());
        ICommon.Rsp login = Gateway.rsp("/user/login", null, User.LoginReq.newBuilder().setCountryCode("86").setPhone(phone)
                .setSms("1234").setDeviceUuid("d1").build());
        assertEquals(ICommon.Code.SUCCESS, login.getCode());
        // Success is judged by a non-empty token in the LoginRsp carried in data.
        assertFalse(User.LoginRsp.parseFrom(login.getData()).getToken().isEmpty());
    }

    @Test
    void countryCodes() throws Exception {
        String token = Gateway.login().getToken();
        // The list is asked for with a token and the default without one; the list must include 86
        // and the default must be 86.
        ISms.GetCountryCodeListRsp list = ISms.GetCountryCodeListRsp.parseFrom(Gateway.rsp("/user/getCountryCodeList", token, null).getData());
        assertTrue(list.getCountryCodeList().stream().anyMatch(code -> code.getCode().equals("86")));
        ISms.GetDefaultCountryCodeRsp defaultCode = ISms.GetDefaultCountryCodeRsp.parseFrom(Gateway.rsp("/user/getDefaultCountryCode", null, null).getData());
        assertEquals("86", defaultCode.getCountryCode().getCode());
    }

    @Test
    void protectedPathWithoutValidTokenIsRefused() throws Exception {
        // No token gives TOKEN_EXPIRE and an unknown token TOKEN_INVALID; these replies are parsed
        // as Common.Rsp from the gateway's own entities.
        assertEquals(Common.Code.TOKEN_EXPIRE, Common.Rsp.parseFrom(Gateway.post("/user/getPreKeyRemain", null, null)).getCode());
        assertEquals(Common.Code.TOKEN_INVALID, Common.Rsp.parseFrom(Gateway.post("/user/getPreKeyRemain", "no-such-token", null)).getCode());
    }

    @Test
    void profileIsReadUpdatedAndTokenRefreshed() throws Exception {
        User.LoginRsp login = Gateway.login();
        User.UserInfoRsp info = User.UserInfoRsp.parseFrom(Gateway.rsp("/user/getUserInfo", login.getToken(), null).getData());
        assertEquals(login.getIdentifier(), info.getIdentifier());
        // updateUserInfo answers with the updated profile in its data.
        ICommon.Rsp updated = Gateway.rsp("/user/updateUserInfo", login.getToken(), User.UpdateUserInfoReq.newBuilder().setNickname("Ann").setSex(2).build());
        assertEquals("Ann", User.UserInfoRsp.parseFrom(updated.getData()).getNickname());
        // refreshToken issues a different token; the new one sees the updated nickname, and the
        // old one is then refused with TOKEN_INVALID.
        String token = User.RefreshTokenRsp.parseFrom(Gateway.rsp("/user/refreshToken", login.getToken(), null).getData()).getToken();
        assertNotEquals(login.getToken(), token);
        assertEquals("Ann", User.UserInfoRsp.parseFrom(Gateway.rsp("/user/getUserInfo", token, null).getData()).getNickname());
        assertEquals(ICommon.Code.TOKEN_INVALID, Gateway.rsp("/user/getUserInfo", login.getToken(), null).getCode());
    }

    /**
     * Fixed signed-key fields, plus one one-time prekey per id given, whose public key is key
     * followed by the id.
     */
    private static User.PreKeyBundle bundle(int... preKeyIds) {
        User.PreKeyBundle.Builder bundle = User.PreKeyBundle.newBuilder().setRegistrationId(7).setSignedPreKeyId(1)
                .setSignedPreKeyPublic("signed").setSignedPreKeySignature("signature").setIdentityKey("identity");
        for (int id : preKeyIds) {
            bundle.addOnetimePreKeys(User.PreKey.newBuilder().setPreKeyId(id).setPreKeyPublic("key" + id));
        }
        return bundle.build();
    }

    @Test
    void keyBundlesAreKeptAndHandedOut() throws Exception {
        User.LoginRsp bob = Gateway.login();
        // init stores prekeys 1 and 2 and update adds 3, so three remain.
        Gateway.rsp("/user/initPreKeyBundle", bob.getToken(), User.InitPreKeyBundleReq.newBuilder().setPkb(bundle(1, 2)).build());
        Gateway.rsp("/user/updatePreKeyBundle", bob.getToken(), User.UpdatePreKeyBundleReq.newBuilder().setPkb(bundle(3)).build());
        assertEquals(3, User.GetPreKeyRemainRsp.parseFrom(Gateway.rsp("/user/getPreKeyRemain", bob.getToken(), null).getData()).getRemain());
        User.LoginRsp alice = Gateway.login();
        // Handing bob's bundle to alice uses up one prekey: the first stored, id 1, is given, and
        // 3 - 1 = 2 remain.
        User.DistributePreKeyRsp given = User.DistributePreKeyRsp.parseFrom(Gateway.rsp("/user/distributePreKey", alice.getToken(),
                User.DistributePreKeyReq.newBuilder().addIdentifier(bob.getIdentifier()).build()).getData());
        assertEquals(1, given.getPreKeyBundles(0).getOnetimePreKeys(0).getPreKeyId());
        assertEquals(bob.getIdentifier(), given.getPreKeyBundles(0).getIdentifier());
        assertEquals(2, User.GetPreKeyRemainRsp.parseFrom(Gateway.rsp("/user/getPreKeyRemain", bob.getToken(), null).getData()).getRemain());
    }

    /**
     * A and B become contacts; returns B's login.
     */
    private static User.LoginRsp befriend(User.LoginRsp a) throws Exception {
        String phone = Gateway.newPhone();
        User.LoginRsp b = Gateway.login(phone);
        // Search goes by the new user's phone number and must find exactly that user.
        Contact.SearchContactRsp found = Contact.SearchContactRsp.parseFrom(Gateway.rsp("/contact/search", a.getToken(),
                Contact.SearchContactReq.newBuilder().setKeyword(phone).build()).getData());
        assertEquals(b.getIdentifier(), found.getIdentifier());
        assertEquals(ICommon.Code.SUCCESS, Gateway.rsp("/contact/apply", a.getToken(),
                Contact.ContactApplyReq.newBuilder().setIdentifier(b.getIdentifier()).setMessage("hi").build()).getCode());
        // b sees a's application first in its list and agrees, which makes the two contacts.
        Contact.ContactApplyListRsp applies = Contact.ContactApplyListRsp.parseFrom(Gateway.rsp("/contact/contactApplyList", b.getToken(), null).getData());
        assertEquals(a.getIdentifier(), applies.getApply(0).getIdentifier());
        assertEquals(ICommon.Code.SUCCESS, Gateway.rsp("/contact/contactApplyOperate", b.getToken(), Contact.ContactApplyOperateReq.newBuilder()
                .setIdentifier(a.getIdentifier()).setType(Contact.ContactApplyOperateType.AGREE).build()).getCode());
        return b;
    }

    @Test
    void contactsAreAppliedForAgreedAndManaged() throws Exception {
        User.LoginRsp a = Gateway.login();
        User.LoginRsp b = befriend(a);
        // After b agreed, b is the first entry in a's contact list.
        Contact.ContactListRsp contacts = Contact.ContactListRsp.parseFrom(Gateway.rsp("/contact/contactList", a.getToken(), null).getData());
        assertEquals(b.getIdentifier(), contacts.getContact(0).getIdentifier());
        // Each setting is sent without checking its reply; getDetail then shows all four at once.
        Gateway.rsp("/contact/setRemark", a.getToken(), Contact.SetRemarkReq.newBuilder().setIdentifier(b.getIdentifier()).setRemark("Bob").build());
        Gateway.rsp("/contact/addGroup", a.getToken(), Contact.AddGroupReq.newBuilder().setIdentifier(b.getIdentifier()).setName("work").build());
        Gateway.rsp("/contact/addToBlackList", a.getToken(), Contact.AddToBlackListReq.newBuilder().setIdentifier(b.getIdentifier()).setBlackList(true).build());
        Gateway.rsp("/contact/setNoDisturb", a.getToken(), Contact.SetNoDisturbReq.newBuilder().setIdentifier(b.getIdentifier()).setNoDisturb(true).build());
        Contact.ContactInfo detail = Contact.GetDetailRsp.parseFrom(Gateway.rsp("/contact/getDetail", a.getToken(),
                Contact.GetDetailReq.newBuilder().setIdentifier(b.getIdentifier()).build()).getData()).getContact();
        assertEquals("Bob", detail.getRemark());
        assertEquals("work", detail.getGroup(0));
        assertTrue(detail.getBlackList() && detail.getNoDisturb());
        // Adding b to group work makes it a's first group, with b listed first.
        User.GetGroupListRsp groups = User.GetGroupListRsp.parseFrom(Gateway.rsp("/user/getGroupList", a.getToken(), null).getData());
        assertEquals(b.getIdentifier(), groups.getGroups(0).getIdentifier(0));
        Gateway.rsp("/contact/deleteGroup", a.getToken(), Contact.DeleteGroupReq.newBuilder().setIdentifier(b.getIdentifier()).setName("work").build());
        // Removing b from the only group leaves no groups, so an emptied group is not kept.
        assertEquals(0, User.GetGroupListRsp.parseFrom(Gateway.rsp("/user/getGroupList", a.getToken(), null).getData()).getGroupsCount());
        assertEquals(ICommon.Code.SUCCESS, Gateway.rsp("/contact/delete", a.getToken(), Contact.ContactDeleteReq.newBuilder().setIdentifier(b.getIdentifier()).build()).getCode());
        // Once the contact is deleted, getDetail on b fails.
        assertEquals(ICommon.Code.FAIL, Gateway.rsp("/contact/getDetail", a.getToken(), Contact.GetDetailReq.newBuilder().setIdentifier(b.getIdentifier()).build()).getCode());
    }

    @Test
    void onlineStatusOfAUserWithoutLongConnection() throws Exception {
        User.LoginRsp a = Gateway.login();
        // A user logged in over HTTP only, with no long connection, is reported offline.
        User.GetUserOnlineStatusRsp status = User.GetUserOnlineStatusRsp.parseFrom(Gateway.rsp("/user/getUserOnlineStatus", a.getToken(),
                User.GetUserOnlineStatusReq.newBuilder().setIdentifier(a.getIdentifier()).build()).getData());
        assertEquals(a.getIdentifier(), status.getIdentifier());
        assertFalse(status.getOnline());
    }

    /**
     * Creates a conversation named team owned by owner with the given members and returns its id.
     */
    private static String create(User.LoginRsp owner, Conversation.ChatType type, String... identifiers) throws Exception {
        ICommon.Rsp rsp = Gateway.rsp("/conversation/create", owner.getToken(), Conversation.CreateReq.newBuilder().setType(type)
                .setName("team").addAllIdentifier(Arrays.asList(identifiers)).build());
        return Conversation.CreateRsp.parseFrom(rsp.getData()).getConversationId();
    }

    private static Conversation.ConversationInfo detail(User.LoginRsp member, String conversationId) throws Exception {
        // Reads a group's detail as member; the reply code is not checked here.
        return Conversation.GroupConversationDetailRsp.parseFrom(Gateway.rsp("/conversation/getGroupConversationDetail", member.getToken(),
                Conversation.GroupConversationDetailReq.newBuilder().setConversationId(conversationId).build()).getData()).getConversation();
    }

    @Test
    void privateAndGroupConversations() throws Exception {
        User.LoginRsp a = Gateway.login();
        User.LoginRsp b = Gateway.login();
        User.LoginRsp c = Gateway.login();
        String chat = create(a, Conversation.ChatType.CHAT_TYPE_PRIVATE, b.getIdentifier());
        // A private conversation between the same two users gets one id whichever side creates it.
        assertEquals(chat, create(b, Conversation.ChatType.CHAT_TYPE_PRIVATE, a.getIdentifier()));
        String group = create(a, Conversation.ChatType.CHAT_TYPE_GROUP, b.getIdentifier());
        // b belongs to both the private and the group conversation, so b's list holds two.
        assertEquals(2, Conversation.ListRsp.parseFrom(Gateway.rsp("/conversation/list", b.getToken(), null).getData()).getConversationCount());
        Gateway.rsp("/conversation/editGroupConversationDetail", a.getToken(), Conversation.EditGroupConversationDetailReq.newBuilder()
                .setConversationId(group).setName("renamed").setNotice("hello").build());
        Gateway.rsp("/conversation/addGroupConversationMember", a.getToken(), Conversation.AddGroupConversationMemberReq.newBuilder()
                .setConversationId(group).addIdentifier(c.getIdentifier()).build());
        // c, now a member, can read the rename, and the group counts three members: a, b and c.
        Conversation.ConversationInfo info = detail(c, group);
        assertEquals("renamed", info.getName());
        assertEquals(3, info.getMemberCount());
        Gateway.rsp("/conversation/delGroupConversationMember", a.getToken(), Conversation.DelGroupConversationMemberReq.newBuilder()
                .setConversationId(group).addIdentifier(c.getIdentifier()).build());
        // After removal c may no longer read the detail.
        assertEquals(ICommon.Code.FAIL, Gateway.rsp("/conversation/getGroupConversationDetail", c.getToken(),
                Conversation.GroupConversationDetailReq.newBuilder().setConversationId(group).build()).getCode());
        // Saving to the address list and muting are b's own settings and show up in b's address
        // list.
        Gateway.rsp("/conversation/saveToAddressList", b.getToken(), Conversation.SaveToAddressListReq.newBuilder().setConversationId(group).setSaveToAddressList(true).build());
        Gateway.rsp("/conversation/setNoDisturb", b.getToken(), Conversation.SetGroupNoDisturbReq.newBuilder().setConversationId(group).setNoDisturb(true).build());
        Conversation.AddressListRsp saved = Conversation.AddressListRsp.parseFrom(Gateway.rsp("/conversation/getAddressList", b.getToken(), null).getData());
        assertEquals(group, saved.getConversation(0).getConversationId());
        assertTrue(saved.getConversation(0).getNoDisturb());
        Gateway.rsp("/conversation/quitGroupConversation", a.getToken(), Conversation.QuitGroupConversationReq.newBuilder().setConversationId(group).build());
        // When owner a quits, ownership passes to b, the only other member left after c's removal.
        assertEquals(b.getIdentifier(), detail(b, group).getOwner());
    }

    @Test
    void uploadInfoIsForTheCallingDevice() throws Exception {
        User.LoginRsp a = Gateway.login();
        IFileSystem.GetUploadInfoRsp info = IFileSystem.GetUploadInfoRsp.parseFrom(Gateway.rsp("/file/uploadInfo", a.getToken(), null).getData());
        // The upload path starts with the caller's user id, then its device id, each followed by a
        // slash.
        assertTrue(info.getPath().startsWith(a.getId() + "/" + a.getDeviceId() + "/"));
    }

    @Test
    void gatewayInfoListsTheReportingGateway() throws Exception {
        User.GetGatewayInfoRsp info = User.GetGatewayInfoRsp.parseFrom(Gateway.rsp("/gateway/info", null, null).getData());
        // The reported HTTP host is on the HTTP port, and one of the long-connection hosts is on
        // the MARS port.
        assertEquals(Gateway.HTTP_PORT, info.getHost().getPort());
        assertTrue(info.getLongHostsList().stream().anyMatch(host -> host.getPort() == Gateway.MARS_PORT));
    }

    @Test
    void pagesAndApiDocs() throws Exception {
        // GETs go through Gateway.get, so an error page comes back as text instead of throwing.
        assertTrue(Gateway.get("/staticPage/userAgreement").contains("User Agreement"));
        assertTrue(Gateway.get("/v2/api-docs").contains("/user/login"));
        assertTrue(Gateway.get("/swagger-ui.html").contains("swagger"));
    }

    @Test
    void debugEndpointsAnswerFromTheStandIns() throws Exception {
        String key = UUID.randomUUID().toString();
        Gateway.get("/test/testIdService?key=" + key);
        // Two calls with the same fresh key: the second answer must contain key:2.
        assertTrue(Gateway.get("/test/testIdService?key=" + key).contains("key:2"));
        assertTrue(Gateway.get("/test/testGetCountryCode").contains("中国86"));
        String login = Gateway.get("/test/testLogin?countryCode=86&phone=" + Gateway.newPhone());
        // The debug login answer is matched as text: code SUCCESS followed by a non-empty token.
        assertTrue(login.matches(".*\"code\": \"SUCCESS\",\"token\": \"[^\"]+\".*"), login);
        User.LoginRsp a = Gateway.login();
        String group = create(a, Conversation.ChatType.CHAT_TYPE_GROUP, Gateway.login().getIdentifier());
        // The debug edit is a POST without a token, taking the user id and fields as query
        // parameters.
        String renamed = new String(Gateway.post("/test/conversation/editGroupConversationDetail?id=" + a.getId()
                + "&conversationId=" + group + "&name=renamed", null, null), StandardCharsets.UTF_8);
        assertTrue(renamed.contains("SUCCESS"), renamed);
        // Code 0 is ApiResult's success code.
        assertTrue(Gateway.get("/testSocket/test").contains("\"code\":0"));
        assertTrue(Gateway.get("/push/pingTest2").contains("done!!!"));
    }
}
