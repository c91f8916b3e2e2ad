/*
 * Collects the results of SmsServicePrx's five async_ calls with one abstract method per
 * operation, so a subclass must implement all five even if it uses only one.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.ISms;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

public abstract class SmsServicePrxCallback extends TarsAbstractCallback {
    public abstract void callback_getSms(ICommon.Rsp ret);
    public abstract void callback_verifySms(ICommon.Rsp ret);
    public abstract void callback_getDefaultCountryCode(ISms.GetDefaultCountryCodeRsp ret);
    public abstract void callback_getCountryCodeList(ISms.GetCountryCodeListRsp ret);
    public abstract void callback_getCaptcha(ISms.GetCaptchaRsp ret);
}
