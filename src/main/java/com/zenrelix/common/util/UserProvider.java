// Stand-in: signing in belongs to another service of the platform; get() always answers one fixed user.
package com.zenrelix.common.util;

import org.springframework.stereotype.Component;

/**
 * 登录用户信息
 *
 */
@Component
public class UserProvider {

    /**
     * Builds a new object on every call, and the user id is always "admin".
     */
    public UserInfo get() {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId("admin");
        return userInfo;
    }
}
