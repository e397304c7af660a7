/*
 * Collects a group-buy listing (title, text, phone, optional video, up to nine images, prices,
 * group size, end date and on/off flags) and hands it to PublishPTPreviewActivity as string
 * extras. The text fields are saved as a draft in the "config" preferences in onStop and restored
 * in onStart. click dispatches every tap by view id: it flips "1"/"0" string flags, opens pickers
 * and other screens, and starts publishing. Results from those screens return through
 * onActivityResult by request code. Publishing runs isCanPublish first, because it also fills
 * video and mLocalImages; then a chain of upload callbacks (cover, video, images) fills
 * mVideoCover, mVideoUrl and mImageList before toPreviewActivity packs the bundle.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.zenvabex.basiclibrary.basic.BaseBean;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.CommonUtils;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.zenvabex.basiclibrary.common.ToastUtils;
import com.zenvabex.basiclibrary.http.DefaultObserver;
import com.zenvabex.basiclibrary.http.DefaultTransformer;
import com.zenvabex.basiclibrary.http.NewApiService;
import com.zenvabex.basiclibrary.http.RetrofitUtils;
import com.zenvabex.basiclibrary.newbean.UserData;
import com.zenvabex.basiclibrary.utils.StringUtils;
import com.zenvabex.basiclibrary.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvelix.ximaiwu.Constants;
import com.elvelix.ximaiwu.MyApplication;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityPublishPTBinding;
import com.elvelix.ximaiwu.manager.QuestionMarkManager;
import com.elvelix.ximaiwu.upload.FileUploadManager;
import com.elvelix.ximaiwu.upload.OnUploadListener;
import com.elvelix.ximaiwu.utils.FileUtils;
import com.elvelix.ximaiwu.utils.GlideEngine;
import com.elvelix.ximaiwu.utils.ImageUtils;
import com.elvelix.ximaiwu.utils.SPUtils;
import com.elvelix.ximaiwu.utils.UiUtils;
import com.elvelix.ximaiwu.utils.Vutil;
import com.elvelix.ximaiwu.widget.SolveEditTextScrollClash;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qiniu.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class PublishPTActivity extends BasicActivity<ActivityPublishPTBinding> {
    /**
     * Request code for the award settings screen; onActivityResult matches it to read the three
     * award extras. Being static and non-final, one value is shared by every instance.
     */
    private static int AWARD_REQUEST_CODE = 10000;

    /**
     * Adapter that shows a picker tile at position 0 followed by the chosen media, so adapter
     * position p maps to list index p - 1. The type field decides what the tile opens and is also
     * passed as the album request code, so results come back to onActivityResult under that same
     * number.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {
        /**
         * 101 is video mode: the tile opens a video-only album and allows one item. 103 and any
         * other value open an image album capped at nine items.
         */
        int type = 101;

        public void setType(int type) {
            this.type = type;
        }

        ArrayList<Photo> list = new ArrayList<>();

        /**
         * Appends the picked items and redraws the whole list; every item sits one position after
         * its list index because of the tile.
         */
        public void addItems(ArrayList<Photo> list) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Position 0 is the tile and yields null; for example, position 2 returns list item 1.
         */
        public Photo getItem(int position) {
            if (position < 1)
                return null;
            return list.get(position - 1);
        }

        @Override
        public MyRecyclerAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(PublishPTActivity.this).inflate(R.layout.layout_image, parent, false);

            MyHolder holder = new MyHolder(v);
            // The delete icon reads the holder's adapter position at click time rather than a
            // position captured at bind time, so it still points at the right item after earlier
            // items are removed. The list index is that position minus one.
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() > 0)
                        list.remove(holder.getAdapterPosition() - 1);
                    notifyItemRemoved(holder.getAdapterPosition());
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(MyRecyclerAdapter.MyHolder holder, int position) {
            // Position 0 binds as the add tile: the image is hidden, the chooser is shown and the
            // delete icon is hidden. Every other position shows its photo and delete icon.
            if (position == 0) {
                holder.iv_content.setVisibility(View.GONE);
                holder.ll_choose.setVisibility(View.VISIBLE);
                if (type == 101) {
                    holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only one video is allowed: while an item is present the album is not
                            // opened, and a toast asks the user to delete the video first.
                            if (list.size() < 1) {
                                EasyPhotos.createAlbum(PublishPTActivity.this, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                        .filter("video").start(type);
                            } else {
                                ToastUtils.showShort("请先删除视频");
                            }
                        }
                    });
                } else {
                    if (type == 103) {
                        holder.iv_icon.setImageResource(R.mipmap.scfm);
                        holder.tv_type.setText("点击商品上传封面");
                        holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // setCount asks only for the remaining slots. For example, with 6
                                // photos held the album allows 9 - 6 = 3 more; at 9 it is not
                                // opened.
                                if (list.size() < 9) {
                                    EasyPhotos.createAlbum(PublishPTActivity.this, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                            .setCount(9 - list.size()).start(type);
                                } else {
                                    ToastUtils.showShort("请先删除图片");
                                }
                            }
                        });
                    } else {
                        holder.iv_icon.setImageResource(R.mipmap.scfm);
                        holder.tv_type.setText("点击上传图片");
                        holder.ll_choose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same nine-item cap and remaining-slot count as the 103 branch;
                                // only the tile label differs.
                                if (list.size() < 9) {
                                    EasyPhotos.createAlbum(PublishPTActivity.this, false, GlideEngine.getInstance())
                                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                            .setCount(9 - list.size()).start(type);
                                } else {
                                    ToastUtils.showShort("请先删除图片");
                                }
                            }
                        });
                    }
                }
                holder.iv_delete.setVisibility(View.GONE);
            } else {
                holder.iv_content.setVisibility(View.VISIBLE);
                holder.ll_choose.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                // Shows the local path of the matching item; position 3 shows list item 2.
                ImageUtils.display(holder.iv_content, list.get(position - 1).path);
            }

        }

        @Override
        public int getItemCount() {
            // One extra cell for the add tile, so an empty list still shows one cell.
            return list.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Two view types: 0 for the tile and 1 for media.
            if (position == 0)
                return 0;
            return 1;
        }

        public class MyHolder extends RecyclerView.ViewHolder {

            public ImageView iv_content, iv_delete, iv_icon;
            public TextView tv_type;
            public View ll_choose;

            public MyHolder(View itemView) {
                super(itemView);
                iv_content = itemView.findViewById(R.id.iv_content);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                iv_icon = itemView.findViewById(R.id.iv_icon);
                ll_choose = itemView.findViewById(R.id.ll_choose);
                tv_type = itemView.findViewById(R.id.tv_type);
            }
        }
    }

    /**
     * Back the horizontal video and image rows; isCanPublish reads the chosen files from them.
     */
    VideoRecyclerAdapter filmAdapter = null;
    ImageAdapter imageAdapter = null;

    LoadingDialog loadingDialog;

    /**
     * Location defaults are copied from Constants when the activity is created. The location
     * screen (request 111) or the address picker replace them, and toPreviewActivity sends
     * whatever they hold at that moment.
     */
    String longitude = Constants.lng + "";
    String latitude = Constants.lat + "";
    String province = Constants.province;
    String city = Constants.city;
    String address = Constants.address;

    /**
     * 上传的字段相关的 参数
     */
    private String mVideoUrl = null;
    /**
     * Filled as the upload chain runs: mVideoCover after the cover frame is sent, mVideoUrl after
     * the video, and mImageList with one remote URL per local image, in order. mLocalImages holds
     * the local paths collected by isCanPublish.
     */
    private long mVideoTime = 0;
    private String mVideoCover = null;
    private List<String> mLocalImages = new ArrayList<>();
    private List<String> mImageList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both media rows scroll horizontally.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvFilm.setLayoutManager(linearLayoutManager1);
        filmAdapter = new VideoRecyclerAdapter(this);
        imageAdapter = new ImageAdapter(this);
        dataBinding.rvFilm.setAdapter(filmAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.rvImage.setLayoutManager(linearLayoutManager);
        // 102 is the request code that onActivityResult routes to imageAdapter.
        imageAdapter.setType(102);
        dataBinding.rvImage.setAdapter(imageAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        // The custom touch listener is set on the multi-line content field, which sits inside a
        // scrolling page.
        dataBinding.etContent.setOnTouchListener(new SolveEditTextScrollClash(dataBinding.etContent));
    }


    @Override
    public int getContentView() {
        return R.layout.activity_publish_p_t;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restores the draft every time the screen becomes visible, including on return from the
        // album, location or award screens. At that point it holds what was typed, because onStop
        // saved it just before. Stock and contact-day fields are not part of the draft.
        SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        dataBinding.etTitle.setText(sharedPreferences.getString("pt_title", ""));
        dataBinding.etContent.setText(sharedPreferences.getString("pt_content", ""));
        dataBinding.etPhone.setText(sharedPreferences.getString("pt_phone", ""));
        dataBinding.etPreDay.setText(sharedPreferences.getString("pt_pre", ""));
        dataBinding.etPtNum.setText(sharedPreferences.getString("pt_pt_num", ""));
        dataBinding.etPtPrice.setText(sharedPreferences.getString("pt_pt_price", ""));
        dataBinding.etBuyNum.setText(sharedPreferences.getString("pt_buy_num", ""));
        dataBinding.etDay.setText(sharedPreferences.getString("pt_day", ""));
        dataBinding.etLink.setText(sharedPreferences.getString("pt_link", ""));
        dataBinding.etMarketPrice.setText(sharedPreferences.getString("pt_market_price", ""));
        dataBinding.etPutNum.setText(sharedPreferences.getString("pt_put_num", ""));
        dataBinding.etShareNum.setText(sharedPreferences.getString("pt_share_num", ""));
    }

    @Override
    protected void onStop() {
        // Saves the draft with commit, which writes synchronously, so the values are stored before
        // the next onStart reads them.
        SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("pt_title", dataBinding.etTitle.getText().toString());
        edit.putString("pt_content", dataBinding.etContent.getText().toString());
        edit.putString("pt_phone", dataBinding.etPhone.getText().toString());
        edit.putString("pt_pre", dataBinding.etPreDay.getText().toString());
        edit.putString("pt_pt_num", dataBinding.etPtNum.getText().toString());
        edit.putString("pt_pt_price", dataBinding.etPtPrice.getText().toString());
        edit.putString("pt_buy_num", dataBinding.etBuyNum.getText().toString());
        edit.putString("pt_day", dataBinding.etDay.getText().toString());
        edit.putString("pt_link", dataBinding.etLink.getText().toString());
        edit.putString("pt_market_price", dataBinding.etMarketPrice.getText().toString());
        edit.putString("pt_put_num", dataBinding.etPutNum.getText().toString());
        edit.putString("pt_share_num", dataBinding.etShareNum.getText().toString());
        edit.commit();
        super.onStop();
    }

    /**
     * Publishing flags are kept as the strings "1" and "0" and sent unchanged to the preview
     * screen; click flips each one together with its switch image and label. unit_switch is sent
     * as "2".
     */
    int unit_switch = 2;
    String is_address = "1";
    String is_open = "1";
    String is_sale = "0";
    String is_encourage = "0";
    String is_url = "0";
    String is_sales_promotion = "0";

    String is_free_shipping = "1";
    String is_arrive_pay = "1";

    /**
     * Local path of the chosen video, set by isCanPublish. When it is empty, the upload chain goes
     * straight to images.
     */
    String video = "";

    @Override
    public void init() {
        // Setup that needs the views: status bar spacing, one loading dialog reused by the upload
        // steps, the default location text, the promotion switch synced to its default "0" (off),
        // and a request for the account balance.
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        loadingDialog = new LoadingDialog(this);
        dataBinding.tvLocationInf.setText(province + city + address);
        setSales_promotion("1".equals(is_sales_promotion));
        getXibiBalance();
    }

    @Override
    public void initView() {
        // Sets up the link mode to match is_url, which starts at "0": the link field is hidden and
        // the shop info block is shown.
        if ("0".equals(is_url)) {
            dataBinding.btnLink.setImageResource(R.mipmap.switch_nor);
            dataBinding.etLink.setVisibility(View.GONE);
            dataBinding.llShopInfo.setVisibility(View.VISIBLE);
        } else {
            dataBinding.btnLink.setImageResource(R.mipmap.switch_pro);
            dataBinding.etLink.setVisibility(View.VISIBLE);
            dataBinding.llShopInfo.setVisibility(View.GONE);
        }
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 300; for example, 42 characters
                // shows 42/300 after the prefix.
                dataBinding.tvContentSize.setText("已输入" + s.toString().length() + "/300");
            }
        });
        UiUtils.setPublishPrice(this, 2, dataBinding.tvShowTime, dataBinding.tvAdPromotion, dataBinding.tvShowContact);
        dataBinding.cbPrizeShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the share-prize box shows the share, pre-store and deadline rows;
                // unchecking it hides them, and their text is kept.
                if (isChecked) {
                    dataBinding.llShareConsume.setVisibility(View.VISIBLE);
                    dataBinding.llPrestore.setVisibility(View.VISIBLE);
                    dataBinding.llDeadline.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.llShareConsume.setVisibility(View.GONE);
                    dataBinding.llPrestore.setVisibility(View.GONE);
                    dataBinding.llDeadline.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so extras are only read when the called screen returned
        // RESULT_OK. Each request code maps to one screen: 101 video album, 102 image album, 111
        // location, 1110 pay size, AWARD_REQUEST_CODE award settings.
        if (RESULT_OK == resultCode) {
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                //选择视频
                filmAdapter.addItems(resultPhotos);
            } else if (requestCode == 102) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                imageAdapter.addItems(resultPhotos);
            } else if (requestCode == 111) {
                // The location screen replaces the displayed text and all five location fields
                // together.
                dataBinding.tvLocationInf.setText(data.getStringExtra("location"));
                longitude = data.getStringExtra("lng");
                latitude = data.getStringExtra("lat");
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                address = data.getStringExtra("address");
            }

            if (requestCode == 1110) {
                // Falls back to 0 when the extra is missing; the value is sent as advance_ratio in
                // the preview bundle.
                mPaySize = data.getIntExtra("size", 0);
            }

            if (AWARD_REQUEST_CODE == requestCode) {
                // The award extras are kept as the returned strings; toPreviewActivity forwards
                // each one only when it is non-empty.
                expirationDate = data.getStringExtra("sales_promotion_expiration");
                awardsSetting = data.getStringExtra("sales_promotion_data");
                activityPeople = data.getStringExtra("activity_people");
            }
        }
    }

    /**
     * Single click handler for the layout's views, dispatched by view id. Most cases flip a
     * "1"/"0" flag along with its switch image and label; the rest open pickers, help dialogs or
     * other screens, or start publishing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_select_city:
                try {
                    ArrayList<Province> data = new ArrayList<>();
                    // Province data is read from the city.json asset and parsed with Gson on every
                    // tap. Any exception while reading or parsing ends the case without showing a
                    // picker.
                    String json = ConvertUtils.toString(getAssets().open("city.json"));
                    data.addAll(new Gson().fromJson(json, new TypeToken<ArrayList<Province>>() {
                    }.getType()));
                    AddressPicker picker = new AddressPicker(this, data);
                    picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Overwrites the location fields with the picked names, with the
                            // county name going into address. The area label joins the three names
                            // with dashes.
                            PublishPTActivity.this.province = province.getAreaName();
                            PublishPTActivity.this.city = city.getAreaName();
                            PublishPTActivity.this.address = county.getAreaName();
                            String area = PublishPTActivity.this.province + "-" + PublishPTActivity.this.city + "-" + PublishPTActivity.this.address;
                            dataBinding.tvArea.setText(area);
                        }
                    });
                    picker.show();
                } catch (Exception e) {
                }
                break;
            case R.id.btn_arrive_pay:
                if ("1".equals(is_arrive_pay)) {
                    is_arrive_pay = "0";
                    dataBinding.btnArrivePay.setImageResource(R.mipmap.switch_nor);
                    dataBinding.tvArrivePay.setText("否");
                } else {
                    is_arrive_pay = "1";
                    dataBinding.btnArrivePay.setImageResource(R.mipmap.switch_pro);
                    dataBinding.tvArrivePay.setText("是");
                }
                break;
            case R.id.btn_free_shop:
                if ("1".equals(is_free_shipping)) {
                    is_free_shipping = "0";
                    dataBinding.btnFreeShop.setImageResource(R.mipmap.switch_nor);
                    dataBinding.tvFreeShop.setText("不包邮");
                } else {
                    is_free_shipping = "1";
                    dataBinding.btnFreeShop.setImageResource(R.mipmap.switch_pro);
                    dataBinding.tvFreeShop.setText("包邮");
                }
                break;
            case R.id.btn_promoto:
                setSales_promotion(!"1".equals(is_sales_promotion));
                break;
            case R.id.ll_encourage:
                if ("1".equals(is_encourage)) {
                    is_encourage = "0";
                    dataBinding.btnEncourage.setImageResource(R.mipmap.next_page);
                    dataBinding.llEncourageContent.setVisibility(View.GONE);
                } else {
                    is_encourage = "1";
                    dataBinding.btnEncourage.setImageResource(R.mipmap.next_page1);
                    dataBinding.llEncourageContent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_location:
                if ("1".equals(is_address)) {
                    is_address = "0";
                    dataBinding.btnLocation.setImageResource(R.mipmap.switch_nor);
                    dataBinding.tvLocationState.setText("关");
                } else {
                    is_address = "1";
                    dataBinding.btnLocation.setImageResource(R.mipmap.switch_pro);
                    dataBinding.tvLocationState.setText("开");
                }
                break;
            case R.id.btn_open:
                if ("1".equals(is_open)) {
                    is_open = "0";
                    dataBinding.btnOpen.setImageResource(R.mipmap.switch_nor);
                    dataBinding.tvOpenState.setText("不公开");
                } else {
                    is_open = "1";
                    dataBinding.btnOpen.setImageResource(R.mipmap.switch_pro);
                    dataBinding.tvOpenState.setText("公开");
                }
                break;
            case R.id.et_buy_num:
                Calendar instance1 = Calendar.getInstance();
                int year1 = instance1.get(Calendar.YEAR);
                // Calendar months count from 0 while the picker counts from 1, so one is added:
                // March gives 2 + 1 = 3.
                int month1 = instance1.get(Calendar.MONTH) + 1;
                int day1 = instance1.get(Calendar.DAY_OF_MONTH);


                DatePicker picker1 = new DatePicker(this);
                picker1.setCanceledOnTouchOutside(true);
                picker1.setUseWeight(true);
                picker1.setTopPadding(ConvertUtils.toPx(this, 10));
                picker1.setRangeEnd(2111, 1, 11);
                picker1.setRangeStart(1900, 8, 29);

                // The picker opens on today's date.
                picker1.setSelectedItem(year1, month1, day1);
                picker1.setResetWhileWheel(false);
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(final String year, String month, String day) {
                        Map map = new TreeMap<String, Object>();
                        map.put("birthday", year + "-" + month + "-" + day);
                        String json = CommonUtils.createJson(map);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);
                        // The chosen date is written into the buy-number field as year-month-day
                        // text; this case sends no request.
                        dataBinding.etBuyNum.setText(year + "-" + month + "-" + day);
                    }
                });
                // The wheel listeners keep the title on the date being scrolled to, combining the
                // wheel that moved with the current selection of the other two.
                picker1.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        picker1.setTitleText(year + "-" + picker1.getSelectedMonth() + "-" + picker1.getSelectedDay());
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {
                        picker1.setTitleText(picker1.getSelectedYear() + "-" + month + "-" + picker1.getSelectedDay());
                    }

                    @Override
                    public void onDayWheeled(int index, String day) {
                        picker1.setTitleText(picker1.getSelectedYear() + "-" + picker1.getSelectedMonth() + "-" + day);
                    }
                });
                picker1.show();
                break;
            case R.id.tv_pt_time1:
                Calendar instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH) + 1;
                int day = instance.get(Calendar.DAY_OF_MONTH);


                DatePicker picker = new DatePicker(this);
                picker.setCanceledOnTouchOutside(true);
                picker.setUseWeight(true);
                picker.setTopPadding(ConvertUtils.toPx(this, 10));
                picker.setRangeEnd(2111, 1, 11);
                picker.setRangeStart(1900, 8, 29);

                picker.setSelectedItem(year, month, day);
                picker.setResetWhileWheel(false);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(final String year, String month, String day) {
                        Map map = new TreeMap<String, Object>();
                        map.put("birthday", year + "-" + month + "-" + day);
                        String json = CommonUtils.createJson(map);
                        LogUtils.d("josn=" + json);
                        RequestBody body = CommonUtils.createBody(json);

                        // Unlike the other date picker, this date goes to the server first. Only
                        // onSuccess stores it in group_end_time and the label, so a failed call
                        // leaves group_end_time unchanged, and isCanPublish keeps refusing while
                        // it is empty.
                        RetrofitUtils.getInstance()
                                .createService(NewApiService.class)
                                .editInfo(SPUtils.getHead(), body)
                                .compose(DefaultTransformer.<String>create())
                                .subscribe(new DefaultObserver<String>(PublishPTActivity.this, true) {
                                    @Override
                                    public void onSuccess(BaseBean<String> response) {
                                        LogUtils.e("----------" + response.toString());
                                        dataBinding.tvPtTime1.setText(year + "-" + month + "-" + day);
                                        group_end_time = year + "-" + month + "-" + day;
                                        ToastUtils.showShort(response.getData());
                                    }

                                    @Override
                                    public void onFail(BaseBean<String> response) {
                                        ToastUtils.showShort(response.getMsg());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }
                });
                picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                    @Override
                    public void onYearWheeled(int index, String year) {
                        picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onMonthWheeled(int index, String month) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                    }

                    @Override
                    public void onDayWheeled(int index, String day) {
                        picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                    }
                });
                picker.show();
                break;
            case R.id.ll_location:
                // The result returns as request 111.
                startActivityForResult(new Intent(this, ChangePlaceActivity.class), 111);
                break;
            case R.id.tv_sell_action:
                // These cases open explanation dialogs keyed by QuestionMarkManager constants.
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SELL_WELL_ACTION, this, this);
                break;
            case R.id.tv_prize_share:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHARE_AWARD, this, this);
                break;
            case R.id.tv_sell:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SELL_TYPE, this, this);
                break;
            case R.id.tv_ad_promotion:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_BUY_AD_POSITION, this, this);
                break;
            case R.id.tv_show_contact:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_PUBLIC_CONTACTS, this, this);
                break;
            case R.id.tv_show_time:
                QuestionMarkManager.INSTANCE.showDialog(QuestionMarkManager.QUESTION_SHOW_TIME, this, this);
                break;
            case R.id.tv_awards_setting:
                QuestionMarkManager.INSTANCE.showDialog(this, "奖项设置", null);//奖项设置
                break;
            case R.id.ll_shop:
                // Turning sale on shows the stock and price block, whose fields isCanPublish then
                // requires.
                if ("1".equals(is_sale)) {
                    is_sale = "0";
                    dataBinding.btnShop.setImageResource(R.mipmap.switch_nor);
                    dataBinding.llShopContent.setVisibility(View.GONE);
                } else {
                    is_sale = "1";
                    dataBinding.btnShop.setImageResource(R.mipmap.switch_pro);
                    dataBinding.llShopContent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.m_right:
                // Clears four of the draft keys, then opens a new instance of this screen and
                // finishes this one.
                SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("pt_title", "");
                edit.putString("pt_content", "");
                edit.putString("pt_phone", "");
                edit.putString("pt_pre", "");
                edit.commit();
                startActivity(new Intent(this, PublishPTActivity.class));
                finish();
                break;
            case R.id.m_back:
                finish();
                break;
            case R.id.ll_shop_link:
                // The two tabs are styled so the selected one gets the filled background and white
                // text. "1" means link mode, which shows the link field and hides the shop info
                // block.
                if ("1".equals(is_url)) {
                    is_url = "0";
                    dataBinding.tvDetail.setBackgroundResource(R.drawable.shape_right_kk);
                    dataBinding.tvDetail.setTextColor(Color.WHITE);
                    dataBinding.tvUrl.setBackground(null);
                    dataBinding.tvUrl.setTextColor(Color.parseColor("#cccccc"));
                    dataBinding.btnLink.setImageResource(R.mipmap.switch_nor);
                    dataBinding.etLink.setVisibility(View.GONE);
                    dataBinding.llShopInfo.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvUrl.setBackgroundResource(R.drawable.shape_left_kk);
                    dataBinding.tvUrl.setTextColor(Color.WHITE);
                    dataBinding.tvDetail.setBackground(null);
                    dataBinding.tvDetail.setTextColor(Color.parseColor("#cccccc"));
                    is_url = "1";
                    dataBinding.btnLink.setImageResource(R.mipmap.switch_pro);
                    dataBinding.etLink.setVisibility(View.VISIBLE);
                    dataBinding.llShopInfo.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_preview: {

                //验证
                if (isCanPublish()) {
                    showLoading("准备中...");
                    // The index and the uploaded URLs are reset so every run starts again from the
                    // first local image, with no video uploaded yet.
                    mImageIndex = 0;
                    mImageList.clear();
                    mVideoUrl = null;
                    mVideoCover = null;
                    if (!TextUtils.isEmpty(video)) {
                        // 发送视频
                        uploadCover();
                    } else {
                        uploadImages();
                    }
                }
            }


            break;
            case R.id.tv_recharge:
                startActivity(new Intent(this, ChargeListActivity.class));
                break;
            case R.id.ll_jxsz:
                // The result returns under AWARD_REQUEST_CODE.
                AwardsSettingActivity.Companion.startThisActivity(this, AWARD_REQUEST_CODE, null);
                //奖项设置
                break;
            case R.id.ll_choose_pay_size:
                // The result returns as request 1110, carrying a size extra.
                ChoosePaySizeActivity.Companion.startThisActivity(this, 1110);
                break;
        }
    }

    /**
     * Group end date as year-month-day text. The end-time picker sets it only after the server
     * accepts the date.
     */
    String group_end_time = "";

    /**
     * Checks run in order and stop at the first failure, which is reported by a toast here or, for
     * the Vutil checks, by whatever Vutil does. Returns true only when every check passes. As a
     * side effect it fills video and mLocalImages for the upload chain.
     */
    private boolean isCanPublish() {
        if (TextUtils.isEmpty(SPUtils.getHead())) {
            ToastUtils.showShort("请登录");
            // The user counts as logged out when SPUtils.getHead() is empty. The login screen is
            // started from the application context, which needs FLAG_ACTIVITY_NEW_TASK because
            // that context is not an activity.
            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
            return false;
        }
        String title = dataBinding.etTitle.getText().toString();
        String content = dataBinding.etContent.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();
        String stock = dataBinding.etStock.getText().toString();
        String marketPrice = dataBinding.etMarketPrice.getText().toString();
        String ptPrice = dataBinding.etPtPrice.getText().toString();
        // The video path is taken from the first film item. With no film item it is empty.
        video = "";
        if (filmAdapter.getListSize() > 0) {
            video = filmAdapter.getItem(0).path;
        }
        // Rebuilt on every check, so images removed since an earlier attempt are not uploaded.
        mLocalImages.clear();
        for (int i = 0; i < imageAdapter.list.size(); i++) {
            mLocalImages.add(imageAdapter.list.get(i).path);
        }
        String preDay = dataBinding.etPreDay.getText().toString();

        if (!Vutil.hasPhoto(mLocalImages)) {
            return false;
        }

        if (!Vutil.hasTitle(title)) {
            return false;
        }
        if (!Vutil.hasContent(content)) {
            return false;
        }

        if (!Vutil.isPhone(this, phone)) {
            return false;
        }

        if (TextUtils.isEmpty(group_end_time)) {
            ToastUtils.showShort("请选择拼团结束时间");
            return false;
        }
        // Stock, retail price and group price are required only while sale is on. A stock of 0 is
        // refused: "0" fails and "5" passes.
        if ("1".equals(is_sale)) {
            if (TextUtils.isEmpty(stock)) {
                ToastUtils.showShort("请填写库存数量");
                return false;
            }
            if (Integer.parseInt(stock) == 0) {
                ToastUtils.showShort("库存数量必须大于1");
                return false;
            }
            if (TextUtils.isEmpty(marketPrice)) {
                ToastUtils.showShort("请填写零售价");
                return false;
            }
            if (TextUtils.isEmpty(ptPrice)) {
                ToastUtils.showShort("请填写拼团价");
                return false;
            }
        }

        // The show-time check uses the pre-day field.
        if (!Vutil.hasShowTime(preDay)) {
            return false;
        }


        return true;
    }


    /**
     * Sets is_sales_promotion and shows the award settings row only while promotion is on.
     */
    private void setSales_promotion(boolean b) {
        if (b) {
            is_sales_promotion = "1";
            dataBinding.btnPromoto.setImageResource(R.mipmap.switch_pro);
            dataBinding.tvPromote.setText("是");
            dataBinding.llJxsz.setVisibility(View.VISIBLE);
        } else {
            is_sales_promotion = "0";
            dataBinding.btnPromoto.setImageResource(R.mipmap.switch_nor);
            dataBinding.tvPromote.setText("否");
            dataBinding.llJxsz.setVisibility(View.GONE);
        }
    }

    /**
     * Set from the award settings result and forwarded to the preview only when non-empty.
     */
    private String awardsSetting = ""; //奖项设置
    private String activityPeople = "";
    private String expirationDate = "";


    /**
     * Advance ratio sent to the preview; it stays 100 until ChoosePaySizeActivity returns another
     * size.
     */
    private int mPaySize = 100;

    private void uploadCover() {
        // First step of the chain when there is a video: a frame taken from the video is uploaded
        // as the cover before the video itself.
        if (TextUtils.isEmpty(video)) {
            ToastUtils.showShort("视频路径为空");
            return;
        }
        byte[] videoCoverBytes = FileUtils.getFirstFrameFromVideo(video);
        // Without a frame the chain stops here and the loading dialog is hidden, so nothing is
        // uploaded.
        if (videoCoverBytes == null) {
            LogUtil.e("没有获取到视频封面");
            hideLoading();
            return;
        }
        showLoading("准备中...");
        FileUploadManager.getInstance().uploadFile2Qiniu(videoCoverBytes, new OnUploadListener() {
            @Override
            public void onCompelete(boolean success, String url) {
                // On success the cover URL is stored and the video upload starts; on failure the
                // loading dialog is hidden and the chain stops.
                if (success) {
                    mVideoCover = url;
                    uploadVideo();
                } else {
                    ToastUtils.showShort("上传视频封面失败");
                    hideLoading();
                }
            }
        });
    }


    private void uploadVideo() {
        // Second step: uploads the video file. On success the URL is kept and the image uploads
        // start; on failure the chain ends with a toast.
        FileUploadManager.getInstance().uploadFile2Qiniu(video, new OnUploadListener() {
            @Override
            public void onCompelete(boolean success, String qiniuPath) {
                if (success) {
                    mVideoUrl = qiniuPath;
                    uploadImages();
                } else {
                    hideLoading();
                    ToastUtils.showShort("上传视频失败");
                }
            }
        });
    }

    /**
     * Index of the next local image to upload. It is reset to 0 before each run and advanced only
     * after a successful upload.
     */
    private int mImageIndex = 0;


    // Uploads the local images one after another, then opens the preview
    private void uploadImages() {
        // Uploads one image per call; the callback calls this method again for the next index, so
        // uploads run one at a time and mImageList keeps the local order. Past the end of the
        // list, or with an empty path, it returns without uploading or opening the preview.
        if (mLocalImages.size() <= mImageIndex) {
            return;
        }
        String path = mLocalImages.get(mImageIndex);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        FileUploadManager.getInstance().uploadFile2Qiniu(path, new OnUploadListener() {
            @Override
            public void onCompelete(boolean success, String qiniuPath) {
                if (success) {
                    // Trace with 3 images: after the first success the index is 1 and one URL is
                    // held, so the next call uploads the second image. After the third success the
                    // index is 3, equal to the size, so the dialog closes and the preview opens. A
                    // failure stops the chain with mImageIndex left where it was.
                    mImageIndex += 1;
                    mImageList.add(qiniuPath);
                    if (mImageIndex == mLocalImages.size()) {
                        hideLoading();
                        toPreviewActivity();
                    } else {
                        uploadImages();
                    }
                } else {
                    ToastUtils.showShort("上传图片失败");
                    hideLoading();
                }
            }

        });
    }

    /**
     * Reads the form again when the uploads finish, so any text changed while uploading is what
     * gets sent.
     */
    private void toPreviewActivity() {
        String title = dataBinding.etTitle.getText().toString();
        String content = dataBinding.etContent.getText().toString();

        String day = dataBinding.etDay.getText().toString();
        String phone = dataBinding.etPhone.getText().toString();

        String preDay = dataBinding.etPreDay.getText().toString();
        String stock = dataBinding.etStock.getText().toString();
        String link = dataBinding.etLink.getText().toString();

        String market_price = dataBinding.etMarketPrice.getText().toString();
        String group_price = dataBinding.etPtPrice.getText().toString();

        String group_members = dataBinding.etPtNum.getText().toString();
        String share = dataBinding.etShareNum.getText().toString();
        String consumption = dataBinding.etBuyNum.getText().toString();
        String pre_deposit_xibi = dataBinding.etPutNum.getText().toString();
        String exposure_day = dataBinding.etContactDay.getText().toString();

        // The uploaded image URLs are sent as one JSON array string; two URLs give ["u1","u2"].
        String dynamic_image = new Gson().toJson(mImageList);
        // The duration is read from the local video file.
        mVideoTime = FileUtils.getVideoTimeFromVideo(video);
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, PublishPTPreviewActivity.class);
        bundle.putString("title", title);
        bundle.putString("detail", content);
        bundle.putString("video", mVideoUrl);
        bundle.putString("video_image", mVideoCover);
        bundle.putString("video_time", String.valueOf(mVideoTime));
        bundle.putString("dynamic_image", dynamic_image);
        bundle.putString("is_address", is_address);
        bundle.putString("province", province);
        bundle.putString("city", city);
        bundle.putString("address", address);
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);
        // Promotion is sent as "1" in every case, with the typed day count as popularize_time.
        bundle.putString("is_popularize", "1");
        bundle.putString("popularize_time", day);
        bundle.putString("exposure_day", exposure_day);
        bundle.putString("mobile", phone);
        bundle.putString("is_open", is_open);
        bundle.putString("show_time", preDay);
        bundle.putString("is_sale", is_sale);
        // The group price is sent under both price and group_price.
        bundle.putString("price", group_price);
        bundle.putString("is_url", is_url);
        bundle.putString("url", link);
        bundle.putString("is_free_shipping", is_free_shipping);
        bundle.putString("is_arrive_pay", is_arrive_pay);
        bundle.putString("stock", stock);
        bundle.putString("market_price", market_price);
        bundle.putString("group_price", group_price);
        bundle.putString("group_members", group_members);
        bundle.putString("group_end_time", group_end_time);
        // market_price is put a second time with the same value; the Bundle keeps a single entry
        // for the key.
        bundle.putString("market_price", market_price);
        bundle.putString("is_encourage", is_encourage);
        bundle.putString("share", share);
        bundle.putString("consumption",consumption);
        bundle.putString("pre_deposit_xibi",pre_deposit_xibi);

        bundle.putString("is_sales_promotion", is_sales_promotion);
        bundle.putString("advance_ratio", String.valueOf(mPaySize));

        bundle.putString("unit_switch", String.valueOf(unit_switch));

        // The award extras are added only when set, so otherwise the preview finds the keys
        // absent.
        if (StringUtils.isNotEmptyString(awardsSetting)) {
            bundle.putString("sales_promotion_data", awardsSetting);
        }
        if (StringUtils.isNotEmptyString(expirationDate)) {
            bundle.putString("sales_promotion_expiration", expirationDate);
        }
        if (StringUtils.isNotEmptyString(activityPeople)) {
            bundle.putString("activity_people", activityPeople);
        }
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Fetches the account data and shows its xibi value in the balance label; a failed response
     * leaves the label unchanged.
     */
    private void getXibiBalance() {
        RetrofitUtils.getInstance()
                .createService(NewApiService.class)
                .userData(SPUtils.getHead())
                .compose(DefaultTransformer.<UserData>create())
                .subscribe(new DefaultObserver<UserData>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<UserData> response) {
                        dataBinding.tvAllNum.setText(response.getData().getXibi());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(BaseBean<UserData> response) {

                    }
                });
    }
}
