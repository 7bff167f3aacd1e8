/*
 * Binds a list screen whose FrameLayout root holds a refresh layout, a recycler view and a second
 * FrameLayout wrapping an included empty-state layout. That empty state gets its text colour and
 * message from resources. The public constructor maps five slots, passes three to the parent,
 * keeps both FrameLayouts and then calls invalidateAll. That call sets the full-rebind bit and
 * schedules executeBindings. mDirtyFlags is read and written only under the object lock and links
 * the change callback, invalidateAll and executeBindings. Lifecycle owner, invalidation, pending
 * checks and execution are all forwarded to the included empty layout.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.imlite.R;
import com.module.entities.BR;

/**
 * R here is the com.module.imlite class, so layout_empty, recycler_view, the colour and the string
 * all resolve through it, while header_frame names the provider R explicitly.
 */
public class FragmentOrganizationAnnouncementListBindingImpl extends FragmentOrganizationAnnouncementListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots match mapBindings: slot 0 is the root FrameLayout, slot 1 the FrameLayout
        // holding the include, slot 2 the empty binding, slot 3 the header_frame view and slot 4
        // the recycler view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.header_frame, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    // 0x1: included empty layout changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentOrganizationAnnouncementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentOrganizationAnnouncementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the view found by header_frame, and it is handed to the parent as
        // refreshLayout; reordering the slots would break these casts.
        super(bindingComponent, root, 1
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass applies both the colour and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x2 is the only bit that executeBindings
                // acts on.
                mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutEmpty(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // Only a whole-object change of the included binding counts; it sets 0x1 and returns true
        // so a rebind is scheduled.
        if (fieldId == BR._all) {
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
            // Snapshot and clear in one locked step; bits set by a callback during this pass
            // remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Colour and text are both applied only on a full rebind. A pass with just 0x1 set leaves
        // them unchanged and only runs the included binding.
        if ((dirtyFlags & 0x2L) != 0) {
                this.layoutEmpty.setColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.color_empty_text));
                this.layoutEmpty.setText(getRoot().getResources().getString(R.string.fragment_organization_announcement_list_empty_06c9));
        }
        // Runs on every pass, flushing any pending bindings of the included empty layout.
        executeBindingsOn(layoutEmpty);
    }
}
