/*
 * Maps one BASE_DICTIONARY_DATA row; BaseDataUtil matches its id and type to turn a stored value
 * into the entry's full name.
 */
package com.zenrelix.system.permission.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 数据字典
 *
 */
@Data
@TableName("BASE_DICTIONARY_DATA")
public class DictionaryDataEntity {

    @TableId("ID")
    private String id;

    /**
     * 字典分类
     */
    @TableField("DICTIONARY_TYPE_ID")
    private String dictionaryTypeId;

    /**
     * 名称
     */
    @TableField("FULL_NAME")
    private String fullName;
}
