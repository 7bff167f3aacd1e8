/*
 * Lets the user reorder the drug list by long-press drag, but only while the adapter is in edit
 * mode. getMovementFlags reads the edit flag from the RecyclerView's adapter on each call and
 * returns 0 outside edit mode, which blocks the drag. Each onMove hands the two binding-adapter
 * positions to ChineseDrugAdapter.moveItem, which reorders the data and notifies the view. Swiping
 * is never enabled.
 */
package com.aldenex.medical.provider.prescription;

import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ChineseDrugRecyclerTouchCallBack extends ItemTouchHelper.Callback {

    /**
     * onMove calls this adapter, while the flag is read from recyclerView.getAdapter(). That
     * adapter must also be a ChineseDrugAdapter, or the cast throws.
     */
    public ChineseDrugAdapter adapter;
    /**
     * Cached copy of the adapter's flag, refreshed in getMovementFlags and onChildDrawOver.
     */
    public boolean editMode;


    public ChineseDrugRecyclerTouchCallBack(ChineseDrugAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    /**
     * getMovementFlags需要定义移动事件的标识，不然Callback并不知道要处理哪些事件。编辑模式下只处理拖动（UP、DOWN、START、END方向），不处理滑动；非编辑模式返回0。
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        editMode = ((ChineseDrugAdapter) recyclerView.getAdapter()).isEditMode();
        Log.e("ChineseDrugRecyclerTouchCallback", "getMovementFlags: edit--" + editMode + ";position=" + viewHolder.getLayoutPosition());
        // No flags means the row can be neither dragged nor swiped.
        if (!editMode) {
            return 0;
        }
        final int swipeFlags = 0;  // 禁止左右滑动
        // All four directions, so drags work in vertical, horizontal and grid layouts.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 拖动过程中同步适配器的编辑状态
     */
    @Override
    public void onChildDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // && binds tighter than ||, so the flag is re-read when both offsets are nonzero or the
        // drag is still active.
        if (dX != 0 && dY != 0 || isCurrentlyActive) {
            editMode = ((ChineseDrugAdapter) recyclerView.getAdapter()).isEditMode();
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press on any row asks for a drag, and getMovementFlags decides whether it is
        // allowed.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /*
     * 这个函数是拖拽移动，当我们长按列表，移动的过程就是调用这个函数，item也是移动时调用。
     *
     * onMove 主要是在拖拽的过程中被调用,在滑动改变RecyclerView随后child的顺序的时候，是需要知道目标child/viewHolder的位置的。
     * recyclerView - RecyclerView
     * viewHolder        -  the ViewHolder which is being dragged by the user. 这个ViewHolder指定的是正在移动拖拽滑动的那个Item
     * viewHolder2     - The ViewHolder over which the currently active item is being dragged.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder2) {

        //获取拖动的目标位置
        int fromPosition = viewHolder.getBindingAdapterPosition();
        //获取要替换的目标位置
        int toPosition = viewHolder2.getBindingAdapterPosition();
        viewHolder.getLayoutPosition();
        // Returning true accepts the move, since moveItem has already reordered the data and
        // notified the view.
        adapter.moveItem(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

}
