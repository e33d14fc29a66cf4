/*
 * RecyclerView decoration that draws a horizontal line under each item except the last.
 * getItemOffsets reserves a bottom gap as tall as the stroke width, and onDraw paints the line
 * into that gap. Both methods must use the same position test so that lines land only in reserved
 * space.
 */
package com.nordevia.caribbeanstudpoker.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;

    public SimpleDividerItemDecoration(Context context, int dividerColor, float dividerHeight) {
        mPaint = new Paint();
        mPaint.setColor(dividerColor);
        // dividerHeight is given in dp and converted to pixels. For example, 1 dp on a density-2
        // screen gives a 2 px stroke.
        mPaint.setStrokeWidth(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dividerHeight, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get a bottom gap and position 4 gets none.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() < state.getItemCount() - 1) {
            // The cast truncates, so a 2.5 px stroke reserves only 2 px.
            outRect.set(0, 0, 0, (int) mPaint.getStrokeWidth());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A stroke is centred on its y coordinate. Drawing it half a stroke below the child's
        // bottom makes it fill the gap from the child's bottom edge to the end of the gap.
        int offset = (int) (mPaint.getStrokeWidth() / 2);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            if (position < state.getItemCount() - 1) {
                c.drawLine(child.getLeft(), child.getBottom() + offset, child.getRight(), child.getBottom() + offset, mPaint);
            }
        }
    }
}
