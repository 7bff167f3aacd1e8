/*
 * Abstract binding for a layout with a submit button, an included empty-state layout and a list.
 * It also holds the title and physical-type strings, which a concrete subclass writes and renders.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentIdentificationChineseMedicineBinding extends ViewDataBinding {


	public final Button submitButton;
	public final LayoutEmptyBinding layoutEmpty;
	public final RecyclerView recyclerView;
	/**
	 * These are public, but only the subclass setters mark them dirty and schedule a rebind.
	 * Assigning a value directly does not refresh the views.
	 */
	public String title;
	public String physicalType;

	public FragmentIdentificationChineseMedicineBinding(Object component, View decorView, int localFieldCount, Button normalButton,
			LayoutEmptyBinding LayoutEmpty, RecyclerView rv) {
		super(component, decorView, localFieldCount);
		this.submitButton = normalButton;
		this.layoutEmpty = LayoutEmpty;
		this.recyclerView = rv;
	}
}
