/*
 * Tars client proxy for contact management, with requests and responses encoded by ProtoCodec.
 * Every call comes in two forms taking the same request type. The blocking form returns a
 * dedicated response type. The async_ form returns void and delivers that response to the
 * ContactServicePrxCallback method named after the call. Adding or renaming a call here therefore
 * needs the same change in the callback class.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.IContact;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface ContactServicePrx {
    /**
     * Sends a contact application. Its result, like every async result, arrives through the
     * callback argument rather than a return value.
     */
    IContact.ContactApplyRsp contactApply(IContact.ContactApplyReq req);
    void async_contactApply(@TarsCallback ContactServicePrxCallback cb, IContact.ContactApplyReq req);

    /**
     * Acts on a received application; the operation to apply is carried in ContactApplyOperateReq.
     */
    IContact.ContactApplyOperateRsp contactApplyOperate(IContact.ContactApplyOperateReq req);
    void async_contactApplyOperate(@TarsCallback ContactServicePrxCallback cb, IContact.ContactApplyOperateReq req);

    IContact.ContactApplyListRsp contactApplyList(IContact.ContactApplyListReq req);
    void async_contactApplyList(@TarsCallback ContactServicePrxCallback cb, IContact.ContactApplyListReq req);

    IContact.ContactListRsp contactList(IContact.ContactListReq req);
    void async_contactList(@TarsCallback ContactServicePrxCallback cb, IContact.ContactListReq req);

    /**
     * Returns its own ContactDeleteRsp, so callers read the result from that type and not from a
     * shared common response.
     */
    IContact.ContactDeleteRsp contactDelete(IContact.ContactDeleteReq req);
    void async_contactDelete(@TarsCallback ContactServicePrxCallback cb, IContact.ContactDeleteReq req);

    IContact.SearchContactRsp searchContact(IContact.SearchContactReq req);
    void async_searchContact(@TarsCallback ContactServicePrxCallback cb, IContact.SearchContactReq req);

    IContact.ContactInfoUpdateRsp contactInfoUpdate(IContact.ContactInfoUpdateReq req);
    void async_contactInfoUpdate(@TarsCallback ContactServicePrxCallback cb, IContact.ContactInfoUpdateReq req);

    IContact.GetDetailRsp getDetail(IContact.GetDetailReq req);
    void async_getDetail(@TarsCallback ContactServicePrxCallback cb, IContact.GetDetailReq req);

    IContact.SetRemarkRsp setRemark(IContact.SetRemarkReq req);
    void async_setRemark(@TarsCallback ContactServicePrxCallback cb, IContact.SetRemarkReq req);

    IContact.AddGroupRsp addGroup(IContact.AddGroupReq req);
    void async_addGroup(@TarsCallback ContactServicePrxCallback cb, IContact.AddGroupReq req);

    IContact.DeleteGroupRsp deleteGroup(IContact.DeleteGroupReq req);
    void async_deleteGroup(@TarsCallback ContactServicePrxCallback cb, IContact.DeleteGroupReq req);

    /**
     * Uses the same two-form pattern; async callers receive AddToBlackListRsp in
     * callback_addToBlackList.
     */
    IContact.AddToBlackListRsp addToBlackList(IContact.AddToBlackListReq req);
    void async_addToBlackList(@TarsCallback ContactServicePrxCallback cb, IContact.AddToBlackListReq req);

    /**
     * ConversationServicePrx has a method of the same name with a different request type, so the
     * two proxies must not be mixed up.
     */
    IContact.SetNoDisturbRsp setNoDisturb(IContact.SetNoDisturbReq req);
    void async_setNoDisturb(@TarsCallback ContactServicePrxCallback cb, IContact.SetNoDisturbReq req);

}
