/*
 * Lets the user pick one prepayment percentage from a fixed list and returns it as an Int result
 * under "size". The adapter draws each row's check image by comparing its value with mSize. A row
 * click stores the value and redraws every row, so at most one row shows checked. Confirming
 * without a choice shows a toast and keeps the screen open.
 */
package com.elvelix.ximaiwu.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvabex.basiclibrary.basic.BasicActivity
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.zenvabex.basiclibrary.common.ToastUtils
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.databinding.ActivityChooseSizeBinding

class ChoosePaySizeActivity : BasicActivity<ActivityChooseSizeBinding>() {
    /**
     * Null until a row is tapped; sure refuses to return a result while it is null.
     */
    private var mSize: Int? = null
    override fun init() {
        ScreentUtils.fullScreen(this, true)
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar)
        val adapter =
            object : BaseQuickAdapter<Int, BaseViewHolder>(
                R.layout.item_choose_pay_size,
                arrayListOf(5, 10, 15, 20,30,50,70,100)
            ) {
                override fun convert(helper: BaseViewHolder?, item: Int?) {
                    helper?.setText(R.id.tv_title, "$item%")
                    if (item == mSize) {
                        helper?.setImageResource(R.id.iv_check, R.mipmap.choice_pro)
                    } else {
                        helper?.setImageResource(R.id.iv_check, R.mipmap.choice_nor)
                    }
                }

            }
        // Tapping the 15% row sets mSize to 15, and the full refresh clears the check from the
        // previously chosen row.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            mSize = adapter.getItem(position) as Int
            adapter.notifyDataSetChanged()
        }
        dataBinding.recyclerView.adapter = adapter
    }

    override fun initView() {

    }

    fun click(view: View) {
        when (view.id) {
            R.id.m_back -> {
                onBackPressed()
            }
            R.id.sure -> {
                sure()
            }
        }
    }

    private fun sure() {
        val intent = Intent()
        if (mSize == null){
            ToastUtils.showShort("您还没有选择预付比例")
            return
        }
        // The value is the bare number, for example 20 for the row shown as 20%. The null check
        // above has already returned if nothing was chosen.
        intent.putExtra("size", mSize!!)
        setResult(Activity.RESULT_OK, intent)
        ToastUtils.showShort("设置成功")
        finish()
    }

    override fun getContentView(): Int = R.layout.activity_choose_size

    companion object {
        fun startThisActivity(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ChoosePaySizeActivity::class.java),
                requestCode
            )
        }
    }
}
