/*
 * Worklog list query: inherited paging and sort plus title and content filters.
 */
package com.zenrelix.example.model.extworklog;

import com.zenrelix.common.base.Pagination;
import lombok.Data;

@Data
public class ExtWorklogPagination extends Pagination {
    private String title;
    private String todaycontent;
}
