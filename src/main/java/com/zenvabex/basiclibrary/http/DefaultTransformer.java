package com.zenvabex.basiclibrary.http;

import com.zenvabex.basiclibrary.basic.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the IO pool and delivers its reply on the main thread. T is the reply's data
 * type; failed replies pass through to DefaultObserver.onFail.
 */
public class DefaultTransformer<T> implements ObservableTransformer<BaseBean<T>, BaseBean<T>> {

    public static <T> DefaultTransformer<T> create() {
        return new DefaultTransformer<>();
    }

    @Override
    public ObservableSource<BaseBean<T>> apply(Observable<BaseBean<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
