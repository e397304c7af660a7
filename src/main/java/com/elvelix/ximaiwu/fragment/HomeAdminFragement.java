/*
 * Shows posts awaiting admin review in a list, with a header of review counts and earnings above
 * it. loadData sends type 3 to the examine request and flattens the nested reply into the shared
 * adapter. getExamineProfit starts two separate requests, caches each result in a field, and
 * setVerify merges the two each time either one arrives. The first showing, pull-to-refresh and a
 * message event of type 4 all rerun both loads, and pausing the fragment pauses video in the
 * adapter.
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
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.ExamineProfit;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.AdminReviewBean;
import com.zenvabex.basiclibrary.newbean.FilmList;
import com.zenvabex.basiclibrary.newbean.ProfitTotal;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.FragmentHomeHouseBinding;
import com.elvelix.ximaiwu.manager.QuestionMarkManager;
import com.elvelix.ximaiwu.ui.MyOnScrollListener;
import com.elvelix.ximaiwu.ui.MyRecyclerAdapter;
import com.elvelix.ximaiwu.ui.inter.IVideo;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class HomeAdminFragement extends BasicFragment<FragmentHomeHouseBinding> implements IVideo {

    VideoView ijkplayer;
    /**
     * Created in init and used by loadData and pauseVideo; it is null until init runs.
     */
    MyRecyclerAdapter adapter;
    /**
     * Cached replies from the two header requests; each stays null until its own request succeeds,
     * and setVerify treats null as zeros.
     */
    private ExamineProfit examineProfit;
    private ProfitTotal profitTotal;

    @Override
    public void reload() {
        super.reload();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Event type 4 triggers the same refresh as a pull, reloading the list and the header
        // together.
        if(event.type == 4) {
            loadData();
            getExamineProfit();
        }
    }

    @Override
    public void init() {
        ijkplayer = new VideoView(requireContext());
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyRecyclerAdapter();
        // Admin mode is set before the adapter is attached, so the first bind already uses it.
        adapter.setAdmin(true);
        adapter.setContext(requireContext());
        dataBinding.rvMain.setAdapter(adapter);
        // The scroll listener gets the same adapter instance, so it acts on the rows this fragment
        // fills.
        MyOnScrollListener myOnScrollListener = new MyOnScrollListener(requireContext(), adapter);
        dataBinding.rvMain.addOnScrollListener(myOnScrollListener);
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                getExamineProfit();
            }
        });
        dataBinding.refreshLayout.setEnableLoadMore(false);

        // Hides the type label and shows the top summary bar that setVerify fills.
        dataBinding.tvType.setVisibility(View.GONE);
        dataBinding.llTop.setVisibility(View.VISIBLE);

        dataBinding.tvQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help dialog through the QuestionMarkManager singleton, passing a fixed
                // string and null.
                QuestionMarkManager.INSTANCE.showDialog(getActivity(), "\u5f85\u5ba1\u6838",null);
            }
        });
    }

    /**
     * Starts the profit request and then, without waiting, the total request, so the two replies
     * may arrive in either order; setVerify runs after each one and draws from whichever fields
     * are filled.
     */
    private void getExamineProfit() {
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .getExamineProfit(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ExamineProfit>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ExamineProfit> bean) {
                        examineProfit = bean.getData();
                        // Also passes the cached total, which is still null on the first load if
                        // its reply has not come yet.
                        setVerify(examineProfit, profitTotal);
                    }
                });
        loadProfitTotal();
    }

    private void loadProfitTotal() {
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .examineProfitTotal(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ProfitTotal>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ProfitTotal> bean) {
                        profitTotal = bean.getData();
                        setVerify(examineProfit, profitTotal);
                    }

                    @Override
                    public void onFail(BaseBean<ProfitTotal> bean) {
                        super.onFail(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fills both header texts from the two cached replies, using 0 for any that is missing. For
     * example, a count of 12 and a monthly percentage of 3.5 go into posts_total as 12 and 3.5,
     * while a missing profit reply prints the count, salary and rake as 0.
     */
    private void setVerify(ExamineProfit examineProfit, ProfitTotal profitTotal) {
        int total = 0;
        float salary = 0f;
        float rake = 0f;
        float allTotal = 0f;
        if (examineProfit != null) {
            total = examineProfit.getCount();
            salary = examineProfit.getCms_salary();
            rake = examineProfit.getCms_percentage();
        }
        if(profitTotal != null) {
            allTotal = profitTotal.getMonth_percentage();
        }
        dataBinding.tvNoVerify.setText(getString(R.string.posts_total, total, allTotal));
        dataBinding.tvVerify.setText(getString(R.string.salary_rake, salary, rake));
    }

    /**
     * Posts type "3" to examine and shows the reply's list of lists as one flat list; a failure
     * keeps the old rows.
     */
    public void loadData() {
        Map<String, String> map = new TreeMap<>();
        map.put("type", "3");
        RequestBody body = CommonUtils.createBody(CommonUtils.createJson(map));

        RetrofitUtils.getInstance().createService(NewApiService.class)
                .examine(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<AdminReviewBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<AdminReviewBean> bean) {
                        // Cleared only on success, so a failed reload leaves the previous rows
                        // visible.
                        adapter.clear();
                        List<List<FilmList.Film>> list = bean.getData().getList();
                        List<FilmList.Film> temp = new ArrayList<>();
                        // Flattens in order; for example, [[a, b], [c]] becomes [a, b, c].
                        for(List<FilmList.Film> films : list) {
                            temp.addAll(films);
                        }
                        adapter.adds(temp);
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(BaseBean<AdminReviewBean> bean) {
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
        getExamineProfit();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_house;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video stops when the fragment leaves the foreground, after the base class has handled
        // the pause.
        pauseVideo();
    }

    @Override
    public void pauseVideo() {
        // The adapter is set only in init, so a call before then does nothing.
        if (adapter != null) {
            adapter.onPause();
        }
    }
}
