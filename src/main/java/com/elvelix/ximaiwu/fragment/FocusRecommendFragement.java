/*
 * Shows recommended users from the userRecommendConcerns request, each row with a follow button
 * unless the row is the logged-in user. Pull-to-refresh and the first showing call loadData, which
 * replaces the shared list. Tapping follow posts concernsUser for that row and, on success,
 * removes the row from the list. The fragment is itself the click listener handed to the layout
 * binding, and any click routed there opens PhoneFriendActivity.
 */
package com.elvelix.ximaiwu.fragment;

import android.content.Intent;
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
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.RecommendFocus;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentFocusRecommendBinding;
import com.elvelix.ximaiwu.ui.FocusActivity;
import com.elvelix.ximaiwu.ui.PhoneFriendActivity;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class FocusRecommendFragement extends BasicFragment<FragmentFocusRecommendBinding> implements View.OnClickListener {
    /**
     * Rows shown by the adapter; loadData refills it, and it shrinks by one each time a follow
     * succeeds.
     */
    ArrayList<RecommendFocus> list = new ArrayList<>();

    @Override
    public void init() {
        // Hands this fragment to the binding so that views wired in the layout call onClick below.
        dataBinding.setListener(this);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Load-more is off because the recommendation request takes no page and returns all rows
        // at once.
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initView() {
        loadData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_focus_recommend;
    }

    /**
     * Sends only the header from SPUtils.getHead(), with no body or parameters, and replaces the
     * whole list with the reply.
     */
    public void loadData() {
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .userRecommendConcerns(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<RecommendFocus>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<RecommendFocus>> bean) {
                        LogUtils.e("----------" + bean.toString());
                        // The refresh ends before the list is replaced, but both happen in the
                        // same callback, so the order is not visible on screen.
                        dataBinding.refreshLayout.finishRefresh();
                        list.clear();
                        list.addAll(bean.getData());
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<RecommendFocus>> bean) {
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
    public void onClick(View view) {
        // Reacts the same way to whatever view was clicked, since the view argument is not
        // checked.
        startActivity(new Intent(requireContext(), PhoneFriendActivity.class));
    }

    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_fan, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            if (position == 0) {
                holder.itemView.setBackgroundResource(R.drawable.top_white);
            } else if (position == getItemCount() - 1) {
                holder.itemView.setBackgroundResource(R.drawable.bottom_white);
            } else {
                holder.itemView.setBackgroundResource(R.color.white);
            }
            // A null entry leaves the row's texts, image and button untouched, and only the
            // background is set.
            RecommendFocus focus = list.get(position);
            if (focus != null) {
                // Name and id are joined as name(id); for example, a user named x with id 42 shows
                // as x(42).
                holder.tv_name.setText(focus.getName() + "(" + focus.getUser_id() + ")");
                holder.tv_recommond.setText(focus.getAb_name());
                ImageUtils.displayRound(holder.iv_head, focus.getAvatar());
                // Compared with the stored id of the logged-in user; getUser_id must not be null
                // here, because equals is called on it.
                String userId = SPUtils.getUserId();
                // no follow button for the current user
                if (focus.getUser_id().equals(userId)) {
                    holder.tv_focus.setVisibility(View.GONE);
                } else {
                    holder.tv_focus.setVisibility(View.VISIBLE);
                    // A new listener is set on every bind, replacing the one left from the
                    // holder's previous row, so a tap always acts on the item captured for this
                    // position.
                    holder.tv_focus.setOnClickListener(view -> {
                        // The body carries only the target user's id, under user_id.
                        Map<String, String> map = new TreeMap<>();
                        map.put("user_id", focus.getUser_id());
                        String json = CommonUtils.createJson(map);
                        LogUtils.d("json=" + json);
                        RequestBody body = CommonUtils.createBody(json);

                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .concernsUser(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<String>((FocusActivity) getActivity(), true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> bean) {
                                        // Removes the followed item itself rather than a position,
                                        // so the right row goes even if the list shifted while the
                                        // request was in flight; notifyDataSetChanged then redraws
                                        // every row with its top and bottom backgrounds.
                                        list.remove(focus);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFail(BaseBean<String> bean) {
                                        // Shows the server's message on a failed follow and leaves
                                        // the row in place.
                                        ToastUtils.showShort(bean.getMsg());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    });
                }
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Same split as in the search list: only the first row uses type 0, and
            // onCreateViewHolder does not read the type.
            if (position == 0) {
                return 0;
            }
            return 1;
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_head;
            public TextView tv_recommond;
            public TextView tv_name;
            public TextView tv_focus;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                // The tv_recommond field holds the view with id tv_remark, the same view the
                // search list fills from getAutograph.
                tv_recommond = itemView.findViewById(R.id.tv_remark);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_focus = itemView.findViewById(R.id.tv_focus);
            }

        }
    }
}
