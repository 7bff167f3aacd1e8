/*
 * Applies the status filter chosen in the list header's bottom selector dialog to its
 * MelsaVelListFragment. It stores the filter value that loadOrdersForStatus sends, shows the
 * filter's text in the header and reloads the list.
 */
package com.aldenex.medical.provider.continuous_care;

import android.app.Dialog;

import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.base.ItemFilter;

import colorbinding.SelectableBindingItem;

public class FilterSelectListener implements BottomRecyclerSelectorDialog.ItemSelectListener {

    public final MelsaVelListFragment fragment;

    public FilterSelectListener(MelsaVelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Dialog dialog, SelectableBindingItem bindingItem) {
        // The cast relies on the dialog holding only ItemFilter items, as showFilterDialog builds
        // it.
        applyFilter(dialog, (ItemFilter) bindingItem);
    }

    public void applyFilter(Dialog d, ItemFilter filter) {
        if (filter != null) {
            fragment.filterValue = filter.getFilter();
            fragment.headerBinding.setStatus(filter.getText());
            fragment.finishLoadMore();
        }
        // The dialog closes even when the filter is null, in which case the list and header stay
        // unchanged.
        d.dismiss();
    }
}
