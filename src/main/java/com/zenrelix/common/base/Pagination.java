/*
 * Holds paging and sort input (defaults: page 1, 20 rows, desc); setData stores a total and passes
 * the list through.
 */
package com.zenrelix.common.base;

import lombok.Data;

import java.util.List;

/**
 * 分页参数
 *
 */
@Data
public class Pagination {
    private long currentPage = 1;
    private long pageSize = 20;
    private String sort = "desc";
    private String sidx;
    private long total;

    public <T> List<T> setData(List<T> data, long total) {
        this.total = total;
        return data;
    }
}
