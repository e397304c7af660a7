package com.zenvabex.basiclibrary.http;

/**
 * A screen that requests run for: DefaultObserver shows and hides its loading dialog through it.
 */
public interface BaseImpl {
    void showLoading(String msg);

    void hideLoading();
}
