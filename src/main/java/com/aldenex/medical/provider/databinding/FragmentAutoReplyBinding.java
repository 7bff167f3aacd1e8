/*
 * Declares the view fields and two view-model setters for an auto-reply settings layout. A
 * subclass passes in the views found in the layout and implements the setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.nav.EmptyVM;
import com.module.common.ui.databinding.LayoutNavEmptyBinding;
import com.aldenex.medical.provider.setting.AutoReplyVM;

public abstract class FragmentAutoReplyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addReplyLayout;
    /**
     * Not final and not set by the constructor; both model fields stay null until assigned.
     */
    public AutoReplyVM mAutoReplyViewModel;
    public EmptyVM mEmptyViewModel;
    @NonNull
    public final LayoutNavEmptyBinding navEmpty;
    @NonNull
    public final android.widget.TextView hint;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView replyRecycler;



    /**
     * Views arrive in this parameter order, which differs from the field declaration order.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    public FragmentAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , androidx.constraintlayout.widget.ConstraintLayout addReplyLayout
        , LayoutNavEmptyBinding navEmpty
        , android.widget.TextView hint
        , androidx.recyclerview.widget.RecyclerView replyRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.addReplyLayout = addReplyLayout;
        this.navEmpty = navEmpty;
        this.hint = hint;
        this.replyRecycler = replyRecycler;
    }

    public abstract void setEmptyViewModel(@Nullable EmptyVM emptyViewModel);

    public abstract void setAutoReplyViewModel(@Nullable AutoReplyVM autoReplyViewModel);

}
