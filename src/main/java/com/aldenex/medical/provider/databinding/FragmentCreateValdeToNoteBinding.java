/*
 * Declares the views of a note-writing form, which are an edit text, a count label, a hint and a
 * submit button, plus content and maxCount state whose abstract setters leave storage to the
 * subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

public abstract class FragmentCreateValdeToNoteBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * Plain fields without getters. They hold only what a subclass setter writes into them.
	 */
	public String content;
	public int maxCount;
 public final android.widget.Button submitButton;
 public final android.widget.EditText contentEditText;
 public final androidx.appcompat.widget.AppCompatTextView countText;
 public final android.widget.TextView hintText;

	public FragmentCreateValdeToNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.EditText contentEditText
        , androidx.appcompat.widget.AppCompatTextView countText
        , android.widget.TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);

		this.submitButton = submitButton;
		this.contentEditText = contentEditText;
		this.countText = countText;
		this.hintText = hintText;
	}

	public abstract void setMaxCount(int maxCount);
	public abstract void setContent(String content);
}
