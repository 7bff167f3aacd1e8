/*
 * Binds a prescription row of a delivery. It shows the prescription XID through a formatted string
 * resource, a review status label that is hidden when empty, and a PDF label that is visible and
 * clickable only when a PDF URL exists. Label colors come from the object returned by
 * UI.getInstance(), observed in local slot 0, while the sale-order medication is observed in slot
 * 1. Setters and notifications set bits in mDirtyFlags and request a rebind; executeBindings
 * clears them and updates only the views whose masks match. The UI bits (0x1, 0x4, 0x8, 0x10) and
 * the medication bits (0x2, 0x20, 0x40) form separate groups.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemSaleOrderMedication;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemDeliveryPrescriptionBindingImpl extends ItemDeliveryPrescriptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are found by id, in slots 5, 6 and 7; the base binding receives them as
        // tagText, barrierTitle and drugRecycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRpTag, 5);
        sViewsWithIds.put(R.id.barrierTitle, 6);
        sViewsWithIds.put(R.id.recyclerDrug, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemDeliveryPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 8 views of the row in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDeliveryPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the UI object and slot 1 the medication; the view arguments follow the
        // base constructor's order, not slot order.
        super(bindingComponent, root, 2
            , (Barrier) bindings[6]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Only the tag-found views get their tags cleared; the id-found views in slots 5 to 7 keep
        // theirs.
        this.reviewStatusContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfText.setTag(null);
        this.xidText.setTag(null);
        this.reviewStatusText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x80 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask used by executeBindings, so one full pass rebinds all
                // views and registers the UI object.
                mDirtyFlags = 0x80L;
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
        if (BR.saleOrderMedication == variableId) {
            setSaleOrderMedication((ItemSaleOrderMedication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSaleOrderMedication(@Nullable ItemSaleOrderMedication SaleOrderMedication) {
        // Slot 1 observes the medication; passing null stops observing the previous object.
        updateRegistration(1, SaleOrderMedication);
        this.mSaleOrderMedication = SaleOrderMedication;
        synchronized(this) {
            // 0x2 is in 0xe2 and all its sub-masks, so a new medication refreshes the XID, review
            // status, PDF label and root visibility but no colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.saleOrderMedication);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 receives UI notifications once executeBindings has registered the UI
                // object.
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeSaleOrderMedication((ItemSaleOrderMedication) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // BR._all sets 0x1, which every UI mask (0x85, 0x89, 0x91) contains, so all
                    // three color bindings are refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.labelSelectedBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.labelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaleOrderMedication(ItemSaleOrderMedication SaleOrderMedication, int fieldId) {
        // BR._all sets 0x2, the same bit as a new object, and every medication mask contains it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.prescriptionXID) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.displayReviewStatusName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications that arrive during the pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSaleOrderMedication saleOrderMedication = mSaleOrderMedication;
        boolean saleOrderMedicationPrescriptionXIDIsNull = false;
        Integer uiLabelSelectedBackground;
        int uiThemeColor;
        Integer uiLabelTextColor;

        // Registering on every UI-related pass keeps slot 0 on the instance UI.getInstance()
        // currently returns; each color is read only when its own mask matches.
        if ((dirtyFlags & 0x9dL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            uiLabelSelectedBackground = (dirtyFlags & 0x85L) != 0 && ui != null ? ui.getLabelSelectedBackground() : null;
            uiLabelTextColor = (dirtyFlags & 0x91L) != 0 && ui != null ? ui.getLabelTextColor() : null;
            if ((dirtyFlags & 0x89L) != 0) {
                // safeUnbox turns a null theme color, or a missing UI object, into 0.
                uiThemeColor = ViewDataBinding.safeUnbox(ui != null ? ui.getThemeColor() : null);
            }
            else {
                uiThemeColor = 0;
            }
        }
        else {
            uiThemeColor = 0;
            uiLabelTextColor = null;
            uiLabelSelectedBackground = null;
        }

        String saleOrderMedicationDisplayReviewStatusName;
        boolean saleOrderMedicationDisplayReviewStatusNameIsNull;
        String saleOrderMedicationPrescriptionXID;
        int reviewStatusVisibility;
        int pdfVisibility;
        int rootVisibility;
        boolean pdfClickable;

        // Example: a displayReviewStatusName notification gives flags 0x40. 0xe2 and 0xc2 match
        // but 0x82 and 0xa2 do not, so only the review status container and its text are updated.
        if ((dirtyFlags & 0xe2L) != 0) {
            // Starts as GONE and switches to VISIBLE below only when the PDF URL is non-empty.
            pdfVisibility = View.GONE;
            if ((dirtyFlags & 0xc2L) != 0) {
                if (saleOrderMedication != null) {
                    saleOrderMedicationDisplayReviewStatusName = saleOrderMedication.getDisplayReviewStatusName();
                }
                else {
                    saleOrderMedicationDisplayReviewStatusName = null;
                }
                saleOrderMedicationDisplayReviewStatusNameIsNull = saleOrderMedicationDisplayReviewStatusName == null;
                // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
                // review status container.
                boolean displayReviewStatusNameEmpty = TextUtils.isEmpty(saleOrderMedicationDisplayReviewStatusName);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(saleOrderMedicationDisplayReviewStatusNameIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(displayReviewStatusNameEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                reviewStatusVisibility = displayReviewStatusNameEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                reviewStatusVisibility = 0;
                saleOrderMedicationDisplayReviewStatusNameIsNull = false;
                saleOrderMedicationDisplayReviewStatusName = null;
            }

            if ((dirtyFlags & 0x82L) != 0) {
                String saleOrderMedicationPdfUrl = saleOrderMedication != null ? saleOrderMedication.getPdfUrl() : null;
                boolean saleOrderMedicationIsNull = saleOrderMedication == null;
                if((dirtyFlags & 0x82L) != 0) {
                    if(saleOrderMedicationIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                boolean pdfUrlEmpty = TextUtils.isEmpty(saleOrderMedicationPdfUrl);
                // the whole item is hidden while no medication is bound
                rootVisibility = saleOrderMedicationIsNull ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x82L) != 0) {
                    if(pdfUrlEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The PDF label is clickable exactly when it is visible.
                pdfClickable = !pdfUrlEmpty;
                if (!pdfUrlEmpty) {
                    pdfVisibility = View.VISIBLE;
                }
            }
            else {
                pdfVisibility = 0;
                rootVisibility = 0;
                pdfClickable = false;
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                if (saleOrderMedication != null) {
                    saleOrderMedicationPrescriptionXID = saleOrderMedication.getPrescriptionXID();
                }
                else {
                    saleOrderMedicationPrescriptionXID = null;
                }
                if (saleOrderMedicationPrescriptionXID == null) {
                    saleOrderMedicationPrescriptionXIDIsNull = true;
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(saleOrderMedicationPrescriptionXIDIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            else {
                saleOrderMedicationPrescriptionXID = null;
            }
        }
        else {
            rootVisibility = 0;
            reviewStatusVisibility = 0;
            pdfClickable = false;
            pdfVisibility = 0;
            saleOrderMedicationDisplayReviewStatusNameIsNull = false;
            saleOrderMedicationPrescriptionXID = null;
            saleOrderMedicationDisplayReviewStatusName = null;
        }

        String prescriptionXIDText;
        if ((dirtyFlags & 0xa2L) != 0) {
            // A null XID becomes an empty string before it is passed to String.format with the
            // prescription_xid_with_no_format resource; a non-null XID such as "A1" is passed as
            // it is.
            String prescriptionXID = saleOrderMedicationPrescriptionXIDIsNull ? "" : saleOrderMedicationPrescriptionXID;
            prescriptionXIDText = String.format(xidText.getResources().getString(R.string.prescription_xid_with_no_format), prescriptionXID);
        }
        else {
            prescriptionXIDText = null;
        }
        // A null review status name shows as empty text, and the value is computed only when the
        // 0xc2 mask matches.
        String reviewStatusName = (dirtyFlags & 0xc2L) != 0
                ? (saleOrderMedicationDisplayReviewStatusNameIsNull ? "" : saleOrderMedicationDisplayReviewStatusName)
                : null;

        if ((dirtyFlags & 0xc2L) != 0) {
            this.reviewStatusContainer.setVisibility(reviewStatusVisibility);
            TextViewBindingAdapter.setText(this.reviewStatusText, reviewStatusName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
            this.pdfText.setClickable(pdfClickable);
            this.pdfText.setVisibility(pdfVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // In a pass where both 0x91 and 0x89 match, such as the first one, the theme color is
            // set on pdfText after this selector call.
            ViewBindingAdapters.setTextColorSelector(this.pdfText, uiLabelTextColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.pdfText.setTextColor(uiThemeColor);
            this.reviewStatusText.setTextColor(uiThemeColor);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.xidText, prescriptionXIDText);
        }
        // setBackgroundTintList exists only from API level 21, so on older devices the tint is
        // skipped.
        if ((dirtyFlags & 0x85L) != 0 && getBuildSdkInt() >= 21) {
            this.reviewStatusText.setBackgroundTintList(Converters.convertColorToColorStateList(uiLabelSelectedBackground));
        }
    }
    // dirty flags: 0x1 ui, 0x2 saleOrderMedication, 0x4 ui.labelSelectedBackground, 0x8 ui.themeColor,
    // 0x10 ui.labelTextColor, 0x20 prescriptionXID, 0x40 displayReviewStatusName, 0x80 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
