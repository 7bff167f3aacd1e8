/*
 * Binds a knowledge-base detail to a single TextView that is also the root. The text is the
 * property name. The color is the current UI object's text color while selected, and the
 * color_black_33 resource otherwise. Local field 1 watches the detail, and local field 0 watches
 * the UI object, which is registered only on passes where the item is selected. Setters and
 * callbacks set bits in mDirtyFlags, and executeBindings takes and clears them and rebinds what
 * they cover.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail;

import com.module.entities.BR;

public class ItemKnowledgeBasePickerIndexBindingImpl extends ItemKnowledgeBasePickerIndexBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemKnowledgeBasePickerIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view is mapped: the TextView at index 0 is the root and is passed up as textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemKnowledgeBasePickerIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and lies in both masks 0x1f and 0x12, so the
                // first pass sets both the text and the color.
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
        if (BR.detail == variableId) {
            setDetail((ItemKnowledgeBaseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(ItemKnowledgeBaseDetail Detail) {
        // Registering the new detail in slot 1 lets its selected and all-property changes reach
        // onChangeDetail.
        updateRegistration(1, Detail);
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeDetail((ItemKnowledgeBaseDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // UI all (0x1) and textColor (0x4) both fall under 0x1f, so the color is recomputed while
        // the text mask 0x12 is untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDetail(ItemKnowledgeBaseDetail Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
        java.lang.Integer uiTextColor = null;
        java.lang.String detailPropertyName = null;
        boolean detailPropertyNameIsNull = false;
        boolean detailSelected = false;
        com.module.data.common.UI uiCurrent = null;
        com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail detail = this.detail;
        int textViewColorBlack33TextViewTextColorFromResourceColorColorBlack33 = 0;

        // Mask 0x1f covers every input bit: UI all 0x1, detail 0x2, UI textColor 0x4, selected 0x8
        // and full 0x10. Selection is reread for any of them because the chosen color depends on
        // it.
        if ((dirtyFlags & 0x1fL) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if (detail != null) {
                    // read detail.propertyName
                    detailPropertyName = detail.getPropertyName();
                }

                // read detail.propertyName == null
                detailPropertyNameIsNull = (detailPropertyName) == (null);
                if(detailPropertyNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (detail != null) {
                    // read detail.selected
                    detailSelected = detail.isSelected();
                }
                if((dirtyFlags & 0x1fL) != 0) {
                    if(detailSelected) {
                            // Unlike the branch bits elsewhere, 0x100 is tested below, where it
                            // gates reading the UI text color.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read detail.propertyName ?: ""
                if (detailPropertyNameIsNull) {
                    // An empty string replaces a null property name; a null detail, for example,
                    // shows "".
                    detailPropertyName = "";
                }
        }
        // the ui text color is only needed while the item is selected
        if ((dirtyFlags & 0x100L) != 0) {
                uiCurrent = UI.current();
                // Registering the fetched UI object in slot 0 lets its textColor changes reach
                // onChangeUi.
                updateRegistration(0, uiCurrent);
                if (uiCurrent != null) {
                    // read ui.textColor
                    uiTextColor = uiCurrent.getTextColor();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
                // read detail.selected ? uiTextColor : @color/color_black_33
                textViewColorBlack33TextViewTextColorFromResourceColorColorBlack33 = safeUnbox(java.lang.Integer.valueOf((detailSelected) ? (safeUnbox(uiTextColor)) : (getColorFromResource(this.textView, R.color.color_black_33))));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // The text is left alone on color-only passes, such as dirty 0x8.
                TextViewBindingAdapter.setText(this.textView, detailPropertyName);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
                this.textView.setTextColor(textViewColorBlack33TextViewTextColorFromResourceColorColorBlack33);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
