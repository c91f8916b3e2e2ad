/*
 * Holds the single error list that subclasses clear and then refill on each verification call.
 */
package com.bm.gateway.verification;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseVerifyService {
    List<String> errorList = new LinkedList<>();

    protected void clear() {
        errorList.clear();
    }
}
