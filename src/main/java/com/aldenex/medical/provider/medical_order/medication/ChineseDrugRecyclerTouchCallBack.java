/*
 * ItemTouchHelper callback that lets the user long-press and drag Chinese medicine items to
 * reorder them, but only while the list's adapter reports that it is editable. Each drag step is
 * forwarded to the adapter given to the constructor, which swaps the data and notifies the move.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.graphics.Canvas;
import android.util.Log;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 中药拖动功能
 */
public class ChineseDrugRecyclerTouchCallBack extends ItemTouchHelper.Callback {

    public ChineseDrugAdapter adapter;
    public boolean editMode;
    public ChineseDrugRecyclerTouchCallBack(ChineseDrugAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    //当滑动或者拖动之后执行。如果不对按下拖拽后释放时时的效果进行处理需要执行此方法
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    //监听拖拽的方向
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The editable flag is read from the RecyclerView's current adapter on each gesture, so
        // toggling it takes effect on the next drag; this cast assumes a ChineseDrugAdapter is
        // attached.
        ChineseDrugAdapter adapter = (ChineseDrugAdapter) recyclerView.getAdapter();
        editMode = adapter.isEditable();
        Log.e("ChineseDrugRecyclerTouchCallback", "getMovementFlags: edit--" + editMode + ";position=" + viewHolder.getLayoutPosition());
        if (!editMode) {
            return 0;
        }
        // Drag is allowed up, down, start and end. The swipe flags are 0, so these flags never
        // start a swipe.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0);
    }

    //绘制时同步编辑状态
    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if ((dX != 0 && dY != 0) || isCurrentlyActive) {
            editMode = ((ChineseDrugAdapter) recyclerView.getAdapter()).isEditable();
        }
    }

    //在每一次拖拽中回调
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Binding-adapter positions are used because they index the adapter's items, which
        // moveItem swaps.
        int fromPosition = source.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
        source.getLayoutPosition();
        adapter.moveItem(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
        // dragged view at its new position.
        return true;
    }

    //执行拖拽之前的动作
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState)
    {
        super.onSelectedChanged(viewHolder, actionState);
    }

    //是否支持拖拽
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    // 当一个Item侧滑完成并且消失后会监听onSwiped方法
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
    {

    }

}
