/*
 * Abstract receiver for async conversation results. Each callback_ method takes the response type
 * of the same-named ConversationServicePrx call, so the names here must follow any rename there. A
 * subclass must implement all fifteen methods.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.IConversation;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

public abstract class ConversationServicePrxCallback extends TarsAbstractCallback {
    public abstract void callback_create(IConversation.CreateRsp response);

    public abstract void callback_list(IConversation.ListRsp response);


    public abstract void callback_lastSendMessage(IConversation.LastSendMessageRsp response);

    public abstract void callback_userInfoChange(IConversation.UserInfoChangeRsp response);

    /**
     * Receives GroupConversationDetailRsp, following the getConversationDetail name rather than
     * the type name.
     */
    public abstract void callback_getConversationDetail(IConversation.GroupConversationDetailRsp response);

    public abstract void callback_editGroupConversationDetail(IConversation.EditGroupConversationDetailRsp response);

    public abstract void callback_addGroupConversationMember(IConversation.AddGroupConversationMemberRsp response);

    public abstract void callback_delGroupConversationMember(IConversation.DelGroupConversationMemberRsp response);

    public abstract void callback_quitGroupConversation(IConversation.QuitGroupConversationRsp response);

    public abstract void callback_saveToAddressList(IConversation.SaveToAddressListRsp response);

    /**
     * Receives the group no-disturb response, not the contact one.
     */
    public abstract void callback_setNoDisturb(IConversation.SetGroupNoDisturbRsp response);

    public abstract void callback_getAddressList(IConversation.AddressListRsp response);

    public abstract void callback_getConversationInfo(IConversation.GetConversationInfoRsp response);

    public abstract void callback_getAllContactedUser(IConversation.GetAllContactedUserRsp response);

    /**
     * Receives the result of async_joinGroupConversation.
     */
    public abstract void callback_joinGroupConversation(IConversation.JoinGroupConversationRsp response);

}
