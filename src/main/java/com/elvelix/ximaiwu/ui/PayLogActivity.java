/*
 * Lists the log entries of one balance in a pull-to-refresh list with load-more paging. The "type"
 * extra picks which log the server returns and which title shows. page is the shared cursor:
 * refresh resets it to 1, load-more advances it, and loadData sends it. The response callback
 * reads the same field to choose between replacing the list on page 1 and appending otherwise.
 * Each outcome, whether success, failure or error, stops both the refresh and load-more
 * indicators.
 */
package com.elvelix.ximaiwu.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.AccountLog;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPayLogBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * A balance's log, newest first, page by page: "type" 1 the xibi account (wallet), 0 the points
 * (member centre).
 */
public class PayLogActivity extends BasicActivity<ActivityPayLogBinding> {

    /**
     * 0 selects the points log and any other value the bill log. A missing extra defaults to 1.
     */
    int type;
    /**
     * Page of the next request. The callback reads this field itself, not a copy, when the answer
     * arrives.
     */
    int page = 1;

    BaseQuickAdapter<AccountLog, BaseViewHolder> adapter = new BaseQuickAdapter<AccountLog, BaseViewHolder>(R.layout.layout_text_time) {
        @Override
        protected void convert(BaseViewHolder helper, AccountLog item) {
            // Title and amount are separated by four spaces, with the time in the second text
            // view.
            helper.setText(R.id.text, item.getTitle() + "    " + item.getAmount());
            helper.setText(R.id.text_time, item.getCreate_time());
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_pay_log;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        type = getIntent().getIntExtra("type", 1);
        dataBinding.tvTitle.setText(type == 0 ? "积分明细" : "账单明细");
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(dataBinding.rvMain);
        // Refresh restarts at page 1, so its answer replaces the whole list.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more increments page before the request. For example, after pages 1 and 2 the
            // next pull asks for page 3, and its rows are appended.
            page++;
            loadData();
        });
    }

    @Override
    public void initView() {
        loadData();
    }

    public void click(View view) {
        if (view.getId() == R.id.m_back) finish();
    }

    private void loadData() {
        Map<String, String> map = new TreeMap<>();
        map.put("type", type + "");
        map.put("page", page + "");
        // Here the map goes to createBody directly, without passing through createJson as the
        // other screens do.
        RetrofitUtils.getInstance().createService(NewApiService.class).accountLog(SPUtils.getHead(), CommonUtils.createBody(map))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<AccountLog>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<AccountLog>> response) {
                        if (page == 1) {
                            adapter.setNewData(response.getData());
                        } else {
                            adapter.addData(response.getData());
                        }
                        // Both are called because the callback cannot tell whether a refresh or a
                        // load-more started the request.
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<AccountLog>> response) {
                        // super runs first so the base handling of the failure is kept; then both
                        // indicators are stopped.
                        super.onFail(response);
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in onFail, the base handling runs before the indicators are stopped.
                        super.onError(e);
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }
}
