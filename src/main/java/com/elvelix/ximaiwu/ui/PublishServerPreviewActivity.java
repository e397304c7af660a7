/*
 * Shows a read-only preview of a service post whose fields arrive as Intent extras, then submits
 * it in two stages. bindPreviewData puts the optional video and the images decoded from the
 * "dynamic_image" JSON array into a ViewPager banner and a horizontal thumbnail list, and init
 * fills in the signed-in user's avatar and name. Tapping publish calls upload(0); its response
 * text is formatted into a confirmation dialog, and confirming there calls upload(1) with the same
 * extras. That call blanks the server_ keys in the "config" preferences and opens MainActivity.
 * Video playback is released when the video page is destroyed and again in onDestroy.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.zenvabex.basiclibrary.widget.LoadingDialog;
import com.zenvabex.basiclibrary.widget.MyDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPublishServerPreviewBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class PublishServerPreviewActivity extends BasicActivity<ActivityPublishServerPreviewBinding> {


    /**
     * Media URLs in banner order: the video URL at index 0 when one exists, then the images.
     * ImageAdapter keeps this same list object, while MyRecyclerAdapter copies its elements.
     */
    ArrayList<String> imageList;
    /**
     * The "video" extra. When it is non-empty, position 0 of imageList and of the banner is the
     * video; ImageAdapter reads it again to decide which page plays video and to set the has_video
     * flag.
     */
    String video = "";
    /**
     * Reassigned every time ImageAdapter builds a page, so it refers to the player of the most
     * recently built page, not necessarily the video page.
     */
    StandardGSYVideoPlayer player;
    /**
     * This and the next two fields are filled only inside upload from extras, and they are used
     * only to decide whether the optional promotion keys go into the request.
     */
    private String expirationDate = "";
    private String awardsSetting = "";
    private String activityPeople = "";
    /**
     * Built in initView. Every upload callback dismisses it only while it is showing, so a dialog
     * that was never shown is left alone.
     */
    LoadingDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Runs before the loading dialog is created; bindPreviewData touches only the views and
        // the two list fields.
        bindPreviewData();

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("上传中...");



    }
    private void bindPreviewData() {
        Intent intent = getIntent();
        video = intent.getStringExtra("video");
        Gson gson = new Gson();
        // Parses the "dynamic_image" extra as a JSON array of strings; for example
        // ["a.jpg","b.jpg"] becomes a two-element ArrayList.
        imageList = gson.fromJson(intent.getStringExtra("dynamic_image"), new TypeToken<ArrayList<String>>() {
        }.getType());
        // Prepends the video so it takes index 0. With video "v.mp4" and the list above, the
        // result is ["v.mp4","a.jpg","b.jpg"], so banner page 0 plays the video and the thumbnail
        // list also begins with the video URL.
        if (!TextUtils.isEmpty(video)) {
            imageList.add(0, video);
        }
        dataBinding.banner.setAdapter(new ImageAdapter(imageList));
        // The adapter is still attached; when the list is empty, the banner view is only taken out
        // of the layout.
        if (imageList.size() == 0) {
            dataBinding.banner.setVisibility(View.GONE);
        }


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvImage.setLayoutManager(mLayoutManager);

        MyRecyclerAdapter adapter = new MyRecyclerAdapter();
        // addItems copies the current elements, so any later change to imageList would not show up
        // in the thumbnail list.
        adapter.addItems(imageList);
        dataBinding.rvImage.setAdapter(adapter);


        dataBinding.tvTitle.setText(intent.getStringExtra("title"));
        dataBinding.tvContent.setText(intent.getStringExtra("detail"));
        // The province, city and address extras are joined with no separator; for example "A" +
        // "B" + "C St" displays as "ABC St".
        dataBinding.tvLocation.setText(intent.getStringExtra("province") + intent.getStringExtra("city") + intent.getStringExtra("address"));

    }

    @Override
    public void init() {
        // Sets the screen to full-screen and then sizes tvStatueBar through ScreentUtils, before
        // the avatar and name are filled from SPUtils.
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);

        ImageUtils.displayRound(dataBinding.ivHead, SPUtils.getAvatar());
        dataBinding.tvName.setText(SPUtils.getName());

    }

    /**
     * Builds the release request from the preview's Intent extras. save is 0 for the first call
     * from the publish button and 1 for the call from the confirmation dialog; the response
     * handling branches on it. The TreeMap keeps the keys in sorted order; "type" is fixed to "6"
     * and "area" to a constant text.
     */
    private void upload(int save) {
        Intent intent = getIntent();
        Map<String, String> map = new TreeMap();

        map.put("type", "6");
        map.put("save", String.valueOf(save));
        map.put("title", intent.getStringExtra("title"));
        map.put("detail", intent.getStringExtra("detail"));
        map.put("video", intent.getStringExtra("video"));
        map.put("video_image", intent.getStringExtra("video_image"));
        map.put("dynamic_image", intent.getStringExtra("dynamic_image"));
        map.put("is_address", intent.getStringExtra("is_address"));
        map.put("province", intent.getStringExtra("province"));
        map.put("city", intent.getStringExtra("city"));
        map.put("address", intent.getStringExtra("address"));
        map.put("longitude", intent.getStringExtra("longitude"));
        map.put("latitude", intent.getStringExtra("latitude"));
        map.put("is_popularize", intent.getStringExtra("is_popularize"));
        map.put("popularize_time", intent.getStringExtra("popularize_time"));
        map.put("exposure_day", intent.getStringExtra("exposure_day"));
        map.put("mobile", intent.getStringExtra("mobile"));
        map.put("is_open", intent.getStringExtra("is_open"));
        map.put("show_time", intent.getStringExtra("show_time"));
        map.put("is_encourage", intent.getStringExtra("is_encourage"));
        map.put("share", intent.getStringExtra("share"));
        map.put("consumption", intent.getStringExtra("consumption"));
        map.put("pre_deposit_xibi", intent.getStringExtra("pre_deposit_xibi"));
        map.put("is_sales_promotion", intent.getStringExtra("is_sales_promotion"));
        map.put("expect", intent.getStringExtra("expect"));
        map.put("expect_describe", intent.getStringExtra("expect_describe"));
        map.put("service_type", intent.getStringExtra("service_type"));
        map.put("video_time", intent.getStringExtra("video_time"));
        map.put("area", "未知");
        //红包数据
        awardsSetting = intent.getStringExtra("sales_promotion_data");
        // These three promotion fields are added only when non-empty, so a missing one is left out
        // of the JSON instead of being sent as an empty value. All of the keys above are put in
        // whatever the extras hold.
        if (StringUtils.isNotEmptyString(awardsSetting)) map.put("sales_promotion_data", this.awardsSetting);
        expirationDate = intent.getStringExtra("sales_promotion_expiration");
        if (StringUtils.isNotEmptyString(expirationDate)) map.put("sales_promotion_expiration", expirationDate);
        activityPeople = intent.getStringExtra("activity_people");
        if (StringUtils.isNotEmptyString(activityPeople)) map.put("activity_people", activityPeople);


        String json = CommonUtils.createJson(map);
        LogUtils.d("josn=" + json);
        RequestBody body = CommonUtils.createBody(json);
        // Posts the JSON body to release with the header from SPUtils.getHead. DefaultObserver is
        // given this activity and true; its onError is still called by the override below.
        RetrofitUtils.getInstance().createService(NewApiService.class).release(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        // First stage: the response data is the amount shown in the confirmation
                        // dialog, and nothing else changes here. Second stage: the preferences are
                        // cleared, the response is toasted and MainActivity replaces this screen.
                        if (save == 0) {
                            showPayConfirmDialog(response.getData());
                        } else {
                            // Blanks the server_ preference keys in two separate edit batches.
                            // commit writes synchronously, so both batches are stored before
                            // MainActivity starts.
                            SharedPreferences share = getSharedPreferences("config", MODE_PRIVATE);
                            share.edit()
                                    .putString("server_title", "")
                                    .putString("server_content", "")
                                    .putString("server_phone", "")
                                    .putString("server_pre", "")
                                    .putString("server_buy_num", "")
                                    .putString("server_buy_num1", "")
                                    .putString("server_day", "")
                                    .putString("server_day1", "")
                                    .putString("server_put_num", "")
                                    .putString("server_put_num1", "")
                                    .putString("server_share_num", "")
                                    .putString("server_share_num1", "")
                                    .commit();
                            share.edit()
                                    .putString("server_title1", "")
                                    .putString("server_content1", "")
                                    .putString("server_phone1", "")
                                    .putString("server_pre1", "")
                                    .commit();
                            ToastUtils.showShort(response.getData());
                            startActivity(new Intent(PublishServerPreviewActivity.this, MainActivity.class));
                            finish();
                        }
                        LogUtils.e("----------" + response.toString());
                        // Runs after either branch, so the dialog is closed whether the
                        // confirmation dialog was opened or the activity is finishing.
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    }

                    @Override
                    public void onFail(BaseBean<String> failBean) {
                        ToastUtils.showShort(failBean.getMsg());
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    }
                });

    }

    /**
     * Click handler for the back and publish views; publishing always begins with the first stage,
     * save=0.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.tv_publish:
               upload(0);
                break;
        }
    }

    /**
     * Horizontal thumbnail list. It owns its own list, filled once through addItems, and every row
     * loads one URL through ImageUtils.display.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {
        ArrayList<String> list = new ArrayList<>();

        public void addItems(ArrayList<String> images) {
                list.addAll(images);
            notifyDataSetChanged();
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(PublishServerPreviewActivity.this).inflate(R.layout.layout_image, parent, false);
            return new MyHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
                // Every row shows iv_content and hides ll_choose. iv_icon and tv_type keep their
                // inflated state.
                holder.iv_content.setVisibility(View.VISIBLE);
                holder.ll_choose.setVisibility(View.GONE);

            ImageUtils.display(holder.iv_content,list.get(position));
        }


        @Override
        public int getItemCount() {
            return list.size();
        }
/**
 * Position 0 gets view type 0 and every other row gets 1. onCreateViewHolder ignores the type, so
 * both inflate layout_image; the split only keeps the first row's holders apart from the others
 * when recycling.
 */
@Override
    public int getItemViewType(int position) {
    if (position == 0){
        return 0;
    }else {
        return 1;
    }
}
        /**
         * Caches the four views of layout_image that this adapter can reach. Only iv_content and
         * ll_choose are changed in onBindViewHolder.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_content;
            public ImageView iv_icon;
            public View ll_choose;
            public TextView tv_type;

            public MyHolder(View itemView) {
                super(itemView);
                iv_content = itemView.findViewById(R.id.iv_content);
                iv_icon = itemView.findViewById(R.id.iv_icon);
                ll_choose = itemView.findViewById(R.id.ll_choose);
                tv_type = itemView.findViewById(R.id.tv_type);
            }
        }
    }

    /**
     * pre is the response data from upload(0), inserted into the total_consume_xidian string with
     * String.format. OK starts upload(1) and then closes the dialog. Cancel only closes it, so
     * only the first-stage request has been sent.
     */
    private void showPayConfirmDialog(String pre) {
        new MyDialog<DialogCommonBinding>(mContext, R.layout.dialog_common) {
            @Override
            public void initDataBinding(DialogCommonBinding binding) {
                binding.tvContent.setText(String.format(getString(R.string.total_consume_xidian), pre));
                binding.tvTitle.setText(getString(R.string.attention));
                binding.tvOk.setOnClickListener(view -> {
                    PublishServerPreviewActivity.this.upload(1);
                    dismiss();
                });
                binding.tvCancel.setOnClickListener(view -> dismiss());
            }
        }.show();
    }

    /**
     * Banner pager. mData is the activity's imageList object itself, and pages are built on demand
     * in instantiateItem and removed in destroyItem.
     */
    public class ImageAdapter extends PagerAdapter {
        ArrayList<String> mData;

        public ImageAdapter(ArrayList<String> data) {
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The object returned by instantiateItem is the page view itself, so identity
            // comparison matches a page to its view.
            return view == o;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page stacks a video player and an ImageView in one FrameLayout, and one of the
            // two is hidden below. Tapping the page opens DetailImageActivity with the whole list,
            // the tapped position and whether index 0 is a video.
            FrameLayout rl = new FrameLayout(PublishServerPreviewActivity.this);
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PublishServerPreviewActivity.this, DetailImageActivity.class);
                    intent.putExtra("image", mData);
                    intent.putExtra("position", position);
                    intent.putExtra("has_video", !TextUtils.isEmpty(video));
                    startActivity(intent);
                }
            });
            rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            player = new StandardGSYVideoPlayer(PublishServerPreviewActivity.this);
            // the field is overwritten by later pages, so keep this page's player
            StandardGSYVideoPlayer pagePlayer = player;
            player.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rl.addView(player);

            ImageView ivContent = new ImageView(PublishServerPreviewActivity.this);
            ivContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ivContent.setScaleType(ImageView.ScaleType.CENTER_CROP);
            rl.addView(ivContent);

            container.addView(rl);
            // Only page 0, and only when a video exists, plays video. Without a video, page 0
            // shows the first image like every other page.
            if (position == 0 && !TextUtils.isEmpty(video)) {
                player.setVisibility(View.VISIBLE);
                ivContent.setVisibility(View.GONE);
                // Loads the video URL from mData into the player that getCurrentPlayer returns,
                // and hides its back button.
                player.getCurrentPlayer().setUp(mData.get(position), false, "");
                player.getBackButton().setVisibility(View.GONE);
                player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses pagePlayer, so full screen opens the video page's player even after
                        // later pages have reassigned the field.
                        pagePlayer.startWindowFullscreen(PublishServerPreviewActivity.this, true, true);
                    }
                });
            } else {
                player.setVisibility(View.GONE);
                ivContent.setVisibility(View.VISIBLE);
                ImageUtils.display(ivContent, mData.get(position));
            }

            return rl;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the FrameLayout returned by instantiateItem for this position; the video
            // page releases its video.
            if (position == 0 && !TextUtils.isEmpty(video)) GSYVideoManager.releaseAllVideos();
            container.removeView((View) object);
        }


    }
    /**
     * Releases playback after the activity is destroyed, in case the banner never destroyed the
     * video page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The layout that BasicActivity binds to dataBinding.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_publish_server_preview;
    }
}
