/*
 * Checks that ProtoUtil.getMessages builds one message per map from a fresh builder state, so the
 * second map's Rsp keeps the default empty message instead of the first map's text; an enum field
 * is given by its name as a string.
 */
package com.bm.common.util;

import com.bm.common.servant.entity.ICommon;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ProtoUtilTest {

    @Test
    void convertedListElementsKeepOnlyTheirOwnFields() {
        List<?> messages = ProtoUtil.getMessages(Arrays.asList(Collections.singletonMap("message", "first"),
                Collections.singletonMap("code", "FAIL")), ICommon.Rsp.newBuilder());
        assertEquals("first", ((ICommon.Rsp) messages.get(0)).getMessage());
        assertEquals(ICommon.Code.FAIL, ((ICommon.Rsp) messages.get(1)).getCode());
        assertEquals("", ((ICommon.Rsp) messages.get(1)).getMessage());
    }
}
