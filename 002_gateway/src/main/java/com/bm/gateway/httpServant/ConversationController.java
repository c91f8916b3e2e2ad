/*
 * Exposes conversation operations as HTTP POST endpoints under /conversation, registered as the
 * Tars HTTP service "Conversation", relaying protobuf bodies to the conversation service. Each
 * handler reads the body into the internal IConversation request, overwrites its id and deviceId
 * with the caller's values from the current request, calls the matching ConversationServicePrx
 * method, converts the internal reply into the gateway Conversation message, and returns it with
 * the reply's code through Result.of. The create handler differs: it also parses the body into the
 * client type and copies several fields across by hand.
 */
package com.bm.gateway.httpServant;

import com.bm.common.BaseController;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.IConversation;
import com.bm.common.servant.prx.ConversationServicePrx;
import com.bm.common.util.ProtoUtil;
import com.bm.common.util.Result;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.protoEntity.Conversation;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.spring.annotation.TarsHttpService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "会话模块的API接口")
@Servant
@RestController
@TarsHttpService("Conversation")
@RequestMapping("/conversation")
public class ConversationController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(ConversationController.class);

    /**
     * Spring-injected request proxy; getUserId and getDeviceId read the request currently being
     * served through it.
     */
    @Autowired
    HttpServletRequest httpServletRequest;

    /**
     * Unlike the contact controller, this class resolves the proxy once, when the controller
     * instance is constructed, and reuses it for every later request.
     */
    private ConversationServicePrx conversationServicePrx = TarsUtil.getPrx(ConversationServicePrx.class, ServantNames.CONVERSATION_SERVICE);

    @ApiOperation("创建会话")
    @PostMapping("create")
    public byte[] create(InputStream is) {
        // Parses the body into the client CreateReq so that the next lines can read its fields
        // directly.
        Conversation.CreateReq clientReq = ProtoUtil.getMessage(is, Conversation.CreateReq.newBuilder());
        // getMessage is called on the same stream again, this time producing the internal
        // IConversation.CreateReq type.
        IConversation.CreateReq req = ProtoUtil.getMessage(is, Conversation.CreateReq.newBuilder(), IConversation.CreateReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        int deviceId = this.getDeviceId(httpServletRequest);
        // Copies the type (as its raw enum number), name, avatar and identifier list from
        // clientReq, then stamps id and deviceId from the request; setTypeValue passes the number
        // through even if one side's enum does not know it, and addAllIdentifier appends to any
        // identifiers req already holds rather than replacing them.
        req = req.toBuilder().setTypeValue(clientReq.getTypeValue()).setName(clientReq.getName()).setAvatar(clientReq.getAvatar())
                .addAllIdentifier(clientReq.getIdentifierList()).setId(id).setDeviceId(deviceId).build();
        // The code and payload come from the service; exceptions from the proxy call are not
        // caught here and leave the handler.
        IConversation.CreateRsp rsp = conversationServicePrx.create(req);
        Conversation.CreateRsp createRsp = ProtoUtil.getMessage(rsp, Conversation.CreateRsp.newBuilder());
        return Result.of(rsp.getCode(), createRsp);
    }

    @ApiOperation("会话列表")
    @PostMapping("list")
    public byte[] list(InputStream is) {
        IConversation.ListReq req = ProtoUtil.getMessage(is, Conversation.ListReq.newBuilder(), IConversation.ListReq.newBuilder());
        // Both ids are always replaced, so the service always receives the caller's own user and
        // device ids, whatever the body carried.
        req = req.toBuilder().setId(this.getUserId(httpServletRequest)).setDeviceId(this.getDeviceId(httpServletRequest)).build();
        IConversation.ListRsp rsp = conversationServicePrx.list(req);
        Conversation.ListRsp listRsp = ProtoUtil.getMessage(rsp, Conversation.ListRsp.newBuilder());
        return Result.of(rsp.getCode(), listRsp);
    }

    @ApiOperation("群聊会话详情")
    @PostMapping("getGroupConversationDetail")
    public byte[] getGroupConversationDetail(InputStream is) {
        IConversation.GroupConversationDetailReq req = ProtoUtil.getMessage(is, Conversation.GroupConversationDetailReq.newBuilder(), IConversation.GroupConversationDetailReq.newBuilder());
        req = req.toBuilder().setId(this.getUserId(httpServletRequest)).setDeviceId(this.getDeviceId(httpServletRequest)).build();
        // The proxy method is named getConversationDetail, even though the request and reply are
        // the group detail types.
        IConversation.GroupConversationDetailRsp rsp = conversationServicePrx.getConversationDetail(req);
        Conversation.GroupConversationDetailRsp groupConversationDetailRsp = ProtoUtil.getMessage(rsp, Conversation.GroupConversationDetailRsp.newBuilder());
        return Result.of(rsp.getCode(), groupConversationDetailRsp);
    }

    @ApiOperation("修改群聊信息")
    @PostMapping("editGroupConversationDetail")
    public byte[] editGroupConversationDetail(InputStream is) {
        IConversation.EditGroupConversationDetailReq req = ProtoUtil.getMessage(is, Conversation.EditGroupConversationDetailReq.newBuilder(), IConversation.EditGroupConversationDetailReq.newBuilder());
        // Only the caller's identity fields are stamped; the edited values pass through as sent,
        // and this handler makes no check on them.
        req = req.toBuilder().setId(this.getUserId(httpServletRequest)).setDeviceId(this.getDeviceId(httpServletRequest)).build();
        IConversation.EditGroupConversationDetailRsp rsp = conversationServicePrx.editGroupConversationDetail(req);
        Conversation.EditGroupConversationDetailRsp editGroupConversationDetailRsp = ProtoUtil.getMessage(rsp, Conversation.EditGroupConversationDetailRsp.newBuilder());
        return Result.of(rsp.getCode(), editGroupConversationDetailRsp);
    }

    @ApiOperation("添加群成员")
    @PostMapping("addGroupConversationMember")
    public byte[] addGroupConversationMember(InputStream is) {
        IConversation.AddGroupConversationMemberReq req = ProtoUtil.getMessage(is, Conversation.AddGroupConversationMemberReq.newBuilder(), IConversation.AddGroupConversationMemberReq.newBuilder());
        // Only id and deviceId are overwritten; every other field reaches the service as the
        // client sent it.
        req = req.toBuilder().setId(this.getUserId(httpServletRequest)).setDeviceId(this.getDeviceId(httpServletRequest)).build();
        IConversation.AddGroupConversationMemberRsp rsp = conversationServicePrx.addGroupConversationMember(req);
        Conversation.AddGroupConversationMemberRsp addGroupConversationMemberRsp = ProtoUtil.getMessage(rsp, Conversation.AddGroupConversationMemberRsp.newBuilder());
        return Result.of(rsp.getCode(), addGroupConversationMemberRsp);
    }

    @ApiOperation("删除群成员")
    @PostMapping("delGroupConversationMember")
    public byte[] delGroupConversationMember(InputStream is) {
        IConversation.DelGroupConversationMemberReq req = ProtoUtil.getMessage(is, Conversation.DelGroupConversationMemberReq.newBuilder(), IConversation.DelGroupConversationMemberReq.newBuilder());
        req = req.toBuilder().setId(this.getUserId(httpServletRequest)).setDeviceId(this.getDeviceId(httpServletRequest)).build();
        // rsp.getCode() is passed through without inspection, so the client, not this handler,
        // interprets it.
        IConversation.DelGroupConversationMemberRsp rsp = conversationServicePrx.delGroupConversationMember(req);
        Conversation.DelGroupConversationMemberRsp delGroupConversationMemberRsp = ProtoUtil.getMessage(rsp, Conversation.DelGroupConversationMemberRsp.newBuilder());
        return Result.of(rsp.getCode(), delGroupConversationMemberRsp);
    }

    @ApiOperation("退出群聊")
    @PostMapping("quitGroupConversation")
    public byte[] quitGroupConversation(InputStream is) {
        IConversation.QuitGroupConversationReq req = ProtoUtil.getMessage(is, Conversation.QuitGroupConversationReq.newBuilder(), IConversation.QuitGroupConversationReq.newBuilder());
        req = req.toBuilder().setId(this.getUserId(httpServletRequest)).setDeviceId(this.getDeviceId(httpServletRequest)).build();
        // The quitting user is identified by the stamped ids, so the body cannot name a different
        // user.
        IConversation.QuitGroupConversationRsp rsp = conversationServicePrx.quitGroupConversation(req);
        Conversation.QuitGroupConversationRsp quitGroupConversationRsp = ProtoUtil.getMessage(rsp, Conversation.QuitGroupConversationRsp.newBuilder());
        return Result.of(rsp.getCode(), quitGroupConversationRsp);
    }

    @ApiOperation("保存到通讯录")
    @PostMapping("saveToAddressList")
    public byte[] saveToAddressList(InputStream is) {
        IConversation.SaveToAddressListReq req = ProtoUtil.getMessage(is, Conversation.SaveToAddressListReq.newBuilder(), IConversation.SaveToAddressListReq.newBuilder());
        req = req.toBuilder().setId(this.getUserId(httpServletRequest)).setDeviceId(this.getDeviceId(httpServletRequest)).build();
        IConversation.SaveToAddressListRsp rsp = conversationServicePrx.saveToAddressList(req);
        Conversation.SaveToAddressListRsp saveToAddressListRsp = ProtoUtil.getMessage(rsp, Conversation.SaveToAddressListRsp.newBuilder());
        return Result.of(rsp.getCode(), saveToAddressListRsp);
    }

    @ApiOperation("消息免打扰")
    @PostMapping("setNoDisturb")
    public byte[] setNoDisturb(InputStream is) {
        // Uses SetGroupNoDisturbReq, which is separate from the contact controller's
        // SetNoDisturbReq; both paths are named setNoDisturb but sit under different prefixes.
        IConversation.SetGroupNoDisturbReq req = ProtoUtil.getMessage(is, Conversation.SetGroupNoDisturbReq.newBuilder(), IConversation.SetGroupNoDisturbReq.newBuilder());
        req = req.toBuilder().setId(this.getUserId(httpServletRequest)).setDeviceId(this.getDeviceId(httpServletRequest)).build();
        IConversation.SetGroupNoDisturbRsp rsp = conversationServicePrx.setNoDisturb(req);
        Conversation.SetGroupNoDisturbRsp setNoDisturbRsp = ProtoUtil.getMessage(rsp, Conversation.SetGroupNoDisturbRsp.newBuilder());
        return Result.of(rsp.getCode(), setNoDisturbRsp);
    }

    @ApiOperation("群聊通讯录列表")
    @PostMapping("getAddressList")
    public byte[] getAddressList(InputStream is) {
        IConversation.AddressListReq req = ProtoUtil.getMessage(is, Conversation.AddressListReq.newBuilder(), IConversation.AddressListReq.newBuilder());
        req = req.toBuilder().setId(this.getUserId(httpServletRequest)).setDeviceId(this.getDeviceId(httpServletRequest)).build();
        IConversation.AddressListRsp rsp = conversationServicePrx.getAddressList(req);
        // The reply is converted into the gateway AddressListRsp, while its code goes to Result.of
        // unchanged from the internal reply.
        Conversation.AddressListRsp addressListRsp = ProtoUtil.getMessage(rsp, Conversation.AddressListRsp.newBuilder());
        return Result.of(rsp.getCode(), addressListRsp);
    }
}
