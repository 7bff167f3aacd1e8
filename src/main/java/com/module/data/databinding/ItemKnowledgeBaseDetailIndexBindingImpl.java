/*
 * Binds one knowledge-base detail entry to a single text view inside a LinearLayoutCompat row. The
 * text shows the entry's property name. The selected state switches the background drawable and
 * the text color, and the background tint follows the current UI object's tint color. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, then updates only the view properties whose
 * inputs changed. Local field 0 watches the UI object and local field 1 watches the detail, and
 * changes to either arrive through onFieldChange.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail;

import com.module.entities.BR;

public class ItemKnowledgeBaseDetailIndexBindingImpl extends ItemKnowledgeBaseDetailIndexBinding  {


    /**
     * Both tables are null: the layout declares no included layouts and no views mapped by id
     * alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemKnowledgeBaseDetailIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 2 views: index 0 is the root row and index 1 is the text view
        // handed to the base class as indexText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemKnowledgeBaseDetailIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the count of observed local fields: slot 0 for the UI object and slot 1 for
        // the detail.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.indexText.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings pass set the text, colors,
        // background and tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and each of the masks 0x15, 0x1a and 0x12 in
                // executeBindings contains it.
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
        // Registering the new detail in slot 1 lets its property changes reach onChangeDetail.
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x2 drives the text, background and text color, but not the tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only registered with UI.current() during executeBindings, so UI
                // changes arrive only after a first binding pass.
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeDetail((ItemKnowledgeBaseDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // BR._all means every UI property changed; 0x1 falls under the tint mask 0x15.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tint) {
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
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailPropertyName = null;
        Drawable indexTextViewSelected = null;
        boolean detailPropertyNameIsNull = false;
        java.lang.Integer uiTintColor = null;
        boolean detailSelected = false;
        com.module.data.common.UI uiCurrent = null;
        com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail detail = mDetail;
        java.lang.String indexTextIsSelectedIsEmptyIndexTextViewIndexTextAll = null;
        int indexTextViewIndexTextAndroidColorWhiteIndexTextViewIndexTex = 0;

        // UI.current() is fetched again and re-registered in slot 0 on each pass that touches the
        // tint.
        if ((dirtyFlags & 0x15L) != 0) {
                uiCurrent = UI.current();
                updateRegistration(0, uiCurrent);
                if (uiCurrent != null) {
                    // read ui.tintColor
                    uiTintColor = uiCurrent.getTintColor();
                }
        }
        // Inside this block, the 0x12 test rereads the property name only when the whole detail
        // changed or all was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if (detail != null) {
                    // read detail.propertyName
                    detailPropertyName = detail.getPropertyName();
                }

                // read detail.propertyName == null
                detailPropertyNameIsNull = (detailPropertyName) == (null);
                if(detailPropertyNameIsNull) {
                        // The branch bits 0x20 to 0x400 only record which side of each condition
                        // was taken; none of the later masks test them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A null detail leaves detailSelected false, so the row gets no background
                // drawable and the std_text_color_black_33 color.
                if (detail != null) {
                    // read detail.selected
                    detailSelected = detail.isSelected();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(detailSelected) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }

                // read detail.selected ? @drawable/std_bg_solid_24 : @null
                indexTextViewSelected = ((detailSelected) ? (AppCompatResources.getDrawable(this.indexText.getContext(), R.drawable.std_bg_solid_24)) : (null));
                // read detail.selected ? @color/std_white : @color/std_text_color_black_33
                indexTextViewIndexTextAndroidColorWhiteIndexTextViewIndexTex = ((detailSelected) ? (getColorFromResource(this.indexText, R.color.std_white)) : (getColorFromResource(this.indexText, R.color.std_text_color_black_33)));
        }
        // A null property name, or a null detail, becomes an empty string on the text view rather
        // than null.
        if ((dirtyFlags & 0x12L) != 0) {
                // read detail.propertyName ?: ""
                indexTextIsSelectedIsEmptyIndexTextViewIndexTextAll = ((detailPropertyNameIsNull) ? "" : detailPropertyName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                ViewBindingAdapter.setBackground(this.indexText, indexTextViewSelected);
                this.indexText.setTextColor(indexTextViewIndexTextAndroidColorWhiteIndexTextViewIndexTex);
        }
        // background tint lists need API 21
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 21) {
                this.indexText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Example: after setDetail alone dirty is 0x2, so the 0x15 test fails and the tint
                // is kept, while the text, background and color are refreshed.
                TextViewBindingAdapter.setText(this.indexText, indexTextIsSelectedIsEmptyIndexTextViewIndexTextAll);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
