/*
 * Declares the worklog operations on top of MyBatis-Plus IService: two pagination-driven list
 * queries, lookup by id, create, update by id and delete, where getTypeList's dataType chooses
 * between a paged and a full result.
 */
package com.zenrelix.example.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zenrelix.example.entity.ExtWorklogEntity;
import com.zenrelix.example.model.extworklog.ExtWorklogPagination;

import java.util.List;

public interface ExtWorklogService extends IService<ExtWorklogEntity> {
    List<ExtWorklogEntity> getList(ExtWorklogPagination pagination);

    List<ExtWorklogEntity> getTypeList(ExtWorklogPagination pagination,String dataType);

    ExtWorklogEntity getInfo(String id);

    void delete(ExtWorklogEntity entity);

    void create(ExtWorklogEntity entity);

    boolean update(String id, ExtWorklogEntity entity);

}
