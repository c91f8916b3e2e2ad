/*
 * Checks that Result.fail returns serialized Rsp bytes whose code is FAIL and whose data field
 * holds the given message's bytes.
 */
package com.bm.common.util;

import com.bm.common.servant.entity.ICommon;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ResultTest {

    @Test
    void failWithAMessageAnswersFail() throws Exception {
        ICommon.Rsp data = ICommon.Rsp.newBuilder().setMessage("why").build();
        // fail returns bytes, so the reply is parsed back before it is checked.
        ICommon.Rsp rsp = ICommon.Rsp.parseFrom(Result.fail(data));
        assertEquals(ICommon.Code.FAIL, rsp.getCode());
        assertEquals(data.toByteString(), rsp.getData());
    }
}
