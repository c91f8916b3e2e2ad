/*
 * Reply handler for push-notification calls; PushNotifyUtil gives a fresh instance to every push,
 * and each empty body ignores the outcome.
 */
package com.bm.common.servant.prx.callbackImpl;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.prx.PushNotifyServicePrxCallback;

/**
 * PushNotifyService回调处理
 */
public class PushNotifyServicePrxCallbackImpl extends PushNotifyServicePrxCallback {

    @Override
    public void callback_push(ICommon.Rsp ret) {
    }

    public void callback_exception(Throwable ex) {
    }

    public void callback_expired() {
    }
}
