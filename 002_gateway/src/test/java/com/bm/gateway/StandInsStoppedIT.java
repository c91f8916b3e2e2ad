package com.bm.gateway;

import com.bm.common.servant.entity.ICommon;
import com.bm.gateway.protoEntity.User;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * Runs last: with the stand-ins this run started stopped, an RPC failure answers
 * AllExceptionHandler's body instead of an error page.
 */
class StandInsStoppedIT {

    @Test
    void rpcFailureAnswersTheFailureBody() throws Exception {
        Gateway.start();
        assumeTrue(Gateway.stubs != null, "the stand-ins were not started by this run");
        Gateway.stubs.destroy();
        // Waits for the process to end so the login below surely fails.
        Gateway.stubs.waitFor();
        ICommon.Rsp rsp = Gateway.rsp("/user/login", null, User.LoginReq.newBuilder().setPhone("13900000000").setSms("1234").build());
        assertEquals(ICommon.Code.FAIL, rsp.getCode());
        // The failure body's message must end with " error".
        assertTrue(rsp.getMessage().endsWith(" error"));
    }
}
