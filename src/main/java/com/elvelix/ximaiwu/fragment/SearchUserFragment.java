/*
 * Lists users who match the saved search term in a paged, pull-to-refresh list, using an inner
 * adapter that reads straight from the fragment's list field. loadData posts the term and page to
 * searchUser. On page 1 the list is cleared before the new users are added, later pages append,
 * and the adapter is told the whole data set changed. Tapping a row opens that user's page by user
 * id, and each row's follow button is hidden. reload runs on first show, on refresh and on type 3
 * events.
 */
package com.elvelix.ximaiwu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.basic.MessageEvent;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.RecommendFocus;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentSearchUserBinding;
import com.elvelix.ximaiwu.ui.FocusPersonActivity;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Users whose name (or phone) matches the saved search term; a row opens the user's page.
 */
public class SearchUserFragment extends BasicFragment<FragmentSearchUserBinding> {
    /**
     * Backing store shared with the inner adapter, which reads its size and items from here
     * directly; only onSuccess changes it.
     */
    private final ArrayList<RecommendFocus> list = new ArrayList<>();
    /**
     * Current page: reload resets it to 1 and load-more raises it.
     */
    int mPage = 1;

    public static SearchUserFragment newInstance(int index) {
        SearchUserFragment fragment = new SearchUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_search_user;
    }

    @Override
    public void init() {
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        // This is the inner adapter defined below, which holds no data of its own and reads list.
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> reload());
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            loadData();
        });
    }

    @Override
    public void initView() {
        reload();
    }

    @Override
    public void reload() {
        mPage = 1;
        loadData();
    }

    public void loadData() {
        Map<String, String> map = new TreeMap<>();
        map.put("search", SPUtils.getSearch());
        // No type is sent, and loadData never reads the index argument that newInstance stores.
        map.put("page", String.valueOf(mPage));
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .searchUser(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(map)))
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<RecommendFocus>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<RecommendFocus>> t) {
                        // Page 1 clears first so that a refresh or a new term replaces the old
                        // results; with two pages shown, a refresh leaves only the new first page.
                        if (mPage == 1) {
                            list.clear();
                        }
                        list.addAll(t.getData());
                        // The adapter keeps no copy, so this call is what makes the new contents
                        // of list appear on screen.
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<RecommendFocus>> t) {
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Type 3: a new term was searched.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.type == 3) {
            reload();
        }
    }

    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MyHolder holder = new MyHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_fan, parent, false));
            // The listener is set once per holder and looks up the holder's current position on
            // each tap, so a recycled holder opens the user it now shows.
            holder.itemView.setOnClickListener(v -> FocusPersonActivity.startActivity(getContext(), list.get(holder.getAdapterPosition()).getUser_id()));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            RecommendFocus user = list.get(position);
            holder.tv_name.setText(user.getName());
            // The second line of a row shows the user's ab_name field.
            holder.tv_remark.setText(user.getAb_name());
            ImageUtils.displayRound(holder.iv_head, user.getAvatar());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_head;
            public TextView tv_name;
            public TextView tv_remark;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_remark = itemView.findViewById(R.id.tv_remark);
                // Hides the follow button of the shared row layout, since rows here only open the
                // user's page.
                itemView.findViewById(R.id.tv_focus).setVisibility(View.GONE);
            }
        }
    }
}
