/*
 * Shows a centered dialog without a title in which the user types a payment password. When the
 * password input view reports completion, the dialog dismisses itself and hands the password to
 * the registered PayListener. The inflated content view and its binding are kept in fields and
 * reused if onCreateView runs again. The keyboard opens shortly after the view is built. Both
 * dismiss and payError hide the keyboard and clear the typed text, and payError then reopens the
 * keyboard after a second so the user can retry.
 */
package com.elvelix.ximaiwu.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zenvabex.basiclibrary.common.ToastUtils
import com.zenvabex.basiclibrary.utils.DisplayUtils
import com.zenvabex.basiclibrary.utils.KeyboardUtil
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.databinding.DialogPayPasswordBinding
import com.elvelix.ximaiwu.ui.PayPassWordActivity

class PayPasswordDialogFragment : DialogFragment(), View.OnClickListener {

    private var dataBinding: DialogPayPasswordBinding? = null
    private var contentView: View? = null

    private var payListener: PayListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes

            val margin = DisplayUtils.dip2px(context, 52f)

            // The width is the screen width minus the same margin on both sides, so the dialog is
            // centered horizontally.
            lp.width = DisplayUtils.getScreenWidth(context) - margin * 2
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            attributes = lp
            // A transparent window background lets the layout draw its own background instead of
            // the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The view is kept across onCreateView calls and reused, taken out of the previous
        // dialog first. findBinding recovers the binding attached to the existing view.
        if (contentView == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay_password, container, false)
            contentView = dataBinding?.root
        } else {
            (contentView?.parent as? ViewGroup)?.removeView(contentView)
            dataBinding = DataBindingUtil.findBinding(contentView!!)
        }
        dataBinding?.etPassword?.setInputListener(object : PasswordInputView.InputListener {
            override fun onInputCompleted(password: String) {
                // Dismissing first hides the keyboard and clears the field. The password was
                // already handed to this callback, so pay still receives it. If no listener is
                // set, the password goes nowhere.
                dismiss()
                payListener?.pay(password)
            }
        })

        // Posting with a short delay gives the input view time to be attached before the keyboard
        // is requested.
        showSoftInput(100)

        dataBinding?.ivClose?.setOnClickListener(this)
        dataBinding?.tvForget?.setOnClickListener(this)

        return contentView
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_forget -> {
                // The dialog stays open while the password screen is launched.
                PayPassWordActivity.startActivity(view.context, true)
            }
        }
    }

    override fun dismiss() {
        hideSoftInput()
        // The field is cleared on every dismissal, so a reopened dialog starts empty.
        clear()
        super.dismiss()
    }

    private fun showSoftInput(dur: Long) {
        dataBinding?.etPassword?.apply {
            postDelayed({
                KeyboardUtil.showInput(this, context)
            }, dur)
        }
    }

    private fun hideSoftInput() {
        KeyboardUtil.hideInput(activity)
    }

    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, "PayPasswordDialog")
    }

    private fun clear() {
        dataBinding?.etPassword?.setText("")
    }

    /**
     * 支付失败
     */
    fun payError(context: Context, error: String) {
        // The dialog stays open after a failed payment. The old input is cleared and an error
        // message is shown, then the keyboard is reopened after 1000 ms.
        hideSoftInput()
        clear()
        ToastUtils.showShort(error)
        showSoftInput(1000)
    }

    fun setPayListener(listener: PayListener) {
        this.payListener = listener
    }

    interface PayListener {
        fun pay(password: String)
    }
}
