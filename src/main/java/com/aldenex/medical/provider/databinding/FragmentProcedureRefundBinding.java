/*
 * Declares the binding for a procedure refund layout. Five views come in through the constructor,
 * and four more are looked up by id in the root view when the binding is built. The reason and
 * approval values are held in fields, and the setters for approval and selectability are left
 * abstract for a subclass to implement.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProcedureRefundBinding extends ViewDataBinding {
    @Bindable
    protected boolean mSelectable;
  public final android.widget.TextView projectLabel;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.view.View confirmButton;
  public final android.widget.TextView reasonLabel;
    public String mReason;

    public boolean mApproved;

    public final EditText reasonInput;

    public final RecyclerView refundRecycler;

    public final TextView totalText;

    public final TextView amountText;

    public final TextView statusText;

    public FragmentProcedureRefundBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText reasonInput, RecyclerView refundRecycler,
            TextView totalText, TextView amountText, TextView statusText) {
        // The five constructor-supplied views are stored first; the four id lookups below read
        // only _root.
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonInput = reasonInput;
        this.refundRecycler = refundRecycler;
        this.totalText = totalText;
        this.amountText = amountText;
        this.statusText = statusText;
        // Each lookup runs once, so a field stays null for good if the root's view tree has no
        // view with that id.
        this.projectLabel = _root.findViewById(com.aldenex.medical.provider.R.id.project_label);
        this.recyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_view);
        this.confirmButton = _root.findViewById(com.aldenex.medical.provider.R.id.confirm_button);
        this.reasonLabel = _root.findViewById(com.aldenex.medical.provider.R.id.reason_label);
  }

    public abstract void setApproved(boolean approved);

    /**
     * Returns mReason as stored, not the current text of reasonInput.
     */
    public String getReason() {
        return mReason;
    }

  public abstract void setSelectable(boolean selectable);
}
