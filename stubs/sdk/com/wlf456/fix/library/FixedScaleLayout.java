// Stand-in for FixedScaleLayout (com.wlf456): a FrameLayout whose height is scale x width (attr scale; 0 leaves the height alone).
package com.wlf456.fix.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FixedScaleLayout extends FrameLayout {
    private float scale;

    public FixedScaleLayout(Context context) {
        this(context, null);
    }

    public FixedScaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedScaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedScaleLayout, defStyleAttr, 0);
        scale = a.getFloat(R.styleable.FixedScaleLayout_scale, 0f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scale > 0) {
            int height = (int) (View.MeasureSpec.getSize(widthMeasureSpec) * scale);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
