/*
 * Renders one ItemDiagnosis in the work-station row: a context name with an optional trailing
 * arrow, a status text, and two type labels. Each label's check icon, text colour and icon tint
 * show whether the diagnosis is primary. The binding watches the diagnosis and the current UI
 * object (for its colour value) through local fields 1 and 0, turning their notifications into
 * dirty bits. executeBindings reads the bits once, computes only the affected values and applies
 * them to the views. The container's clickability follows the diagnosis's workspace type.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.ItemDiagnosis;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemEditDiagnosisWorkStationItemBindingImpl extends ItemEditDiagnosisWorkStationItemBinding {

    public final LinearLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no expressions take indices 6 to 9; the bound views take 1 to 5 and
     * the root takes 0, for ten slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlClassic, 6);
        sViewsWithIds.put(R.id.tvTypeLabel, 7);
        sViewsWithIds.put(R.id.diagnostic_status_root, 8);
        sViewsWithIds.put(R.id.tvStatusLabel, 9);
    }

    public ItemEditDiagnosisWorkStationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemEditDiagnosisWorkStationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the UI object and 1 for the diagnosis.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared only on views that receive values; the id-only views keep theirs.
        this.clickableLayout.setTag(null);
        this.typeLabelLeft.setTag(null);
        this.typeLabelRight.setTag(null);
        this.statusValue.setTag(null);
        this.contextName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit and lies in every input mask tested in
                // executeBindings.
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
        if (BR.diagnosis == variableId) {
            setDiagnosis((ItemDiagnosis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiagnosis(ItemDiagnosis Diagnosis) {
        // Observes the diagnosis as local field 1, so its primary and defWorkspaceType
        // notifications reach onDiagnosisChanged.
        updateRegistration(1, Diagnosis);
        this.mDiagnosis = Diagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.diagnosis);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onDiagnosisChanged((ItemDiagnosis) object, fieldId);
        }
        return false;
    }
    /**
     * Any UI change sets 0x1 and a colour change sets 0x4. Both fall only in mask 0x37, so only
     * the two tints are recomputed, not the drawables or the texts.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.colorValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property notifications map to narrow bits: 0x8 for defWorkspaceType, 0x10 for primary and
     * 0x2 for the whole object.
     */
    private boolean onDiagnosisChanged(ItemDiagnosis Diagnosis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.defWorkspaceType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.primary) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications arriving mid-pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDiagnosis diagnosis = mDiagnosis;
        String contextTypeXIDName = null;
        String statusName = null;
        boolean contextTypeXIDNameNull = false;
        boolean statusNameNull = false;
        boolean diagnosisPrimary = false;
        Drawable typeLabelLeftDrawable = null;
        int typeLabelRightTextColor = 0;
        int typeLabelLeftTextColor = 0;
        Drawable typeLabelRightDrawable = null;
        boolean clickable = false;
        Drawable contextNameDrawableEnd = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Only mask 0x22 (new diagnosis or full refresh) triggers the two strings, since no
            // property notification marks them; both are looked up with the root view's Context.
            if ((dirtyFlags & 0x22L) != 0) {
                if (diagnosis != null) {
                    contextTypeXIDName = diagnosis.getContextTypeXIDName(getRoot().getContext());
                    statusName = diagnosis.getStatusName(getRoot().getContext());
                }
                contextTypeXIDNameNull = contextTypeXIDName == null;
                statusNameNull = statusName == null;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (contextTypeXIDNameNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (statusNameNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Mask 0x37 reads isPrimary for every input that affects the labels, including UI
            // colour changes, because the tint choice below depends on it.
            if ((dirtyFlags & 0x37L) != 0) {
                if (diagnosis != null) {
                    diagnosisPrimary = diagnosis.isPrimary();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (diagnosisPrimary) {
                            dirtyFlags |= 0x2a200L;
                    }
                    else {
                            dirtyFlags |= 0x15100L;
                    }
                }
                // Primary sets 0x800 and non-primary sets 0x400000. Mask 0x400800 below matches
                // either, so the UI colour is fetched whenever tints are recomputed, while
                // 0x400000 alone gates unboxing it into uiColor for the left tint.
                if ((dirtyFlags & 0x37L) != 0) {
                    if (diagnosisPrimary) {
                            dirtyFlags |= 0x800800L;
                    }
                    else {
                            dirtyFlags |= 0x400400L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // the right label is the selected one for a primary diagnosis, the left one otherwise
                    typeLabelLeftDrawable = AppCompatResources.getDrawable(typeLabelLeft.getContext(),
                            diagnosisPrimary ? R.drawable.std_ic_circle_normal : R.drawable.std_ic_circle_checked);
                    // For a non-primary diagnosis the left label gets the checked circle and black
                    // 2B text, and the right label the normal circle and gray 66 text; a primary
                    // diagnosis swaps them.
                    typeLabelRightTextColor = getColorFromResource(typeLabelRight,
                            diagnosisPrimary ? R.color.std_text_color_black_2B : R.color.std_text_color_gray_66);
                    typeLabelLeftTextColor = getColorFromResource(typeLabelLeft,
                            diagnosisPrimary ? R.color.std_text_color_gray_66 : R.color.std_text_color_black_2B);
                    typeLabelRightDrawable = AppCompatResources.getDrawable(typeLabelRight.getContext(),
                            diagnosisPrimary ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                int diagnosisDefWorkspaceType = 0;
                if (diagnosis != null) {
                    diagnosisDefWorkspaceType = diagnosis.getDefWorkspaceType();
                }
                // Workspace type 2 drops the trailing arrow and type 1 makes the container
                // clickable. Any other value, including 0 from a null diagnosis, shows the arrow
                // on a non-clickable container.
                boolean hideArrow = diagnosisDefWorkspaceType == 2;
                clickable = diagnosisDefWorkspaceType == 1;
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (hideArrow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                contextNameDrawableEnd = hideArrow ? null
                        : AppCompatResources.getDrawable(contextName.getContext(), R.drawable.std_icon_arrow_right);
            }
        }
        // Null strings become empty text, so a null diagnosis empties both fields.
        if ((dirtyFlags & 0x22L) != 0) {
            if (contextTypeXIDNameNull) {
                contextTypeXIDName = "";
            }
            if (statusNameNull) {
                statusName = "";
            }
        }
        int typeLabelLeftTint = 0;
        Integer uiColorValue = null;
        int uiColor = 0;
        if ((dirtyFlags & 0x400800L) != 0) {
            // UI.current() is fetched again and registered as local field 0 on each such pass, so
            // colour changes of whichever instance is current reach onUiChanged.
            UI ui = UI.current();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColorValue = ui.getColorValue();
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                // safeUnbox turns a null colour into 0.
                uiColor = safeUnbox(uiColorValue);
            }
        }
        Integer typeLabelRightTint = null;
        if ((dirtyFlags & 0x37L) != 0) {
            // Primary gives the right label the UI colour and the left label the normal circle
            // colour; otherwise the other way round. For example, a non-primary diagnosis with UI
            // colour C gives a left tint of C and a right tint of the normal colour.
            typeLabelRightTint = diagnosisPrimary ? safeUnbox(uiColorValue)
                    : getColorFromResource(typeLabelRight, R.color.std_ic_circle_normal_color);
            typeLabelLeftTint = diagnosisPrimary
                    ? getColorFromResource(typeLabelLeft, R.color.std_ic_circle_normal_color) : uiColor;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The arrow and clickability are applied together because both come from
            // defWorkspaceType.
            this.clickableLayout.setClickable(clickable);
            TextViewBindingAdapter.setDrawableEnd(this.contextName, contextNameDrawableEnd);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.typeLabelLeft, typeLabelLeftDrawable);
            this.typeLabelLeft.setTextColor(typeLabelLeftTextColor);
            TextViewBindingAdapter.setDrawableStart(this.typeLabelRight, typeLabelRightDrawable);
            this.typeLabelRight.setTextColor(typeLabelRightTextColor);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // This block runs after the drawable block, so in a pass that changes both, the tint
            // calls see the new drawables.
            ViewBindingAdapters.setDrawableTint(this.typeLabelLeft, typeLabelLeftTint);
            ViewBindingAdapters.setDrawableTint(this.typeLabelRight, typeLabelRightTint);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.statusValue, statusName);
            TextViewBindingAdapter.setText(this.contextName, contextTypeXIDName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
