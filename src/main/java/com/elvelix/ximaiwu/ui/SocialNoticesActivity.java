/*
 * Shows the community notice list and reloads it from the server each time the screen resumes.
 * initView reads the launch extras (module ids and whether the screen was opened from the dialog)
 * and binds an adapter to a list that the screen owns. getNoticeList posts the city, module ids
 * and admin flag, then refills that same list in place. Tapping a row opens the detail screen. The
 * add button opens the editor, and it is visible only to admins who did not come from the dialog.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.bean.SocialNoticeBean;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.adapter.SocialNoticeAdapter;
import com.elvelix.ximaiwu.databinding.ActivitySocialNoticesBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

/**
 * 社区公告列表
 */
public class SocialNoticesActivity extends BasicActivity<ActivitySocialNoticesBinding> {
    /**
     * The adapter holds this same list object, so results are cleared and added here instead of
     * assigning a new list.
     */
    private List<SocialNoticeBean> mNoticeList = new ArrayList<>();
    private SocialNoticeAdapter mAdapter;

    /**
     * Hides the add button when true, and is passed on to the detail screen.
     */
    private boolean mIsFromDialog = false;
    /**
     * Module ids from the launch extras; sent as module_id and handed to the editor; null when the
     * extra is absent.
     */
    private String mIds = null;

    @Override
    public int getContentView() {
        return R.layout.activity_social_notices;
    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
    }

    /**
     * The extra keys "ids" and "isFromDialog" must match the keys read in getReceivedData.
     */
    public static void startActivity(Context context, String ids, boolean isFromXiaoquDialog){
        Intent intent = new Intent(context, SocialNoticesActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("isFromDialog", isFromXiaoquDialog);
        context.startActivity(intent);
    }

    private void getReceivedData(){
        int shezhang = SPUtils.getShezhang();
        // Only a stored value of exactly 1 counts as admin. For example, 1 with isFromDialog false
        // shows the add button, while 1 with isFromDialog true hides it.
        boolean isAdmin = shezhang == 1;

        mIds = getIntent().getStringExtra("ids");
        mIsFromDialog = getIntent().getBooleanExtra("isFromDialog", false);

        if(isAdmin && !mIsFromDialog){
            dataBinding.tvAdd.setVisibility(View.VISIBLE);
        }else{
            dataBinding.tvAdd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume shows notices added or changed on the editor or detail screens
        // once the user comes back.
        getNoticeList();
    }

    @Override
    public void initView() {
        getReceivedData();

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new SocialNoticeAdapter(this, mNoticeList);
        dataBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new SocialNoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SocialNoticeBean bean) {
                onLookClick(bean);
            }
        });
    }

    /**
     * Dispatches on view id; clicks from any other view fall through and do nothing.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_add:
                onAddClick();
                break;
        }
    }

    private void onLookClick(SocialNoticeBean bean){
        SocialNoticeDetailActivity.startActivity(this, bean.getId(), mIsFromDialog);
    }

    private void onAddClick(){
        // Opens the editor with the current module ids; the third argument is passed as null.
        SocialNoticeEditActivity.startActivity(this, mIds, null);
    }

    //公告列表
    private void getNoticeList(){
        // A TreeMap sorts the keys, so the JSON body always lists area_name, is_admin and
        // module_id in that order.
        Map<String, String> map = new TreeMap<>();
        map.put("area_name", SPUtils.getCurrentCity());
        map.put("module_id", mIds);
        // Sends the stored admin value as text, for example "1".
        map.put("is_admin", SPUtils.getShezhang() + "");
        RequestBody body = CommonUtils.createBody(CommonUtils.createJson(map));
        RetrofitUtils.getInstance().createService(NewApiService.class).getNoticeList(SPUtils.getHead(), body).compose(DefaultTransformer.create()).subscribe(new DefaultObserver<List<SocialNoticeBean>>(SocialNoticesActivity.this, false) {
            @Override
            public void onSuccess(BaseBean<List<SocialNoticeBean>> bean) {
                // Clearing before adding replaces the old rows instead of appending duplicates on
                // each resume.
                mNoticeList.clear();
                mNoticeList.addAll(bean.getData());
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
