/*
 * RecyclerView whose height is capped at a maxHeight taken from its XML maxHeight attribute.
 */
package com.ellerix.fixppo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.fixppo.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, -1);
        // Default kept when no attributes are given or the maxHeight attribute is absent.
        this.maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView);
            // getDimensionPixelSize turns the dimension into whole pixels, so 200dp at density 2
            // gives 400.
            this.maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
            typedArray.recycle();
        }
    }

    /**
     * The incoming heightMeasureSpec is discarded and width still follows the parent.
     */
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is measured as at most maxHeight
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(this.maxHeight, View.MeasureSpec.AT_MOST));
    }
}
