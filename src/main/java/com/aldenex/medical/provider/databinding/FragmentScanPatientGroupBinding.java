/*
 * Declares the view references and bindable values for a refreshable list screen with a select-all
 * check, an included empty view, a title and cancel and confirm actions. Four abstract setters
 * take showSelect, multiSelect, count and checked, and the two getters read back the public
 * m-prefixed fields.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;

public abstract class FragmentScanPatientGroupBinding extends ViewDataBinding {
    @Bindable
    protected int count;

    @Bindable
    protected boolean multiSelect;

    @NonNull
    public final CheckedTextView checkAll;
    /**
     * The included empty layout is exposed as its own binding rather than as a plain view.
     */
    @NonNull
    public final LayoutEmptyBinding emptyLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    public FragmentScanPatientGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView checkAll, LayoutEmptyBinding emptyLayout,  RecyclerView listView,
         SmartRefreshLayout refreshLayout,  TextView tvCancel,  TextView tvConfirm,
         TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAll = checkAll;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public abstract void setShowSelect(boolean showSelect);

    public abstract void setMultiSelect(boolean multiSelect);
    /**
     * Returns mMultiSelect; no getter exists for showSelect or count.
     */
    public boolean getMultiSelect() {
        return mMultiSelect;
    }

    public abstract void setCount(int count);

    public abstract void setChecked(boolean checked);
    public boolean getChecked() {
        return mChecked;
    }

    /**
     * Stay false or 0 until something assigns them.
     */
    public boolean mShowSelect;
    public boolean mMultiSelect;
    public int mCount;
    public boolean mChecked;
}
