/*
 * Null-safe emptiness tests; null and "" are empty, whitespace is not.
 */
package com.zenrelix.common.util;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
