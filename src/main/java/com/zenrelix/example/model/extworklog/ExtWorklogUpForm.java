/*
 * Worklog title and content read from JSON keys of the same names.
 */
package com.zenrelix.example.model.extworklog;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class ExtWorklogUpForm {
    @JsonProperty("title")
    private String title;
    @JsonProperty("todaycontent")
    private String todaycontent;
}
