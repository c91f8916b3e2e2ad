/*
 * Receives the replies of asynchronous contact-service calls, one handler per call, from
 * blacklisting and contact applications through groups, remarks and do-not-disturb. Every body is
 * empty, so a caller that passes this object to an async call gets no follow-up on success,
 * failure or expiry.
 */
package com.bm.common.servant.prx.callbackImpl;

import com.bm.common.servant.entity.IContact;
import com.bm.common.servant.prx.ContactServicePrxCallback;

/**
 * ContactService回调处理
 */
public class ContactServicePrxCallbackImpl extends ContactServicePrxCallback {

    @Override
    public void callback_addToBlackList(IContact.AddToBlackListRsp value) {
    }

    /**
     * Failures of any async contact call end here and, with the empty body, are neither logged nor
     * rethrown.
     */
    public void callback_exception(Throwable ex) {
    }

    @Override
    public void callback_contactApply(IContact.ContactApplyRsp ret) {
    }

    @Override
    public void callback_contactApplyOperate(IContact.ContactApplyOperateRsp ret) {
    }

    @Override
    public void callback_contactApplyList(IContact.ContactApplyListRsp ret) {
    }

    @Override
    public void callback_contactList(IContact.ContactListRsp ret) {
    }

    @Override
    public void callback_contactDelete(IContact.ContactDeleteRsp ret) {
    }

    @Override
    public void callback_searchContact(IContact.SearchContactRsp ret) {
    }

    @Override
    public void callback_getDetail(IContact.GetDetailRsp ret) {
    }

    @Override
    public void callback_setRemark(IContact.SetRemarkRsp ret) {
    }

    @Override
    public void callback_addGroup(IContact.AddGroupRsp ret) {
    }

    @Override
    public void callback_deleteGroup(IContact.DeleteGroupRsp ret) {
    }

    @Override
    public void callback_setNoDisturb(IContact.SetNoDisturbRsp ret) {
    }

    /**
     * 联系人信息更新
     *
     * @param ret
     */
    @Override
    public void callback_contactInfoUpdate(IContact.ContactInfoUpdateRsp ret) {
    }


    /**
     * Expiry notices are discarded the same way.
     */
    public void callback_expired() {
    }
}
