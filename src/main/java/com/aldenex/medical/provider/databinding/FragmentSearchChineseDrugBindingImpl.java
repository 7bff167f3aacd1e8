/*
 * Binds the search layout by resolving its views, tracking pending changes as bits in mDirtyFlags
 * and, in executeBindings, turning the keyword, the hint and the current UI tint color into text,
 * visibility and tint on those views. Setters and field-change callbacks only set bits and request
 * a rebind. executeBindings takes and clears the mask under the lock, then updates only the views
 * whose bits are set. Text typed into the input or the hint view flows back through inverse
 * listeners into setKeyword and setHint. The included empty-state binding is invalidated, checked
 * and rebound along with this one.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.common.UI;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class FragmentSearchChineseDrugBindingImpl extends FragmentSearchChineseDrugBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has thirteen binding slots in all. The view in slot 3 contains the
        // layout_empty include, whose binding lands in slot 8 and becomes emptyLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // These views have ids but no binding expressions, so they are mapped to slots 9 to 12,
        // where mapBindings can find them by id and the constructor can cast them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSearchContainer, 9);
        sViewsWithIds.put(R.id.tvSearchResultTip, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rvDrug, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 and mboundView6 have no ids and are reached only through their binding slots.
     * Slot 5 gets the shape background and slot 6 carries the hint text.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    public InverseBindingListener etSearchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the input's text changes. The current text becomes the new keyword through
        // setKeyword, which sets bit 0x4 and schedules a rebind that writes the same text back to
        // the input.
        @Override
        public void onChange() {
            // Inverse of keyword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchInput);
            // localize variables for thread safety
            // keyword
            java.lang.String keyword = mKeyword;

            setKeyword(callbackArg_0);
        }
    };
    /**
     * The same two-way path for the hint: text changes in mboundView6 are passed to setHint.
     */
    public InverseBindingListener llSearchHinttvSearchHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hint
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSearchChineseDrugBindingImpl.this.mboundView6);
            // localize variables for thread safety
            // hint
            java.lang.String hint = mHint;

            setHint(callbackArg_0);
        }
    };
    // Int for matching
    private static final int FIELD_UI_TINTCOLOR_ID = 165;
    /**
     * Property ids, compared with the ids that setVariable and onChangeUi receive. The keyword and
     * hint ids are also sent through notifyPropertyChanged.
     */
    private static final int FIELD_HINT_ID = 537;
    private static final int FIELD_KEYWORD_ID = 744;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a thirteen-entry array from the layout tags and the two tables above
     * before delegating.
     */
    public FragmentSearchChineseDrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observed local fields: slot 0 for the UI object
     * registered in executeBindings and slot 1 for emptyLayout. The casts rely on the slot layout
     * that mapBindings produced.
     */
    public FragmentSearchChineseDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags through which mapBindings located these views.
        this.etSearchInput.setTag(null);
        this.ivClearSearch.setTag(null);
        this.layoutSearch.setTag(null);
        this.llSearchHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSearch.setTag(null);
        // Marks emptyLayout as contained in this binding. Its bindings are then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        // Replaces the initial -1L with the full-bind bit 0x20, so the first executeBindings pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask tested directly on
                // the snapshot (0x31, 0x24, 0x28, 0x20). The 0x100 test depends on a bit that the
                // 0x24 branch derives.
                mDirtyFlags = 0x20L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending when it has any dirty bit of its own or the included empty
            // layout has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than keyword and hint return false, so the caller can tell the variable was
        // not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (FIELD_KEYWORD_ID == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (FIELD_HINT_ID == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x4 makes executeBindings recompute the clear icon's visibility and write the
            // keyword into the input.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FIELD_KEYWORD_ID);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            // Bit 0x8 drives the hint row's visibility and the hint text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FIELD_HINT_ID);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow this lifecycle too.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI instance registered in executeBindings, and local field 1 is
        // emptyLayout. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI UiObj, int fieldId) {
        // A whole-object change sets 0x1 and a tint color change sets 0x10. Both fall inside mask
        // 0x31, which rereads UI.getCurrent() and its tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == FIELD_UI_TINTCOLOR_ID) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Bit 0x2 matches no mask in executeBindings. It keeps hasPendingBindings true until the
        // next pass clears the flags.
        if (fieldId == BR._all) {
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
        // Copies and then zeroes the flags under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        java.lang.String hint = mHint;
        int tvSearchHintVisibility = 0;
        int ivClearSearchVisibility = 0;
        UI uiGet = null;
        java.lang.Integer uiTintColor = null;
        boolean keywordJavaLangObjectNull = false;
        boolean ivClearSearchtrimKeywordTrimEmpty = false;
        boolean ivClearSearchtrimEmpty = false;
        boolean hintEmpty = false;

        // UI.getCurrent() is read and registered again as local field 0 on each such pass, so a
        // different current instance takes over the observation.
        if ((dirtyFlags & 0x31L) != 0) {
                uiGet = UI.getCurrent();
                updateRegistration(0, uiGet);
                if (uiGet != null) {
                    // read UI.tintColor
                    uiTintColor = uiGet.getTintColor();
                }
        }
        // Bits 0x100 and 0x200 are set only in this local copy. 0x100 means the keyword is
        // non-null, and it gates the trim below.
        if ((dirtyFlags & 0x24L) != 0) {
                // read keyword == null
                keywordJavaLangObjectNull = (keyword) == (null);
                if ((dirtyFlags & 0x24L) != 0) {
                    if (keywordJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Example: a null or "" hint makes isEmpty true, which records 0x800 and hides
        // llSearchHint with GONE. A hint of "abc" records 0x400 and shows it.
        if ((dirtyFlags & 0x28L) != 0) {
                // read TextUtils.isEmpty(hint)
                hintEmpty = TextUtils.isEmpty(hint);
                if ((dirtyFlags & 0x28L) != 0) {
                    if (hintEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE
                tvSearchHintVisibility = ((hintEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The trim runs only for a non-null keyword, which keeps null away from trim().
        if ((dirtyFlags & 0x100L) != 0) {
                // read keyword.trim()
                java.lang.String keywordTrim = (keyword != null) ? keyword.trim() : null;

                // read TextUtils.isEmpty(keywordTrim)
                ivClearSearchtrimKeywordTrimEmpty = TextUtils.isEmpty(keywordTrim);
        }

        // Example: a null keyword gives 0x200 and hides the clear icon. "  " is non-null but trims
        // to "", so it is hidden too. " ab " trims to "ab", so the icon is VISIBLE. Bits 0x80 and
        // 0x40 record the hidden and shown cases.
        if ((dirtyFlags & 0x24L) != 0) {
                // read keyword == null ? true : TextUtils.isEmpty(keyword.trim())
                ivClearSearchtrimEmpty = ((keywordJavaLangObjectNull) ? (true) : (ivClearSearchtrimKeywordTrimEmpty));
                if ((dirtyFlags & 0x24L) != 0) {
                    if (ivClearSearchtrimEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                ivClearSearchVisibility = ((ivClearSearchtrimEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only on a full invalidate. The empty text, the two text watchers carrying the
        // inverse listeners, and the shape background are set once, not on every keyword or hint
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
                this.emptyLayout.setText(getRoot().getResources().getString(R.string.common_search_empty));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchInputandroidTextAttrChanged);
                ViewBindingAdapters.setShapeBackground(this.mboundView5, 0, 0, null, null, null, 0.0F, null, 0.0F, 0.0F, null, this.mboundView5.getResources().getDimension(R.dimen.dp_24), this.mboundView5.getResources().getDimension(R.dimen.dp_24), null, null, null, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.mboundView5, R.color.std_transparent)), Converters.convertColorToDrawable(android.graphics.Color.parseColor("#1A0082F9")), null, null, 90, 0, false, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llSearchHinttvSearchHintandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // Writing the keyword back to the field it came from relies on the adapter
                // skipping unchanged text, which keeps the watcher from calling setKeyword again.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchInput, keyword);
                this.ivClearSearch.setVisibility(ivClearSearchVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.llSearchHint.setVisibility(tvSearchHintVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, hint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // setBackgroundTintList exists from API 21, so below that the tint is skipped. A
                // null tint color clears the tint list.
                if(getBuildSdkInt() >= 21) {
                    this.tvSearch.setBackgroundTintList((uiTintColor != null) ? Converters.convertColorToColorStateList(uiTintColor) : null);
                }
        }
        // Runs the included empty layout's pending bindings after this binding's own views are
        // updated.
        executeBindingsOn(emptyLayout);
    }

}
