/*
 * Shows one medication order in a detail layout, reading every value from the ItemMedicationOrder
 * held in the order LiveData. setOrder and the observers on the order, its base medication and the
 * UI singleton only set bits in dirtyFlags. executeBindings copies and clears those bits, calls
 * the needed getters, turns null strings into "", and writes texts, visibilities and the
 * review-status color. Medication name, type, pharmacy, specification and the pediatric flag go to
 * the included dosageTopBinding. Invalidation, pending state, lifecycle owner and execution are
 * all forwarded to that included binding from here.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.entities.prescription.MedicationOrderDetail;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class FragmentMedicationOrderDetailBindingImpl extends FragmentMedicationOrderDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // There are 17 binding slots. Slot 1, the containerLayout, includes
        // layout_medication_dosage_top, and its binding lands at index 10.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(1
            , new String[] {"layout_medication_dosage_top"}
            , new int[] {10}
            , new int[] {R.layout.layout_medication_dosage_top});
        viewsWithIds = new SparseIntArray();
        // Label and divider views found by id get slots 11 to 16.
        viewsWithIds.put(R.id.tvQuantityLabel, 11);
        viewsWithIds.put(R.id.tvDoseLabel, 12);
        viewsWithIds.put(R.id.dividerDose, 13);
        viewsWithIds.put(R.id.tvFrequencyLabel, 14);
        viewsWithIds.put(R.id.dividerFrequency, 15);
        viewsWithIds.put(R.id.tvRouteLabel, 16);
    }
    /**
     * Input bits are 0x1 item, 0x2 order LiveData, 0x4 UI instance, 0x8 base medication, 0x10 and
     * 0x20 for single property changes of the item and the UI, and 0x40 full refresh. The higher
     * bits are set only inside executeBindings, to record which side of a null check or of
     * reviewSuccessAndWait was taken.
     */
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout containerLayout;
    public final RelativeLayout rootLayout;
    public final LayoutMedicationDosageTopBinding dosageTopBinding;
    public final TextView quantityText;

    public FragmentMedicationOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    public FragmentMedicationOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local slots are item, order LiveData, UI and base medication, matching
        // onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            );
        this.dividerDuration.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.dosageTopBinding = (LayoutMedicationDosageTopBinding) bindings[10];
        // Registers the included binding as a child so it takes part in this binding's rebinds.
        setContainedBinding(this.dosageTopBinding);
        this.quantityText = (TextView) bindings[2];
        this.quantityText.setTag(null);
        this.doseText.setTag(null);
        this.durationText.setTag(null);
        this.durationRow.setTag(null);
        this.frequencyText.setTag(null);
        this.reviewStatusText.setTag(null);
        this.routeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The included binding is invalidated as well because it keeps its own flags.
                dirtyFlags = 0x40L;
        }
        dosageTopBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (dosageTopBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (907 == variableId) {
            setOrder((MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(MutableLiveData Order) {
        // The LiveData is registered in slot 1 before it is stored, so later value changes come
        // back through onChangeOrder as 0x2.
        updateLiveDataRegistration(1, Order);
        this.order = Order;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(907);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData inside the included layout is observed with the same
        // lifecycle.
        dosageTopBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrder((ItemMedicationOrder) object, fieldId);
            case 1 :
                return onChangeOrder((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
            case 3 :
                return onChangeBaseMedication((ItemBaseMedication) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which lies in every item-derived mask. Field 792 sets 0x10, which lies
     * only in the 0x53 mask for quantity, dose and route.
     */
    public final boolean onChangeItemOrder(ItemMedicationOrder ItemOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 792) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value sets 0x2, which, like 0x1, lies in every item-derived mask; field 792
     * shares the 0x10 bit with onChangeItemOrder.
     */
    public final boolean onChangeOrder(MutableLiveData Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 792) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1593 sets 0x20, which lies only in the review-color mask 0x67.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBaseMedication(ItemBaseMedication BaseMedication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This local copy shadows the field; the field itself is cleared under the lock so that
        // later changes start a new set of bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData order = this.order;
        int durationCount = 0;
        String duration = null;
        boolean baseEntityNameCNNull = false;
        boolean displayedFrequencyNull = false;
        boolean reviewStatusVisible = false;
        String displayedRoute = null;
        String displayedDoseUnit = null;
        String displayedDispenseUnit = null;
        boolean displayedRouteNull = false;
        boolean displayedDispenseUnitNull = false;
        boolean displayedDoseUnitNull = false;
        boolean pediatric = false;
        int quantity = 0;
        double doseAmount = 0.0;
        String pharmacyName = null;
        String displayedMedicationTypeName = null;
        String displayedFrequency = null;
        boolean reviewStatusNameNull = false;
        String reviewStatusName = null;
        String baseEntityNameCN = null;
        boolean reviewSuccessAndWait = false;
        String specification = null;
        boolean durationVisible = false;

        // 0x7f covers every input bit, so the item is fetched and registered again in slot 0 on
        // any change. When the order or its value is null, strings stay null and numbers stay 0.
        if ((dirtyFlags & 0x7fL) != 0) {
            ItemMedicationOrder itemOrder = null;
            if (order != null) {
                itemOrder = (ItemMedicationOrder) order.getValue();
            }
            updateRegistration(0, itemOrder);
            if ((dirtyFlags & 0x67L) != 0) {
                if (itemOrder != null) {
                    reviewSuccessAndWait = itemOrder.isReviewSuccessAndWait();
                }
                // Records which color branch applies; 0x4000 means the highlight color has to be
                // read further down.
                if (reviewSuccessAndWait) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (itemOrder != null) {
                    reviewStatusName = itemOrder.getReviewStatusName();
                    durationCount = itemOrder.getDurationCount();
                    baseEntityNameCN = itemOrder.getBaseEntityNameCN();
                    displayedFrequency = itemOrder.getDisplayedFrequency();
                }
                boolean reviewStatusNameEmpty = TextUtils.isEmpty(reviewStatusName);
                reviewStatusNameNull = reviewStatusName == null;
                // Example: a durationCount of 3 gives "3" followed by drug_duration_count_unit and
                // shows the duration views. A count of 0 hides them, although the text still
                // becomes "0" plus the unit.
                durationVisible = durationCount > 0;
                duration = durationCount + durationText.getResources().getString(R.string.drug_duration_count_unit);
                baseEntityNameCNNull = baseEntityNameCN == null;
                displayedFrequencyNull = displayedFrequency == null;
                dirtyFlags |= reviewStatusNameNull ? 0x10000L : 0x8000L;
                dirtyFlags |= baseEntityNameCNNull ? 0x100000L : 0x80000L;
                dirtyFlags |= displayedFrequencyNull ? 0x100L : 0x80L;
                // The status text shows only when the name is non-empty; both null and "" hide it.
                reviewStatusVisible = !reviewStatusNameEmpty;
            }
            if ((dirtyFlags & 0x53L) != 0) {
                MedicationOrderDetail medicationOrderDetail = null;
                if (itemOrder != null) {
                    quantity = itemOrder.getQuantity();
                    medicationOrderDetail = itemOrder.getMedicationOrderDetail();
                }
                if (medicationOrderDetail != null) {
                    displayedRoute = medicationOrderDetail.getDisplayedRoute();
                    displayedDispenseUnit = medicationOrderDetail.getDisplayedDispenseUnit();
                    displayedDoseUnit = medicationOrderDetail.getDisplayedDoseUnit();
                    doseAmount = medicationOrderDetail.getDoseAmount();
                }
                displayedRouteNull = displayedRoute == null;
                displayedDispenseUnitNull = displayedDispenseUnit == null;
                displayedDoseUnitNull = displayedDoseUnit == null;
                dirtyFlags |= displayedRouteNull ? 0x400L : 0x200L;
                dirtyFlags |= displayedDispenseUnitNull ? 0x40000L : 0x20000L;
                dirtyFlags |= displayedDoseUnitNull ? 0x1000L : 0x800L;
            }
            // The base medication is registered in slot 3, so its own changes (0x8) refresh the
            // included header.
            if ((dirtyFlags & 0x4bL) != 0) {
                ItemBaseMedication baseMedicationResource = null;
                if (itemOrder != null) {
                    baseMedicationResource = itemOrder.getBaseMedicationResource();
                }
                updateRegistration(3, baseMedicationResource);
                if (baseMedicationResource != null) {
                    specification = baseMedicationResource.getSpecification();
                    pharmacyName = baseMedicationResource.getPharmacyName();
                    displayedMedicationTypeName = baseMedicationResource.getDisplayedMedicationTypeName();
                    pediatric = baseMedicationResource.isPediatric();
                }
            }
        }
        // batch finished
        String reviewStatusString = null;
        String medicationNameString = null;
        String frequencyString = null;
        if ((dirtyFlags & 0x43L) != 0) {
            reviewStatusString = reviewStatusNameNull ? "" : reviewStatusName;
            medicationNameString = baseEntityNameCNNull ? "" : baseEntityNameCN;
            frequencyString = displayedFrequencyNull ? "" : displayedFrequency;
        }
        String doseString = null;
        String quantityString = null;
        String routeString = null;
        if ((dirtyFlags & 0x53L) != 0) {
            routeString = displayedRouteNull ? "" : displayedRoute;
            String dispenseUnit = displayedDispenseUnitNull ? "" : displayedDispenseUnit;
            // doseAmount is a double, so 2 with unit "mg" prints "2.0mg". A null unit adds
            // nothing, so a quantity of 10 with no dispense unit gives "10".
            doseString = doseAmount + (displayedDoseUnitNull ? "" : displayedDoseUnit);
            quantityString = quantity + dispenseUnit;
        }
        Integer highlightColor = null;
        // The UI is read, and observed in slot 2, only when the order is in the success-and-wait
        // state; otherwise this pass makes no UI registration.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read UI.getInstance().getHighlightColor()
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if (ui != null) {
                highlightColor = ui.getHighlightColor();
            }
        }
        int reviewStatusTextColor = 0;
        // When reviewSuccessAndWait is true, the status text takes the UI highlight color; when it
        // is false, it takes the gray color resource.
        if ((dirtyFlags & 0x67L) != 0) {
            int color;
            if (reviewSuccessAndWait) {
                color = highlightColor;
            } else {
                color = getColorFromResource(reviewStatusText, R.color.color_gray_CDCBCB);
            }
            reviewStatusTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(color));
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ViewBindingAdapters.setVisible(this.dividerDuration, durationVisible);
            dosageTopBinding.setMedicationName(medicationNameString);
            ViewBindingAdapters.setVisible(this.durationText, durationVisible);
            TextViewBindingAdapter.setText(this.durationText, duration);
            ViewBindingAdapters.setVisible(this.durationRow, durationVisible);
            TextViewBindingAdapter.setText(this.frequencyText, frequencyString);
            TextViewBindingAdapter.setText(this.reviewStatusText, reviewStatusString);
            ViewBindingAdapters.setVisible(this.reviewStatusText, reviewStatusVisible);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            dosageTopBinding.setMedicationTypeName(displayedMedicationTypeName);
            dosageTopBinding.setPediatric(pediatric);
            dosageTopBinding.setPharmacyName(pharmacyName);
            dosageTopBinding.setSpecification(specification);
        }
        // Pediatric visibility is fixed to true and is pushed only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.dosageTopBinding.setPediatricVisible(true);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, quantityString);
            TextViewBindingAdapter.setText(this.doseText, doseString);
            TextViewBindingAdapter.setText(this.routeText, routeString);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            this.reviewStatusText.setTextColor(reviewStatusTextColor);
        }
        // Runs after the child's variables were set above, so the header shows values from this
        // same pass.
        executeBindingsOn(dosageTopBinding);
    }

    /**
     * Stores the item only and sets no dirty bit; executeBindings reads the order LiveData and
     * never this field.
     */
    public void setItem(com.module.data.model.prescription.ItemMedicationOrder item) {
        this.mItem = item;
    }
}
