/*
 * Checks contact requests before they are handled and returns a VerifyResult listing every rule
 * the request breaks. Each public method clears the inherited error list and runs all of its
 * checks, appending messages instead of stopping at the first. It then snapshots the list through
 * VerifyResult.of. The service is one Spring bean sharing one list, so the methods are
 * synchronized; this keeps one caller's clear from wiping another caller's errors partway through
 * a check.
 */
package com.bm.gateway.verification;

import com.bm.common.servant.entity.IContact;

import org.springframework.stereotype.Service;

@Service
public class ContactVerifyService extends BaseVerifyService{
    private static final int CONTACT_REMARK_MAX_LENGTH = 16;

    /**
     * Shared by every request that targets another user; it adds an error when identifier is null,
     * empty or only whitespace.
     */
    private void verifyIdentifier(String identifier) {
        if (VerifyUtil.isEmpty(identifier)) {
            errorList.add("identifier不能为空");
        }
    }


    public synchronized VerifyResult verifySearchContactReq(IContact.SearchContactReq req) {
        // Clearing first removes the errors left on the shared list by the previous call.
        clear();
        if (VerifyUtil.isEmpty(req.getKeyword())) {
            errorList.add("搜索关键词不能为空");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyContactApplyReq(IContact.ContactApplyReq req) {
        clear();
        verifyIdentifier(req.getIdentifier());
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyContactApplyOperateReq(IContact.ContactApplyOperateReq req) {
        clear();
        verifyIdentifier(req.getIdentifier());
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyContactDeleteReq(IContact.ContactDeleteReq req) {
        clear();
        verifyIdentifier(req.getIdentifier());
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyGetDetailReq(IContact.GetDetailReq req) {
        clear();
        verifyIdentifier(req.getIdentifier());
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifySetRemarkReq(IContact.SetRemarkReq req) {
        clear();
        verifyIdentifier(req.getIdentifier());
        if (VerifyUtil.isEmpty(req.getRemark())) {
            errorList.add("备注名称不能为空");
        }
        // The limit counts GBK bytes, not characters: each Chinese character takes two bytes, so
        // eight Chinese characters (16 bytes) pass and nine (18 bytes) fail. An empty remark also
        // reaches this check, but its length of 0 adds only the empty message.
        if (VerifyUtil.byteLengthMoreThan(req.getRemark(), CONTACT_REMARK_MAX_LENGTH)) {
            errorList.add("备注名称不能超过16个字符");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyAddGroupReq(IContact.AddGroupReq req) {
        clear();
        verifyIdentifier(req.getIdentifier());
        if (VerifyUtil.isEmpty(req.getName())) {
            errorList.add("分组名称不能为空");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyDeleteGroupReq(IContact.DeleteGroupReq req) {
        clear();
        verifyIdentifier(req.getIdentifier());
        if (VerifyUtil.isEmpty(req.getName())) {
            errorList.add("分组名称不能为空");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyAddToBlackListReq(IContact.AddToBlackListReq req) {
        clear();
        verifyIdentifier(req.getIdentifier());
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifySetNoDisturbReq(IContact.SetNoDisturbReq req){
        clear();
        verifyIdentifier(req.getIdentifier());
        return VerifyResult.of(errorList);
    }
}
