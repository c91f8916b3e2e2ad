package com.bm.common.entity;

import com.bm.common.util.JSON;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * JSON answer of the debug endpoints: code 0 with the data on success, 1 on failure.
 */
@Data
@AllArgsConstructor
public class ApiResult {
    private int code;
    private String message;
    private Object data;

    /**
     * fastjson serializes through the Lombok getters, so the JSON keys are code, message and data.
     */
    public static String resultOK(Object data) {
        return JSON.toJSONString(new ApiResult(0, "success", data));
    }

    public static String resultFail(Object data) {
        return JSON.toJSONString(new ApiResult(1, "fail", data));
    }
}
