/*
 * Searches for places as the user types: each text change starts a new Baidu map suggestion search
 * for the whole text within the city from SPUtils.getCurrentCity(). Results replace the shared
 * list and refresh the adapter, which renders each suggestion's key and address. Tapping a row
 * sets the screen's result and closes it. The list field is the only state shared between the
 * search callback, the adapter and the row click handler.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.LogUtils;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivitySeachPlaceBinding;
import com.elvelix.ximaiwu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SeachPlaceActivity extends BasicActivity<ActivitySeachPlaceBinding> {

    /**
     * Replaced, not changed in place, by each search result; the adapter reads this field each
     * time, so it sees the new list after notifyDataSetChanged. It starts empty, so no rows show
     * before the first result.
     */
    private List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
    /**
     * Created in init and used by the search callback to refresh the rows.
     */
    private MyRecyclerAdapter mAdapter = null;
    /**
     * The search of the latest text edit; the one before is destroyed when a new one starts, and
     * the last one when the screen is destroyed.
     */
    private SuggestionSearch suggestionSearch = null;

    @Override
    public int getContentView() {
        return R.layout.activity_seach_place;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
        }
    }

    @Override
    public void init() {
        // Only afterTextChanged does work; the other two callbacks are empty.
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (suggestionSearch != null) suggestionSearch.destroy();
                // A fresh search per edit, with its own listener, so each request gets a new
                // SuggestionSearch.
                suggestionSearch = SuggestionSearch.newInstance();
                suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
                    @Override
                    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                        LogUtils.e("tag" + suggestionResult.getAllSuggestions());
                        list = suggestionResult.getAllSuggestions();
                        // A result with no suggestions is replaced by an empty list, so
                        // getItemCount and the row lookups never see null.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
                // The keyword is the full current text, not just the changed part.
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(SPUtils.getCurrentCity()).keyword(s.toString()));

            }


        });

        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        mAdapter = new MyRecyclerAdapter();
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvMain.setAdapter(mAdapter);


    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        if (suggestionSearch != null) suggestionSearch.destroy();
        super.onDestroy();
    }


    /**
     * Rows map one to one onto list; every row uses the same layout.
     */
    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SeachPlaceActivity.this).inflate(R.layout.layout_seach_place, parent, false);
            final MyHolder holder = new MyHolder(view);

            // Tapping a row returns its address, latitude and longitude, all as strings, and
            // closes the screen. A city or district suggestion has no point, so it returns its
            // address alone. The position is read at click time, so the row maps to whatever the
            // list holds at that moment.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("address", list.get(holder.getAdapterPosition()).getAddress());
                    if (list.get(holder.getAdapterPosition()).getPt() != null) {
                        intent.putExtra("lat", list.get(holder.getAdapterPosition()).getPt().latitude + "");
                        intent.putExtra("lng", list.get(holder.getAdapterPosition()).getPt().longitude + "");
                    }

                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            return holder;
        }




        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // tv2 shows the suggestion's address and tv1 its key.
            holder.tv2.setText(list.get(position).getAddress());
            holder.tv1.setText(list.get(position).getKey());


        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The first row reports type 0 and the others type 1, but onCreateViewHolder ignores the
         * type, so all rows are built and look the same.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            }
            return 1;
        }

        /**
         * Holds the two text views of a row so binding does not look them up again.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            public TextView tv1;
            public TextView tv2;


            public MyHolder(View itemView) {
                super(itemView);
                tv1 = itemView.findViewById(R.id.tv1);
                tv2 = itemView.findViewById(R.id.tv2);


            }
        }

    }
}
