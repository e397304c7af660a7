/*
 * Collects a text rating and sends it to one of two endpoints, chosen by the "type" extra. Type 1
 * posts the order id and a whole-number star score to the service evaluation call. Any other type
 * posts the text as a comment on the post under "dynamic_id". initView reads the same "type" to
 * show the rating bar only for type 1, and submit reads it again, so the visible widget matches
 * the request that goes out. Both success paths end in done, which shows a toast and closes the
 * screen.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.bean.MarkNum;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityMarkBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Rates a purchase (type 0, id = post id: the rating becomes a comment on the post, marked as
 * bought) or a finished service order (type 1, id = order id, with a score).
 */
public class MarkActivity extends BasicActivity<ActivityMarkBinding> {

    /**
     * Both extras are read back later: "id" as a String in submit and "type" as an int. A missing
     * type falls back to 0, which takes the comment path.
     */
    public static void startActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, MarkActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_mark;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    @Override
    public void initView() {
        dataBinding.rbScore.setVisibility(getIntent().getIntExtra("type", 0) == 1 ? View.VISIBLE : View.GONE);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String id = getIntent().getStringExtra("id");
        // A TreeMap iterates its keys in sorted order, whatever order they are put in.
        Map<String, String> params = new TreeMap<>();
        params.put("content", dataBinding.etContent.getText().toString());
        NewApiService service = RetrofitUtils.getInstance().createService(NewApiService.class);
        if (getIntent().getIntExtra("type", 0) == 1) {
            params.put("id", id);
            // The rating is cast to int, so the fraction is dropped: a bar showing 3.5 stars sends
            // "3".
            params.put("score", String.valueOf((int) dataBinding.rbScore.getRating()));
            service.userServiceEvaluate(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(params)))
                    .compose(DefaultTransformer.create())
                    .subscribe(new DefaultObserver<String>(this, true) {
                        @Override
                        public void onSuccess(BaseBean<String> bean) {
                            done();
                        }
                    });
        } else {
            params.put("dynamic_id", id);
            service.comment(SPUtils.getHead(), CommonUtils.createBody(CommonUtils.createJson(params)))
                    .compose(DefaultTransformer.create())
                    .subscribe(new DefaultObserver<MarkNum>(this, true) {
                        @Override
                        public void onSuccess(BaseBean<MarkNum> bean) {
                            done();
                        }
                    });
        }
    }

    /**
     * This shared ending is reached only from the onSuccess callbacks, so the screen closes only
     * after the server answers with success.
     */
    private void done() {
        ToastUtils.showShort("评价成功");
        finish();
    }
}
