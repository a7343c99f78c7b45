/*
 * Exposes the inherited MyBatis-Plus BaseMapper CRUD operations for ExtWorklogEntity rows.
 */
package com.zenrelix.example.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenrelix.example.entity.ExtWorklogEntity;

public interface ExtWorklogMapper extends BaseMapper<ExtWorklogEntity> {

}
