/*
 * Tars client proxy for conversations and group chats, with messages encoded by ProtoCodec. Each
 * call has a blocking form that returns its response. Each also has an async_ form that returns
 * void and passes that response to the ConversationServicePrxCallback method named after the call.
 * Method names and request types do not always match, so the method name is what links a call to
 * its callback.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.IConversation;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface ConversationServicePrx {
    /**
     * Creates a conversation; the blocking form waits for the CreateRsp, while async_create
     * returns at once.
     */
    IConversation.CreateRsp create(IConversation.CreateReq req);
    void async_create(@TarsCallback ConversationServicePrxCallback cb, IConversation.CreateReq req);

    IConversation.ListRsp list(IConversation.ListReq req);
    void async_list(@TarsCallback ConversationServicePrxCallback cb, IConversation.ListReq req);


    IConversation.LastSendMessageRsp lastSendMessage(IConversation.LastSendMessageReq req);
    void async_lastSendMessage(@TarsCallback ConversationServicePrxCallback cb, IConversation.LastSendMessageReq req);

    IConversation.UserInfoChangeRsp userInfoChange(IConversation.UserInfoChangeReq req);
    void async_userInfoChange(@TarsCallback ConversationServicePrxCallback cb, IConversation.UserInfoChangeReq req);

    /**
     * The method name says conversation but the request type is the group detail request; its
     * callback is callback_getConversationDetail.
     */
    IConversation.GroupConversationDetailRsp getConversationDetail(IConversation.GroupConversationDetailReq req);
    void async_getConversationDetail(@TarsCallback ConversationServicePrxCallback cb, IConversation.GroupConversationDetailReq req);

    /**
     * Edits group details; the group is identified inside the request message, not by a separate
     * argument.
     */
    IConversation.EditGroupConversationDetailRsp editGroupConversationDetail(IConversation.EditGroupConversationDetailReq req);
    void async_editGroupConversationDetail(@TarsCallback ConversationServicePrxCallback cb, IConversation.EditGroupConversationDetailReq req);

    /**
     * Adding and deleting members use separate request types, each with its own response type.
     */
    IConversation.AddGroupConversationMemberRsp addGroupConversationMember(IConversation.AddGroupConversationMemberReq req);
    void async_addGroupConversationMember(@TarsCallback ConversationServicePrxCallback cb, IConversation.AddGroupConversationMemberReq req);

    IConversation.DelGroupConversationMemberRsp delGroupConversationMember(IConversation.DelGroupConversationMemberReq req);
    void async_delGroupConversationMember(@TarsCallback ConversationServicePrxCallback cb, IConversation.DelGroupConversationMemberReq req);

    IConversation.QuitGroupConversationRsp quitGroupConversation(IConversation.QuitGroupConversationReq req);
    void async_quitGroupConversation(@TarsCallback ConversationServicePrxCallback cb, IConversation.QuitGroupConversationReq req);

    IConversation.SaveToAddressListRsp saveToAddressList(IConversation.SaveToAddressListReq req);
    void async_saveToAddressList(@TarsCallback ConversationServicePrxCallback cb, IConversation.SaveToAddressListReq req);

    /**
     * Shares its name with ContactServicePrx.setNoDisturb but takes SetGroupNoDisturbReq, so the
     * two are not interchangeable.
     */
    IConversation.SetGroupNoDisturbRsp setNoDisturb(IConversation.SetGroupNoDisturbReq req);
    void async_setNoDisturb(@TarsCallback ConversationServicePrxCallback cb, IConversation.SetGroupNoDisturbReq req);

    IConversation.AddressListRsp getAddressList(IConversation.AddressListReq req);
    void async_getAddressList(@TarsCallback ConversationServicePrxCallback cb, IConversation.AddressListReq req);
    
    /**
     * Async result goes to callback_getConversationInfo as a GetConversationInfoRsp.
     */
    IConversation.GetConversationInfoRsp getConversationInfo(IConversation.GetConversationInfoReq req);
    void async_getConversationInfo(@TarsCallback ConversationServicePrxCallback cb, IConversation.GetConversationInfoReq req);

    IConversation.GetAllContactedUserRsp getAllContactedUser(IConversation.GetAllContactedUserReq req);
    void async_getAllContactedUser(@TarsCallback ConversationServicePrxCallback cb, IConversation.GetAllContactedUserReq req);

    /**
     * Join request for a group conversation, with the usual blocking and async_ pair.
     */
    IConversation.JoinGroupConversationRsp joinGroupConversation(IConversation.JoinGroupConversationReq req);
    void async_joinGroupConversation(@TarsCallback ConversationServicePrxCallback cb, IConversation.JoinGroupConversationReq req);
}
