/*
 * Serves POST /file/uploadInfo, which asks the file-system service for upload information for the
 * calling user and device. One service proxy is shared across requests. The caller's identity
 * comes from the injected request object through helpers inherited from BaseController.
 */
package com.bm.gateway.httpServant;

import com.bm.common.BaseController;
import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.IFileSystem;
import com.bm.common.servant.prx.FileSystemServicePrx;
import com.bm.common.util.Result;
import com.bm.common.util.TarsUtil;
import com.qq.tars.protocol.annotation.Servant;
import com.qq.tars.spring.annotation.TarsHttpService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "文件API接口")
@Servant
@Slf4j
@RestController
@TarsHttpService("File")
@RequestMapping("/file")
public class FileController extends BaseController {
    /**
     * The proxy is resolved once, when the controller is built, not on each call.
     */
    private FileSystemServicePrx fileSystemServicePrx = TarsUtil.getPrx(FileSystemServicePrx.class, ServantNames.FILESYSTEM_SERVICE);
    @Autowired
    HttpServletRequest httpServletRequest;


    @PostMapping("uploadInfo")
    @ApiOperation("文件上传信息")
    public byte[] upload() {
        // The endpoint reads no body. The request carries only the device id and user id taken
        // from the current HTTP request.
        IFileSystem.GetUploadInfoReq.Builder builder = IFileSystem.GetUploadInfoReq.newBuilder();
        builder.setDeviceId(getDeviceId(httpServletRequest));
        builder.setId(getUserId(httpServletRequest));
        IFileSystem.GetUploadInfoRsp getUploadInfoRsp = fileSystemServicePrx.getUploadInfo(builder.build());
        return Result.of(getUploadInfoRsp);
    }
}
