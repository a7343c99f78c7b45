/*
 * One row of a worklog list reply; same fields as ExtWorklogInfoVO.
 */
package com.zenrelix.example.model.extworklog;

import lombok.Data;

@Data
public class ExtWorklogListVO {
    private String id;
    private String title;
    private String todaycontent;
}
