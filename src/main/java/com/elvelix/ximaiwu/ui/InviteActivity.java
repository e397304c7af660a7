/*
 * Shows the user's invite page in a WebView and shares its link to WeChat. The static
 * startActivity puts the invite code into the Intent. init appends that code to
 * Constants.URL_INVITE, loads the page and keeps the URL in mUrl for share to reuse. The buttons
 * close the screen, open an explanation dialog, share the link, or open the invitee list.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityInviteBinding;
import com.elvelix.ximaiwu.manager.QuestionMarkManager;

import java.util.HashMap;

public class InviteActivity extends BasicActivity<ActivityInviteBinding> {

    /**
     * Full invite page URL, built in init; share sends this same link.
     */
    private String mUrl;

    public static void startActivity(Context context,String code) {
        Intent intent = new Intent(context,InviteActivity.class);
        intent.putExtra("invite_code",code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        // JavaScript is enabled before loading so that scripts in the invite page can run.
        dataBinding.webView.getSettings().setJavaScriptEnabled(true);
        String inviteCode = getIntent().getStringExtra("invite_code");
        mUrl = Constants.URL_INVITE + inviteCode;
        dataBinding.webView.loadUrl(mUrl);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_award:
                // Shows the invite-earnings explanation dialog, passing this activity for both
                // context arguments.
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_INVITE_EARN,this,this);
                break;
            case R.id.tv_share:
                share();
                break;
            case R.id.tv_list:
                startActivity(new Intent(InviteActivity.this,InviteListActivity.class));
                break;
        }
    }



    @Override
    public void initView() {

    }

    private void share() {
        // Only a completed share gives feedback; errors and cancellations end silently.
        PlatActionListener listener = new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, int i1, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        };
        ShareParams shareParams = new ShareParams();
        // Share type 3 is passed to the share SDK unchanged; the URL set below is the page the
        // share points to.
        shareParams.setShareType(3);
        shareParams.setTitle("邀新赚米");
        shareParams.setText("专为信息传播服务的社交共享平台");
        shareParams.setUrl(mUrl);
        // The link is shared to WeChat only, through the JShare SDK's static share call.
        JShareInterface.share(Wechat.Name, shareParams, listener);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_invite;
    }
}
