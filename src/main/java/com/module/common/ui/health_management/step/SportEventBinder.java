/*
 * Binds each row of a record's sport event list: it sets first and last flags from the row's
 * position and, when the icon is tapped, shows a confirmation dialog. Confirming calls the
 * fragment's deleteSportRecord with the event's physical activity id, and on success that method
 * posts the 26004 message the fragment listens for.
 */
package com.module.common.ui.health_management.step;

import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemPatientSportEventListBinding;

import colorbinding.HolderBinder;

public class SportEventBinder implements HolderBinder {
    private final ManualRecordListFragment fragment;
    private final RecyclerAdapter adapter;
    
    SportEventBinder(ManualRecordListFragment fragment,
                     RecyclerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
    
    @Override
    public void onBindHolder(RecyclerHolder holder) {
        ItemPatientSportEventListBinding binding = (ItemPatientSportEventListBinding) holder.getBinding();
        binding.setFirst(holder.getBindingAdapterPosition() == 0);
        binding.setLast(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1);
        binding.icon.setOnClickListener(view ->
                showDeleteDialog(binding, view));
    }
    
    /**
     * Only the neutral button carries a listener, and it confirms the delete.
     */
    private void showDeleteDialog(ItemPatientSportEventListBinding binding, View view) {
        new StdDialogBuilder(
                ManualRecordListFragment.getActivityContext(fragment))
                .setTitle(fragment.getString(
                        R.string.hint))
                .setContentText(fragment.getString(
                        R.string.delete_sport_record))
                .setNeutralClickListener(clickView ->
                        deleteSportEvent(binding, clickView))
                .show();
    }
    
    private void deleteSportEvent(ItemPatientSportEventListBinding binding, View view) {
        fragment.deleteSportRecord(binding.getSportEvent().getPhysicalActivityId());
    }
    
}
