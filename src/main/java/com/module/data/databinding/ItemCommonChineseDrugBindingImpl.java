/*
 * Binds a BaseChineseDrug to a prescription row: the name, a dose line, a status line showing
 * either an exception message or decoction text, and a background and text colors that switch to a
 * greyed look when the drug is disabled or out of stock. setDrug and the observable callbacks set
 * bits 0x1 to 0x8. executeBindings then adds derived bits to a local copy: 0x40 and 0x80 for the
 * status text, 0x100 for the status color, 0x100000 for the dose and 0x1000000 for stock. Each
 * drug property is therefore read only when a later step uses it. The drug is observed at local
 * field 0, and the UI singleton at local field 1 only while the drug has no exception.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.BaseChineseDrug;
import com.module.util.SpannableUtils;

import com.module.entities.BR;

public class ItemCommonChineseDrugBindingImpl extends ItemCommonChineseDrugBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the remove icon is found by id, at slot 5. The lower slots come from binding tags.
        sViewsWithIds.put(R.id.ivRemove, 5);
    }
    // views
    public final RelativeLayout rootLayout;

    public ItemCommonChineseDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCommonChineseDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed fields: the drug (0) and UI (1).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.layout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.doseText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0x9 and 0xf, so a full invalidate re-reads every drug property.
                // It reaches the UI color through the derived 0x100 bit.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.drug is accepted. Other ids return false.
        if (BR.drug == variableId) {
            setDrug((com.module.data.model.prescription.BaseChineseDrug) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(com.module.data.model.prescription.BaseChineseDrug Drug) {
        // Moves the field-0 listener to the new drug, so its notifications reach handleDrugChange.
        updateRegistration(0, Drug);
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleDrugChange((com.module.data.model.prescription.BaseChineseDrug) object, fieldId);
            case 1 :
                return handleUiChange((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    public final boolean handleDrugChange(com.module.data.model.prescription.BaseChineseDrug Drug, int fieldId) {
        // Only a whole-object notification on the drug rebinds. Single-property changes return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean handleUiChange(com.module.data.common.UI Ui, int fieldId) {
        // Both UI bits fall inside 0xf but outside 0x9, so a UI change recomputes only the status
        // text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.txtNoteColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        BaseChineseDrug drug = mDrug;
        String complexDisplayDrugName;
        boolean shopGoodsDisabled;
        boolean complexDisplayDrugNameEqualNull;
        boolean shopGoodsException;

        // Mask 0xf means any change. The inner 0x9 test (drug set or invalidate) guards the name
        // and disabled reads, so a UI-only change skips them.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (drug != null) {
                    // read drug.complexDisplayDrugName
                    complexDisplayDrugName = drug.getComplexDisplayDrugName();
                    // read drug.shopGoodsDisabled
                    shopGoodsDisabled = drug.isShopGoodsDisabled();
                }
                else {
                    shopGoodsDisabled = false;
                    complexDisplayDrugName = null;
                }
                // a disabled drug needs neither the dose text (0x100000) nor the stock state (0x1000000)
                if(shopGoodsDisabled) {
                        dirtyFlags |= 0x2200000L;
                }
                else {
                        dirtyFlags |= 0x1100000L;
                }

                // The null check feeds drugNameText below, which shows "" for a null name.
                complexDisplayDrugNameEqualNull = complexDisplayDrugName == null;
                if(complexDisplayDrugNameEqualNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            else {
                complexDisplayDrugNameEqualNull = false;
                shopGoodsDisabled = false;
                complexDisplayDrugName = null;
            }

                // read drug.shopGoodsException
                shopGoodsException = drug != null ? drug.isShopGoodsException() : false;

            // Only on a drug change: 0x80 loads the exception message and 0x40 loads the decoction
            // text, so only the string the status line will show is read.
            if((dirtyFlags & 0x9L) != 0) {
                if(shopGoodsException) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // On any change, 0x100 (no exception) sends the status color through the UI singleton.
            // 0x200 leaves it to the red resource below.
            if(shopGoodsException) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            complexDisplayDrugNameEqualNull = false;
            shopGoodsDisabled = false;
            shopGoodsException = false;
            complexDisplayDrugName = null;
        }

        String displayChineseDecoction;
        boolean displayChineseDecoctionEqualNull;
        String complexDose;
        boolean complexDoseEqualNull;
        String shopGoodsExceptionMsg;
        boolean shopGoodsExceptionMsgEqualNull;
        boolean unavailable;
        // The mask is the union of 0x40, 0x80, 0x100000 and 0x1000000. None of these is set by a
        // UI-only change, so this block is then skipped.
        if ((dirtyFlags & 0x11000c0L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                    // read drug.complexDecoction
                    String complexDecoction = drug != null ? drug.getComplexDecoction() : null;
                    // read drug.getDisplayChineseDecoction(context, drug.complexDecoction)
                    displayChineseDecoction = drug != null ? drug.getDisplayChineseDecoction(getRoot().getContext(), complexDecoction) : null;

                displayChineseDecoctionEqualNull = displayChineseDecoction == null;
                if(displayChineseDecoctionEqualNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            else {
                displayChineseDecoctionEqualNull = false;
                displayChineseDecoction = null;
            }

                // read drug.notStock
                unavailable = (dirtyFlags & 0x1000000L) != 0 && drug != null ? drug.isNotStock() : false;

            if ((dirtyFlags & 0x100000L) != 0) {
                    // read drug.complexDose
                    complexDose = SpannableUtils.toIntegerIfWhole(drug != null ? drug.getComplexDose() : null);

                complexDoseEqualNull = complexDose == null;
                if(complexDoseEqualNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            else {
                complexDoseEqualNull = false;
                complexDose = null;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                    // read drug.shopGoodsExceptionMsg
                    shopGoodsExceptionMsg = drug != null ? drug.getShopGoodsExceptionMsg() : null;

                shopGoodsExceptionMsgEqualNull = shopGoodsExceptionMsg == null;
                if(shopGoodsExceptionMsgEqualNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            else {
                shopGoodsExceptionMsgEqualNull = false;
                shopGoodsExceptionMsg = null;
            }
        }
        else {
            displayChineseDecoctionEqualNull = false;
            unavailable = false;
            complexDoseEqualNull = false;
            shopGoodsExceptionMsgEqualNull = false;
            shopGoodsExceptionMsg = null;
            displayChineseDecoction = null;
            complexDose = null;
        }

        String drugNameText = (dirtyFlags & 0x9L) != 0 ? (complexDisplayDrugNameEqualNull ? "" : complexDisplayDrugName) : null;

        int statusTextColor;
        // UI is looked up and registered here only when there is no exception.
        if ((dirtyFlags & 0x100L) != 0) {
                // read ui
                UI ui = UI.getInstance();
            updateRegistration(1, ui);
                // read ui.txtNoteColor
                statusTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTxtNoteColor() : null);
        }
        else {
            statusTextColor = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // The red resource overrides the UI color. Without an exception, statusTextColor
                // keeps the UI value, e.g. 0 when txtNoteColor is null.
                if (shopGoodsException) {
                        statusTextColor = ViewDataBinding.getColorFromResource(statusText, R.color.std_red_E31818);
                }
        }
        else {
            statusTextColor = 0;
        }

        Drawable layoutBackground;
        int doseTextColor;
        int nameTextColor;
        if ((dirtyFlags & 0x9L) != 0) {
                if (shopGoodsDisabled) {
                        // unavailable is now disabled or out of stock. Example: a disabled drug
                        // gets silver dose and name text and bg_template_drug_disable. An
                        // available one gets gray 66 dose text, black 33 name text and the normal
                        // background.
                        unavailable = true;
                }
            if(unavailable) {
                    dirtyFlags |= 0x802020L;
            }
            else {
                    dirtyFlags |= 0x401010L;
            }
                doseTextColor = unavailable ? ViewDataBinding.getColorFromResource(doseText, R.color.std_text_color_silver_C3C3C5)
                        : ViewDataBinding.getColorFromResource(doseText, R.color.std_text_color_gray_66);
                layoutBackground = AppCompatResources.getDrawable(layout.getContext(),
                        unavailable ? R.drawable.bg_template_drug_disable : R.drawable.bg_template_drug_normal);
                nameTextColor = ViewDataBinding.getColorFromResource(nameText,
                        unavailable ? R.color.std_text_color_silver_C3C3C5 : R.color.std_text_color_black_33);
        }
        else {
            doseTextColor = 0;
            nameTextColor = 0;
            layoutBackground = null;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (displayChineseDecoctionEqualNull) {
                        displayChineseDecoction = ("");
                }
        }
        else {
            displayChineseDecoction = null;
        }
        String formattedString;
        if ((dirtyFlags & 0x100000L) != 0) {
                // Example: a null dose puts "" into chinese_drug_dose_format.
                String doseValue = complexDoseEqualNull ? "" : complexDose;
                formattedString = String.format(doseText.getResources().getString(R.string.chinese_drug_dose_format), doseValue);
        }
        else {
            formattedString = null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (shopGoodsExceptionMsgEqualNull) {
                        shopGoodsExceptionMsg = ("");
                }
        }
        else {
            shopGoodsExceptionMsg = null;
        }
        String doseTextValue;
        String statusTextValue;
        if ((dirtyFlags & 0x9L) != 0) {
                // A disabled drug shows just "g" because its dose is never read. The status line
                // shows the exception message when there is an exception, otherwise the decoction
                // text, and each becomes "" if null.
                doseTextValue = shopGoodsDisabled ? "g" : formattedString;
                statusTextValue = shopGoodsException ? shopGoodsExceptionMsg : displayChineseDecoction;
        }
        else {
            statusTextValue = null;
            doseTextValue = null;
        }
        // All drug-driven views are applied together under 0x9.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.layout, layoutBackground);
            TextViewBindingAdapter.setText(this.doseText, doseTextValue);
            this.doseText.setTextColor(doseTextColor);
            TextViewBindingAdapter.setText(this.nameText, drugNameText);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Applied under 0xf, so a txtNoteColor change updates only this color.
            this.statusText.setTextColor(statusTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
