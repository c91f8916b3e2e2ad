/*
 * Checks that a VerifyResult from UserVerifyService keeps its own errors after the same service
 * instance verifies another request.
 */
package com.bm.gateway.verification;

import com.bm.common.servant.entity.ISms;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UserVerifyServiceTest {

    @Test
    void aRefusalKeepsItsErrorsAfterTheNextVerification() {
        UserVerifyService service = new UserVerifyService();
        // A request with every field unset is refused with two errors. The later successful check
        // must neither clear nor replace them.
        VerifyResult refused = service.verifyGetSmsReq(ISms.GetSmsReq.getDefaultInstance());
        assertTrue(service.verifyGetSmsReq(ISms.GetSmsReq.newBuilder().setCountryCode("86").setPhone("13900000000").build()).isSuccess());
        assertEquals(2, refused.getErrorList().size());
    }
}
