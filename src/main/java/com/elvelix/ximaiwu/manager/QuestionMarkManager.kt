/*
 * Shows explanation dialogs that all use one common dialog layout. Two overloads request the full
 * list of explanation entries from the server on every call, take the entry whose id equals the
 * given index, and show its title and content. If no entry matches, nothing is shown. The third
 * overload shows text passed in by the caller and makes no request.
 */
package com.elvelix.ximaiwu.manager

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.zenvabex.basiclibrary.basic.BaseBean
import com.zenvabex.basiclibrary.common.apiService
import com.zenvabex.basiclibrary.common.applyResult
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding
import com.zenvabex.basiclibrary.http.BaseImpl
import com.zenvabex.basiclibrary.http.DefaultObserver
import com.zenvabex.basiclibrary.http.MessageBean
import com.zenvabex.basiclibrary.utils.DisplayUtils
import com.zenvabex.basiclibrary.widget.MyDialog
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.utils.SPUtils

object QuestionMarkManager {

	/**
	 * Each of these values is compared against the id of the returned entries, so it must match an
	 * id the server sends.
	 */
	const val QUESTION_BUY_AD_POSITION = 1
	const val QUESTION_SHOW_TIME = 2

	const val QUESTION_SHARE_AWARD = 4
	const val QUESTION_SELL_TYPE = 5
	const val QUESTION_INVITE_EARN = 6//邀请赚取佣金
	const val QUESTION_REVIEW = 7
	const val QUESTION_COMPREHENSIVE_EVALUATION = 8
	const val QUESTION_WITHDRAW = 9
	const val QUESTION_CANCELLED = 10//注销账号
	const val QUESTION_PUBLIC_CONTACTS = 11//公会联系客户

	//卖的好服务说明
	const val QUESTION_SELL_WELL_ACTION = 13


	/**
	 * Shows a single dismiss button.
	 */
	fun showDialog(index: Int, baseImpl: BaseImpl, context: Context) {
		baseImpl.apply {
			applyResult(apiService.explainQuestion(SPUtils.getHead()), object : DefaultObserver<ArrayList<MessageBean>>(this, false) {
				override fun onSuccess(response: BaseBean<ArrayList<MessageBean>>) {
					// If several entries share the id, the first one wins. If none matches, no
					// dialog opens.
					var messageBean = response.data.firstOrNull { it.id == index }
					if (messageBean != null) {
						object : MyDialog<DialogCommonBinding>(context, R.layout.dialog_common) {
							override fun initDataBinding(binding: DialogCommonBinding) {
								binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
								// Caps the text at 300dp, converted to pixels. Together with the
								// movement method above, this makes long content scroll inside the
								// text view instead of growing the dialog.
								binding.tvContent.maxHeight = DisplayUtils.dip2px(binding.root.context, 300f)
								binding.tvContent.text = messageBean?.content
								binding.tvTitle.text = messageBean?.title
								// Hides the two-button row so that only the single dismiss button
								// stays visible.
								binding.llSure.visibility = View.GONE
								binding.tvSure.visibility = View.VISIBLE
								binding.tvSure.setOnClickListener {
									dismiss()
								}
							}
						}.orShow()
					}

				}
			})
		}

	}

	/**
	 * Shows OK and Cancel buttons. Only OK runs the callback.
	 */
	fun showDialog(index: Int, baseImpl: BaseImpl, context: Context, ok: () -> Unit) {
		baseImpl.apply {
			applyResult(apiService.explainQuestion(SPUtils.getHead()), object : DefaultObserver<ArrayList<MessageBean>>(this, false) {
				override fun onSuccess(response: BaseBean<ArrayList<MessageBean>>) {
					var messageBean = response.data.firstOrNull { it.id == index }
					if (messageBean != null) {
						object : MyDialog<DialogCommonBinding>(context, R.layout.dialog_common) {
							override fun initDataBinding(binding: DialogCommonBinding) {
								binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
								binding.tvContent.maxHeight = DisplayUtils.dip2px(binding.root.context, 300f)
								binding.tvContent.text = messageBean?.content
								binding.tvTitle.text = messageBean?.title
								binding.llSure.visibility = View.VISIBLE
								binding.tvSure.visibility = View.GONE
								binding.tvOk.setOnClickListener {
									// The callback runs before the dialog is dismissed. Cancel
									// dismisses without calling it.
									ok.invoke()
									dismiss()
								}
								binding.tvCancel.setOnClickListener {
									dismiss()
								}
							}
						}.orShow()
					}

				}
			})
		}

	}

	/**
	 * Null or empty content leaves the layout's own text in place. This overload sets no scrolling
	 * or height limit.
	 */
	fun showDialog(context: Context, title: String, content: String?) {
		object : MyDialog<DialogCommonBinding>(context, R.layout.dialog_common) {
			override fun initDataBinding(binding: DialogCommonBinding) {
				if (!content.isNullOrEmpty())
					binding.tvContent.text = content
				binding.tvTitle.text = title
				binding.llSure.visibility = View.GONE
				binding.tvSure.visibility = View.VISIBLE
				binding.tvSure.setOnClickListener {
					dismiss()
				}
			}
		}.orShow()

	}

}
