/*
 * Draws a vertical timeline in a left gutter beside each list item. getItemOffsets reserves a left
 * margin and a top gap for every child. onDraw places a dot icon at each visible child's vertical
 * centre and draws grey line segments above and below it, so that consecutive items join into one
 * line. The icon is rasterised once in the constructor and reused on every draw.
 */
package com.aldenex.medical.provider.follow_up;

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

import com.aldenex.medical.provider.R;

public class FollowUpTimeItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public final Bitmap icon;
    /**
     * All values are in pixels, converted from dp in the constructor; iconHalfSize is the distance
     * from the dot's centre to its edges.
     */
    public int topOffset, leftOffset, bottomOffset, iconHalfSize;

    public FollowUpTimeItemDecoration(Context context) {
        paint = new Paint();
        paint.setColor(Color.parseColor("#C9C9C9"));
        leftOffset = DensityUtil.dp2px(context, 48f);
        topOffset = DensityUtil.dp2px(context, 24f);
        bottomOffset = DensityUtil.dp2px(context, 25f);
        iconHalfSize = DensityUtil.dp2px(context, 4f);

        // On API levels above LOLLIPOP, the drawable is rendered onto a bitmap at its intrinsic
        // size; on older versions, the resource is decoded directly as a bitmap.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getDrawable(R.drawable.ic_follow_up_time_diagram);
            icon = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(icon);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_follow_up_time_diagram);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the left and top offsets are reserved; nothing is added on the right or at the
        // bottom.
        outRect.set(leftOffset, topOffset, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // leftOffset / 3 uses integer division, so with leftOffset = 96 px the dot sits 32 px
            // left of the child. The Y expression reduces to top + height / 2: for top = 200 and
            // height = 100, the dot is at y = 250.
            float dotCenterX = view.getLeft() - leftOffset / 3, dotCenterY = view.getTop() - topOffset + (topOffset + view.getHeight() / 2);
            if (i == childCount - 1) {
                // The last visible child's dot is raised by bottomOffset.
                dotCenterY = view.getTop() - topOffset + (topOffset + view.getHeight() / 2) - bottomOffset;
            }
            c.drawBitmap(icon, dotCenterX - iconHalfSize, dotCenterY - iconHalfSize, paint);
            //Top
            float topLineWidth = view.getTop() - topOffset;
            if (i == 0) {
                // The first visible child gets a stub exactly topOffset long above its icon
                // instead of a line from the top of its gap.
                c.drawLine(dotCenterX, dotCenterY - iconHalfSize - topOffset, dotCenterX, dotCenterY - iconHalfSize, paint);
            } else {
                c.drawLine(dotCenterX, topLineWidth, dotCenterX, dotCenterY - iconHalfSize, paint);
            }
            //Bottom
            c.drawLine(dotCenterX, dotCenterY + iconHalfSize, dotCenterX, view.getBottom(), paint);
        }
    }
}
