/*
 * Carries one verification outcome: a success flag and, on failure, the collected messages; the
 * private constructor leaves the static factories as the only way to create one.
 */
package com.bm.gateway.verification;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class VerifyResult {
    private boolean success;
    private List<String> errorList;

    private VerifyResult() {
    }

    public static VerifyResult success() {
        VerifyResult verifyResult = new VerifyResult();
        verifyResult.setSuccess(true);
        return verifyResult;
    }

    public static VerifyResult fail(List<String> errors) {
        VerifyResult verifyResult = new VerifyResult();
        verifyResult.setSuccess(false);
        verifyResult.setErrorList(errors);
        return verifyResult;
    }

    public static VerifyResult of(List<String> errors) {
        // Copies the errors because the verify services clear their list on the next call; a
        // success result leaves errorList null.
        return errors.isEmpty() ? success() : fail(new ArrayList<>(errors));
    }

    public boolean isFail() {
        return !success;
    }

}
