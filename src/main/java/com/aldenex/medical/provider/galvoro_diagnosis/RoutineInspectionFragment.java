/*
 * Shows one routine-inspection category as a page of a list, where tapping an inspection's result
 * text opens a bottom selector of its possible values. The page index comes from the
 * "extra_category_index" argument and picks a category from the view model shared through the
 * parent fragment. Each time the page becomes current, its items are reloaded from that category.
 * A chosen value is written onto the inspection and the inspection is added to the shared list;
 * picking the "-1" placeholder clears the value and removes the inspection from that list.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.databinding.ItemGalvoroRoutineInspectionBinding;
import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;
import com.module.entities.nephropathy_diagnosis.NephropathyInspectionCategory;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import java.util.List;

/**
 * 常规检查。
 */

public class RoutineInspectionFragment extends NavListFragment<ItemNephropathyInspection> {

    /**
     * Zero when no arguments are given; it must be below the size of the shared category list, or
     * categories.get throws.
     */
    private int categoryIndex;
    private GalvoroRoutineInspectionViewModel viewModel;

    public static RoutineInspectionFragment newInstance(int index) {
        final Bundle bundle = new Bundle();
        final RoutineInspectionFragment fragment = new RoutineInspectionFragment();
        bundle.putInt("extra_category_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryIndex = getArguments().getInt("extra_category_index");
        }
        // Scoped to the parent fragment, so every category page reads and writes the same
        // selections.
        viewModel = new ViewModelProvider(requireParentFragment())
                .get(GalvoroRoutineInspectionViewModel.class);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        //加载检测项目
        final List<NephropathyInspectionCategory> categories = viewModel.getCategories();
        // Null categories give an empty page, and so does a null category at this index.
        if (categories != null) {
            final NephropathyInspectionCategory category = categories.get(categoryIndex);
            getListComponent().getAdapter()
                    .setItemsAndRefresh(category != null ? category.getCategoryIndexValue() : null);
        } else {
            getListComponent().getAdapter()
                    .setItemsAndRefresh(null);
        }
        // Ends the refresh state whether or not a category was found.
        onRefreshComplete();
    }

    private void bindItem(RecyclerHolder holder) {
        ItemGalvoroRoutineInspectionBinding binding = ((ItemGalvoroRoutineInspectionBinding) holder.getBinding());
        final ItemNephropathyInspection inspection = binding.getinspection();
        // The listener captures this row's inspection, so it is reset on each bind when the holder
        // is reused.
        binding.resultText.setOnClickListener((v) -> onValueClick(inspection, v));
    }

    private void onValueClick(ItemNephropathyInspection inspection, View v) {
        final List inspectionValues = inspection.getInspectValue();
        // The placeholder is added once to the inspection's own value list, and only when that
        // list has entries; it then stays there for later opens.
        if (!CollectionUtils.isEmptyList(inspectionValues)
                && !"-1".equals(((ItemInspectionValue) inspectionValues.get(0)).getOptionId())) {
            final ItemInspectionValue newItem = new ItemInspectionValue();
            newItem.setOptionId("-1");
            newItem.setOptionValue(context.getString(R.string.please_select));
            inspectionValues.add(0, newItem);
        }
        // A new dialog is built on every click and is tied to this inspection through the
        // listener.
        new BottomRecyclerSelectorDialog.Builder<>()
                .setDataList(inspectionValues)
                .setItemType2(1)
                .setSelectMode(0)
                .setItemSelectListener(new InspectionValueSelectListener(this, inspection))
                .create(context)
                .show();
    }

    static final class InspectionValueSelectListener implements BottomRecyclerSelectorDialog.ItemSelectListener {

        private final RoutineInspectionFragment fragment;
        private final ItemNephropathyInspection inspection;

        InspectionValueSelectListener(RoutineInspectionFragment fragment,
                                      ItemNephropathyInspection inspection) {
            this.fragment = fragment;
            this.inspection = inspection;
        }

        @Override
        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
            onValueSelected(dialog, (ItemInspectionValue) item);
        }

        public void onValueSelected(Dialog dialog, ItemInspectionValue item) {
            dialog.dismiss();
            if (item == null) {
                return;
            }
            // Picking the option already selected changes nothing: with option "2" selected,
            // picking "2" again is ignored, while picking "-1" clears the value.
            if (inspection.getSelected() == null || !inspection.getSelected().getOptionId().equals(item.getOptionId())) {
                if ("-1".equals(item.getOptionId())) {
                    inspection.setSelected(null);
                    // Removal works only if this same inspection object is in the shared list.
                    fragment.viewModel.getInspections()
                            .remove(inspection);
                } else {
                    inspection.setSelected(item);
                    // Appends to the shared list each time a different real option is picked.
                    fragment.viewModel.addInspection(inspection);
                }
            }
        }
    }
}
