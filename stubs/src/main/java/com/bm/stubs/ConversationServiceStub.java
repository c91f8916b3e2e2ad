/*
 * Conversations live in a static concurrent map keyed by a random UUID, and each one also draws a
 * process-wide rising sequence id. Each conversation keeps its members in join order, plus
 * per-member no-disturb and address-list sets. Callers' numeric ids are resolved to identifiers
 * through UserServiceStub. Every edit to an existing conversation goes through change, which
 * requires the caller to be a member and the rule to hold, runs the action under that
 * conversation's lock, and then refreshes updateTimestamp. create locks the whole map so that a
 * private conversation with the same member set is returned rather than made twice. Listing keeps
 * only conversations that include the caller and were updated after the given timestamp, each
 * built by info with the caller's own flags.
 */
package com.bm.stubs;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import static com.bm.stubs.UserServiceStub.code;

/**
 * Stand-in for the conversation service (BM.Conversation.ConversationService): private and group
 * conversations with their members, and each member's no-disturb and address-list choices, kept
 * in memory.
 */
public class ConversationServiceStub implements Servants.ConversationService {

    private static final Map<String, Conversation> CONVERSATIONS = new ConcurrentHashMap<>();

    private static final AtomicLong SEQUENCE_IDS = new AtomicLong();

    private static final class Conversation {
        final String id = UUID.randomUUID().toString();
        final long sequenceId = SEQUENCE_IDS.incrementAndGet();
        final IConversation.ChatType type;
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> noDisturb = new HashSet<>();
        final Set<String> saved = new HashSet<>();
        String name = "";
        String avatar = "";
        String notice = "";
        String owner = "";
        long updateTimestamp = System.currentTimeMillis();

        Conversation(IConversation.ChatType type) {
            this.type = type;
        }

        boolean isGroup() {
            return type == IConversation.ChatType.CHAT_TYPE_GROUP;
        }

        synchronized IConversation.ConversationInfo info(String identifier) {
            return IConversation.ConversationInfo.newBuilder().setConversationId(id).setType(type).setName(name)
                    .setAvatar(avatar).setNotice(notice).setOwner(owner).addAllMember(members)
                    .setNoDisturb(noDisturb.contains(identifier)).setSaveToAddressList(saved.contains(identifier))
                    .setUpdateTimestamp(updateTimestamp).build();
        }
    }

    /**
     * The member identifiers of a conversation; none for an unknown one.
     */
    static Collection<String> members(String conversationId) {
        Conversation conversation = CONVERSATIONS.get(conversationId);
        if (conversation == null) {
            return Collections.emptyList();
        }
        synchronized (conversation) {
            return new ArrayList<>(conversation.members);
        }
    }

    private static String identifier(long id) {
        UserServiceStub.User user = UserServiceStub.byId(id);
        return user == null ? null : user.identifier;
    }

    /**
     * Runs the change on a conversation the caller belongs to, when the rule allows it; answers
     * whether it ran.
     */
    private static boolean change(long id, String conversationId, Predicate<Conversation> rule, ChangeAction action) {
        String identifier = identifier(id);
        Conversation conversation = CONVERSATIONS.get(conversationId);
        if (identifier == null || conversation == null) {
            return false;
        }
        synchronized (conversation) {
            if (!conversation.members.contains(identifier) || !rule.test(conversation)) {
                return false;
            }
            action.change(conversation, identifier);
            conversation.updateTimestamp = System.currentTimeMillis();
            return true;
        }
    }

    private interface ChangeAction {
        void change(Conversation conversation, String identifier);
    }

    private static boolean knownUsers(Collection<String> identifiers) {
        for (String identifier : identifiers) {
            if (UserServiceStub.byIdentifier(identifier) == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public IConversation.CreateRsp create(IConversation.CreateReq req) {
        String creator = identifier(req.getId());
        Set<String> others = new LinkedHashSet<>(req.getIdentifierList());
        others.remove(creator);
        boolean isPrivate = req.getType() == IConversation.ChatType.CHAT_TYPE_PRIVATE;
        if (creator == null || others.isEmpty() || (isPrivate && others.size() > 1) || !knownUsers(others)) {
            return IConversation.CreateRsp.newBuilder().setCode(ICommon.Code.FAIL).build();
        }
        Set<String> members = new LinkedHashSet<>();
        members.add(creator);
        members.addAll(others);
        synchronized (CONVERSATIONS) {
            for (Conversation existing : CONVERSATIONS.values()) {
                if (isPrivate && !existing.isGroup() && existing.members.equals(members)) {
                    return IConversation.CreateRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setConversationId(existing.id).build();
                }
            }
            Conversation conversation = new Conversation(req.getType());
            conversation.members.addAll(members);
            if (!isPrivate) {
                conversation.owner = creator;
                conversation.name = req.getName();
                conversation.avatar = req.getAvatar();
            }
            CONVERSATIONS.put(conversation.id, conversation);
            return IConversation.CreateRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setConversationId(conversation.id).build();
        }
    }

    private static List<IConversation.ConversationInfo> list(long id, long lastUpdateTimestamp, Predicate<IConversation.ConversationInfo> rule) {
        String identifier = identifier(id);
        List<IConversation.ConversationInfo> list = new ArrayList<>();
        for (Conversation conversation : CONVERSATIONS.values()) {
            IConversation.ConversationInfo info = conversation.info(identifier);
            if (info.getMemberList().contains(identifier) && info.getUpdateTimestamp() > lastUpdateTimestamp && rule.test(info)) {
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public IConversation.ListRsp list(IConversation.ListReq req) {
        return IConversation.ListRsp.newBuilder().setCode(code(identifier(req.getId()) != null))
                .addAllConversation(list(req.getId(), req.getLastUpdateTimestamp(), info -> true)).build();
    }

    @Override
    public IConversation.GroupConversationDetailRsp getConversationDetail(IConversation.GroupConversationDetailReq req) {
        String identifier = identifier(req.getId());
        Conversation conversation = CONVERSATIONS.get(req.getConversationId());
        IConversation.ConversationInfo info = conversation == null ? null : conversation.info(identifier);
        if (info == null || !info.getMemberList().contains(identifier)) {
            return IConversation.GroupConversationDetailRsp.newBuilder().setCode(ICommon.Code.FAIL).build();
        }
        return IConversation.GroupConversationDetailRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setConversation(info).build();
    }

    @Override
    public IConversation.EditGroupConversationDetailRsp editGroupConversationDetail(IConversation.EditGroupConversationDetailReq req) {
        boolean ok = change(req.getId(), req.getConversationId(), Conversation::isGroup, (conversation, identifier) -> {
            if (!req.getName().isEmpty()) {
                conversation.name = req.getName();
            }
            if (!req.getAvatar().isEmpty()) {
                conversation.avatar = req.getAvatar();
            }
            conversation.notice = req.getNotice();
        });
        return IConversation.EditGroupConversationDetailRsp.newBuilder().setCode(code(ok)).build();
    }

    @Override
    public IConversation.AddGroupConversationMemberRsp addGroupConversationMember(IConversation.AddGroupConversationMemberReq req) {
        boolean ok = knownUsers(req.getIdentifierList()) && change(req.getId(), req.getConversationId(), Conversation::isGroup,
                (conversation, identifier) -> conversation.members.addAll(req.getIdentifierList()));
        return IConversation.AddGroupConversationMemberRsp.newBuilder().setCode(code(ok)).build();
    }

    /**
     * Only the owner removes members, and not the owner.
     */
    @Override
    public IConversation.DelGroupConversationMemberRsp delGroupConversationMember(IConversation.DelGroupConversationMemberReq req) {
        boolean ok = change(req.getId(), req.getConversationId(),
                conversation -> conversation.isGroup() && conversation.owner.equals(identifier(req.getId())) && !req.getIdentifierList().contains(conversation.owner),
                (conversation, identifier) -> conversation.members.removeAll(req.getIdentifierList()));
        return IConversation.DelGroupConversationMemberRsp.newBuilder().setCode(code(ok)).build();
    }

    /**
     * A quitting owner hands the group to the next member.
     */
    @Override
    public IConversation.QuitGroupConversationRsp quitGroupConversation(IConversation.QuitGroupConversationReq req) {
        boolean ok = change(req.getId(), req.getConversationId(), Conversation::isGroup, (conversation, identifier) -> {
            conversation.members.remove(identifier);
            if (conversation.owner.equals(identifier)) {
                conversation.owner = conversation.members.isEmpty() ? "" : conversation.members.iterator().next();
            }
        });
        return IConversation.QuitGroupConversationRsp.newBuilder().setCode(code(ok)).build();
    }

    @Override
    public IConversation.SaveToAddressListRsp saveToAddressList(IConversation.SaveToAddressListReq req) {
        boolean ok = change(req.getId(), req.getConversationId(), Conversation::isGroup, (conversation, identifier) -> {
            if (req.getSaveToAddressList()) {
                conversation.saved.add(identifier);
            } else {
                conversation.saved.remove(identifier);
            }
        });
        return IConversation.SaveToAddressListRsp.newBuilder().setCode(code(ok)).build();
    }

    @Override
    public IConversation.SetGroupNoDisturbRsp setNoDisturb(IConversation.SetGroupNoDisturbReq req) {
        boolean ok = change(req.getId(), req.getConversationId(), conversation -> true, (conversation, identifier) -> {
            if (req.getNoDisturb()) {
                conversation.noDisturb.add(identifier);
            } else {
                conversation.noDisturb.remove(identifier);
            }
        });
        return IConversation.SetGroupNoDisturbRsp.newBuilder().setCode(code(ok)).build();
    }

    @Override
    public IConversation.AddressListRsp getAddressList(IConversation.AddressListReq req) {
        return IConversation.AddressListRsp.newBuilder().setCode(code(identifier(req.getId()) != null))
                .addAllConversation(list(req.getId(), req.getLastUpdateTimestamp(), IConversation.ConversationInfo::getSaveToAddressList)).build();
    }

    @Override
    public IConversation.GetConversationInfoRsp getConversationInfo(IConversation.GetConversationInfoReq req) {
        Conversation conversation = CONVERSATIONS.get(req.getConversionId());
        if (conversation == null) {
            return IConversation.GetConversationInfoRsp.newBuilder().setCode(ICommon.Code.FAIL).build();
        }
        return IConversation.GetConversationInfoRsp.newBuilder().setCode(ICommon.Code.SUCCESS).setSequenceId(conversation.sequenceId).build();
    }

    /**
     * A member shares the group; the invited user joins it.
     */
    @Override
    public IConversation.JoinGroupConversationRsp joinGroupConversation(IConversation.JoinGroupConversationReq req) {
        UserServiceStub.User from = UserServiceStub.byIdentifier(req.getFromIdentifier());
        boolean ok = from != null && UserServiceStub.byIdentifier(req.getInvitedIdentifier()) != null
                && change(from.id, req.getConversationId(), Conversation::isGroup,
                (conversation, identifier) -> conversation.members.add(req.getInvitedIdentifier()));
        return IConversation.JoinGroupConversationRsp.newBuilder().setCode(code(ok)).build();
    }
}
