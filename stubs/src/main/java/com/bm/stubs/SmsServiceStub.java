package com.bm.stubs;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.ISms;
import com.bm.common.util.Result;
import com.bm.common.util.StringUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SMS service (BM.User.SmsService). It sends no message: it records the code for
 * the country code and phone, prints it, and login checks against it. The code is the setting
 * stubs.smsCode (default 1234). With no address-to-country data here, every caller gets the
 * default country, the setting stubs.defaultCountryCode (default 86).
 */
public class SmsServiceStub implements Servants.SmsService {

    private static final String SMS_CODE = System.getProperty("stubs.smsCode", "1234");

    private static final String DEFAULT_COUNTRY_CODE = System.getProperty("stubs.defaultCountryCode", "86");

    private static final List<ISms.CountryCode> COUNTRY_CODES = Arrays.asList(
            countryCode("86", "中国", "China"),
            countryCode("852", "中国香港", "Hong Kong"),
            countryCode("1", "美国", "United States"),
            countryCode("44", "英国", "United Kingdom"),
            countryCode("81", "日本", "Japan"));

    private static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private static ISms.CountryCode countryCode(String code, String chineseName, String englishName) {
        return ISms.CountryCode.newBuilder().setCode(code).setChineseCountryName(chineseName).setEnglishCountryName(englishName).build();
    }

    /**
     * True when the code is the one last sent to that phone; a code is good for one login.
     */
    static boolean verify(String countryCode, String phone, String sms) {
        return CODES.remove(StringUtil.countryCodeRegulate(countryCode) + " " + phone, sms);
    }

    @Override
    public ICommon.Rsp getSms(ISms.GetSmsReq req) {
        if (req.getPhone().isEmpty()) {
            return Result.fail();
        }
        String countryCode = StringUtil.countryCodeRegulate(req.getCountryCode());
        CODES.put(countryCode + " " + req.getPhone(), SMS_CODE);
        System.out.println("[SMS] code for +" + countryCode + " " + req.getPhone() + ": " + SMS_CODE);
        return Result.success();
    }

    @Override
    public ISms.GetCountryCodeListRsp getCountryCodeList(ICommon.Req req) {
        return ISms.GetCountryCodeListRsp.newBuilder().setCode(ICommon.Code.SUCCESS).addAllCountryCode(COUNTRY_CODES).build();
    }

    @Override
    public ISms.GetDefaultCountryCodeRsp getDefaultCountryCode(ISms.GetDefaultCountryCodeReq req) {
        ISms.GetDefaultCountryCodeRsp.Builder rsp = ISms.GetDefaultCountryCodeRsp.newBuilder().setCode(ICommon.Code.FAIL);
        for (ISms.CountryCode countryCode : COUNTRY_CODES) {
            if (countryCode.getCode().equals(DEFAULT_COUNTRY_CODE)) {
                rsp.setCode(ICommon.Code.SUCCESS).setCountryCode(countryCode);
            }
        }
        return rsp.build();
    }
}
