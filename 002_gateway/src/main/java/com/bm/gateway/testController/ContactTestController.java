/*
 * Exposes contact-service operations as POST test endpoints under test, described for Swagger.
 * Each endpoint copies its request parameters into a protobuf request and makes one synchronous
 * call on a shared ContactServicePrx. It returns one field of the reply, usually the result code
 * as text, or, for contactList, the whole reply.
 */
package com.bm.gateway.testController;

import com.bm.common.BaseController;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.IContact;
import com.bm.common.servant.prx.ContactServicePrx;
import com.bm.common.util.TarsUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "联系人测试接口")
@RestController
@RequestMapping(produces="application/x-protobuf;charset=UTF-8", value = "test")
public class ContactTestController extends BaseController {

    @Autowired
    HttpServletRequest httpServletRequest;

    /**
     * Created once when the controller is constructed and shared by all requests.
     */
    private ContactServicePrx contactServicePrx = TarsUtil.getPrx(ContactServicePrx.class, ServantNames.CONTACT_SERVICE);

    @ApiOperation("搜索联系人")
    @PostMapping("testSearchContact")
    public String testSearchContact(String keyword) {
        IContact.SearchContactReq.Builder builder = IContact.SearchContactReq.newBuilder();
        builder.setKeyword(keyword);
        // The caller id is fixed at 3, so every search runs as that user whatever the request
        // sends.
        builder.setId(3);

        IContact.SearchContactRsp rsp = contactServicePrx.searchContact(builder.build());

        // Only the bmId of the match is returned, not the result code.
        return rsp.getBmId();
    }

    @ApiOperation("申请添加")
    @PostMapping("contactApply")
    public String contactApply(long id, String identifier) {
        IContact.ContactApplyReq.Builder builder = IContact.ContactApplyReq.newBuilder();
        builder.setId(id);
        builder.setIdentifier(identifier);

        IContact.ContactApplyRsp rsp = contactServicePrx.contactApply(builder.build());

        // The text of the returned code is sent back as the response body.
        return rsp.getCode().toString();
    }

    @ApiOperation("同意、拒绝添加")
    @PostMapping("contactApplyOperate")
    public String contactApplyOperate(long id, int deviceId, String identifier) {
        IContact.ContactApplyOperateReq.Builder builder = IContact.ContactApplyOperateReq.newBuilder();
        builder.setId(id);
        builder.setIdentifier(identifier);
        builder.setDeviceId(deviceId);
        // The operation type is always AGREE; this endpoint never sends a rejection.
        builder.setType(IContact.ContactApplyOperateType.AGREE);
        IContact.ContactApplyOperateRsp rsp = contactServicePrx.contactApplyOperate(builder.build());

        return rsp.getCode().toString();
    }

    @ApiOperation("联系人申请列表")
    @PostMapping("contactApplyList")
    public String contactApplyList(long id, long lastUpdateTimestamp) {
        IContact.ContactApplyListReq.Builder builder = IContact.ContactApplyListReq.newBuilder();
        builder.setId(id);
        // The timestamp is passed through unchanged; what it filters is decided by the contact
        // service.
        builder.setLastUpdateTimestamp(lastUpdateTimestamp);
        IContact.ContactApplyListRsp rsp = contactServicePrx.contactApplyList(builder.build());

        return rsp.getCode().toString();
    }

    @ApiOperation("联系人列表")
    @PostMapping("contactList")
    public IContact.ContactListRsp contactList(long id, long lastUpdateTimestamp) {
        IContact.ContactListReq.Builder builder = IContact.ContactListReq.newBuilder();
        builder.setId(id);
        builder.setLastUpdateTimestamp(lastUpdateTimestamp);
        // The reply message itself is returned, so its rendering is left to Spring's message
        // converters for the declared protobuf media type.
        return contactServicePrx.contactList(builder.build());
    }

    @ApiOperation("删除联系人")
    @PostMapping("contactDelete")
    public String contactDelete(long id, String identifier) {
        IContact.ContactDeleteReq.Builder builder = IContact.ContactDeleteReq.newBuilder();
        builder.setIdentifier(identifier);
        builder.setId(id);
        IContact.ContactDeleteRsp rsp = contactServicePrx.contactDelete(builder.build());

        return rsp.getCode().toString();
    }

    @ApiOperation("用户信息更新")
    @PostMapping("contactInfoUpdate")
    public String contactInfoUpdate(long id) {
        IContact.ContactInfoUpdateReq.Builder builder = IContact.ContactInfoUpdateReq.newBuilder();
        // Only the user id is sent; the request carries no contact identifier.
        builder.setId(id);
        IContact.ContactInfoUpdateRsp rsp = contactServicePrx.contactInfoUpdate(builder.build());

        return rsp.getCode().toString();
    }
}
