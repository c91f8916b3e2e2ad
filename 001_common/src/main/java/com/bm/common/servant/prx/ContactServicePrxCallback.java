/*
 * Abstract receiver for async contact results. Each abstract callback_ method takes the response
 * type returned by the same-named blocking call in ContactServicePrx, so one subclass must
 * implement all thirteen.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.IContact;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

public abstract class ContactServicePrxCallback extends TarsAbstractCallback {
    /**
     * Gets the ContactApplyRsp produced by async_contactApply.
     */
    public abstract void callback_contactApply(IContact.ContactApplyRsp response);

    public abstract void callback_contactApplyOperate(IContact.ContactApplyOperateRsp response);

    public abstract void callback_contactApplyList(IContact.ContactApplyListRsp response);

    public abstract void callback_contactList(IContact.ContactListRsp response);

    public abstract void callback_contactDelete(IContact.ContactDeleteRsp response);

    public abstract void callback_searchContact(IContact.SearchContactRsp response);

    public abstract void callback_contactInfoUpdate(IContact.ContactInfoUpdateRsp response);

    public abstract void callback_getDetail(IContact.GetDetailRsp response);

    public abstract void callback_setRemark(IContact.SetRemarkRsp response);

    public abstract void callback_addGroup(IContact.AddGroupRsp response);

    public abstract void callback_deleteGroup(IContact.DeleteGroupRsp response);

    /**
     * Gets the AddToBlackListRsp produced by async_addToBlackList.
     */
    public abstract void callback_addToBlackList(IContact.AddToBlackListRsp response);

    public abstract void callback_setNoDisturb(IContact.SetNoDisturbRsp response);

}
