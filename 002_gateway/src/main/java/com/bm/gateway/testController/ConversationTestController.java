/*
 * Exposes conversation-service operations as POST test endpoints under test/conversation. Each
 * endpoint builds one protobuf request from its request parameters, makes a synchronous call on a
 * shared ConversationServicePrx and returns the reply converted to JSON by ProtoUtil.toJson.
 * Private and group chats share the same create call and differ only in ChatType and in how many
 * identifiers are added.
 */
package com.bm.gateway.testController;

import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.IConversation;
import com.bm.common.servant.prx.ConversationServicePrx;
import com.bm.common.util.ProtoUtil;
import com.bm.common.util.StringUtil;
import com.bm.common.util.TarsUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.Objects;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "会话测试接口")
@RestController
@RequestMapping(produces="application/json;charset=UTF-8", value = "test/conversation")
public class ConversationTestController {

    /**
     * Created once with the controller and shared by all requests.
     */
    private ConversationServicePrx conversationServicePrx = TarsUtil.getPrx(ConversationServicePrx.class, ServantNames.CONVERSATION_SERVICE);

    @ApiOperation("创建单聊会话")
    @PostMapping("create")
    public String create(long id, int deviceId, String identifier) {
        IConversation.CreateReq.Builder builder = IConversation.CreateReq.newBuilder();
        builder.setId(id);
        builder.setDeviceId(deviceId);
        // A private chat carries exactly one other party, given as a single identifier.
        builder.addIdentifier(identifier);
        // The type is what distinguishes this request from createGroup, which builds the same
        // CreateReq.
        builder.setType(IConversation.ChatType.CHAT_TYPE_PRIVATE);

        IConversation.CreateRsp rsp = conversationServicePrx.create(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("创建群聊会话")
    @PostMapping("createGroup")
    public String createGroup(long id, int deviceId, String name, String avatar, String[] identifier) {
        IConversation.CreateReq.Builder builder = IConversation.CreateReq.newBuilder();
        builder.setId(id);
        builder.setDeviceId(deviceId);
        // Name is set as given; protobuf setters reject null, so a request without name fails
        // here, unlike avatar and identifier below.
        builder.setName(name);
        // A missing avatar becomes an empty string because protobuf setters do not accept null.
        builder.setAvatar(Objects.isNull(avatar) ? "" : avatar);
        // Identifiers arrive as a repeated parameter, e.g. identifier=a&identifier=b gives two
        // members; a missing parameter yields an empty member list instead of null.
        builder.addAllIdentifier(Arrays.asList(Objects.isNull(identifier) ? new String[0] : identifier));
        builder.setType(IConversation.ChatType.CHAT_TYPE_GROUP);

        IConversation.CreateRsp rsp = conversationServicePrx.create(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("会话列表")
    @PostMapping("list")
    public String list(long id, int deviceId, long lastUpdateTimestamp) {
        IConversation.ListReq.Builder builder = IConversation.ListReq.newBuilder();
        builder.setId(id);
        builder.setDeviceId(deviceId);
        builder.setLastUpdateTimestamp(lastUpdateTimestamp);
        IConversation.ListRsp rsp = conversationServicePrx.list(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("群聊会话详情")
    @PostMapping("getGroupConversationDetail")
    public String getGroupConversationDetail(long id, String conversationId) {
        IConversation.GroupConversationDetailReq.Builder builder = IConversation.GroupConversationDetailReq.newBuilder();
        builder.setId(id);
        builder.setConversationId(conversationId);
        // The endpoint name and the proxy method differ: this calls getConversationDetail with a
        // GroupConversationDetailReq.
        IConversation.GroupConversationDetailRsp rsp = conversationServicePrx.getConversationDetail(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("修改群聊信息")
    @PostMapping("editGroupConversationDetail")
    public String editGroupConversationDetail(long id, String conversationId, String name, String avatar, String notice) {
        IConversation.EditGroupConversationDetailReq.Builder builder = IConversation.EditGroupConversationDetailReq.newBuilder();
        builder.setId(id);
        builder.setConversationId(conversationId);
        // name, avatar and notice all pass through StringUtil.get before being set, rather than
        // through the explicit null checks used in createGroup.
        builder.setName(StringUtil.get(name));
        builder.setAvatar(StringUtil.get(avatar));
        builder.setNotice(StringUtil.get(notice));
        IConversation.EditGroupConversationDetailRsp rsp = conversationServicePrx.editGroupConversationDetail(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("添加群成员")
    @PostMapping("addGroupConversationMember")
    public String addGroupConversationMember(Long id, String conversationId, String[] identifierList) {
        IConversation.AddGroupConversationMemberReq.Builder builder = IConversation.AddGroupConversationMemberReq.newBuilder();
        // id is a boxed Long here; if the parameter is missing it is null, and unboxing at setId
        // throws.
        builder.setId(id);
        builder.setConversationId(conversationId);
        // Same null-to-empty handling of the member array as createGroup.
        builder.addAllIdentifier(Arrays.asList(Objects.isNull(identifierList) ? new String[0] : identifierList));
        IConversation.AddGroupConversationMemberRsp rsp = conversationServicePrx.addGroupConversationMember(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("删除群成员")
    @PostMapping("delGroupConversationMember")
    public String delGroupConversationMember(Long id, String conversationId, String[] identifierList) {
        IConversation.DelGroupConversationMemberReq.Builder builder = IConversation.DelGroupConversationMemberReq.newBuilder();
        builder.setId(id);
        builder.setConversationId(conversationId);
        // Members to remove use the same repeated-parameter form; a missing list sends an empty
        // removal request.
        builder.addAllIdentifier(Arrays.asList(Objects.isNull(identifierList) ? new String[0] : identifierList));
        IConversation.DelGroupConversationMemberRsp rsp = conversationServicePrx.delGroupConversationMember(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("退出群聊")
    @PostMapping("quitGroupConversation")
    public String quitGroupConversation(Long id, String conversationId) {
        IConversation.QuitGroupConversationReq.Builder builder = IConversation.QuitGroupConversationReq.newBuilder();
        builder.setId(id);
        builder.setConversationId(conversationId);
        // Only the user and the conversation are needed; there is no member list.
        IConversation.QuitGroupConversationRsp rsp = conversationServicePrx.quitGroupConversation(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("保存到通讯录")
    @PostMapping("saveToAddressList")
    public String saveToAddressList(Long id, String conversationId, boolean saveToAddressList) {
        IConversation.SaveToAddressListReq.Builder builder = IConversation.SaveToAddressListReq.newBuilder();
        builder.setId(id);
        builder.setConversationId(conversationId);
        // A missing boolean parameter is bound as false by Spring, so omitting it sends false.
        builder.setSaveToAddressList(saveToAddressList);
        IConversation.SaveToAddressListRsp rsp = conversationServicePrx.saveToAddressList(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("消息免打扰")
    @PostMapping("setNoDisturb")
    public String setNoDisturb(Long id, String conversationId, boolean setNoDisturb) {
        IConversation.SetGroupNoDisturbReq.Builder builder = IConversation.SetGroupNoDisturbReq.newBuilder();
        builder.setId(id);
        builder.setConversationId(conversationId);
        // The request parameter is named setNoDisturb but fills the noDisturb field of
        // SetGroupNoDisturbReq.
        builder.setNoDisturb(setNoDisturb);
        IConversation.SetGroupNoDisturbRsp rsp = conversationServicePrx.setNoDisturb(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("群聊通讯录列表")
    @PostMapping("getAddressList")
    public String getAddressList(Long id, long lastUpdateTimestamp) {
        IConversation.AddressListReq.Builder builder = IConversation.AddressListReq.newBuilder();
        builder.setId(id);
        // Here the timestamp is the only filter sent; no device id is included, unlike list.
        builder.setLastUpdateTimestamp(lastUpdateTimestamp);
        IConversation.AddressListRsp rsp = conversationServicePrx.getAddressList(builder.build());

        return ProtoUtil.toJson(rsp);
    }

    @ApiOperation("通过二维码（名片）加入群聊")
    @PostMapping("joinGroupConversation")
    public String joinGroupConversation(String fromIdentifier, String invitedIdentifier, String conversationId) {
        IConversation.JoinGroupConversationReq.Builder requestBuilder = IConversation.JoinGroupConversationReq.newBuilder();
        requestBuilder.setFromIdentifier(fromIdentifier);
        requestBuilder.setInvitedIdentifier(invitedIdentifier);
        requestBuilder.setConversationId(conversationId);
        // The join type is always QR_CODE, so this endpoint only exercises joining through a
        // scanned code or card.
        requestBuilder.setType(IConversation.JoinType.QR_CODE);
        IConversation.JoinGroupConversationRsp rsp = conversationServicePrx.joinGroupConversation(requestBuilder.build());

        return ProtoUtil.toJson(rsp);
    }
}
