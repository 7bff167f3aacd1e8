/*
 * Abstract binding base for a comparative result container: it holds the RecyclerView view plus
 * the result and visible variables that a concrete subclass fills in and binds.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemComparativeReportResult;

public abstract class ItemComparativeResultContainerBinding extends ViewDataBinding {
	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	public ItemComparativeReportResult result;

	public boolean visible;

	public ItemComparativeResultContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
			, androidx.recyclerview.widget.RecyclerView recyclerView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

}
