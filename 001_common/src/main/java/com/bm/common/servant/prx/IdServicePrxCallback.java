/*
 * Callback side of IdServicePrx: callback_getId receives the Id.GetIdRsp produced by async_getId.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.Id;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

public abstract class IdServicePrxCallback extends TarsAbstractCallback {
    public abstract void callback_getId(Id.GetIdRsp ret);
}
