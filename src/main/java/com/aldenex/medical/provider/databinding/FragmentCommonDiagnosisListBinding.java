/*
 * Holds the views of a diagnosis list screen. The subclass passes in an included empty-state
 * binding, a RecyclerView and two text views, and an add button is looked up separately.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.module.common.ui.databinding.LayoutEmptyBinding;

public abstract class FragmentCommonDiagnosisListBinding extends androidx.databinding.ViewDataBinding {
  public final android.view.View addButton;

 public final LayoutEmptyBinding emptyLayout;
 public final androidx.recyclerview.widget.RecyclerView recyclerView;
 public final android.widget.TextView actionView;
 public final android.widget.TextView diagnosisText;

	public FragmentCommonDiagnosisListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView actionView
        , android.widget.TextView diagnosisText
        ) {
        super(_bindingComponent, _root, _localFieldCount);

		this.emptyLayout = emptyLayout;

		this.recyclerView = recyclerView;
		this.actionView = actionView;
		this.diagnosisText = diagnosisText;
		// Unlike the other fields, addButton is found by id under the root at construction time.
		// It is null when no view with that id exists there.
		this.addButton = _root.findViewById(com.aldenex.medical.provider.R.id.add_button);
  }
}
