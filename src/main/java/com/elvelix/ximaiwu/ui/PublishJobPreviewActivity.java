/*
 * Shows a preview of a job or recruitment post built entirely from Intent extras, then sends it to
 * the server in two steps. initView fills a pager whose first page plays the video when a "video"
 * extra is given, followed by the images parsed from the "dynamic_image" JSON. The publish button
 * calls upload(0), and the response data is shown as a price in a confirmation dialog. Confirming
 * calls upload(1), which clears the job_* preference entries, shows a toast and returns to
 * MainActivity. The upload callbacks read loadingDialog, so init must have created it before any
 * response arrives.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.elvelix.ximaiwu.databinding.ActivityPublishJobPreviewBinding;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class PublishJobPreviewActivity extends BasicActivity<ActivityPublishJobPreviewBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets up full-screen mode and the status-bar spacer height, and shows the user's avatar and
     * name from SPUtils. It also creates the loading dialog whose isShowing checks the upload
     * callbacks rely on.
     */
    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        ImageUtils.displayRound(dataBinding.ivHead, SPUtils.getAvatar());
        dataBinding.tvName.setText(SPUtils.getName());
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("上传中...");
    }

    /**
     * Holds the "video" extra, or null when it is missing; every check uses TextUtils.isEmpty,
     * which treats null and "" alike.
     */
    String video = "";

    /**
     * Pager pages in order: with a video, index 0 is the video URL and the images shift up by one.
     */
    ArrayList<String> imageList;

    @Override
    public void initView() {
        Intent intent = getIntent();
        video = intent.getStringExtra("video");

        // "dynamic_image" must hold a JSON array of strings; for example '["a.jpg","b.jpg"]' with
        // video "v.mp4" becomes [v.mp4, a.jpg, b.jpg].
        imageList = new Gson().fromJson(intent.getStringExtra("dynamic_image"), new TypeToken<ArrayList<String>>() {
        }.getType());
        if (!TextUtils.isEmpty(video)) {
            imageList.add(0, video);
        }
        dataBinding.banner.setAdapter(new ImageAdapter(imageList));
        dataBinding.tvTitle.setText(intent.getStringExtra("title"));
        dataBinding.tvContent.setText(intent.getStringExtra("detail"));
        // Province, city and address are joined with no separator, so "A", "B" and "C" show as
        // "ABC".
        dataBinding.tvLocation.setText(intent.getStringExtra("province") + intent.getStringExtra("city") + intent.getStringExtra("address"));
        // A missing job_type counts as 2; 2 selects the apply-job labels, and any other value
        // selects the recruitment labels, both here and in changeType.
        int jobType = intent.getIntExtra("job_type",2);
        changeType(jobType);
        dataBinding.tvJobType.setText(getString(jobType == 2 ? R.string.apply_job : R.string.recruitment));
        dataBinding.tvPosition.setText(intent.getStringExtra("job"));
        dataBinding.tvJobPostion.setText(intent.getStringExtra("job_add"));
        dataBinding.tvJobPrice.setText(intent.getStringExtra("job_payment"));
        dataBinding.tvJobTime.setText(intent.getStringExtra("job_time"));
        // The same "detail" extra fills both tvContent and tvJobContent.
        dataBinding.tvJobContent.setText(intent.getStringExtra("detail"));
    }

    /**
     * Each page is a FrameLayout holding a video player and an ImageView, and exactly one of the
     * two is made visible.
     */
    public class ImageAdapter extends PagerAdapter {
        ArrayList<String> mData;

        public ImageAdapter(ArrayList<String> mData) {
            this.mData = mData;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page layout itself as its key, so an identity comparison
            // is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            FrameLayout layout = new FrameLayout(PublishJobPreviewActivity.this);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the whole list, the tapped index and a has_video flag, so the detail
                    // screen can tell that index 0 is the video rather than an image.
                    Intent intent = new Intent(PublishJobPreviewActivity.this, DetailImageActivity.class);
                    intent.putExtra("image", mData);
                    intent.putExtra("position", position);
                    intent.putExtra("has_video", !TextUtils.isEmpty(video));
                    startActivity(intent);
                }
            });
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The player field is replaced each time a page is created, so it holds the player of
            // the page created last; the fullscreen button keeps this page's player.
            player = new StandardGSYVideoPlayer(PublishJobPreviewActivity.this);
            StandardGSYVideoPlayer pagePlayer = player;
            player.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout.addView(player);

            ImageView view = new ImageView(PublishJobPreviewActivity.this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(view);
            container.addView(layout);
            // Only page 0, and only when a video is set, becomes the player page; every other page
            // loads mData.get(position) as an image.
            if (position == 0 && !TextUtils.isEmpty(video)) {
                player.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                // The URL is set up with caching off and an empty title; playback is not started
                // here.
                player.getCurrentPlayer().setUp(mData.get(position), false, "");
                // The back button is hidden because the pager page has nothing to go back to.
                player.getBackButton().setVisibility(View.GONE);
                player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pagePlayer.startWindowFullscreen(PublishJobPreviewActivity.this, true, true);
                    }
                });
            } else {
                player.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                ImageUtils.display(view, mData.get(position));
            }
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same layout that instantiateItem added for this page; the video page
            // releases its video.
            if (position == 0 && !TextUtils.isEmpty(video)) GSYVideoManager.releaseAllVideos();
            // The object is the FrameLayout returned by instantiateItem, so the cast holds.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by GSYVideoManager after the activity's own teardown, so
        // playback does not outlive the screen.
        GSYVideoManager.releaseAllVideos();
    }


    /**
     * A grid-style image adapter fed through addItems. getItemViewType returns 0 for the first row
     * and 1 for the rest, but onCreateViewHolder ignores the type and inflates layout_image for
     * both.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {
        ArrayList<String> list = new ArrayList<>();

        /**
         * Appends rather than replaces, so calling it twice with the same list shows each item
         * twice; notifyDataSetChanged then rebinds every row.
         */
        public void addItems(ArrayList<String> list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(PublishJobPreviewActivity.this).inflate(R.layout.layout_image, viewGroup, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder viewHolder, int i) {
            // Visibility is set on every bind because recycled holders keep whatever state they
            // were last given.
            viewHolder.iv_content.setVisibility(View.VISIBLE);
            viewHolder.ll_choose.setVisibility(View.GONE);
            ImageUtils.display(viewHolder.iv_content, list.get(i));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            return 1;
        }

        /**
         * Looks up the views of one inflated layout_image once, so binds avoid repeated
         * findViewById calls.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_content, iv_icon;
            public View ll_choose;
            public TextView tv_type;

            public MyHolder(View view) {
                super(view);
                iv_content = view.findViewById(R.id.iv_content);
                iv_icon = view.findViewById(R.id.iv_icon);
                ll_choose = view.findViewById(R.id.ll_choose);
                tv_type = view.findViewById(R.id.tv_type);
            }
        }
    }

    LoadingDialog loadingDialog;

    /**
     * Swaps the four field titles for the two post kinds, using the same test as initView: 2 means
     * apply-job, anything else means recruitment.
     */
    private void changeType(int jobType){
        if(jobType == 2){
            dataBinding.tvPositionTitle.setText(R.string.apply_job_preview_name);
            dataBinding.tvTimeTitle.setText(R.string.apply_job_preview_brief);
            dataBinding.tvAddressTitle.setText(R.string.apply_job_preview_sales_form);
            dataBinding.tvJobPriceTitle.setText(R.string.apply_job_preview_sale_price);
        }else{
            dataBinding.tvPositionTitle.setText(R.string.recruitment_preview_name);
            dataBinding.tvTimeTitle.setText(R.string.recruitment_preview_brief);
            dataBinding.tvAddressTitle.setText(R.string.recruitment_preview_opening_hours);
            dataBinding.tvJobPriceTitle.setText(R.string.recruitment_preview_consume);
        }
    }

    /**
     * Builds the request body from the Intent extras plus a few fixed values and posts it. save is
     * 0 from the publish button and 1 from the confirmation dialog. The two calls differ only in
     * that flag and in how their success is handled.
     */
    private void upload(final int save) {
        Intent intent = getIntent();
        // TreeMap keeps the keys sorted, so iterating the map yields them alphabetically rather
        // than in insertion order.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "5");
        map.put("save", save + "");
        // job_type travels as a string, for example "2" when the extra is missing.
        map.put("job_type", intent.getIntExtra("job_type", 2)+"");
        map.put("title", intent.getStringExtra("title"));
        map.put("detail", intent.getStringExtra("detail"));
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
        map.put("job", intent.getStringExtra("job"));
        map.put("job_time", intent.getStringExtra("job_time"));
        map.put("job_add", intent.getStringExtra("job_add"));
        map.put("job_payment", intent.getStringExtra("job_payment"));
        map.put("video_time", "1");//固定数据
        map.put("area", "未知");//固定数据
        // These three optional fields are sent only when non-empty. The assignment inside each
        // test also stores the value in the matching field.
        if (StringUtils.isNotEmptyString(awardsSetting = intent.getStringExtra("sales_promotion_data"))) {
            map.put("sales_promotion_data", awardsSetting);
        }
        if (StringUtils.isNotEmptyString(expirationDate = intent.getStringExtra("sales_promotion_expiration"))) {
            map.put("sales_promotion_expiration", expirationDate);
        }
        if (StringUtils.isNotEmptyString(activityPeople = intent.getStringExtra("activity_people"))) {
            map.put("activity_people", activityPeople);
        }

        // The map becomes a JSON string and then a RequestBody, which is posted together with
        // SPUtils.getHead().
        String josn = CommonUtils.createJson(map);
        LogUtils.d("josn=" + josn);
        RequestBody body = CommonUtils.createBody(josn);

        RetrofitUtils.getInstance().createService(NewApiService.class).release(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        // On the first pass the server's data string is treated as the price to
                        // show; nothing is cleared or closed yet.
                        if (save == 0) {
                            showPayConfirmDialog(bean.getData());
                        } else {
                            // Blanks the job_* keys in the "config" preferences. commit writes
                            // them synchronously before MainActivity starts.
                            getSharedPreferences("config", MODE_PRIVATE).edit().putString("job_title", "").putString("job_content", "")
                                    .putString("job_phone", "")
                                    .putString("job_pre", "")
                                    .putString("job_price", "")
                                    .putString("job_time", "")
                                    .putString("job_buy_num", "")
                                    .putString("job_day", "")
                                    .putString("job_put_num", "")
                                    .putString("job_share_num", "")
                                    .putString("job_postion", "")
                                    .putString("job_location", "")
                                    .commit();
                            ToastUtils.showShort(bean.getData());
                            // Opens MainActivity and finishes this preview, so pressing back does
                            // not return to the already-published post.
                            startActivity(new Intent(PublishJobPreviewActivity.this, MainActivity.class));
                            PublishJobPreviewActivity.this.finish();
                        }
                        LogUtils.e("----------" + bean.toString());
                        // Dismissal is guarded by isShowing so it is skipped if the dialog is not
                        // on screen; onFail and onError repeat this guard.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(BaseBean<String> bean) {
                        ToastUtils.showShort(bean.getMsg());
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, and only then is the loading
                        // dialog closed.
                        super.onError(e);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Dispatches on the clicked view id: m_back leaves the screen, tv_publish starts the first
     * upload pass, and any other id does nothing.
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
     * Shows the price from the first upload pass in the attention dialog. OK sends the second pass
     * with save 1, while Cancel only closes the dialog and sends nothing further.
     */
    private void showPayConfirmDialog(final String price) {
        new MyDialog<DialogCommonBinding>(mContext, R.layout.dialog_common) {
            @Override
            public void initDataBinding(DialogCommonBinding binding) {
                // The price string is formatted into the total_consume_xidian text, which must
                // contain a matching format placeholder.
                binding.tvContent.setText(String.format(getString(R.string.total_consume_xidian), price));
                binding.tvTitle.setText(getString(R.string.attention));
                binding.tvOk.setOnClickListener(v -> {
                    upload(1);
                    dismiss();
                });
                binding.tvCancel.setOnClickListener(v -> dismiss());
            }
        }.show();
    }

    /**
     * Replaced by each instantiateItem call, so it refers to the player of the most recently
     * created page.
     */
    StandardGSYVideoPlayer player;
    /**
     * Filled only by the conditional assignments in upload; they start as "".
     */
    private String expirationDate = "", awardsSetting = "", activityPeople = "";

    /**
     * Layout id for the ActivityPublishJobPreviewBinding that dataBinding refers to.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_publish_job_preview;
    }
}
