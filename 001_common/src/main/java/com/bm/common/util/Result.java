/*
 * Builds the common Rsp protobuf envelope: a result code, a short message text and, optionally,
 * the serialized bytes of an inner message as data. The overloads differ in what they return:
 * serialized bytes, the Rsp object itself, or JSON text produced by ProtoUtil. Only the inner
 * message's bytes travel, so the receiver must know its type to parse the data field. PageRsp is
 * built the same way for paged lists, with paging counters placed alongside the serialized items.
 */
package com.bm.common.util;

import com.bm.common.servant.entity.ICommon.Code;
import com.bm.common.servant.entity.ICommon.PageRsp;
import com.bm.common.servant.entity.ICommon.Rsp;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

public class Result {

    public static byte[] success(Message message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.SUCCESS);
        builder.setMessage("success");
        builder.setData(message.toByteString());
        return builder.build().toByteArray();
    }

    /**
     * Non-success codes get the message text "error" here, whereas the of(Code, ...) overloads use
     * "fail" in the same case.
     */
    public static byte[] rsp(Code code, ByteString message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(code);
        builder.setMessage(code == Code.SUCCESS ? "success" : "error");
        builder.setData(message);
        return builder.build().toByteArray();
    }

    /**
     * Returns the built Rsp rather than bytes, for callers that embed or convert it further.
     */
    public static Rsp rsp(Message message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.SUCCESS);
        builder.setMessage("success");
        builder.setData(message.toByteString());
        return builder.build();
    }

    public static byte[] rsp(ByteString message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.SUCCESS);
        builder.setMessage("success");
        builder.setData(message);
        return builder.build().toByteArray();
    }

    public static String successToJson(Message message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.SUCCESS);
        builder.setMessage("success");
        builder.setData(message.toByteString());
        return ProtoUtil.toJson(builder.build());
    }

    /**
     * The given text becomes the message field, and no data is set.
     */
    public static byte[] success(String message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.SUCCESS);
        builder.setMessage(message);
        return builder.build().toByteArray();
    }

    public static Rsp success() {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.SUCCESS);
        builder.setMessage("success");
        return builder.build();
    }

    public static Rsp fail() {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.FAIL);
        builder.setMessage("fail");
        return builder.build();
    }

    /**
     * Any code passed in, even SUCCESS, is paired with the message text "fail".
     */
    public static Rsp fail(Code code) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(code);
        builder.setMessage("fail");
        return builder.build();
    }

    public static byte[] fail(String message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.FAIL);
        builder.setMessage(message);
        return builder.build().toByteArray();
    }

    /**
     * A FAIL response carrying the message as data.
     */
    public static byte[] fail(Message message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.FAIL);
        builder.setMessage("fail");
        builder.setData(message.toByteString());
        return builder.build().toByteArray();
    }

    /**
     * Parses JSON into an Rsp through ProtoUtil and re-serializes it to bytes, so the JSON must
     * follow the Rsp field layout.
     */
    public static byte[] of(String json) {
        Rsp result = ProtoUtil.getMessage(json, Rsp.newBuilder());
        return result.toByteArray();
    }

    public static byte[] of(List<Message> list) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.SUCCESS);
        builder.setMessage("success");
        return builder.build().toByteArray();
    }

    public static byte[] of(Message message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(Code.SUCCESS);
        builder.setMessage("success");
        builder.setData(message.toByteString());
        return builder.build().toByteArray();
    }

    /**
     * The message text follows the code: "success" only for Code.SUCCESS, and "fail" for every
     * other code.
     */
    public static byte[] of(Code code, Message message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(code);
        if (code == Code.SUCCESS) {
            builder.setMessage("success");
        } else {
            builder.setMessage("fail");
        }
        builder.setData(message.toByteString());
        return builder.build().toByteArray();
    }

    /**
     * Unlike the other code-based overloads, this one uses the caller's text as the message
     * unchanged.
     */
    public static byte[] of(Code code, String message) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(code).setMessage(message);
        return builder.build().toByteArray();
    }

    public static byte[] of(Code code) {
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(code);
        if (code == Code.SUCCESS) {
            builder.setMessage("success");
        } else {
            builder.setMessage("fail");
        }
        return builder.build().toByteArray();
    }

    /**
     * true maps to SUCCESS and false to FAIL, with the caller's text as the message, and the
     * envelope is rendered as JSON.
     */
    public static String resultToJson(boolean result, String message) {
        Code code;
        if (result) {
            code = Code.SUCCESS;
        } else {
            code = Code.FAIL;
        }
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(code).setMessage(message);
        return ProtoUtil.toJson(builder.build());
    }

    public static Rsp of(boolean result, String message) {
        Code code;
        if (result) {
            code = Code.SUCCESS;
        } else {
            code = Code.FAIL;
        }
        Rsp.Builder builder = Rsp.newBuilder();
        builder.setCode(code).setMessage(message);
        return builder.build();
    }

    public static Rsp of(boolean result) {
        if(result) {
            return success();
        }
        return fail();
    }

    /**
     * Each item is serialized to bytes in list order. last is true when page >= totalPage, for
     * example page 3 of 3, or page 1 when totalPage is 0. The code is always SUCCESS.
     */
    public static PageRsp of(int page, int totalPage, long total, List<? extends Message> messages) {
        List<ByteString> list = new ArrayList<>(messages.size());
        for (Message msg : messages) {
            list.add(msg.toByteString());
        }
        return PageRsp.newBuilder()
                .setCode(Code.SUCCESS)
                .setPage(page)
                .setTotalPage(totalPage)
                .setTotal(total)
                .setLast(page >= totalPage)
                .addAllList(list)
                .build();
    }

}
