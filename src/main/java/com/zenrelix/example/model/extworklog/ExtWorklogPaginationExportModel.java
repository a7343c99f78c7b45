/*
 * Extends Pagination with the title and todaycontent filters plus selectKey, json and dataType
 * strings, all with Lombok-generated accessors.
 */
package com.zenrelix.example.model.extworklog;

import com.zenrelix.common.base.Pagination;
import lombok.Data;

@Data
public class ExtWorklogPaginationExportModel extends Pagination {
    private String selectKey;
    private String json;
    private String dataType;
    private String title;
    private String todaycontent;
}
