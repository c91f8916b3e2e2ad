/*
 * Abstract Tars callback that receives the IFileSystem.GetUploadInfoRsp of an asynchronous
 * getUploadInfo call through callback_getUploadInfo.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.entity.IFileSystem;
import com.qq.tars.rpc.protocol.tars.support.TarsAbstractCallback;

/**
 * Servant Callback Proxy of Prx IFileSystem
 */
public abstract class FileSystemServicePrxCallback extends TarsAbstractCallback{
    public abstract void callback_getUploadInfo(IFileSystem.GetUploadInfoRsp ret);
}
