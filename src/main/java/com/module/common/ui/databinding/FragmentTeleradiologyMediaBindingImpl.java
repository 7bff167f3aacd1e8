/*
 * Binds the teleradiology media layout, where loading and empty flags switch the media list, the
 * image-adding list and two empty placeholders between VISIBLE and GONE, and a shared UI instance
 * colours two text views. It owns three included layout_empty bindings and forwards invalidation,
 * pending checks, the lifecycle owner and each binding pass to them. Setters and observed changes
 * OR bits into mDirtyFlags: 0x2 and 0x10 for UI, 0x4 for loading, 0x8 for empty and 0x20 for a
 * full invalidation. executeBindings tests masks of these bits so it touches only the affected
 * views.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentTeleradiologyMediaBindingImpl extends FragmentTeleradiologyMediaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots for mapBindings, and each setIncludes entry names a parent view
        // index and the slot that receives its included binding. The root (0) holds slot 9, the
        // LinearLayout at 1 holds slot 7 and the one at 4 holds slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {9},
            new int[] {R.layout.layout_empty});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {R.layout.layout_empty});
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {R.layout.layout_empty});
        // No view is found by id alone; every view is reached through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final LayoutEmptyBinding mboundView11;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final LinearLayout mboundView4;
    @Nullable
    public final LayoutEmptyBinding mboundView41;
    @NonNull
    public final TextView mboundView5;

    public FragmentTeleradiologyMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentTeleradiologyMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 routes to onEmptyLayoutChanged, and slot 1 routes to the UI
        // instance that executeBindings registers.
        super(bindingComponent, root, 2
            , (LayoutEmptyBinding) bindings[9]
            , (AddImageRecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            );
        // setContainedBinding makes this binding the container of the included one, so the
        // included binding's rebind requests go through this binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutEmptyBinding) bindings[7];
        setContainedBinding(this.mboundView11);;
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (LayoutEmptyBinding) bindings[8];
        setContainedBinding(this.mboundView41);;
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.addImageList.setTag(null);
        this.mediaList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings, including the text step that
                // only a full pass runs.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated here as well;
        // without this, a full pass would leave their views as they were.
        mboundView11.invalidateAll();
        mboundView41.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, because executeBindings runs those bindings
        // at its end.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.empty == variableId) {
            setEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mloading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.mempty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so each included binding gets the same lifecycle owner as its
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onUiStateChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiStateChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // marks work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mloading;
        boolean empty = mempty;
        UI ui = null;
        Integer uiGetColor = null;
        int loadingViewVISIBLEViewGONE = 0;
        int loadingViewGONEViewVISIBLE = 0;
        int emptyViewVISIBLEViewGONE = 0;
        int emptyViewGONEViewVISIBLE = 0;

        // 0x32 means the UI instance changed, its uiState changed, or a full pass.
        if ((dirtyFlags & 0x32L) != 0) {
            ui = UI.getInstance();
            updateRegistration(1, ui);


            if (ui != null) {
                uiGetColor = ui.getColor();
            }
        }
        // 0x24 means loading changed or a full pass. For example, setLoading(true) gives 0x4, so
        // mediaList becomes VISIBLE and the placeholder in mboundView1 becomes GONE; false
        // reverses both.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(!loading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
            // read !loading ? View.VISIBLE : View.GONE
            loadingViewGONEViewVISIBLE = (((!loading)) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x28 means empty changed or a full pass. When empty is true, addImageList is shown and
        // the placeholder in mboundView4 is hidden; when it is false, the reverse happens.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if(empty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(!empty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read empty ? View.VISIBLE : View.GONE
                emptyViewVISIBLEViewGONE = ((empty) ? (View.VISIBLE) : (View.GONE));
            // read !empty ? View.VISIBLE : View.GONE
            emptyViewGONEViewVISIBLE = (((!empty)) ? (View.VISIBLE) : (View.GONE));
        }
        // The placeholder text never changes, so it is set only on a full pass (0x20) and not on
        // each flag change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.empty_record));
            this.mboundView11.setText(getRoot().getResources().getString(R.string.empty_record));
            this.mboundView41.setText(getRoot().getResources().getString(R.string.empty_record));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Visibility goes to the included layout's root view, because the binding object is
            // not itself a View.
            this.mboundView11.getRoot().setVisibility(loadingViewGONEViewVISIBLE);
            this.mediaList.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.setThemeColor(this.mboundView2, uiGetColor);
            ViewBindingAdapters.setThemeColor(this.mboundView5, uiGetColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView41.getRoot().setVisibility(emptyViewGONEViewVISIBLE);
            this.addImageList.setVisibility(emptyViewVISIBLEViewGONE);
        }
        // The included bindings' own pending work runs inside this pass, after the parent has set
        // their text and visibility.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView41);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
