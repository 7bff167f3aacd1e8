/*
 * Binds a search screen: an EditText takes its text and hint from the bindable variables
 * searchText and title, its cursor colour comes from the accent colour of the shared UI singleton,
 * and an included empty-state layout sits alongside it. Setters and observed-object callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits, then updates only the views whose masks intersect them. Text the user types flows back
 * through searchTextListener into setSearchText, which closes a two-way loop. The included
 * emptyLayout binding is invalidated, queried, run and given the lifecycle owner together with
 * this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ShapeDrawables;

public class FragmentSearchProcedureBindingImpl extends FragmentSearchProcedureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the FrameLayout, and it hosts an included layout_empty whose binding lands in
        // slot 3 of the eight-entry bindings array. Views known only by id fill slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearchInput, 4);
        sViewsWithIds.put(R.id.ivSearchClear, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    /**
     * Attached to searchEdit as its after-change hook during a full pass (bit 0x20). Each edit
     * calls setSearchText, which marks 0x4 and rebinds. TextViewBindingAdapter.setText then finds
     * the text unchanged and leaves the view alone, so the round trip settles instead of looping.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text of searchEdit back into the searchText variable
            String searchEditText = TextViewBindingAdapter.getTextString(searchEdit);
            FragmentSearchProcedureBindingImpl binding = FragmentSearchProcedureBindingImpl.this;
            String previousSearchText = binding.mSearchText;
            if (binding != null) {
                binding.setSearchText(searchEditText);
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    public FragmentSearchProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-entry array using sIncludes and
        // sViewsWithIds. The overload below picks its views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSearchProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds the UI singleton and slot 1 the
        // included emptyLayout, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Marks emptyLayout as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.emptyLayout);
        this.searchEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full pass. Without it, no view would be filled until some variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x20 lies inside every mask in executeBindings
                // (0x31, 0x28, 0x24, 0x20), so this one bit alone rebinds all views.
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
        // Pending work in the included layout counts as pending work for the whole screen.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1120 and 1606 are the same ids that setSearchText and setTitle pass to
        // notifyPropertyChanged. Any other id changes nothing and is reported back as false.
        if (1120 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else if (1606 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4. executeBindings tests it together with 0x20 through mask 0x24 to push the
     * text into searchEdit.
     */
    public void setSearchText(@Nullable java.lang.String searchText) {
        this.mSearchText = searchText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1120);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which drives the hint through mask 0x28.
     */
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1606);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UI) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field 0) sets 0x1 and a change of field 159 sets 0x10. Both bits are
     * in mask 0x31, so either one rebuilds the cursor drawable. Other fields are ignored and
     * return false.
     */
    private boolean onChangeUser(UI user, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding change (field 0) counts, and it sets 0x2.
     */
    private boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = mSearchText;
        java.lang.String title = mTitle;
        boolean titleNull = false;
        GradientDrawable cursorDrawable = null;

        // The singleton is read again on each such pass and re-registered in slot 0, so later
        // changes come back through onChangeUser. If any builder step yields null, cursorDrawable
        // stays null and null is what setTextCursorDrawable receives.
        if ((dirtyFlags & 0x31L) != 0) {
            UI user = UI.getInstance();
            updateRegistration(0, user);
            java.lang.Integer accentColor = user != null ? user.getAccentColor() : null;
            // cursor drawable tinted with the accent color
            ShapeDrawables.Builder colorBuilder = ShapeDrawables.builder().setColor(accentColor);
            ShapeDrawables.Builder sizedBuilder = null;
            if (colorBuilder != null) {
                sizedBuilder = colorBuilder.setWidth(searchEdit.getResources().getDimension(R.dimen.dp_2));
            }
            if (sizedBuilder != null) {
                cursorDrawable = sizedBuilder.build();
            }
        }
        // Example: setTitle(null) sets 0x8, so titleNull becomes true and the local copy gains
        // 0x80. The hint is then formatted with "" instead of handing null to String.format.
        if ((dirtyFlags & 0x28L) != 0) {
            titleNull = title == null;
            dirtyFlags |= titleNull ? 0x80L : 0x40L;
        }
        java.lang.String hint = null;
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.String hintArg = titleNull ? "" : title;
            hint = java.lang.String.format(searchEdit.getResources().getString(R.string.procedure_search_hint_format), hintArg);
        }
        // Runs only on a full pass. It sets the empty-state text and attaches the text watcher
        // that feeds searchTextListener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.search_empty));
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            searchEdit.setHint(hint);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, searchText);
        }
        // setTextCursorDrawable exists only from API 29, so on older builds the cursor keeps
        // whatever the layout gave it.
        if ((dirtyFlags & 0x31L) != 0 && getBuildSdkInt() >= 29) {
            searchEdit.setTextCursorDrawable(cursorDrawable);
        }
        // Runs the included layout's pending bindings after this binding's own views have been
        // updated.
        executeBindingsOn(emptyLayout);
    }

    /**
     * Passes the owner on to the included binding as well, so its LiveData observations follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }
}
