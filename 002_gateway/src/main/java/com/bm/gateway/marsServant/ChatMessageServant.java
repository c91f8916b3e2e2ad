package com.bm.gateway.marsServant;

import com.bm.gateway.marsServant.mars.MarsRequest;
import com.bm.gateway.marsServant.mars.MarsResponse;

/**
 * Handles one decoded Mars request and returns its reply, which may be deferred.
 */
public interface ChatMessageServant {

    /**
     * 处理Mars协议请求
     * @param request 请求参数
     * @return 请求结果
     */
    MarsResponse handle(MarsRequest request);
}
