/*
 * Declares one callback that takes a user-online request and returns a common response.
 */
package com.bm.common.servant;

import com.bm.common.servant.entity.ICommon;
import com.bm.common.servant.entity.IUserOnline;

public interface UserOnlineNotifyServiceServant {
    ICommon.Rsp userOnline(IUserOnline.UserOnlineReq req);
}
