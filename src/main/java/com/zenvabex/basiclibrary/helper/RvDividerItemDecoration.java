/*
 * Gives each list item room for a divider in getItemOffsets and paints the divider into that room
 * in onDraw. Both ask hasDivider, so offsets and drawing agree. hasDivider skips items with no
 * adapter position and, unless showLast is set, the last adapter item. Nothing appears until
 * setDrawable supplies the drawable.
 */
package com.zenvabex.basiclibrary.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the items of a list, in its orientation (DividerItemDecoration.VERTICAL
 * or HORIZONTAL). showLast also puts one after the last item.
 */
public class RvDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean vertical;
    private final boolean showLast;
    private Drawable divider;

    public RvDividerItemDecoration(Context context, int orientation, boolean showLast) {
        // Any orientation other than vertical counts as horizontal; DividerItemDecoration.VERTICAL
        // and RecyclerView.VERTICAL share the value of LinearLayout.VERTICAL.
        this.vertical = orientation == RecyclerView.VERTICAL;
        this.showLast = showLast;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        divider = drawable;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items and showLast false, positions 0 to 3 get a divider and 4 does not; with no
        // adapter, count is 0, so only showLast can enable a divider.
        return divider != null && position != RecyclerView.NO_POSITION && (showLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.setEmpty();
        } else if (vertical) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            if (vertical) {
                // Adding translationY lets the divider follow an item while it animates; the
                // divider spans the list's width inside its padding.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
