/*
 * Binds the expertise screen, which contains two included layouts, a warning layout and a search
 * layout, each with its own binding. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both children. executeBindings first sets their message, background and hint from
 * resources, then runs their bindings in the same pass. No variables are held, and the only dirty
 * bit that changes views is the full-rebind bit.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.aldenex.medical.provider.R;

public class FragmentProviderExpertiseBindingImpl extends FragmentProviderExpertiseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root (index 0) includes std_layout_warning and std_layout_common_search, whose
        // bindings land in slots 1 and 2. Slots 3 to 5 hold the scroll view, list and add label
        // found by id, six slots in total.
        sIncludes.setIncludes(0
            , new String[] {"std_layout_warning", "std_layout_common_search"}
            , new int[] {1, 2}
            , new int[] {com.module.common.ui.R.layout.std_layout_warning, com.module.common.ui.R.layout.std_layout_common_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.recyclerExpertise, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
    }

    // views
    @NonNull
    public final StdLayoutWarningBinding warningLayout;
    @NonNull
    public final LinearLayout rootLayout;
    // state
    public long mDirtyFlags = -1L;

    public FragmentProviderExpertiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentProviderExpertiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[3]
            , (StdLayoutCommonSearchBinding) bindings[2]
            , (TextView) bindings[5]
            );
        this.warningLayout = (StdLayoutWarningBinding) bindings[1];
        // setContainedBinding ties each child binding to this one, so the child takes part in this
        // binding's rebind passes.
        setContainedBinding(this.warningLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the resource texts and background
                // are applied only on these full rebinds.
                mDirtyFlags = 0x2L;
        }
        warningLayout.invalidateAll();
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same lifecycle owner, so any LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        warningLayout.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the search layout's slot. Field id 0 sets 0x1, and any other
                // field id returns false.
                return onSearchLayoutChanged((StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchLayoutChanged(StdLayoutCommonSearchBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.warningLayout.setMessage(getRoot().getResources().getString(R.string.defined_expertise_tip));
            // The std_white color resource is resolved against the root view and wrapped as a
            // drawable for the search layout's background.
            this.searchLayout.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white)));
            this.searchLayout.setHint(getRoot().getResources().getString(R.string.expertise_search_hint));
        }
        // The children run after their variables are set above, so the message, background and
        // hint reach their views in this same pass.
        executeBindingsOn(warningLayout);
        executeBindingsOn(searchLayout);
    }
}
