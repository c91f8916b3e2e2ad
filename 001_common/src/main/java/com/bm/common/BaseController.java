package com.bm.common;

import com.bm.common.entity.ApiResult;

import javax.servlet.http.HttpServletRequest;

/**
 * Reads the caller that TokenFilter put on the request, and answers the debug endpoints.
 */
public class BaseController {

    /**
     * Unboxing throws NullPointerException when no userId attribute was set, and
     * ClassCastException unless it is a Long.
     */
    protected long getUserId(HttpServletRequest request) {
        return (Long) request.getAttribute("userId");
    }

    /**
     * Same rule for deviceId: it must be stored as an Integer.
     */
    protected int getDeviceId(HttpServletRequest request) {
        return (Integer) request.getAttribute("deviceId");
    }

    protected String resultOK(Object data) {
        return ApiResult.resultOK(data);
    }

    protected String resultFail(Object data) {
        return ApiResult.resultFail(data);
    }
}
