/*
 * Runs the medication order edit screen's two-way bindings. One-way, it keeps an amount string,
 * three enabled flags and a medication object, and records each change as a bit in mDirtyFlags.
 * executeBindings then pushes only the affected values into the views: arrow visibility, container
 * enabled state, the name and specification text, and the route, dose unit and frequency text. In
 * the other direction, four inverse listeners, attached as text watchers, write what the user
 * types back into the amount or the medication. Setters, observable callbacks and executeBindings
 * all change mDirtyFlags inside synchronized(this), and the included loading layout is invalidated
 * and rebound alongside this binding.
 */
package com.aldenex.medical.provider.databinding;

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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.ItemSaleOrderMedication;
import com.module.entities.SaleOrderMedicationEntity;
import com.module.imlite.R;

public class FragmentConvenientMedicationOrderEditBindingImpl extends FragmentConvenientMedicationOrderEditBinding  {

    /**
     * One include sits under the root (slot 0): loading_layout, placed in binding slot 14, out of
     * 17 slots in total.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {14},
            new int[] {R.layout.loading_layout});
        // These views have ids but no binding expressions. They are mapped to slots 15 and 16 so
        // that mapBindings still collects them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.id_2131296473, 16);
    }
    /**
     * Two-way path for the amount field: each text change reads the field and calls setAmount,
     * which sets bit 0x8 and requests a rebind that writes the same text back.
     */
    public InverseBindingListener amountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of amount
            String text = TextViewBindingAdapter.getTextString(amountEdit);
            setAmount(text);
        }
    };
    /**
     * Writes typed route text back into the current medication. With no medication set, the edit
     * is dropped.
     */
    public InverseBindingListener routeTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of medication.route
            String text = TextViewBindingAdapter.getTextString(routeText);
            SaleOrderMedicationEntity medication = mMedication;
            if (medication != null) {
                medication.setRoute(text);
            }
        }
    };
    /**
     * Writes typed dose unit text back into the medication, dropping it when no medication is set.
     */
    public InverseBindingListener doseUnitTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of medication.doseUnit
            String text = TextViewBindingAdapter.getTextString(doseUnitText);
            SaleOrderMedicationEntity medication = mMedication;
            if (medication != null) {
                medication.setDoseUnit(text);
            }
        }
    };
    /**
     * Writes typed frequency text back into the medication, dropping it when no medication is set.
     */
    public InverseBindingListener frequencyTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of medication.frequency
            String text = TextViewBindingAdapter.getTextString(frequencyText);
            SaleOrderMedicationEntity medication = mMedication;
            if (medication != null) {
                medication.setFrequency(text);
            }
        }
    };
    /**
     * Pending-change bits: 0x1 loading include, 0x2 medication replaced or wholly changed, 0x4
     * routeEnabled, 0x8 amount, 0x10 frequencyEnabled, 0x20 doseUnitEnabled. 0x40, 0x80 and 0x100
     * are the medication properties shown as dose unit, frequency and route, and 0x200 is a full
     * refresh. Starting at -1 marks everything pending until the constructor's invalidateAll
     * replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout medicationInfoLayout;
    @NonNull
    public final ImageView frequencyArrow;
    @NonNull
    public final TextView routeText;
    @NonNull
    public final ImageView routeArrow;
    @NonNull
    public final TextView doseUnitText;
    @NonNull
    public final ImageView doseUnitArrow;
    @NonNull
    public final TextView frequencyText;

    /**
     * Collects the 17 binding slots from the inflated root, including the loading include and the
     * two id-only views, and hands the array to the three-argument constructor.
     */
    public FragmentConvenientMedicationOrderEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Snapshots every variable, computes each group's values only when its bits are set, and
     * writes only the views whose mask matches. A single setter therefore rewrites only its own
     * views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock. A setter on another thread that runs after this block
        // sets fresh bits, and the next pass picks them up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean routeEnabled = mRouteEnabled;
        String amount = mAmount;
        boolean frequencyEnabled = mFrequencyEnabled;
        SaleOrderMedicationEntity medication = mMedication;
        boolean doseUnitEnabled = mDoseUnitEnabled;
        // 0x204 means routeEnabled changed or a full refresh. Example: setRouteEnabled(false) sets
        // 0x4, so the arrow gets 4 (INVISIBLE) and frequencyLayout is disabled below. Without a
        // matching bit, the default 0 is never applied, because the write uses the same mask.
        long routeEnabledFlags = dirtyFlags & 0x204L;
        int routeArrowVisibility;
        if (routeEnabledFlags != 0L) {
            if (routeEnabledFlags != 0L) {
                // The chosen branch is recorded in higher bits of the local copy only. They are
                // never stored back into mDirtyFlags.
                dirtyFlags |= routeEnabled ? 131072L : 65536L;
            }
            if (!routeEnabled) {
                routeArrowVisibility = 4;
            } else {
                routeArrowVisibility = 0;
            }
        } else {
            routeArrowVisibility = 0;
        }
        long frequencyEnabledFlags = dirtyFlags & 0x210L;
        int frequencyArrowVisibility;
        if (frequencyEnabledFlags != 0L) {
            if (frequencyEnabledFlags != 0L) {
                dirtyFlags |= frequencyEnabled ? 32768L : 16384L;
            }
            frequencyArrowVisibility = frequencyEnabled ? 0 : 4;
        } else {
            frequencyArrowVisibility = 0;
        }
        String specification;
        String medicationName;
        boolean specificationNull;
        boolean medicationNameNull;
        String doseUnit;
        int medicationInfoVisibility;
        String frequency;
        String route;
        // 0x3c2 covers any medication-related bit or a full refresh. Example: a change tracked by
        // 0x40 passes this test but fails 0x202, so name, specification and visibility keep
        // defaults and are not written; only the 0x242 branch reads the dose unit.
        if ((dirtyFlags & 0x3c2L) != 0L) {
            long medicationFlags = dirtyFlags & 0x202L;
            if (medicationFlags != 0L) {
                if (medication != null) {
                    specification = medication.getSpecification();
                    medicationName = medication.getMedicationName();
                } else {
                    specification = null;
                    medicationName = null;
                }
                boolean medicationNull = medication == null;
                if (medicationFlags != 0L) {
                    dirtyFlags |= medicationNull ? 2048L : 1024L;
                }
                specificationNull = specification == null;
                medicationNameNull = medicationName == null;
                // A null medication hides the whole info block (8, GONE); a non-null one shows it
                // (0, VISIBLE).
                if (medicationNull) {
                    medicationInfoVisibility = 8;
                } else {
                    medicationInfoVisibility = 0;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= specificationNull ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x202L) != 0L) {
                    dirtyFlags |= medicationNameNull ? 524288L : 262144L;
                }
            } else {
                specificationNull = false;
                medicationInfoVisibility = 0;
                medicationNameNull = false;
                specification = null;
                medicationName = null;
            }
            // Each text property is read only when its own bit, the whole-medication bit or a full
            // refresh is set and a medication exists. Otherwise it stays null, so clearing the
            // medication clears these three fields.
            if ((dirtyFlags & 0x282L) != 0L && medication != null) {
                frequency = medication.getFrequency();
            } else {
                frequency = null;
            }
            if ((dirtyFlags & 0x302L) != 0L && medication != null) {
                route = medication.getRoute();
            } else {
                route = null;
            }
            if ((dirtyFlags & 0x242L) != 0L && medication != null) {
                doseUnit = medication.getDoseUnit();
            } else {
                doseUnit = null;
            }
        } else {
            medicationInfoVisibility = 0;
            specificationNull = false;
            medicationNameNull = false;
            specification = null;
            medicationName = null;
            route = null;
            doseUnit = null;
            frequency = null;
        }
        long doseUnitEnabledFlags = dirtyFlags & 0x220L;
        int doseUnitArrowVisibility;
        if (doseUnitEnabledFlags != 0L) {
            if (doseUnitEnabledFlags != 0L) {
                dirtyFlags |= doseUnitEnabled ? 2097152L : 1048576L;
            }
            doseUnitArrowVisibility = doseUnitEnabled ? 0 : 4;
        } else {
            doseUnitArrowVisibility = 0;
        }
        long medicationTextFlags = dirtyFlags & 0x202L;
        String specificationText;
        String nameText;
        if (medicationTextFlags != 0L) {
            // A null specification becomes "" because String.format would print a null argument as
            // the word null. The name gets the same substitution before being set as text.
            String specificationValue = specificationNull ? "" : specification;
            nameText = medicationNameNull ? "" : medicationName;
            specificationText = String.format(priceView.getResources().getString(R.string.provider_medication_specification_prefix), specificationValue);
        } else {
            nameText = null;
            specificationText = null;
        }
        // 0x208 means the amount changed or a full refresh. setText leaves the field alone when
        // its contents already match, so the round trip started by the amount inverse listener
        // ends here.
        if ((dirtyFlags & 0x208L) != 0L) {
            TextViewBindingAdapter.setText(amountEdit, amount);
        }
        // Watchers are attached only on a full refresh (0x200), which the constructor guarantees
        // for the first pass. setTextWatcher replaces a watcher it added earlier, so repeated full
        // refreshes do not stack them.
        if ((0x200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(amountEdit, null, null, null, amountEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(routeText, null, null, null, routeTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(doseUnitText, null, null, null, doseUnitTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(frequencyText, null, null, null, frequencyTextandroidTextAttrChanged);
        }
        // Each enabled flag drives one container plus one arrow. doseUnitEnabled drives
        // medicationLayout and doseUnitArrow, frequencyEnabled drives dosageLayout and
        // frequencyArrow, and routeEnabled drives frequencyLayout and routeArrow.
        if ((dirtyFlags & 0x220L) != 0L) {
            medicationLayout.setEnabled(doseUnitEnabled);
            doseUnitArrow.setVisibility(doseUnitArrowVisibility);
        }
        if ((0x210L & dirtyFlags) != 0L) {
            dosageLayout.setEnabled(frequencyEnabled);
            frequencyArrow.setVisibility(frequencyArrowVisibility);
        }
        if ((0x204L & dirtyFlags) != 0L) {
            frequencyLayout.setEnabled(routeEnabled);
            routeArrow.setVisibility(routeArrowVisibility);
        }
        // This block shares the 0x202 test with the name and specification computation above, so
        // visibility and both texts are always written together.
        if (medicationTextFlags != 0L) {
            medicationInfoLayout.setVisibility(medicationInfoVisibility);
            TextViewBindingAdapter.setText(nameView, nameText);
            TextViewBindingAdapter.setText(priceView, specificationText);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(routeText, route);
        }
        if ((dirtyFlags & 0x242L) != 0L) {
            TextViewBindingAdapter.setText(doseUnitText, doseUnit);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            TextViewBindingAdapter.setText(frequencyText, frequency);
        }
        // The included loading layout runs its own pending bindings after this one's, on every
        // pass.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    /**
     * Work is pending if this binding has any dirty bit or the included loading layout does. The
     * lock is held only while reading the local flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x200 rather than OR-ing it in. Every mask in executeBindings includes 0x200, so the
     * next pass rewrites every view and reattaches the watchers; the loading include is
     * invalidated too before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 1 is the medication, and 0 is routed
     * to the loading layout handler. Returning true tells the base class the change needs a
     * rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMedication((ItemSaleOrderMedication) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner to the included loading layout so both bindings observe the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any other id. The three
     * Boolean branches unbox, so passing null to them throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (528 == variableId) {
            setRouteEnabled(((Boolean) variable).booleanValue());
        }
        else if (463 == variableId) {
            setAmount((String) variable);
        }
        else if (524 == variableId) {
            setFrequencyEnabled(((Boolean) variable).booleanValue());
        }
        else if (374 == variableId) {
            setMedication((ItemSaleOrderMedication) variable);
        }
        else if (580 == variableId) {
            setDoseUnitEnabled(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slots: 0 root, 1 info block, 2 and 3 the text views passed to super, 4 amount field, 5, 8
     * and 11 the three containers, 6 and 7 dose unit text and arrow, 9 and 10 frequency, 12 and 13
     * route, 14 loading include, 15 and 16 buttons. The 2 passed to super is the number of
     * observable slots.
     */
    public FragmentConvenientMedicationOrderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LoadingLayoutBinding) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.amountEdit.setTag(null);
        this.medicationLayout.setTag(null);
        this.dosageLayout.setTag(null);
        this.frequencyLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medicationInfoLayout = (RelativeLayout) bindings[1];
        this.medicationInfoLayout.setTag(null);
        this.frequencyArrow = (ImageView) bindings[10];
        this.frequencyArrow.setTag(null);
        this.routeText = (TextView) bindings[12];
        this.routeText.setTag(null);
        this.routeArrow = (ImageView) bindings[13];
        this.routeArrow.setTag(null);
        this.doseUnitText = (TextView) bindings[6];
        this.doseUnitText.setTag(null);
        this.doseUnitArrow = (ImageView) bindings[7];
        this.doseUnitArrow.setTag(null);
        this.frequencyText = (TextView) bindings[9];
        this.frequencyText.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each setter stores its value, sets its own bit under the lock, notifies observers of the
     * property id and requests a rebind. Several setters called in a row are served by one pending
     * rebind.
     */
    @Override
    public void setAmount(@Nullable String amount) {
        this.mAmount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setFrequencyEnabled(boolean frequencyEnabled) {
        this.mFrequencyEnabled = frequencyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }

    @Override
    public void setRouteEnabled(boolean routeEnabled) {
        this.mRouteEnabled = routeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }

    /**
     * updateRegistration moves the slot-1 listener from the old medication to the new one, so
     * property changes on the new object reach onChangeMedication.
     */
    @Override
    public void setMedication(@Nullable ItemSaleOrderMedication medication) {
        updateRegistration(1, medication);
        this.mMedication = medication;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }

    @Override
    public void setDoseUnitEnabled(boolean doseUnitEnabled) {
        this.mDoseUnitEnabled = doseUnitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }

    /**
     * Field id 0 is a whole-object change of the loading include and sets 0x1; any other field id
     * is ignored.
     */
    public final boolean onChangeLoadingLayout(LoadingLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 (all properties) sets 0x2, so every medication-derived view refreshes. Ids 504,
     * 445 and 465 set 0x40, 0x80 and 0x100, which refresh only the dose unit, frequency and route
     * text respectively.
     */
    public final boolean onChangeMedication(ItemSaleOrderMedication medication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 504) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == 445) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 465) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    /**
     * These four setters store a value and request a rebind without setting a dirty bit. A rebind
     * they cause rewrites no view unless another bit is already pending.
     */
    @Override
    public void setMedicationName(String medicationName) {
        this.mMedicationName = medicationName;
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        super.requestRebind();
    }

    @Override
    public void setDeleteVisible(boolean deleteVisible) {
        this.mDeleteVisible = deleteVisible;
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        super.requestRebind();
    }
}
