/*
 * Loads one post and its comments over NewApiService, binds them into rvMain, and runs each user
 * action from a click handler that builds a request body and calls the same service. Shared fields
 * carry the state between handlers: content is the last loaded post, list the comments, admin the
 * moderation level, and showGet, canhide, comment_id and num hold the selection, bottom-bar, reply
 * and quantity state. onResume and pull-to-refresh call loadData and loadComments, and several
 * successful actions call one of them again. Each loadData reply redraws the header and the bottom
 * bar. The header video shares one GSYVideoHelper with the list's scroll listener.
 */
package com.elvelix.ximaiwu.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.basic.MessageEvent;
import com.zenvabex.basiclibrary.bean.MarkNum;
import com.zenvabex.basiclibrary.bean.ReportReasonBean;
import com.zenvabex.basiclibrary.bean.SubmitBuy;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding;
import com.zenvabex.basiclibrary.http.BaseImpl;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.DetailComment;
import com.zenvabex.basiclibrary.newbean.FilmBean;
import com.zenvabex.basiclibrary.newbean.PayConfirmBean;
import com.zenvabex.basiclibrary.utils.DisplayUtils;
import com.zenvabex.basiclibrary.utils.KeyboardUtil;
import com.zenvabex.basiclibrary.widget.MyDialog;
import com.google.gson.Gson;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityDetailBinding;
import com.elvelix.ximaiwu.databinding.DialogBuyPhoneBinding;
import com.elvelix.ximaiwu.databinding.DialogCallBinding;
import com.elvelix.ximaiwu.databinding.DialogChooseTypeBinding;
import com.elvelix.ximaiwu.databinding.DialogPayBinding;
import com.elvelix.ximaiwu.databinding.DialogPayPhoneBinding;
import com.elvelix.ximaiwu.databinding.DialogShowPhoneBinding;
import com.elvelix.ximaiwu.defined.EventTypeDefined;
import com.elvelix.ximaiwu.defined.HouseTypeDefined;
import com.elvelix.ximaiwu.ui.adapter.DetailImageAdapter;
import com.elvelix.ximaiwu.utils.FileUtils;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.UiUtils;
import com.elvelix.ximaiwu.widget.BottomDialog;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.zrq.divider.Divider;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for one post, identified by the "id" intent extra. rvMain holds the post header at
 * position 0 and one row per comment after it. The screen also handles buying, paid phone reveal,
 * paid comment selection, admin approval, sharing, blocking and reporting. An empty "id" makes
 * loadData and loadComments finish the activity.
 */
public class DetailActivity extends BasicActivity<ActivityDetailBinding> {
    /**
     * Helper behind the shrink-to-small-window behaviour. ImageAdapter registers the header video
     * with it under PLAY_TAG at list position 0, and both the scroll listener and
     * onQuitSmallWidget read that position back to decide what to do.
     */
    private GSYVideoHelper mGSYHelper;
    /**
     * Kept in a field so onDestroy can stop the banner handler it owns, and so onQuitSmallWidget
     * can rebind the list after it releases the video.
     */
    private MyRecyclerAdapter mRecyclerAdapter;
    private GSYVideoHelper.GSYVideoHelperBuilder mGSYVideoHelperBuilder;
    /**
     * Tag that the helper's current play is compared against. Only a play registered under this
     * tag drives the small-window switching in this activity.
     */
    private static final String PLAY_TAG = "DetailVidepPlayer";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A pull-to-refresh reloads the post and the comment list at the same time. The two
        // requests run independently, and each one calls finishRefresh when it ends.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                loadComments();
            }
        });
        // Comments are only ever fetched as page 1, so the load-more gesture is turned off.
        dataBinding.refreshLayout.setEnableLoadMore(false);

        // One helper serves the header video for the whole life of the screen. The options below
        // are attached to it once, before any page registers a play.
        mGSYHelper = new GSYVideoHelper(this);
        mGSYVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        mGSYVideoHelperBuilder
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        // Runs when the user closes the floating window. If the header row holding
                        // the video is still outside the visible range stored by the scroll
                        // listener, the player is released and the list rebound, so the header row
                        // draws its banner again.
                        if (mGSYHelper.getPlayPosition() >= 0 && mGSYHelper.getPlayTAG().equals(PLAY_TAG)) {
                            //当前播放的位置
                            int position = mGSYHelper.getPlayPosition();
                            //不可视的时候释放掉视频
                            if ((position < firstVisibleItem || position > lastVisibleItem)) {
                                mGSYHelper.releaseVideoPlayer();
                                mRecyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        mGSYHelper.setGsyVideoOptionBuilder(mGSYVideoHelperBuilder);

        // onCreate attaches its own manager and keeps it in a field, because the scroll listener
        // asks this field for visible positions. init also sets a layout manager, but only this
        // one is queried.
        linearLayoutManager = new LinearLayoutManager(this);
        dataBinding.rvMain.setLayoutManager(linearLayoutManager);
        dataBinding.rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // The visible range is stored in fields so onQuitSmallWidget, which runs outside
                // this listener, can test the playing position against it.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                //判断是否当前显示的页面包含播放的view
                //若含有 则缩小
                if (mGSYHelper.getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = mGSYHelper.getPlayPosition();
                    // Inside the visible range, a shrunk video returns to the header. Outside it,
                    // a video that is neither small nor full screen is shrunk to a 150 dp square
                    // window. Example: the video is registered at position 0, and first visible
                    // item 2 means it is off screen, so it shrinks.
                    if (mGSYHelper.getPlayTAG().equals(PLAY_TAG)) {
                        if (position >= firstVisibleItem && position <= lastVisibleItem) {
                            if (mGSYHelper.isSmall()) {
                                mGSYHelper.smallVideoToNormal();
                            }
                        } else {
                            if (!mGSYHelper.isSmall() && !mGSYHelper.isFull()) {//如果需要手动点击切换回来，注释这个
                                int size = CommonUtil.dip2px(DetailActivity.this, 150);
                                mGSYHelper.showSmallVideo(new Point(size, size), true, true);
                            }

                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning after onStop resets the helper's player with onVideoReset, rather than
        // resuming from the paused state that onStop left.
        if (mGSYHelper != null) {
            mGSYHelper.getGsyVideoPlayer().onVideoReset();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the helper's player whenever the screen leaves view. onRestart resets it later.
        mGSYHelper.getGsyVideoPlayer().onVideoPause();
    }

    /**
     * Stops the header banner's auto-advance loop, then releases the helper's player and every GSY
     * video. The banner pages create their own StandardGSYVideoPlayer instances that the helper
     * does not own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRecyclerAdapter.handler.removeCallbacksAndMessages(null);
        mGSYHelper.releaseVideoPlayer();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Adapter range last seen by the scroll listener. Both values stay 0 until the first scroll
     * event.
     */
    int firstVisibleItem;
    int lastVisibleItem;
    LinearLayoutManager linearLayoutManager;


    /**
     * Opens the detail screen for a post id as an ordinary viewer. With an empty id, the screen
     * finishes itself as soon as it loads.
     */
    public static void startActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * Moderation variant. With isAdmin true it also passes the admin level stored in SPUtils under
     * "admin", and loadData rereads that value on every load. A stored level of 0 gives the same
     * screen as the plain variant, because the code checks admin > 0.
     */
    public static void startActivity(Context mContext, String id, boolean isAdmin) {
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("id", id);
        if (isAdmin) {
            intent.putExtra("admin", SPUtils.getAdmin());
        }
        mContext.startActivity(intent);
    }

    /**
     * Last post returned by loadData, or null until the first reply arrives. Several handlers
     * return early while it is null. loadData replaces the whole object, so a local edit such as
     * the follow toggle lasts only until the next load.
     */
    FilmBean content = null;
    /**
     * True when the post is not the viewer's own. It is set on each load and read only there, to
     * pick the mRight text.
     */
    private boolean isLookAround = false;
    /**
     * Comment that the next tv_mark submission replies to; 0 posts a top-level comment. The
     * header's comment row sets it to 0 and a comment's reply count sets it to that comment's id.
     * Both of those paths then open the input box.
     */
    int comment_id = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results return before super.onActivityResult is called, so super
        // only sees RESULT_OK results.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Result 144 comes from RunActivity, which the operations menu starts. It carries the
        // post's new promotion flag.
        if (requestCode == 144) {
            // The returned flag is written into content and then drives the banner. A value of 1
            // shows the banner with a click that opens LuckAwardActivity for this post; any other
            // value hides it.
            content.setIs_sales_promotion(data.getIntExtra("is_sales_promotion", 0));
            if (data.getIntExtra("is_sales_promotion", 0) == 1) {
                dataBinding.flPromoto.setVisibility(View.VISIBLE);
                dataBinding.btPromoto.setImageResource(R.mipmap.cxhd);
                dataBinding.btPromoto.setOnClickListener(view -> LuckAwardActivity.Companion.startThisActivity(this,getIntent().getStringExtra("id")));
            } else {
                dataBinding.flPromoto.setVisibility(View.GONE);
            }
        }
        // Result 133 comes from AddressListActivity, which toChooseShippingAddress starts after
        // the buyer taps the address area of the purchase dialog.
        if (requestCode == 133) {
            // binding is the purchase dialog's view binding. It stays null until
            // showPayGoodsConfirmDialog has run once, so an address picked before any purchase
            // dialog existed is not shown here.
            if (binding == null) {
                return;
            }
            // The dialog first shows the name and address from the quote, but pay() sends the
            // values stored in SPUtils. The text is therefore refreshed from SPUtils so it matches
            // what will be sent, with a placeholder when no address is stored.
            binding.tvName.setText(SPUtils.getName() + "(" + SPUtils.getPhone() + ")");
            binding.tvAddrees.setText(SPUtils.getAddress());
            if (TextUtils.isEmpty(SPUtils.getAddress())) {
                binding.tvAddrees.setText("请选择地址");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Moderation level taken from the "admin" extra and reread by every loadData call. Above 0 it
     * hides the user bar, shows the approve and reject controls, and makes like, comment, follow
     * and favourite taps return at once. auth sets it to 0 after a decision, and the next loadData
     * restores it from the intent.
     */
    int admin;

    /**
     * Id of the first-level label last selected on the wheel. tvType2 refuses to load second-level
     * labels while it is 0; otherwise it sends the id as pid.
     */
    int laID1;
    /**
     * Titles chosen for the two label levels, which auth sends. They and laID1 are never cleared,
     * so picks from an earlier opening of the dialog still pass the tvOk checks in a later one.
     */
    String label_one;
    String label_two;
    /**
     * Binding and dialog of the approve/reject dialog. They are kept in fields so the wheel
     * callbacks can write the chosen titles into it and auth can dismiss it when the request
     * succeeds.
     */
    DialogChooseTypeBinding cbinding;
    Dialog cdialog;

    /**
     * Sends the moderation decision for the post together with both chosen labels. The caller
     * passes 1 from tv_agree and 2 from tv_reject as type. On success it leaves moderation mode
     * for this screen and redraws the bottom bar with the viewer rules that loadData uses.
     */
    public void auth(int i, String id) {

        Map<String, String> params = new TreeMap<>();
        params.put("dynamic_id", id);
        params.put("type", i + "");
        params.put("label_one", label_one);
        params.put("label_two", label_two);

        String json = CommonUtils.createJson(params);
        LogUtils.d("josn=" + json);
        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .adopt(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        ToastUtils.showShort(bean.getData());
                        // admin is cleared so the like, comment and follow handlers work again
                        // until loadData rereads the extra. A MessageEvent of type 4 is posted on
                        // EventBus for any subscriber.
                        admin = 0;
                        MessageEvent event = new MessageEvent();
                        event.type = 4;
                        EventBus.getDefault().post(event);
                        cdialog.dismiss();
                        // mRight was hidden in moderation mode. It comes back together with the
                        // viewer bar worked out below.
                        dataBinding.mRight.setVisibility(View.VISIBLE);
                        // Own post: a non-sale post shows the owner controls and a sale post shows
                        // tvSubmit alone. Someone else's post: an obtained sale post swaps
                        // tvSubmit for llUserControl, and a non-sale post shows the phone number
                        // once obtained or a prompt before that.
                        if ("1".equals(content.getIs_self() + "")) {
                            if (content.getIs_sale() != 1) {
                                dataBinding.tvPay.setVisibility(View.GONE);
                                dataBinding.tvSubmit.setVisibility(View.GONE);
                                dataBinding.llUserControl1.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.tvSubmit.setVisibility(View.VISIBLE);
                                dataBinding.tvPay.setVisibility(View.GONE);
                                dataBinding.llUserControl1.setVisibility(View.GONE);
                            }
                        } else {
                            if (content.getIs_sale() == 1) {
                                if (content.getIs_obtain() != 0) {
                                    dataBinding.tvSubmit.setVisibility(View.GONE);
                                    dataBinding.llUserControl.setVisibility(View.VISIBLE);
                                }
                                dataBinding.tvSubmit.setText("立即购买");
                            } else {
                                if (content.getIs_obtain() == 1) {
                                    dataBinding.tvSubmit.setText(content.getMobile());
                                } else {
                                    dataBinding.tvSubmit.setText("换取联络号码");

                                }

                            }
                        }
                        // The approve and reject controls are hidden only on success, so after a
                        // failed request they stay usable for another try.
                        dataBinding.llAdminControl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(BaseBean<String> bean) {
                        ToastUtils.showShort(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 背景变暗
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window, from 0 (transparent) to 1 (opaque). sharePopWindow
        // sets 0.9 while its menu is open and 1 when the menu is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Click dispatcher that switches on the view id. The post id is read from the intent on every
     * call, so requests can carry it even while content is null. Branches that also need content
     * return early until loadData has succeeded.
     */
    public void click(View view) {
        String id = getIntent().getStringExtra("id");
        switch (view.getId()) {
            case R.id.close_promoto:
                dataBinding.flPromoto.setVisibility(View.GONE);
                break;
            // Confirms receipt of goods. After the confirmation dialog, receivingGoods is sent for
            // this post; on success the dialog closes and MarkActivity opens for the post with 0
            // as its last argument. A failure reply leaves the dialog open with no message.
            case R.id.tv_arrive: {
                if (content == null) return;
                DialogCallBinding binding = DialogCallBinding.inflate(getLayoutInflater());
                binding.tvPhone.setText("你确定要收货吗？");
                binding.tvTitle.setText("确认收货");

                Dialog dialog = new Dialog(this, R.style.DialogLoadingTheme);
                binding.tvOk.setText("确认");
                binding.tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> params = new TreeMap<>();
                        params.put("dynamic_id", id);
                        String json = CommonUtils.createJson(params);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .receivingGoods(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> bean) {
                                        dialog.dismiss();
                                        MarkActivity.startActivity(DetailActivity.this, id, 0);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onFail(BaseBean<String> bean) {
                                    }
                                });
                    }
                });
                binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Standard frame for the small confirmation dialogs in this class: a transparent
                // window background so only the layout's own shape shows, a width of 300 dp, and a
                // height that wraps the content.
                dialog.setContentView(binding.getRoot());
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ScreentUtils.dip2px(this, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
                dialog.show();
                break;
            }
            case R.id.tv_mark: {
                // Moderators cannot comment. The length rule counts chars and accepts 5 to 50
                // inclusive: 4 is refused, 50 is sent and 51 is refused.
                if (admin > 0) return;
                String markContent = dataBinding.etMark.getText().toString();
                if (markContent.length() < 5 || markContent.length() > 50) {
                    ToastUtils.showShort("评论最少长度5，最长长度不超过50");
                    return;
                }
                Map<String, String> params = new TreeMap<>();
                params.put("dynamic_id", id);
                // comment_id is only sent for replies. It is not cleared after a send, because
                // every path that opens the input box sets it first.
                if (comment_id != 0) {
                    params.put("comment_id", comment_id + "");
                }
                params.put("content", markContent);
                RequestBody body = CommonUtils.createBody(CommonUtils.createJson(params));
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .comment(SPUtils.getHead(), body)
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<MarkNum>(this, true) {
                            @Override
                            public void onSuccess(BaseBean<MarkNum> bean) {
                                LogUtils.e("----------" + bean.toString());
                                // The input is emptied, the button bar restored in place of the
                                // input row and the keyboard hidden before the list reloads.
                                dataBinding.etMark.setText("");
                                ToastUtils.showShort("成功");
                                dataBinding.flButtonContainer.setVisibility(View.VISIBLE);
                                dataBinding.llInput.setVisibility(View.GONE);
                                KeyboardUtil.hideInput(DetailActivity.this);
                                // Reloading from page 1 replaces list with the server's current
                                // first page and rebinds the whole list.
                                page = 1;
                                loadComments();
                            }

                            @Override
                            public void onFail(BaseBean<MarkNum> bean) {
                                ToastUtils.showShort(bean.getMsg());
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                break;
            }
            // Pays for the comments picked in selection mode. Selection mode is left first and the
            // list rebound, which hides the checkboxes. The picks survive because each one lives
            // in its DetailComment's show flag, which the checkbox listener sets.
            case R.id.tv_pay:
                if (content == null) return;
                showGet = false;
                dataBinding.llUserControl1.setVisibility(View.VISIBLE);
                dataBinding.tvPay.setVisibility(View.GONE);
                dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                ArrayList<Integer> selectedIds = new ArrayList<>();
                for (DetailComment commentBean : list) {
                    if (commentBean.isShow()) {
                        selectedIds.add(commentBean.getId());
                    }
                }
                // With nothing picked, the screen has already left selection mode, so the user
                // must tap tv_more_mark again to pick comments.
                if (selectedIds.size() == 0) {
                    ToastUtils.showShort("你没有选择评论");
                    return;
                }
                DialogCallBinding binding1 = DialogCallBinding.inflate(getLayoutInflater());
                binding1.tvTitle.setText("温馨提示");
                // The message shows the number of picks and the post's xibi_deposit as the server
                // returned it. The amount is not multiplied by the number of picks.
                binding1.tvPhone.setText("已选择" + selectedIds.size() + "条评论金额" + content.getXibi_deposit() + "金币");
                Dialog dialog1 = new Dialog(this, R.style.DialogLoadingTheme);
                binding1.tvOk.setText("确认");
                binding1.tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The body holds a list of ids, so it is built from a SubmitBuy with Gson
                        // rather than from a string map. selectedIds is the list collected when
                        // tv_pay was tapped, not a fresh read of the checkboxes.
                        SubmitBuy buy = new SubmitBuy();
                        buy.dynamic_id = id + "";
                        buy.comment_id = selectedIds;
                        Gson gson = new Gson();
                        String json = gson.toJson(buy);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .payComment(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> bean) {
                                        // On success SeePhoneActivity opens for this post. The
                                        // dialog is dismissed after success, failure and error
                                        // alike.
                                        ToastUtils.showShort(bean.getData());
                                        Intent intent = new Intent(DetailActivity.this, SeePhoneActivity.class);
                                        intent.putExtra("id", id + "");
                                        startActivity(intent);
                                        dialog1.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        dialog1.dismiss();
                                    }

                                    @Override
                                    public void onFail(BaseBean<String> bean) {
                                        ToastUtils.showShort(bean.getMsg());
                                        dialog1.dismiss();

                                    }
                                });
                    }
                });
                binding1.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
                dialog1.setContentView(binding1.getRoot());
                dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog1.getWindow().setLayout(ScreentUtils.dip2px(this, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
                dialog1.show();

                break;
            case R.id.tv_see_phone:
                // Opens SeePhoneActivity for this post directly, with no new payment.
                Intent intent = new Intent(this, SeePhoneActivity.class);
                intent.putExtra("id", id + "");
                startActivity(intent);
                break;
            case R.id.tv_more_mark:
                // Enters selection mode. The bottom bars give way to tvPay, and the list rebinds
                // with a checkbox on each comment row.
                dataBinding.tvSubmit.setVisibility(View.GONE);
                dataBinding.llUserControl1.setVisibility(View.GONE);
                dataBinding.llUserControl.setVisibility(View.GONE);
                // For 2000 ms canhide is false, so the rvMain touch listener does not rebuild the
                // bottom bar over tvPay. That listener still clears showGet on any touch, before
                // it checks canhide.
                canhide = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        canhide = true;
                    }
                }, 2000);
                showGet = true;
                dataBinding.llUserControl1.setVisibility(View.GONE);
                dataBinding.tvPay.setVisibility(View.VISIBLE);
                dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                break;
            // Both moderation buttons open the same label dialog. The tvOk listener captures the
            // click's own view to tell which button opened it.
            case R.id.tv_reject:
            case R.id.tv_agree:
                if (content == null) return;

                cbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_choose_type, null, false);
                cdialog = new Dialog(this, R.style.DialogLoadingTheme);
                // Shows the post's category for types 1 to 6. Any other type keeps the text from
                // the layout.
                switch (content.getType()) {
                    case 1:
                        cbinding.tvType.setText(R.string.video);
                        break;
                    case 2:
                        cbinding.tvType.setText(R.string.group_booking);

                        break;
                    case 3:
                        cbinding.tvType.setText(R.string.house_property);
                        break;
                    case 4:
                        cbinding.tvType.setText(R.string.exchange);
                        break;
                    case 5:
                        cbinding.tvType.setText(R.string.talents);
                        break;
                    case 6:
                        cbinding.tvType.setText(R.string.business_opportunity);
                        break;
                }
                // Loads the first-level labels (empty pid) and shows them in a bottom wheel
                // dialog. Ok copies the wheel's last selection into label_one and into the dialog
                // text.
                cbinding.tvType1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> params = new TreeMap<>();
                        params.put("pid", "");
                        String json = CommonUtils.createJson(params);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .interest(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<ArrayList<com.zenvabex.basiclibrary.newbean.Love>>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<ArrayList<com.zenvabex.basiclibrary.newbean.Love>> response) {
                                        // The titles keep the reply's order, so one wheel position
                                        // indexes both this list and response.getData().
                                        ArrayList<String> list = new ArrayList<>();
                                        for (com.zenvabex.basiclibrary.newbean.Love love : response.getData()) {
                                            list.add(love.getTitle());
                                        }

                                        View chooseView = getLayoutInflater().inflate(R.layout.dialog_choose, null);
                                        final Dialog mDialog = new Dialog(DetailActivity.this, R.style.DialogLoadingTheme);
                                        mDialog.getWindow().setGravity(Gravity.BOTTOM);
                                        mDialog.setContentView(chooseView);
                                        mDialog.show();
                                        WheelView wheelView = chooseView.findViewById(R.id.wheelview);
                                        wheelView.setWheelAdapter(new ArrayWheelAdapter(DetailActivity.this)); // 文本数据源
                                        wheelView.setSkin(WheelView.Skin.Holo);

                                        wheelView.setWheelData(list);  // 数据集合
                                        // A one-element array, so the anonymous listener can
                                        // change the pick. It starts empty, so pressing ok before
                                        // any selection event stores an empty label, which tvOk
                                        // then refuses.
                                        String[] current = {""};
                                        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(int position, Object o) {
                                                current[0] = list.get(position);
                                                // The id is stored as soon as an item is selected,
                                                // so laID1 can change even if the user then cancels.
                                                // label_one changes only on ok.
                                                laID1 = response.getData().get(position).getId();

                                            }
                                        });
                                        chooseView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mDialog.dismiss();
                                                label_one = current[0];
                                                cbinding.tvType1.setText(label_one);
                                            }
                                        });
                                        chooseView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mDialog.dismiss();
                                            }
                                        });
                                        mDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onFail(BaseBean<ArrayList<com.zenvabex.basiclibrary.newbean.Love>> bean) {
                                    }
                                });
                    }
                });
                // Loads the children of the chosen first-level label and lets one be picked the
                // same way. No id is kept for this second level.
                cbinding.tvType2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // laID1 is 0 until a first-level item has been selected on the wheel.
                        if (laID1 == 0) {
                            ToastUtils.showShort("请选择第一分类 ");
                            return;
                        }

                        Map<String, String> params = new TreeMap<>();
                        params.put("pid", laID1 + "");
                        String json = CommonUtils.createJson(params);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .interest(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<ArrayList<com.zenvabex.basiclibrary.newbean.Love>>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<ArrayList<com.zenvabex.basiclibrary.newbean.Love>> bean) {
                                        ArrayList<String> list = new ArrayList<>();
                                        for (com.zenvabex.basiclibrary.newbean.Love love : bean.getData()) {
                                            list.add(love.getTitle());
                                        }

                                        View chooseView = getLayoutInflater().inflate(R.layout.dialog_choose, null);
                                        final Dialog mDialog = new Dialog(DetailActivity.this, R.style.DialogLoadingTheme);
                                        mDialog.getWindow().setGravity(Gravity.BOTTOM);
                                        mDialog.setContentView(chooseView);
                                        mDialog.show();
                                        WheelView wheelView = chooseView.findViewById(R.id.wheelview);
                                        wheelView.setWheelAdapter(new ArrayWheelAdapter(DetailActivity.this)); // 文本数据源
                                        wheelView.setSkin(WheelView.Skin.Holo);

                                        wheelView.setWheelData(list);  // 数据集合

                                        String[] current = {""};
                                        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(int position, Object o) {
                                                current[0] = list.get(position);
                                            }
                                        });
                                        chooseView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mDialog.dismiss();
                                                label_two = current[0];
                                                cbinding.tvType2.setText(label_two);
                                            }
                                        });
                                        chooseView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mDialog.dismiss();
                                            }
                                        });
                                        mDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onFail(BaseBean<ArrayList<com.zenvabex.basiclibrary.newbean.Love>> bean) {
                                    }
                                });
                    }
                });
                // Checks both labels, then passes 1 for tv_agree or 2 for tv_reject to auth.
                // cdialog stays open until auth succeeds.
                cbinding.tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(label_one)) {
                            ToastUtils.showShort("请选择分类1");
                            return;
                        }
                        if (TextUtils.isEmpty(label_two)) {
                            ToastUtils.showShort("请选择分类2");
                            return;
                        }
                        int i;
                        if (view.getId() == R.id.tv_agree) {
                            i = 1;
                        } else {
                            i = 2;
                        }
                        auth(i, id);
                    }
                });
                cbinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cdialog.dismiss();
                    }
                });

                cdialog.setContentView(cbinding.getRoot());
                cdialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                cdialog.getWindow().setLayout(ScreentUtils.dip2px(this, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
                cdialog.show();
                break;
            case R.id.m_back:
                finish();
                break;

            // bt_share shares directly. m_right opens the operations menu anchored below itself.
            case R.id.bt_share:
                share();
                break;
            case R.id.m_right:
                sharePopWindow(view, id);
                break;
            case R.id.tv_phone:
                // Shows the phone number of the loaded post with a copy button; there is no
                // payment step here.
                if (content == null) return;
                showPhone(false);
                break;
            // Main bottom action. Nothing happens once dynamic_status is 1, the finished state
            // that loadData labels per type. Owners go to MyCustomerActivity, sale posts start a
            // quote for quantity 1, and other posts either show the phone at once if already
            // obtained or run the two-step paid reveal.
            case R.id.tv_submit:
                if (content == null) return;
                if (content.getDynamic_status() == 1) {
                    return;
                }

                if (content.getIs_self() == 1) {
                    Intent intent1 = new Intent(this, MyCustomerActivity.class);
                    intent1.putExtra("id", id + "");
                    startActivity(intent1);
                } else {

                    if (content.getIs_sale() == 1) {
                        toPayConfirm(1);
                    } else {
                        if (content.getIs_obtain() > 0) {
                            showPhone(false);
                            return;
                        }
                        // The first dialog only introduces the offer. Its ok button closes it and
                        // opens the second dialog, which shows the fee.
                        DialogBuyPhoneBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_buy_phone, null, false);
                        Dialog dialog = new Dialog(this, R.style.DialogLoadingTheme);


                        binding.tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                DialogPayPhoneBinding binding1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pay_phone, null, false);
                                Dialog dialog1 = new Dialog(DetailActivity.this, R.style.DialogLoadingTheme);
                                // The fee shown is xibi_deposit. The request carries only the post
                                // id and is_secrecy "1", so the charge is decided by the server.
                                binding1.tvContent.setText("费用金额：" + content.getXibi_deposit() + " 喜点，\n支付成功后，立即显示贴文作者联络号码");

                                binding1.tvOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog1.dismiss();
                                        Map<String, String> params = new TreeMap<>();
                                        params.put("dynamic_id", id);
                                        params.put("is_secrecy", "1");
                                        String json = CommonUtils.createJson(params);
                                        LogUtils.d("josn=" + json);
                                        RequestBody body = CommonUtils.createBody(json);
                                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                                .payMobile(SPUtils.getHead(), body)
                                                .compose(DefaultTransformer.create())
                                                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                                    @Override
                                                    public void onSuccess(BaseBean<String> bean) {
                                                        ToastUtils.showShort(bean.getData());
                                                        // The number arrives with the reloaded post, so
                                                        // loadData(true) opens the phone dialog only after
                                                        // its reply has replaced content.
                                                        loadData(true);
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                    }

                                                    @Override
                                                    public void onFail(BaseBean<String> bean) {
                                                        ToastUtils.showShort(bean.getMsg());

                                                    }
                                                });
                                    }
                                });
                                binding1.tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog1.dismiss();
                                    }
                                });
                                dialog1.setContentView(binding1.getRoot());
                                dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog1.getWindow().setLayout(ScreentUtils.dip2px(DetailActivity.this, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
                                dialog1.show();
                            }
                        });
                        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(binding.getRoot());
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.getWindow().setLayout(ScreentUtils.dip2px(this, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                    }
                }
                break;


            case R.id.tv_router:
                // Opens RouterActivity with this post's id.
                Intent intent2 = new Intent(this, RouterActivity.class);
                intent2.putExtra("id", id);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Asks the server to quote a purchase of count items. A reply with code 0 opens the purchase
     * dialog or refreshes it. The plus and minus buttons call this again with the new quantity, so
     * each change gets a fresh quote and a rebuilt dialog body.
     */
    private void toPayConfirm(int count) {
        Map<String, String> params = new TreeMap<>();
        params.put("dynamic_id", String.valueOf(content.getId()));
        params.put("count", String.valueOf(count));
        String json = CommonUtils.createJson(params);
        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .payConfirm(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<PayConfirmBean>(DetailActivity.this, true) {

                    @Override
                    public void onSuccess(BaseBean<PayConfirmBean> bean) {
                        // A reply that reaches onSuccess with any other code is dropped here
                        // without a message.
                        if (bean.getCode() == 0)
                            showPayGoodsConfirmDialog(count,bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(BaseBean<PayConfirmBean> bean) {
                        ToastUtils.showShort(bean.getMsg());
                    }
                });

    }

    /**
     * Quantity used in the balance text and sent by pay(). Each quote sets it to the quoted count,
     * so a new dialog starts from the 1 it shows, and a requote keeps the chosen quantity.
     */
    private int num = 1;

    /**
     * One Dialog reused for every quote. Each quote swaps in a fresh content view, so a requote
     * while the dialog is showing updates it in place.
     */
    private Dialog mPurchaseConfirmDialog = null;
    /**
     * Binding of the purchase dialog's current content view, replaced on every quote.
     * onActivityResult writes the chosen buyer details into it.
     */
    DialogPayBinding binding;

    /**
     * Opens the address list with the "s" extra set to true, for result 133. onActivityResult then
     * reads the stored address.
     */
    private void toChooseShippingAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra("s", true);
        startActivityForResult(intent, 133);
    }

    /**
     * Fills a new purchase dialog body from a quote and the loaded post, then shows it or swaps it
     * into the open dialog. num is set to the quoted count first, so the balance text, the plus
     * and minus checks and pay() all use the quantity this quote was made for.
     */
    private void showPayGoodsConfirmDialog(int count, PayConfirmBean payConfirmBean) {
        num = count;
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_pay, null, false);
        // The buyer line and address come from the quote, not from SPUtils, until an address
        // result rewrites them.
        binding.tvName.setText(payConfirmBean.getName() + "(" + payConfirmBean.getMobile() + ")");
        binding.tvAddrees.setText(payConfirmBean.getProvince() + payConfirmBean.getCity() + payConfirmBean.getArea() + payConfirmBean.getAddress());
        binding.llBuyerInfo.setOnClickListener(view -> {
            toChooseShippingAddress();
        });
        binding.tvS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChooseShippingAddress();
            }
        });
        binding.etPrice.setText(String.valueOf(count));
        // The deposit is the quote's deduction. Free shipping follows content's flag, where any
        // value above 0 counts as yes.
        binding.tvPrice.setText(String.format("定金：%s 喜点（%s)", payConfirmBean.getXibi_deposit_deduction(), content.getIs_free_shipping() > 0 ? "包邮" : "不包邮"));

        // Without a cash-on-delivery balance (empty or "0"), the total is price times num;
        // otherwise it is the per-item balance times num. Example: price "12.5" and num 3 show
        // 37.5.
        if (TextUtils.isEmpty(content.getBalance_good()) || content.getBalance_good().equals("0")) {
            binding.tvBalance.setText(String.format("总价：%s元", multiply(content.getPrice(), num)));
        } else {
            binding.tvBalance.setText(String.format("货到付款余款：%s元", multiply(content.getBalance_good(), num)));
        }
        // Stock is read from content when this body is built and is used by the plus check below.
        int stock = content.getStock();
        // Reads the typed quantity, refuses at or above stock, and otherwise adds 1 and requotes.
        // An empty field counts as 0: with stock 5 it becomes 1, while a field showing 5 is
        // refused.
        binding.flAdd.setOnClickListener(view -> {
            String input = binding.etPrice.getText().toString();
            if (TextUtils.isEmpty(input)) {
                num = 0;
            } else {
                num = Integer.parseInt(input);
            }
            if (num >= stock) {
                ToastUtils.showShort("库存不足");
                return;
            }
            num++;
            binding.etPrice.setText(String.valueOf(num));
            toPayConfirm(num);
        });
        // Minus works the same way with a floor of 1: 2 becomes 1, 1 is refused, and an empty
        // field counts as 0 and is refused.
        binding.flSub.setOnClickListener(view -> {
            String input = binding.etPrice.getText().toString();
            if (TextUtils.isEmpty(input)) {
                num = 0;
            } else {
                num = Integer.parseInt(input);
            }
            if (num <= 1) {
                ToastUtils.showShort("不能再减啦~");
                return;
            }
            num--;
            binding.etPrice.setText(String.valueOf(num));
            toPayConfirm(num);
        });
        // The price passed on is this quote's deduction, captured here. A requote rebuilds this
        // listener with the new value.
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayConfirmDialog(String.valueOf(content.getId()), payConfirmBean.getXibi_deposit_deduction());
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPurchaseConfirmDialog.dismiss();
            }
        });
        // Created on the first quote with a transparent background; later quotes reuse it.
        if (mPurchaseConfirmDialog == null) {
            mPurchaseConfirmDialog = new Dialog(this, R.style.DialogLoadingTheme);
            mPurchaseConfirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mPurchaseConfirmDialog.setContentView(binding.getRoot());
        mPurchaseConfirmDialog.getWindow().setLayout(ScreentUtils.dip2px(this, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
        // When a requote arrives while the dialog is showing, the new body is already in place, so
        // show is skipped.
        if (mPurchaseConfirmDialog.isShowing()) {
            return;
        }
        mPurchaseConfirmDialog.show();
    }

    /**
     * Shows the operations menu under the clicked view and decides which items appear. Owners get
     * delete and promotion; users whose stored admin level is above 0 get publish, delete and
     * feedback; everyone else gets feedback only. The menu is inflated anew on every call and dims
     * the window while it is open.
     */
    private void sharePopWindow(View view, String id) {
        if (content == null) return;

        View contentView = getLayoutInflater().inflate(R.layout.layout_menu, null);
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentView);
        backgroundAlpha(0.9f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Transparent background with outside touch enabled. However the menu is dismissed, the
        // dismiss listener restores full window alpha.
        ColorDrawable cd = new ColorDrawable();
        cd.setAlpha(0);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ScreentUtils.dip2px(this, 120));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(view);

        contentView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        TextView tv_share = contentView.findViewById(R.id.tv_share);
        TextView tv_pub = contentView.findViewById(R.id.tv_pub);
        View tv_line_pub = contentView.findViewById(R.id.tv_line_pub);
        TextView tv_run = contentView.findViewById(R.id.tv_run);
        View tv_line_run = contentView.findViewById(R.id.tv_line_run);
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        TextView tv_feedback = contentView.findViewById(R.id.tv_feedback);
        View view_line_feedback = contentView.findViewById(R.id.tv_line_feedback);

        // Publish and delete start hidden, and each role branch below sets its own items.
        tv_pub.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);
        // The admin branch checks SPUtils.getAdmin(), the stored level, not the admin field from
        // the intent. It therefore applies even on a screen opened without the admin extra.
        if (content.getIs_self() == 1) {
            tv_pub.setVisibility(View.GONE);
            tv_line_pub.setVisibility(View.GONE);
            tv_delete.setVisibility(View.VISIBLE);
            tv_run.setVisibility(View.VISIBLE);
            tv_line_run.setVisibility(View.VISIBLE);
        } else if (SPUtils.getAdmin() > 0) {
            tv_pub.setVisibility(View.VISIBLE);
            tv_line_pub.setVisibility(View.VISIBLE);
            tv_run.setVisibility(View.GONE);
            tv_line_run.setVisibility(View.GONE);
            tv_delete.setVisibility(View.VISIBLE);
            tv_feedback.setVisibility(View.VISIBLE);
            view_line_feedback.setVisibility(View.VISIBLE);
        } else {
            tv_pub.setVisibility(View.GONE);
            tv_line_pub.setVisibility(View.GONE);
            tv_run.setVisibility(View.GONE);
            tv_line_run.setVisibility(View.GONE);
            tv_delete.setVisibility(View.GONE);
            tv_feedback.setVisibility(View.VISIBLE);
            view_line_feedback.setVisibility(View.VISIBLE);

            // Only in the viewer branch is the title-bar button text switched between two labels
            // by is_encourage.
            dataBinding.mRight.setText(content.getIs_encourage() == 1 ? "有奖分享" : "分享");
        }

        // Feedback opens the block and report dialog for every role that sees the item.
        tv_feedback.setOnClickListener(view1 -> showFeedbackDialog());
        // Opens RunActivity for result 144, which brings back the promotion flag.
        tv_run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content == null) return;

                Intent intent = new Intent(DetailActivity.this, RunActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 144);
                popupWindow.dismiss();
            }
        });
        // Deletes the post. The item is disabled while the request runs, so repeated taps send one
        // request, and it is re-enabled on failure or error. Success closes this screen.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                Map<String, String> params = new TreeMap<>();
                params.put("dynamic_id", content.getId() + "");
                String json = CommonUtils.createJson(params);
                RequestBody body = CommonUtils.createBody(json);
                RetrofitUtils.getInstance().createService(NewApiService.class)
                        .deleteDynamic(SPUtils.getHead(), body)
                        .compose(DefaultTransformer.create())
                        .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                            @Override
                            public void onSuccess(BaseBean<String> bean) {
                                finish();
                                ToastUtils.showShort(bean.getData());
                            }

                            @Override
                            public void onFail(BaseBean<String> bean) {
                                ToastUtils.showShort(bean.getMsg());
                                v.setEnabled(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                v.setEnabled(true);
                            }
                        });
            }
        });
        // Opens PubActivity for this post and closes the menu first.
        tv_pub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(DetailActivity.this, PubActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Both bottom dialogs are created on first use and reused. The report dialog gets a fresh
     * reason list each time it opens.
     */
    private BottomDialog mFeedbackDialog = null;
    private BottomDialog mReportDialog = null;

    /**
     * Shows the type 1 bottom dialog. Button 1 blocks this post by its id with type 1, button 2
     * fetches the report reasons, and button 3 blocks the post's author by user id with type 2.
     */
    private void showFeedbackDialog() {
        if (mFeedbackDialog == null) {
            mFeedbackDialog = new BottomDialog(this);
            mFeedbackDialog.setDialogType(1);
            mFeedbackDialog.setListener(new BottomDialog.OnClickListener() {
                @Override
                public void onBtnClick(int type) {
                    switch (type) {
                        case 1: //贴文屏蔽
                            joinBlackList(content.getId(), 1);
                            break;
                        case 2: //举报
                            getReportList();
                            break;
                        case 3: //用户屏蔽
                            joinBlackList(content.getUser_id(), 2);
                            break;
                    }
                }

                @Override
                public void onReportClick(ReportReasonBean bean) {

                }
            });
        }
        // A dialog that is already showing is dismissed and shown again rather than left as it is.
        if (mFeedbackDialog.isShowing()) {
            mFeedbackDialog.dismiss();
        }
        mFeedbackDialog.show();
    }

    /**
     * Fetches the report reasons and opens the report dialog with them. No context is passed to
     * the observer for this request.
     */
    private void getReportList() {
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .reportConfig(SPUtils.getHead())
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<List<ReportReasonBean>>(null, false) {
                    @Override
                    public void onSuccess(BaseBean<List<ReportReasonBean>> bean) {
                        showReportDialog(bean.getData());
                    }

                    @Override
                    public void onFail(BaseBean<List<ReportReasonBean>> bean) {
                        ToastUtils.showShort(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Type 2 dialog that lists the reasons. Picking one closes it and submits that reason.
     */
    private void showReportDialog(List<ReportReasonBean> list) {
        if (mReportDialog == null) {
            mReportDialog = new BottomDialog(this);
            mReportDialog.setDialogType(2);
            mReportDialog.setListener(new BottomDialog.OnClickListener() {
                @Override
                public void onBtnClick(int type) {

                }

                @Override
                public void onReportClick(ReportReasonBean bean) {
                    mReportDialog.dismiss();
                    toSubmitReport(bean);
                }
            });
        }
        // The list is set on every call, so a reused dialog shows the latest reasons.
        mReportDialog.setReportReasonList(list);
        if (mReportDialog.isShowing()) {
            mReportDialog.dismiss();
        }
        mReportDialog.show();
    }

    /**
     * Submits the chosen reason: its id, its text, type 1 and the post.
     */
    private void toSubmitReport(ReportReasonBean bean) {
        Map<String, String> params = new TreeMap<>();
        params.put("report_id", String.valueOf(bean.getId()));
        params.put("content", bean.getContent());
        params.put("type", String.valueOf(1));
        params.put("dynamic_id", getIntent().getStringExtra("id"));
        String json = CommonUtils.createJson(params);
        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .report(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(null, false) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        ToastUtils.showShort("举报成功");
                    }

                    @Override
                    public void onFail(BaseBean<String> bean) {
                        ToastUtils.showShort(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Blocks a post or a user depending on type, as used by showFeedbackDialog. On success a
     * MessageEvent of type REFRESH_POST_LIST is posted on EventBus, and this screen closes.
     */
    private void joinBlackList(int blackId, int type) {
        Map<String, String> params = new TreeMap<>();
        params.put("black_id", String.valueOf(blackId));
        params.put("type", String.valueOf(type));
        String json = CommonUtils.createJson(params);
        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .toBlack(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(null, false) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        ToastUtils.showShort("屏蔽成功");
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.type = EventTypeDefined.REFRESH_POST_LIST;
                        EventBus.getDefault().post(messageEvent);
                        finish();
                    }

                    @Override
                    public void onFail(BaseBean<String> bean) {
                        ToastUtils.showShort(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Last confirmation before buying. It shows the deposit price and, on ok, calls pay(id) and
     * closes itself. The purchase dialog underneath stays open until pay succeeds.
     */
    private void showPayConfirmDialog(String id, String price) {
        new MyDialog<DialogCommonBinding>(mContext, R.layout.dialog_common) {
            @Override
            public void initDataBinding(DialogCommonBinding binding) {
                binding.tvContent.setText(String.format("确认支付%s喜点吗？", price));
                binding.tvTitle.setText("确认支付");
                binding.tvOk.setOnClickListener(view -> {
                    pay(id);
                    dismiss();
                });
                binding.tvCancel.setOnClickListener(view -> {
                    dismiss();
                });
            }
        }.show();
    }

    /**
     * Places the order for num items with the buyer details stored in SPUtils. Phone and address
     * must be set first; a missing one is reported with a toast and nothing is sent.
     */
    private void pay(String dynamicId) {
        if (TextUtils.isEmpty(SPUtils.getPhone())) {
            ToastUtils.showShort("请选择联络方式");
            return;
        }
        if (TextUtils.isEmpty(SPUtils.getAddress())) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        Map<String, String> params = new TreeMap<>();
        params.put("dynamic_id", dynamicId);
        params.put("addressee", SPUtils.getName());
        params.put("mobile", SPUtils.getPhone());
        params.put("address", SPUtils.getAddress());
        // num is the quantity of the last quote, so the order matches the count the buyer saw.
        params.put("count", String.valueOf(num));

        String json = CommonUtils.createJson(params);

        LogUtils.d("josn=" + json);
        RequestBody body = CommonUtils.createBody(json);

        RetrofitUtils.getInstance().createService(NewApiService.class)
                .payCommodity(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<String>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        // Success closes the purchase dialog and shows llUserControl instead of
                        // tvSubmit, the same state loadData shows for a sale post that has been
                        // obtained.
                        mPurchaseConfirmDialog.dismiss();
                        ToastUtils.showShort(bean.getData());
                        dataBinding.llUserControl.setVisibility(View.VISIBLE);
                        dataBinding.tvSubmit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(BaseBean<String> bean) {
                        ToastUtils.showShort(bean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Multiplies a decimal string by an integer exactly with BigDecimal and returns the product's
     * toString. Empty or null input gives "0", and text that is not a number makes new BigDecimal
     * throw NumberFormatException. Example: "12.5" and 3 give "37.5".
     */
    private String multiply(String value, int count) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        BigDecimal result = new BigDecimal(value).multiply(new BigDecimal(count));
        result.setScale(3, RoundingMode.HALF_UP);
        return result.toString();
    }

    /**
     * Shares the post to WeChat through JShare. A viewer without a stored login header is sent to
     * LoginActivity instead. Before the post has loaded there is nothing to share. The link
     * carries the post id and the sharer's user id.
     */
    private void share() {
        if (TextUtils.isEmpty(SPUtils.getHead())) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // The login check comes first, so a logged-out user reaches LoginActivity even before the
        // post has loaded.
        if (content == null) return;
        PlatActionListener mPlatActionListener = new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
            }
        };
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3);
        shareParams.setTitle(content.getTitle());
        shareParams.setText(content.getDetail());
        // The link is the server's web page for the post, built on RetrofitUtils.baseUrl.
        shareParams.setUrl(RetrofitUtils.baseUrl + "/web/index/dynamic?id=" + content.getId() + "&user_share=" + SPUtils.getUserId());
        // A video cover, when it is non-null, takes precedence over the first image. An empty
        // video cover leaves imageUrl empty, and the post is shared without a picture.
        String imageUrl = null;
        if (content.getDynamic_image() != null && content.getDynamic_image().size() > 0) {
            imageUrl = content.getDynamic_image().get(0);
        }
        if (content.getVideo_image() != null) {
            imageUrl = content.getVideo_image();
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // The memory cache is cleared before the cover loads. The share call waits inside
            // onResourceReady until the bitmap has been decoded and compressed.
            Glide.get(this).clearMemory();
            Glide.with(this).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    Bitmap compressed = FileUtils.compressPicture(resource, 32);
                    shareParams.setImageData(compressed);
                    JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
                }
            });
        } else {
            JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener);
        }
    }

    /**
     * Binds rvMain. The header's click listeners are attached once, when its holder is created,
     * and read content at tap time. Comment rows attach theirs on every bind, capturing the
     * comment they show. The adapter also owns the handler that drives the header banner.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // getItemViewType returns 0 for position 0 alone, so header listeners are attached
            // only when the header holder is made.
            if (viewType == 0) {
                View view = LayoutInflater.from(DetailActivity.this).inflate(R.layout.layout_detail_header, parent, false);
                holder = new HeadHolder(view);
                HeadHolder finalHolder = (HeadHolder) holder;

                finalHolder.iv_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (content == null) return;

                        Intent intent = new Intent(DetailActivity.this, FocusPersonActivity.class);
                        intent.putExtra("id", "" + content.getUser_id());
                        startActivity(intent);
                    }
                });
                // Follow toggle. On success the flag in content is flipped locally, for example 1
                // becomes 0, and the label follows it with no reload. The view is disabled during
                // the request.
                finalHolder.tv_focus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (admin > 0) return; //老板娘不用关注
                        if (content == null) return;

                        v.setEnabled(false);
                        Map<String, String> params = new TreeMap<>();
                        params.put("user_id", content.getUser_id() + "");
                        String json = CommonUtils.createJson(params);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .concernsUser(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> bean) {
                                        if (content.getIs_concerns() == 1) {
                                            content.setIs_concerns(0);
                                        } else {
                                            content.setIs_concerns(1);
                                        }
                                        if (content.getIs_concerns() == 1) {
                                            finalHolder.tv_focus.setText("取消关注");
                                        } else {
                                            finalHolder.tv_focus.setText("关注");
                                        }
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onFail(BaseBean<String> bean) {
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        v.setEnabled(true);
                                    }
                                });
                    }
                });
                // Favourite, like and dislike each disable the tapped view during the request and
                // reload the post on success, so counts and icons come from the server.
                finalHolder.tv_collect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (admin > 0) return;
                        if (content == null) return;

                        v.setEnabled(false);
                        Map<String, String> params = new TreeMap<>();
                        params.put("id", content.getId() + "");
                        String json = CommonUtils.createJson(params);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .dynamicCollection(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> bean) {
                                        loadData();
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onFail(BaseBean<String> bean) {
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        v.setEnabled(true);
                                    }
                                });
                    }
                });
                finalHolder.tv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (admin > 0) return;
                        if (content == null) return;

                        v.setEnabled(false);
                        Map<String, String> params = new TreeMap<>();
                        params.put("id", content.getId() + "");
                        String json = CommonUtils.createJson(params);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .dynamciDianzan(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> bean) {
                                        // page only affects loadComments; loadData does not read
                                        // it.
                                        page = 1;
                                        loadData();
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onFail(BaseBean<String> bean) {
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        v.setEnabled(true);
                                    }
                                });
                    }
                });
                finalHolder.tv_unlike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (admin > 0) return;
                        if (content == null) return;

                        v.setEnabled(false);
                        Map<String, String> params = new TreeMap<>();
                        params.put("id", content.getId() + "");
                        String json = CommonUtils.createJson(params);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .dynamciDiancai(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> bean) {
                                        loadData();
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onFail(BaseBean<String> bean) {
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        v.setEnabled(true);
                                    }
                                });
                    }
                });
            } else {
                View view = LayoutInflater.from(DetailActivity.this).inflate(R.layout.layout_detail_comment, parent, false);
                holder = new MyHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position == 0) {
                HeadHolder headHolder = ((HeadHolder) holder);
                // Nothing is drawn until content exists. loadData and loadComments run in
                // parallel, so a comment reply can rebind the list before the post arrives.
                if (content == null) return;

                // The certification badge follows the flag. The follow button is shown for someone
                // else's post and otherwise keeps the layout's visibility.
                if (content.getCertification() == 1) {
                    headHolder.iv_auth.setVisibility(View.VISIBLE);
                } else {
                    headHolder.iv_auth.setVisibility(View.GONE);
                }
                if (content.getIs_self() == 0) {
                    headHolder.tv_focus.setVisibility(View.VISIBLE);
                }

                // A new image adapter is made on each bind, so addItems starts from an empty list
                // and images are not doubled.
                ImageRecyclerAdapter imageRecyclerAdapter = new ImageRecyclerAdapter();
                imageRecyclerAdapter.addItems(content.getDynamic_image());
                if (content.getDynamic_image().size() == 0)
                    headHolder.rv_image.setVisibility(View.GONE);
                headHolder.rv_image.setAdapter(imageRecyclerAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DetailActivity.this);
                headHolder.rv_image.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

                if (content.getIs_concerns() == 1) {
                    headHolder.tv_focus.setText("取消关注");
                } else {
                    headHolder.tv_focus.setText("关注");
                }

                // Counts and icon states for favourite, like and dislike are redrawn from content
                // on every bind, which is how the reloads after those taps become visible.
                headHolder.tv_collect_number.setText(content.getFavorites_count() + "");
                if (content.getIs_favorites() == 1) {
                    headHolder.tv_collect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.collection_dt_pro, 0, 0, 0);
                } else {
                    headHolder.tv_collect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.collection_dt_nor, 0, 0, 0);
                }
                if (content.getIs_dianzan() == 1) {
                    headHolder.tv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.like_dtly_por, 0, 0, 0);
                } else {
                    headHolder.tv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.like_dtly_nor, 0, 0, 0);
                }
                headHolder.tv_unlike_number.setText(content.getDiancai_count() + "");
                headHolder.tv_like_number.setText(content.getAppreciate_count() + "");
                if (content.getIs_diancai() == 1) {
                    headHolder.tv_unlike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.low_dtly_pro, 0, 0, 0);
                } else {
                    headHolder.tv_unlike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.low_dtly_nor, 0, 0, 0);
                }
                try {
                    dataBinding.rlTitle.setMinimumHeight(ScreentUtils.dip2px(DetailActivity.this, 50));
                    // Banner pages are the video URL first when there is one, then every image.
                    // ImageAdapter treats page 0 as the video page in that case.
                    ArrayList<String> imagelist = new ArrayList<>();
                    if (!TextUtils.isEmpty(content.getVideo())) {
                        imagelist.add(content.getVideo());
                    }
                    imagelist.addAll(content.getDynamic_image());
                    headHolder.banner.setAdapter(new ImageAdapter(imagelist));
                    // Keeping every page alive stops the ViewPager from destroying the video page,
                    // and its player, while the user swipes through the images.
                    headHolder.banner.setOffscreenPageLimit(imagelist.size());

                    if (imagelist.size() > 0) {
                        headHolder.fsl_video.setVisibility(View.VISIBLE);
                    } else {
                        headHolder.fsl_video.setVisibility(View.GONE);
                    }


                    if (imagelist.size() < 2) {
                        headHolder.ll_indicator.setVisibility(View.GONE);
                    }
                    // Dots are rebuilt on every bind: one 5 dp white circle per page with a 5 dp
                    // left margin, and the current page's dot turned gray.
                    headHolder.ll_indicator.removeAllViews();
                    for (int i = 0; i < imagelist.size(); i++) {
                        TextView textView = new TextView(DetailActivity.this);
                        textView.setBackgroundResource(R.drawable.shape_circle_white);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreentUtils.dip2px(DetailActivity.this, 5), ScreentUtils.dip2px(DetailActivity.this, 5));
                        params.leftMargin = ScreentUtils.dip2px(DetailActivity.this, 5);
                        headHolder.ll_indicator.addView(textView, params);
                    }
                    headHolder.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                        }

                        @Override
                        public void onPageSelected(int i) {
                            // currentIndicator is the adapter's field, shared with the
                            // auto-advance runnable, so a manual swipe also moves the point the
                            // next automatic step starts from.
                            currentIndicator = i;
                            headHolder.ll_indicator.removeAllViews();
                            for (int i1 = 0; i1 < imagelist.size(); i1++) {
                                TextView textView = new TextView(DetailActivity.this);
                                textView.setBackgroundResource(R.drawable.shape_circle_white);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreentUtils.dip2px(DetailActivity.this, 5), ScreentUtils.dip2px(DetailActivity.this, 5));
                                params.leftMargin = ScreentUtils.dip2px(DetailActivity.this, 5);
                                headHolder.ll_indicator.addView(textView, params);
                            }
                            headHolder.ll_indicator.getChildAt(currentIndicator % imagelist.size()).setBackgroundResource(R.drawable.shape_circle_gray);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                    if (headHolder.ll_indicator.getChildAt(currentIndicator) != null) {
                        headHolder.ll_indicator.getChildAt(currentIndicator).setBackgroundResource(R.drawable.shape_circle_gray);
                    }
                    // Any earlier loop is cancelled first, so each bind leaves one runnable
                    // pending on this handler.
                    handler.removeCallbacksAndMessages(null);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Every 3000 ms, unless player reports playing, the counter grows by
                            // one and the banner moves to the counter modulo the page count.
                            // Example: with 3 pages, counter 2 becomes 3, which is page 0. The
                            // runnable clears the handler and posts itself again, so it runs until
                            // the next bind or onDestroy clears it.
                            if (player == null || !player.getCurrentPlayer().getGSYVideoManager().isPlaying()) {
                                currentIndicator = ++currentIndicator;
                                headHolder.ll_indicator.removeAllViews();
                                for (int i1 = 0; i1 < imagelist.size(); i1++) {
                                    TextView textView = new TextView(DetailActivity.this);
                                    textView.setBackgroundResource(R.drawable.shape_circle_white);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreentUtils.dip2px(DetailActivity.this, 5), ScreentUtils.dip2px(DetailActivity.this, 5));
                                    params.leftMargin = ScreentUtils.dip2px(DetailActivity.this, 5);
                                    headHolder.ll_indicator.addView(textView, params);
                                }
                                // With no pages, the dots stay empty and the banner is not moved,
                                // which also avoids a modulo by zero.
                                if (imagelist.size() > 0) {
                                    headHolder.ll_indicator.getChildAt(currentIndicator % imagelist.size()).setBackgroundResource(R.drawable.shape_circle_gray);
                                    headHolder.banner.setCurrentItem(currentIndicator % imagelist.size());
                                }
                            }
                            handler.removeCallbacksAndMessages(null);
                            handler.postDelayed(this, 3000);
                        }
                    }, 3000);
                    dataBinding.rlTitle.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ImageUtils.displayRound(headHolder.iv_head, content.getUser_avatar());
                headHolder.tv_title.setText(content.getTitle());
                headHolder.tv_time.setText(content.getCreate_time());
                headHolder.tv_name.setText(content.getUser_name());
                headHolder.iv_hot.setVisibility(content.isRanking() ? View.VISIBLE : View.GONE);

                headHolder.tv_content.setText(content.getDetail());

                // Location joins province, city, area and address with no separators and skips
                // empty parts: "A", "", "C" and "D" give "ACD".
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(content.getProvince())) {
                    builder.append(content.getProvince());
                }
                if (!TextUtils.isEmpty(content.getCity())) {
                    builder.append(content.getCity());
                }
                if (!TextUtils.isEmpty(content.getArea())) {
                    builder.append(content.getArea());
                }
                if (!TextUtils.isEmpty(content.getAddress())) {
                    builder.append(content.getAddress());
                }
                headHolder.tv_location.setText(builder.toString());
                headHolder.tv_comment_num.setText(content.getComment_count() + "");
                headHolder.tv_star_type.setText(content.getHotel_stars() + "");
                headHolder.ll_comment_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (admin > 0) return; //老板娘不可以评论

                        // The post's own box posts a top-level comment, not a reply.
                        comment_id = 0;
                        dataBinding.flButtonContainer.setVisibility(View.GONE);
                        dataBinding.llInput.setVisibility(View.VISIBLE);
                        // The keyboard is requested 300 ms later, so it runs after llInput has
                        // been made visible.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.showInput(dataBinding.etMark, DetailActivity.this);
                            }
                        }, 300);

                    }
                });

                // Share count and label come from content; the label switches by is_encourage, and
                // the tap calls share() like the menu does.
                headHolder.tv_share_number.setText(String.valueOf(content.getShare_count()));
                headHolder.tv_share.setText(content.getIs_encourage() == 1 ? "有奖" : "分享");
                headHolder.ll_share_container.setOnClickListener(v -> {
                    //转发 分享
                    share();
                });

                // All five type sections are hidden first, so only the one matching the current
                // type remains after a rebind.
                headHolder.ll_film.setVisibility(View.GONE);
                headHolder.ll_pt.setVisibility(View.GONE);
                headHolder.ll_house.setVisibility(View.GONE);
                headHolder.ll_change.setVisibility(View.GONE);
                headHolder.ll_job.setVisibility(View.GONE);

                // The shop link appears only when is_url is 1 and a URL is present. A tap opens
                // the URL in WebActivity.
                if (content.getIs_url() == 1) {
                    headHolder.iv_link_shop.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(content.getUrl())) {
                        headHolder.iv_link_shop.setVisibility(View.GONE);
                    }
                    headHolder.iv_link_shop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebActivity.startActivity(DetailActivity.this, "商品详细", content.getUrl());
                        }
                    });
                }

                // Goods post. The advance-ratio row stays only for linked posts and the balance
                // row is hidden. A sale post shows price, stock and the two yes/no flags, and a
                // balance other than empty or "0" brings both rows back with the ratio in percent
                // and the balance in yuan.
                if (content.getType() == 1) {
                    if (content.getIs_url() != 1) {
                        headHolder.ll_advance_ratio.setVisibility(View.GONE);
                    }
                    headHolder.ll_goods_balance.setVisibility(View.GONE);
                    if (content.getIs_sale() == 1) {
                        headHolder.ll_film.setVisibility(View.VISIBLE);
                        headHolder.tv_price.setText(content.getPrice() + "元");
                        headHolder.tv_stock.setText(content.getStock() + "");
                        if (content.getIs_free_shipping() == 1) {
                            headHolder.tv_free_shop.setText("是");
                        } else {
                            headHolder.tv_free_shop.setText("否");
                        }
                        if (content.getIs_arrive_pay() > 0) {
                            headHolder.tv_arrive_pay.setText("是");
                        } else {
                            headHolder.tv_arrive_pay.setText("否");
                        }

                        if (!TextUtils.isEmpty(content.getBalance_good()) && !content.getBalance_good().equals("0")) {
                            headHolder.ll_advance_ratio.setVisibility(View.VISIBLE);
                            headHolder.ll_goods_balance.setVisibility(View.VISIBLE);
                            headHolder.tv_advance_ratio.setText(content.getAdvance_ratio() + "%");
                            headHolder.tv_goods_balance.setText(content.getBalance_good() + "元");
                        }
                    }
                }

                // Group-buy post. Its section is shown only for posts without an outside link, and
                // the sale block inside it follows is_sale. Prices and ratio are filled in either
                // case.
                if (content.getType() == 2) {
                    if (content.getIs_url() != 1) {

                        headHolder.ll_pt.setVisibility(View.VISIBLE);
                        if (content.getIs_sale() == 1) {
                            headHolder.ll_pt_sale_container.setVisibility(View.VISIBLE);
                        } else {
                            headHolder.ll_pt_sale_container.setVisibility(View.GONE);
                        }
                    }
                    headHolder.tv_price_1.setText(getString(R.string.units_yuan, content.getGroup_price()));
                    headHolder.tv_pt_price.setText(getString(R.string.units_yuan, content.getMarket_price()));
                    headHolder.tv_pt_ratio.setText(getString(R.string.percent, content.getAdvance_ratio()));
                    headHolder.tv_pt_balance.setText(getString(R.string.units_yuan, content.getBalance_good()));

                    // The red span covers the member count plus one following char. With 5 members
                    // it spans indexes 0 to 2, colouring "5" and the char after it.
                    SpannableStringBuilder memberCountText = new SpannableStringBuilder(content.getGroup_members() + "人（当前已参团" + content.getJoin_member() + "人）");
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    memberCountText.setSpan(redSpan, 0, (content.getGroup_members() + "").length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    headHolder.tv_person_num.setText(memberCountText);
                    headHolder.tv_pt_time.setText(content.getGroup_end_time());
                    if (content.getIs_free_shipping() == 1) {
                        headHolder.tv_free_shop_1.setText("是");
                    } else {
                        headHolder.tv_free_shop_1.setText("否");
                    }
                    if (content.getIs_arrive_pay() > 0) {
                        headHolder.tv_arrive_pay_1.setText("是");
                    } else {
                        headHolder.tv_arrive_pay_1.setText("否");
                    }
                }

                // House post. Non-empty labels become red-bordered tags in the flow layout; then
                // the optional rows are hidden and shown again according to house_type and nature.
                if (content.getType() == 3) {
                    headHolder.ll_house.setVisibility(View.VISIBLE);
                    headHolder.fl_tag.removeAllViews();
                    for (int i = 0; i < content.getLabel().size(); i++) {
                        if (TextUtils.isEmpty(content.getLabel().get(i))) continue;

                        TextView textView = new TextView(DetailActivity.this);
                        textView.setText(content.getLabel().get(i));
                        headHolder.fl_tag.addView(textView);
                        textView.setTextSize(14f);
                        textView.setPadding(ScreentUtils.dip2px(DetailActivity.this, 12), ScreentUtils.dip2px(DetailActivity.this, 5), ScreentUtils.dip2px(DetailActivity.this, 12), ScreentUtils.dip2px(DetailActivity.this, 5));
                        textView.setBackgroundResource(R.drawable.bg_red_shape);
                        textView.setTextColor(getResources().getColor(R.color.color_red));
                    }
                    headHolder.ll_decoration_degree.setVisibility(View.GONE);
                    headHolder.ll_star_type.setVisibility(View.GONE);
                    headHolder.ll_house_configure.setVisibility(View.GONE);
                    headHolder.ll_house_shape.setVisibility(View.GONE);
                    ((ViewGroup) headHolder.tv_house_type.getParent()).setVisibility(View.GONE);
                    // Residences show shape, plus decoration for nature 1 or the lease-type row
                    // and configuration for nature 2. Shops, office buildings and factories show
                    // decoration. TYPE_OFFICE_HOUSES shows stars and configuration, and
                    // TYPE_HOMESTAY adds shape to those.
                    switch (content.getHouse_type()) {
                        case HouseTypeDefined.TYPE_RESIDENCE:
                            headHolder.tv_house_type.setText(content.getLease_type());
                            headHolder.ll_house_shape.setVisibility(View.VISIBLE);
                            if (content.getNature() == 1) {
                                headHolder.ll_decoration_degree.setVisibility(View.VISIBLE);
                            }
                            if (content.getNature() == 2) {
                                ((ViewGroup) headHolder.tv_house_type.getParent()).setVisibility(View.VISIBLE);
                                headHolder.ll_house_configure.setVisibility(View.VISIBLE);
                            }
                            break;
                        case HouseTypeDefined.TYPE_SHOP:
                            headHolder.ll_decoration_degree.setVisibility(View.VISIBLE);
                            break;
                        case HouseTypeDefined.TYPE_OFFICE_BUILDING:
                            headHolder.ll_decoration_degree.setVisibility(View.VISIBLE);
                            break;
                        case HouseTypeDefined.TYPE_OFFICE_FACTORY:
                            headHolder.ll_decoration_degree.setVisibility(View.VISIBLE);
                            break;
                        case HouseTypeDefined.TYPE_OFFICE_HOUSES:
                            headHolder.ll_star_type.setVisibility(View.VISIBLE);
                            headHolder.ll_house_configure.setVisibility(View.VISIBLE);
                            break;
                        case HouseTypeDefined.TYPE_HOMESTAY:
                            headHolder.ll_star_type.setVisibility(View.VISIBLE);
                            headHolder.ll_house_shape.setVisibility(View.VISIBLE);
                            headHolder.ll_house_configure.setVisibility(View.VISIBLE);
                            break;
                    }
                    // nature 1 uses the sale unit and label; any other value uses yuan and the
                    // monthly_rent label.
                    if (content.getNature() == 1) {
                        headHolder.tv_house_price.setText(content.getHouse_price() + "万元");
                        headHolder.tv_house_price_lable.setText("售卖价格");
                    } else {
                        headHolder.tv_house_price.setText(content.getHouse_price() + "元");
                        headHolder.tv_house_price_lable.setText(R.string.monthly_rent);
                    }

                    headHolder.tv_watch_time.setText(content.getWatch_time());
                    headHolder.tv_house_shape.setText("" + content.getLease_shape());
                    headHolder.tv_house_size.setText("" + content.getHouse_area());
                    headHolder.tv_house_configure.setText("" + content.getLease_configure());
                    headHolder.tv_decoration_degree.setText(content.getDecoration_degree());
                    headHolder.tv_penson.setText("" + content.getLease_identity());
                    // When the lister identity equals the literal compared here, the fee rows show
                    // extension_price and take_look_price. Otherwise they show buyer and seller
                    // shares of an agency fee, labelled by nature, plus a total row. A row whose
                    // value is empty or "0" is hidden.
                    if ("本人".equals(content.getLease_identity())) {
                        if (TextUtils.isEmpty(content.getExtension_price()) || "0".equals(content.getExtension_price())) {
                            ((ViewGroup) headHolder.tv_fee_1_lable.getParent()).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(content.getTake_look_price()) || "0".equals(content.getTake_look_price())) {
                            ((ViewGroup) headHolder.tv_fee_2_lable.getParent()).setVisibility(View.GONE);
                        }
                        headHolder.tv_fee_1.setText(content.getExtension_price());
                        headHolder.tv_fee_2.setText(content.getTake_look_price());
                    } else {
                        //该处显示中介服务 买卖双方
                        if (content.getNature() == 1) {
                            headHolder.tv_fee_1_lable.setText("由买方承担中介费");
                            headHolder.tv_fee_2_lable.setText("由卖方承担中介费");
                        } else {
                            headHolder.tv_fee_1_lable.setText("由承租方承担中介费");
                            headHolder.tv_fee_2_lable.setText("由出租方承担中介费");
                        }
                        headHolder.tv_fee_1.setText(content.getBuyer_price());
                        headHolder.tv_fee_2.setText(content.getSeller_price());
                        headHolder.tv_agency_fee.setText(content.getIntermediary_price() + "元");
                        if (TextUtils.isEmpty(content.getBuyer_price()) || "0".equals(content.getBuyer_price())) {
                            ((ViewGroup) headHolder.tv_fee_1_lable.getParent()).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(content.getSeller_price()) || "0".equals(content.getSeller_price())) {
                            ((ViewGroup) headHolder.tv_fee_2_lable.getParent()).setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(content.getIntermediary_price()) || "0".equals(content.getIntermediary_price())) {
                            headHolder.ll_agency_fee.setVisibility(View.GONE);
                        } else {
                            headHolder.ll_agency_fee.setVisibility(View.VISIBLE);
                        }
                    }

                    // Certificate number and images are shown only when the post has them and
                    // admin is above 0. Everyone else sees just the yes/no text.
                    boolean isUploadCertificate = content.isDynamic_have_house_image();
                    headHolder.tv_upload_certificate.setText(isUploadCertificate ? "有" : "无");
                    if (isUploadCertificate && admin > 0) {
                        headHolder.ll_certificate_id.setVisibility(View.VISIBLE);
                        headHolder.ll_certificate_image.setVisibility(View.VISIBLE);

                        headHolder.tv_certificate_id.setText(content.getHouse_num());

                        // The certificate adapter is created once per holder and given the new
                        // list on each bind.
                        if (headHolder.mImageAdapter == null) {
                            headHolder.mImageAdapter = new DetailImageAdapter();
                            headHolder.rv_certificate.setAdapter(headHolder.mImageAdapter);
                        }
                        headHolder.mImageAdapter.notifyDataSetChanged(content.getDynamic_house_image());
                    } else {
                        headHolder.ll_certificate_id.setVisibility(View.GONE);
                        headHolder.ll_certificate_image.setVisibility(View.GONE);
                    }
                }

                if (content.getType() == 4) {
                    headHolder.ll_change.setVisibility(View.VISIBLE);
                    headHolder.tv_expect_name.setText(content.getExpect());
                    headHolder.tv_expect_desc.setText(content.getExpect_describe());
                }
                if (content.getType() == 5) {
                    headHolder.ll_job.setVisibility(View.VISIBLE);
                    // job_type 2 uses the apply_job titles and any other value the recruitment
                    // titles. The values below fill the same views in both cases.
                    if (content.getJob_type() == 2) {
                        headHolder.tv_position_title.setText(R.string.apply_job_preview_name);
                        headHolder.tv_job_time_title.setText(R.string.apply_job_preview_brief);
                        headHolder.tv_address_title.setText(R.string.apply_job_preview_sales_form);
                        headHolder.tv_job_price_title.setText(R.string.apply_job_preview_sale_price);
                    } else {
                        headHolder.tv_position_title.setText(R.string.recruitment_preview_name);
                        headHolder.tv_job_time_title.setText(R.string.recruitment_preview_brief);
                        headHolder.tv_address_title.setText(R.string.recruitment_preview_opening_hours);
                        headHolder.tv_job_price_title.setText(R.string.recruitment_preview_consume);
                    }
                    headHolder.tv_job_postion.setText(content.getJob_add());
                    headHolder.tv_job_content.setText(content.getDetail());
                    headHolder.tv_job_time.setText(content.getJob_time());
                    headHolder.tv_job_price.setText(content.getJob_payment());
                    headHolder.tv_position.setText(content.getJob());
                }

            } else {
                MyHolder finalHolder = ((MyHolder) holder);
                // Row for list entry position - 1, because position 0 is the header.
                DetailComment detailComment = list.get(position - 1);
                finalHolder.tv_comment.setText(detailComment.getContent());
                finalHolder.tv_comment_num.setText(detailComment.getComment_count() + "");
                finalHolder.tv_like.setText(detailComment.getAppreciate_count() + "");
                finalHolder.tv_unlike.setText(detailComment.getDiancai_count() + "");
                finalHolder.tv_name.setText(detailComment.getName() + "");
                finalHolder.tv_time.setText(detailComment.getCreate_time() + "");

                ImageUtils.displayRound(finalHolder.iv_head, detailComment.getAvatar());
                // Delete is hidden first because rows are recycled. It is then shown for users
                // with a stored admin level above 0 and for the comment's own author.
                finalHolder.tv_delete.setVisibility(View.GONE);
                if (SPUtils.getAdmin() > 0) {//如果你是超级管理员
                    finalHolder.tv_delete.setVisibility(View.VISIBLE);
                }

                if (finalHolder.isSelf(detailComment)) {
                    finalHolder.tv_delete.setVisibility(View.VISIBLE);
                }

                finalHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogCallBinding binding = DialogCallBinding.inflate(getLayoutInflater());
                        binding.tvTitle.setText("删除评论");
                        binding.tvPhone.setText("确认删除评论");
                        Dialog dialog = new Dialog(DetailActivity.this, R.style.DialogLoadingTheme);
                        binding.tvOk.setText("确认");
                        binding.tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, String> params = new TreeMap<>();
                                params.put("id", detailComment.getId() + "");
                                String json = CommonUtils.createJson(params);
                                RequestBody body = CommonUtils.createBody(json);
                                RetrofitUtils.getInstance().createService(NewApiService.class)
                                        .commentDel(SPUtils.getHead(), body)
                                        .compose(DefaultTransformer.create())
                                        .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                            @Override
                                            public void onSuccess(BaseBean<String> bean) {
                                                dialog.dismiss();
                                                // position was captured at bind time.
                                                // notifyDataSetChanged rebinds every row, so each
                                                // delete listener receives its new position.
                                                list.remove(position - 1);
                                                MyRecyclerAdapter.this.notifyDataSetChanged();

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }

                                            @Override
                                            public void onFail(BaseBean<String> bean) {
                                                ToastUtils.showShort(bean.getMsg());
                                            }
                                        });
                            }
                        });
                        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });
                        dialog.setContentView(binding.getRoot());
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.getWindow().setLayout(ScreentUtils.dip2px(DetailActivity.this, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
                        dialog.show();

                    }
                });

                // The bought badge follows is_buy on every bind.
                if (detailComment.getIs_buy() == 1) {
                    finalHolder.iv_ygm.setVisibility(View.VISIBLE);

                } else {
                    finalHolder.iv_ygm.setVisibility(View.GONE);
                }
                finalHolder.iv_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In selection mode a tap on the avatar does nothing, so picking comments
                        // cannot leave the screen.
                        if (showGet) return;
                        Intent intent = new Intent(DetailActivity.this, FocusPersonActivity.class);
                        intent.putExtra("id", "" + detailComment.getUser_id());
                        startActivity(intent);
                    }
                });
                finalHolder.cb_get.setVisibility(View.GONE);
                // Selection mode shows the checkbox and replaces the row click with a no-op.
                // Normal mode hides it and opens MarkDetailActivity for the comment, except for
                // moderators.
                if (showGet) {

                    finalHolder.cb_get.setVisibility(View.VISIBLE);

                    // The listener of the comment this holder showed before is dropped first, so
                    // restoring the saved state fires no listener.
                    finalHolder.cb_get.setOnCheckedChangeListener(null);
                    finalHolder.cb_get.setChecked(detailComment.isShow());

                    finalHolder.cb_get.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The flag lives in the comment, so it survives rebinding and is what
                            // tv_pay reads.
                            detailComment.setShow(isChecked);
                        }
                    });

                    finalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    finalHolder.cb_get.setVisibility(View.GONE);

                    finalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到评论详情 评论过的人去那里可以回复
                            if (admin > 0) return;
                            if (content == null) return;

                            // MarkDetailActivity receives the comment id, the post id and the
                            // comment author's id.
                            MarkDetailActivity.startActivity(DetailActivity.this, detailComment.getId(), content.getId(),detailComment.getUser_id());
                        }
                    });
                }

                // Tapping the reply count makes this comment the reply target and opens the input
                // box, with the same keyboard delay as the header's comment row.
                finalHolder.tv_comment_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//评论评论
                        if (admin > 0) return;
                        comment_id = detailComment.getId();
                        dataBinding.flButtonContainer.setVisibility(View.GONE);
                        dataBinding.llInput.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtil.showInput(dataBinding.etMark, DetailActivity.this);
                            }
                        }, 300);

                    }
                });
                // A comment like sends the post id along with comment_id. On success the flag and
                // count are flipped locally, with the count not going below 0, and the icon is
                // updated. Page 1 is then reloaded, which replaces these local values with the
                // server's.
                finalHolder.tv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (admin > 0) return;
                        if (content == null) return;

                        v.setEnabled(false);
                        Map<String, String> params = new TreeMap<>();
                        params.put("id", content.getId() + "");
                        params.put("comment_id", detailComment.getId() + "");
                        String json = CommonUtils.createJson(params);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .dynamciDianzan(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> bean) {
                                        if (detailComment.getIs_dianzan() == 1) {
                                            detailComment.setIs_dianzan(0);
                                            if (detailComment.getAppreciate_count() > 0) {
                                                detailComment.setAppreciate_count(detailComment.getAppreciate_count() - 1);
                                            }
                                        } else {
                                            detailComment.setIs_dianzan(1);
                                            detailComment.setAppreciate_count(detailComment.getAppreciate_count() + 1);
                                        }
                                        finalHolder.tv_like.setText(detailComment.getAppreciate_count() + "");
                                        if (detailComment.getIs_dianzan() == 1) {
                                            finalHolder.tv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_stroke_like_pro, 0, 0, 0);
                                        } else {
                                            finalHolder.tv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_stroke_like_nor, 0, 0, 0);
                                        }
                                        page = 1;
                                        loadComments();
                                        v.setEnabled(true);

                                    }

                                    @Override
                                    public void onFail(BaseBean<String> bean) {
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        v.setEnabled(true);
                                    }
                                });
                    }
                });
                // Icons follow the comment's flags on every bind; the count texts were set above.
                if (detailComment.getIs_diancai() == 1) {

                    finalHolder.tv_unlike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_stroke_unlike_pro, 0, 0, 0);
                } else {
                    finalHolder.tv_unlike.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_stroke_unlike_nor, 0, 0, 0);

                }
                if (detailComment.getIs_dianzan() == 1) {
                    finalHolder.tv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_stroke_like_pro, 0, 0, 0);
                } else {
                    finalHolder.tv_like.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_stroke_like_nor, 0, 0, 0);
                }
                // A dislike only reloads page 1; the icon changes when the reloaded list rebinds.
                finalHolder.tv_unlike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (admin > 0) return;
                        if (content == null) return;

                        v.setEnabled(false);
                        Map<String, String> params = new TreeMap<>();
                        params.put("id", content.getId() + "");
                        params.put("comment_id", detailComment.getId() + "");
                        String json = CommonUtils.createJson(params);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        RetrofitUtils.getInstance().createService(NewApiService.class)
                                .dynamciDiancai(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.create())
                                .subscribe(new DefaultObserver<String>(DetailActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> bean) {
                                        page = 1;
                                        loadComments();
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onFail(BaseBean<String> bean) {
                                        v.setEnabled(true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        v.setEnabled(true);
                                    }
                                });
                    }
                });

                // The reply preview is cleared first, because this holder may have shown another
                // comment before.
                finalHolder.ll_comment.removeAllViews();

                if (detailComment.getComment() != null) {
                    // The link text gives the total reply count, while at most 4 replies are
                    // drawn. For example, 6 replies show 4 lines and a link for all 6.
                    finalHolder.tv_open.setText("查看全部" + detailComment.getComment().size() + "条回复");
                }


                if (detailComment.getComment() == null || detailComment.getComment().size() == 0) {
                    finalHolder.ll_comments.setVisibility(View.GONE);
                } else {
                    finalHolder.ll_comments.setVisibility(View.VISIBLE);
                }
                if (detailComment.getComment() != null) {
                    // Each reply line is name, colon and content, and the span colours the name
                    // and the colon. A name of "Ann" gives a span of 0 to 4 over "Ann:".
                    for (int i = 0; i < detailComment.getComment().size() && i < 4; i++) {
                        TextView textView = new TextView(DetailActivity.this);
                        finalHolder.ll_comment.addView(textView);
                        textView.setTextColor(Color.parseColor("#333333"));
                        SpannableString spannableString = new SpannableString(detailComment.getComment().get(i).getName() + ":" + detailComment.getComment().get(i).getContent());
                        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#29A2E1"));
                        spannableString.setSpan(colorSpan, 0, detailComment.getComment().get(i).getName().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableString);
                    }
                }
            }
        }

        /**
         * Banner page counter shared by the page listener and the auto-advance runnable. The
         * runnable turns it into a page by taking it modulo the page count.
         */
        int currentIndicator = 0;
        /**
         * Handler for the banner loop, bound to the looper of the thread that creates the adapter.
         * onDestroy removes everything posted to it.
         */
        Handler handler = new Handler();

        @Override
        public int getItemCount() {
            // One more than the comment count, so the header shows even when there are no
            // comments.
            return list.size() + 1;

        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        /**
         * Views of a comment row, looked up once. userId is the stored user id, read when the
         * holder is made and used by isSelf.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView tv_delete;
            public ImageView iv_ygm;
            public LinearLayout ll_comments;
            public TextView tv_open;
            public CheckBox cb_get;
            public TextView tv_name;
            public TextView tv_time;
            public ImageView iv_head;
            public TextView tv_comment;
            public TextView tv_like;
            public TextView tv_unlike;
            public TextView tv_comment_num;
            public LinearLayout ll_comment;
            public String userId;

            /**
             * Delegates to the comment's own check against the stored user id.
             */
            public boolean isSelf(DetailComment comment) {
                return comment.isSelf(userId);
            }

            public MyHolder(View view) {
                super(view);
                tv_delete = view.findViewById(R.id.tv_delete);
                iv_ygm = view.findViewById(R.id.iv_ygm);
                ll_comments = view.findViewById(R.id.ll_comments);
                tv_open = view.findViewById(R.id.tv_open);
                cb_get = view.findViewById(R.id.cb_get);
                tv_name = view.findViewById(R.id.tv_name);
                tv_time = view.findViewById(R.id.tv_time);
                iv_head = view.findViewById(R.id.iv_head);
                tv_comment = view.findViewById(R.id.tv_comment);
                tv_like = view.findViewById(R.id.tv_like);
                tv_unlike = view.findViewById(R.id.tv_unlike);
                tv_comment_num = view.findViewById(R.id.tv_comment_num);
                ll_comment = view.findViewById(R.id.ll_comment);

                userId = SPUtils.getUserId();

            }
        }

        /**
         * Views of the header row. mImageAdapter is filled in lazily by the house-certificate
         * branch of the bind.
         */
        public class HeadHolder extends RecyclerView.ViewHolder {
            private FrameLayout flBannerContainer;
            public ViewPager banner;
            public LinearLayout ll_indicator;
            public ImageView iv_auth;
            public ImageView iv_link_shop;
            public TextView tv_decoration_degree;
            public View ll_decoration_degree;
            public View ll_house_configure;
            public View ll_star_type;
            public View ll_house_shape;
            LinearLayout ll_advance_ratio;
            LinearLayout ll_goods_balance;
            public View fsl_video;
            public TextView tv_title;
            public TextView tv_name;
            public TextView tv_time;
            public ImageView iv_hot;
            public TextView tv_focus;
            public TextView tv_content;
            public TextView tv_location;
            public RecyclerView rv_image;
            public TextView tv_price;
            TextView tv_advance_ratio;
            TextView tv_goods_balance;
            public ImageView iv_head;
            public TextView tv_stock;
            public TextView tv_free_shop;
            public TextView tv_arrive_pay;
            public TextView tv_comment;
            public TextView tv_like;
            public TextView tv_like_number;
            public TextView tv_unlike;
            public TextView tv_unlike_number;
            public LinearLayout ll_comment_container;
            public TextView tv_comment_num;
            public TextView tv_collect;
            public TextView tv_collect_number;
            public LinearLayout ll_share_container;
            public TextView tv_share;
            public TextView tv_share_number;
            public TextView tv_house_price_lable;
            public TextView tv_house_price;
            public LinearLayout ll_film;
            public LinearLayout ll_pt;
            public LinearLayout ll_pt_sale_container;
            public ImageView iv_link_1;
            public TextView tv_price_1;
            TextView tv_pt_price;
            TextView tv_pt_ratio;
            TextView tv_pt_balance;
            public TextView tv_person_num;
            public TextView tv_pt_time;
            public TextView tv_free_shop_1;
            public TextView tv_arrive_pay_1;
            public FlowLayout fl_tag;
            public TextView tv_house_type;
            public TextView tv_house_shape;
            public TextView tv_house_size;
            public TextView tv_watch_time;
            public TextView tv_house_configure;
            public TextView tv_penson;
            public LinearLayout ll_house;
            public TextView tv_object_name;
            public TextView tv_object_desc;
            public TextView tv_expect_name;
            public TextView tv_expect_desc;
            public LinearLayout ll_change;
            public LinearLayout ll_job;
            public TextView tv_position_title;
            public TextView tv_position;
            public TextView tv_job_time_title;
            public TextView tv_job_time;
            public TextView tv_address_title;
            public TextView tv_job_postion;
            public TextView tv_job_price_title;
            public TextView tv_job_price;
            public TextView tv_job_content;
            public TextView tv_star_type;
            public LinearLayout ll_upload_certificate;
            public TextView tv_upload_certificate;
            public LinearLayout ll_certificate_id;
            public TextView tv_certificate_id;
            public LinearLayout ll_certificate_image;
            public RecyclerView rv_certificate;
            public TextView tv_fee_1;
            public TextView tv_fee_2;
            public LinearLayout ll_agency_fee;
            public TextView tv_agency_fee;
            public TextView tv_fee_1_lable;
            public TextView tv_fee_2_lable;
            public DetailImageAdapter mImageAdapter;

            public HeadHolder(View view) {
                super(view);
                ll_agency_fee = view.findViewById(R.id.ll_agency_fee);
                tv_agency_fee = view.findViewById(R.id.tv_agency_fee);
                tv_fee_1_lable = view.findViewById(R.id.tv_fee_1_lable);
                tv_fee_2_lable = view.findViewById(R.id.tv_fee_2_lable);

                tv_fee_1 = view.findViewById(R.id.tv_fee_1);
                tv_fee_2 = view.findViewById(R.id.tv_fee_2);
                ll_indicator = view.findViewById(R.id.ll_indicator);
                flBannerContainer = view.findViewById(R.id.fl_banner_container);
                banner = view.findViewById(R.id.banner);
                iv_auth = view.findViewById(R.id.iv_auth);
                iv_link_shop = view.findViewById(R.id.iv_link_shop);
                tv_decoration_degree = view.findViewById(R.id.tv_decoration_degree);
                ll_decoration_degree = view.findViewById(R.id.ll_decoration_degree);
                ll_house_configure = view.findViewById(R.id.ll_house_configure);
                ll_star_type = view.findViewById(R.id.ll_star_type);
                ll_house_shape = view.findViewById(R.id.ll_house_shape);
                ll_advance_ratio = view.findViewById(R.id.ll_advance_ratio);
                ll_goods_balance = view.findViewById(R.id.ll_goods_balance);
                fsl_video = view.findViewById(R.id.fsl_video);
                tv_title = view.findViewById(R.id.tv_title);
                tv_name = view.findViewById(R.id.tv_name);
                tv_time = view.findViewById(R.id.tv_time);
                iv_hot = view.findViewById(R.id.iv_hot);
                tv_focus = view.findViewById(R.id.tv_focus);
                tv_content = view.findViewById(R.id.tv_content);
                tv_location = view.findViewById(R.id.tv_location);
                rv_image = view.findViewById(R.id.rv_image);
                tv_price = view.findViewById(R.id.tv_price);
                tv_advance_ratio = view.findViewById(R.id.tv_advance_ratio);
                tv_goods_balance = view.findViewById(R.id.tv_goods_balance);
                iv_head = view.findViewById(R.id.iv_head);
                tv_stock = view.findViewById(R.id.tv_stock);
                tv_free_shop = view.findViewById(R.id.tv_free_shop);
                tv_arrive_pay = view.findViewById(R.id.tv_arrive_pay);
                tv_comment = view.findViewById(R.id.tv_comment);
                tv_like = view.findViewById(R.id.tv_like);
                tv_like_number = view.findViewById(R.id.tv_like_number);
                tv_unlike = view.findViewById(R.id.tv_unlike);
                tv_unlike_number = view.findViewById(R.id.tv_unlike_number);
                ll_comment_container = view.findViewById(R.id.ll_comment_container);
                tv_comment_num = view.findViewById(R.id.tv_comment_num);

                tv_collect = view.findViewById(R.id.tv_collect);
                tv_collect_number = view.findViewById(R.id.tv_collect_num);

                ll_share_container = view.findViewById(R.id.ll_share_container);
                tv_share = view.findViewById(R.id.tv_share);
                tv_share_number = view.findViewById(R.id.tv_share_num);


                tv_house_price_lable = view.findViewById(R.id.tv_house_price_lable);
                tv_house_price = view.findViewById(R.id.tv_house_price);
                ll_film = view.findViewById(R.id.ll_film);
                ll_pt = view.findViewById(R.id.ll_pt);
                ll_pt_sale_container = view.findViewById(R.id.ll_sale_container);
                iv_link_1 = view.findViewById(R.id.iv_link_1);
                tv_price_1 = view.findViewById(R.id.tv_price_1);
                tv_pt_price = view.findViewById(R.id.tv_pt_price);
                tv_pt_ratio = view.findViewById(R.id.tv_pt_ratio);
                tv_pt_balance = view.findViewById(R.id.tv_pt_balance);

                tv_person_num = view.findViewById(R.id.tv_person_num);
                tv_pt_time = view.findViewById(R.id.tv_pt_time);
                tv_free_shop_1 = view.findViewById(R.id.tv_free_shop_1);
                tv_arrive_pay_1 = view.findViewById(R.id.tv_arrive_pay_1);

                fl_tag = view.findViewById(R.id.fl_tag);
                tv_house_type = view.findViewById(R.id.tv_house_type);
                tv_house_shape = view.findViewById(R.id.tv_house_shape);
                tv_house_size = view.findViewById(R.id.tv_house_size);
                tv_watch_time = view.findViewById(R.id.tv_watch_time);
                tv_house_configure = view.findViewById(R.id.tv_house_configure);
                tv_penson = view.findViewById(R.id.tv_penson);
                ll_house = view.findViewById(R.id.ll_house);

                tv_object_name = view.findViewById(R.id.tv_object_name);
                tv_object_desc = view.findViewById(R.id.tv_object_desc);
                tv_expect_name = view.findViewById(R.id.tv_expect_name);
                tv_expect_desc = view.findViewById(R.id.tv_expect_desc);
                ll_change = view.findViewById(R.id.ll_change);

                ll_job = view.findViewById(R.id.ll_job);
                tv_position_title = view.findViewById(R.id.tv_position_title);
                tv_position = view.findViewById(R.id.tv_position);
                tv_job_time_title = view.findViewById(R.id.tv_job_time_title);
                tv_job_time = view.findViewById(R.id.tv_job_time);
                tv_address_title = view.findViewById(R.id.tv_address_title);
                tv_job_postion = view.findViewById(R.id.tv_job_postion);
                tv_job_price_title = view.findViewById(R.id.tv_job_price_title);
                tv_job_price = view.findViewById(R.id.tv_job_price);
                tv_job_content = view.findViewById(R.id.tv_job_content);

                tv_star_type = view.findViewById(R.id.tv_star_type);

                //房源证件信息
                ll_upload_certificate = view.findViewById(R.id.ll_upload_certificate);
                tv_upload_certificate = view.findViewById(R.id.tv_upload_certificate);
                ll_certificate_id = view.findViewById(R.id.ll_certificate_id);
                tv_certificate_id = view.findViewById(R.id.tv_certificate_id);
                ll_certificate_image = view.findViewById(R.id.ll_certificate_image);
                rv_certificate = view.findViewById(R.id.rv_certificate);

            }
        }
    }

    /**
     * Horizontal strip of the post's images under the header text. A new instance is made on each
     * header bind.
     */
    public class ImageRecyclerAdapter extends RecyclerView.Adapter<ImageRecyclerAdapter.MyHolder> {
        ArrayList<String> list = new ArrayList<>();

        /**
         * Appends rather than replaces, so calling it twice shows the images twice. The header
         * bind avoids that by making a new adapter each time.
         */
        public void addItems(List<String> images) {
            list.addAll(images);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(DetailActivity.this).inflate(R.layout.layout_image, parent, false);
            // Each item is forced to 90 by 90 dp after inflation, overriding the layout's own
            // size.
            view.getLayoutParams().width = ScreentUtils.dip2px(DetailActivity.this, 90);
            view.getLayoutParams().height = ScreentUtils.dip2px(DetailActivity.this, 90);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            // Only the image view is used; the layout's choose block is hidden.
            holder.iv_content.setVisibility(View.VISIBLE);
            holder.ll_choose.setVisibility(View.GONE);
            ImageUtils.displayImage(holder.iv_content, list.get(position));

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            } else {
                return 1;
            }
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView iv_content;
            public ImageView iv_icon;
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

    /**
     * Player of the banner page instantiated most recently. The auto-advance loop skips a step
     * while it reports playing.
     */
    StandardGSYVideoPlayer player;

    /**
     * Banner pager. Each page is a FrameLayout with a video player and an image view stacked on
     * top of each other. Page 0 plays the post's video when there is one, and every other page
     * shows an image.
     */
    public class ImageAdapter extends PagerAdapter {
        ArrayList<String> mData;

        public ImageAdapter(ArrayList<String> list) {
            mData = list;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position1) {
            FrameLayout view = new FrameLayout(DetailActivity.this);
            // Tapping a page opens DetailImageActivity with all URLs, the tapped index and whether
            // index 0 is the video.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(DetailActivity.this, DetailImageActivity.class);
                    intent.putExtra("image", mData);
                    intent.putExtra("position", position1);

                    intent.putExtra("has_video", !TextUtils.isEmpty(content.getVideo()));
                    startActivity(intent);
                }
            });
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Every page creates a player, even image pages where it stays hidden, and each one
            // replaces the player field.
            player = new StandardGSYVideoPlayer(DetailActivity.this);

            player.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.addView(player);
            ImageView imageView = new ImageView(DetailActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.addView(imageView);
            container.addView(view);

            // Page 0 becomes the video page only when the post has a video URL. setUp prepares it
            // without caching and with an empty title.
            if (position1 == 0 && !TextUtils.isEmpty(content.getVideo())) {
                player.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                player.getCurrentPlayer().setUp(mData.get(position1), false, "");
                player.getBackButton().setVisibility(View.GONE);
                player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        player.startWindowFullscreen(DetailActivity.this, true, true);
                    }
                });
                // Registers rvMain position 0 under PLAY_TAG, which is what the scroll listener
                // and onQuitSmallWidget compare against.
                mGSYHelper.setPlayPositionAndTag(0, PLAY_TAG);
            } else {
                player.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                ImageUtils.displayImage(imageView, mData.get(position1));
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns the page view itself, so removing that view is enough, and
            // isViewFromObject is plain identity for the same reason.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


    /**
     * Shows the loaded post's phone number with a copy-to-clipboard button. show true, used after
     * a paid reveal, changes the title. It returns when the activity is finishing, because it can
     * be reached from a network reply after the user has left.
     */
    public void showPhone(boolean show) {
        if (isFinishing()) return;

        DialogShowPhoneBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_show_phone, null, false);
        Dialog dialog = new Dialog(this, R.style.DialogLoadingTheme);

        if (show) {
            binding.tvTitle.setText("成功悬赏");

        }
        binding.tvPhone.setText(content.getMobile() + "");
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Copies the number as held in content at the time of the tap.
                UiUtils.copy(DetailActivity.this, content.getMobile());
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ScreentUtils.dip2px(this, 300), LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Selection mode for paid comments. When true, each row shows a checkbox and avatar and row
     * taps are blocked. tv_more_mark sets it; tv_pay and any touch on rvMain clear it.
     */
    boolean showGet = false;
    /**
     * While false, the rvMain touch listener stops after hiding the input and does not rebuild the
     * bottom bar. tv_more_mark makes it false for 2000 ms.
     */
    boolean canhide = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //判断用户是不是点击在输入框外面 隐藏输入框或其他

        View v = getCurrentFocus();
        // Sees every touch before any view does. On a press outside etMark while etMark has focus,
        // the keyboard is hidden. The event is passed on in every case, so the tapped view still
        // receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (shouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // If the input method service is not available, nothing is hidden.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is etMark and the press is outside its band. Inside means x
     * right of its left edge and below the screen width, and y strictly between its top and bottom
     * in window coordinates. Example: etMark at top 1500 with height 100 keeps the keyboard for y
     * 1501 to 1599 and hides it for y 1400 or exactly 1500. Any other focus, or none, gives false.
     */
    private boolean shouldHideInput(View v, MotionEvent event) {
        boolean isHide = false;
        if (v != null && v.getId() == R.id.et_mark) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int l = leftTop[0];
            int t = leftTop[1];

            int b = t + v.getHeight();
            int screenWidth = DisplayUtils.getScreenWidth(this);
            if (event.getX() > l && event.getX() < screenWidth && event.getY() > t && event.getY() < b) {
                isHide = false;
            } else {
                isHide = true;
            }
        }
        return isHide;

    }

    @Override
    public int getContentView() {
        // Layout id of this screen, handed to BasicActivity.
        return R.layout.activity_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        // tvStatueBar is sized to the status bar height, so the title area starts below it on the
        // full-screen window.
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);

        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerAdapter = new MyRecyclerAdapter();

        dataBinding.rvMain.setAdapter(mRecyclerAdapter);

        // Divider lines use the bg colour and line_height in both directions, with no header or
        // footer counts excluded.
        dataBinding.rvMain.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.bg))
                .width(getResources().getDimensionPixelSize(R.dimen.line_height))
                .height(getResources().getDimensionPixelSize(R.dimen.line_height))
                .headerCount(0)
                .footerCount(0).build());
        // On every touch of the list: hide the keyboard and the input row, bring back the button
        // bar, leave selection mode, then redraw the bottom bar from content. It returns false, so
        // the list still scrolls and its rows still receive the touch.
        dataBinding.rvMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtil.hideInput(DetailActivity.this);
                dataBinding.flButtonContainer.setVisibility(View.VISIBLE);
                dataBinding.llInput.setVisibility(View.GONE);
                // Only leaving selection mode rebinds the list; a rebind on every touch would
                // rebuild the header's banner and restart its video.
                if (showGet) {
                    showGet = false;
                    dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                }
                //如果点击我要想获取电话号码，则隐藏获取按钮
                if (!canhide) return false;

                if (content == null) return false;
                // Repeats the rules loadData applies after a load, so that leaving selection mode
                // or the input restores the right buttons. Moderators keep their own controls.
                if (admin <= 0) {
                    if ("1".equals(content.getIs_self() + "")) {
                        if (content.getIs_sale() != 1) {
                            dataBinding.tvPay.setVisibility(View.GONE);
                            dataBinding.tvSubmit.setVisibility(View.GONE);
                            dataBinding.llUserControl1.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            dataBinding.tvPay.setVisibility(View.GONE);
                            dataBinding.llUserControl1.setVisibility(View.GONE);
                        }
                    } else {
                        if (content.getIs_sale() == 1) {
                            if (content.getIs_obtain() != 0) {
                                dataBinding.tvSubmit.setVisibility(View.GONE);
                                dataBinding.llUserControl.setVisibility(View.VISIBLE);
                            }
                            dataBinding.tvSubmit.setText("立即购买");
                        } else {
                            if (content.getIs_obtain() == 1) {
                                dataBinding.tvSubmit.setText(content.getMobile());
                            } else {
                                dataBinding.tvSubmit.setText("我要获取贴文作者的联络号码");
                            }
                        }
                    }
                }

                // Finished posts are dimmed to 0.6 alpha with a final-state label per type, and
                // house posts use nature to choose between two labels. loadData gives tvSubmit a
                // gray background for the same state instead.
                if (content.getDynamic_status() == 1) {
                    dataBinding.tvSubmit.setAlpha(0.6f);
                    switch (content.getType()) {
                        case 1:
                            dataBinding.tvSubmit.setText("已售罄");
                            break;
                        case 2:
                            dataBinding.tvSubmit.setText("已成团");
                            break;
                        case 3:
                            if (content.getNature() == 1) {
                                dataBinding.tvSubmit.setText("已售罄");
                            } else {
                                dataBinding.tvSubmit.setText("已完成");
                            }
                            break;
                        case 4:
                            dataBinding.tvSubmit.setText("已交换");
                            break;
                        case 5:
                            dataBinding.tvSubmit.setText("已就职");
                            break;
                        case 6:
                            dataBinding.tvSubmit.setText("已完成");
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Comments of page 1, replaced whole by each loadComments reply. Entry i is drawn at rvMain
     * position i + 1 and also holds the paid-selection flag.
     */
    ArrayList<DetailComment> list = new ArrayList<>();
    /**
     * Page sent with each comment request. Every assignment sets it to 1 and refreshLayout has
     * load-more off, so only the first page is ever fetched.
     */
    int page = 1;

    /**
     * Fetches comments for the intent's post id, replaces list with them and rebinds rvMain,
     * header included. On failure or error the old list stays, but the refresh still ends and the
     * list rebinds.
     */
    public void loadComments() {
        String id;
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        Map<String, String> params = new TreeMap<>();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        String json = CommonUtils.createJson(params);
        LogUtils.d("josn=" + json);

        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .detailComment(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<ArrayList<DetailComment>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<ArrayList<DetailComment>> bean) {
                        // The refresh spinner is stopped before the list changes, whichever of the
                        // two loads finishes first.
                        dataBinding.refreshLayout.finishRefresh();

                        LogUtils.e("----------" + bean.toString());
                        list.clear();
                        list.addAll(bean.getData());
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(BaseBean<ArrayList<DetailComment>> bean) {
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dataBinding.refreshLayout.finishRefresh();
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                    }
                });
    }
    /**
     * Plain reload with no phone dialog, used by refresh, onResume and the header's favourite,
     * like and dislike taps.
     */
    public void loadData() {
        loadData(false);
    }

    /**
     * Fetches the post, stores it in content and redraws what depends on it: the title button, the
     * promotion banner, the header row and the bottom bar. needShow true opens the phone dialog
     * once the new data is in place. The admin extra is reread and its layout applied before the
     * request, so moderators see their controls even if the request fails.
     */
    public void loadData(boolean needShow) {
        String id;
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        admin = intent.getIntExtra("admin", 0);
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        if (admin > 0) {
            dataBinding.mRight.setVisibility(View.GONE);
            dataBinding.llAdminControl.setVisibility(View.VISIBLE);
            dataBinding.tvSubmit.setVisibility(View.GONE);
            dataBinding.llUserControl.setVisibility(View.GONE);
        }
        Map<String, String> params = new TreeMap<>();
        params.put("id", id);
        String json = CommonUtils.createJson(params);
        LogUtils.d("josn=" + json);

        RequestBody body = CommonUtils.createBody(json);
        RetrofitUtils.getInstance().createService(NewApiService.class)
                .detail(SPUtils.getHead(), body)
                .compose(DefaultTransformer.create())
                .subscribe(new DefaultObserver<FilmBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<FilmBean> bean) {
                        dataBinding.refreshLayout.finishRefresh();

                        LogUtils.e("----------" + bean.toString());
                        content = bean.getData();
                        // Owners see one mRight label and everyone else another; the icon is the
                        // same for both.
                        isLookAround = content.getIs_self() != 1;
                        if (isLookAround) {
                            dataBinding.mRight.setText("操作");
                            dataBinding.mRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.next_page1, 0);
                        } else {
                            dataBinding.mRight.setText("营运推广");
                            dataBinding.mRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.next_page1, 0);
                        }
                        //促销活动
                        if (content.getIs_sales_promotion() == 1) {
                            dataBinding.flPromoto.setVisibility(View.VISIBLE);
                            dataBinding.btPromoto.setImageResource(R.mipmap.cxhd);
                            dataBinding.btPromoto.setOnClickListener(view -> LuckAwardActivity.Companion.startThisActivity(DetailActivity.this,getIntent().getStringExtra("id")));
                        } else {
                            dataBinding.flPromoto.setVisibility(View.GONE);
                        }
                        // A null price becomes "0", so multiply and the header text always receive
                        // a number string.
                        if (content.getPrice() == null) content.setPrice("0");
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                        // Runs after the rebind and with the new content, so the dialog shows the
                        // number from this reply.
                        if (needShow) {
                            showPhone(true);
                        }
                        // Bottom bar for non-moderators, using the same rules as auth and the
                        // rvMain touch listener.
                        if (admin <= 0) {
                            if ("1".equals(content.getIs_self() + "")) {
                                if (content.getIs_sale() != 1) {
                                    dataBinding.tvPay.setVisibility(View.GONE);
                                    dataBinding.tvSubmit.setVisibility(View.GONE);
                                    dataBinding.llUserControl1.setVisibility(View.VISIBLE);
                                } else {
                                    dataBinding.tvSubmit.setVisibility(View.VISIBLE);
                                    dataBinding.tvPay.setVisibility(View.GONE);
                                    dataBinding.llUserControl1.setVisibility(View.GONE);
                                }
                            } else {
                                if (content.getIs_sale() == 1) {
                                    if (content.getIs_obtain() != 0) {
                                        dataBinding.tvSubmit.setVisibility(View.GONE);
                                        dataBinding.llUserControl.setVisibility(View.VISIBLE);
                                    }
                                    dataBinding.tvSubmit.setText("立即购买");
                                } else {
                                    if (content.getIs_obtain() == 1) {
                                        dataBinding.tvSubmit.setText(content.getMobile());
                                    } else {
                                        dataBinding.tvSubmit.setText("我要获取贴文作者的联络号码");
                                    }
                                }

                            }
                        }

                        // Finished posts keep their type label but get a gray background;
                        // tv_submit ignores taps in this state.
                        if (content.getDynamic_status() == 1) {
                            dataBinding.tvSubmit.setBackgroundResource(R.drawable.shape_circle_half_gray);
                            switch (content.getType()) {
                                case 1:
                                    dataBinding.tvSubmit.setText("已售罄");
                                    break;
                                case 2:
                                    dataBinding.tvSubmit.setText("已成团");
                                    break;
                                case 3:
                                    if (content.getNature() == 1) {
                                        dataBinding.tvSubmit.setText("已售罄");
                                    } else {
                                        dataBinding.tvSubmit.setText("已完成");
                                    }
                                    break;
                                case 4:
                                    dataBinding.tvSubmit.setText("已交换");
                                    break;
                                case 5:
                                    dataBinding.tvSubmit.setText("已就职");
                                    break;
                                case 6:
                                    dataBinding.tvSubmit.setText("已完成");
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onFail(BaseBean<FilmBean> bean) {
                        // A failure keeps the previous content and only stops the refresh spinner.
                        dataBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataBinding.refreshLayout.finishRefresh();

                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onResume() {
        // Reloads the post and its comments each time the screen comes back, so results from
        // screens opened here, such as payments, receipts or replies, appear without a manual
        // refresh.
        super.onResume();
        loadData();
        loadComments();
    }

    /**
     * Observer that disables a view while its request runs. The view is disabled in the
     * constructor and enabled again after success, failure or error. Subclasses put their success
     * handling in onResponse, which runs before the view is enabled again.
     */
    abstract class OperateObserver extends DefaultObserver<String> {
        private View view;

        public OperateObserver(View view, BaseImpl baseImpl, boolean needShow) {
            super(baseImpl, needShow);
            this.view = view;
            view.setEnabled(false);
        }

        @Override
        public void onSuccess(BaseBean<String> bean) {
            onResponse(bean);
            view.setEnabled(true);
        }

        abstract void onResponse(BaseBean<String> bean);

        @Override
        public void onFail(BaseBean<String> bean) {
            super.onFail(bean);
            view.setEnabled(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.setEnabled(true);
        }
    }

}
