/*
 * Top-level Kotlin helpers for Android screens: null-accepting string checks that defer to
 * StringUtils, ContextCompat lookups, shortcuts that start an Activity from an Activity or
 * Fragment, and RecyclerView divider setup. The RxJava timers deliver values on the main thread
 * and add their Disposable to a CompositeDisposable supplied by the caller, so disposing or
 * clearing that container is the only way to stop them; their errors and completion are ignored.
 * The ioToMain helpers attach the same io/main scheduler pair to any Observable or Single. The
 * last group switches View visibility, optionally with a 700 ms vertical slide.
 */
package com.zenvabex.basiclibrary.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.zenvabex.basiclibrary.R
import com.zenvabex.basiclibrary.helper.RvDividerItemDecoration

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Accepts a null receiver and leaves the null and blank rules to StringUtils.isEmptyString.
 */
fun String?.isEmpty(): Boolean {
    return StringUtils.isEmptyString(this)
}

fun String?.isNotEmpty(): Boolean {
    return StringUtils.isNotEmptyString(this)
}

fun Context.getSimpleColor(colorInt: Int): Int {
    return ContextCompat.getColor(this, colorInt)
}

fun Context.getSimpleDrawable(resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

fun Activity.startThisActivity(cls: Class<*>) {
    this.startActivity(Intent(this, cls))
}

fun Fragment.startThisActivity(cls: Class<*>) {
    // Does nothing when the fragment is not attached, since activity is then null.
    this.activity?.let { it.startActivity(Intent(it, cls)) }
}

fun Activity.startThisActivityForResult(cls: Class<*>, requestCode: Int) {
    this.startActivityForResult(Intent(this, cls), requestCode)
}

fun RecyclerView.add5Divider(context: Context) {
    val divider = RvDividerItemDecoration(context, DividerItemDecoration.VERTICAL, false)
    val drawable = ContextCompat.getDrawable(context, R.drawable.lib_divider_gray_5dp)
    // The !! throws NullPointerException if the drawable can't be resolved, so a missing resource
    // fails here and not while drawing.
    divider.setDrawable(drawable!!)
    this.addItemDecoration(divider)
}

/**
 * Same steps as add5Divider, differing only in the drawable resource used.
 */
fun RecyclerView.addDivider(context: Context) {
    val divider = RvDividerItemDecoration(context, DividerItemDecoration.VERTICAL, false)
    val drawable = ContextCompat.getDrawable(context, R.drawable.lib_divider_gray)
    divider.setDrawable(drawable!!)
    this.addItemDecoration(divider)
}

fun interval(milliseconds: Long, dis: CompositeDisposable, onSuccess: (Long) -> Unit) {
    // Emits 0, 1, 2 and so on, the first only after one full period, and keeps going until the
    // Disposable in dis is disposed.
    Observable.interval(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<Long> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                // Registering here lets the caller cancel the stream by clearing or disposing dis.
                dis.add(d)
            }

            override fun onNext(t: Long) {
                onSuccess(t)
            }

            override fun onError(e: Throwable) {
            }
        })
}

/**
 * 倒计时
 * */
fun takeTimes(time: Long, dis: CompositeDisposable, onSuccess: (Long) -> Unit) {
    // Zero or negative time starts nothing, so onSuccess is never called.
    if (time <= 0) {
        return
    }
    // The first tick comes at once, then one per second; take(time + 1) keeps ticks 0..time, so
    // time 3 calls onSuccess with 3, 2, 1, 0 and then completes.
    Observable.interval(0L, 1L, TimeUnit.SECONDS).take(time + 1).observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<Long> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                dis.add(d)
            }

            override fun onNext(t: Long) {
                onSuccess(time - t)
            }

            override fun onError(e: Throwable) {
            }
        })
}

/**
 *毫秒
 * */
fun timer(milliseconds: Long, dis: CompositeDisposable, onSuccess: (Long) -> Unit) {
    // Emits a single 0 after the delay and then completes.
    Observable.timer(milliseconds, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<Long> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                dis.add(d)
            }

            override fun onNext(t: Long) {
                onSuccess(t)
            }

            override fun onError(e: Throwable) {
            }
        })
}

fun <T> Observable<T>.ioToMain(): Observable<T> {
    // Upstream work is subscribed on the io pool and results are delivered on the main thread.
    return this.compose {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> Single<T>.ioToMain(): Single<T> {
    return this.compose {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

fun topToBottomHide(view: View) {
    view.visibility = View.GONE
    // Y goes from 0 to 1 times the view's own height, so the view slides down by its full height
    // over 700 ms.
    val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 1f)
    translateAnimation.duration = 700
    view.animation = translateAnimation
}

fun bottomToTopShow(view: View) {
    view.visibility = View.VISIBLE
    // Starts one full height below its own position and slides up into place.
    val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 1f,
        Animation.RELATIVE_TO_SELF, 0f)
    translateAnimation.duration = 700
    view.animation = translateAnimation
}

/**
 * 可以被调用
 */
fun setToVisible(view: View) {
    // The check skips a redundant assignment when the view is already visible.
    if (view.visibility != View.VISIBLE) {
        view.visibility = View.VISIBLE
    }
}

/**
 * 不可以被调用，但保留空间
 */
fun setToInVisible(view: View) {
    if (view.visibility != View.INVISIBLE) {
        view.visibility = View.INVISIBLE
    }
}

/**
 * 不可以被调用，不保留原空间
 */
fun setToGone(view: View) {
    if (view.visibility != View.GONE) {
        view.visibility = View.GONE
    }
}
