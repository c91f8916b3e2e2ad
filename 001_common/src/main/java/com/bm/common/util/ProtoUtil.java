/*
 * Converts between protobuf messages, JSON, plain Java objects and raw protobuf bytes. JSON work
 * goes through one shared JsonFormat, while ByteString, byte array and stream input is parsed by
 * reflectively calling the static parseFrom of the message class built from the given builder.
 * Cross-type conversions chain these steps: object to JSON to message, message to JSON to another
 * message, or bytes to message to JSON to a plain object. Reflective paths print any failure and
 * return null.
 */
package com.bm.common.util;

import com.alibaba.fastjson.JSON;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ProtoUtil {

    private static JsonFormat jsonFormat = new JsonFormat();

    /**
     * 将protobuf类型转换成json
     *
     * @param result
     * @return
     */
    public static String toJson(Message result) {
        return jsonFormat.printToString(result);
    }

    /**
     * 将json转换为protobuf类型
     *
     * @param json
     * @param builder
     * @param <T>
     * @return
     */
    public static <T> T getMessage(String json, Message.Builder builder) {
        try {
            // getBytes encodes with the platform default charset. On an IOException the trace is
            // printed and the builder is still built, so the result holds whatever was merged
            // before the error.
            jsonFormat.merge(new ByteArrayInputStream(json.getBytes()), builder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The cast is unchecked; if T differs from the builder's message type, the
        // ClassCastException surfaces at the caller's assignment.
        return (T) builder.build();
    }

    /**
     * 将普通的Java对象转化为protobuf
     *
     * @param obj
     * @param builder
     * @param <T>
     * @return
     */
    public static <T> T getMessage(Object obj, Message.Builder builder) {
        // The object is first serialized by fastjson, so the message receives whatever keys
        // fastjson emits for the object's getters or fields.
        String json = JSON.toJSONString(obj);
        return getMessage(json, builder);
    }

    /**
     * 将ByteString转换成protobuf类型
     *
     * @param obj
     * @param builder
     * @param <T>
     * @return
     */
    public static <T> T getMessage(ByteString obj, Message.Builder builder) {
        // Building yields an instance only to learn the generated message class; the builder's own
        // field values play no part in the parse.
        Message message = builder.build();
        try {
            Method parseFromMethod = message.getClass().getDeclaredMethod("parseFrom", ByteString.class);
            if (parseFromMethod == null) {
                return null;
            }
            parseFromMethod.setAccessible(true);
            // parseFrom is static, so the receiver argument is ignored; a parse error arrives
            // wrapped in InvocationTargetException and ends in the null return below.
            return (T) parseFromMethod.invoke(message.getClass(), obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将protobuf对象转换成protobuf对象
     *
     * @param message
     * @param builder
     * @param <T>
     * @return
     */
    public static <T> T getMessage(Message message, Message.Builder builder) {
        // Copies between two message types through JSON, so values move by field name rather than
        // by field number.
        String json = toJson(message);
        return getMessage(json, builder);
    }

    /**
     * 将字节数组转换成protobuf对象
     *
     * @param bytes
     * @param builder
     * @param <T>
     * @return
     */
    public static <T> T getMessage(byte[] bytes, Message.Builder builder) {
        Message message = builder.build();
        try {
            Method parseFromMethod = message.getClass().getDeclaredMethod("parseFrom", byte[].class);
            if (parseFromMethod == null) {
                return null;
            }
            parseFromMethod.setAccessible(true);
            return (T) parseFromMethod.invoke(message.getClass(), bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 不同协议转换使用
     *
     * @param bytes
     * @param builder
     * @param <T>
     * @return
     */
    public static <T> T getMessageTest(byte[] bytes, Message.Builder builder, Class clazz) {
        // Parses the bytes as the builder's type, prints that to JSON and lets fastjson map it
        // onto clazz; a failure at any of these steps returns null.
        Message message = builder.build();
        try {
            Method parseFromMethod = message.getClass().getDeclaredMethod("parseFrom", byte[].class);
            if (parseFromMethod == null) {
                return null;
            }
            parseFromMethod.setAccessible(true);
            message = (Message) parseFromMethod.invoke(message.getClass(), bytes);
            String json = toJson(message);
            return (T) JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将普通对象列表转换成protobuf列表
     *
     * @param list
     * @param builder
     * @return
     */
    public static List getMessages(List list, Message.Builder builder) {
        // Returns a raw List in input order; afterwards the passed builder still holds the last
        // element's merged fields.
        List<Message> messages = new ArrayList<>();
        // The builder is cleared for each element, so no element's fields carry over to the next.
        for (Object obj : list) {
            Message message = getMessage(obj, builder.clear());
            messages.add(message);
        }
        return messages;

    }

    /**
     * 将输入流转换成protobuf对象
     *
     * @param is
     * @param builder
     * @return
     */
    public static <T> T getMessage(InputStream is, Message.Builder builder) {
        Message message = builder.build();
        try {
            Method parseFromMethod = message.getClass().getDeclaredMethod("parseFrom", InputStream.class);
            if (parseFromMethod == null) {
                return null;
            }
            parseFromMethod.setAccessible(true);
            // Protobuf's parseFrom(InputStream) reads to the end of the stream, so the caller's
            // stream is consumed.
            return (T) parseFromMethod.invoke(message.getClass(), is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将输入流转换成protobuf对象
     *
     * @param is
     * @param client
     * @param server
     * @return
     */
    public static <T> T getMessage(InputStream is, Message.Builder client, Message.Builder server) {
        Message message = client.build();
        try {
            Method parseFromMethod = message.getClass().getDeclaredMethod("parseFrom", InputStream.class);
            if (parseFromMethod == null) {
                return null;
            }
            parseFromMethod.setAccessible(true);
            Message msg = (Message) parseFromMethod.invoke(message.getClass(), is);
            String json = toJson(msg);
            // Parsed as the client type, the message moves to the server type through JSON, so the
            // two need only matching field names; a merge error is printed inside getMessage
            // rather than caught here.
            return getMessage(json, server);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
