/*
 * Boots the whole application and drives the worklog endpoints through MockMvc: create, read,
 * dictionary-named detail, update, delete, filtered and sorted paging, plus the service's
 * getTypeList. Worklogs are made through the API and found again by title; dictionary rows go in
 * by JDBC. Nothing clears the shared database, so each test uses its own titles and dictionary
 * ids.
 */
package com.zenrelix.example.controller;

import com.zenrelix.example.entity.ExtWorklogEntity;
import com.zenrelix.example.model.extworklog.ExtWorklogPagination;
import com.zenrelix.example.service.ExtWorklogService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * Named in-memory H2 in MySQL mode; DB_CLOSE_DELAY=-1 keeps it open until the JVM exits, so rows
 * stay between tests.
 */
@SpringBootTest(properties = "spring.datasource.dynamic.datasource.master.url=jdbc:h2:mem:test;MODE=MySQL;DB_CLOSE_DELAY=-1")
@AutoConfigureMockMvc
class ExtWorklogControllerTest {

    private static final String URL = "/api/example/ExtWorklog";
    /**
     * Dictionary type under which the detail and list endpoints are expected to look up
     * todaycontent; entries filed under any other type are ignored.
     */
    private static final String DICT = "567706785801127685";

    @Autowired
    private MockMvc mvc;
    @Autowired
    private ExtWorklogService extWorklogService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Creates a worklog through POST and requires code 200, then returns its id by exact title
     * match; one() fails when more than one row has that title, so titles must be unique across
     * all tests.
     */
    private String create(String title, String todaycontent) throws Exception {
        mvc.perform(post(URL).contentType(MediaType.APPLICATION_JSON)
                .content("{\"title\":\"" + title + "\",\"todaycontent\":\"" + todaycontent + "\"}"))
                .andExpect(jsonPath("$.code").value(200));
        return extWorklogService.lambdaQuery().eq(ExtWorklogEntity::getTitle, title).one().getId();
    }

    /**
     * Posts a raw JSON query body to getList and returns the response so the caller adds its own
     * expectations.
     */
    private ResultActions list(String body) throws Exception {
        return mvc.perform(post(URL + "/getList").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * Inserts a dictionary entry directly with JDBC so detail and list lookups can resolve it.
     */
    private void dict(String id, String typeId, String name) {
        jdbcTemplate.update("INSERT INTO BASE_DICTIONARY_DATA (ID, DICTIONARY_TYPE_ID, FULL_NAME) VALUES (?, ?, ?)", id, typeId, name);
    }

    @Test
    void createThenInfo() throws Exception {
        String id = create("新建", "今日内容");
        mvc.perform(get(URL + "/" + id))
                .andExpect(jsonPath("$.data.title").value("新建"))
                .andExpect(jsonPath("$.data.todaycontent").value("今日内容"));
    }

    @Test
    void detailShowsDictionaryNameOfThatTypeOnly() throws Exception {
        dict("detail-1", DICT, "完成");
        dict("detail-2", "other", "别的字典");
        String named = create("明细1", "detail-1");
        String otherType = create("明细2", "detail-2");
        String plain = create("明细3", "未登记");
        // named resolves to 完成 because both id and type match; otherType keeps detail-2 because
        // that entry's type differs; plain keeps 未登记 because no entry exists.
        mvc.perform(get(URL + "/detail/" + named)).andExpect(jsonPath("$.data.todaycontent").value("完成"));
        mvc.perform(get(URL + "/detail/" + otherType)).andExpect(jsonPath("$.data.todaycontent").value("detail-2"));
        mvc.perform(get(URL + "/detail/" + plain)).andExpect(jsonPath("$.data.todaycontent").value("未登记"));
    }

    @Test
    void updateChangesFieldsAndRefusesUnknownId() throws Exception {
        String id = create("更新前", "旧内容");
        mvc.perform(put(URL + "/" + id).contentType(MediaType.APPLICATION_JSON)
                .content("{\"title\":\"更新后\",\"todaycontent\":\"新内容\"}"))
                .andExpect(jsonPath("$.msg").value("更新成功"));
        mvc.perform(get(URL + "/" + id))
                .andExpect(jsonPath("$.data.title").value("更新后"))
                .andExpect(jsonPath("$.data.todaycontent").value("新内容"));
        // An unknown id answers code 400 with a not-found message; the body sends only a title.
        mvc.perform(put(URL + "/unknown").contentType(MediaType.APPLICATION_JSON).content("{\"title\":\"x\"}"))
                .andExpect(jsonPath("$.code").value(400))
                .andExpect(jsonPath("$.msg").value("更新失败，数据不存在"));
    }

    @Test
    void deleteRemovesWorklog() throws Exception {
        String id = create("删除", "内容");
        mvc.perform(delete(URL + "/" + id)).andExpect(jsonPath("$.msg").value("删除成功"));
        // A deleted id still gets a reply, but with no data in it.
        mvc.perform(get(URL + "/" + id)).andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void listFiltersPagesNewestFirstWithDictionaryNames() throws Exception {
        dict("list-1", DICT, "开会");
        create("列表A", "list-1");
        create("列表B", "b");
        create("列表C", "c");
        create("其他", "list-1");
        // Filter 列表 matches A, B and C but not 其他; newest first with pageSize 2 gives C then B,
        // while total counts all three.
        list("{\"title\":\"列表\",\"pageSize\":2}")
                .andExpect(jsonPath("$.data.list[*].title", contains("列表C", "列表B")))
                .andExpect(jsonPath("$.data.pagination.total").value(3));
        // Page 2 holds the remaining row, A, whose content list-1 is shown as its DICT name 开会.
        list("{\"title\":\"列表\",\"pageSize\":2,\"currentPage\":2}")
                .andExpect(jsonPath("$.data.list[*].title", contains("列表A")))
                .andExpect(jsonPath("$.data.list[0].todaycontent").value("开会"))
                .andExpect(jsonPath("$.data.pagination.total").value(3));
        // Title and content filters combine, leaving only 列表B.
        list("{\"title\":\"列表\",\"todaycontent\":\"b\"}")
                .andExpect(jsonPath("$.data.list[*].title", contains("列表B")));
    }

    @Test
    void listOrdersBySidxAndSort() throws Exception {
        create("排序b", "x");
        create("排序a", "x");
        create("排序c", "x");
        list("{\"title\":\"排序\",\"sidx\":\"title\",\"sort\":\"asc\"}")
                .andExpect(jsonPath("$.data.list[*].title", contains("排序a", "排序b", "排序c")));
        list("{\"title\":\"排序\",\"sidx\":\"title\",\"sort\":\"desc\"}")
                .andExpect(jsonPath("$.data.list[*].title", contains("排序c", "排序b", "排序a")));
        // Sorting by id ascending gives creation order b, a, c, because ids made later are larger.
        list("{\"title\":\"排序\",\"sidx\":\"id\",\"sort\":\"asc\"}")
                .andExpect(jsonPath("$.data.list[*].title", contains("排序b", "排序a", "排序c")));
    }

    @Test
    void typeListPagesOnlyForDataTypeZero() throws Exception {
        create("类型1", "x");
        create("类型2", "x");
        ExtWorklogPagination pagination = new ExtWorklogPagination();
        pagination.setTitle("类型");
        pagination.setPageSize(1);
        // Data type 0 pages: one of two rows comes back and the call sets total to 2 on the passed
        // pagination.
        assertEquals(1, extWorklogService.getTypeList(pagination, "0").size());
        assertEquals(2, pagination.getTotal());
        // Data type 1 ignores pageSize 1 and returns both rows.
        assertEquals(2, extWorklogService.getTypeList(pagination, "1").size());
        pagination.setSidx("id");
        // With sidx id and the default desc sort, 类型2 comes first, so index 1 is 类型1.
        assertEquals("类型1", extWorklogService.getTypeList(pagination, "1").get(1).getTitle());
    }
}
