/*
 * Shows a bottom dialog where the user picks one of two medical-record types, then passes the
 * chosen type id to a caller-supplied listener. showTypeSelector fills the dialog from
 * buildTypeSelectors. The selection handler checks the choice, dismisses the dialog and only then
 * notifies the listener.
 */
package com.aldenex.medical.provider.visit;

import android.app.Dialog;
import android.content.Context;

import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import colorbinding.SelectableBindingItem;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordTypePicker {

    public interface TypeSelectedListener {
        void onTypeSelected(String typeId);
    }

    /**
     * Pairs ids "41" and "40" with their localized labels by index into a raw list of two
     * selectors. The loop count is fixed at 2, so both arrays must keep exactly two entries.
     */
    public final List buildTypeSelectors(Context context) {
        List selectors = new ArrayList();
        String[] ids = {"41", "40"};
        String[] labels = {
                context.getString(R.string.visit_medical_record_west_type),
                context.getString(R.string.visit_medical_record_chinese_type)
        };
        for (int i = 0; i < 2; i++) {
            ItemRecyclerSelector selector = new ItemRecyclerSelector();
            selector.setDefId(ids[i]);
            selector.setName(labels[i]);
            selectors.add(selector);
        }
        return selectors;
    }

    public void showTypeSelector(Context context, TypeSelectedListener listener) {
        new BottomRecyclerSelectorDialog.Builder()
                .setMessage(context.getString(R.string.visit_medical_record_dialog_title))
                .setItemType2(3)
                .setDataList(buildTypeSelectors(context))
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem bindingItem) {
                        onSelectorChosen(dialog, (ItemRecyclerSelector) bindingItem);
                    }

                    // The item is cast to ItemRecyclerSelector because buildTypeSelectors supplied
                    // the dialog's data.
                    public void onSelectorChosen(Dialog dialog, ItemRecyclerSelector selected) {
                        // A null selection shows the dialog title as a toast and leaves the dialog
                        // open, so the listener fires only for a real choice.
                        if (selected == null) {
                            ToastUtils.show(context, context.getString(R.string.visit_medical_record_dialog_title));
                            return;
                        }
                        dialog.dismiss();
                        // The listener is optional, and the dialog is dismissed either way.
                        if (listener != null) {
                            listener.onTypeSelected(selected.getDefId());
                        }
                    }
                })
                .create(context).show();
    }
}
