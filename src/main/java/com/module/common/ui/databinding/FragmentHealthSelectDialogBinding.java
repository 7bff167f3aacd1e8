/*
 * Declares the five views of the health-select dialog layout as final fields, set once by the
 * constructor from views the subclass has already mapped; the binding declares no bindable
 * variables.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.dialog.CommonBottomDialogHeader;

/**
 * Views and variables of fragment_health_select_dialog.xml that its callers use.
 */
public abstract class FragmentHealthSelectDialogBinding extends ViewDataBinding {
    public final CommonBottomDialogHeader header;
    public final TextView clearButton;
    public final TextView confirmButton;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomLayout;

    public FragmentHealthSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonBottomDialogHeader header, TextView clearButton, TextView confirmButton, RecyclerView recyclerView, LinearLayout bottomLayout) {
        // _localFieldCount is the number of observable slots to reserve; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.clearButton = clearButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
    }
}
