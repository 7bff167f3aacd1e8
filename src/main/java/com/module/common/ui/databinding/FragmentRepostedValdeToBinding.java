/*
 * Declares the views and two bindable inputs for the repost form layout. The constructor stores
 * each view once, after passing the observed field count to ViewDataBinding. Applying the view
 * model or the blog type is left to subclasses through the two abstract setters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_blog.ValdeToViewModel;

/**
 * Holds the repost form views plus two bindable inputs: a ValdeToViewModel and an int blog
 * type.
 */
public abstract class FragmentRepostedValdeToBinding extends ViewDataBinding {

    @NonNull
    public final Button repostButton;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeView;


    /**
     * Starts null; a subclass assigns it in setViewModel.
     */
    @Bindable
    public ValdeToViewModel mViewModel;

    /**
     * A primitive int, so it reads 0 until setBlogType runs, unlike mViewModel, which starts null.
     */
    @Bindable
    public int mBlogType;
    /**
     * _localFieldCount is passed straight to ViewDataBinding; each view is stored as given, and
     * the final fields keep it for the binding's lifetime.
     */
    public FragmentRepostedValdeToBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button repostButton,
        EditText contentEdit,
        androidx.appcompat.widget.AppCompatTextView titleView,
        TextView infoText,
        androidx.appcompat.widget.AppCompatTextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.repostButton = repostButton;
        this.contentEdit = contentEdit;
        this.titleView = titleView;
        this.infoText = infoText;
        this.timeView = timeView;
    }
    public abstract void setViewModel(@Nullable ValdeToViewModel viewModel);
    /**
     * Takes a plain int, so the blog type can never be cleared to null, only replaced.
     */
    public abstract void setBlogType(int blogType);
}
