/*
 * Binds the knowledge base detail layout to its loading and expanded flags and to the shared UI
 * theme object. Loading shows or hides frameContainer and llBottom, expanded shows or hides
 * imageView, and the UI text colour sets mboundView4's text colour. Setters and change handlers
 * only set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and
 * writes just the views they gate. The included empty layout is invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.customview.ScrollViewWithListener;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

/**
 * Dirty bits: 0x1 empty layout, 0x2 UI object as a whole, 0x4 loading, 0x8 expanded, 0x10 UI field
 * 1593, and 0x20 full invalidation.
 */
public class FragmentKnowledgeBaseDetailBindingImpl extends FragmentKnowledgeBaseDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root at slot 0 contains the included layout_empty, whose binding
        // becomes emptyLayout at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views that have only an id take slots 6 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.spaceView, 8);
        sViewsWithIds.put(R.id.index_recycler, 9);
        sViewsWithIds.put(R.id.ll_button, 10);
    }
    // Bit set of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;
    public final TextView mboundView4;

    public FragmentKnowledgeBaseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentKnowledgeBaseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the empty layout and 1 for the UI object, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LayoutEmptyBinding) bindings[5]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[1]
            , (RecyclerView) bindings[7]
            , (ScrollViewWithListener) bindings[6]
            , (View) bindings[8]
            );
        setContainedBinding(this.emptyLayout);
        this.frameContainer.setTag(null);
        this.imageView.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all three masks (0x24, 0x28 and 0x32), so this bit alone
                // recomputes both visibilities and the text colour.
                mDirtyFlags = 0x20L;
        }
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
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 1353 maps to setLoading and 1302 to setExpanded, and any other id returns false. Both values
     * are unboxed, so each must be a non-null Boolean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1353 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (1302 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is only in the 0x24 mask, so a loading change rewrites just frameContainer and
     * llBottom.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1353);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1302);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUser((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in none of the masks read by executeBindings, so an empty-layout change only
     * leads to the executeBindingsOn call at the end.
     */
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and field 1593 sets 0x10; both are in the text-colour mask
     * 0x32, so either one repaints mboundView4.
     */
    private boolean onChangeViewModelUser(UI ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter running during the pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean loading = mLoading;
        boolean expanded = mExpanded;
        long loadingFlags = dirtyFlags & 0x24L;
        int imageViewVisibility = View.GONE;
        int textColor = 0;
        int loadingVisibility;

        // Example: setLoading(true) sets 0x4, and 0x4 & 0x24 is non-zero, so frameContainer and
        // llBottom become VISIBLE; setLoading(false) makes them GONE.
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                dirtyFlags |= loading ? 128L : 64L;
            }
            if (!loading) {
                loadingVisibility = View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            // This 0 is never applied, because the write below is gated by the same 0x24 mask.
            loadingVisibility = 0;
        }
        long expandedFlags = dirtyFlags & 0x28L;
        // Visibility starts as GONE and becomes VISIBLE only when expanded is true, so expanded
        // false hides imageView.
        if (expandedFlags != 0L) {
            if (expandedFlags != 0L) {
                dirtyFlags |= expanded ? 512L : 256L;
            }
            if (expanded) {
                imageViewVisibility = View.VISIBLE;
            }
        } else {
            imageViewVisibility = 0;
        }
        long textColorFlags = 0x32L & dirtyFlags;
        if (textColorFlags != 0L) {
            // The UI object comes from UI.getInstance() and is registered as local field 1, so
            // later changes reach onChangeViewModelUser; a null instance or a null colour gives 0
            // through safeUnbox.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        }

        if ((0x24L & dirtyFlags) != 0L) {
            this.frameContainer.setVisibility(loadingVisibility);
            this.llBottom.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.imageView.setVisibility(imageViewVisibility);
        }
        if (textColorFlags != 0L) {
            this.mboundView4.setTextColor(textColor);
        }
        // Runs the included empty layout's pending bindings in the same pass, after this binding's
        // own view writes.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }
}
