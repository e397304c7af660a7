/*
 * Subscribes a request Observable of BaseBean to a DefaultObserver after applying ioToMain. The
 * three applyResult overloads differ in who builds the observer. It is either the caller's own
 * observer, or one built here from lambdas, with or without a failure callback.
 */
package com.zenvabex.basiclibrary.common

import com.zenvabex.basiclibrary.basic.BaseBean
import com.zenvabex.basiclibrary.http.BaseImpl
import com.zenvabex.basiclibrary.http.DefaultObserver
import com.zenvabex.basiclibrary.http.NewApiService

import io.reactivex.Observable

/**
 * Calls getApiService() on every read rather than once.
 */
val apiService: NewApiService
    get() = getApiService()

/**
 * The forms of applyResult that take the Observable as their first argument; onSuccess gets the
 * bean as it came, onFailure runs after the base failure handling.
 */
fun <T> applyResult(observable: Observable<BaseBean<T>>, observer: DefaultObserver<T>) {
    observable.ioToMain().subscribe(observer)
}

/**
 * isShowLoading defaults to true, so callers may pass only the host and the success lambda.
 */
fun <T> applyResult(observable: Observable<BaseBean<T>>, baseImpl: BaseImpl, isShowLoading: Boolean = true, onSuccess: (BaseBean<T>?) -> Unit) {
    observable.ioToMain().subscribe(object : DefaultObserver<T>(baseImpl, isShowLoading) {
        override fun onSuccess(response: BaseBean<T>?) {
            onSuccess.invoke(response)
        }
    })
}

fun <T> applyResult(observable: Observable<BaseBean<T>>, baseImpl: BaseImpl, isShowLoading: Boolean, onSuccess: (BaseBean<T>?) -> Unit, onFailure: () -> Unit) {
    observable.ioToMain().subscribe(object : DefaultObserver<T>(baseImpl, isShowLoading) {
        override fun onSuccess(response: BaseBean<T>?) {
            onSuccess.invoke(response)
        }

        override fun onFail(bean: BaseBean<T>?) {
            // The base failure handling runs first; onFailure then gets no bean, only the signal.
            super.onFail(bean)
            onFailure.invoke()
        }
    })
}
