/*
 * Binds one classification row: the category name text, plus a check icon whose drawable and tint
 * follow the classification's selected flag. When the item is selected, the tint comes from the
 * shared UI secondary color. Setters and observable change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the lock and
 * updates only the views whose bits are set. Slot 0 observes the classification and slot 1 the UI
 * instance, so changes in either come back through onFieldChange.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification;

import com.module.entities.BR;

public class ItemVisitNoteManagerClassificationBindingImpl extends ItemVisitNoteManagerClassificationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions: the delete and edit icons land at
        // indexes 3 and 4 of the bindings array, after the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_visit_note_manager_classification_delete, 3);
        sViewsWithIds.put(R.id.iv_item_visit_note_manager_classification_edit, 4);
    }
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView categoryNameView;

    public ItemVisitNoteManagerClassificationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 5-entry array: index 0 is the root, 1 the check
        // image, 2 the category text, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    public ItemVisitNoteManagerClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used with updateRegistration: slot 0 for the
        // classification, slot 1 for the UI instance.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers from the bound views once they
        // have been found.
        this.checkImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.categoryNameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings (0x11, 0x15 and 0x1f), so
                // each view update runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken; only BR.classification is accepted.
        boolean variableSet = true;
        if (BR.classification == variableId) {
            setClassification((com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClassification(com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification Classification) {
        // Moves slot 0's observer from the old classification to the new one before storing it, so
        // later changes to the new object arrive as localFieldId 0 in onFieldChange.
        updateRegistration(0, Classification);
        this.classification = Classification;
        synchronized(this) {
            // Bit 0x1 alone matches 0x11, 0x15 and 0x1f, so the name, the icon and the tint are
            // all refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classification);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; unknown slots and fields
        // return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onClassificationChanged((com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    public final boolean onClassificationChanged(com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification Classification, int fieldId) {
        // A whole-object change (BR._all) sets 0x1, which refreshes name, icon and tint. A
        // selected change sets 0x4, which falls in 0x15 and 0x1f but not 0x11, so the name text is
        // not rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        // UI changes set 0x2 or 0x8; both fall only in mask 0x1f, so they refresh just the check
        // tint, not the icon or the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.secondary) {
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
        // Copying and zeroing the flags under the lock lets setters mark new changes during this
        // pass; those changes are handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classificationProviderCategoryName = null;
        boolean classificationSelected = false;
        java.lang.Integer uiSecondaryColor = null;
        ItemVisitNoteManagerClassification classification = this.classification;
        Drawable classificationSelectedImageViewAndroidCompatAppCompatResourcesGetDrawableCheckImageGetContextClassificationSelectedStdIcRectCheckedStdIcRectNormal = null;
        java.lang.Integer classificationSelectedUiSecondaryColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (((dirtyFlags & 0x11L) != 0)) {
                if (classification != null) {
                        // read classification.providerCategoryName
                        classificationProviderCategoryName = classification.getProviderCategoryName();
                }
            }
            // selected is read whenever any of the low five bits is set, since both the icon and
            // the tint depend on it; a null classification leaves it false.
            if (classification != null) {
                    // read classification.selected
                    classificationSelected = classification.isSelected();
            }
            // Bits 0x20/0x40 and 0x80/0x100 are added only to the local copy and record which
            // branch the icon and the tint take.
            if (((dirtyFlags & 0x15L) != 0)) {
                if (classificationSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (((dirtyFlags & 0x1fL) != 0)) {
                if (classificationSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                if (classificationSelected) {
                        classificationSelectedImageViewAndroidCompatAppCompatResourcesGetDrawableCheckImageGetContextClassificationSelectedStdIcRectCheckedStdIcRectNormal = AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.std_ic_rect_checked);
                }
                else {
                        classificationSelectedImageViewAndroidCompatAppCompatResourcesGetDrawableCheckImageGetContextClassificationSelectedStdIcRectCheckedStdIcRectNormal = AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.std_ic_rect_normal);
                }
            }
        }
        // The UI instance is fetched and observed in slot 1 only when the item is selected,
        // because only then does the tint use its secondary color. Example: selected true with
        // flags 0x1 gives 0x101, so the UI color is read; selected false gives 0x81 and the UI is
        // skipped.
        if (((dirtyFlags & 0x100L) != 0)) {
                UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                    // read ui.secondaryColor
                    uiSecondaryColor = ui.getSecondaryColor();
            }
        }
        if (((dirtyFlags & 0x1fL) != 0)) {
                // selected items take the UI secondary color, others the normal rect color
                classificationSelectedUiSecondaryColor = classificationSelected ? uiSecondaryColor.intValue() : ViewDataBinding.getColorFromResource(checkImage, R.color.std_ic_rect_normal_color);
        }
        // Only classification bits (0x1, 0x4) or 0x10 change the drawable; a UI-only change such
        // as 0x8 skips this step and only retints.
        if ((dirtyFlags & 0x15L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, classificationSelectedImageViewAndroidCompatAppCompatResourcesGetDrawableCheckImageGetContextClassificationSelectedStdIcRectCheckedStdIcRectNormal);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // setImageTintList exists from API level 21, so older builds keep the drawable's own
            // colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.checkImage.setImageTintList(Converters.convertColorToColorStateList(classificationSelectedUiSecondaryColor));
            }
        }
        // Only 0x1 or 0x10 rewrite the text; a selected-only change (0x4) leaves it as it is.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.categoryNameView, classificationProviderCategoryName);
        }
    }
    // dirty bits: 0x1 classification, 0x2 ui, 0x4 classification.selected, 0x8 ui secondary color, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
