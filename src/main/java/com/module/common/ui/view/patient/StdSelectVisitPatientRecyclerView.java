/*
 * Shows patients in a horizontal list for StdSelectVisitPatientView, backed by a data-binding
 * RecyclerAdapter. bindItem writes the width and the delete flag into each row binding and sends
 * clicks to the SelectVisitPatientListener. The listener may claim a row click; if it does not,
 * the list selects that row itself. Selection lives in each patient's isSelected flag:
 * setSelectedData marks every item whose id matches and clears the rest, then scrolls only when
 * the match is not fully visible.
 */
package com.module.common.ui.view.patient;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.data.databinding.ItemSelectVisitPatientBinding;
import com.module.data.model.patient.ISelectVisitPatient;

import listener.SelectVisitPatientListener;

import java.util.List;

public class StdSelectVisitPatientRecyclerView extends RecyclerView {

    private int width; //宽
    private SelectVisitPatientListener listener; // 回调使用
    /**
     * replaceAdapter swaps this out; every lookup reads this field, so lookups always follow the
     * current adapter.
     */
    private RecyclerAdapter adapter = new RecyclerAdapter<>();
    private boolean showDelete;

    public StdSelectVisitPatientRecyclerView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public StdSelectVisitPatientRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StdSelectVisitPatientRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Runs for the first adapter and for any replacement, so each one gets the same variable id,
     * is attached to this view and binds rows through bindItem.
     */
    private void setupAdapter(RecyclerAdapter adapter) {
        adapter.setVariableId(10000);
        this.setAdapter(adapter);
        adapter.setHolderListener(this::bindItem);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        //初始化
        this.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        setupAdapter(adapter);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemSelectVisitPatientBinding binding = (ItemSelectVisitPatientBinding) holder.getBinding();
        // The patient is captured here at bind time, and both click handlers act on it.
        ISelectVisitPatient patientBean = binding.getPatient();
        binding.setPosition(width);
        binding.setShowDelete(this.showDelete);

        binding.ivDeleteIcon.setOnClickListener(v -> onDeleteClick(holder, patientBean, v));

        holder.itemView.setOnClickListener(v -> {
            onItemClick(patientBean, v);
        });
    }

    private void onDeleteClick(RecyclerHolder holder, ISelectVisitPatient bean, View view) {
        if (listener != null) {
            // The position is read when the click happens, not at bind time, so it stays correct
            // after items shift.
            listener.onDeleteClick(holder.getBindingAdapterPosition(), bean);
        }
    }


    @Override
    @Nullable
    public LayoutManager getLayoutManager() {
        return super.getLayoutManager();
    }

    /**
     * Only bindItem reads this, so rows that are already bound keep the old flag until they are
     * bound again.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * Selects the first item through setSelectedData and returns it; an item that is already
     * selected is returned without any scrolling.
     */
    public ISelectVisitPatient selectFirst() {
        ISelectVisitPatient item = (ISelectVisitPatient) adapter.getItem(0);
        if (null == item) {
            return null;
        }
        //选中
        setSelectedData(item);
        return item;
    }

    private void onItemClick(ISelectVisitPatient bean, View view) {
        //外部优先操作，并且一般是跳转页面
        if (null == listener || !listener.onPatientClick(bean)) {
            setSelectedData(bean);
        }
    }

    /**
     * Only rows bound after this call pick up the new width.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void replaceAdapter(RecyclerAdapter adapter) {
        this.adapter = adapter;
        setupAdapter(adapter);
    }


    /**
     * Scrolls to the first item whose isSelected is set; nothing happens when no item is selected.
     */
    public void scrollToSelected() {
        int findPosition = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ISelectVisitPatient bean = (ISelectVisitPatient) adapter.getItems().get(i);
            if (bean.isSelected()) {
                findPosition = i;
                break;
            }
        }
        if (findPosition > -1) {
            if(getLayoutManager() != null) {
                getLayoutManager().scrollToPosition(findPosition);
            }
        }
    }

    /**
     * setData passes false here, so a refresh from the parent keeps the current scroll position.
     */
    public void setPatients(List list, boolean scrollEnable) {
        adapter.setItemsAndRefresh(list);
        if (scrollEnable) {
            scrollToSelected();
        }
    }

    public void setOnSelectVisitPatientListener(SelectVisitPatientListener listener) {
        this.listener = listener;
    }

    public void setSelectedData(ISelectVisitPatient patientBean) {
        // Returns for null and for an argument already flagged selected; in both cases the other
        // items' flags stay as they were.
        if (null == patientBean || patientBean.isSelected()) {
            return;
        }
        int index = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ISelectVisitPatient bean = (ISelectVisitPatient) adapter.getItems().get(i);
            // Items with an empty id never match, so selecting a patient that has no id clears
            // every flag and then stops because index is below zero.
            if (!TextUtils.isEmpty(bean.getPatientId())
                    && bean.getPatientId().equals(patientBean.getPatientId())) {
                index = i;
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
        if (index < 0) {
            return;
        }
        Log.e("StdSelectVisitPatientRecyclerView", "index:" + index);
        //是否在两个显示的范围内
        if(getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            Log.e("StdSelectVisitPatientRecyclerView", "firstCompletelyVisibleItemPosition:" + firstCompletelyVisibleItemPosition);

            if (index < firstCompletelyVisibleItemPosition) {
                layoutManager.scrollToPosition(index);
                return;
            }
            int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            Log.e("StdSelectVisitPatientRecyclerView", "lastCompletelyVisibleItemPosition:" + lastCompletelyVisibleItemPosition);
            if (lastCompletelyVisibleItemPosition < 0) {
                return;
            }
            if (lastCompletelyVisibleItemPosition < index) {
                layoutManager.scrollToPosition(index);
            }
        }
    }

}
