package com.bm.stubs;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IContact;
import com.bm.common.servant.entity.IUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import static com.bm.stubs.UserServiceStub.code;

/**
 * Stand-in for the contact service (BM.Contact.ContactService): each user's contacts, with remark,
 * groups, blacklist and no-disturb, and the applications waiting for them, kept in memory.
 */
public class ContactServiceStub implements Servants.ContactService {

    /**
     * User id to the user's contacts by identifier.
     */
    private static final Map<Long, Map<String, IContact.ContactInfo.Builder>> CONTACTS = new ConcurrentHashMap<>();

    /**
     * User id to the applications made to the user, by the applicant's identifier.
     */
    private static final Map<Long, Map<String, IContact.ContactApply>> APPLIES = new ConcurrentHashMap<>();

    private static Map<String, IContact.ContactInfo.Builder> contacts(long id) {
        return CONTACTS.computeIfAbsent(id, key -> new ConcurrentHashMap<>());
    }

    private static Map<String, IContact.ContactApply> applies(long id) {
        return APPLIES.computeIfAbsent(id, key -> new ConcurrentHashMap<>());
    }

    /**
     * Group name to the identifiers of the user's contacts in that group.
     */
    static Map<String, Set<String>> groups(long id) {
        Map<String, Set<String>> groups = new TreeMap<>();
        contacts(id).forEach((identifier, contact) -> {
            for (String name : contact.getGroupList()) {
                groups.computeIfAbsent(name, key -> new TreeSet<>()).add(identifier);
            }
        });
        return groups;
    }

    private static IContact.ContactInfo.Builder newContact(String identifier) {
        return IContact.ContactInfo.newBuilder().setIdentifier(identifier).setUpdateTimestamp(System.currentTimeMillis());
    }

    /**
     * Applies the change to one of the caller's contacts; FAIL when it is not a contact.
     */
    private static ICommon.Code change(long id, String identifier, Consumer<IContact.ContactInfo.Builder> change) {
        IContact.ContactInfo.Builder contact = contacts(id).get(identifier);
        if (contact == null) {
            return ICommon.Code.FAIL;
        }
        synchronized (contact) {
            change.accept(contact);
            contact.setUpdateTimestamp(System.currentTimeMillis());
        }
        return ICommon.Code.SUCCESS;
    }

    private static IContact.ContactInfo info(IContact.ContactInfo.Builder contact) {
        IUser.UserInfoRsp user = UserServiceStub.byIdentifier(contact.getIdentifier()).info();
        synchronized (contact) {
            return contact.clone().setNickname(user.getNickname()).setAvatar(user.getAvatar()).build();
        }
    }

    @Override
    public IContact.SearchContactRsp searchContact(IContact.SearchContactReq req) {
        UserServiceStub.User user = UserServiceStub.find(req.getKeyword());
        if (user == null) {
            return IContact.SearchContactRsp.newBuilder().setCode(ICommon.Code.FAIL).build();
        }
        IUser.UserInfoRsp info = user.info();
        return IContact.SearchContactRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setIdentifier(user.identifier)
                .setBmId(user.bmId).setNickname(info.getNickname()).setAvatar(info.getAvatar()).build();
    }

    @Override
    public IContact.ContactApplyRsp contactApply(IContact.ContactApplyReq req) {
        UserServiceStub.User applicant = UserServiceStub.byId(req.getId());
        UserServiceStub.User user = UserServiceStub.byIdentifier(req.getIdentifier());
        boolean ok = applicant != null && user != null && applicant != user && !contacts(applicant.id).containsKey(user.identifier);
        if (ok) {
            applies(user.id).put(applicant.identifier, IContact.ContactApply.newBuilder().setIdentifier(applicant.identifier)
                    .setNickname(applicant.info().getNickname()).setMessage(req.getMessage())
                    .setUpdateTimestamp(System.currentTimeMillis()).build());
        }
        return IContact.ContactApplyRsp.newBuilder().setCode(code(ok)).build();
    }

    @Override
    public IContact.ContactApplyOperateRsp contactApplyOperate(IContact.ContactApplyOperateReq req) {
        UserServiceStub.User user = UserServiceStub.byId(req.getId());
        UserServiceStub.User applicant = UserServiceStub.byIdentifier(req.getIdentifier());
        boolean ok = user != null && applicant != null && applies(user.id).remove(applicant.identifier) != null;
        if (ok && req.getType() == IContact.ContactApplyOperateType.AGREE) {
            contacts(user.id).put(applicant.identifier, newContact(applicant.identifier));
            contacts(applicant.id).put(user.identifier, newContact(user.identifier));
        }
        return IContact.ContactApplyOperateRsp.newBuilder().setCode(code(ok)).build();
    }

    @Override
    public IContact.ContactApplyListRsp contactApplyList(IContact.ContactApplyListReq req) {
        IContact.ContactApplyListRsp.Builder rsp = IContact.ContactApplyListRsp.newBuilder().setCode(code(UserServiceStub.byId(req.getId()) != null));
        for (IContact.ContactApply apply : applies(req.getId()).values()) {
            if (apply.getUpdateTimestamp() > req.getLastUpdateTimestamp()) {
                rsp.addApply(apply);
            }
        }
        return rsp.build();
    }

    @Override
    public IContact.ContactListRsp contactList(IContact.ContactListReq req) {
        IContact.ContactListRsp.Builder rsp = IContact.ContactListRsp.newBuilder().setCode(code(UserServiceStub.byId(req.getId()) != null));
        for (IContact.ContactInfo.Builder contact : contacts(req.getId()).values()) {
            if (contact.getUpdateTimestamp() > req.getLastUpdateTimestamp()) {
                rsp.addContact(info(contact));
            }
        }
        return rsp.build();
    }

    @Override
    public IContact.ContactDeleteRsp contactDelete(IContact.ContactDeleteReq req) {
        return IContact.ContactDeleteRsp.newBuilder().setCode(code(contacts(req.getId()).remove(req.getIdentifier()) != null)).build();
    }

    @Override
    public IContact.GetDetailRsp getDetail(IContact.GetDetailReq req) {
        IContact.ContactInfo.Builder contact = contacts(req.getId()).get(req.getIdentifier());
        if (contact == null) {
            return IContact.GetDetailRsp.newBuilder().setCode(ICommon.Code.FAIL).build();
        }
        return IContact.GetDetailRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setContact(info(contact)).build();
    }

    @Override
    public IContact.SetRemarkRsp setRemark(IContact.SetRemarkReq req) {
        return IContact.SetRemarkRsp.newBuilder().setCode(change(req.getId(), req.getIdentifier(), contact -> contact.setRemark(req.getRemark()))).build();
    }

    @Override
    public IContact.AddGroupRsp addGroup(IContact.AddGroupReq req) {
        return IContact.AddGroupRsp.newBuilder().setCode(change(req.getId(), req.getIdentifier(), contact -> {
            if (!contact.getGroupList().contains(req.getName())) {
                contact.addGroup(req.getName());
            }
        })).build();
    }

    @Override
    public IContact.DeleteGroupRsp deleteGroup(IContact.DeleteGroupReq req) {
        return IContact.DeleteGroupRsp.newBuilder().setCode(change(req.getId(), req.getIdentifier(), contact -> {
            List<String> groups = new ArrayList<>(contact.getGroupList());
            groups.remove(req.getName());
            contact.clearGroup().addAllGroup(groups);
        })).build();
    }

    @Override
    public IContact.AddToBlackListRsp addToBlackList(IContact.AddToBlackListReq req) {
        return IContact.AddToBlackListRsp.newBuilder().setCode(change(req.getId(), req.getIdentifier(), contact -> contact.setBlackList(req.getBlackList()))).build();
    }

    @Override
    public IContact.SetNoDisturbRsp setNoDisturb(IContact.SetNoDisturbReq req) {
        return IContact.SetNoDisturbRsp.newBuilder().setCode(change(req.getId(), req.getIdentifier(), contact -> contact.setNoDisturb(req.getNoDisturb()))).build();
    }

    /**
     * The user's profile changed: marks the user changed in everyone's contact list.
     */
    @Override
    public IContact.ContactInfoUpdateRsp contactInfoUpdate(IContact.ContactInfoUpdateReq req) {
        UserServiceStub.User user = UserServiceStub.byId(req.getId());
        if (user != null) {
            for (Long id : CONTACTS.keySet()) {
                change(id, user.identifier, contact -> {
                });
            }
        }
        return IContact.ContactInfoUpdateRsp.newBuilder().setCode(code(user != null)).build();
    }
}
