/*
 * Draws a vertical timeline in the left gutter of a RecyclerView. Each item is pushed right and
 * down, and in that gap a dot bitmap is drawn at the item's vertical middle, with grey line
 * segments above and below it. The constructor converts the dp sizes to pixels and renders the dot
 * once. getItemOffsets reserves the space that onDraw paints into, so leftOffset and topOffset
 * must agree between the two.
 */
package com.module.common.ui.follow_up;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.util.DensityUtil;

import com.module.common.ui.R;

public class FollowUpTimeItemDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint = new Paint();
    public int leftOffset;
    public int topOffset;
    public int dotRadius;
    // 最后一条的dot上移距离
    public int lastItemOffset;
    public final Bitmap dotBitmap;

    public FollowUpTimeItemDecoration(Context context) {
        paint.setColor(Color.parseColor("#C9C9C9"));
        leftOffset = DensityUtil.dp2px(context, 36.0F);
        topOffset = DensityUtil.dp2px(context, 20.0F);
        lastItemOffset = DensityUtil.dp2px(context, 25.0F);
        dotRadius = DensityUtil.dp2px(context, 4.0F);

        // Above LOLLIPOP the drawable is rendered onto an ARGB_8888 bitmap of its intrinsic size,
        // which works for any drawable type; older versions decode the resource straight to a
        // bitmap.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getDrawable(R.drawable.icon_main_dot);
            dotBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dotBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            dotBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_main_dot);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the same left and top inset; the top gap holds the line segment that
        // joins each dot to the item above.
        outRect.set(leftOffset, topOffset, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            View dot = parent.getChildAt(i);
            // leftOffset / 3 is integer division: a leftOffset of 108 px puts the dot centre 36 px
            // left of the item's left edge.
            float dotX = dot.getLeft() - leftOffset / 3;
            // The two topOffset terms cancel, so this is the item's vertical middle: with top 200
            // and height 90 it gives 200 + 45 = 245.
            float dotY = dot.getTop() - topOffset + (topOffset + dot.getHeight() / 2);
            // 最后一条的dot有偏移
            if (parent.getChildAdapterPosition(dot) == state.getItemCount() - 1) {
                // Last means the last adapter item, not the last attached child. With
                // lastItemOffset 75 px, the 245 above becomes 170.
                dotY = dot.getTop() - topOffset + (topOffset + dot.getHeight() / 2) - lastItemOffset;
            }

            // The bitmap's corner is placed dotRadius up and left, treating it as a dot of that
            // radius centred on (dotX, dotY).
            c.drawBitmap(dotBitmap, dotX - dotRadius, dotY - dotRadius, paint);

            // 竖线从上一个item的底部连接到当前dot
            float lineStartY = dot.getTop() - topOffset;
            // The upper segment stops at the dot's top edge so it does not draw over the bitmap.
            float lineEndY = dotY - dotRadius;
            // 第一条线只从dot上方topOffset处开始
            if (i == 0) {
                // i counts attached children, so this applies to whichever item is first on
                // screen, not only adapter item 0.
                lineStartY = dotY - dotRadius - topOffset;
            }
            c.drawLine(dotX, lineStartY, dotX, lineEndY, paint);
            // dot下方连到item底部
            c.drawLine(dotX, dotY + dotRadius, dotX, dot.getBottom(), paint);
        }

    }
}
