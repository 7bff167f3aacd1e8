/*
 * Declares the views of a form with a title, body text, a character counter, a text input and a
 * submit button, plus three bindable values (content, count and title) whose setters a subclass
 * implements.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRepostedValdeToBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final AppCompatTextView textContent;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final AppCompatTextView textTitle;

    public FragmentRepostedValdeToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit, EditText etContent,  AppCompatTextView textContent,  TextView textCount,
         AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.textContent = textContent;
        this.textCount = textCount;
        this.textTitle = textTitle;
    }

    /**
     * Null is accepted; the setter supplies the text for textContent.
     */
    public abstract void setContent(@Nullable String content);

    /**
     * A primitive, so callers cannot clear it with null.
     */
    public abstract void setCount(int count);

    public abstract void setTitle(@Nullable String title);

    /**
     * The last values given to the setters, read when views are rebound.
     */
    @Nullable
    public String mContent;
    public int mCount;
    @Nullable
    public String mTitle;
}
