/*
 * Shows a paged list of reviewed items, requested with type "3", together with two earnings
 * summary lines. loadData() keeps a 1-based page counter. A pull-to-refresh or a type-4 message
 * resets it to 0, so the next request asks for page 1 and the list is cleared when that page
 * arrives. Load-more appends the next page. getExamineProfit() starts two independent requests
 * whose results are stored in examineProfit and profitTotal, and each response re-renders both
 * summary lines through setVerify(), so the text fills in whichever order the responses arrive.
 */
package com.elvelix.ximaiwu.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dueeeke.videoplayer.player.VideoView;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicFragment;
import com.zenvabex.basiclibrary.basic.MessageEvent;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.ExamineProfit;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.zenvabex.basiclibrary.newbean.ProfitTotal;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentHomeHouseBinding;
import com.elvelix.ximaiwu.manager.QuestionMarkManager;
import com.elvelix.ximaiwu.ui.MyOnScrollListener;
import com.elvelix.ximaiwu.ui.MyRecyclerAdapter;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class HomeReviewedFragment extends BasicFragment<FragmentHomeHouseBinding> {
    MyRecyclerAdapter adapter;
    VideoView ijkplayer;
    int center = -1;
    /**
     * Number of the last page requested; 0 means none yet, so the next loadData() sends page 1.
     */
    int page = 0;

    @Override
    public void reload() {
        super.reload();

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Message type 4 triggers the same full reload as pull-to-refresh: the first page plus
        // both summaries.
        if (event.type == 4) {
            page = 0;
            loadData();
            getExamineProfit();
        }
    }

    @Override
    public void init() {
        ijkplayer = new VideoView(requireContext());
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyRecyclerAdapter();
        //是否是后台管理
        adapter.setAdmin(true);
        adapter.setContext(requireContext());
        dataBinding.rvMain.setAdapter(adapter);
        MyOnScrollListener myOnScrollListener = new MyOnScrollListener(requireContext(), adapter);
        dataBinding.rvMain.addOnScrollListener(myOnScrollListener);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // loadData() pre-increments, so this requests the first page
                page = 0;
                loadData();
                getExamineProfit();
            }
        });
        // Load-more only extends the list; the summary lines are refetched only on refresh, on
        // first display or on a type-4 message.
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        dataBinding.tvType.setVisibility(View.GONE);
        dataBinding.llTop.setVisibility(View.VISIBLE);
        dataBinding.tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionMarkManager.INSTANCE.showDialog(getActivity(),"已审核",null);
            }
        });

    }

    /**
     * Sends the examine-profit request and then calls loadProfitTotal() without waiting for the
     * response, so the two requests run concurrently and neither depends on the other's result.
     */
    private void getExamineProfit() {
        RetrofitUtils.getInstance().createService(NewApiService.class).getExamineProfit(SPUtils.getHead()).compose(DefaultTransformer.create()).subscribe(new DefaultObserver<ExamineProfit>(this, true) {
            @Override
            public void onSuccess(BaseBean<ExamineProfit> bean) {
                // Renders with this fresh value and whatever profitTotal holds at the moment,
                // which may still be null or left over from an earlier load.
                examineProfit = bean.getData();
                setVerify(examineProfit, profitTotal);
            }
        });
        loadProfitTotal();

    }

    private void loadProfitTotal() {
        RetrofitUtils.getInstance().createService(NewApiService.class).examineProfitTotal(SPUtils.getHead()).compose(DefaultTransformer.create()).subscribe(new DefaultObserver<ProfitTotal>(this, true) {
            @Override
            public void onSuccess(BaseBean<ProfitTotal> bean) {
                profitTotal = bean.getData();
                setVerify(examineProfit, profitTotal);
            }

            // A failure or error gets only the base observer's handling, so profitTotal keeps its
            // previous value and the text is not re-rendered from this request.
            @Override
            public void onFail(BaseBean<ProfitTotal> bean) {
                super.onFail(bean);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Latest responses, kept between callbacks so either one can render both lines. They are never
     * reset, so during a refresh the first reply is shown next to the previous value of the other.
     */
    private ExamineProfit examineProfit;
    private ProfitTotal profitTotal;

    /**
     * Null arguments fall back to zeros, so the text is always set even before both responses
     * arrive. For example, if only totalBean has arrived, with count 5, the first line shows 5
     * with a month value of 0.
     */
    private void setVerify(ExamineProfit totalBean, ProfitTotal month) {
        int count = 0;
        float cms_percentage = 0;
        float cms_salary = 0;
        float month_salary = 0;
        if (totalBean != null) {
            count = totalBean.getCount();
            cms_salary = totalBean.getCms_salary();
            cms_percentage = totalBean.getCms_percentage();
        }
        if (month != null) {
            month_salary = month.getMonth_percentage();
        }
        // The first line pairs the count from one response with the month figure from the other;
        // the second line uses only examine-profit values.
        dataBinding.tvNoVerify.setText(getString(R.string.posts_total, count, month_salary));
        dataBinding.tvVerify.setText(getString(R.string.salary_rake, cms_salary, cms_percentage));
    }

    public void loadData() {

        // TreeMap keeps its keys in sorted order rather than insertion order.
        Map<String, String> infoMap = new TreeMap<>();
        infoMap.put("type", "3");
        infoMap.put("position", "");
        // The page advances when the request is built, not when it succeeds; a failure steps it
        // back, so the next load-more asks for the same page again.
        infoMap.put("page", String.valueOf(++page));
        String josn = CommonUtils.createJson(infoMap);
        LogUtils.d("josn=" + josn);
        RequestBody body = CommonUtils.createBody(josn);
        RetrofitUtils.getInstance().createService(NewApiService.class).reviewed(SPUtils.getHead(), body).compose(DefaultTransformer.create()).subscribe(new DefaultObserver<FilmList>(this, true) {
            @Override
            public void onSuccess(BaseBean<FilmList> bean) {
                LogUtils.e("----------" + bean.toString());
                // page is 1 only for a first load or a refresh, so the old rows are dropped just
                // before the new first page is added; later pages are appended.
                if (page == 1) {
                    adapter.clear();
                }
                // Any exception from stopping the spinners is swallowed so that the rows below are
                // still added.
                try {
                    dataBinding.refreshLayout.finishLoadMore();
                    dataBinding.refreshLayout.finishRefresh();
                } catch (Exception e) {

                }
                adapter.adds(bean.getData().getList());

            }

            // Stops the spinners and steps the page back.
            @Override
            public void onFail(BaseBean<FilmList> bean) {
                page--;
                try {
                    dataBinding.refreshLayout.finishLoadMore();
                    dataBinding.refreshLayout.finishRefresh();
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Unlike onFail, this also runs the base observer's handling before stepping the
                // page back.
                super.onError(throwable);
                page--;
                try {
                    dataBinding.refreshLayout.finishLoadMore();
                    dataBinding.refreshLayout.finishRefresh();
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void initView() {
        // First display loads page 1 and both summary lines.
        loadData();
        getExamineProfit();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_house;

    }

}
