/*
 * Maps one row of the EXT_WORKLOG table through MyBatis-Plus annotations, with Lombok @Data
 * generating accessors, equals, hashCode and toString. The controller fills it from request forms
 * by JSON conversion and, when reading, overwrites todaycontent with a dictionary name.
 */
package com.zenrelix.example.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.util.Date;

/**
 * 工作日志
 *
 */
@Data
@TableName("EXT_WORKLOG")
public class ExtWorklogEntity {
    
    /**
     * Primary key column ID; the create endpoint sets it to a generated uuid before saving, and
     * info, update and delete look records up by it.
     */
    @TableId("ID")
    private String id;

    /**
     * 标题
     */
    @TableField("TITLE")
    private String title;

    /**
     * 今日事项
     */
    @TableField("TODAYCONTENT")
    private String todaycontent;


    /**
     * 明日事项
     */
    @TableField("TOMORROWCONTENT")
    private String tomorrowcontent;

    /**
     * 存在的问题
     */
    @TableField("QUESTION")
    private String question;

    /**
     * 报告给
     */
    @TableField("TOUSERID")
    private String touserid;

    /**
     * 说明
     */
    @TableField("DESCRIPTION")
    private String description;

    /**
     * 排序
     */
    @TableField("SORT_CODE")
    private Long sortCode;

    /**
     * 有效标志
     */
    @TableField("ENABLED_MARK")
    private Integer enabledMark;

    /**
     * 创建时间
     */
    @TableField("CREATOR_TIME")
    private Date creatorTime;

    /**
     * 创建用户
     */
    @TableField("CREATOR_USER_ID")
    private String creatorUserId;

    /**
     * 最后修改时间
     */
    @TableField("LAST_MODIFY_TIME")
    private Date lastModifyTime;

    /**
     * 最后修改用户
     */
    @TableField("LAST_MODIFY_USER_ID")
    private String lastModifyUserId;

    /**
     * 删除标记
     */
    @TableField("DELETE_MARK")
    private Integer deleteMark;

    /**
     * 删除时间
     */
    @TableField("DELETE_TIME")
    private Date deleteTime;

    /**
     * 删除用户
     */
    @TableField("DELETE_USER_ID")
    private String deleteUserId;

}
