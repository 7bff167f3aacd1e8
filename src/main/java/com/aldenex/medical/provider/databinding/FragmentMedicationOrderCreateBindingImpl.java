/*
 * Binds a medication-order form layout to its observable inputs: one medication item, four field
 * sections, four booleans and two strings. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and clears
 * those bits and, for each group whose bit or the invalidate-all bit 0x2000 is set, recomputes
 * texts and visibilities and pushes them to the views. The observable inputs are registered under
 * local ids 0 to 5, so a property change inside them reaches onFieldChange and sets the same bits
 * again. The included loading layout is always rebound at the end of each pass.
 */
package com.aldenex.medical.provider.databinding;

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
import com.module.data.model.ItemMedicationFieldsSection;
import com.module.entities.BaseMedication;
import com.module.entities.base.Information;
import com.module.entities.MedicalFieldsInformation;
import com.module.imlite.R;

/**
 * The views passed to the superclass are reached through inherited fields. The fields declared
 * here hold the root, the header and the four label/icon pairs that only this class binds. By the
 * code, quantityUnit feeds the primary pair, doseUnit the secondary, route the tertiary and
 * frequency the quaternary label, while the icons follow loading, edit mode, read-only and
 * dosage-required respectively.
 */
public class FragmentMedicationOrderCreateBindingImpl extends FragmentMedicationOrderCreateBinding  {

    /**
     * Sized for 29 binding slots, which matches the count passed to mapBindings and the highest
     * slot index, 28, used in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Views that carry an id but bind no data, mapped to binding slots 24 to 28 so that
     * mapBindings can place them in the array passed to the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit set of pending binding updates
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Set to GONE when the medication is null, and to VISIBLE otherwise, whenever the medication
     * bit is processed.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Shows the getNameCN value of the section stored by setQuantityUnit, or an empty string when
     * that section or its name is null.
     */
    @NonNull
    public final TextView primaryLabel;
    /**
     * VISIBLE while loading is true, INVISIBLE otherwise, so its space in the layout is kept.
     */
    @NonNull
    public final ImageView primaryIcon;
    /**
     * Shows getDisplayedName of the section stored by setDoseUnit.
     */
    @NonNull
    public final TextView secondaryLabel;
    /**
     * Follows edit mode: VISIBLE when true, INVISIBLE when false.
     */
    @NonNull
    public final ImageView secondaryIcon;
    /**
     * Shows getNameCN of the section stored by setRoute.
     */
    @NonNull
    public final TextView tertiaryLabel;
    /**
     * Follows the read-only flag: VISIBLE when true, INVISIBLE when false.
     */
    @NonNull
    public final ImageView tertiaryIcon;
    /**
     * Shows getNameCN of the section stored by setFrequency.
     */
    @NonNull
    public final TextView quaternaryLabel;
    /**
     * Follows the dosage-required flag: VISIBLE when true, INVISIBLE when false.
     */
    @NonNull
    public final ImageView quaternaryIcon;

    static {
        // The loading layout is included under the root (index 0) and gets slot 23. The
        // constructor casts that slot to LoadingLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{23}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 24 to 28 are passed to the superclass as buttons, layouts and a text view. No
        // binding expression in executeBindings writes to them.
        sViewsWithIds.put(R.id.id_2131297139, 24);
        sViewsWithIds.put(R.id.btn_cancel, 25);
        sViewsWithIds.put(R.id.id_2131296473, 26);
        sViewsWithIds.put(R.id.id_2131297206, 27);
        sViewsWithIds.put(R.id.id_2131298007, 28);
    }

    /**
     * Entry point for inflation. It walks the view tree once to fill the 29-slot array and hands
     * it to the array constructor.
     */
    public FragmentMedicationOrderCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[] indexed by binding slot. The indices used in the array
        // constructor must stay in step with sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMedication(@Nullable ItemBaseMedication medication) {
        // Registering before storing lets the base class stop observing any earlier medication and
        // start observing this one under local id 0. That id is the one onFieldChange routes to
        // onChangeMedication.
        updateRegistration(0, medication);
        this.medication = medication;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 434 is the same id that setVariable maps to this setter, so listeners on this binding
        // see the property change.
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    @Override
    public void setDoseUnit(@Nullable ItemMedicationFieldsSection doseUnit) {
        updateRegistration(2, doseUnit);
        this.doseUnit = doseUnit;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(445);
        super.requestRebind();
    }

    /**
     * A primitive has nothing to observe, so unlike the object setters there is no
     * updateRegistration call. Bit 0x40 alone drives the routeLayout and quaternaryIcon updates.
     */
    @Override
    public void setDosageRequired(boolean dosageRequired) {
        mDosageRequired = dosageRequired;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(577);
        super.requestRebind();
    }

    @Override
    public void setRoute(@Nullable ItemMedicationFieldsSection route) {
        updateRegistration(3, route);
        this.route = route;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }

    /**
     * Runs a binding pass. Each input group has a mask of its own bit plus 0x2000, so a group is
     * recomputed and written to its views only when that input changed or invalidateAll ran. Views
     * of untouched groups are left as they are. The local null and visibility variables default to
     * zero or null in the skipped branches, and those defaults are never applied because the
     * matching write is guarded by the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so a setter that runs during this pass
        // sets its bit after the clear and is picked up by the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseMedication medication = this.medication;
        boolean isDosageRequired = this.mDosageRequired;
        // The locals are named differently from the fields they read: doseUnit feeds
        // frequencySection, quantityUnit feeds doseUnitSection and frequency feeds
        // quantityUnitSection. Each name is tied to its mask below, not to the field.
        ItemMedicationFieldsSection frequencySection = this.doseUnit;
        Information routeSection = this.route;
        boolean isLoading = this.mLoading;
        // The string set by setTitle ends up in quantityEditText and the one set by setSubtitle in
        // notesEditText, through the 0x100 and 0x200 masks.
        String instructionText = this.labelText;
        Information doseUnitSection = this.quantityUnit;
        Information quantityUnitSection = this.frequency;
        String dosageText = this.descriptionText;
        boolean isReadOnly = this.mReadOnly;
        boolean isEditMode = this.mEditMode;
        String specification;
        String unitPrice;
        String pharmacyName;
        String displayedMedicationTypeName;
        int specificationNull;
        int unitPriceNull;
        int pharmacyNameNull;
        int medicationTypeNameNull;
        int displayedNameNull;
        int stockNull;
        int stockVisibility;
        int unitPriceVisibility;
        int pharmacyVisibility;
        String displayedName;
        String stock;
        int headerVisibility;
        String doseText;
        int medicationTypeVisibility;
        // Stock is grouped with the medication because it is read from the same object. 0x3001
        // covers setMedication (0x1), the stock-only change from onChangeMedication (0x1000) and
        // invalidateAll (0x2000).
        if ((dirtyFlags & 0x3001L) != 0L) {
            long medicationFlags = dirtyFlags & 0x2001L;
            // 8 is View.GONE. It is used for the stock text when the stock string is null or
            // empty.
            int goneVisibility = 8;
            if (medicationFlags != 0L) {
                boolean pediatric;
                // A null medication is treated like one whose values are all null and whose
                // pediatric flag is false. The dose line then falls back to the adult wording.
                if (medication != null) {
                    pediatric = medication.isPediatric();
                    displayedName = medication.getDisplayedName();
                    specification = medication.getSpecification();
                    unitPrice = medication.getUnitPrice();
                    pharmacyName = medication.getPharmacyName();
                    displayedMedicationTypeName = medication.getDisplayedMedicationTypeName();
                } else {
                    pediatric = false;
                    displayedName = null;
                    specification = null;
                    unitPrice = null;
                    pharmacyName = null;
                    displayedMedicationTypeName = null;
                }
                if (medicationFlags != 0L) {
                    // The branch bits ORed into this local copy only record which outcome was
                    // taken. They are never written back, because mDirtyFlags was cleared at the
                    // start of the pass.
                    dirtyFlags |= pediatric ? 35184372088832L : 17592186044416L;
                }
                int medicationNull;
                if (medication == null) {
                    medicationNull = 1;
                } else {
                    medicationNull = 0;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= medicationNull != 0 ? 8388608L : 4194304L;
                }
                // Picks the child or the adult wording. It is then substituted into the dose-for
                // format string at the step that builds doseText.
                String ageGroup = pediatric ? doseLabel.getResources().getString(R.string.medication_order_child_057e) : doseLabel.getResources().getString(R.string.medication_order_adult_057c);
                if (displayedName == null) {
                    displayedNameNull = 1;
                } else {
                    displayedNameNull = 0;
                }
                if (specification == null) {
                    specificationNull = 1;
                } else {
                    specificationNull = 0;
                }
                if (unitPrice == null) {
                    unitPriceNull = 1;
                } else {
                    unitPriceNull = 0;
                }
                // TextUtils.isEmpty is true for both null and an empty string, so a missing unit
                // price and a blank one both hide the label.
                boolean unitPriceEmpty = TextUtils.isEmpty(unitPrice);
                if (pharmacyName == null) {
                    pharmacyNameNull = 1;
                } else {
                    pharmacyNameNull = 0;
                }
                boolean pharmacyNameEmpty = TextUtils.isEmpty(pharmacyName);
                boolean medicationTypeNameEmpty = TextUtils.isEmpty(displayedMedicationTypeName);
                if (displayedMedicationTypeName == null) {
                    medicationTypeNameNull = 1;
                } else {
                    medicationTypeNameNull = 0;
                }
                // 8 is GONE and 0 is VISIBLE: the header is hidden only when no medication is
                // bound.
                headerVisibility = medicationNull != 0 ? 8 : 0;
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= displayedNameNull != 0 ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= specificationNull != 0 ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= unitPriceNull != 0 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= unitPriceEmpty ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= pharmacyNameNull != 0 ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= pharmacyNameEmpty ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= medicationTypeNameEmpty ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= medicationTypeNameNull != 0 ? 144115188075855872L : 72057594037927936L;
                }
                // For example, a pediatric medication gives format(dose_for, child wording). A
                // null medication still produces format(dose_for, adult wording), so this label is
                // never empty.
                doseText = String.format(doseLabel.getResources().getString(R.string.medication_order_dose_for_057d), ageGroup);
                // Unit price, pharmacy and medication-type labels each collapse to GONE when their
                // string is null or empty, and are VISIBLE otherwise.
                unitPriceVisibility = unitPriceEmpty ? 8 : 0;
                pharmacyVisibility = pharmacyNameEmpty ? 8 : 0;
                medicationTypeVisibility = medicationTypeNameEmpty ? 8 : 0;
            } else {
                // Reached when only the stock bit 0x1000 is set. These defaults are not applied to
                // any view, because the writes that use them need the 0x2001 mask.
                medicationTypeVisibility = 0;
                headerVisibility = 0;
                specificationNull = 0;
                unitPriceNull = 0;
                unitPriceVisibility = 0;
                pharmacyNameNull = 0;
                pharmacyVisibility = 0;
                medicationTypeNameNull = 0;
                displayedNameNull = 0;
                displayedName = null;
                doseText = null;
                specification = null;
                unitPrice = null;
                pharmacyName = null;
                displayedMedicationTypeName = null;
            }
            // Stock is read on every pass that matches 0x3001. A stock-only change therefore
            // refreshes errorText without touching the other medication labels.
            if (medication != null) {
                stock = medication.getStock();
            } else {
                stock = null;
            }
            if (stock == null) {
                stockNull = 1;
            } else {
                stockNull = 0;
            }
            boolean stockEmpty = TextUtils.isEmpty(stock);
            if ((dirtyFlags & 0x3001L) != 0L) {
                dirtyFlags |= stockNull != 0 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x3001L) != 0L) {
                dirtyFlags |= stockEmpty ? 32768L : 16384L;
            }
            // Example: stock "12" gives VISIBLE (0). Stock null or "" gives GONE (8).
            stockVisibility = !stockEmpty ? 0 : goneVisibility;
        } else {
            medicationTypeVisibility = 0;
            headerVisibility = 0;
            specificationNull = 0;
            unitPriceNull = 0;
            pharmacyNameNull = 0;
            stockNull = 0;
            medicationTypeNameNull = 0;
            displayedNameNull = 0;
            unitPriceVisibility = 0;
            pharmacyVisibility = 0;
            stockVisibility = 0;
            doseText = null;
            stock = null;
            displayedName = null;
            specification = null;
            unitPrice = null;
            pharmacyName = null;
            displayedMedicationTypeName = null;
        }
        // Only the 0x40 bit or a full invalidate recomputes this group.
        long dosageRequiredFlags = dirtyFlags & 0x2040L;
        int invisibleVisibility = 4;
        int dosageRequiredIconVisibility;
        if (dosageRequiredFlags != 0L) {
            if (dosageRequiredFlags != 0L) {
                dirtyFlags |= isDosageRequired ? 2147483648L : 1073741824L;
            }
            // 4 is View.INVISIBLE, so the icon keeps its place in the layout when dosage is not
            // required.
            dosageRequiredIconVisibility = isDosageRequired ? 0 : 4;
        } else {
            dosageRequiredIconVisibility = 0;
        }
        // Despite the local name, this is the section stored by setDoseUnit, and its displayed
        // name goes to secondaryLabel.
        long frequencySectionFlags = dirtyFlags & 0x2004L;
        int frequencyNameNull;
        String frequencyName;
        if (frequencySectionFlags != 0L) {
            if (frequencySection != null) {
                frequencyName = frequencySection.getDisplayedName();
            } else {
                frequencyName = null;
            }
            if (frequencyName == null) {
                frequencyNameNull = 1;
            } else {
                frequencyNameNull = 0;
            }
            if (frequencySectionFlags != 0L) {
                dirtyFlags |= frequencyNameNull != 0 ? 549755813888L : 274877906944L;
            }
        } else {
            frequencyNameNull = 0;
            frequencyName = null;
        }
        long routeSectionFlags = dirtyFlags & 0x2008L;
        int routeNameNull;
        String routeName;
        if (routeSectionFlags != 0L) {
            if (routeSection != null) {
                // The route, quantity-unit and frequency sections are shown through getNameCN,
                // while the doseUnit section uses getDisplayedName.
                routeName = routeSection.getNameCN();
            } else {
                routeName = null;
            }
            if (routeName == null) {
                routeNameNull = 1;
            } else {
                routeNameNull = 0;
            }
            if (routeSectionFlags != 0L) {
                dirtyFlags |= routeNameNull != 0 ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            routeNameNull = 0;
            routeName = null;
        }
        // Loading drives both the enabled state of quantityUnitLayout and the primaryIcon
        // visibility, so both are written together below.
        long loadingFlags = dirtyFlags & 0x2080L;
        int loadingIconVisibility;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                dirtyFlags |= isLoading ? 2199023255552L : 1099511627776L;
            }
            loadingIconVisibility = isLoading ? 0 : 4;
        } else {
            loadingIconVisibility = 0;
        }
        // The title string is only null-checked here. The empty-string substitution happens once
        // the changed masks are known.
        long instructionTextFlags = dirtyFlags & 0x2100L;
        int instructionTextNull;
        if (instructionTextFlags != 0L) {
            if (instructionText == null) {
                instructionTextNull = 1;
            } else {
                instructionTextNull = 0;
            }
            if (instructionTextFlags != 0L) {
                dirtyFlags |= instructionTextNull != 0 ? 137438953472L : 68719476736L;
            }
        } else {
            instructionTextNull = 0;
        }
        // The section stored by setQuantityUnit, guarded by its own bit 0x10. Its name is shown in
        // primaryLabel.
        long doseUnitSectionFlags = dirtyFlags & 0x2010L;
        int doseUnitNameNull;
        String doseUnitName;
        if (doseUnitSectionFlags != 0L) {
            if (doseUnitSection != null) {
                doseUnitName = doseUnitSection.getNameCN();
            } else {
                doseUnitName = null;
            }
            if (doseUnitName == null) {
                doseUnitNameNull = 1;
            } else {
                doseUnitNameNull = 0;
            }
            if (doseUnitSectionFlags != 0L) {
                dirtyFlags |= doseUnitNameNull != 0 ? 34359738368L : 17179869184L;
            }
        } else {
            doseUnitNameNull = 0;
            doseUnitName = null;
        }
        // The section stored by setFrequency, guarded by bit 0x20. Its name is shown in
        // quaternaryLabel.
        long quantityUnitSectionFlags = dirtyFlags & 0x2020L;
        int quantityUnitNameNull;
        String quantityUnitName;
        if (quantityUnitSectionFlags != 0L) {
            if (quantityUnitSection != null) {
                quantityUnitName = quantityUnitSection.getNameCN();
            } else {
                quantityUnitName = null;
            }
            if (quantityUnitName == null) {
                quantityUnitNameNull = 1;
            } else {
                quantityUnitNameNull = 0;
            }
            if (quantityUnitSectionFlags != 0L) {
                dirtyFlags |= quantityUnitNameNull != 0 ? 36028797018963968L : 18014398509481984L;
            }
        } else {
            quantityUnitNameNull = 0;
            quantityUnitName = null;
        }
        long dosageTextFlags = dirtyFlags & 0x2200L;
        int dosageTextNull;
        if (dosageTextFlags != 0L) {
            if (dosageText == null) {
                dosageTextNull = 1;
            } else {
                dosageTextNull = 0;
            }
            if (dosageTextFlags != 0L) {
                dirtyFlags |= dosageTextNull != 0 ? 8589934592L : 4294967296L;
            }
        } else {
            dosageTextNull = 0;
        }
        // Read-only enables dosageLayout when true. The code passes the flag to setEnabled as it
        // is.
        long readOnlyFlags = dirtyFlags & 0x2400L;
        int readOnlyIconVisibility;
        if (readOnlyFlags != 0L) {
            if (readOnlyFlags != 0L) {
                dirtyFlags |= isReadOnly ? 562949953421312L : 281474976710656L;
            }
            readOnlyIconVisibility = isReadOnly ? 0 : 4;
        } else {
            readOnlyIconVisibility = 0;
        }
        // Edit mode controls doseUnitLayout and secondaryIcon in the same way.
        long editModeFlags = dirtyFlags & 0x2800L;
        int editModeIconVisibility;
        if (editModeFlags != 0L) {
            if (editModeFlags != 0L) {
                dirtyFlags |= isEditMode ? 140737488355328L : 70368744177664L;
            }
            editModeIconVisibility = isEditMode ? 0 : invisibleVisibility;
        } else {
            editModeIconVisibility = 0;
        }
        // Every medication-derived label is rebuilt only under 0x2001. A stock-only change skips
        // this block.
        long medicationChanged = dirtyFlags & 0x2001L;
        String specificationText;
        String pharmacyText;
        String unitPriceText;
        String displayedNameText;
        String medicationTypeText;
        if (medicationChanged != 0L) {
            // Null values become "" before formatting, so the prefix format strings never receive
            // a null argument.
            displayedNameText = displayedNameNull != 0 ? "" : displayedName;
            String unitPriceValue = unitPriceNull != 0 ? "" : unitPrice;
            String pharmacyValue = pharmacyNameNull != 0 ? "" : pharmacyName;
            String specificationValue = specificationNull != 0 ? "" : specification;
            String medicationTypeValue = medicationTypeNameNull != 0 ? "" : displayedMedicationTypeName;
            // Each prefix string takes one argument. For example, a null unit price yields the
            // prefix with an empty value, and the label is then hidden as GONE by
            // unitPriceVisibility.
            unitPriceText = String.format(quantityLabel.getResources().getString(R.string.medication_unit_price_prefix), unitPriceValue);
            pharmacyText = String.format(hintText.getResources().getString(R.string.provider_medication_pharmacy_prefix), pharmacyValue);
            specificationText = String.format(instructionLabel.getResources().getString(R.string.provider_medication_specification_prefix), specificationValue);
            medicationTypeText = String.format(titleText.getResources().getString(R.string.medication_order_type_056e), medicationTypeValue);
        } else {
            medicationTypeText = null;
            displayedNameText = null;
            unitPriceText = null;
            specificationText = null;
            pharmacyText = null;
        }
        // Same mask as the stock block above. Either a new medication, a stock change or a full
        // invalidate rebuilds the stock text.
        long stockChanged = dirtyFlags & 0x3001L;
        String stockText;
        if (stockChanged != 0L) {
            // A null stock is formatted as "" here, and the label is also set to GONE because
            // isEmpty(null) is true.
            String stockValue = stockNull != 0 ? "" : stock;
            stockText = String.format(errorText.getResources().getString(R.string.medication_stock_prefix), stockValue);
        } else {
            stockText = null;
        }
        long dosageTextChanged = dirtyFlags & 0x2200L;
        String dosageValue;
        if (dosageTextChanged != 0L) {
            dosageValue = dosageTextNull != 0 ? "" : dosageText;
        } else {
            dosageValue = null;
        }
        long doseUnitSectionChanged = dirtyFlags & 0x2010L;
        // Yields null when the group did not change. The null is never applied, since the matching
        // setText is guarded by the same mask.
        String doseUnitText = doseUnitSectionChanged != 0L ? doseUnitNameNull != 0 ? "" : doseUnitName : null;
        long instructionTextChanged = dirtyFlags & 0x2100L;
        String instructionValue;
        if (instructionTextChanged != 0L) {
            instructionValue = instructionTextNull != 0 ? "" : instructionText;
        } else {
            instructionValue = null;
        }
        long frequencySectionChanged = dirtyFlags & 0x2004L;
        String frequencyText = frequencySectionChanged != 0L ? frequencyNameNull != 0 ? "" : frequencyName : null;
        long routeSectionChanged = dirtyFlags & 0x2008L;
        String routeText = routeSectionChanged != 0L ? routeNameNull != 0 ? "" : routeName : null;
        long quantityUnitSectionChanged = dirtyFlags & 0x2020L;
        String quantityUnitText = quantityUnitSectionChanged != 0L ? quantityUnitNameNull != 0 ? "" : quantityUnitName : null;
        // Only the groups flagged in this pass are written to the views. Unflagged views keep what
        // an earlier pass set.
        if (instructionTextChanged != 0L) {
            TextViewBindingAdapter.setText(quantityEditText, instructionValue);
        }
        if (dosageTextChanged != 0L) {
            TextViewBindingAdapter.setText(notesEditText, dosageValue);
        }
        // Loading both enables quantityUnitLayout and shows primaryIcon. With loading false, the
        // layout is disabled and the icon is INVISIBLE.
        if ((dirtyFlags & 0x2080L) != 0L) {
            quantityUnitLayout.setEnabled(isLoading);
            primaryIcon.setVisibility(loadingIconVisibility);
        }
        // With edit mode false, doseUnitLayout is disabled and secondaryIcon is INVISIBLE.
        if ((0x2800L & dirtyFlags) != 0L) {
            doseUnitLayout.setEnabled(isEditMode);
            secondaryIcon.setVisibility(editModeIconVisibility);
        }
        // Dosage-required gates routeLayout and quaternaryIcon.
        if ((dirtyFlags & 0x2040L) != 0L) {
            routeLayout.setEnabled(isDosageRequired);
            quaternaryIcon.setVisibility(dosageRequiredIconVisibility);
        }
        // Read-only gates dosageLayout and tertiaryIcon.
        if ((dirtyFlags & 0x2400L) != 0L) {
            dosageLayout.setEnabled(isReadOnly);
            tertiaryIcon.setVisibility(readOnlyIconVisibility);
        }
        // Visibility and text are set together for titleText, quantityLabel and hintText, so a
        // label hidden for an empty value still holds its formatted prefix text.
        if (medicationChanged != 0L) {
            headerLayout.setVisibility(headerVisibility);
            titleText.setVisibility(medicationTypeVisibility);
            TextViewBindingAdapter.setText(titleText, medicationTypeText);
            TextViewBindingAdapter.setText(doseLabel, doseText);
            TextViewBindingAdapter.setText(routeLabel, displayedNameText);
            TextViewBindingAdapter.setText(quantityLabel, unitPriceText);
            quantityLabel.setVisibility(unitPriceVisibility);
            TextViewBindingAdapter.setText(instructionLabel, specificationText);
            TextViewBindingAdapter.setText(hintText, pharmacyText);
            hintText.setVisibility(pharmacyVisibility);
        }
        // Section names go to the four labels independently, each under its own section mask.
        if (doseUnitSectionChanged != 0L) {
            TextViewBindingAdapter.setText(primaryLabel, doseUnitText);
        }
        if (frequencySectionChanged != 0L) {
            TextViewBindingAdapter.setText(secondaryLabel, frequencyText);
        }
        if (routeSectionChanged != 0L) {
            TextViewBindingAdapter.setText(tertiaryLabel, routeText);
        }
        if (quantityUnitSectionChanged != 0L) {
            TextViewBindingAdapter.setText(quaternaryLabel, quantityUnitText);
        }
        // errorText carries the stock line, whatever its name suggests.
        if (stockChanged != 0L) {
            TextViewBindingAdapter.setText(errorText, stockText);
            errorText.setVisibility(stockVisibility);
        }
        // The included loading layout is rebound on every pass, independent of this binding's
        // dirty bits.
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    /**
     * Pending work exists if this binding has any dirty bit set or the included loading layout has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // This check runs outside the lock because the included binding guards its own flags.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything for a full pass and also invalidates the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2000 is set, not all bits. Every group mask in executeBindings includes
            // 0x2000, so one bit forces every group to rebind.
            mDirtyFlags = 8192L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a property change from an observed object by the local id it was registered under in
     * the setters: 0 medication, 1 loading layout, 2 doseUnit, 3 route, 4 quantityUnit, 5
     * frequency. Any other id returns false, which means the change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeFrequency((ItemMedicationFieldsSection) object, fieldId);
                        }
                        return onChangeQuantityUnit((ItemMedicationFieldsSection) object, fieldId);
                    }
                    return onChangeRoute((ItemMedicationFieldsSection) object, fieldId);
                }
                return onChangeDoseUnit((ItemMedicationFieldsSection) object, fieldId);
            }
            return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
        }
        return onChangeMedication((ItemBaseMedication) object, fieldId);
    }

    /**
     * The included layout gets the same lifecycle owner, so any lifecycle-aware data it binds
     * follows this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        loadingLayout.setLifecycleOwner(owner);
    }

    /**
     * Dispatches a variable by its property id and returns true if the id is handled here. For the
     * boolean ids, a null variable fails when unboxed. A value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (434 == variableId) {
            setMedication((ItemBaseMedication) variable);
        } else if (577 == variableId) {
            setDosageRequired(((Boolean) variable).booleanValue());
        } else if (445 == variableId) {
            setDoseUnit((ItemMedicationFieldsSection) variable);
        } else if (465 == variableId) {
            setRoute((ItemMedicationFieldsSection) variable);
        } else if (580 == variableId) {
            setLoading(((Boolean) variable).booleanValue());
        } else if (463 == variableId) {
            setTitle((String) variable);
        } else if (504 == variableId) {
            setQuantityUnit((ItemMedicationFieldsSection) variable);
        } else if (475 == variableId) {
            setFrequency((ItemMedicationFieldsSection) variable);
        } else if (491 == variableId) {
            setSubtitle((String) variable);
        } else if (528 == variableId) {
            setReadOnly(((Boolean) variable).booleanValue());
        } else {
            // 524 is the last handled id. Any id not matched by the chain returns false without
            // changing state.
            if (524 != variableId) {
                return false;
            }
            setEditMode(((Boolean) variable).booleanValue());
        }
        return true;
    }

    /**
     * Receives the slot array from mapBindings. The 6 passed to the superclass is the number of
     * local observable ids, 0 to 5, used by updateRegistration.
     */
    public FragmentMedicationOrderCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match those given in sIncludes and sViewsWithIds and the tags in
        // the layout. A mismatch would cast the wrong view or fail with ClassCastException.
        super(bindingComponent, root, 6, (Button) bindings[25], (Button) bindings[26], (EditText) bindings[9], (EditText) bindings[19],
                (LinearLayout) bindings[10], (LinearLayout) bindings[13], (LinearLayout) bindings[24], (LinearLayout) bindings[20],
                (LinearLayout) bindings[16], (LinearLayout) bindings[27], (LoadingLayoutBinding) bindings[23], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[28], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4]);
        // Clearing the tags on the bound views removes the binding markers that mapBindings used
        // to find them.
        quantityEditText.setTag(null);
        notesEditText.setTag(null);
        quantityUnitLayout.setTag(null);
        doseUnitLayout.setTag(null);
        routeLayout.setTag(null);
        dosageLayout.setTag(null);
        // Slot 0 is the layout root.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        headerLayout = (RelativeLayout) bindings[1];
        headerLayout.setTag(null);
        primaryLabel = (TextView) bindings[11];
        primaryLabel.setTag(null);
        primaryIcon = (ImageView) bindings[12];
        primaryIcon.setTag(null);
        secondaryLabel = (TextView) bindings[14];
        secondaryLabel.setTag(null);
        secondaryIcon = (ImageView) bindings[15];
        secondaryIcon.setTag(null);
        tertiaryLabel = (TextView) bindings[17];
        tertiaryLabel.setTag(null);
        tertiaryIcon = (ImageView) bindings[18];
        tertiaryIcon.setTag(null);
        quaternaryLabel = (TextView) bindings[21];
        quaternaryLabel.setTag(null);
        quaternaryIcon = (ImageView) bindings[22];
        quaternaryIcon.setTag(null);
        titleText.setTag(null);
        doseLabel.setTag(null);
        routeLabel.setTag(null);
        quantityLabel.setTag(null);
        instructionLabel.setTag(null);
        errorText.setTag(null);
        hintText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass, which replaces the initial -1 flags with 0x2000.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Registered under local id 5. The value is read in executeBindings as quantityUnitSection and
     * shown in quaternaryLabel.
     */
    @Override
    public void setFrequency(@Nullable ItemMedicationFieldsSection frequency) {
        updateRegistration(5, frequency);
        this.frequency = frequency;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(475);
        super.requestRebind();
    }

    /**
     * Primitive input: no registration, just bit 0x80 and a rebind request.
     */
    @Override
    public void setLoading(boolean loading) {
        mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(580);
        super.requestRebind();
    }

    /**
     * Stores into descriptionText, which executeBindings writes to notesEditText under mask 0x200.
     * A null string is shown as "".
     */
    public void setSubtitle(@Nullable String subtitle) {
        this.descriptionText = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    /**
     * Sets bit 0x400. The next pass updates dosageLayout and tertiaryIcon.
     */
    @Override
    public void setReadOnly(boolean readOnly) {
        mReadOnly = readOnly;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }

    /**
     * Stores into labelText, which ends up in quantityEditText under mask 0x100. A null title
     * becomes "".
     */
    public void setTitle(@Nullable String title) {
        this.labelText = title;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    /**
     * Sets bit 0x800, which drives doseUnitLayout and secondaryIcon.
     */
    @Override
    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }

    /**
     * Field id 0 signals a change of the whole object. It marks the frequency group dirty and
     * returns true. Other field ids are ignored.
     */
    public final boolean onChangeFrequency(ItemMedicationFieldsSection section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-object change (field id 0) marks the route group for rebinding.
     */
    public final boolean onChangeRoute(ItemMedicationFieldsSection section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setQuantityUnit(@Nullable ItemMedicationFieldsSection quantityUnit) {
        updateRegistration(4, quantityUnit);
        this.quantityUnit = quantityUnit;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(504);
        super.requestRebind();
    }

    /**
     * The doseUnit section is re-read and shown in secondaryLabel on the next pass.
     */
    public final boolean onChangeDoseUnit(ItemMedicationFieldsSection section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) sets bit 0x1, which rebuilds all medication labels and
     * the stock text. Any field id other than 0 and the one handled next returns false.
     */
    public final boolean onChangeMedication(ItemBaseMedication medication, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        // a change of this property also refreshes the stock text
        if (fieldId == 456) {
            // Bit 0x1000 appears only in the 0x3001 stock mask, so this refreshes errorText
            // without rebuilding the other medication labels.
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 is in none of the masks executeBindings tests. The included layout is rebound through
     * executeBindingsOn on every pass regardless.
     */
    public final boolean onChangeLoadingLayout(LoadingLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Registered under local id 4. The section is shown in primaryLabel after a whole-object
     * change.
     */
    public final boolean onChangeQuantityUnit(ItemMedicationFieldsSection section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
}
