package com.bm.stubs;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IFileSystem;

import java.util.UUID;

/**
 * Stand-in for the file system service (BM.FileSystem.FileSystemService). It hands out where a
 * device may upload and until when; it stores no files, and the upload address is a setting.
 */
public class FileSystemServiceStub implements Servants.FileSystemService {

    private static final String UPLOAD_URL = System.getProperty("stubs.uploadUrl", "http://127.0.0.1:7005/upload");

    private static final long VALID_MILLIS = 3600 * 1000L;

    @Override
    public IFileSystem.GetUploadInfoRsp getUploadInfo(IFileSystem.GetUploadInfoReq req) {
        if (UserServiceStub.byId(req.getId()) == null) {
            return IFileSystem.GetUploadInfoRsp.newBuilder().setCode(ICommon.Code.FAIL).build();
        }
        return IFileSystem.GetUploadInfoRsp.newBuilder()
                .setCode(ICommon.Code.SUCCESS)
                .setUploadUrl(UPLOAD_URL)
                .setPath(req.getId() + "/" + req.getDeviceId() + "/" + UUID.randomUUID())
                .setToken(UUID.randomUUID().toString())
                .setExpireTimestamp(System.currentTimeMillis() + VALID_MILLIS)
                .build();
    }
}
