/*
 * Declares the binding contract for a follow-up screen with two RecyclerViews and cancel and
 * confirm buttons. It holds the view references its concrete subclass resolves and the
 * FollowupViewModel it binds.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel;

public abstract class FragmentSelectFollowupMethodAndVisitBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button confirmButton;
    public final RecyclerView methodRecycler;
    public final RecyclerView visitRecycler;
    /**
     * The subclass's setViewModel writes this field and also marks the binding dirty. Assigning
     * the field directly refreshes no views.
     */
    public FollowupViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the subclass
     * passes 2.
     */
    public FragmentSelectFollowupMethodAndVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancelButton, Button confirmButton, RecyclerView methodRecycler, RecyclerView visitRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.methodRecycler = methodRecycler;
        this.visitRecycler = visitRecycler;
    }

    public abstract void setViewModel(@Nullable FollowupViewModel viewModel);
}
