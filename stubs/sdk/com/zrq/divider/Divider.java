// Stand-in for Divider (com.zrq.divider): a coloured line of the given height below each row of a vertical list, header and footer rows left out.
package com.zrq.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Also its own builder: builder() through build() set it up. */
public class Divider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int height;
    private int headerCount;
    private int footerCount;

    public static Divider builder() {
        return new Divider();
    }

    public Divider color(int color) {
        paint.setColor(color);
        return this;
    }

    /** The line between grid columns; a vertical list has none. */
    public Divider width(int width) {
        return this;
    }

    public Divider height(int height) {
        this.height = height;
        return this;
    }

    public Divider headerCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    public Divider footerCount(int footerCount) {
        this.footerCount = footerCount;
        return this;
    }

    public Divider build() {
        return this;
    }

    private boolean decorated(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && position >= headerCount && position < count - footerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (decorated(view, parent)) outRect.bottom = height;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (decorated(child, parent)) {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            }
        }
    }
}
