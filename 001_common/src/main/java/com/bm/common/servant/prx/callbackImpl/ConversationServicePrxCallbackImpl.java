/*
 * Receives replies for asynchronous conversation-service calls covering conversation creation and
 * listing, group details, membership changes, do-not-disturb and the address list. Every handler
 * body is empty, so replies, exceptions and expirations are ignored by any caller using this
 * object.
 */
package com.bm.common.servant.prx.callbackImpl;

import com.bm.common.servant.entity.IConversation;
import com.bm.common.servant.prx.ConversationServicePrxCallback;

/**
 * ConversationService回调处理
 */
public class ConversationServicePrxCallbackImpl extends ConversationServicePrxCallback {

    @Override
    public void callback_create(IConversation.CreateRsp ret) {
    }

    @Override
    public void callback_list(IConversation.ListRsp ret) {
    }

    @Override
    public void callback_lastSendMessage(IConversation.LastSendMessageRsp ret) {
    }

    @Override
    public void callback_userInfoChange(IConversation.UserInfoChangeRsp ret) {
    }

    /**
     * Despite the generic method name, the reply type here is the group conversation detail
     * response.
     */
    @Override
    public void callback_getConversationDetail(IConversation.GroupConversationDetailRsp ret) {
    }

    @Override
    public void callback_editGroupConversationDetail(IConversation.EditGroupConversationDetailRsp ret) {
    }

    @Override
    public void callback_addGroupConversationMember(IConversation.AddGroupConversationMemberRsp ret) {
    }

    @Override
    public void callback_delGroupConversationMember(IConversation.DelGroupConversationMemberRsp ret) {
    }

    @Override
    public void callback_quitGroupConversation(IConversation.QuitGroupConversationRsp ret) {
    }

    @Override
    public void callback_saveToAddressList(IConversation.SaveToAddressListRsp ret) {
    }

    /**
     * Takes IConversation.SetGroupNoDisturbRsp, a different type from the IContact.SetNoDisturbRsp
     * handled by ContactServicePrxCallbackImpl for the same-named call.
     */
    @Override
    public void callback_setNoDisturb(IConversation.SetGroupNoDisturbRsp ret) {
    }

    @Override
    public void callback_getAddressList(IConversation.AddressListRsp ret) {

    }

    @Override
    public void callback_getConversationInfo(IConversation.GetConversationInfoRsp ret) {

    }

    @Override
    public void callback_getAllContactedUser(IConversation.GetAllContactedUserRsp ret) {

    }

    @Override
    public void callback_joinGroupConversation(IConversation.JoinGroupConversationRsp ret) {
    }

    /**
     * A failed conversation call reports here, and the exception goes unrecorded.
     */
    public void callback_exception(Throwable ex) {
    }

    /**
     * Expiry is dropped too.
     */
    public void callback_expired() {
    }
}
