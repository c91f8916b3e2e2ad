/*
 * Exposes one test endpoint under /test/file that asks the file-system service for upload info and
 * returns the reply as JSON. The class is registered both as a Spring REST controller and as a
 * Tars HTTP service named File.
 */
package com.bm.gateway.testController;

import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.IFileSystem;
import com.bm.common.servant.prx.FileSystemServicePrx;
import com.bm.common.util.ProtoUtil;
import com.bm.common.util.TarsUtil;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.spring.annotation.TarsHttpService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "文件测试API接口")
@Servant
@RestController
@TarsHttpService("File")
@RequestMapping("/test/file")
public class FileTestController {
    private static final Logger log = LoggerFactory.getLogger(FileTestController.class);
    private FileSystemServicePrx fileSystemServicePrx;

    {
        fileSystemServicePrx = TarsUtil.getPrx(FileSystemServicePrx.class, ServantNames.FILESYSTEM_SERVICE);
    }


    @ApiOperation(value = "文件上传信息")
    @RequestMapping(value = "uploadInfo")
    public String upload() {
        // The request always uses device id 1 and id 1, so every call asks the same question; the
        // protobuf reply is turned into JSON text by ProtoUtil.
        IFileSystem.GetUploadInfoReq.Builder builder = IFileSystem.GetUploadInfoReq.newBuilder();
        builder.setDeviceId(1);
        builder.setId(1);
        IFileSystem.GetUploadInfoRsp getUploadInfoRsp = fileSystemServicePrx.getUploadInfo(builder.build());
        return ProtoUtil.toJson(getUploadInfoRsp);
    }

}
