/*
 * Shows a list of text options passed in by the caller, lets the user pick one or many rows, and
 * returns the picked row positions. init reads the options ("list"), the preselected positions
 * ("s"), a title and the "only" flag from the launching Intent. The inner adapter then renders
 * each option and toggles its position in clist when a row is tapped. clist is shared between the
 * click handler and binding, and every change to it is followed by a full notifyDataSetChanged so
 * the check icons redraw. Only the m_right button sends clist back, as the "ids" extra with
 * RESULT_OK.
 */
package com.elvelix.ximaiwu.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvabex.basiclibrary.basic.BasicActivity;
import com.zenvabex.basiclibrary.common.ScreentUtils;
import com.elvelix.ximaiwu.R;
import com.elvelix.ximaiwu.databinding.ActivityHouseTypeBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class HouseTypeActivity extends BasicActivity<ActivityHouseTypeBinding> {
    /**
     * Option strings, one per row; a slash splits a row into a title and a description.
     */
    ArrayList<String> list=new ArrayList<>();
    /**
     * Selected row positions stored as decimal strings such as "0" or "3", in the same form the
     * caller passes in as "s".
     */
    ArrayList<String> clist=new ArrayList<>();
    /**
     * True for single choice, false for multiple choice; set from the "only" extra.
     */
    boolean only=false;

    public void click(View view) {
        switch(view.getId()) {
            // Submit and back both end the screen without setting a result, so the caller gets the
            // default cancelled result and no ids.
            case R.id.tv_submit:
            case R.id.m_back:
                finish();
                break;
            case R.id.m_right:
                Intent intent=new Intent();
                intent.putStringArrayListExtra("ids",clist);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        ScreentUtils.fullScreen(this, true);
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar);
        dataBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvMain.setAdapter(new MyRecyclerAdapter());
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the load-more animation after 2000 ms without adding rows.
                refreshLayout.finishLoadMore(2000);
            }
        });
        Intent intent=getIntent();
        // Both list extras must be present, because addAll throws on a null collection.
        list.addAll(intent.getStringArrayListExtra("list"));
        clist.addAll(intent.getStringArrayListExtra("s"));
        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
        dataBinding.tvTitle.setText(intent.getStringExtra("title"));
        only=intent.getBooleanExtra("only",false);
        if (only){
            dataBinding.tvType.setText("选项列表（单选）");
        }else{
            dataBinding.tvType.setText("选项列表（多选）");
        }

    }


    public void loadData(){

    }

    @Override
    public int getContentView() {
        return R.layout.activity_house_type;
    }


    public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyHolder>{

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(HouseTypeActivity.this).inflate(R.layout.layout_house_type, parent, false);
            MyHolder holder= new MyHolder(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice means the tapped row replaces any earlier selection. For
                    // example, with "2" selected, tapping row 5 leaves only "5".
                    if (only){
                        clist.clear();
                        clist.add(""+holder.getAdapterPosition());
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                    }else {
                        // Multiple choice toggles the row: tapping a selected row removes its
                        // string, and tapping an unselected one adds it. remove takes the String
                        // as an object here, not as an index.
                        if (clist.contains(""+holder.getAdapterPosition())){
                            clist.remove(""+holder.getAdapterPosition());
                        }else{
                            clist.add(""+holder.getAdapterPosition());
                        }
                        dataBinding.rvMain.getAdapter().notifyDataSetChanged();
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            if (list.get(position).contains("/")){
                // The -1 limit keeps trailing empty parts, so "Flat/" still yields two elements
                // and ss[1] is "". "A/B/C" shows "A" and "B" and drops "C".
                String[] ss=list.get(position).split("/", -1);
                holder.tv_content.setText(ss[0]);
                holder.tv_desc.setText(ss[1]);
            }else{
                holder.tv_content.setText(list.get(position));
                holder.tv_desc.setText("");
            }
            // Selection is looked up by the row position written as a string, so ids in clist must
            // use the same plain decimal form.
            if (clist.contains(""+position)){
                holder.iv_state.setImageResource(R.mipmap.choice_pro);
            }else {
                holder.iv_state.setImageResource(R.mipmap.choice_nor);
            }

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The first row gets its own view type, but onCreateViewHolder ignores viewType and
            // inflates the same layout for both types.
            if (position==0){
                return 0;
            }else {
                return 1;
            }
        }

        public class MyHolder extends RecyclerView.ViewHolder{
            public TextView tv_content;
            public TextView tv_desc;
            public ImageView iv_state;
            public MyHolder(View itemView) {
                super(itemView);
                this.tv_content = itemView.findViewById(R.id.tv_content);
                this.tv_desc = itemView.findViewById(R.id.tv_desc);
                this.iv_state = itemView.findViewById(R.id.iv_state);
            }
        }
    }
}
