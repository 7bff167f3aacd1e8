/*
 * Binds an ItemMedicationFieldsSection to one TextView that shows the section's display name in a
 * color chosen by its selection state. setSection and two observable slots, the section in slot 0
 * and the shared UI singleton in slot 1, set bits in mDirtyFlags. executeBindings reads those bits
 * once, rewrites the text when the name may have changed and recolors the text when the selection
 * or the UI color may have changed. A selected section takes UI's singleColor and any other takes
 * a fixed resource color.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemMedicationFieldsSection;

import com.module.entities.BR;

public class ItemMedicationFieldsSelectorBindingImpl extends ItemMedicationFieldsSelectorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the root view itself, slot 0, is the name view.
        sViewsWithIds = null;
    }

    // (~(long)0) is for unInitialize status, that means we know nothing;
    public long mDirtyFlags = ~(long)0;

    public ItemMedicationFieldsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMedicationFieldsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the section and 1 for the UI singleton.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both the name mask 0x25 and the color mask 0x3b, so a full rebind
                // sets both text and color.
                mDirtyFlags = 0x20L;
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
        if (BR.section == variableId || BR.medicationFieldsSection == variableId) { // the section hands itself on as medicationFieldsSection
            setSection((com.module.data.model.prescription.ItemMedicationFieldsSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(com.module.data.model.prescription.ItemMedicationFieldsSection Section) {
        updateRegistration(0, Section);
        this.section = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSectionChanged((com.module.data.model.prescription.ItemMedicationFieldsSection) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onSectionChanged(com.module.data.model.prescription.ItemMedicationFieldsSection Section, int fieldId) {
        // Bits: 0x1 means the section was replaced, 0x4 that the display name changed and 0x8 that
        // the selection changed. Unknown fields return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uIDisplayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    private boolean onUiChanged(UI ui, int fieldId) {
        // UI changes set 0x2 (any property) or 0x10 (singleColor). Both bits fall only in the
        // color mask, so the text is left as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.singleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemMedicationFieldsSection section = this.section;
        Integer selectedColor = null;
        int textColor = 0;
        String sectionUIDisplayName;
        boolean displayNameIsNull;
        boolean sectionSelected;
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x25 is the full rebind, the replacement or a display name change.
            long nameDirty = dirtyFlags & 0x25L;
            if (nameDirty != 0L) {
                if (section != null) {
                    sectionUIDisplayName = section.getUIDisplayName();
                } else {
                    sectionUIDisplayName = null;
                }
                displayNameIsNull = sectionUIDisplayName == null;
                if (nameDirty != 0L) {
                    dirtyFlags |= displayNameIsNull ? 0x80L : 0x40L;
                }
            } else {
                sectionUIDisplayName = null;
                displayNameIsNull = false;
            }
            // 0x3b is the full rebind, a singleColor change, any UI change, a selection change or
            // a replacement.
            long colorDirty = dirtyFlags & 0x3bL;
            if (colorDirty != 0L) {
                if (section != null) {
                    sectionSelected = section.isSelected();
                } else {
                    sectionSelected = false;
                }
                if (colorDirty != 0L) {
                    if (sectionSelected) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                sectionSelected = false;
            }
        } else {
            sectionUIDisplayName = null;
            sectionSelected = false;
            displayNameIsNull = false;
        }
        long textDirty = dirtyFlags & 0x25L;
        // A null name becomes "", so the view is cleared instead of keeping its old text.
        String displayNameText = textDirty != 0L ? displayNameIsNull ? "" : sectionUIDisplayName : null;
        // The highlight color is only read from the shared UI state when the section is selected.
        if ((dirtyFlags & 0x200L) != 0L) {
            UI ui = UI.getInstance();
            // Slot 1 is registered only on the selected path. Once a selected section has been
            // bound, changes to the UI color trigger a rebind.
            updateRegistration(1, ui);
            if (ui != null) {
                selectedColor = ui.getSingleColor();
            }
        }
        long textColorDirty = dirtyFlags & 0x3bL;
        if (textColorDirty != 0L) {
            // safeUnbox yields 0 when selectedColor stays null, as when UI.getInstance() returns
            // null on the selected path.
            textColor = ViewDataBinding.safeUnbox(sectionSelected ? selectedColor
                    : Integer.valueOf(ViewDataBinding.getColorFromResource(nameView, R.color.std_text_color_black_33)));
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(nameView, displayNameText);
        }
        if (textColorDirty != 0L) {
            nameView.setTextColor(textColor);
        }
    }
}
