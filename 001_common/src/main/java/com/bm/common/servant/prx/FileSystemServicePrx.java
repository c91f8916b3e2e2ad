/*
 * Tars client proxy for the file system service, encoded by ProtoCodec. It has a single
 * upload-info call in blocking and async_ forms, and the async result goes to
 * FileSystemServicePrxCallback.
 */
package com.bm.common.servant.prx;

import com.bm.common.servant.codec.ProtoCodec;
import com.bm.common.servant.entity.IFileSystem;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.protocol.annotation.ServantCodec;
import com.qq.tars.protocol.tars.annotation.TarsCallback;

@Servant
@ServantCodec(codec = ProtoCodec.class)
public interface FileSystemServicePrx {
    IFileSystem.GetUploadInfoRsp getUploadInfo(IFileSystem.GetUploadInfoReq req);
    void async_getUploadInfo(@TarsCallback FileSystemServicePrxCallback cb, IFileSystem.GetUploadInfoReq req);

}
