/*
 * Binds a maximum count and a content string onto a note entry screen and tints its submit button
 * with the shared theme color. Each setter sets one bit in mDirtyFlags and requests a rebind, and
 * UI callbacks arriving on observable slot 0 do the same. executeBindings copies and clears the
 * bits and updates only the views whose mask matches. The hint text is built from maxCount, while
 * the count text shows the content and is visible only when the content is non-empty.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.view.View;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentCreateValdeToNoteBindingImpl extends FragmentCreateValdeToNoteBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content field is mapped by id, to slot 4. Slots 0 to 3 hold the root and the
        // three bound views.
        sViewsWithIds.put(R.id.et_content, 4);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public FragmentCreateValdeToNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCreateValdeToNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit, and all three masks (0x19, 0x12 and 0x14) include it, so a
                // full pass rewrites each bound view.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 204 and 1182 reach the two setters. A null passed with 204 fails the unboxing cast,
        // while a null content is accepted.
        if (204 == variableId) {
            setMaxCount((int) variable);
        }
        else if (1182 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setContent(String content) {
        // Bit 0x4 affects only the text and the visibility of the count text.
        this.content = content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1182);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiFieldChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiFieldChanged(UI UiField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 165 maps to the theme color bit, and field 0 maps to the whole UI object.
            case 165: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under one lock, so setter calls made later start a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maxCount = this.maxCount;
        java.lang.Integer submitButtonBackgroundTintJ = null;
        java.lang.String content = this.content;
        java.lang.String tvHintAndroidStringLimitInputCountMaxCountValueMaxValue = null;
        boolean hasContent = false;
        java.lang.String contentXcount = null;
        boolean countTextAndroidTextEmptyContent = false;
        boolean contentNull = false;

        if ((dirtyFlags & 0x19L) != 0) {
            UI uiState = UI.getInstance();
            updateRegistration(0, uiState);
            if (uiState != null) {
                // read UI.getInstance().getThemeColor()
                submitButtonBackgroundTintJ = uiState.getThemeColor();
            }
        }

        // maxCount and the fixed value 300 are the two format arguments of limit_input_count. A
        // change to maxCount alone (0x2) reruns only this lookup and the update of the hint text.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read tvHint.getResources().getString(R.string.limit_input_count, maxCount, 300)
                    tvHintAndroidStringLimitInputCountMaxCountValueMaxValue = hintText.getResources().getString(R.string.limit_input_count, maxCount, 300);
        }
        // Example: null content is replaced by "", so the count text gets empty text and is
        // hidden. "abc" gives the text "abc" and a visible count text, and "" gives empty text and
        // a hidden count text, the same as null.
        if ((dirtyFlags & 0x14L) != 0) {

            // read content == null
            contentNull = content == null;
            // read TextUtils.isEmpty(content)
            countTextAndroidTextEmptyContent = android.text.TextUtils.isEmpty(content);
            // read !TextUtils.isEmpty(content)
            hasContent = !countTextAndroidTextEmptyContent;
            if((dirtyFlags & 0x14L) != 0) {
                if(contentNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read content == null ? "" : content
                contentXcount = ((contentNull) ? ("") : (content));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older devices the button is not
            // tinted.
            if (getBuildSdkInt() >= 21) {

                    this.submitButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submitButtonBackgroundTintJ));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Visibility and text are set together because both come from the same copy of the
            // content.
            ViewBindingAdapters.setVisibleWhen(this.countText, hasContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, contentXcount);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, tvHintAndroidStringLimitInputCountMaxCountValueMaxValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI instance
        flag 1 (0x2L): maxCount
        flag 2 (0x4L): content
        flag 3 (0x8L): UI theme color
        flag 4 (0x10L): all
        flag 5 (0x20L): content != null
        flag 6 (0x40L): content == null
    flag mapping end*/
}
