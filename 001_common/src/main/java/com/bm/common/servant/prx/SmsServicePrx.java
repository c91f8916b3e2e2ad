/*
 * Proxy for an SMS service that covers sending and verifying SMS requests, dialing country codes
 * and captcha retrieval. Each operation has a blocking form and an async_ form whose result
 * arrives at the callback_ method of the same name on SmsServicePrxCallback, and ProtoCodec does
 * the wire encoding for all of them.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.ISms;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface SmsServicePrx {
	
	public ICommon.Rsp getSms(ISms.GetSmsReq req);
	public void async_getSms(@TarsCallback SmsServicePrxCallback callback, ISms.GetSmsReq req);

	public ICommon.Rsp verifySms(ISms.VerifySmsReq req);
	public void async_verifySms(@TarsCallback SmsServicePrxCallback callback, ISms.VerifySmsReq req);

	public ISms.GetDefaultCountryCodeRsp getDefaultCountryCode(ISms.GetDefaultCountryCodeReq req);
	public void async_getDefaultCountryCode(@TarsCallback SmsServicePrxCallback callback, ISms.GetDefaultCountryCodeReq req);

	/**
	 * getCountryCodeList and getCaptcha take the generic ICommon.Req rather than an
	 * operation-specific request type, unlike the other three operations.
	 */
	public ISms.GetCountryCodeListRsp getCountryCodeList(ICommon.Req req);
	public void async_getCountryCodeList(@TarsCallback SmsServicePrxCallback callback, ICommon.Req req);

	public ISms.GetCaptchaRsp getCaptcha(ICommon.Req req);
	public void async_getCaptcha(@TarsCallback SmsServicePrxCallback callback, ICommon.Req req);
}
