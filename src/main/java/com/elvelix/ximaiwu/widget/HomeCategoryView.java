/*
 * Turns four category toggles into a single-choice selector and reports the chosen category code
 * to a listener. init inflates the layout, maps each toggle's view id to a fixed code in
 * categoryArray and makes this view the check listener of each toggle. onCheckedChanged then keeps
 * at most one toggle checked, using mCheckedId and mCheckedView as the shared selection state.
 */
package com.elvelix.ximaiwu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.elvelix.ximaiwu.R;

public class HomeCategoryView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    private SparseIntArray categoryArray = new SparseIntArray();
    private int mCheckedId;
    private CompoundButton mCheckedView;
    private OnCategoryChangedListener listener;

    public HomeCategoryView(Context context) {
        super(context);
        init(context);
    }

    public HomeCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_home_product_category, this);
        // Every id here must resolve to a CompoundButton in the inflated layout, or the listener
        // registration below fails.
        int[] ids = {R.id.tv_category_contact, R.id.tv_category_share, R.id.tv_category_shopping, R.id.tv_category_promotion};
        for (int id : ids) {
            switch (id) {
                case R.id.tv_category_contact:
                    categoryArray.put(id, 2);
                    break;
                case R.id.tv_category_promotion:
                    categoryArray.put(id, 5);
                    break;
                case R.id.tv_category_share:
                    categoryArray.put(id, 3);
                    break;
                case R.id.tv_category_shopping:
                    categoryArray.put(id, 4);
                    break;
                default:
                    break;
            }
            CompoundButton cb = findViewById(id);
            cb.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Only hides the toggle; if it was selected, mCheckedId and mCheckedView still point at it.
     */
    public void hideCategoryShopping(){
        findViewById(R.id.tv_category_shopping).setVisibility(GONE);
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // mCheckedId is updated before the previous toggle is unchecked, so the unchecked
            // callback that setChecked(false) fires for it fails the id test below and sends no
            // second event.
            mCheckedId = buttonView.getId();
            if (mCheckedView != null) {
                mCheckedView.setChecked(false);
            }
            mCheckedView = buttonView;
            if (listener != null) {

                listener.onCategoryChanged(categoryArray.get(mCheckedId));
            }
        } else {
            // Only unchecking the current selection reports code 1; e.g. checking contact sends 2,
            // then unchecking it sends 1.
            if (buttonView.getId() == mCheckedId) {
                mCheckedId = -1;
                mCheckedView = null;
                if (listener != null) {
                    listener.onCategoryChanged(1);
                }
            }
        }
    }

    public void setOnCategoryChangedListener(OnCategoryChangedListener listener){
        this.listener = listener;
    }

    public interface OnCategoryChangedListener {
        void onCategoryChanged(int type);
    }
}
