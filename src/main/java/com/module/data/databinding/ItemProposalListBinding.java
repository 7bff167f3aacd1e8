/*
 * Abstract binding for one proposal row: it holds the row's text, delete icon, delete button and
 * divider views, and the proposal that ItemProposalListBindingImpl turns into view state when its
 * bindings run.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemProposal;

/**
 * A health proposal or note row with its delete actions.
 */
public abstract class ItemProposalListBinding extends ViewDataBinding {
    public final TextView contentText;
    public final ImageView deleteIcon;
    public final TextView deleteButton;
    public final View divider;

    /**
     * Written by setProposal in the subclass; getProposal only reads it back and leaves the views
     * alone.
     */
    @Bindable
    protected ItemProposal mProposal;

    public ItemProposalListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, ImageView deleteIcon, TextView deleteButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.deleteIcon = deleteIcon;
        this.deleteButton = deleteButton;
        this.divider = divider;
    }

    public abstract void setProposal(ItemProposal proposal);

    public ItemProposal getProposal() {
        return mProposal;
    }
}
