/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): the server's reply,
 * {"code": 0, "msg": ..., "data": ...}.
 */
package com.xdlm.basemodule.mode;

public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
