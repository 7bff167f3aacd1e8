/*
 * Binds the diagnosis search screen by storing three variables and later applying them to the
 * views. The variables are a loading flag, the search keyword and a second keyword used as the
 * empty-state text. Each setter ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings later snapshots and clears those bits so only the affected views are updated.
 * Text typed into searchInput flows back through keywordChangeListener into setKeyword, so the
 * keyword works in both directions. The included empty and loading layouts are invalidated, given
 * the lifecycle owner and executed along with this binding. mDirtyFlags is only read or written
 * while synchronized on this.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;

public class FragmentDiagnosisSearchBindingImpl extends FragmentDiagnosisSearchBinding  {

    /**
     * Ten binding slots are used. Slot 4 (frameContainer) hosts the included empty and loading
     * layouts in slots 5 and 6, and the three views looked up by id take slots 7 to 9. The
     * constructor casts bindings[] by these same indices.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty", "loading_layout"},
            new int[] {5, 6},
            new int[] {com.module.common.ui.R.layout.layout_empty,
                com.module.common.ui.R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_search, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    public final LinearLayout linearContainer;
    public final FrameLayout frameContainer;
    // Pushes the text typed into the search box back into the keyword variable
    public InverseBindingListener keywordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and hands it to setKeyword, which sets bit 0x8.
            // The next pass therefore rewrites searchInput and recomputes the clear icon's
            // visibility.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            setKeyword(callbackArg_0);
        }
    };

    public FragmentDiagnosisSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills all 10 slots using sIncludes and
        // sViewsWithIds before the other constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentDiagnosisSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 is loadingLayout and 1 is emptyLayout,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (LayoutEmptyBinding) bindings[5]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (LoadingLayoutBinding) bindings[6]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.emptyLayout);
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        setContainedBinding(this.loadingLayout);
        this.linearContainer = (LinearLayout) bindings[0];
        this.linearContainer.setTag(null);
        this.frameContainer = (FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit 0x20. Every mask tested in executeBindings
                // includes it, so one pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if this binding or either included binding still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell this layout has no such variable.
        if (1753 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (744 == variableId) {
            setKeyword((String) variable);
        }
        else if (874 == variableId) {
            setKeyword2((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1753);
        super.requestRebind();
    }
    public void setKeyword(String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(744);
        super.requestRebind();
    }
    @Override
    public void setKeyword2(String Keyword2) {
        this.mKeyword2 = Keyword2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(874);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two included bindings. fieldId 0 means the whole object
        // changed, and any other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter running during this pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.mLoading;
        String keyword = this.mKeyword;
        String keyword2 = this.mKeyword2;
        int loadingBooleanViewGONEViewVISIBLE = 0;
        int clearIconVisibility = 0;
        boolean keywordIsNull = false;

        // Mask 0x24 means the loading flag changed or a full refresh is due.
        if ((dirtyFlags & 0x24L) != 0) {
            if(loading) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            // loading ? View.GONE : View.VISIBLE
            loadingBooleanViewGONEViewVISIBLE = ((loading) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A non-null keyword sets 0x100, which gates the trim check below. A null keyword
            // skips that check and counts as blank directly.
            keywordIsNull = keyword == null;
            if(keywordIsNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Example: keyword "  " is not null, so 0x100 is set, trim gives "" and isEmpty is true,
        // so the clear icon is GONE. Keyword "abc" gives false and the icon is VISIBLE.
        boolean keywordBlank = (dirtyFlags & 0x100L) != 0
                ? TextUtils.isEmpty(keyword != null ? keyword.trim() : null) : false;
        if ((dirtyFlags & 0x28L) != 0) {
            boolean hideClearIcon = keywordIsNull ? true : keywordBlank;
            if(hideClearIcon) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // keyword == null || keyword.trim() is empty ? View.GONE : View.VISIBLE
            clearIconVisibility = ((hideClearIcon) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh. It sets the empty layout's color to std_transparent and
            // attaches the text watcher once, so later keystrokes reach keywordChangeListener.
            this.emptyLayout.setColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_transparent));
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, keywordChangeListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 means keyword2 changed or a full refresh is due. keyword2 becomes the
            // empty layout's text.
            this.emptyLayout.setText(keyword2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // Echoing a just-typed keyword back therefore does not reset the cursor.
            TextViewBindingAdapter.setText(this.searchInput, keyword);
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.cancelText.setVisibility(loadingBooleanViewGONEViewVISIBLE);
        }
        // Included bindings apply their own pending changes after this binding's views are set.
        ViewDataBinding.executeBindingsOn(emptyLayout);
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }
    /**
     * Bit map: 0x1 loadingLayout, 0x2 emptyLayout, 0x4 loading, 0x8 keyword, 0x10 keyword2, 0x20
     * full refresh. Bits from 0x40 up are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
