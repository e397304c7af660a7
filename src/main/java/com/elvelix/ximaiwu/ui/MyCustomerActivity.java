/*
 * Shows the buyers of one published item in a pull-to-refresh list and lets the user copy a phone
 * number or open a buyer's details. The item id comes from the launching Intent and is posted to
 * the seePurchaser endpoint. The reply replaces the shared list field, which the inner adapter
 * reads for its count, binding and clicks. The first load runs from initView, after init has set
 * up the list and listeners, and each pull-to-refresh repeats that load.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.MyCustomers;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityMyCustomerBinding;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.UiUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

/*我的客户*/
public class MyCustomerActivity extends BasicActivity<ActivityMyCustomerBinding> {




    public void click(View v) {
        if(v.getId()==R.id.m_back){
            finish();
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No page request is made here; the footer just stops after a 2000 ms delay, so
                // the list only ever holds what one refresh returned.
                refreshLayout.finishLoadMore(2000);
            }
        });


    }

    /**
     * The one data source shared by loadData and the adapter; it is changed only in onSuccess, on
     * each load.
     */
    ArrayList<MyCustomers.ListBean> list = new ArrayList<>();



    /**
     * Builds a JSON body with the single key dynamic_id set to the "id" extra, sends it with the
     * stored header, and on a reply refills the list and stops the refresh animation.
     */
    public void loadData() {

        String id = getIntent().getStringExtra("id");

        Map<String, String> map = new TreeMap<>();
        map.put("dynamic_id", id);
        String json = CommonUtils.createJson(map);
        LogUtils.d("josn=" + json);
        RequestBody body = CommonUtils.createBody(json);

        // The Retrofit call is wrapped by DefaultTransformer and handled by DefaultObserver, which
        // hands back one of onSuccess, onFail or onError.
        RetrofitUtils.getInstance().createService(NewApiService.class).seePurchaser(SPUtils.getHead(), body).compose(DefaultTransformer.<MyCustomers>create()).subscribe(new DefaultObserver<MyCustomers>(this,true) {
            @Override
            public void onSuccess(BaseBean<MyCustomers> t) {
                LogUtils.e("----------"+t.toString());
                // Clearing before addAll makes each reply replace the rows instead of adding to
                // them, so pulling to refresh twice shows no duplicates.
                list.clear();
                list.addAll(t.getData().getList());
                // The total shown comes from the server's count field, not from list.size(), so
                // the two can differ if the reply sends only part of the list.
                dataBinding.tvPersonNum.setText("共计 "+t.getData().getCount()+" 个购买者");
                dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                dataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFail(BaseBean<MyCustomers> t) {
                dataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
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
        return R.layout.activity_my_customer;
    }



    /**
     * Reads the activity's list directly, so it must be told of changes through
     * notifyDataSetChanged after the list is refilled.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder>{

        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView tv_name;
            public TextView tv_remark;
            public TextView tv_phone;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_remark = itemView.findViewById(R.id.tv_remark);
                tv_phone = itemView.findViewById(R.id.tv_phone);
            }
        }


        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MyCustomerActivity.this).inflate(R.layout.layout_customer, parent, false);
            MyHolder holder = new MyHolder(view);
            // The listeners are set once per holder and look up the row with getAdapterPosition at
            // click time, so a recycled view acts for the row it shows now. Each extra is joined
            // to "" to make a String; a null field becomes the text "null".
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyCustomerActivity.this, CustomerInfroActivity.class);
                    intent.putExtra("id",list.get(holder.getAdapterPosition()).getId()+"");
                    intent.putExtra("address",""+ list.get(holder.getAdapterPosition()).getAddress());
                    intent.putExtra("person",""+ list.get(holder.getAdapterPosition()).getAddressee());
                    intent.putExtra("phone",""+ list.get(holder.getAdapterPosition()).getPhone());
                    startActivity(intent);
                }
            });
            holder.tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the phone text copies the number instead of opening the details
                    // screen.
                    UiUtils.copy(MyCustomerActivity.this,list.get(holder.getAdapterPosition()).getPhone());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.tv_name.setText(list.get(position).getName());
            // The real name goes in parentheses after the name; when it is empty or null the field
            // is made INVISIBLE, so it keeps its space in the row.
            holder.tv_remark.setText("("+ list.get(position).getReal_name()+")");
            if(TextUtils.isEmpty(list.get(position).getReal_name())){
                holder.tv_remark.setVisibility(View.INVISIBLE);
            }else{
                holder.tv_remark.setVisibility(View.VISIBLE);
            }
            holder.tv_phone.setText(list.get(position).getPhone());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The first row gets its own type, so its holder is pooled apart from the others,
            // though onCreateViewHolder builds the same layout for both types.
            if (position==0){
                return 0;
            }else{
                return 1;
            }

        }
    }


}
