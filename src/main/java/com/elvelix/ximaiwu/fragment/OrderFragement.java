/*
 * Shows the orders the server returns for the stored request header in a pull-to-refresh list, and
 * lets the user act on each one. loadData posts a request built from an empty map and replaces the
 * shared list with the reply. It then switches between the list and the empty view, and it runs on
 * every resume, on each pull-down and after every successful action. MyRecyclerAdapter reads that
 * same list. onBindViewHolder picks each row's title, time rows and buttons from the order's
 * status and promoter flag, and wires the buttons to accept, confirm, chargeback or appeal
 * requests, or to the rating screen.
 */
package com.elvelix.ximaiwu.fragment;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.zenvabex.basiclibrary.newbean.Order1;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentOrderBinding;
import com.elvelix.ximaiwu.ui.MarkActivity;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class OrderFragement extends BasicFragment<FragmentOrderBinding> {

    /**
     * Backing data for the adapter. loadData clears and refills this same object in place, so the
     * adapter must keep reading this field and be told of changes through notifyDataSetChanged.
     */
    ArrayList<Order1> list = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_order;
    }

    @Override
    public void init() {
        // The adapter is created once here and never replaced; loadData reaches it again through
        // getAdapter().
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        // A pull-down simply refetches the whole list; nothing is paged or merged.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Load-more stays off because the request carries no paging parameters and each reply
        // replaces the entire list.
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps rows current after returning from another screen, such
        // as the rating screen opened from a status-3 row.
        loadData();
    }

    @Override
    public void initView() {

    }


    /**
     * Fetches the full order list. The map carries no parameters, so the body holds no fields, and
     * the stored header is the only thing that varies between calls. Every callback path stops the
     * refresh indicator, so a pull-down never stays spinning on success, failure or error.
     */
    public void loadData() {

        Map<String, String> treeMap = new TreeMap<>();
        String json = CommonUtils.createJson(treeMap);
        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class).userServiceOrder(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<ArrayList<Order1>>(OrderFragement.this, true) {
            @Override
            public void onSuccess(BaseBean<ArrayList<Order1>> data) {
                // The list is cleared and refilled rather than reassigned because the adapter
                // reads this field directly; on failure or error the previous rows stay on screen.
                list.clear();
                list.addAll(data.getData());
                dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                dataBinding.refreshLayout.finishRefresh();
                // An empty reply hides the whole refresh layout and shows llEmptyView; a later
                // non-empty reply, such as one from onResume, switches back.
                if (list.size() > 0) {
                    dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                    dataBinding.llEmptyView.setVisibility(View.GONE);
                } else {
                    dataBinding.refreshLayout.setVisibility(View.GONE);
                    dataBinding.llEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(BaseBean<ArrayList<Order1>> data) {
                // A failed reply keeps the old rows and only stops the refresh indicator.
                dataBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first, then the refresh indicator is
                // stopped.
                super.onError(e);
                dataBinding.refreshLayout.finishRefresh();
            }

        });
    }


    /**
     * Adapter over the fragment's list. Every row uses layout_order, and all per-order differences
     * are applied in onBindViewHolder.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        /**
         * The first row gets type 0 and all later rows type 1; onCreateViewHolder inflates the
         * same layout whatever the type.
         */
        @Override
        public int getItemViewType(int pos) {
            if (pos == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflating with the parent but without attaching lets RecyclerView take the correct
            // layout params and attach the row itself.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_order, parent, false);
            return new MyHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            Order1 order1 = list.get(position);
            holder.tv_id.setText(order1.getId());
            holder.tv_penson.setText(order1.getUser_mobile());
            holder.tv_price.setText(order1.getService_price());
            holder.tv_create_time.setText(order1.getCreate_time());

            // Resets the control bar, warning and both buttons, because a previously bound status
            // may have shown or hidden them.
            holder.ll_control.setVisibility(View.GONE);
            holder.tv_warn.setVisibility(View.GONE);
            // reset buttons hidden by a previously bound item
            holder.tv1.setVisibility(View.VISIBLE);
            holder.tv2.setVisibility(View.VISIBLE);

            // Time rows start hidden. Status 0 shows neither, status 1 shows only the start time,
            // and statuses 2 to 5 show both.
            holder.llStartTime.setVisibility(View.GONE);
            holder.llEndTime.setVisibility(View.GONE);
            // Status 0 title: the prefix is five characters, so the red span starts at index 5 and
            // runs over cd. With countdown 3, cd is "(倒计时3天)", which is seven characters, so the
            // span covers 5 to 12, the end of the string.
            if (order1.getStatus() == 0) {
                String cd = "(倒计时" + order1.getCountdown() + "天)";
                SpannableString spanableInfo = new SpannableString("订单等待中" + cd);
                spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), 5, 5 + cd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_title.setText(spanableInfo);
            }
            // This prefix is four characters, hence the span offset of 4 instead of 5.
            if (order1.getStatus() == 1) {
                String cd = "(倒计时" + order1.getCountdown() + "天)";
                SpannableString spanableInfo = new SpannableString("订单接受" + cd);
                spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), 4, 4 + cd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_title.setText(spanableInfo);
                holder.llStartTime.setVisibility(View.VISIBLE);
                holder.tvStartTime.setText(order1.getStart_time());

            }

            // Statuses 2 and 3 use plain titles, with no countdown and no colored span.
            if (order1.getStatus() == 2) {
                holder.tv_title.setText("订单接收人完成");
                holder.llStartTime.setVisibility(View.VISIBLE);
                holder.tvStartTime.setText(order1.getStart_time());

                holder.llEndTime.setVisibility(View.VISIBLE);
                holder.tvEndTime.setText(order1.getEnd_time());

            }
            if (order1.getStatus() == 3) {
                holder.tv_title.setText("订单发起人确认完成");
                holder.llStartTime.setVisibility(View.VISIBLE);
                holder.tvStartTime.setText(order1.getStart_time());

                holder.llEndTime.setVisibility(View.VISIBLE);
                holder.tvEndTime.setText(order1.getEnd_time());

            }
            // Status 4 reuses the five-character offset and is the only status that shows tv_warn.
            if (order1.getStatus() == 4) {
                String cd = "(倒计时" + order1.getCountdown() + "天)";
                SpannableString spanableInfo = new SpannableString("订单申诉中" + cd);
                spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), 5, 5 + cd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_title.setText(spanableInfo);
                holder.tv_warn.setVisibility(View.VISIBLE);

                holder.llStartTime.setVisibility(View.VISIBLE);
                holder.tvStartTime.setText(order1.getStart_time());

                holder.llEndTime.setVisibility(View.VISIBLE);
                holder.tvEndTime.setText(order1.getEnd_time());
            }
            if (order1.getStatus() == 5) {
                String cd = "(倒计时" + order1.getCountdown() + "天)";
                // This prefix is four characters, hence the span offset of 4.
                SpannableString spanableInfo = new SpannableString("订单退单" + cd);
                spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), 4, 4 + cd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_title.setText(spanableInfo);


                holder.llStartTime.setVisibility(View.VISIBLE);
                holder.tvStartTime.setText(order1.getStart_time());

                holder.llEndTime.setVisibility(View.VISIBLE);
                holder.tvEndTime.setText(order1.getEnd_time());
            }
            // With promoter 0, the row labels the other party as order initiator with user_mobile
            // and offers reject/accept on status 0 and complete/chargeback on status 1. Any other
            // promoter value labels the receiver with service_mobile and offers appeal, complete
            // or rating.
            if (order1.getPromoter() == 0) {

                //订单状态（0-待接单，1-已接收，2：接收人完成，3：发起人完成，4：申述中，5：已退单）
                if (order1.getStatus() == 0) {
                    // Status 0 buttons: tv1 rejects and tv2 accepts. Both post the same id to
                    // userServiceAccept and differ only in type, "2" for reject and "1" for
                    // accept.
                    holder.ll_control.setVisibility(View.VISIBLE);
                    holder.tv1.setText("拒绝");
                    holder.tv2.setText("接受");
                    // The listener captures order1, so a click acts on the order bound when the
                    // listener was set. The next bind that reaches this branch replaces it.
                    holder.tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //拒绝接受
                            Map<String, String> map = new TreeMap<>();
                            map.put("id", order1.getId());
                            map.put("type", "2");
                            String json1 = CommonUtils.createJson(map);
                            LogUtils.d("mySign==" + CommonUtils.creatSign(json1.getBytes(), ""));
                            LogUtils.d("josn=" + json1);
                            RequestBody body = CommonUtils.createBody(json1);

                            RetrofitUtils.getInstance().createService(NewApiService.class).userServiceAccept(SPUtils.getHead(), body)
                                    .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<String>(null, false) {
                                @Override
                                public void onSuccess(BaseBean<String> data) {
                                    // On success the server's data string is shown, and the list
                                    // is reloaded so this row picks up its new status.
                                    ToastUtils.showShort(data.getData());
                                    loadData();
                                }

                                @Override
                                public void onFail(BaseBean<String> data) {

                                    // On failure only the server message is shown; the list is not
                                    // reloaded.
                                    ToastUtils.showShort(data.getMsg());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            });
                        }
                    });
                    // Same request as the reject button, but with type "1".
                    holder.tv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //接受命令
                            Map<String, String> map = new TreeMap<>();
                            map.put("id", order1.getId());
                            map.put("type", "1");
                            String json1 = CommonUtils.createJson(map);
                            LogUtils.d("mySign==" + CommonUtils.creatSign(json1.getBytes(), ""));
                            LogUtils.d("josn=" + json1);
                            RequestBody body = CommonUtils.createBody(json1);

                            RetrofitUtils.getInstance().createService(NewApiService.class).userServiceAccept(SPUtils.getHead(), body)
                                    .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<String>(null, false) {
                                @Override
                                public void onSuccess(BaseBean<String> data) {
                                    ToastUtils.showShort(data.getData());
                                    loadData();
                                }

                                @Override
                                public void onFail(BaseBean<String> data) {

                                    ToastUtils.showShort(data.getMsg());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            });
                        }
                    });
                }
                // Status 1 buttons: tv1 sends a completion to userServiceConfirm with type "1",
                // and tv2 sends a chargeback to userServiceChargeback with type "2".
                if (order1.getStatus() == 1) {
                    holder.ll_control.setVisibility(View.VISIBLE);
                    holder.tv1.setText("订单完成");
                    holder.tv2.setText("退单");
                    holder.tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, String> map = new TreeMap<>();
                            map.put("id", order1.getId());
                            map.put("type", "1");
                            String json1 = CommonUtils.createJson(map);
                            LogUtils.d("mySign==" + CommonUtils.creatSign(json1.getBytes(), ""));
                            LogUtils.d("josn=" + json1);
                            RequestBody body = CommonUtils.createBody(json1);

                            RetrofitUtils.getInstance().createService(NewApiService.class).userServiceConfirm(SPUtils.getHead(), body)
                                    .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<String>(null, false) {
                                @Override
                                public void onSuccess(BaseBean<String> data) {
                                    ToastUtils.showShort(data.getData());
                                    loadData();

                                }

                                @Override
                                public void onFail(BaseBean<String> data) {

                                    ToastUtils.showShort(data.getMsg());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            });
                        }
                    });
                    holder.tv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Map<String, String> map = new TreeMap<>();
                            map.put("id", order1.getId());
                            map.put("type", "2");
                            String json1 = CommonUtils.createJson(map);
                            LogUtils.d("mySign==" + CommonUtils.creatSign(json1.getBytes(), ""));
                            LogUtils.d("josn=" + json1);
                            RequestBody body = CommonUtils.createBody(json1);

                            // Chargeback uses its own endpoint; the reply is handled the same way
                            // as the other actions, with a toast and a reload on success.
                            RetrofitUtils.getInstance().createService(NewApiService.class).userServiceChargeback(SPUtils.getHead(), body)
                                    .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<String>(null, false) {
                                @Override
                                public void onSuccess(BaseBean<String> data) {
                                    ToastUtils.showShort(data.getData());
                                    loadData();

                                }

                                @Override
                                public void onFail(BaseBean<String> data) {

                                    ToastUtils.showShort(data.getMsg());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            });
                        }
                    });
                }
                // The person label and number are set after the status branches, so they apply
                // whatever the status.
                holder.tv_person_title.setText("订单发起人");
                holder.tv_penson.setText(order1.getUser_mobile());
            } else {
                // Status 1 on this side offers only an appeal. tv2 is made INVISIBLE rather than
                // GONE so tv1 keeps its position, and the reset at the top of the method restores
                // tv2 on the next bind.
                if (order1.getStatus() == 1) {
                    holder.ll_control.setVisibility(View.VISIBLE);
                    holder.tv1.setText("订单申诉");
                    holder.tv2.setVisibility(View.INVISIBLE);
                    holder.tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //订单申诉
                            Map<String, String> map = new TreeMap<>();
                            map.put("id", order1.getId());
                            String json1 = CommonUtils.createJson(map);
                            LogUtils.d("mySign==" + CommonUtils.creatSign(json1.getBytes(), ""));
                            LogUtils.d("josn=" + json1);
                            RequestBody body = CommonUtils.createBody(json1);

                            RetrofitUtils.getInstance().createService(NewApiService.class).userServiceEid(SPUtils.getHead(), body)
                                    .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<String>(null, false) {
                                @Override
                                public void onSuccess(BaseBean<String> data) {
                                    ToastUtils.showShort(data.getData());
                                    loadData();

                                }

                                @Override
                                public void onFail(BaseBean<String> data) {

                                    ToastUtils.showShort(data.getMsg());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            });
                        }
                    });
                }
                // Status 2 buttons: tv1 confirms completion through userServiceConfirm with only
                // the id, unlike the status-1 promoter branch, which also sends type "1". tv2
                // files an appeal.
                if (order1.getStatus() == 2) {
                    holder.ll_control.setVisibility(View.VISIBLE);
                    holder.tv1.setText("订单完成");
                    holder.tv2.setText("订单申诉");

                    holder.tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //订单完成
                            Map<String, String> map = new TreeMap<>();
                            map.put("id", order1.getId());
                            String json1 = CommonUtils.createJson(map);
                            LogUtils.d("mySign==" + CommonUtils.creatSign(json1.getBytes(), ""));
                            LogUtils.d("josn=" + json1);
                            RequestBody body = CommonUtils.createBody(json1);

                            RetrofitUtils.getInstance().createService(NewApiService.class).userServiceConfirm(SPUtils.getHead(), body)
                                    .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<String>(null, false) {
                                @Override
                                public void onSuccess(BaseBean<String> data) {
                                    // The reload is started before the toast here. The fetch runs
                                    // asynchronously, so the toast still appears while it loads.
                                    loadData();
                                    ToastUtils.showShort(data.getData());

                                }

                                @Override
                                public void onFail(BaseBean<String> data) {

                                    ToastUtils.showShort(data.getMsg());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            });
                        }
                    });
                    holder.tv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //订单申诉
                            Map<String, String> map = new TreeMap<>();
                            map.put("id", order1.getId());
                            String json1 = CommonUtils.createJson(map);
                            LogUtils.d("mySign==" + CommonUtils.creatSign(json1.getBytes(), ""));
                            LogUtils.d("josn=" + json1);
                            RequestBody body = CommonUtils.createBody(json1);

                            RetrofitUtils.getInstance().createService(NewApiService.class).userServiceEid(SPUtils.getHead(), body)
                                    .compose(DefaultTransformer.create()).subscribe(new DefaultObserver<String>(null, false) {
                                @Override
                                public void onSuccess(BaseBean<String> data) {
                                    ToastUtils.showShort(data.getData());
                                    loadData();

                                }

                                @Override
                                public void onFail(BaseBean<String> data) {

                                    ToastUtils.showShort(data.getMsg());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            });
                        }
                    });

                }
                // Status 3 offers rating only. tv1 is hidden when is_evaluate is 1, and tv2 is
                // always hidden.
                if (order1.getStatus() == 3) {
                    if (order1.getIs_evaluate() == 1) {
                        holder.tv1.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tv1.setVisibility(View.VISIBLE);
                    }
                    holder.ll_control.setVisibility(View.VISIBLE);
                    holder.tv1.setText("去评价");
                    holder.tv2.setVisibility(View.INVISIBLE);
                    holder.tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the rating screen with the order id and 1 without any network
                            // call. The list refreshes through onResume when the user comes back.
                            MarkActivity.startActivity(getActivity(), order1.getId(), 1);
                        }
                    });
                }
                // Overrides the user_mobile set at the top of the method with service_mobile, so
                // rows from this side show the receiver's number.
                holder.tv_person_title.setText("订单接收人");
                holder.tv_penson.setText(order1.getService_mobile());

            }


        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so it always matches after loadData's
            // clear-and-refill and notifyDataSetChanged.
            return list.size();
        }

        /**
         * Looks up every view once per inflated row, so rebinding a recycled row needs no further
         * findViewById calls.
         */
        public class MyHolder extends RecyclerView.ViewHolder {

            public TextView tv1, tv2;

            public TextView tv_id;
            public TextView tv_price;
            public TextView tv_person_title;
            public TextView tv_penson;
            public TextView tv_title;
            public View ll_control;
            public TextView tv_warn;
            private TextView tv_create_time;
            private LinearLayout llStartTime;
            private LinearLayout llEndTime;
            private TextView tvStartTime;
            private TextView tvEndTime;


            public MyHolder(View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv1);
                tv2 = itemView.findViewById(R.id.tv2);
                tv_id = itemView.findViewById(R.id.tv_id);
                tv_price = itemView.findViewById(R.id.tv_price);
                tv_person_title = itemView.findViewById(R.id.tv_person_title);
                tv_penson = itemView.findViewById(R.id.tv_penson);
                tv_title = itemView.findViewById(R.id.tv_title);
                ll_control = itemView.findViewById(R.id.ll_control);
                tv_warn = itemView.findViewById(R.id.tv_warn);
                tv_create_time = itemView.findViewById(R.id.tv_create_time);
                // The time-row fields use the ids ll_server_start_time, ll_server_end_time,
                // tv_start_server_time and tv_end_server_time, which differ from the field names.
                llStartTime = itemView.findViewById(R.id.ll_server_start_time);
                llEndTime = itemView.findViewById(R.id.ll_server_end_time);

                tvStartTime = itemView.findViewById(R.id.tv_start_server_time);
                tvEndTime = itemView.findViewById(R.id.tv_end_server_time);

            }
        }


    }


}
