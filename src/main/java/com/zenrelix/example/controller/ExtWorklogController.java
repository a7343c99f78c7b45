/*
 * Exposes REST endpoints under /api/example/ExtWorklog for listing, creating, reading, updating
 * and deleting work log records, handing storage to ExtWorklogService. Forms, entities and view
 * objects are converted into one another by JSON round trips through JsonUtil. The list and detail
 * endpoints replace the stored todaycontent value with its dictionary name through BaseDataUtil,
 * while the plain info endpoint returns the stored value unchanged. Create and update call
 * UserProvider before doing their work, and the three write endpoints run under @DSTransactional.
 */
package com.zenrelix.example.controller;

import com.baomidou.dynamic.datasource.annotation.DSTransactional;
import com.zenrelix.common.base.ActionResult;
import com.zenrelix.common.base.vo.PageListVO;
import com.zenrelix.common.base.vo.PaginationVO;
import com.zenrelix.common.exception.DataException;
import com.zenrelix.common.util.JsonUtil;
import com.zenrelix.common.util.RandomUtil;
import com.zenrelix.common.util.UserProvider;
import com.zenrelix.example.entity.ExtWorklogEntity;
import com.zenrelix.example.model.extworklog.ExtWorklogCrForm;
import com.zenrelix.example.model.extworklog.ExtWorklogInfoVO;
import com.zenrelix.example.model.extworklog.ExtWorklogListVO;
import com.zenrelix.example.model.extworklog.ExtWorklogPagination;
import com.zenrelix.example.model.extworklog.ExtWorklogUpForm;
import com.zenrelix.example.service.ExtWorklogService;
import com.zenrelix.system.permission.util.BaseDataUtil;

import io.swagger.annotations.Api;

import java.io.IOException;
import java.util.List;

import javax.validation.Valid;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工作日志
 *
 */
@Slf4j
@RestController
@Api(tags = "工作日志", value = "example")
@RequestMapping("/api/example/ExtWorklog")
public class ExtWorklogController {

    /**
     * Injected by Spring; used here only to turn todaycontent codes into dictionary display names.
     */
    @Autowired
    private BaseDataUtil baseDataUtil;
    @Autowired
    private UserProvider userProvider;
    /**
     * Every read and write of work log records goes through this service; the controller never
     * touches the table directly.
     */
    @Autowired
    private ExtWorklogService extWorklogService;

    /**
     * 列表
     *
     * @param extWorklogPagination 分页参数
     * @return
     */
    @PostMapping("/getList")
    public ActionResult list(@RequestBody ExtWorklogPagination extWorklogPagination) throws IOException{
        // The pagination object carries the page and filter settings to the service, and the
        // entities it returns are then changed in place.
        List<ExtWorklogEntity> list = extWorklogService.getList(extWorklogPagination);
        for(ExtWorklogEntity extWorklogEntity:list){
            // Swaps the stored todaycontent code for its dictionary name under the given
            // dictionary key; only the in-memory entities change, since nothing is saved
            // afterwards.
            extWorklogEntity.setTodaycontent(baseDataUtil.getDictName(extWorklogEntity.getTodaycontent(),"567706785801127685"));
        }
        // Converting after the lookup means the view objects receive the display names rather than
        // the raw codes.
        List<ExtWorklogListVO> listVO = JsonUtil.getJsonToList(list, ExtWorklogListVO.class);
        for (ExtWorklogListVO vo : listVO) {

        }
        PageListVO vo = new PageListVO();
        vo.setList(listVO);
        // The response pagination is copied from the request's pagination object as it stands
        // after getList has returned.
        PaginationVO page = JsonUtil.getJsonToBean(extWorklogPagination, PaginationVO.class);
        vo.setPagination(page);
        return ActionResult.success(vo);
    }

    /**
     * 新建
     *
     * @param extWorklogCrForm 实体数据
     * @return
     */
    @PostMapping
    @DSTransactional
    public ActionResult create(@RequestBody @Valid ExtWorklogCrForm extWorklogCrForm) throws DataException {
        // The id is generated here and set after the form is copied, so any id field copied from
        // the form is overwritten.
        String mainId = RandomUtil.uuId();
        //获取登录信息
        userProvider.get();
        ExtWorklogEntity entity =JsonUtil.getJsonToBean(extWorklogCrForm, ExtWorklogEntity.class);
        entity.setId(mainId);
        extWorklogService.save(entity);
        return ActionResult.success("创建成功");
    }

    /**
     * 信息
     *
     * @param id id
     * @return
     */
    @GetMapping("/{id}")
    public  ActionResult<ExtWorklogInfoVO> info(@PathVariable("id") String id){
        // Returns todaycontent as stored, unlike detailInfo, which resolves it to a display name.
        ExtWorklogEntity entity = extWorklogService.getInfo(id);
        ExtWorklogInfoVO vo =JsonUtil.getJsonToBean(entity, ExtWorklogInfoVO.class);
        return ActionResult.success(vo);
    }

    /**
     * 明细
     *
     * @param id id
     * @return
     */
    @GetMapping("/detail/{id}")
    public  ActionResult<ExtWorklogInfoVO> detailInfo(@PathVariable("id") String id){
        ExtWorklogEntity entity = extWorklogService.getInfo(id);
        ExtWorklogInfoVO vo =JsonUtil.getJsonToBean(entity, ExtWorklogInfoVO.class);
        // Uses the same dictionary key as the list endpoint; the lookup runs on the view object,
        // so the entity stays unchanged.
        vo.setTodaycontent(baseDataUtil.getDictName(vo.getTodaycontent(),"567706785801127685"));
        return ActionResult.success(vo);
    }

    /**
     * 更新
     *
     * @param id id
     *  @param extWorklogUpForm   实体数据
     * @return
     */
    @PutMapping("/{id}")
    @DSTransactional
    public ActionResult update(@PathVariable("id") String id, @RequestBody @Valid ExtWorklogUpForm extWorklogUpForm) throws DataException {
        //获取登录信息
        userProvider.get();
        // The existence check runs before the form is copied, so an unknown id yields a fail
        // result and the service update is never called.
        ExtWorklogEntity entity  = extWorklogService.getInfo(id);
        if(entity != null){
            ExtWorklogEntity subentity =JsonUtil.getJsonToBean(extWorklogUpForm, ExtWorklogEntity.class);
            // The id is passed separately because the entity built from the form is handed over
            // without its id being set here.
            extWorklogService.update(id,subentity);
            return ActionResult.success("更新成功");
        }
        return ActionResult.fail("更新失败，数据不存在");
    }


    /**
     * 删除
     *
     * @param id id
     * @return
     */
    @DeleteMapping ("/{id}")
    @DSTransactional
    public ActionResult delete(@PathVariable("id") String id) {
        // An unknown id skips the delete but still falls through to the success reply, so
        // repeating the call gives the same answer.
        ExtWorklogEntity entity  = extWorklogService.getInfo(id);
        if(entity!=null) {
            extWorklogService.delete(entity);
        }
        return ActionResult.success("删除成功");
    }
}
