/*
 * Wraps each API reply as a code, a message and a payload; the static factories build it through
 * of(), with 200 for success and 400 for failure.
 */
package com.zenrelix.common.base;

import lombok.Data;

/**
 * 接口返回结果
 *
 */
@Data
public class ActionResult<T> {
    private Integer code;
    private String msg;
    private T data;

    private static <T> ActionResult<T> of(Integer code, String msg, T data) {
        ActionResult<T> result = new ActionResult<>();
        result.setCode(code);
        result.setMsg(msg);
        result.setData(data);
        return result;
    }

    public static <T> ActionResult<T> success(T data) {
        return of(200, "Success", data);
    }

    /**
     * A String argument resolves to this overload, so it becomes the message and data stays null.
     */
    public static <T> ActionResult<T> success(String msg) {
        return of(200, msg, null);
    }

    public static <T> ActionResult<T> fail(String msg) {
        return of(400, msg, null);
    }
}
