/*
 * Binds a layout that holds a text view, a container with an included empty-state layout, a
 * time-selection row and a recycler view. The constructor maps the inflated views into a six-slot
 * array, hands slots 3 to 5 to the superclass, clears the tags of slots 0 to 2 and marks
 * everything dirty. setKeyword stores the string, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, writes the keyword (or "" when
 * null) into the text view, sets the empty layout's text only on a full bind, and finally runs the
 * included binding's own pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;

public class FragmentWithdrawMoneyDetailBindingImpl extends FragmentWithdrawMoneyDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; layout_empty is included inside the view in slot 2, and its
        // binding object is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views that have ids but no expressions still get slots (4 and 5) so the superclass can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_time, 4);
        sViewsWithIds.put(R.id.recycler_income, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    // dirty flags: bit 0 included layout, bit 1 keyword, bit 2 initial bind
    public long mDirtyFlags = -1L;

    public FragmentWithdrawMoneyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 6-element array indexed by slot; the second
        // constructor casts each entry by that fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentWithdrawMoneyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange uses for the
        // included empty layout.
        super(bindingComponent, root, 1
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Registering the included binding lets it rebind together with this one and report its
        // own changes back.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags that mapBindings used to locate bound views are cleared once each view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write every value, including the
        // fixed empty-state text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: only the initial-bind bit is kept, and because
                // 0x4 also matches the 0x6 keyword mask, the keyword text is written as well.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so executeBindingsOn at the end of
        // executeBindings redoes its values.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 253 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (253 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told about the change before the rebind is scheduled; the text itself only
        // changes later in executeBindings.
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.module.common.ui.databinding.LayoutEmptyBinding Empty, int fieldId) {
        // Field id 0 means the whole included binding changed; setting 0x1 and returning true
        // makes the framework schedule a rebind.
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
            // Taking a copy and clearing the flags inside the lock means a setter running during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = this.keyword;
        java.lang.String keywordOrEmpty = null;
        boolean keywordNull = (keyword) == (null);

        // Mask 0x6 is keyword-changed or initial bind. For example, setKeyword(null) leaves the
        // flags at 0x2, 0x2 & 0x6 is nonzero, and keywordOrEmpty becomes "".
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if(keywordNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (keywordNull) {
                    keywordOrEmpty = "";
                }
                else {
                    keywordOrEmpty = keyword;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full bind (bit 0x4) sets this text, because it comes from a fixed string
            // resource and never depends on a variable.
            this.layoutEmpty.setText(getRoot().getResources().getString(R.string.recycler_empty_none_symbol));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, keywordOrEmpty);
        }
        // Runs the included binding's pending work after this layout's own values are in place.
        executeBindingsOn(layoutEmpty);
    }
}
