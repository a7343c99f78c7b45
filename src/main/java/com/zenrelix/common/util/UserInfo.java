/*
 * Holds the signed-in user's id as returned by UserProvider.
 */
package com.zenrelix.common.util;

import lombok.Data;

/**
 * 登录用户
 *
 */
@Data
public class UserInfo {
    private String userId;
}
