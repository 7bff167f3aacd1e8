/*
 * Declares the view and variable fields of the care team member editing binding. Four views and
 * two variables are handed in by the subclass, while four more views are looked up by id on the
 * root during construction. Subclasses implement setLength and setViewModel to store the variables
 * and schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel;

public abstract class FragmentEditCareTeamMemberBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView serviceRecycler;
  public final android.view.View saveButton;
  public final android.widget.EditText commentEdit;
  public final android.view.View serviceLayout;
    public final Button submitButton;
    public final EditText inputEdit;
    public int mLength;
    public ProviderCareTeamViewModel mViewModel;
    public final RecyclerView rv;
    public final LinearLayout container;
    public FragmentEditCareTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , EditText inputEdit
        , RecyclerView rv
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.rv = rv;
        this.container = container;
        // findViewById returns null when the root holds no view with that id, so these four fields
        // can be null for a layout that lacks them.
        this.serviceRecycler = _root.findViewById(com.aldenex.medical.provider.R.id.service_recycler);
        this.saveButton = _root.findViewById(com.aldenex.medical.provider.R.id.save_button);
        this.commentEdit = _root.findViewById(com.aldenex.medical.provider.R.id.comment_edit);
        this.serviceLayout = _root.findViewById(com.aldenex.medical.provider.R.id.service_layout);
  }
    public abstract void setLength(int length);
    public abstract void setViewModel(ProviderCareTeamViewModel viewModel);
}
