/*
 * Guards every HTTP request except a fixed list of open paths by checking the "token" header
 * against the user service. A matched open path goes straight down the chain. Otherwise two RPC
 * lookups, one for the user info and one for the device id, must both succeed. The user info, the
 * user id and the device id are then stored as request attributes for later handlers. Any other
 * outcome ends the request with a serialized Common.Rsp whose code is TOKEN_INVALID or
 * TOKEN_EXPIRE.
 */
package com.bm.gateway;

import com.bm.common.servant.ServantNames;
import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IUser;
import com.bm.common.servant.prx.UserServicePrx;
import com.bm.common.util.TarsUtil;
import com.bm.gateway.protoEntity.Common;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

import org.springframework.core.annotation.Order;
import org.springframework.util.AntPathMatcher;

/**
 * 拦截token，并验证token
 */
@Order(1)
@WebFilter(filterName = "tokenFilter", urlPatterns = "/*")
public class TokenFilter implements Filter {

    //不用拦截的url
    private static final List<String> IGNORE =
            Arrays.asList("/swagger-ui.html", "/v2/api-docs", "/csrf",
                    "/statics/**", "/webjars/**", "/swagger-resources/**",
                    "/null/swagger-resources/**", "/error", "/user/getSms", "/user/login", "/test/**",
                    "/testSocket/**", "/staticPage/**", "/push/**", "/chat/**", "/user/refreshToken",
                    "/user/getDefaultCountryCode", "/user/getUserInfo", "/gateway/info", "/file/download/**");

    @Override
    public void init(FilterConfig filterConfig) {
    }

    @Override
    public void doFilter(ServletRequest req, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) req;
        AntPathMatcher antPathMatcher = new AntPathMatcher();
        //不需要拦截
        for (String pattern : IGNORE) {
            if (antPathMatcher.match(pattern, request.getRequestURI())) {
                chain.doFilter(request, response);
                return;
            }
        }

        //验证token并在request中设置用户信息和设备id
        String token = request.getHeader("token");
        // This is the default code for a missing header or a failed lookup. Only an explicit
        // TOKEN_INVALID from the user-info call replaces it.
        Common.Code code = Common.Code.TOKEN_EXPIRE;
        if (Objects.nonNull(token)) {
            IUser.GetUserInfoByTokenReq.Builder builder = IUser.GetUserInfoByTokenReq.newBuilder().setToken(token);
            // A single proxy serves both lookups. The device-id call runs even when the user-info
            // call has already failed.
            UserServicePrx prx = TarsUtil.getPrx(UserServicePrx.class, ServantNames.USER_SERVICE);
            IUser.UserInfoRsp userInfo = prx.getUserInfoByToken(builder.build());

            IUser.GetDeviceIdByTokenReq.Builder deviceIdBuilder = IUser.GetDeviceIdByTokenReq.newBuilder().setToken(token);
            IUser.GetDeviceIdByTokenRsp deviceIdByTokenRsp = prx.getDeviceIdByToken(deviceIdBuilder.build());

            // Both codes must be SUCCESS, and only then does the request continue. Downstream code
            // reads the attributes under these exact names.
            if (userInfo.getCode().equals(ICommon.Code.SUCCESS) && deviceIdByTokenRsp.getCode().equals(ICommon.Code.SUCCESS)) {
                request.setAttribute("userInfo", userInfo);
                request.setAttribute("userId", userInfo.getId());
                request.setAttribute("deviceId", deviceIdByTokenRsp.getDeviceId());
                chain.doFilter(request, response);
                return;
            } else if (userInfo.getCode().equals(ICommon.Code.TOKEN_INVALID)) {
                code = Common.Code.TOKEN_INVALID;
            }
        }

        // The chain is not called on this path, so the request ends with the protobuf bytes
        // written below.
        response.setContentType("application/json;charset=UTF-8");
        Common.Rsp.Builder builder = Common.Rsp.newBuilder();
        builder.setCode(code);
        builder.setMessage("fail");
        response.getOutputStream().write(builder.build().toByteArray());
    }

    private void returnTokenError(ServletResponse response, boolean isExpired) throws IOException {
    }

    @Override
    public void destroy() {
    }

}
