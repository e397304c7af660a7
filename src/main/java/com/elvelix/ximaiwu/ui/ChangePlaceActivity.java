/*
 * Lets the user pick an address from nearby places. Each onResume starts a thread that registers a
 * result listener on the shared PoiSearch, waits three seconds and then searches nearby for the
 * fixed keyword around Constants.lat and Constants.lng. The listener copies the returned places
 * into the list and refreshes the adapter. Tapping a row returns that place's address,
 * coordinates, province and city to the caller with RESULT_OK and closes the screen. Refresh calls
 * loadData, and load-more just ends its indicator.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityChangePlaceBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

//修改地址
public class ChangePlaceActivity extends BasicActivity<ActivityChangePlaceBinding> {

    /**
     * POI results from the nearby search. Each search's results replace the previous ones.
     */
    ArrayList<PoiInfo> list=new ArrayList<>();
    /**
     * Created in init; each search started in onResume goes through this same instance.
     */
    PoiSearch mPoiSearch;

    public void click(View view) {
        switch (view.getId()){
            case R.id.m_back:
                finish();
                break;
        }
    }

    @Override
    public void init() {
        // The search object is created before any listener is set on it or any search is run from
        // onResume.
        mPoiSearch = PoiSearch.newInstance();
        ScreentUtils.fullScreen(this,true);
        ScreentUtils.setStatueHeight(this,dataBinding.tvStatueBar);

        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));

        // The adapter reads the outer list directly, so filling the list and notifying the adapter
        // is enough to update the rows.
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.rvMain.addItemDecoration(new DividerItemDecoration(this,RecyclerView.VERTICAL));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches nothing; it only stops its indicator after 2000 ms.
                refreshLayout.finishLoadMore(2000);
            }
        });

    }

    @Override
    protected void onResume() {
        // Every resume starts another thread, registers a new listener and runs another search.
        // Its results replace those of the previous search.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The listener is built anew for each search; only onGetPoiResult changes the
                // list, and the other callbacks just log.
                OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
                    public void onGetPoiResult(PoiResult result) {
                        //获取POI检索结果
                        if(result.getAllPoi()!=null) {
                            Log.e("tag", "" + result.getAllPoi());
                            list.clear();
                            list.addAll(result.getAllPoi());
                        }
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        Log.e("tag", "" + result.error);
                    }

                    public void onGetPoiDetailResult(PoiDetailSearchResult result) {
                        //获取Place详情页检索结果
                        Log.e("tag", "onGetPoiDetailResult");
                    }

                    @Override
                    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                        Log.e("tag", "onGetPoiIndoorResult");
                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                        Log.e("tag", "onGetPoiDetailResult");
                    }

                };
                // Setting the listener replaces whichever one an earlier resume registered on the
                // same search object.
                mPoiSearch.setOnGetPoiSearchResultListener(poiListener);


                try {
                    // The wait happens on this background thread, so the screen is shown and
                    // usable while the search is delayed by three seconds.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The search is centred on Constants.lat and Constants.lng, uses the keyword 小区
                // with radius 10000000, and passes pageNum(10).
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .location(new LatLng(Constants.lat, Constants.lng))
                        .radius(10000000)
                        .keyword("小区")
                        .pageNum(10));
            }
        }).start();
        // The base onResume runs only after the search thread has been started.
        super.onResume();
    }

    @Override
    public void initView() {
        loadData();
    }
    public void loadData(){

    }
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {


        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses layout_location, and the click listener is attached once, when the
            // holder is created.
            View itemView = LayoutInflater.from(ChangePlaceActivity.this).inflate(R.layout.layout_location, parent, false);
            final MyHolder holder = new MyHolder(itemView);
            // A tap returns the chosen POI to the caller.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // getAdapterPosition is read at tap time, so the extras come from the place
                    // now shown in that row rather than the position it was first bound to.
                    ToastUtils.showShort("-----------------"+list.get(holder.getAdapterPosition()).getLocation().latitude+"---"+list.get(holder.getAdapterPosition()).getLocation().longitude);
                    intent.putExtra("location",list.get(holder.getAdapterPosition()).getAddress());
                    // Latitude and longitude are sent as strings, built by joining "" with the
                    // double values.
                    intent.putExtra("lat",""+list.get(holder.getAdapterPosition()).getLocation().latitude);
                    intent.putExtra("lng",""+list.get(holder.getAdapterPosition()).getLocation().longitude);
                    intent.putExtra("province",list.get(holder.getAdapterPosition()).getProvince());
                    intent.putExtra("city",list.get(holder.getAdapterPosition()).getCity());
                    // "address" is the area followed by the street address, while "location" holds
                    // the street address alone.
                    intent.putExtra("address",""+list.get(holder.getAdapterPosition()).getArea()+list.get(holder.getAdapterPosition()).getAddress());

                    setResult(RESULT_OK,intent);
                    finish();
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // The name goes in the first line of the row; the second line joins province, city,
            // area and address with no separators.
            holder.tv_name.setText(list.get(position).getName());
            holder.tv_remark.setText(list.get(position).getProvince()
            +list.get(position).getCity()+list.get(position).getArea()+list.get(position).getAddress());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gets type 0 and every later position gets type 1, while
            // onCreateViewHolder inflates the same layout for both.
            switch (position) {//此处可以获取不同的数据类型进行布局
                case 0:
                    return 0;
                default:
                    return 1;
            }
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView tv_name,tv_remark;
            public ImageView iv_head;


            public MyHolder(View itemView) {
                super(itemView);
                tv_name=itemView.findViewById(R.id.tv_name);
                tv_remark=itemView.findViewById(R.id.tv_remark);
                iv_head=itemView.findViewById(R.id.iv_head);
            }
        }


    }
    @Override
    public int getContentView() {
        return R.layout.activity_change_place;
    }
}
