/*
 * Shows the user's invitation earnings and the list of people they invited. init sets up the list
 * and pull-to-refresh, then calls getData, which fetches the earnings summary into the header
 * text. initView and each pull-to-refresh call loadData, which posts a search body and replaces
 * list with the returned invitees. Both requests go through NewApiService with SPUtils.getHead()
 * as the first argument and DefaultTransformer applied. The inner adapter reads list directly, so
 * every change to it is followed by notifyDataSetChanged. Every outcome of loadData ends the
 * refresh animation.
 */
package com.elvelix.ximaiwu.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.bean.MyInvite;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.InvitationProfit;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityInviteListBinding;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class InviteListActivity extends BasicActivity<ActivityInviteListBinding> {
    /**
     * Invitees shown by the adapter; the whole list is replaced on each successful loadData.
     */
    ArrayList<MyInvite> list = new ArrayList<>();

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
        }
    }


    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Load-more is switched off because loadData always fetches the full list, so the listener
        // below has nothing to do.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        getData();
    }

    private void getData() {
        RetrofitUtils.getInstance().createService(NewApiService.class).getMyInvitationProfit(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<InvitationProfit>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<InvitationProfit> baseBean) {
                        // A null response or null data leaves the header text as it was.
                        if (baseBean != null && baseBean.getData() != null) {
                            // Joins both figures into one header line. For example, invitation 20
                            // and commission 5 give "1、邀请获得20喜点  2、返佣收益5喜点".
                            dataBinding.tvTop.setText("1、邀请获得" + baseBean.getData().getInvitation() + "喜点  2、返佣收益" + baseBean.getData().getCommission() + "喜点");
                        }
                    }
                });
    }

    public void loadData() {
        // TreeMap keeps its keys sorted, so the JSON string is always built in the same key order.
        // The empty search value is sent as is.
        Map<String, String> map = new TreeMap<>();
        map.put("search","");
        String json = CommonUtils.createJson(map);
        LogUtils.d("josn="+json);
        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class).myInvitation(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<MyInvite>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<MyInvite>> bean) {
                        LogUtils.e("----------" + bean.toString());
                        // Clearing before addAll replaces the list rather than appending, so
                        // repeated refreshes do not duplicate rows. No data means no invitees.
                        list.clear();
                        if (bean.getData() != null) list.addAll(bean.getData());
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        // finishRefresh is also called in onFail and onError, so the pull
                        // indicator stops whether the request succeeds, fails or throws.
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<MyInvite>> bean) {
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handler runs first, and then the refresh indicator is stopped.
                        super.onError(throwable);
                        dataBinding.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void initView() {
        loadData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invite_list;
    }


    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(InviteListActivity.this).inflate(R.layout.layout_invite, parent, false);
            MyHolder holder = new MyHolder(itemView);
            // The row click listener is empty, so tapping a row has no effect.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // Rows are drawn as one card: the first row gets the top shape, the last row the
            // bottom shape, and middle rows plain white. With a single row, position 0 is also the
            // last row but takes the first branch, so it gets only the top shape.
            if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.top_white);
            } else if (position == getItemCount() - 1) {
                holder.itemView.setBackgroundResource(R.drawable.bottom_white);
            } else {
                holder.itemView.setBackgroundResource(R.color.white);
            }
            // Numbering starts at 1, so position 0 shows "1".
            holder.tv_num.setText("" + (position + 1));

            MyInvite invite = list.get(position);
            // Amounts are shown exactly as the server returns them, with a yuan suffix and no
            // formatting.
            holder.tv_charge_num.setText("充值总额：" + invite.getRecharge() + "元");
            holder.tv_consume_sum.setText("消费总额：" + invite.getConsume() + "元");
            holder.tv_name.setText(invite.getName());
            holder.tv_phone.setText("手机号：" + invite.getMobile());
            holder.tv_time.setText(invite.getCreate_time());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The first row gets its own view type, so its holder is recycled apart from the
            // others. onCreateViewHolder ignores the type and inflates the same layout for all
            // rows.
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView tv_num;
            public TextView tv_name;
            public TextView tv_phone;
            public TextView tv_time;
            public TextView tv_consume_sum;
            public TextView tv_charge_num;

            public MyHolder(View itemView) {
                super(itemView);
                this.tv_num = itemView.findViewById(R.id.tv_num);
                this.tv_name = itemView.findViewById(R.id.tv_name);
                this.tv_phone = itemView.findViewById(R.id.tv_phone);
                this.tv_time = itemView.findViewById(R.id.tv_time);
                this.tv_consume_sum = itemView.findViewById(R.id.tv_consume_sum);
                this.tv_charge_num = itemView.findViewById(R.id.tv_charge_num);
            }
        }
    }
}
