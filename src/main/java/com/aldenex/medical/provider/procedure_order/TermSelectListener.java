/*
 * Applies the term picked in the bottom selector dialog to the fragment: it sets longTerm when the
 * chosen name equals the long-term string, shows that name as the order type, and closes the
 * dialog.
 */
package com.aldenex.medical.provider.procedure_order;

import colorbinding.SelectableBindingItem;

import android.app.Dialog;
import android.text.TextUtils;

import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.base.ItemRecyclerSelector;
import com.aldenex.medical.provider.R;

public class TermSelectListener implements BottomRecyclerSelectorDialog.ItemSelectListener {
    public final ProcedureOrderProjectInsertFragment fragment;

    public TermSelectListener(ProcedureOrderProjectInsertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
        onTermSelected(dialog, (ItemRecyclerSelector) item);
    }

    public void onTermSelected(Dialog dialog, ItemRecyclerSelector item) {
        // A null or unselected item is ignored and the dialog stays open.
        if (item != null && item.isSelected()) {
            fragment.longTerm = TextUtils.equals(item.getName(), fragment.getString(R.string.medical_order_type_long_term));
            fragment.binding.setOrderType(item.getName());
            dialog.dismiss();
        }
    }
}
