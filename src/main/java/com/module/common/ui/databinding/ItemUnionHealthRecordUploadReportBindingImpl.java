/*
 * Binds one upload-report list row whose only view, the root TextView, shows the item's name. When
 * the item is selected the text takes the shared UI text color, otherwise a fixed resource color.
 * setRecycler observes the item at slot 1. The UI singleton is observed at slot 0, but only during
 * a pass where the item is selected. Their notifications set dirty bits that executeBindings uses
 * to redo the color, the text or both.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.common.ui.patient.union_record.ItemUnionHealthFileUploadReportRecycler;
import com.module.data.common.UI;

public class ItemUnionHealthRecordUploadReportBindingImpl extends ItemUnionHealthRecordUploadReportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: mapBindings fills a single slot with the root view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView tvName;

    public ItemUnionHealthRecordUploadReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemUnionHealthRecordUploadReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the UI singleton and 1 for the row item.
        super(bindingComponent, root, 2
            );
        // initialize views
        tvName = (TextView) bindings[0];
        tvName.setTag(null);
        // set root
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both 0x1f and 0x1a, so a full refresh redoes both color and text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast accepts null, which setRecycler also allows.
        if (BR.RECYCLER == variableId) {
            setRecycler((ItemUnionHealthFileUploadReportRecycler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecycler(@Nullable ItemUnionHealthFileUploadReportRecycler Recycler) {
        // Observation at slot 1 moves to the new item, so later notifications come from it and not
        // from the previous one.
        updateRegistration(1, Recycler);
        this.mRecycler = Recycler;
        synchronized(this) {
            // 0x2 lies in both 0x1f and 0x1a, so replacing the item redoes both the color and the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.RECYCLER);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onRecyclerChanged((ItemUnionHealthFileUploadReportRecycler) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // UI bits 0x1 and 0x4 lie only in the 0x1f mask, so a UI change recolors the name but
        // never resets its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.TEXT_COLOR) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRecyclerChanged(ItemUnionHealthFileUploadReportRecycler Recycler, int fieldId) {
        // 0x8 for a name change lies in 0x1a and 0x1f, so the text is reset and the color is also
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.name) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("LiteralFormat")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local for the whole pass; a null item counts as unselected
        // with a null name.
        ItemUnionHealthFileUploadReportRecycler recycler = mRecycler;
        long recyclerFlags = dirtyFlags & 0x1fL;
        Integer uiTextColor = null;
        int tvNameTextColor = 0;
        boolean recyclerIsSelected;
        String recyclerGetName;
        boolean recyclerGetNameNull;

        if (recyclerFlags != 0) {
            if (recycler != null) {
                recyclerIsSelected = recycler.isSelected();
            } else {
                recyclerIsSelected = false;
            }
                if (recyclerFlags != 0) {
                    if (recyclerIsSelected) {
                            // 0x100 records the selected case; it is the bit that makes the pass
                            // read the UI singleton below.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The name is re-read only when the recycler is replaced (0x2), its name changes
                // (0x8) or on a full refresh (0x10).
                long nameFlags = dirtyFlags & 0x1aL;
                if (nameFlags != 0) {
                    if (recycler != null) {
                        recyclerGetName = recycler.getName();
                    } else {
                        recyclerGetName = null;
                    }
                    recyclerGetNameNull = (recyclerGetName) == (null);
                    if (nameFlags != 0) {
                        if(recyclerGetNameNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                } else {
                    recyclerGetName = null;
                    recyclerGetNameNull = false;
                }
        } else {
            recyclerGetName = null;
            recyclerIsSelected = false;
            recyclerGetNameNull = false;
        }

        // Same 0x1a mask as inside the block; the 0x20 and 0x40 bits set there do not overlap it,
        // so the result is unchanged.
        long nameFlags = dirtyFlags & 0x1aL;
        if (nameFlags != 0) {
            // A null name becomes an empty string. For example, getName() returning null leaves
            // the row blank.
            if (recyclerGetNameNull) {
                recyclerGetName = "";
            }
        } else {
            recyclerGetName = null;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Only selected rows read and observe the UI singleton, so unselected rows do not
            // react to its text color.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiTextColor = ui.getTextColor();
            }
        }

        long textColorFlags = dirtyFlags & 0x1fL;
        if (textColorFlags != 0) {
                    // the UI text color marks a selected report
                    tvNameTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(recyclerIsSelected ? uiTextColor.intValue()
                            : getColorFromResource(tvName, R.color.std_text_color_black_33)));
        }
        // The color is reapplied on any of the five change bits, including a plain UI text-color
        // change.
        if (textColorFlags != 0) {
            this.tvName.setTextColor(tvNameTextColor);
        }

        // Text is set only when the item, its name or a full refresh is dirty.
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.tvName, recyclerGetName);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
