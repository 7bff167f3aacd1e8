/*
 * Declares the abstract binding for the patient send screen. It holds the send button, the result
 * list and the included search layout's binding, all passed in by the generated subclass, plus the
 * view model that the subclass binds.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.aldenex.medical.provider.patient_manager.patient.SearchPatientSendViewModel;

public abstract class FragmentSearchPatientSendBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel, and null until a model is set.
     */
    public SearchPatientSendViewModel mViewModel;
    public final Button sendButton;
    public final StdLayoutCommonSearchBinding searchLayout;
    public final RecyclerView recyclerView;

    public FragmentSearchPatientSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button sendButton, RecyclerView recyclerView, StdLayoutCommonSearchBinding searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }

    public abstract void setViewModel(@Nullable SearchPatientSendViewModel viewModel);

}
