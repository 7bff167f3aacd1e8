/*
 * Declares the data-binding contract for a note-creation layout: it holds a ValdeToViewModel, a
 * selected index and four views (a submit button, a contact EditText, a content text view and an
 * images hint). A generated subclass supplies the setters, which store the variables and trigger
 * rebinding.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateValdeToNoteBinding extends ViewDataBinding {

    @Bindable
    public com.module.common.ui.health_blog.ValdeToViewModel mValdeToViewModel;
    @NonNull
    public final android.widget.Button submitButton;
    /**
     * A primitive int, so it stays 0 until setSelectedIndex is called.
     */
    @Bindable
    public int mSelectedIndex;
    @NonNull
    public final android.widget.EditText contactInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentInput;
    @NonNull
    public final android.widget.TextView imagesHintView;

    /**
     * Stores the four views the subclass maps from the layout. localFieldCount is the number of
     * observable slots the subclass will register.
     */
    public FragmentCreateValdeToNoteBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , android.widget.EditText contactInput
        , androidx.appcompat.widget.AppCompatTextView contentInput
        , android.widget.TextView imagesHintView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.contactInput = contactInput;
        this.contentInput = contentInput;
        this.imagesHintView = imagesHintView;
    }

    public abstract void setSelectedIndex(int SelectedIndex);

    public abstract void setValdeToViewModel(com.module.common.ui.health_blog.ValdeToViewModel ValdeToViewModel);
}
