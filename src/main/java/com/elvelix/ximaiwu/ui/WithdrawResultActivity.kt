/*
 * Shows the result of a withdrawal. The companion startActivity puts the account and amount into
 * Intent extras, and initView reads them back. Both sides use the keys "account" and "money", so a
 * rename must change both. A missing extra gives null and leaves its text view empty.
 */
package com.elvelix.ximaiwu.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.zenvabex.basiclibrary.basic.BasicActivity
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.databinding.ActivityWithdrawResultBinding

class WithdrawResultActivity : BasicActivity<ActivityWithdrawResultBinding>() {

    companion object {
        /**
         * money is passed as a ready-made string and shown without any formatting.
         */
        fun startActivity(context: Context, account: String, money: String) {
            val intent = Intent(context, WithdrawResultActivity::class.java)
            intent.putExtra("account", account)
            intent.putExtra("money", money)
            context.startActivity(intent)
        }
    }

    override fun init() {
        ScreentUtils.fullScreen(this, true)
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar)
    }

    override fun initView() {
        dataBinding.tvAccount.text = intent.getStringExtra("account")
        dataBinding.tvMoney.text = intent.getStringExtra("money")

    }

    override fun getContentView(): Int {
        return R.layout.activity_withdraw_result
    }

    /**
     * Only the back button is handled; it closes this screen.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.m_back -> finish();
        }
    }
}
