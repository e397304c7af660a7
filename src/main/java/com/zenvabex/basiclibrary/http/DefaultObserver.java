package com.zenvabex.basiclibrary.http;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Routes a reply: code 0 to onSuccess, any other code to onFail, and network or parse errors (and
 * exceptions thrown by the handlers) to onError. With isShowLoading the screen's loading dialog
 * is shown while the request runs; baseImpl may be null.
 */
public abstract class DefaultObserver<T> implements Observer<BaseBean<T>> {
    private final BaseImpl baseImpl;
    private final boolean isShowLoading;

    public DefaultObserver(BaseImpl baseImpl, boolean isShowLoading) {
        this.baseImpl = baseImpl;
        this.isShowLoading = isShowLoading;
    }

    public abstract void onSuccess(BaseBean<T> response);

    public void onFail(BaseBean<T> bean) {
        ToastUtils.showShort(bean.getMsg());
    }

    public void onError(Throwable e) {
        hideLoading();
        LogUtils.e("request failed: " + e);
        ToastUtils.showShort(e instanceof IOException || e instanceof HttpException ? "网络连接失败，请稍后重试" : "数据异常，请稍后重试");
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShowLoading && baseImpl != null) baseImpl.showLoading("加载中...");
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        hideLoading();
        try {
            if (bean.getCode() == 0) {
                onSuccess(bean);
            } else {
                onFail(bean);
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onComplete() {
    }

    private void hideLoading() {
        if (isShowLoading && baseImpl != null) baseImpl.hideLoading();
    }
}
