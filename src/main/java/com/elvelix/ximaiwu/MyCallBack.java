package com.elvelix.ximaiwu;

/**
 * Hands one result back to the caller, e.g. the value a picker chose.
 */
public interface MyCallBack<T> {
    void callBack(T t);
}
