/*
 * Exposes contact operations as HTTP POST endpoints under /contact, registered as the Tars HTTP
 * service "Contact", each relaying a protobuf body to the contact service. Every handler follows
 * the same path: read the body into the internal IContact request, overwrite its id with the user
 * id read from the current request, call the matching ContactServicePrx method, convert the
 * internal reply into the gateway's Contact message, and return it through Result.of with the
 * reply's code. All handlers share the proxy field, and init reassigns it before each handler
 * runs.
 */
package com.bm.gateway.httpServant;

import com.bm.common.BaseController;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.IContact;
import com.bm.common.servant.prx.ContactServicePrx;
import com.bm.common.util.ProtoUtil;
import com.bm.common.util.Result;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.protoEntity.Contact;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.spring.annotation.TarsHttpService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "联系人模块的API接口")
@Servant
@RestController
@TarsHttpService("Contact")
@RequestMapping("/contact")
public class ContactController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(ContactController.class);

    /**
     * Spring injects a proxy bound to the current request here, so this singleton controller reads
     * the request actually being served through this one field.
     */
    @Autowired
    HttpServletRequest httpServletRequest;

    /**
     * Only init sets this field, and every handler dereferences it, so it must not be read before
     * init has run.
     */
    private ContactServicePrx contactServicePrx;

    @ModelAttribute
    public void init() {
        // TarsUtil resolves a proxy for the servant named by ServantNames.CONTACT_SERVICE, and
        // this lookup is repeated on every request.
        contactServicePrx = TarsUtil.getPrx(ContactServicePrx.class, ServantNames.CONTACT_SERVICE);
    }

    @ApiOperation("搜索联系人")
    @PostMapping("search")
    public byte[] searchContact(InputStream is) {
        // Given the gateway builder and the internal builder, getMessage returns the request
        // already in the internal IContact type that the proxy expects.
        IContact.SearchContactReq req = ProtoUtil.getMessage(is, Contact.SearchContactReq.newBuilder(), IContact.SearchContactReq.newBuilder());
        // The acting user comes from the HTTP request through BaseController, not from the body.
        long id = this.getUserId(httpServletRequest);
        // Protobuf messages are immutable, so the id is set on a copy made with toBuilder and then
        // reassigned; any id the client put in the body is replaced.
        req = req.toBuilder().setId(id).build();
        IContact.SearchContactRsp rsp = contactServicePrx.searchContact(req);
        // Converts the internal reply into the gateway's Contact type before encoding, so the
        // client receives that message rather than the IContact one.
        Contact.SearchContactRsp searchContactRsp = ProtoUtil.getMessage(rsp, Contact.SearchContactRsp.newBuilder());
        // The status code comes from the internal reply, not from the converted message; Result.of
        // pairs it with the payload to produce the response bytes.
        return Result.of(rsp.getCode(), searchContactRsp);
    }

    @ApiOperation("申请添加")
    @PostMapping("apply")
    public byte[] apply(InputStream is) {
        IContact.ContactApplyReq req = ProtoUtil.getMessage(is, Contact.ContactApplyReq.newBuilder(), IContact.ContactApplyReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        // Uses the same stamping as searchContact, so the id sent to contactApply is always the
        // caller's, whatever the body says.
        req = req.toBuilder().setId(id).build();
        IContact.ContactApplyRsp rsp = contactServicePrx.contactApply(req);
        Contact.ContactApplyRsp applyRsp = ProtoUtil.getMessage(rsp, Contact.ContactApplyRsp.newBuilder());
        return Result.of(rsp.getCode(), applyRsp);
    }

    @ApiOperation("同意、拒绝添加")
    @PostMapping("contactApplyOperate")
    public byte[] contactApplyOperate(InputStream is) {
        IContact.ContactApplyOperateReq req = ProtoUtil.getMessage(is, Contact.ContactApplyOperateReq.newBuilder(), IContact.ContactApplyOperateReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        // Among the contact handlers, only this one also needs the caller's device id, which it
        // reads from the request through BaseController.
        int deviceId = getDeviceId(httpServletRequest);
        // Both id and deviceId overwrite the body's values in a single rebuilt copy.
        req = req.toBuilder().setId(id).setDeviceId(deviceId).build();
        IContact.ContactApplyOperateRsp rsp = contactServicePrx.contactApplyOperate(req);
        Contact.ContactApplyOperateRsp applyOperateRsp = ProtoUtil.getMessage(rsp, Contact.ContactApplyOperateRsp.newBuilder());
        return Result.of(rsp.getCode(), applyOperateRsp);
    }

    @ApiOperation("联系人申请列表")
    @PostMapping("contactApplyList")
    public byte[] contactApplyList(InputStream is) {
        IContact.ContactApplyListReq req = ProtoUtil.getMessage(is, Contact.ContactApplyListReq.newBuilder(), IContact.ContactApplyListReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        // Any different id in the body is discarded, so the list is requested for the caller's id.
        req = req.toBuilder().setId(id).build();
        IContact.ContactApplyListRsp rsp = contactServicePrx.contactApplyList(req);
        Contact.ContactApplyListRsp applyListRsp = ProtoUtil.getMessage(rsp, Contact.ContactApplyListRsp.newBuilder());
        return Result.of(rsp.getCode(), applyListRsp);
    }

    @ApiOperation("联系人列表")
    @PostMapping("contactList")
    public byte[] contactList(InputStream is) {
        IContact.ContactListReq req = ProtoUtil.getMessage(is, Contact.ContactListReq.newBuilder(), IContact.ContactListReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        req = req.toBuilder().setId(id).build();
        IContact.ContactListRsp rsp = contactServicePrx.contactList(req);
        Contact.ContactListRsp contactListRsp = ProtoUtil.getMessage(rsp, Contact.ContactListRsp.newBuilder());
        return Result.of(rsp.getCode(), contactListRsp);
    }

    @ApiOperation("删除联系人")
    @PostMapping("delete")
    public byte[] delete(InputStream is) {
        IContact.ContactDeleteReq req = ProtoUtil.getMessage(is, Contact.ContactDeleteReq.newBuilder(), IContact.ContactDeleteReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        // Only id is overwritten; every other field of the delete request reaches the service
        // exactly as the client sent it.
        req = req.toBuilder().setId(id).build();
        IContact.ContactDeleteRsp rsp = contactServicePrx.contactDelete(req);
        Contact.ContactDeleteRsp contactDeleteRsp = ProtoUtil.getMessage(rsp, Contact.ContactDeleteRsp.newBuilder());
        return Result.of(rsp.getCode(), contactDeleteRsp);
    }

    @ApiOperation("获取联系人详情")
    @PostMapping("getDetail")
    public byte[] getDetail(InputStream is) {
        IContact.GetDetailReq req = ProtoUtil.getMessage(is, Contact.GetDetailReq.newBuilder(), IContact.GetDetailReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        req = req.toBuilder().setId(id).build();
        IContact.GetDetailRsp rsp = contactServicePrx.getDetail(req);
        Contact.GetDetailRsp getDetailRsp = ProtoUtil.getMessage(rsp, Contact.GetDetailRsp.newBuilder());
        return Result.of(rsp.getCode(), getDetailRsp);
    }

    @ApiOperation("设置联系人备注")
    @PostMapping("setRemark")
    public byte[] setRemark(InputStream is) {
        IContact.SetRemarkReq req = ProtoUtil.getMessage(is, Contact.SetRemarkReq.newBuilder(), IContact.SetRemarkReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        // As in every handler here, the service reports its outcome only through rsp.getCode(); no
        // exception is caught, so a failing proxy call propagates out of the handler.
        req = req.toBuilder().setId(id).build();
        IContact.SetRemarkRsp rsp = contactServicePrx.setRemark(req);
        Contact.SetRemarkRsp setRemarkRsp = ProtoUtil.getMessage(rsp, Contact.SetRemarkRsp.newBuilder());
        return Result.of(rsp.getCode(), setRemarkRsp);
    }

    @ApiOperation("添加联系人分组")
    @PostMapping("addGroup")
    public byte[] addGroup(InputStream is) {
        IContact.AddGroupReq req = ProtoUtil.getMessage(is, Contact.AddGroupReq.newBuilder(), IContact.AddGroupReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        req = req.toBuilder().setId(id).build();
        IContact.AddGroupRsp rsp = contactServicePrx.addGroup(req);
        Contact.AddGroupRsp addGroupRsp = ProtoUtil.getMessage(rsp, Contact.AddGroupRsp.newBuilder());
        return Result.of(rsp.getCode(), addGroupRsp);
    }

    @ApiOperation("删除联系人分组")
    @PostMapping("deleteGroup")
    public byte[] deleteGroup(InputStream is) {
        IContact.DeleteGroupReq req = ProtoUtil.getMessage(is, Contact.DeleteGroupReq.newBuilder(), IContact.DeleteGroupReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        req = req.toBuilder().setId(id).build();
        IContact.DeleteGroupRsp rsp = contactServicePrx.deleteGroup(req);
        Contact.DeleteGroupRsp deleteGroupRsp = ProtoUtil.getMessage(rsp, Contact.DeleteGroupRsp.newBuilder());
        return Result.of(rsp.getCode(), deleteGroupRsp);
    }

    @ApiOperation("加入(移除)黑名单")
    @PostMapping("addToBlackList")
    public byte[] addToBlackList(InputStream is) {
        IContact.AddToBlackListReq req = ProtoUtil.getMessage(is, Contact.AddToBlackListReq.newBuilder(), IContact.AddToBlackListReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        req = req.toBuilder().setId(id).build();
        IContact.AddToBlackListRsp rsp = contactServicePrx.addToBlackList(req);
        Contact.AddToBlackListRsp deleteGroupRsp = ProtoUtil.getMessage(rsp, Contact.AddToBlackListRsp.newBuilder());
        return Result.of(rsp.getCode(), deleteGroupRsp);
    }

    @ApiOperation("消息免打扰")
    @PostMapping("setNoDisturb")
    public byte[] setNoDisturb(InputStream is) {
        IContact.SetNoDisturbReq req = ProtoUtil.getMessage(is, Contact.SetNoDisturbReq.newBuilder(), IContact.SetNoDisturbReq.newBuilder());
        long id = this.getUserId(httpServletRequest);
        req = req.toBuilder().setId(id).build();
        // This targets the contact service; the conversation controller has its own setNoDisturb
        // under /conversation with separate message types.
        IContact.SetNoDisturbRsp rsp = contactServicePrx.setNoDisturb(req);
        Contact.SetNoDisturbRsp setNoDisturbRsp = ProtoUtil.getMessage(rsp, Contact.SetNoDisturbRsp.newBuilder());
        return Result.of(rsp.getCode(), setNoDisturbRsp);
    }
}
