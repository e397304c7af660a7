/*
 * Builds the mine tab: it sizes the status-bar spacer, binds itself as the layout's click handler,
 * and maps each tapped view id to a screen. Most entries open an activity through open with a
 * plain intent. Withdraw, invite and community notices use their activities' own static starters.
 * Invite first fetches the user's data from the server so it can pass the invitation code along.
 * initView loads nothing, so the tab shows no server data of its own.
 */
package com.elvelix.ximaiwu.fragment;

import android.content.Intent;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.basic.EventHandlers;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.UserData;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentMineBinding;
import com.elvelix.ximaiwu.ui.BrownLogActivity;
import com.elvelix.ximaiwu.ui.ChargeActivity;
import com.elvelix.ximaiwu.ui.ExtendServiceActivity;
import com.elvelix.ximaiwu.ui.FocusActivity;
import com.elvelix.ximaiwu.ui.InviteActivity;
import com.elvelix.ximaiwu.ui.MenberCerterActivity;
import com.elvelix.ximaiwu.ui.MinePublishActivity;
import com.elvelix.ximaiwu.ui.NoticesActivity;
import com.elvelix.ximaiwu.ui.ServerActivity;
import com.elvelix.ximaiwu.ui.SetActivity;
import com.elvelix.ximaiwu.ui.SocialNoticesActivity;
import com.elvelix.ximaiwu.ui.WalletActivity;
import com.elvelix.ximaiwu.ui.WithdrawActivity;
import com.elvelix.ximaiwu.utils.SPUtils;

/**
 * The mine tab: one entry to each of the user's own screens.
 */
public class MineFragment extends BasicFragment<FragmentMineBinding> implements EventHandlers {

    @Override
    public int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init() {
        ScreentUtils.setStatueHeight(getActivity(), dataBinding.tvStatueBar);
        // Binding the fragment as the handler sends the layout's taps to onClick below.
        dataBinding.setHandler(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_wallet:
                open(WalletActivity.class);
                break;
            case R.id.tv_withdraw:
                // Uses WithdrawActivity's own static starter instead of open.
                WithdrawActivity.startActivity(requireContext());
                break;
            case R.id.tv_charge:
                open(ChargeActivity.class);
                break;
            case R.id.tv_member:
                open(MenberCerterActivity.class);
                break;
            case R.id.tv_extend_service:
                open(ExtendServiceActivity.class);
                break;
            case R.id.tv_my_publish:
                open(MinePublishActivity.class);
                break;
            case R.id.tv_brown_log:
                open(BrownLogActivity.class);
                break;
            case R.id.tv_invite:
                // The invite page needs the user's own code, which only userData tells.
                RetrofitUtils.getInstance().createService(NewApiService.class).userData(SPUtils.getHead())
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<UserData>(this, true) {
                            @Override
                            public void onSuccess(BaseBean<UserData> response) {
                                // Only onSuccess is overridden, so the invite page opens only when
                                // the request succeeds; otherwise the user stays on this tab.
                                InviteActivity.startActivity(requireContext(), response.getData().getInvitation_code());
                            }
                        });
                break;
            case R.id.tv_notice:
                open(NoticesActivity.class);
                break;
            case R.id.tv_social_notice:
                // The community notices of every module; a community head may publish here.
                SocialNoticesActivity.startActivity(requireContext(), "1,2,3,4,5,6", false);
                break;
            case R.id.tv_my_server:
                open(ServerActivity.class);
                break;
            case R.id.tv_focus:
                open(FocusActivity.class);
                break;
            case R.id.tv_set:
                open(SetActivity.class);
                break;
        }
    }

    /**
     * Opens the given activity with a bare intent that carries no extras; screens that need input
     * are started through their own helpers instead.
     */
    private void open(Class<?> activity) {
        startActivity(new Intent(requireContext(), activity));
    }
}
