/*
 * Receives the ICommon.Rsp of an async_push call made on PushNotifyServicePrx.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.ICommon;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

public abstract class PushNotifyServicePrxCallback extends TarsAbstractCallback {
    public abstract void callback_push(ICommon.Rsp ret);
}
