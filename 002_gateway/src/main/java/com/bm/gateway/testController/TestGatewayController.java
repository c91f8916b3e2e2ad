/*
 * Test endpoints under /test/gateway that inspect or act on one live user session held by the
 * singleton UserSessionManager. Each handler derives the map key from identifier and deviceId with
 * getSessionKey and looks the session up. offline closes the underlying connection,
 * getSessionStatus reports the session check flag, and updateSession refreshes the last operation
 * time. When no session is stored under the key, every handler answers resultOK with a
 * "SessionIsNull" text, so a missing session never yields a failure response.
 */
package com.bm.gateway.testController;

import com.bm.common.BaseController;
import com.bm.common.util.JSON;
import com.bm.gateway.marsServant.UserSession;
import com.bm.gateway.marsServant.UserSessionManager;

import java.io.IOException;
import java.util.Objects;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(produces = "application/json;charset=UTF-8", value = "test/gateway")
public class TestGatewayController extends BaseController {

    @PostMapping("offline")
    public String userOffline(String identifier,
                              long deviceId) {
        UserSessionManager sessionManager = UserSessionManager.getInstance();
        // The key must be built by the manager itself so it matches the format used when sessions
        // were stored; a hand-built key would miss.
        String key = sessionManager.getSessionKey(identifier, deviceId);
        UserSession userSession = sessionManager.get(key);
        if (Objects.isNull(userSession)) {
            return resultOK("用户SessionIsNull!!!");
        }
        // The check flag is only printed here; the close below happens whether it is true or
        // false.
        boolean checkSession = userSession.isSessionCheckOk();
        if (checkSession) {
            System.out.println("Session检查状态是正常");
        } else {
            System.out.println("Session检查状态是错误");
        }
        try {
            // asyncClose can throw IOException; the handler then prints the stack trace and
            // returns resultFail carrying the exception message.
            userSession.getSession().asyncClose();
        } catch (IOException e) {
            e.printStackTrace();
            return resultFail(e.getMessage());
        }


        // Success is reported with an empty payload once the asynchronous close has been started.
        return resultOK("");
    }

    @PostMapping("getSessionStatus")
    public String getSessionStatus(String identifier,
                                   long deviceId) {
        UserSessionManager sessionManager = UserSessionManager.getInstance();
        String key = sessionManager.getSessionKey(identifier, deviceId);
        UserSession userSession = sessionManager.get(key);
        // The key and its JSON form are printed to standard output so a lookup miss can be
        // compared against the stored keys.
        System.out.println("Key is :" + key);
        sessionManager.getSessionMap().keySet();
        System.out.println(JSON.toJSONString(key));
        if (Objects.isNull(userSession)) {
            return resultOK("用户SessionIsNull!!!");
        }
        boolean checkSession = userSession.isSessionCheckOk();
        if (checkSession) {
            System.out.println("Session检查状态是正常");
        } else {
            System.out.println("Session检查状态是错误");
        }
        // The boolean flag itself is the payload, so callers see true or false rather than the
        // text that was printed.
        return resultOK(checkSession);
    }

    @PostMapping("updateSession")
    public String updateSession(String identifier,
                                long deviceId) {
        UserSessionManager sessionManager = UserSessionManager.getInstance();
        String key = sessionManager.getSessionKey(identifier, deviceId);
        UserSession userSession = sessionManager.get(key);
        if (Objects.isNull(userSession)) {
            return resultOK("用户SessionIsNull!!!");
        }
        // Only the timestamp on the underlying session changes; the session object and its map
        // entry stay as they are.
        userSession.getSession().updateLastOperationTime();
        return resultOK("Update成功");
    }
}
