/*
 * A themed dialog that inflates its layout through data binding when it is created and passes the
 * binding to initDataBinding, which subclasses fill in. The window is 300dp wide, wraps its
 * content in height and has a transparent background. orShow switches the dialog between shown and
 * dismissed.
 */
package com.zenvabex.basiclibrary.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenvabex.basiclibrary.R
import com.zenvabex.basiclibrary.common.ScreentUtils

open class MyDialog<T : ViewDataBinding>(context: Context, private val layoutRes: Int) : Dialog(context, R.style.DialogLoadingTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutRes, null, false)
        setContentView(binding.root)
        initDataBinding(binding as T)
        window?.setLayout(ScreentUtils.dip2px(context, 300f), ViewGroup.LayoutParams.WRAP_CONTENT);
        window?.setBackgroundDrawableResource(android.R.color.transparent);
    }

    fun orShow() {
        if (isShowing) {
            dismiss()
        } else {
            show()
        }
    }

    open fun initDataBinding(binding: T) {

    }

}
