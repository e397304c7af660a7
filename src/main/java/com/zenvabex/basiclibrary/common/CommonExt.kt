/*
 * Extension functions that move an Observable's work onto the io scheduler and its results onto
 * the Android main thread, then subscribe it with a DefaultObserver built from a BaseImpl and a
 * loading flag, passing results to caller lambdas; getApiService creates a NewApiService through
 * the RetrofitUtils instance.
 */
package com.zenvabex.basiclibrary.common

import com.zenvabex.basiclibrary.basic.BaseBean
import com.zenvabex.basiclibrary.http.BaseImpl
import com.zenvabex.basiclibrary.http.DefaultObserver
import com.zenvabex.basiclibrary.http.NewApiService
import com.zenvabex.basiclibrary.http.RetrofitUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 对Observable进行线程处理的拓展方法
 */
fun <T:Any>Observable<T>.ioToMain(): Observable<T> {
    // subscribeOn sets where the upstream work starts, and observeOn moves later emissions to the
    // main thread, so the callbacks run where views can be touched.
    return compose { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
/**
 * 订阅结果，成功时把完整的BaseBean回调给onSuccess
 */
fun <T:Any>Observable<BaseBean<T>>.applyResult(baseImpl: BaseImpl, isShowLoading:Boolean=true,onSuccess:(t:BaseBean<T>)->Unit){
    this.ioToMain().subscribe(object:DefaultObserver<T>(baseImpl,isShowLoading){
        override fun onSuccess(data: BaseBean<T>?) {
            // data!! throws a NullPointerException if the observer passes a null bean, so the
            // lambda only ever receives a non-null bean.
            onSuccess.invoke(data!!)
        }
    })
}
fun <T:Any>Observable<BaseBean<T>>.applyResult(baseImpl: BaseImpl, isShowLoading:Boolean=true,onSuccess:(t:BaseBean<T>)->Unit,onFailure:()->Unit){
    this.ioToMain().subscribe(object:DefaultObserver<T>(baseImpl,isShowLoading){
        override fun onSuccess(data: BaseBean<T>?) {
            onSuccess.invoke(data!!)
        }

        // super.onFail runs before onFailure, so the base failure handling always happens first;
        // onFailure gets no bean. A network error is a failure too.
        override fun onFail(bean: BaseBean<T>?) {
            super.onFail(bean)
            onFailure.invoke()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            onFailure.invoke()
        }
    })
}
fun <T:Any>Observable<BaseBean<T>>.applyResult(observer: DefaultObserver<T>){
    // The caller supplies its own observer, so all success, failure and error handling is left to
    // it.
    this.ioToMain().subscribe(observer)
}

fun getApiService():NewApiService{
    return RetrofitUtils.getInstance().createService(NewApiService::class.java)
}
