/*
 * Looks up the display name of a dictionary entry by its id within one dictionary type, querying
 * the database on each call, and hands back unknown values as they were.
 */
package com.zenrelix.system.permission.util;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zenrelix.system.permission.entity.DictionaryDataEntity;
import com.zenrelix.system.permission.mapper.DictionaryDataMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BaseDataUtil {

    @Autowired
    private DictionaryDataMapper dictionaryDataMapper;

    /**
     * 取字典名称，字典中没有则返回原值
     */
    public String getDictName(String value, String dictionaryTypeId) {
        QueryWrapper<DictionaryDataEntity> queryWrapper = new QueryWrapper<>();
        // Both id and type must match: an entry filed under another type is not used, so its raw
        // id comes back.
        queryWrapper.lambda().eq(DictionaryDataEntity::getId, value).eq(DictionaryDataEntity::getDictionaryTypeId, dictionaryTypeId);
        DictionaryDataEntity entity = dictionaryDataMapper.selectOne(queryWrapper);
        return entity != null ? entity.getFullName() : value;
    }
}
