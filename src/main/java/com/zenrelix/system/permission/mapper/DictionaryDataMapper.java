/*
 * Found by the **.mapper scan; inherits BaseMapper's CRUD and query methods for dictionary rows.
 */
package com.zenrelix.system.permission.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenrelix.system.permission.entity.DictionaryDataEntity;

public interface DictionaryDataMapper extends BaseMapper<DictionaryDataEntity> {

}
