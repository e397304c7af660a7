/*
 * Loads the house notices when the view is set up and again on each pull-to-refresh, and shows
 * each notice as a row with its title and creation time. One list field backs the adapter, so
 * every load clears and refills that list in place and then notifies the adapter. A tap on a row
 * reads the notice id from the same list by row position and passes it to NoticeContentActivity.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.Notice;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityDemandListBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;

/**
 * The house tab's notices (the titles its marquee scrolls); a row opens the notice.
 */
public class DemandListActivity extends BasicActivity<ActivityDemandListBinding> {
    /**
     * The adapter built in init holds this same list, so it must be changed in place and never
     * replaced, or the rows would stop following it.
     */
    ArrayList<Notice> list = new ArrayList<>();
    BaseQuickAdapter<Notice, BaseViewHolder> adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_demand_list;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Notice, BaseViewHolder>(R.layout.layout_notice, list) {
            @Override
            protected void convert(BaseViewHolder holder, Notice notice) {
                holder.setText(R.id.tv_title, notice.getTitle());
                holder.setText(R.id.tv_time, notice.getCreate_time());
            }
        };
        // The row position indexes straight into list, which matches the adapter's rows because
        // both use the same list. The id is concatenated into a String, so the receiver must read
        // it with getStringExtra.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, NoticeContentActivity.class);
            intent.putExtra("id", list.get(position).getId() + "");
            startActivity(intent);
        });
        dataBinding.rvMain.setAdapter(adapter);
        // Pull-to-refresh reloads the whole list. Load-more is turned off because the notice
        // request takes no page number.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initView() {
        loadData();
    }

    /**
     * Uses adapter and the refresh layout, so it must run only after init has set them up.
     */
    public void loadData() {
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .houseNotice(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<Notice>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<Notice>> bean) {
                        // Clearing before adding keeps a refresh from duplicating rows.
                        // finishRefresh runs on both success and failure, so the spinner stops
                        // either way.
                        list.clear();
                        list.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<Notice>> bean) {
                        dataBinding.refreshLayout.finishRefresh();
                    }
                });
    }

    public void click(View view) {
        if (view.getId() == R.id.m_back) {
            finish();
        }
    }
}
