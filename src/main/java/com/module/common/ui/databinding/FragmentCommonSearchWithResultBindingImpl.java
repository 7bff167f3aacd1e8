/*
 * Binds the search-with-result screen from one SearchConfig. The keyword drives the tip text and
 * its visibility, and hint, title and text drive the input hint, the empty-layout text and the
 * warning text, each with a fallback when null. setSearchConfig observes the config as local field
 * 0, so its property notifications reach onChangeSearchConfig and mark bits there. executeBindings
 * then reads the config once, picks values by bit masks and writes them to the views. It runs the
 * bindings of the two included layouts last.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.common.ui.model.SearchConfig;

public class FragmentCommonSearchWithResultBindingImpl extends FragmentCommonSearchWithResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The warning layout included in slot 0 goes to slot 4, and the empty layout
        // included in the FrameLayout at slot 3 goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_yellow_warning"},
            new int[] {4},
            new int[] {R.layout.layout_yellow_warning});
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {R.layout.layout_empty});
        // Views found by id take slots 6 to 8. Slots 1 and 2 hold the input and the tip, which the
        // constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchClear, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recycler_search, 8);
    }

    /**
     * Bits: 0x1 means the config was replaced or changed as a whole, 0x2 the empty layout changed,
     * 0x4 the keyword property, 0x8 the text property and 0x10 full invalidate. Higher bits are
     * set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final LayoutYellowWarningBinding warningLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final FrameLayout frameContainer;

    public FragmentCommonSearchWithResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCommonSearchWithResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the SearchConfig and 1 is the empty layout, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.searchInput.setTag(null);
        // Stored only in this subclass. Like the parent does for the empty layout, it makes this
        // binding the container of the warning layout.
        this.warningLayout = (com.module.common.ui.databinding.LayoutYellowWarningBinding) bindings[4];
        setContainedBinding(this.warningLayout);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[2];
        this.tipText.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is the full-invalidate bit, and every mask in executeBindings includes it, so
                // the next pass rewrites every view.
                mDirtyFlags = 16L;
        }
        warningLayout.invalidateAll();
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
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only searchConfig is accepted. Other ids return false.
        if (BR.searchConfig == variableId) {
            setSearchConfig((SearchConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchConfig(@Nullable SearchConfig SearchConfig) {
        // Moves the observer from the previous config to the new one, or drops it for null. Later
        // property changes of this object then arrive as local field 0.
        updateRegistration(0, SearchConfig);
        this.mSearchConfig = SearchConfig;
        synchronized(this) {
            // Bit 0x1 is inside every mask in executeBindings, so replacing the config rewrites
            // all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchConfig);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchConfig((SearchConfig) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchConfig(SearchConfig SearchConfig, int fieldId) {
        // A whole-object change has the same effect as replacing the config.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.searchKeyword) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only a whole-object change of the empty layout marks 0x2. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        warningLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Copied and cleared under the lock. Bits that a setter adds during this pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value derived in this pass comes from the same config object.
        com.module.common.ui.model.SearchConfig searchConfig = mSearchConfig;
        java.lang.String searchConfigKeyword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanTipVisibility = false;
        int keywordEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean searchConfigIsEditable = false;
        java.lang.String hint = null;
        java.lang.String text = null;
        boolean hintIsEmpty = false;
        boolean keywordIsNull = false;
        java.lang.String keywordEmptyKeywordStrEmpty = null;
        java.lang.String title = null;
        boolean keywordEmpty = false;
        java.lang.String hintResourcesGetStringRIdDialogInputHint = null;
        boolean textIsEmptyText = false;
        boolean titleIsEmptyTitle = false;
        java.lang.String textTextStrEmpty = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBooleanTitleTitleStrEmpty = null;

        // Mask 0x1d is config (0x1), keyword (0x4), text (0x8) or full invalidate (0x10). With a
        // null config the keyword stays null and keywordEmpty becomes true.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (searchConfig != null) {
                searchConfigKeyword = searchConfig.getKeyword();
            }
            // TextUtils.isEmpty is true for both null and zero length, so either one hides the tip
            // below.
            keywordEmpty = android.text.TextUtils.isEmpty(searchConfigKeyword);
            if ((dirtyFlags & 0x1dL) != 0) {
                if (keywordEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        // 0x200 marks a non-empty keyword and gates the editable check further
                        // down.
                        dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x15 leaves out the text bit, because the tip text depends only on the keyword.
            if ((dirtyFlags & 0x15L) != 0) {
                keywordIsNull = searchConfigKeyword == null;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (keywordIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Mask 0x11 covers only config replacement or full invalidate. A keyword or text
            // property change alone does not re-read hint, title or text.
            if ((dirtyFlags & 0x11L) != 0) {
                if (searchConfig != null) {
                    text = searchConfig.getText();
                    title = searchConfig.getTitle();
                    hint = searchConfig.getHint();
                }
                textIsEmptyText = text == null;
                titleIsEmptyTitle = title == null;
                hintIsEmpty = hint == null;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (textIsEmptyText) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (titleIsEmptyTitle) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (hintIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // A null hint falls back to dialog_input_hint and a null title falls back to
            // search_result_empty. A non-null empty string is used as given, because these checks
            // test for null only.
            hintResourcesGetStringRIdDialogInputHint = hintIsEmpty ? this.searchInput.getResources().getString(R.string.dialog_input_hint) : hint;
            textTextStrEmpty = textIsEmptyText ? "" : text;
            androidxDatabindingViewDataBindingSafeUnboxBooleanTitleTitleStrEmpty = titleIsEmptyTitle ? getRoot().getResources().getString(R.string.search_result_empty) : title;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null keyword is shown as an empty tip text.
            keywordEmptyKeywordStrEmpty = keywordIsNull ? "" : searchConfigKeyword;
        }
        // The tip is hidden when the keyword is empty or the config is missing or not editable.
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: keyword "abc" with isEditable() true sets 0x200 and makes the hide flag
            // false, so the tip is VISIBLE. With isEditable() false the flag becomes true and the
            // tip is GONE.
            searchConfigIsEditable = searchConfig != null ? searchConfig.isEditable() : false;
            androidxDatabindingViewDataBindingSafeUnboxBooleanTipVisibility = !searchConfigIsEditable;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // An empty keyword overrides the editable result and forces the tip to GONE.
            if (keywordEmpty) {
                androidxDatabindingViewDataBindingSafeUnboxBooleanTipVisibility = true;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxBooleanTipVisibility) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The flag is true when the tip should be hidden, so true maps to GONE.
            keywordEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxBooleanTipVisibility ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Written before the visibility, and both come from the same keyword read.
            TextViewBindingAdapter.setText(this.tipText, keywordEmptyKeywordStrEmpty);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.tipText.setVisibility(keywordEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // The three values computed under mask 0x11 are written together.
        if ((dirtyFlags & 0x11L) != 0) {
            this.emptyLayout.setText(androidxDatabindingViewDataBindingSafeUnboxBooleanTitleTitleStrEmpty);
            this.searchInput.setHint(hintResourcesGetStringRIdDialogInputHint);
            this.warningLayout.setWarningText(textTextStrEmpty);
        }
        // The included layouts run last, so they apply the texts set above in this same pass.
        executeBindingsOn(warningLayout);
        executeBindingsOn(emptyLayout);
    }
}
