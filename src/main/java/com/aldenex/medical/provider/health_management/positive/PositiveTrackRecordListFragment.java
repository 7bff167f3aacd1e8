/*
 * A paged list of tracking entries for one procedure order group result, whose id is read from the
 * arguments in onCreate. Each row's binding is also told whether it sits at the top of the list.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import api.PatientApi;
import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemPositiveTrackRecordBinding;
import com.module.data.model.health_management.ItemPositiveTrackRecord;
import com.aldenex.medical.provider.R;

/**
 * Tracking history for one procedure order group result, reloaded through listProcedureOrderGroupResultPlans on each
 * page change.
 */
public class PositiveTrackRecordListFragment extends NavListFragment<ItemPositiveTrackRecord> {
    public String procedureOrderGroupResultId;

    public static PositiveTrackRecordListFragment newInstance(String param) {
        Bundle args = new Bundle();
        PositiveTrackRecordListFragment fragment = new PositiveTrackRecordListFragment();
        args.putString("extra_procedure_order_group_result_id", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets first to true only for adapter position 0, e.g. row 0 gets true and row 1 gets false. A
     * holder with no adapter position reports -1 and also gets false.
     */
    private static void bindItem(RecyclerHolder holder) {
        ItemPositiveTrackRecordBinding binding = (ItemPositiveTrackRecordBinding) holder.getBinding();
        binding.setFirst(holder.getBindingAdapterPosition() == 0);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    @Override
    public void onPageChanged(int currentPosition) {
        super.onPageChanged(currentPosition);
        // The id is sent unchanged; it is null if no arguments were given.
        PatientApi.getInstance().listProcedureOrderGroupResultPlans(procedureOrderGroupResultId, new NavListFragment.ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        // The method reference adapts the static bindItem to HolderBinder.
        return PositiveTrackRecordListFragment::bindItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key matches the one written in newInstance.
            procedureOrderGroupResultId = getArguments().getString("extra_procedure_order_group_result_id");
        }
    }
}
