/*
 * Validates conversation requests and collects every broken rule into a VerifyResult instead of
 * stopping at the first. It follows the same pattern as the other verify services: each
 * synchronized method clears the shared inherited list, appends messages and passes the list to
 * VerifyResult.of, which copies it. Group names and notices are limited by their GBK byte length,
 * checked through VerifyUtil.
 */
package com.bm.gateway.verification;

import com.bm.common.servant.entity.IConversation;

import org.springframework.stereotype.Service;

@Service
public class ConversationVerifyService extends BaseVerifyService{
    private static final int GROUP_CONVERSATION_NAME_MAX_LENGTH = 24;
    private static final int GROUP_CONVERSATION_NOTICE_MAX_LENGTH = 150;

    /**
     * Used by every request aimed at an existing conversation; null, empty and whitespace-only ids
     * are rejected.
     */
    private void verifyConversationId(String conversationId) {
        if (VerifyUtil.isEmpty(conversationId)) {
            errorList.add("conversationId不能为空");
        }
    }

    public synchronized VerifyResult verifyCreateReq(IConversation.CreateReq req) {
        clear();
        // A private chat needs exactly one identifier: a count of 2 adds the only-one message, a
        // count of 0 adds the must-choose message, and a count of 1 passes both checks.
        if (req.getType() == IConversation.ChatType.CHAT_TYPE_PRIVATE) {
            if (VerifyUtil.moreThan(req.getIdentifierCount(), 1)) {
                errorList.add("单聊只能选择一个好友");
            }
            if (VerifyUtil.lessThan(req.getIdentifierCount(), 1)) {
                errorList.add("单聊必须选择一个好友");
            }
        }
        // A group chat needs at least one identifier and a name. Types other than private and
        // group get no checks at all and pass.
        if (req.getType() == IConversation.ChatType.CHAT_TYPE_GROUP) {
            if (VerifyUtil.lessThan(req.getIdentifierCount(), 1)) {
                errorList.add("群聊至少选择一个好友");
            }
            if (VerifyUtil.isEmpty(req.getName())) {
                errorList.add("群聊需要设置名称");
            }
            // An empty name adds only the missing-name error, because its byte length of 0 never
            // exceeds 24; a name of 13 Chinese characters is 26 GBK bytes and fails.
            if (VerifyUtil.byteLengthMoreThan(req.getName(), GROUP_CONVERSATION_NAME_MAX_LENGTH)) {
                errorList.add("群聊名称不能超过24个字符");
            }
        }

        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyGroupConversationDetailReq(IConversation.GroupConversationDetailReq req) {
        clear();
        verifyConversationId(req.getConversationId());
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyEditGroupConversationDetailReq(IConversation.EditGroupConversationDetailReq req) {
        clear();
        verifyConversationId(req.getConversationId());
        if (VerifyUtil.isEmpty(req.getName())) {
            errorList.add("群聊名称不能为空");
        }
        if (VerifyUtil.byteLengthMoreThan(req.getName(), GROUP_CONVERSATION_NAME_MAX_LENGTH)) {
            errorList.add("群聊名称不能超过24个字符");
        }
        // The notice has no emptiness check, so it may be left blank; only its length is limited,
        // to 150 GBK bytes, which is 75 Chinese characters.
        if (VerifyUtil.byteLengthMoreThan(req.getNotice(), GROUP_CONVERSATION_NOTICE_MAX_LENGTH)) {
            errorList.add("群聊公告不能超过150个字符");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyAddGroupConversationMemberReq(IConversation.AddGroupConversationMemberReq req){
        clear();
        verifyConversationId(req.getConversationId());
        // With a non-negative count, lessThan(count, 1) holds only for 0, so this rejects a
        // request that names nobody.
        if (VerifyUtil.lessThan(req.getIdentifierCount(), 1)){
            errorList.add("至少选择一个好友");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyDelGroupConversationMemberReq(IConversation.DelGroupConversationMemberReq req){
        clear();
        verifyConversationId(req.getConversationId());
        if (VerifyUtil.lessThan(req.getIdentifierCount(), 1)){
            errorList.add("至少选择一个好友");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyQuitGroupConversationReq(IConversation.QuitGroupConversationReq req){
        clear();
        verifyConversationId(req.getConversationId());
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifySaveToAddressListReq(IConversation.SaveToAddressListReq req) {
        clear();
        verifyConversationId(req.getConversationId());
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifySetGroupNoDisturbReq(IConversation.SetGroupNoDisturbReq req) {
        clear();
        verifyConversationId(req.getConversationId());
        return VerifyResult.of(errorList);
    }
}
