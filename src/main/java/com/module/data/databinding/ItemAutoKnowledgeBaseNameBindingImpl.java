/*
 * Renders an ItemAutoSearch as a row whose text is its knowledge-base name, with every occurrence
 * of the search keyword colored by the highlight color from the UI singleton. Two observables are
 * tracked: local field 0 is the UI instance and field 1 is the search object. Their notifications
 * set dirty bits through onChangeUi and onChangeSearch. executeBindings copies and clears those
 * bits, re-registers both objects, substitutes empty strings for null values and writes the
 * colored result into mboundView1. The search icon is only exposed, never bound.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.data.R;

import com.module.entities.BR;

public class ItemAutoKnowledgeBaseNameBindingImpl extends ItemAutoKnowledgeBaseNameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon has an id but no binding expression. This entry tells mapBindings to place it
        // at index 2, which the constructor passes on as searchIcon.
        sViewsWithIds.put(R.id.iv_search, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public long mDirtyFlags = -1L;

    public ItemAutoKnowledgeBaseNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAutoKnowledgeBaseNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: 0 for the UI singleton and 1 for search. These ids match
        // the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xf mask, so a full invalidate recomputes and rewrites
                // the text even when no variable has been set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.search == variableId) {
            setSearch((com.module.data.model.knowledge_base.ItemAutoSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearch(@Nullable com.module.data.model.knowledge_base.ItemAutoSearch Search) {
        updateRegistration(1, Search);
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeSearch((com.module.data.model.knowledge_base.ItemAutoSearch) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets bit 0x1 and BR.highlightColor sets bit 0x4. A notification for any other UI
     * property returns false and does not trigger a rebind.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.highlightColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearch(com.module.data.model.knowledge_base.ItemAutoSearch Search, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchKeyword = null;
        com.module.data.common.UI ui = null;
        java.lang.Integer uiHighlightColor = null;
        com.module.data.model.knowledge_base.ItemAutoSearch search = mSearch;
        int safeUnboxUiHighlightColor = 0;
        boolean searchKeywordNull = false;
        java.lang.CharSequence searchKeywordHighlight = null;
        java.lang.String searchItemKnowledgeBaseName = null;
        boolean searchItemKnowledgeBaseNameNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // read UI.getInstance()
                ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, ui);
                updateRegistration(1, search);

                if (ui != null) {
                    // read ui.highlightColor
                    uiHighlightColor = ui.getHighlightColor();
                }
                if (search != null) {
                    // read search.keyword
                    searchKeyword = search.getKeyword();
                    // read search.itemKnowledgeBaseName
                    searchItemKnowledgeBaseName = search.getItemKnowledgeBaseName();
                }

                // A null UI or a null highlight color unboxes to 0, and that 0 is then passed as
                // the color.
                safeUnboxUiHighlightColor = androidx.databinding.ViewDataBinding.safeUnbox(uiHighlightColor);
                searchKeywordNull = searchKeyword == null;
                searchItemKnowledgeBaseNameNull = searchItemKnowledgeBaseName == null;
                // Bits 0x10 through 0x80 record which side of each null check was taken, and they
                // live only in the local copy. This check repeats the outer mask, so it always
                // holds inside the block.
                if((dirtyFlags & 0xfL) != 0) {
                    if(searchKeywordNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(searchItemKnowledgeBaseNameNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // highlight the keyword inside the knowledge base name
                searchKeywordHighlight = com.module.util.SpannableUtils.colorAllOccurrences(searchItemKnowledgeBaseNameNull ? "" : searchItemKnowledgeBaseName, searchKeywordNull ? "" : searchKeyword, safeUnboxUiHighlightColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass that had any of bits 0x1 to 0x8 set, replacing the row's text
            // with the highlighted result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchKeywordHighlight);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): search
        flag 2 (0x4L): ui.highlightColor
        flag 3 (0x8L): null
        flag 4 (0x10L): search.itemKnowledgeBaseName == null ? "" : search.itemKnowledgeBaseName
        flag 5 (0x20L): search.itemKnowledgeBaseName == null ? "" : search.itemKnowledgeBaseName
        flag 6 (0x40L): search.keyword == null ? "" : search.keyword
        flag 7 (0x80L): search.keyword == null ? "" : search.keyword
    flag mapping end*/
}
