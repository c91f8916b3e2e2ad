/*
 * Turns Tars RPC failures that escape any REST controller into a failure body built by
 * Result.fail, after printing the stack trace.
 */
package com.bm.gateway;

import com.bm.common.util.Result;
import com.qq.tars.rpc.exc.ClientException;
import com.qq.tars.rpc.exc.NotConnectedException;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class AllExceptionHandler {

    @ExceptionHandler(value = ClientException.class)
    public byte[] clientExceptionHandler(ClientException e) {
        e.printStackTrace();
        return Result.fail("client error");
    }

    @ExceptionHandler(value = NotConnectedException.class)
    public byte[] clientExceptionHandler(NotConnectedException e) {
        e.printStackTrace();
        return Result.fail("server error");
    }
}
