/*
 * Issues string primary keys taken from MyBatis-Plus IdWorker's numeric ids.
 */
package com.zenrelix.common.util;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

public class RandomUtil {

    /**
     * 生成主键，后生成的大于先生成的
     */
    public static String uuId() {
        return IdWorker.getIdStr();
    }
}
