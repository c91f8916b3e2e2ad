/*
 * ID-service callback that turns an RPC exception or expiry into a GetIdRsp with id 0 and code
 * FAIL, passed to callback_getId. The handler therefore sees success and failure through one
 * method.
 */
package com.bm.gateway.marsServant.callback;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.Id;
import com.bm.common.servant.prx.IdServicePrxCallback;

/**
 * RPC Callback
 */
public class IdCallback extends IdServicePrxCallback
{
    @Override
    public void callback_getId(Id.GetIdRsp ret)
    {
    }

    @Override
    public void callback_exception(Throwable ex)
    {
        // The id is set to 0 explicitly, so callers must check the code before using the id.
        Id.GetIdRsp rsp = Id.GetIdRsp.newBuilder()
                .setId(0L)
                .setCode(ICommon.Code.FAIL)
                .build();

        callback_getId(rsp);
    }

    @Override
    public void callback_expired()
    {
        Id.GetIdRsp rsp = Id.GetIdRsp.newBuilder()
                .setId(0L)
                .setCode(ICommon.Code.FAIL)
                .build();

        callback_getId(rsp);
    }
}
