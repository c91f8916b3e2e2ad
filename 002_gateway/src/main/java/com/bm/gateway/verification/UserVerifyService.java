/*
 * Validates sign-in and profile requests and reports every failed rule at once through
 * VerifyResult. Each synchronized method clears the list inherited from BaseVerifyService, runs
 * its field checks and snapshots the list with VerifyResult.of. The synchronization matters
 * because the Spring bean and its list are shared across requests. The SMS and login checks share
 * one helper for the phone fields.
 */
package com.bm.gateway.verification;

import com.bm.common.servant.entity.ISms;
import com.bm.common.servant.entity.IUser;

import java.util.Arrays;
import java.util.Objects;

import org.springframework.stereotype.Service;

@Service
public class UserVerifyService extends BaseVerifyService {
    private static final int COUNTRY_CODE_MAX_LENGTH = 5;

    private static final int FIRST_NAME_MAX_LENGTH = 16;

    private static final int LAST_NAME_MAX_LENGTH = 24;

    private static final int AUTOGRAPH_NAME_MAX_LENGTH = 100;

    /**
     * The country code limit counts characters rather than bytes, so a code of five characters
     * passes and one of six fails; an empty code fails only the emptiness check.
     */
    private void verifyCountryCodeAndPhone(String countryCode, String phone) {
        if (VerifyUtil.isEmpty(countryCode)) {
            errorList.add("电话区号不能为空");
        }
        if (VerifyUtil.lengthMoreThan(countryCode, COUNTRY_CODE_MAX_LENGTH)) {
            errorList.add("电话区号长度不能超过5");
        }
        if (VerifyUtil.isEmpty(phone)) {
            errorList.add("电话号码不能为空");
        }
    }

    public synchronized VerifyResult verifyGetSmsReq(ISms.GetSmsReq req) {
        clear();
        verifyCountryCodeAndPhone(req.getCountryCode(),req.getPhone());
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyLoginReq(IUser.LoginReq req) {
        clear();
        verifyCountryCodeAndPhone(req.getCountryCode(),req.getPhone());
        if (VerifyUtil.isEmpty(req.getSms())) {
            errorList.add("验证码不能为空");
        }
        if (VerifyUtil.isEmpty(req.getDeviceUuid())) {
            errorList.add("设备UUID不能为空");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyUpdateUserInfoReq(IUser.UpdateUserInfoReq req) {
        clear();
        if (VerifyUtil.isEmpty(req.getFirstName())) {
            errorList.add("名字不能为空");
        }
        if (VerifyUtil.isEmpty(req.getLastName())) {
            errorList.add("姓氏不能为空");
        }
        // Both name limits count GBK bytes. The first name allows eight Chinese characters or
        // sixteen ASCII ones, and the last name allows twelve or twenty-four.
        if (VerifyUtil.byteLengthMoreThan(req.getFirstName(), FIRST_NAME_MAX_LENGTH)) {
            errorList.add("名字不能超过16个字符");
        }
        if (VerifyUtil.byteLengthMoreThan(req.getLastName(), LAST_NAME_MAX_LENGTH)) {
            errorList.add("名字不能超过24个字符");
        }
        // Only the values 0, 1 and 2 are accepted; any other integer adds the sex error.
        if (VerifyUtil.notIn(req.getSex(), Arrays.asList(0, 1, 2))) {
            errorList.add("性别选择不正确");
        }
        // The signature may be empty; only its length is bounded, at 100 GBK bytes.
        if (VerifyUtil.byteLengthMoreThan(req.getAutograph(), AUTOGRAPH_NAME_MAX_LENGTH)) {
            errorList.add("签名长度不能超过100个字符");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyGetUserOnlineStatusReq(IUser.GetUserOnlineStatusReq req) {
        clear();
        if (VerifyUtil.isEmpty(req.getIdentifier())) {
            errorList.add("identifier不能为空");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyDistributePreKeyReq(IUser.DistributePreKeyReq req) {
        clear();
        // Checks only that at least one identifier is listed; the entries themselves are not
        // inspected.
        if (req.getIdentifierCount() == 0) {
            errorList.add("identifier不能为空");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyInitPreKeyBundleReq(IUser.InitPreKeyBundleReq req) {
        clear();
        // Rejects the request only when the pre-key bundle getter returns null.
        if (Objects.isNull(req.getPkb())) {
            errorList.add("preKey不能为空");
        }
        return VerifyResult.of(errorList);
    }

    public synchronized VerifyResult verifyUpdatePreKeyBundleReq(IUser.UpdatePreKeyBundleReq req) {
        clear();
        if (Objects.isNull(req.getPkb())) {
            errorList.add("preKey不能为空");
        }
        return VerifyResult.of(errorList);
    }
}
