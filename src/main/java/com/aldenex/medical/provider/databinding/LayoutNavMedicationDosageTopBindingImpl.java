/*
 * Shows a drug's details in the dosage top panel: name, category, child flag, pharmacy,
 * specification, stock and unit price, all read from the MedicationDosageDrugInfoEntity held in
 * the view model's drugInfo LiveData. Two observed slots bring changes in: slot 1 watches the
 * LiveData for a new value, and slot 0 watches the entity for property changes. onFieldChange
 * turns each field id into its own dirty bit. executeBindings re-reads the LiveData and the
 * entity, registers both slots again, then rebuilds only the texts whose mask meets the current
 * bits. Each text is a prefix resource formatted with its value, shown only when the value is
 * non-empty.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.MedicationDosageDrugInfoEntity;
import com.aldenex.medical.provider.medical_order.medication.view_model.MedicationOrderDosageViewModel;

import colorbinding.ViewBindingAdapters;

public class LayoutNavMedicationDosageTopBindingImpl extends LayoutNavMedicationDosageTopBinding  {

    /**
     * There are no included layouts. Only the barrier needs an id lookup, into slot 8; the root at
     * slot 0 and the seven text views at slots 1 to 7 are found by tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarrier, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutNavMedicationDosageTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutNavMedicationDosageTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the entity in slot 0 and the LiveData in slot 1.
        super(bindingComponent, root, 2
            , (Barrier) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.categoryText.setTag(null);
        this.childText.setTag(null);
        this.pharmacyText.setTag(null);
        this.specificationText.setTag(null);
        this.stockText.setTag(null);
        this.unitPriceText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also registers the LiveData and the entity for the
        // first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so it alone forces every view to
                // rebind.
                mDirtyFlags = 0x800L;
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (1741 == variableId) {
            setViewModel((MedicationOrderDosageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedicationOrderDosageViewModel ViewModel) {
        // Only bit 0x4 is set. The model itself is not observed; its drug info LiveData is looked
        // up and registered in the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 is the entity and 1 is the
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrugInfo((MedicationDosageDrugInfoEntity) object, fieldId);
            case 1 :
                return onChangeViewModelDrugInfoLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDrugInfo(MedicationDosageDrugInfoEntity ViewModelDrugInfo, int fieldId) {
        // Bits for entity changes: 0 whole entity 0x1, 383 name 0x8, 1525 stock 0x10, 1007
        // pharmacy 0x20, 1488 specification 0x40, 1662 unit price 0x80, 801 category 0x100, 1310
        // child visibility 0x200, 137 child text 0x400. Each of the bits from 0x8 to 0x400 belongs
        // to only one view's mask, so a change to field 1525, for example, rebuilds only the stock
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 383) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1525) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1007) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1488) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1662) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 801) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1310) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDrugInfoLiveData(MutableLiveData ViewModelDrugInfo, int fieldId) {
        // A new value on the LiveData sets 0x2, which is in every view mask. The other ids here
        // reuse the entity's bits for stock, pharmacy, specification, unit price and category.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1525) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1007) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1488) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1662) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 801) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a change that arrives during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicationOrderDosageViewModel viewModel = mViewModel;
        LiveData viewModelDrugInfo = null;
        MedicationDosageDrugInfoEntity viewModelDrugInfoGetValue = null;
        String viewModelDrugInfoMedicationTypeName = null;
        boolean viewModelDrugInfoMedicationTypeNameIsNull = false;
        boolean viewModelDrugInfoMedicationTypeNameIsNotEmpty = false;
        boolean viewModelDrugInfoIsChild = false;
        boolean viewModelDrugInfoChildVisible = false;
        String viewModelDrugInfoDisplayedName = null;
        boolean viewModelDrugInfoDisplayedNameIsNull = false;
        String viewModelDrugInfoStock = null;
        boolean viewModelDrugInfoStockIsNull = false;
        boolean viewModelDrugInfoStockIsNotEmpty = false;
        String viewModelDrugInfoUnitPrice = null;
        boolean viewModelDrugInfoUnitPriceIsNull = false;
        boolean viewModelDrugInfoUnitPriceIsNotEmpty = false;
        String viewModelDrugInfoPharmacyName = null;
        boolean viewModelDrugInfoPharmacyNameIsNull = false;
        boolean viewModelDrugInfoPharmacyNameIsNotEmpty = false;
        String viewModelDrugInfoSpecification = null;
        boolean viewModelDrugInfoSpecificationIsNull = false;
        boolean viewModelDrugInfoSpecificationIsNotEmpty = false;
        String childTextAndroidStringStrChildPrefixStrChildTextResourcesGetStringChildTextResourcesGetStringChildTextAndroidStringTrueChildTextAndroidStringFalse = null;
        String stockTextStockPrefixStrStockTextResourcesGetStringStockTextResourcesGetStringStockTextViewModelDrugInfo0StockViewModelDrugInfoGetStock = null;
        String pharmacyTextPharmacyPrefixStrPharmacyTextResourcesGetStringPharmacyTextResourcesGetStringPharmacyTextViewModelDrugInfo0PharmacyViewModelDrugInfoGetPharmacyName = null;
        String unitPriceTextUnitPricePrefixStrUnitPriceTextResourcesGetStringUnitPriceTextResourcesGetStringUnitPriceTextViewModelDrugInfo0UnitPriceViewModelDrugInfoGetUnitPrice = null;
        String nameTextViewModelDrugInfo0DisplayedNameNameTextViewModelDrugInfo0DisplayedName = null;
        String categoryTextCategoryPrefixStrCategoryTextResourcesGetStringCategoryTextResourcesGetStringCategoryTextViewModelDrugInfo0MedicationTypeNameCategoryTextViewModelDrugInfo0MedicationTypeName = null;
        String specificationTextSpecificationPrefixStrSpecificationTextResourcesGetStringSpecificationTextResourcesGetStringSpecificationTextSpecificationUnknownSpecificationSpecificationS = null;

        // 0xfff covers every change bit, so any change re-reads the LiveData and its current
        // entity and registers both again; registering a different object drops the listener on
        // the previous one.
        if ((dirtyFlags & 0xfffL) != 0) {
                if (viewModel != null) {
                    viewModelDrugInfo = viewModel.getDrugInfo();
                }
                // The LiveData is observed only while this binding has a lifecycle owner, which
                // the base class receives through setLifecycleOwner.
                updateLiveDataRegistration(1, viewModelDrugInfo);

                if (viewModelDrugInfo != null) {
                    viewModelDrugInfoGetValue = (MedicationDosageDrugInfoEntity) viewModelDrugInfo.getValue();
                }
                // A null view model, LiveData or value leaves slot 0 with nothing registered, and
                // every value below keeps its default of null or false.
                updateRegistration(0, viewModelDrugInfoGetValue);

            // 0x907 is the category: its own bit 0x100, or any of the shared bits 0x1, 0x2, 0x4
            // and 0x800.
            if ((dirtyFlags & 0x907L) != 0) {
                if (viewModelDrugInfoGetValue != null) {
                    viewModelDrugInfoMedicationTypeName = viewModelDrugInfoGetValue.getMedicationTypeName();
                }
                viewModelDrugInfoMedicationTypeNameIsNull = viewModelDrugInfoMedicationTypeName == null;
                boolean viewModelDrugInfoMedicationTypeNameIsEmpty = TextUtils.isEmpty(viewModelDrugInfoMedicationTypeName);
                if (viewModelDrugInfoMedicationTypeNameIsNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                viewModelDrugInfoMedicationTypeNameIsNotEmpty = !viewModelDrugInfoMedicationTypeNameIsEmpty;
            }
            if ((dirtyFlags & 0xc07L) != 0) {
                if (viewModelDrugInfoGetValue != null) {
                    viewModelDrugInfoIsChild = viewModelDrugInfoGetValue.isChild();
                }
                // The child text takes two lookups: a yes or no resource chosen by isChild, then
                // String.format into medication_is_child_prefix. With no entity, isChild stays
                // false, so the no resource is shown.
                if (viewModelDrugInfoIsChild) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
                childTextAndroidStringStrChildPrefixStrChildTextResourcesGetStringChildTextResourcesGetStringChildTextAndroidStringTrueChildTextAndroidStringFalse = childText.getResources().getString(viewModelDrugInfoIsChild ? R.string.medication_is_child_yes : R.string.medication_is_child_no);
                childTextAndroidStringStrChildPrefixStrChildTextResourcesGetStringChildTextResourcesGetStringChildTextAndroidStringTrueChildTextAndroidStringFalse = String.format(childText.getResources().getString(R.string.medication_is_child_prefix), childTextAndroidStringStrChildPrefixStrChildTextResourcesGetStringChildTextResourcesGetStringChildTextAndroidStringTrueChildTextAndroidStringFalse);
            }
            if ((dirtyFlags & 0x80fL) != 0) {
                if (viewModelDrugInfoGetValue != null) {
                    viewModelDrugInfoDisplayedName = viewModelDrugInfoGetValue.getDisplayedName();
                }
                viewModelDrugInfoDisplayedNameIsNull = viewModelDrugInfoDisplayedName == null;
                if (viewModelDrugInfoDisplayedNameIsNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x817L) != 0) {
                if (viewModelDrugInfoGetValue != null) {
                    viewModelDrugInfoStock = viewModelDrugInfoGetValue.getStock();
                }
                viewModelDrugInfoStockIsNull = viewModelDrugInfoStock == null;
                boolean viewModelDrugInfoStockIsEmpty = TextUtils.isEmpty(viewModelDrugInfoStock);
                if (viewModelDrugInfoStockIsNull) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                viewModelDrugInfoStockIsNotEmpty = !viewModelDrugInfoStockIsEmpty;
            }
            // Child visibility comes from isChildVisible, not isChild, so the child line can be
            // hidden while its text still reads yes. With no entity it stays false and the line is
            // hidden.
            if ((dirtyFlags & 0xa07L) != 0 && viewModelDrugInfoGetValue != null) {
                viewModelDrugInfoChildVisible = viewModelDrugInfoGetValue.isChildVisible();
            }
            if ((dirtyFlags & 0x887L) != 0) {
                if (viewModelDrugInfoGetValue != null) {
                    viewModelDrugInfoUnitPrice = viewModelDrugInfoGetValue.getUnitPrice();
                }
                // Null and empty are checked separately: null becomes "" inside the text, while
                // either null or "" hides the view.
                boolean viewModelDrugInfoUnitPriceIsEmpty = TextUtils.isEmpty(viewModelDrugInfoUnitPrice);
                viewModelDrugInfoUnitPriceIsNull = viewModelDrugInfoUnitPrice == null;
                if (viewModelDrugInfoUnitPriceIsNull) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
                viewModelDrugInfoUnitPriceIsNotEmpty = !viewModelDrugInfoUnitPriceIsEmpty;
            }
            if ((dirtyFlags & 0x827L) != 0) {
                if (viewModelDrugInfoGetValue != null) {
                    viewModelDrugInfoPharmacyName = viewModelDrugInfoGetValue.getPharmacyName();
                }
                viewModelDrugInfoPharmacyNameIsNull = viewModelDrugInfoPharmacyName == null;
                boolean viewModelDrugInfoPharmacyNameIsEmpty = TextUtils.isEmpty(viewModelDrugInfoPharmacyName);
                if (viewModelDrugInfoPharmacyNameIsNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                viewModelDrugInfoPharmacyNameIsNotEmpty = !viewModelDrugInfoPharmacyNameIsEmpty;
            }
            if ((dirtyFlags & 0x847L) != 0) {
                if (viewModelDrugInfoGetValue != null) {
                    viewModelDrugInfoSpecification = viewModelDrugInfoGetValue.getSpecification();
                }
                boolean viewModelDrugInfoSpecificationIsEmpty = TextUtils.isEmpty(viewModelDrugInfoSpecification);
                viewModelDrugInfoSpecificationIsNull = viewModelDrugInfoSpecification == null;
                if (viewModelDrugInfoSpecificationIsNull) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                viewModelDrugInfoSpecificationIsNotEmpty = !viewModelDrugInfoSpecificationIsEmpty;
            }
        }
        // missing values are shown as empty text after their prefix
        if ((dirtyFlags & 0x80fL) != 0) {
                // The name has no prefix and no visibility rule, so a null name leaves the text
                // empty but the view visible.
                nameTextViewModelDrugInfo0DisplayedNameNameTextViewModelDrugInfo0DisplayedName = ((viewModelDrugInfoDisplayedNameIsNull) ? ("") : (viewModelDrugInfoDisplayedName));
        }
        if ((dirtyFlags & 0x827L) != 0) {
                pharmacyTextPharmacyPrefixStrPharmacyTextResourcesGetStringPharmacyTextResourcesGetStringPharmacyTextViewModelDrugInfo0PharmacyViewModelDrugInfoGetPharmacyName = String.format(pharmacyText.getResources().getString(R.string.provider_medication_pharmacy_prefix), viewModelDrugInfoPharmacyNameIsNull ? "" : viewModelDrugInfoPharmacyName);
        }
        if ((dirtyFlags & 0x817L) != 0) {
                // Example: a stock of "12" gives medication_stock_prefix formatted with "12" and a
                // visible view. A null stock gives the prefix formatted with "", and because
                // TextUtils.isEmpty is true the view is hidden.
                stockTextStockPrefixStrStockTextResourcesGetStringStockTextResourcesGetStringStockTextViewModelDrugInfo0StockViewModelDrugInfoGetStock = String.format(stockText.getResources().getString(R.string.medication_stock_prefix), viewModelDrugInfoStockIsNull ? "" : viewModelDrugInfoStock);
        }
        if ((dirtyFlags & 0x887L) != 0) {
                unitPriceTextUnitPricePrefixStrUnitPriceTextResourcesGetStringUnitPriceTextResourcesGetStringUnitPriceTextViewModelDrugInfo0UnitPriceViewModelDrugInfoGetUnitPrice = String.format(unitPriceText.getResources().getString(R.string.medication_unit_price_prefix), viewModelDrugInfoUnitPriceIsNull ? "" : viewModelDrugInfoUnitPrice);
        }
        if ((dirtyFlags & 0x907L) != 0) {
                categoryTextCategoryPrefixStrCategoryTextResourcesGetStringCategoryTextResourcesGetStringCategoryTextViewModelDrugInfo0MedicationTypeNameCategoryTextViewModelDrugInfo0MedicationTypeName = String.format(categoryText.getResources().getString(R.string.medication_category_prefix), viewModelDrugInfoMedicationTypeNameIsNull ? "" : viewModelDrugInfoMedicationTypeName);
        }
        if ((dirtyFlags & 0x847L) != 0) {
                specificationTextSpecificationPrefixStrSpecificationTextResourcesGetStringSpecificationTextResourcesGetStringSpecificationTextSpecificationUnknownSpecificationSpecificationS = String.format(specificationText.getResources().getString(R.string.provider_medication_specification_prefix), viewModelDrugInfoSpecificationIsNull ? "" : viewModelDrugInfoSpecification);
        }
        if ((dirtyFlags & 0x80fL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextViewModelDrugInfo0DisplayedNameNameTextViewModelDrugInfo0DisplayedName);
        }
        if ((dirtyFlags & 0x907L) != 0) {
            // Visibility is handed to ViewBindingAdapters.setVisible with the not-empty flag
            // computed in the same pass as the text.
            ViewBindingAdapters.setVisible(this.categoryText, viewModelDrugInfoMedicationTypeNameIsNotEmpty);
            TextViewBindingAdapter.setText(this.categoryText, categoryTextCategoryPrefixStrCategoryTextResourcesGetStringCategoryTextResourcesGetStringCategoryTextViewModelDrugInfo0MedicationTypeNameCategoryTextViewModelDrugInfo0MedicationTypeName);
        }
        if ((dirtyFlags & 0xa07L) != 0) {
            // The masks 0xa07 and 0xc07 differ, so the child line's visibility and text update on
            // their own: a change to field 1310 touches only visibility, and a change to field 137
            // only the text.
            ViewBindingAdapters.setVisible(this.childText, viewModelDrugInfoChildVisible);
        }
        if ((dirtyFlags & 0xc07L) != 0) {
            TextViewBindingAdapter.setText(this.childText, childTextAndroidStringStrChildPrefixStrChildTextResourcesGetStringChildTextResourcesGetStringChildTextAndroidStringTrueChildTextAndroidStringFalse);
        }
        if ((dirtyFlags & 0x827L) != 0) {
            ViewBindingAdapters.setVisible(this.pharmacyText, viewModelDrugInfoPharmacyNameIsNotEmpty);
            TextViewBindingAdapter.setText(this.pharmacyText, pharmacyTextPharmacyPrefixStrPharmacyTextResourcesGetStringPharmacyTextResourcesGetStringPharmacyTextViewModelDrugInfo0PharmacyViewModelDrugInfoGetPharmacyName);
        }
        if ((dirtyFlags & 0x847L) != 0) {
            ViewBindingAdapters.setVisible(this.specificationText, viewModelDrugInfoSpecificationIsNotEmpty);
            TextViewBindingAdapter.setText(this.specificationText, specificationTextSpecificationPrefixStrSpecificationTextResourcesGetStringSpecificationTextResourcesGetStringSpecificationTextSpecificationUnknownSpecificationSpecificationS);
        }
        if ((dirtyFlags & 0x817L) != 0) {
            ViewBindingAdapters.setVisible(this.stockText, viewModelDrugInfoStockIsNotEmpty);
            TextViewBindingAdapter.setText(this.stockText, stockTextStockPrefixStrStockTextResourcesGetStringStockTextResourcesGetStringStockTextViewModelDrugInfo0StockViewModelDrugInfoGetStock);
        }
        if ((dirtyFlags & 0x887L) != 0) {
            ViewBindingAdapters.setVisible(this.unitPriceText, viewModelDrugInfoUnitPriceIsNotEmpty);
            TextViewBindingAdapter.setText(this.unitPriceText, unitPriceTextUnitPricePrefixStrUnitPriceTextResourcesGetStringUnitPriceTextResourcesGetStringUnitPriceTextViewModelDrugInfo0UnitPriceViewModelDrugInfoGetUnitPrice);
        }
    }
    // one bit per bound value that needs rebinding; 0x800 rebinds everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
