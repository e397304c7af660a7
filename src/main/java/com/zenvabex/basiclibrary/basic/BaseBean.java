package com.zenvabex.basiclibrary.basic;

/**
 * Reply envelope of every request: code 0 is success, msg the server's message, data the payload.
 */
public class BaseBean<T> {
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

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
