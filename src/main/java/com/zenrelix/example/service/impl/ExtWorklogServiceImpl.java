/*
 * Serves worklog rows through MyBatis-Plus. getList and getTypeList both build a QueryWrapper from
 * the pagination's title and todaycontent filters and its sort settings, then either page the
 * query or, in getTypeList with a dataType other than "0", fetch every match. The other methods
 * map single-row lookup, insert, update and delete onto the inherited ServiceImpl calls. The two
 * listing methods repeat the same filter and sort steps, so a change to one usually needs the same
 * change in the other.
 */
package com.zenrelix.example.service.impl;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zenrelix.common.util.StringUtils;
import com.zenrelix.common.util.UserProvider;
import com.zenrelix.example.entity.ExtWorklogEntity;
import com.zenrelix.example.mapper.ExtWorklogMapper;
import com.zenrelix.example.model.extworklog.ExtWorklogPagination;
import com.zenrelix.example.service.ExtWorklogService;
import com.zenrelix.system.permission.service.AuthorizeService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Inherits page, list, getOne, save, updateById and removeById from ServiceImpl, which run them
 * through ExtWorklogMapper.
 */
@Service
public class ExtWorklogServiceImpl extends ServiceImpl<ExtWorklogMapper, ExtWorklogEntity> implements ExtWorklogService {

    @Autowired
    private UserProvider userProvider;

    @Autowired
    private AuthorizeService authorizeService;

    /**
     * Returns one page of matching worklogs: the page's records and total row count go to
     * pagination.setData, and its return value is passed back.
     */
    @Override
    public List<ExtWorklogEntity> getList(ExtWorklogPagination pagination) {

        //数据范围
        userProvider.get().getUserId();
        // AllIdList stays empty in this method, so the id restriction below is never added.
        List<String> AllIdList = new ArrayList<>();

        QueryWrapper<ExtWorklogEntity> extWorklogQueryWrapper = new QueryWrapper<>();
        // 查询条件 模糊查询为like
        // 主题 1
        int total = 0;
        int extWorklogNum = 0;

        // The title is matched as a substring (LIKE '%value%'), so the filter "week" finds "weekly
        // report".
        if (StringUtils.isNotEmpty(pagination.getTitle())){//判断传入过来的查询条件不为空，则作为查询条件
            extWorklogNum = extWorklogNum +1;
            // 模糊查询
            extWorklogQueryWrapper.lambda().like(ExtWorklogEntity::getTitle, pagination.getTitle());
        }
        // 工作内容 2
        if (StringUtils.isNotEmpty(pagination.getTodaycontent())){//判断传入过来的查询条件不为空，则作为查询条件
            extWorklogNum = extWorklogNum +1;
            // The content must match exactly, unlike the title, so a partial text finds nothing.
            extWorklogQueryWrapper.lambda().eq(ExtWorklogEntity::getTodaycontent, pagination.getTodaycontent());
        }

        if (AllIdList.size() > 0) {
            extWorklogQueryWrapper.lambda().in(ExtWorklogEntity::getId, AllIdList);
        }

        // With no sort field given, rows are ordered by id descending.
        if (StringUtils.isEmpty(pagination.getSidx())){
            extWorklogQueryWrapper.lambda().orderByDesc(ExtWorklogEntity::getId);//按主键倒序排列
        }else {
            try {
                // sidx is a Java field name of ExtWorklogEntity, not a column; it is translated to
                // the column named in that field's TableId or TableField annotation, with TableId
                // checked first.
                String sidx = pagination.getSidx();//排序的属性名
                Field declaredField = ExtWorklogEntity.class.getDeclaredField(sidx);
                declaredField.setAccessible(true);
                // Any sort value other than "asc" (case-insensitive) gives descending order, so
                // "ASC" sorts ascending and "" or "desc" sort descending.
                sidx = declaredField.isAnnotationPresent(TableId.class) ? declaredField.getAnnotation(TableId.class).value() : declaredField.getAnnotation(TableField.class).value();//获取表字段
                //判断是倒序还是正序
                extWorklogQueryWrapper = "asc".equals(pagination.getSort().toLowerCase()) ? extWorklogQueryWrapper.orderByAsc(sidx) : extWorklogQueryWrapper.orderByDesc(sidx);

            }catch (NoSuchFieldException e){
                // An unknown field name is only printed: the query then runs without any ordering,
                // not even the id ordering of the branch above.
                e.printStackTrace();
            }
        }

        // total is 0 here, so this condition holds and the paged branch runs; the other branch
        // would report an empty list with a total of 0.
        if (total > 0  && AllIdList.size() > 0 || total == 0) {
            // currentPage and pageSize go straight into the Page, which MyBatis-Plus counts from
            // 1.
            Page<ExtWorklogEntity> page=new Page(pagination.getCurrentPage(),pagination.getPageSize());
            IPage<ExtWorklogEntity> userIPage=this.page(page,extWorklogQueryWrapper);
            return pagination.setData(userIPage.getRecords(),userIPage.getTotal());
        }else {
            List<ExtWorklogEntity> list = new ArrayList<>();
            return pagination.setData(list,list.size());
        }
    }

    /**
     * Applies the same filters and sort as getList; dataType only decides the shape of the result.
     */
    @Override
    public List<ExtWorklogEntity> getTypeList(ExtWorklogPagination pagination, String dataType) {

        //数据范围
        userProvider.get().getUserId();
        List<String> AllIdList = new ArrayList<>();

        QueryWrapper<ExtWorklogEntity> extWorklogQueryWrapper = new QueryWrapper<>();
        // 查询条件 模糊查询为like
        // 主题 1
        int total = 0;
        int extWorklogNum = 0;

        if (StringUtils.isNotEmpty(pagination.getTitle())){//判断传入过来的查询条件不为空，则作为查询条件
            extWorklogNum = extWorklogNum +1;
            // 模糊查询
            extWorklogQueryWrapper.lambda().like(ExtWorklogEntity::getTitle, pagination.getTitle());
        }
        // 工作内容 2
        if (StringUtils.isNotEmpty(pagination.getTodaycontent())){//判断传入过来的查询条件不为空，则作为查询条件
            extWorklogNum = extWorklogNum +1;
            extWorklogQueryWrapper.lambda().eq(ExtWorklogEntity::getTodaycontent, pagination.getTodaycontent());
        }

        if (AllIdList.size() > 0) {
            extWorklogQueryWrapper.lambda().in(ExtWorklogEntity::getId, AllIdList);
        }

        if (StringUtils.isEmpty(pagination.getSidx())){
            extWorklogQueryWrapper.lambda().orderByDesc(ExtWorklogEntity::getId);//按主键倒序排列
        }else {
            try {
                String sidx = pagination.getSidx();//排序的属性名
                Field declaredField = ExtWorklogEntity.class.getDeclaredField(sidx);
                declaredField.setAccessible(true);
                sidx = declaredField.isAnnotationPresent(TableId.class) ? declaredField.getAnnotation(TableId.class).value() : declaredField.getAnnotation(TableField.class).value();//获取表字段
                //判断是倒序还是正序
                extWorklogQueryWrapper = "asc".equals(pagination.getSort().toLowerCase()) ? extWorklogQueryWrapper.orderByAsc(sidx) : extWorklogQueryWrapper.orderByDesc(sidx);

            }catch (NoSuchFieldException e){
                e.printStackTrace();
            }
        }

        // Only "0" pages the result; any other value, including null, returns every matching row
        // in the chosen order.
        if ("0".equals(dataType)) {
            if (total > 0  && AllIdList.size() > 0 || total == 0) {
                Page<ExtWorklogEntity> page=new Page(pagination.getCurrentPage(),pagination.getPageSize());
                IPage<ExtWorklogEntity> userIPage=this.page(page,extWorklogQueryWrapper);
                return pagination.setData(userIPage.getRecords(),userIPage.getTotal());
            }else {
                List<ExtWorklogEntity> list = new ArrayList<>();
                return pagination.setData(list,list.size());
            }
        } else {
            // The unpaged path skips pagination.setData, so the pagination's data and total are
            // left as they were.
            return this.list(extWorklogQueryWrapper);
        }
    }

    /**
     * Matches on the primary key; getOne yields null when no row has that id.
     */
    @Override
    public ExtWorklogEntity getInfo(String id) {
        QueryWrapper<ExtWorklogEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda().eq(ExtWorklogEntity::getId, id);
        return this.getOne(queryWrapper);
    }

    @Override
    public void create(ExtWorklogEntity entity){
        // Inserts a single row through the mapper; the boolean result of save is not passed on.
        this.save(entity);
    }

      @Override
    public boolean update(String id, ExtWorklogEntity entity){
        // The given id overwrites any id already on the entity, so updateById targets that row; it
        // returns true only when at least one row changed.
        entity.setId(id);
        return this.updateById(entity);
    }

    @Override
    public void delete(ExtWorklogEntity entity){
        // A null entity is ignored; otherwise the row is removed by the entity's id.
        if(entity!=null) {
            this.removeById(entity.getId());
        }
    }


}
