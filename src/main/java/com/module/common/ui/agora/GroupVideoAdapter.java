/*
 * Shows each participant's SurfaceView in a grid sized to fill the whole display. refreshLayout
 * picks the span count, has updateItemSize derive one cell size from the real screen metrics and
 * the item count, and then rebinds every row. The wrapping HolderBinder gives each bound root that
 * size and moves the item's SurfaceView into its frame layout before the caller's binder runs.
 * itemWidth and itemHeight are the state shared between sizing and binding, so they must be
 * computed before items are bound.
 */
package com.module.common.ui.agora;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.databinding.ViewDataBinding;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.databinding.ItemAgoraVideoBinding;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

public class GroupVideoAdapter extends RecyclerAdapter<ItemAgoraVideo> {

    public final GridLayoutManager layoutManager;
    public final List videoList = new ArrayList<ItemAgoraVideo>();
    public final Context context;
    /**
     * Cell size in pixels; zero until updateItemSize first runs.
     */
    public int itemWidth, itemHeight;
    public GroupVideoAdapter(Context context) {
        this.context = context;
        layoutManager = new GridLayoutManager(context, 1);
        setItemList(videoList);
    }

    /**
     * Three players use two columns; otherwise the column count is the floor of the square root,
     * so 4 or 5 give 2 and 9 gives 3.
     */
    public final int calcColumns(int playerCount) {
        return playerCount == 3 ? 2 : (int) Math.sqrt(playerCount);
    }

    /**
     * A view can have only one parent, and addView throws IllegalStateException for a view that
     * still has one; when a parent exists it must be a FrameLayout, or the cast throws.
     */
    public static void detachFromParent(SurfaceView surfaceView) {
        ViewParent parent = surfaceView.getParent();
        if (parent != null) {
            FrameLayout parentView = (FrameLayout) parent;
            parentView.removeView(surfaceView);
        }
    }

    @Override
    public void setHolderListener(final HolderBinder listener) {
        // Wraps the caller's binder so that resizing and surface placement happen on every bind
        // before it is called; a null listener is allowed.
        super.setHolderListener(new HolderBinder() {
            @Override
            public void onBindHolder(RecyclerHolder holder) {
                ItemAgoraVideoBinding holderBinding = (ItemAgoraVideoBinding) holder.getBinding();
                ItemAgoraVideo item = holderBinding.getItemVideo();
                if (holderBinding.getRoot() instanceof ViewGroup) {
                    ViewGroup root = (ViewGroup) holderBinding.getRoot();
                    root.getLayoutParams().width = itemWidth;
                    root.getLayoutParams().height = itemHeight;
                }
                SurfaceView surfaceView = item.getSurfaceView();
                ViewGroup frameLayout = holderBinding.frameLayout;
                // Detaching first lets a surface that moved from another cell or page be added
                // here; removeAllViews then drops any surface left by an earlier item in this
                // recycled view.
                detachFromParent(surfaceView);
                frameLayout.removeAllViews();
                frameLayout.addView(surfaceView);
                if (listener != null) listener.onBindHolder(holder);
            }

            @Override
            public void onBindingCreated(ViewDataBinding binding) {
                if (listener != null) listener.onBindingCreated(binding);
            }

            @Override
            public void onViewAttached(RecyclerHolder holder) {
                if (listener != null) listener.onViewAttached(holder);
            }

            @Override
            public void onViewRecycled(RecyclerHolder holder) {
                if (listener != null) listener.onViewRecycled(holder);
            }
        });
    }
    public void updateItemSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(outMetrics);
        int lines = 1, columns = 1;
        int playerCount = getItemCount();
        // Two players are stacked as two lines of one column. Five players, for example, give 2
        // columns and ceil(5 / 2) = 3 lines.
        if (playerCount == 2) {
            lines = 2;
        } else if (playerCount >= 3) {
            columns = calcColumns(playerCount);
            lines = (int) Math.ceil(playerCount * 1f / columns);
        }
        // In landscape, lines and columns swap axes: with three players a 2340 × 1080 display
        // gives 1170 × 540 cells, while 1080 × 2340 in portrait gives 540 × 1170.
        if (outMetrics.widthPixels > outMetrics.heightPixels) {
            itemWidth = outMetrics.widthPixels / lines;
            itemHeight = outMetrics.heightPixels / columns;
        } else {
            itemWidth = outMetrics.widthPixels / columns;
            itemHeight = outMetrics.heightPixels / lines;
        }
    }
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }
    public void refreshLayout() {
        if (getItemCount() > 2) layoutManager.setSpanCount(2);
        else layoutManager.setSpanCount(1);
        // Sizes are computed before notifyDataSetChanged so that the rebind uses the new cell
        // size.
        updateItemSize();
        notifyDataSetChanged();
    }
}
