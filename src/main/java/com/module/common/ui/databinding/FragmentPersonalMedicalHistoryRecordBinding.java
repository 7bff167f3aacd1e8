/*
 * Declares the views and the view-model variable of the personal medical history record screen for
 * its generated subclass, which assigns them once from mapped binding slots and fills them from
 * the view model.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.patient.medical_history_record.PersonalMedicalHistoryRecordViewModel;

public abstract class FragmentPersonalMedicalHistoryRecordBinding extends ViewDataBinding {

    /**
     * The bound view model, which may be null; setViewModel in the subclass writes it and each
     * binding pass reads it.
     */
    public PersonalMedicalHistoryRecordViewModel mViewModel;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView hintText;

    /**
     * The views arrive already resolved from the layout's binding slots; the local field count
     * sizes the observer table.
     */
    public FragmentPersonalMedicalHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText nameInput
        , ImageView iconView
        , RecyclerView recordList
        , NestedScrollView scrollContainer
        , TextView headerText
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.iconView = iconView;
        this.recordList = recordList;
        this.scrollContainer = scrollContainer;
        this.headerText = headerText;
        this.hintText = hintText;
    }

    /**
     * Implemented by the subclass, which also marks the view model dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PersonalMedicalHistoryRecordViewModel ViewModel);
}
