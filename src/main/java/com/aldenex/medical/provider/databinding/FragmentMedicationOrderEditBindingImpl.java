/*
 * Implements the medication order edit binding by keeping a 64-bit dirty mask in which each bound
 * value owns one bit. Each setter ORs in its bit and requests a rebind, and medication property
 * changes reach the mask through onFieldChange. executeBindings then takes and clears the mask,
 * recomputes only the expressions whose bits are set, and writes only the affected views. Bit
 * 0x2000 is part of every test mask, so invalidateAll, which sets that bit alone, forces a full
 * pass. The constructor must run invalidateAll once so that the first pass fills every view.
 */
package com.aldenex.medical.provider.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.ItemBaseMedication;
import com.module.entities.BaseMedication;
import com.module.imlite.R;

public class FragmentMedicationOrderEditBindingImpl extends FragmentMedicationOrderEditBinding {

    /**
     * The binding array has 28 slots. Slot 0, the root, contains the loading_layout include, whose
     * binding lands in slot 23.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 24 to 27 are views that mapBindings finds by their resource id rather than by a
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0
            , new String[] {"loading_layout"}
            , new int[] {23}
            , new int[] {R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 24);
        sViewsWithIds.put(R.id.btn_cancel, 25);
        sViewsWithIds.put(R.id.btn_confirm, 26);
        sViewsWithIds.put(R.id.order_title_label, 27);
    }
    // views
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout doseTypeLayout;
    @NonNull
    public final TextView medicationNameView;
    @NonNull
    public final ImageView unitIcon;
    @NonNull
    public final TextView frequencyView;
    @NonNull
    public final ImageView routeIcon;
    @NonNull
    public final TextView routeView;
    @NonNull
    public final ImageView stockIcon;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final ImageView priceIcon;

    /**
     * mapBindings walks the inflated tree once and fills the 28-slot array that the other
     * constructor reads by index.
     */
    public FragmentMedicationOrderEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices decide which view each field receives, whatever the field names suggest.
     * For example, stockLayout gets slot 24, found by the container_layout id, and stockLabel gets
     * slot 27, found by the order_title_label id.
     */
    public FragmentMedicationOrderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[25]
            , (Button) bindings[26]
            , (EditText) bindings[9]
            , (EditText) bindings[19]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[16]
            , (LoadingLayoutBinding) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to place views into slots. The id-mapped views
        // (both buttons, stockLayout and stockLabel) are not cleared here.
        this.doseInput.setTag(null);
        this.quantityInput.setTag(null);
        this.doseLayout.setTag(null);
        this.unitLayout.setTag(null);
        this.frequencyLayout.setTag(null);
        this.routeLayout.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.doseTypeLayout = (RelativeLayout) bindings[1];
        this.doseTypeLayout.setTag(null);
        this.medicationNameView = (TextView) bindings[11];
        this.medicationNameView.setTag(null);
        this.unitIcon = (ImageView) bindings[12];
        this.unitIcon.setTag(null);
        this.frequencyView = (TextView) bindings[14];
        this.frequencyView.setTag(null);
        this.routeIcon = (ImageView) bindings[15];
        this.routeIcon.setTag(null);
        this.routeView = (TextView) bindings[17];
        this.routeView.setTag(null);
        this.stockIcon = (ImageView) bindings[18];
        this.stockIcon.setTag(null);
        this.stockView = (TextView) bindings[21];
        this.stockView.setTag(null);
        this.priceIcon = (ImageView) bindings[22];
        this.priceIcon.setTag(null);
        this.typeLabel.setTag(null);
        this.specificationLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.pharmacyLabel.setTag(null);
        this.stockValueLabel.setTag(null);
        this.pharmacyNameLabel.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Placed last, after every field is assigned, because the first pass reads all of them.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of OR-ing it in. Earlier bits can be dropped because 0x2000 alone
     * already makes every block in executeBindings run. The included layout is invalidated as
     * well, and requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending if this binding's own mask is nonzero or the included loading layout
     * reports pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes each numeric variable id to its typed setter. These are the same ids the setters pass
     * to notifyPropertyChanged. An unknown id returns false and changes nothing. Passing null for
     * one of the boolean variables throws NullPointerException when the value is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (577 == variableId) {
                setChecked((boolean) variable);
            }
            else if (445 == variableId) {
                setFrequency((java.lang.String) variable);
            }
            else if (465 == variableId) {
                setRoute((java.lang.String) variable);
            }
            else if (580 == variableId) {
                setScheduled((boolean) variable);
            }
            else if (463 == variableId) {
                setDose((java.lang.String) variable);
            }
            else if (504 == variableId) {
                setDoseUnit((java.lang.String) variable);
            }
            else if (374 == variableId) {
                setMedication((com.module.data.model.ItemBaseMedication) variable);
            }
            else if (475 == variableId) {
                setQuantityUnit((java.lang.String) variable);
            }
            else if (491 == variableId) {
                setQuantity((java.lang.String) variable);
            }
            else if (528 == variableId) {
                setUnitEnabled((boolean) variable);
            }
            else if (524 == variableId) {
                setPrescribed((boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * listeners with its id, then request a rebind. The bits are checked 0x4, frequency 0x8, route
     * 0x10, scheduled 0x20, dose 0x40, doseUnit 0x80, quantityUnit 0x100, quantity 0x200,
     * unitEnabled 0x400, prescribed 0x800 and medication 0x2.
     */
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(577);
        super.requestRebind();
    }
    @Override
    public void setFrequency(@Nullable String Frequency) {
        this.mFrequency = Frequency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }
    @Override
    public void setRoute(@Nullable String Route) {
        this.mRoute = Route;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }
    @Override
    public void setScheduled(boolean Scheduled) {
        this.mScheduled = Scheduled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }
    @Override
    public void setDose(@Nullable String Dose) {
        this.mDose = Dose;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }
    @Override
    public void setDoseUnit(@Nullable String DoseUnit) {
        this.mDoseUnit = DoseUnit;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }
    @Override
    public void setMedication(@Nullable ItemBaseMedication Medication) {
        // Moves the change listener in local slot 1 from the old object to the new one before the
        // field is replaced. Passing null only removes the old registration.
        updateRegistration(1, Medication);
        this.mMedication = Medication;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }
    @Override
    public void setQuantityUnit(@Nullable String QuantityUnit) {
        this.mQuantityUnit = QuantityUnit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(475);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }
    @Override
    public void setUnitEnabled(boolean UnitEnabled) {
        this.mUnitEnabled = UnitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }
    @Override
    public void setPrescribed(boolean Prescribed) {
        this.mPrescribed = Prescribed;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included loading layout observes the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local slot 0 is the included loading layout and slot 1 is the medication, matching the
     * updateRegistration index. Any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
            case 1:
                return onChangeMedication((ItemBaseMedication) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class that a rebind is needed. Only field id 0 counts.
     */
    public final boolean onChangeLoadingLayout(LoadingLayoutBinding loadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 means the whole medication changed, so bit 0x2 triggers a recompute of every
     * medication-derived view. Any field id other than 0 and 456 is ignored.
     */
    public final boolean onChangeMedication(ItemBaseMedication medication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Field 456 only invalidates the stock binding.
        if (fieldId == 456) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock. A setter that runs during this pass therefore
     * leaves its bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        String frequency = mFrequency;
        String route = mRoute;
        boolean scheduled = mScheduled;
        String dose = mDose;
        String doseUnit = mDoseUnit;
        BaseMedication medication = mMedication;
        String quantityUnit = mQuantityUnit;
        String quantity = mQuantity;
        boolean unitEnabled = mUnitEnabled;
        boolean prescribed = mPrescribed;
        int priceIconVisibility = 0;
        boolean frequencyIsNull = false;
        boolean routeIsNull = false;
        int unitIconVisibility = 0;
        boolean doseIsNull = false;
        boolean doseUnitIsNull = false;
        String specification = null;
        String typeName = null;
        String displayedName = null;
        String pharmacyName = null;
        String unitPrice = null;
        String stock = null;
        boolean specificationIsNull = false;
        boolean typeNameIsNull = false;
        boolean displayedNameIsNull = false;
        boolean pharmacyNameIsNull = false;
        boolean unitPriceIsNull = false;
        boolean stockIsNull = false;
        int doseTypeVisibility = 0;
        int typeVisibility = 0;
        int pharmacyNameVisibility = 0;
        int priceVisibility = 0;
        int stockVisibility = 0;
        String pediatricText = null;
        boolean quantityUnitIsNull = false;
        boolean quantityIsNull = false;
        int stockIconVisibility = 0;
        int routeIconVisibility = 0;

        // The bits above 0x2000 record which branch each expression took; nothing reads them back.
        if ((dirtyFlags & 0x2004L) != 0) {
            // priceIcon is shown only while checked is true. INVISIBLE, unlike GONE, keeps the
            // icon's space in the layout.
            dirtyFlags |= checked ? 0x2000000L : 0x1000000L;
            priceIconVisibility = checked ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            frequencyIsNull = frequency == null;
            dirtyFlags |= frequencyIsNull ? 0x20000000000L : 0x10000000000L;
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            routeIsNull = route == null;
            dirtyFlags |= routeIsNull ? 0x80000000000000L : 0x40000000000000L;
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            dirtyFlags |= scheduled ? 0x2000000000L : 0x1000000000L;
            unitIconVisibility = scheduled ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            doseIsNull = dose == null;
            dirtyFlags |= doseIsNull ? 0x200000000L : 0x100000000L;
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            doseUnitIsNull = doseUnit == null;
            dirtyFlags |= doseUnitIsNull ? 0x80000000L : 0x40000000L;
        }
        // The outer test 0x3002 covers three cases: a replaced or wholly changed medication (0x2),
        // a stock-only change (0x1000) and a full pass (0x2000). The inner test 0x2002 leaves out
        // 0x1000, so a stock-only change skips the other getters and recomputes only the stock.
        if ((dirtyFlags & 0x3002L) != 0) {
            if ((dirtyFlags & 0x2002L) != 0) {
                boolean pediatric = false;
                // With a null medication, every string stays null and pediatric stays false.
                if (medication != null) {
                    specification = medication.getSpecification();
                    typeName = medication.getDisplayedMedicationTypeName();
                    displayedName = medication.getDisplayedName();
                    pharmacyName = medication.getPharmacyName();
                    unitPrice = medication.getUnitPrice();
                    pediatric = medication.isPediatric();
                }
                dirtyFlags |= pediatric ? 0x800000L : 0x400000L;
                boolean medicationIsNull = medication == null;
                dirtyFlags |= medicationIsNull ? 0x8000L : 0x4000L;
                specificationIsNull = specification == null;
                typeNameIsNull = typeName == null;
                boolean typeNameIsEmpty = TextUtils.isEmpty(typeName);
                displayedNameIsNull = displayedName == null;
                pharmacyNameIsNull = pharmacyName == null;
                boolean pharmacyNameIsEmpty = TextUtils.isEmpty(pharmacyName);
                unitPriceIsNull = unitPrice == null;
                boolean unitPriceIsEmpty = TextUtils.isEmpty(unitPrice);
                Resources resources = specificationLabel.getResources();
                // The flag chooses between the child and adult strings. A null medication still
                // yields the adult label, because pediatric defaults to false.
                String pediatricLabel = resources.getString(pediatric ? R.string.medication_order_child_057e : R.string.medication_order_adult_057c);
                // The whole dose type row disappears when there is no medication.
                doseTypeVisibility = medicationIsNull ? View.GONE : View.VISIBLE;
                dirtyFlags |= specificationIsNull ? 0x20000000L : 0x10000000L;
                dirtyFlags |= typeNameIsNull ? 0x8000000000L : 0x4000000000L;
                dirtyFlags |= typeNameIsEmpty ? 0x200000000000000L : 0x100000000000000L;
                dirtyFlags |= displayedNameIsNull ? 0x200000000000L : 0x100000000000L;
                dirtyFlags |= pharmacyNameIsNull ? 0x800000000L : 0x400000000L;
                dirtyFlags |= pharmacyNameIsEmpty ? 0x80000L : 0x40000L;
                dirtyFlags |= unitPriceIsNull ? 0x20000000000000L : 0x10000000000000L;
                dirtyFlags |= unitPriceIsEmpty ? 0x200000L : 0x100000L;
                // TextUtils.isEmpty treats null and "" alike. For example, a typeName of "" sets
                // typeLabel to GONE, yet the label still receives the type pattern formatted with
                // "".
                typeVisibility = typeNameIsEmpty ? View.GONE : View.VISIBLE;
                pharmacyNameVisibility = pharmacyNameIsEmpty ? View.GONE : View.VISIBLE;
                priceVisibility = unitPriceIsEmpty ? View.GONE : View.VISIBLE;
                // The chosen child or adult label is inserted into the dose-for pattern. The
                // result is written to specificationLabel.
                pediatricText = String.format(specificationLabel.getResources().getString(R.string.medication_order_dose_for_057d), pediatricLabel);
            }
            // On a stock-only change, this is the only getter called on the medication.
            if (medication != null) {
                stock = medication.getStock();
            }
            boolean stockIsEmpty = TextUtils.isEmpty(stock);
            stockIsNull = stock == null;
            dirtyFlags |= stockIsEmpty ? 0x80000000000L : 0x40000000000L;
            dirtyFlags |= stockIsNull ? 0x20000L : 0x10000L;
            // A null or empty stock hides stockValueLabel. The label's text is still formatted,
            // with "" as the argument.
            stockVisibility = stockIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            quantityUnitIsNull = quantityUnit == null;
            dirtyFlags |= quantityUnitIsNull ? 0x8000000000000L : 0x4000000000000L;
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            quantityIsNull = quantity == null;
            dirtyFlags |= quantityIsNull ? 0x8000000L : 0x4000000L;
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            dirtyFlags |= unitEnabled ? 0x2000000000000L : 0x1000000000000L;
            stockIconVisibility = unitEnabled ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            dirtyFlags |= prescribed ? 0x800000000000L : 0x400000000000L;
            routeIconVisibility = prescribed ? View.VISIBLE : View.INVISIBLE;
        }

        String stockText = null;
        if ((dirtyFlags & 0x3002L) != 0) {
            // The resource string is used as the format pattern, with the stock, or "" when it is
            // null, as its only argument.
            stockText = String.format(stockValueLabel.getResources().getString(R.string.medication_stock_prefix), stockIsNull ? "" : stock);
        }
        // Each text stays null when its group is not dirty. It is only ever written inside a guard
        // with the same mask, so that null never reaches a view.
        String quantityText = (dirtyFlags & 0x2200L) != 0 ? (quantityIsNull ? "" : quantity) : null;
        String displayedNameText = null;
        String specificationText = null;
        String pharmacyNameText = null;
        String typeText = null;
        String priceText = null;
        if ((dirtyFlags & 0x2002L) != 0) {
            displayedNameText = displayedNameIsNull ? "" : displayedName;
            // The specification text is later written to pharmacyLabel. The pharmacy name goes to
            // pharmacyNameLabel.
            specificationText = String.format(pharmacyLabel.getResources().getString(R.string.provider_medication_specification_prefix), specificationIsNull ? "" : specification);
            pharmacyNameText = String.format(pharmacyNameLabel.getResources().getString(R.string.provider_medication_pharmacy_prefix), pharmacyNameIsNull ? "" : pharmacyName);
            typeText = String.format(typeLabel.getResources().getString(R.string.medication_order_type_056e), typeNameIsNull ? "" : typeName);
            priceText = String.format(priceLabel.getResources().getString(R.string.medication_unit_price_prefix), unitPriceIsNull ? "" : unitPrice);
        }
        String doseUnitText = (dirtyFlags & 0x2080L) != 0 ? (doseUnitIsNull ? "" : doseUnit) : null;
        String doseText = (dirtyFlags & 0x2040L) != 0 ? (doseIsNull ? "" : dose) : null;
        String frequencyText = (dirtyFlags & 0x2008L) != 0 ? (frequencyIsNull ? "" : frequency) : null;
        String quantityUnitText = (dirtyFlags & 0x2100L) != 0 ? (quantityUnitIsNull ? "" : quantityUnit) : null;
        String routeText = (dirtyFlags & 0x2010L) != 0 ? (routeIsNull ? "" : route) : null;

        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what it
        // already shows.
        if ((dirtyFlags & 0x2040L) != 0) {
            TextViewBindingAdapter.setText(this.doseInput, doseText);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(this.quantityInput, quantityText);
        }
        // Each boolean pairs a layout's enabled state with one icon's visibility: scheduled
        // controls doseLayout and unitIcon, prescribed controls unitLayout and routeIcon, checked
        // controls frequencyLayout and priceIcon, and unitEnabled controls routeLayout and
        // stockIcon.
        if ((dirtyFlags & 0x2020L) != 0) {
            this.doseLayout.setEnabled(scheduled);
            this.unitIcon.setVisibility(unitIconVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.unitLayout.setEnabled(prescribed);
            this.routeIcon.setVisibility(routeIconVisibility);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.frequencyLayout.setEnabled(checked);
            this.priceIcon.setVisibility(priceIconVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.routeLayout.setEnabled(unitEnabled);
            this.stockIcon.setVisibility(stockIconVisibility);
        }
        // All medication-derived views are written together, because they share the 0x2 bit.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.doseTypeLayout.setVisibility(doseTypeVisibility);
            this.typeLabel.setVisibility(typeVisibility);
            TextViewBindingAdapter.setText(this.typeLabel, typeText);
            TextViewBindingAdapter.setText(this.specificationLabel, pediatricText);
            TextViewBindingAdapter.setText(this.nameLabel, displayedNameText);
            TextViewBindingAdapter.setText(this.priceLabel, priceText);
            this.priceLabel.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.pharmacyLabel, specificationText);
            this.pharmacyNameLabel.setVisibility(pharmacyNameVisibility);
            TextViewBindingAdapter.setText(this.pharmacyNameLabel, pharmacyNameText);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // The dose unit is shown in medicationNameView. In the same way, the quantity unit is
            // written to stockView below.
            TextViewBindingAdapter.setText(this.medicationNameView, doseUnitText);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            TextViewBindingAdapter.setText(this.frequencyView, frequencyText);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(this.routeView, routeText);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(this.stockView, quantityUnitText);
        }
        // The 0x3002 test lets a stock-only change refresh just this label, without touching the
        // other medication views.
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.stockValueLabel, stockText);
            this.stockValueLabel.setVisibility(stockVisibility);
        }
        // The included loading layout's pending bindings run in the same pass, after this
        // binding's own views.
        executeBindingsOn(loadingLayout);
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor. Field initializers
     * run right after super() returns, before the rest of the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
