/*
 * Groups the Tars servant interfaces, each bound by its @Servant name, so the class itself is
 * never instantiated. Every BM.* interface uses ProtoCodec except the gateway socket one, which
 * uses LinkCodec. The registry and config interfaces carry no @ServantCodec. Their @TarsHolder
 * parameters hold values the call fills in.
 */
package com.bm.stubs;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.Chat;
import com.bm.common.servant.entity.GatewayChatServerSocket;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IContact;
import com.bm.common.servant.entity.IConversation;
import com.bm.common.servant.entity.IFileSystem;
import com.bm.common.servant.entity.IPush;
import com.bm.common.servant.entity.ISms;
import com.bm.common.servant.entity.IUser;
import com.bm.common.servant.entity.Id;
import com.bm.common.servant.entity.UserOnlineStatus;
import com.qq.tars.common.support.Holder;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsHolder;
import com.qq.tars.support.config.prx.ConfigInfo;
import com.qq.tars.support.query.prx.EndpointF;

import java.util.List;

/**
 * Stand-in: the servant interfaces of the back-end services, the Tars registry and the Tars config
 * service, each with only the methods this project calls. servants.xml binds them to the *Stub
 * classes.
 */
public final class Servants {

    private Servants() {
    }

    @Servant(name = "BM.User.UserService")
    @ServantCodec(codec = ProtoCodec.class)
    public interface UserService {
        IUser.LoginRsp login(IUser.LoginReq req);

        IUser.UserInfoRsp getUserInfoByToken(IUser.GetUserInfoByTokenReq req);

        IUser.GetDeviceIdByTokenRsp getDeviceIdByToken(IUser.GetDeviceIdByTokenReq req);

        IUser.UserInfoRsp updateUserInfo(IUser.UpdateUserInfoReq req);

        IUser.RefreshTokenRsp refreshUserToken(IUser.RefreshTokenReq req);

        IUser.InitPreKeyBundleRsp initPreKeyBundle(IUser.InitPreKeyBundleReq req);

        IUser.UpdatePreKeyBundleRsp updatePreKeyBundle(IUser.UpdatePreKeyBundleReq req);

        IUser.GetPreKeyRemainRsp getPreKeyRemain(IUser.GetPreKeyRemainReq req);

        IUser.DistributePreKeyRsp distributePreKey(IUser.DistributePreKeyReq req);

        IUser.GetGroupListRsp getGroupList(IUser.GetGroupListReq req);

        IUser.GetUserOnlineStatusRsp getUserOnlineStatus(IUser.GetUserOnlineStatusReq req);

        ICommon.Rsp userOnline(IUser.UserOnlineReq req);
    }

    @Servant(name = "BM.User.SmsService")
    @ServantCodec(codec = ProtoCodec.class)
    public interface SmsService {
        ICommon.Rsp getSms(ISms.GetSmsReq req);

        ISms.GetCountryCodeListRsp getCountryCodeList(ICommon.Req req);

        ISms.GetDefaultCountryCodeRsp getDefaultCountryCode(ISms.GetDefaultCountryCodeReq req);
    }

    @Servant(name = "BM.Contact.ContactService")
    @ServantCodec(codec = ProtoCodec.class)
    public interface ContactService {
        IContact.SearchContactRsp searchContact(IContact.SearchContactReq req);

        IContact.ContactApplyRsp contactApply(IContact.ContactApplyReq req);

        IContact.ContactApplyOperateRsp contactApplyOperate(IContact.ContactApplyOperateReq req);

        IContact.ContactApplyListRsp contactApplyList(IContact.ContactApplyListReq req);

        IContact.ContactListRsp contactList(IContact.ContactListReq req);

        IContact.ContactDeleteRsp contactDelete(IContact.ContactDeleteReq req);

        IContact.GetDetailRsp getDetail(IContact.GetDetailReq req);

        IContact.SetRemarkRsp setRemark(IContact.SetRemarkReq req);

        IContact.AddGroupRsp addGroup(IContact.AddGroupReq req);

        IContact.DeleteGroupRsp deleteGroup(IContact.DeleteGroupReq req);

        IContact.AddToBlackListRsp addToBlackList(IContact.AddToBlackListReq req);

        IContact.SetNoDisturbRsp setNoDisturb(IContact.SetNoDisturbReq req);

        IContact.ContactInfoUpdateRsp contactInfoUpdate(IContact.ContactInfoUpdateReq req);
    }

    @Servant(name = "BM.Conversation.ConversationService")
    @ServantCodec(codec = ProtoCodec.class)
    public interface ConversationService {
        IConversation.CreateRsp create(IConversation.CreateReq req);

        IConversation.ListRsp list(IConversation.ListReq req);

        IConversation.GroupConversationDetailRsp getConversationDetail(IConversation.GroupConversationDetailReq req);

        IConversation.EditGroupConversationDetailRsp editGroupConversationDetail(IConversation.EditGroupConversationDetailReq req);

        IConversation.AddGroupConversationMemberRsp addGroupConversationMember(IConversation.AddGroupConversationMemberReq req);

        IConversation.DelGroupConversationMemberRsp delGroupConversationMember(IConversation.DelGroupConversationMemberReq req);

        IConversation.QuitGroupConversationRsp quitGroupConversation(IConversation.QuitGroupConversationReq req);

        IConversation.SaveToAddressListRsp saveToAddressList(IConversation.SaveToAddressListReq req);

        IConversation.SetGroupNoDisturbRsp setNoDisturb(IConversation.SetGroupNoDisturbReq req);

        IConversation.AddressListRsp getAddressList(IConversation.AddressListReq req);

        IConversation.GetConversationInfoRsp getConversationInfo(IConversation.GetConversationInfoReq req);

        IConversation.JoinGroupConversationRsp joinGroupConversation(IConversation.JoinGroupConversationReq req);
    }

    @Servant(name = "BM.FileSystem.FileSystemService")
    @ServantCodec(codec = ProtoCodec.class)
    public interface FileSystemService {
        IFileSystem.GetUploadInfoRsp getUploadInfo(IFileSystem.GetUploadInfoReq req);
    }

    @Servant(name = "BM.Id.IdService")
    @ServantCodec(codec = ProtoCodec.class)
    public interface IdService {
        Id.GetIdRsp getId(Id.GetIdReq req);
    }

    @Servant(name = "BM.UserOnlineStatus.UserOnlineService")
    @ServantCodec(codec = ProtoCodec.class)
    public interface UserOnlineService {
        ICommon.Rsp userOnline(UserOnlineStatus.UserOnlineReq req);

        ICommon.Rsp userOffline(UserOnlineStatus.UserOfflineReq req);

        UserOnlineStatus.GetUserOnlineDeviceRsp getUserOnlineDeviceList(UserOnlineStatus.GetUserOnlineDeviceReq req);
    }

    @Servant(name = "BM.ChatServer.ChatService")
    @ServantCodec(codec = ProtoCodec.class)
    public interface ChatService {
        ICommon.Rsp userOnline(Chat.UserOnlineReq req);

        Chat.SendMessageRsp sendMessage(Chat.SendMessageReq req);

        ICommon.Rsp sendSystemMessage(Chat.SendSystemMessageReq req);
    }

    @Servant(name = "BM.ChatServer.PushNotifyService")
    @ServantCodec(codec = ProtoCodec.class)
    public interface PushNotifyService {
        ICommon.Rsp push(IPush.PushReq req);
    }

    @Servant(name = "BM.ChatServer.GatewayChatServerSocketService")
    @ServantCodec(codec = GatewayChatServerSocketStub.LinkCodec.class)
    public interface GatewayChatServerSocketService {
        GatewayChatServerSocket.PingRsp ping(GatewayChatServerSocket.PingReq req);
    }

    @Servant(name = "tars.tarsregistry.QueryObj")
    public interface Registry {
        List<EndpointF> findObjectById(String id);

        int findObjectByIdInSameGroup(String id, @TarsHolder Holder<List<EndpointF>> activeEp,
                                      @TarsHolder Holder<List<EndpointF>> inactiveEp);
    }

    @Servant(name = "tars.tarsconfig.ConfigObj")
    public interface Config {
        int loadConfigByInfo(ConfigInfo configInfo, @TarsHolder Holder<String> config);
    }
}
