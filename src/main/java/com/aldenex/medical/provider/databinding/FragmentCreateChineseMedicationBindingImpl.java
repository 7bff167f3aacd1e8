/*
 * Binds a Chinese medication order screen to a ShopChineseMedicationOrderViewModel. Four EditTexts
 * mirror four String LiveData values in both directions, five section LiveData values feed label
 * texts, three Boolean LiveData values drive visibility, and the UI singleton supplies theme and
 * text colors. Each observed object reports changes through onFieldChange, which routes by
 * registration slot to an onChange method that ORs one bit into mDirtyFlags. executeBindings then
 * takes and clears those flags under the lock, reads only the values whose bits are set,
 * re-registers observers on the LiveData and sections it finds, and writes only the affected
 * views. setViewModel, invalidateAll and the constructor each request a rebind, so views change on
 * the next binding pass rather than at once.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.view.EntranceViewPager;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.ShopChineseMedicationOrderViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * The layout is mapped into 37 slots. The superclass receives 29 of them as named view fields, and
 * this class keeps eight more as mboundView fields for views that carry binding expressions but
 * are not passed to the superclass.
 */
public class FragmentCreateChineseMedicationBindingImpl extends FragmentCreateChineseMedicationBinding  {

    /**
     * Describes the include: the view in slot 6 contains a std_btn_dash layout whose binding lands
     * in slot 22, which the constructor hands to the superclass as submitButton.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each given a slot from 23 to 36 so
     * mapBindings can place them in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count must match the 37 passed to mapBindings in the constructor, because the
        // include and id tables index into that same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(6, 
            new String[] {"std_btn_dash"},
            new int[] {22},
            new int[] { com.module.common.ui.R.layout.std_btn_dash});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flOperate, 23);
        sViewsWithIds.put(R.id.templatePager, 24);
        sViewsWithIds.put(R.id.rvTemplateIndicator, 25);
        sViewsWithIds.put(R.id.recyclerDrugs, 26);
        sViewsWithIds.put(R.id.tvQuantity, 27);
        sViewsWithIds.put(R.id.tvPreDayDosePrefix, 28);
        sViewsWithIds.put(R.id.tvDoseTypePrefix, 29);
        sViewsWithIds.put(R.id.tvPreDosePrefix, 30);
        sViewsWithIds.put(R.id.tvUseDrugMethodPrefix, 31);
        sViewsWithIds.put(R.id.tvTakeTimePrefix, 32);
        sViewsWithIds.put(R.id.tvTakeRequirementPrefix, 33);
        sViewsWithIds.put(R.id.horBarrier, 34);
        sViewsWithIds.put(R.id.llPreDayDose, 35);
        sViewsWithIds.put(R.id.llPreDose, 36);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs whenever nameInput's text changes and copies the text into viewModel.getQuantity().
        // If the view model or that LiveData is null, the edit is dropped: the EditText keeps the
        // typed text, but nothing is stored.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel
            com.aldenex.medical.provider.medical_order.medication.view_model.ShopChineseMedicationOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getQuantity()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuantity = null;
            // viewModel.getQuantity() != null
            boolean viewModelQuantityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuantity = viewModel.getQuantity();
                viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                if (viewModelQuantityJavaLangObjectNull) {




                    // Setting the value notifies this binding through onChangeQuantity (bit
                    // 0x1000). The next pass writes the same string back through
                    // TextViewBindingAdapter.setText, which leaves the view alone when the text is
                    // unchanged, so typing does not loop or reset the cursor.
                    viewModelQuantity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        // Copies ageInput's text into viewModel.getDurationCount(); the resulting bit 0x200 makes
        // the next pass write the value back to ageInput. A null view model or LiveData drops the
        // edit.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ageInput);
            // localize variables for thread safety
            // viewModel
            com.aldenex.medical.provider.medical_order.medication.view_model.ShopChineseMedicationOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDurationCount()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurationCount = null;
            // viewModel.getDurationCount() != null
            boolean viewModelDurationCountJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDurationCount = viewModel.getDurationCount();
                viewModelDurationCountJavaLangObjectNull = (viewModelDurationCount) != (null);
                if (viewModelDurationCountJavaLangObjectNull) {




                    viewModelDurationCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        // Copies weightInput's text into viewModel.getDailyDose(); onChangeDailyDose then sets bit
        // 0x8, and the next pass writes it back to weightInput. A null view model or LiveData
        // drops the edit.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(weightInput);
            // localize variables for thread safety
            // viewModel
            com.aldenex.medical.provider.medical_order.medication.view_model.ShopChineseMedicationOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDailyDose()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDailyDose = null;
            // viewModel.getDailyDose() != null
            boolean viewModelDailyDoseJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDailyDose = viewModel.getDailyDose();
                viewModelDailyDoseJavaLangObjectNull = (viewModelDailyDose) != (null);
                if (viewModelDailyDoseJavaLangObjectNull) {




                    viewModelDailyDose.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener fourthTextListener = new InverseBindingListener() {
        // Copies noteInput's text into viewModel.getDose(); onChangeDose then sets bit 0x20, and
        // the next pass writes it back to noteInput. A null view model or LiveData drops the edit.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            // viewModel
            com.aldenex.medical.provider.medical_order.medication.view_model.ShopChineseMedicationOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDose()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDose = null;
            // viewModel.getDose() != null
            boolean viewModelDoseJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDose = viewModel.getDose();
                viewModelDoseJavaLangObjectNull = (viewModelDose) != (null);
                if (viewModelDoseJavaLangObjectNull) {




                    viewModelDose.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // One bit per observed field plus the bits of derived expressions; -1 forces a full first bind.
    public long mDirtyFlags = -1L;
    /**
     * Each mboundView field is filled in the constructor from the bindings slot with its number;
     * for example, mboundView11 comes from bindings[11]. mboundView0 is the root of the layout.
     */
    public final RelativeLayout mboundView0;
    public final TextView mboundView11;
    public final LinearLayout mboundView2;
    public final LinearLayout mboundView5;
    /**
     * Slot 6 is the view that holds the std_btn_dash include; no expression in executeBindings
     * writes to it.
     */
    public final LinearLayout mboundView6;
    public final TextView mboundView7;
    public final LinearLayout mboundView8;
    public final TextView mboundView9;

    /**
     * Maps the inflated view tree into a 37-slot array, using sIncludes and sViewsWithIds to place
     * included and id-only views, then passes that array to the main constructor.
     */
    public FragmentCreateChineseMedicationBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Handles the UI singleton registered in slot 10. Field 0, a change of the whole object, sets
     * 0x400, which lies in both the theme color mask 0x8400400 and the text color mask 0x8800400.
     * Field 159 sets only 0x400000, so only the theme color is reapplied, and field 1593 sets only
     * 0x800000, so only usageLabel's text color is reapplied. Any other field returns false and
     * causes no rebind.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        if (fieldId == 1593) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80000 lies in every view-model mask in executeBindings, so a new view model makes the
     * next pass re-read all of its LiveData and move every observer registration to the new
     * instances. A null view model makes every text null or empty and every flag false. The same
     * variable id, 1741, is the one setVariable accepts.
     */
    @Override
    public void setViewModel(ShopChineseMedicationOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    /**
     * Slot 0 holds the included button binding. Its whole-object change sets bit 0, which no mask
     * in executeBindings tests. The flag still makes hasPendingBindings true, and the rebind it
     * causes reaches executeBindingsOn(submitButton).
     */
    public final boolean onChangeSubmitButton(StdBtnDashBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being wiped. The pass has three stages: read values,
     * derive display strings and visibility, then write views. Each step is guarded by a mask of
     * every bit it depends on. Branch bits ORed into the local dirtyFlags along the way are never
     * stored back.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShopChineseMedicationOrderViewModel viewModel = mViewModel;
        // hiddenValue stays false. It is the visibility that mboundView5 gets when the extra-row
        // value is not dirty or is false.
        boolean hiddenValue = false;
        int requirementNameNull;
        String requirementName;
        String dosageUnitName;
        boolean notCompactModeUnboxed;
        int routeNameNull;
        String quantity;
        String freqName;
        Boolean compactModeValue;
        boolean showExtraRow;
        boolean notCompactMode;
        String dailyDose;
        int freqNameNull;
        boolean durationRequired;
        int instructionNameNull;
        String durationCount;
        int dosageUnitNameNull;
        String dose;
        String instructionName;
        String routeName;
        LiveData compactModeData;
        boolean compactMode;
        // 0xf3ffbfe covers every bit except 0 (the include), 10, 22 and 23 (the UI singleton). A
        // color-only change therefore skips all view-model reads and takes the else branch
        // defaults.
        if ((0xf3ffbfeL & dirtyFlags) != 0L) {
            // 0x9080804 is full rebind 0x8000000, route section field 1648 0x1000000, view model
            // 0x80000, route section whole change 0x800, and route LiveData 0x4. For example, an
            // onChangeObRouteValue call with field 1648 sets only 0x1000000, so this block and the
            // codeLabel write run while the other fields are skipped.
            long routeFlags = dirtyFlags & 0x9080804L;
            if (routeFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getObRoute();
                } else {
                    liveData = null;
                }
                // Slot 2 routes back to onChangeObRoute. Passing null drops the previous
                // registration, and LiveData is only observed while a LifecycleOwner is set
                // through setLifecycleOwner.
                updateLiveDataRegistration(2, liveData);
                ItemMedicationFieldsSection section;
                if (liveData != null) {
                    section = (ItemMedicationFieldsSection) liveData.getValue();
                } else {
                    section = null;
                }
                // Registers the section itself in slot 11, which routes to onChangeObRouteValue.
                // Changes inside the section then trigger a rebind, not only replacing it in the
                // LiveData.
                updateRegistration(11, section);
                if (section != null) {
                    routeName = section.getUIDisplayName();
                } else {
                    routeName = null;
                }
                if (routeName == null) {
                    routeNameNull = 1;
                } else {
                    routeNameNull = 0;
                }
                // Records which null branch was taken in the local flags only, bit 33 for a null
                // name and bit 32 otherwise. No later mask in this method includes either bit.
                if (routeFlags != 0L) {
                    dirtyFlags |= routeNameNull != 0 ? 8589934592L : 4294967296L;
                }
            } else {
                routeNameNull = 0;
                routeName = null;
            }
            // 0x8080008 is full rebind, view model, or bit 0x8 from onChangeDailyDose.
            if ((dirtyFlags & 0x8080008L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDailyDose();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    dailyDose = (String) liveData.getValue();
                } else {
                    dailyDose = null;
                }
            } else {
                dailyDose = null;
            }
            // The mask includes the compact-mode bit 0x2000 as well as 0x10, because mboundView5's
            // visibility combines both values.
            long showExtraFlags = dirtyFlags & 0x8082010L;
            if (showExtraFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getShowExtraRow();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                // safeUnbox turns a null Boolean into false. A null can come from a missing view
                // model, a missing LiveData or an unset value.
                showExtraRow = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // Bit 31 (0x80000000) marks a visible extra row and makes the write stage re-read
                // compact mode. Bit 30 marks the hidden case.
                if (showExtraFlags != 0L) {
                    if (showExtraRow) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                showExtraRow = false;
            }
            if ((dirtyFlags & 0x8080020L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDose();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    dose = (String) liveData.getValue();
                } else {
                    dose = null;
                }
            } else {
                dose = null;
            }
            // 0xc0a0040 is full rebind, section field 1648 0x4000000, view model, section whole
            // change 0x20000, and LiveData 0x40.
            long dosageUnitFlags = dirtyFlags & 0xc0a0040L;
            if (dosageUnitFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getObDosageUnit();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                ItemMedicationFieldsSection section;
                if (liveData != null) {
                    section = (ItemMedicationFieldsSection) liveData.getValue();
                } else {
                    section = null;
                }
                // Slot 17 routes section changes to onChangeObDosageUnitValue.
                updateRegistration(17, section);
                if (section != null) {
                    dosageUnitName = section.getUIDisplayName();
                } else {
                    dosageUnitName = null;
                }
                if (dosageUnitName == null) {
                    dosageUnitNameNull = 1;
                } else {
                    dosageUnitNameNull = 0;
                }
                if (dosageUnitFlags != 0L) {
                    dirtyFlags |= dosageUnitNameNull != 0 ? 34359738368L : 17179869184L;
                }
            } else {
                dosageUnitNameNull = 0;
                dosageUnitName = null;
            }
            // 0x8280180 is full rebind, section field 1648 0x200000, view model, section whole
            // change 0x100, and LiveData 0x80.
            long freqFlags = dirtyFlags & 0x8280180L;
            if (freqFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getObFreq();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                ItemMedicationFieldsSection section;
                if (liveData != null) {
                    section = (ItemMedicationFieldsSection) liveData.getValue();
                } else {
                    section = null;
                }
                // Slot 8 routes section changes to onChangeObFreqValue.
                updateRegistration(8, section);
                if (section != null) {
                    freqName = section.getUIDisplayName();
                } else {
                    freqName = null;
                }
                if (freqName == null) {
                    freqNameNull = 1;
                } else {
                    freqNameNull = 0;
                }
                if (freqFlags != 0L) {
                    dirtyFlags |= freqNameNull != 0 ? 536870912L : 268435456L;
                }
            } else {
                freqNameNull = 0;
                freqName = null;
            }
            // Duration count is re-read for full rebind, a new view model, or bit 0x200 from
            // onChangeDurationCount.
            if ((dirtyFlags & 0x8080200L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDurationCount();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    durationCount = (String) liveData.getValue();
                } else {
                    durationCount = null;
                }
            } else {
                durationCount = null;
            }
            // Quantity is re-read for full rebind, a new view model, or bit 0x1000. Its LiveData
            // is registered in slot 12.
            if ((dirtyFlags & 0x8081000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getQuantity();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    quantity = (String) liveData.getValue();
                } else {
                    quantity = null;
                }
            } else {
                quantity = null;
            }
            // compactModeData and compactModeValue live in outer locals so the later re-read for a
            // visible extra row can fall back to them.
            if ((dirtyFlags & 0x8082000L) != 0L) {
                if (viewModel != null) {
                    compactModeData = viewModel.getCompactMode();
                } else {
                    compactModeData = null;
                }
                updateLiveDataRegistration(13, compactModeData);
                if (compactModeData != null) {
                    compactModeValue = (Boolean) compactModeData.getValue();
                } else {
                    compactModeValue = null;
                }
                // A null value gives compactMode false and notCompactMode true, so mboundView2 and
                // mboundView8 show and typeLabel hides. notCompactModeUnboxed always equals
                // notCompactMode after the boxing round trip.
                compactMode = ViewDataBinding.safeUnbox(compactModeValue);
                notCompactMode = !compactMode;
                notCompactModeUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(notCompactMode));
            } else {
                compactMode = false;
                notCompactMode = false;
                notCompactModeUnboxed = false;
                compactModeValue = null;
                compactModeData = null;
            }
            if ((dirtyFlags & 0x8084000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDurationRequired();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                // A null or unset value gives false, which hides both leftLayout and
                // durationLabel.
                durationRequired = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                durationRequired = false;
            }
            // 0xa098000 is full rebind, section field 1648 0x2000000, view model, LiveData 0x10000
            // in slot 16, and section whole change 0x8000 in slot 15.
            long requirementFlags = dirtyFlags & 0xa098000L;
            if (requirementFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getObRequirement();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                ItemMedicationFieldsSection section;
                if (liveData != null) {
                    section = (ItemMedicationFieldsSection) liveData.getValue();
                } else {
                    section = null;
                }
                updateRegistration(15, section);
                if (section != null) {
                    requirementName = section.getUIDisplayName();
                } else {
                    requirementName = null;
                }
                if (requirementName == null) {
                    requirementNameNull = 1;
                } else {
                    requirementNameNull = 0;
                }
                if (requirementFlags != 0L) {
                    dirtyFlags |= requirementNameNull != 0 ? 549755813888L : 274877906944L;
                }
            } else {
                requirementNameNull = 0;
                requirementName = null;
            }
            // 0x81c0002 is full rebind, section field 1648 0x100000, view model, LiveData 0x40000
            // in slot 18, and section whole change 0x2 in slot 1.
            long instructionFlags = dirtyFlags & 0x81c0002L;
            if (instructionFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getObInstruction();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                ItemMedicationFieldsSection section;
                if (liveData != null) {
                    section = (ItemMedicationFieldsSection) liveData.getValue();
                } else {
                    section = null;
                }
                // Starts the null marker at 1 and clears it once a name is found, which gives the
                // same outcome as the explicit if/else in the other section blocks.
                instructionNameNull = 1;
                updateRegistration(1, section);
                if (section != null) {
                    instructionName = section.getUIDisplayName();
                } else {
                    instructionName = null;
                }
                if (instructionName != null) {
                    instructionNameNull = 0;
                }
                if (instructionFlags != 0L) {
                    dirtyFlags |= instructionNameNull != 0 ? 137438953472L : 68719476736L;
                }
            } else {
                instructionName = null;
                instructionNameNull = 0;
            }
        } else {
            notCompactModeUnboxed = false;
            durationRequired = false;
            instructionNameNull = 0;
            routeNameNull = 0;
            showExtraRow = false;
            dosageUnitNameNull = 0;
            freqNameNull = 0;
            compactMode = false;
            notCompactMode = false;
            requirementNameNull = 0;
            instructionName = null;
            durationCount = null;
            quantity = null;
            dailyDose = null;
            routeName = null;
            dose = null;
            compactModeData = null;
            dosageUnitName = null;
            freqName = null;
            compactModeValue = null;
            requirementName = null;
        }
        Integer themeColor;
        int textColor;
        // 0x8c00400 is full rebind or any UI bit. The singleton is re-registered in slot 10 on
        // each such pass, so its later changes come back through onChangeUi.
        if ((dirtyFlags & 0x8c00400L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(10, ui);
            if ((dirtyFlags & 0x8400400L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            // The text color is read only for bits in 0x8800400. A null UI or a null color unboxes
            // to 0.
            textColor = (dirtyFlags & 0x8800400L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            textColor = 0;
            themeColor = null;
        }
        // All branch bits are at bit 28 or above, outside these masks, so recomputing gives the
        // same value as in the read stage.
        long freqFlags = dirtyFlags & 0x8280180L;
        String freqText;
        if (freqFlags != 0L) {
            // A null display name shows as an empty label. For example, a frequency section with
            // no name sets stockLabel to "" rather than leaving the old text.
            freqText = freqNameNull != 0 ? "" : freqName;
        } else {
            freqText = null;
        }
        long routeFlags = dirtyFlags & 0x9080804L;
        String routeText;
        if (routeFlags != 0L) {
            // A missing route name shows as an empty codeLabel rather than keeping the old text.
            routeText = routeNameNull != 0 ? "" : routeName;
        } else {
            routeText = null;
        }
        // Needed because the extra row can become dirty on bit 0x10 alone, which skips the
        // compact-mode read. For example, if only showExtraRow changes to true, notCompactMode is
        // still its default false, and this re-read fetches the current value; if compact mode is
        // false, notCompactMode becomes true and mboundView5 shows.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                compactModeData = viewModel.getCompactMode();
            }
            updateLiveDataRegistration(13, compactModeData);
            compactMode = ViewDataBinding.safeUnbox(compactModeData != null ? (Boolean) compactModeData.getValue() : compactModeValue);
            notCompactMode = !compactMode;
        }
        long dosageUnitFlags = dirtyFlags & 0xc0a0040L;
        String dosageUnitText;
        if (dosageUnitFlags != 0L) {
            dosageUnitText = dosageUnitNameNull != 0 ? "" : dosageUnitName;
        } else {
            dosageUnitText = null;
        }
        long instructionFlags = dirtyFlags & 0x81c0002L;
        String instructionText;
        if (instructionFlags != 0L) {
            instructionText = instructionNameNull != 0 ? "" : instructionName;
        } else {
            instructionText = null;
        }
        long requirementFlags = dirtyFlags & 0xa098000L;
        String requirementText;
        if (requirementFlags != 0L) {
            requirementText = requirementNameNull != 0 ? "" : requirementName;
        } else {
            requirementText = null;
        }
        long showExtraFlags = dirtyFlags & 0x8082010L;
        // This parses as (showExtraFlags != 0 && showExtraRow) ? notCompactMode : hiddenValue. An
        // extra row that is shown and not compact is visible; a row that is not shown stays hidden
        // whatever the compact mode.
        boolean showExtraVisible = showExtraFlags != 0L && showExtraRow ? notCompactMode : hiddenValue;
        if ((dirtyFlags & 0x8081000L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, quantity);
        }
        // These run only on a full rebind. They attach the four inverse listeners and set the
        // button label from a string resource once per invalidateAll, not on every pass.
        if ((0x8000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(ageInput, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(weightInput, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, fourthTextListener);
            submitButton.setText(getRoot().getResources().getString(R.string.prescription_drug_insert));
        }
        if ((dirtyFlags & 0x8080200L) != 0L) {
            TextViewBindingAdapter.setText(ageInput, durationCount);
        }
        if ((dirtyFlags & 0x8080008L) != 0L) {
            TextViewBindingAdapter.setText(weightInput, dailyDose);
        }
        if ((dirtyFlags & 0x8080020L) != 0L) {
            TextViewBindingAdapter.setText(noteInput, dose);
        }
        // leftLayout and durationLabel both follow durationRequired.
        if ((0x8084000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(leftLayout, durationRequired);
            ViewBindingAdapters.setVisible(durationLabel, durationRequired);
        }
        // The theme color goes to three TextViews through the adapter and to three labels as a
        // background tint. setBackgroundTintList exists only from API 21, so older devices get no
        // tint.
        if ((dirtyFlags & 0x8400400L) != 0L) {
            ViewBindingAdapters.applyThemeColor(mboundView11, themeColor);
            ViewBindingAdapters.applyThemeColor(mboundView7, themeColor);
            ViewBindingAdapters.applyThemeColor(mboundView9, themeColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                titleLabel.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                usageLabel.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                typeLabel.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
        }
        // Compact mode hides mboundView2 and mboundView8 and shows typeLabel, and the reverse
        // applies when compact mode is off.
        if ((0x8082000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisible(mboundView2, notCompactModeUnboxed);
            ViewBindingAdapters.setVisible(mboundView8, notCompactModeUnboxed);
            ViewBindingAdapters.setVisible(typeLabel, compactMode);
        }
        if (showExtraFlags != 0L) {
            ViewBindingAdapters.setVisible(mboundView5, showExtraVisible);
        }
        if ((dirtyFlags & 0x8800400L) != 0L) {
            usageLabel.setTextColor(textColor);
        }
        // The dosage unit name is written to dosageLabel.
        if (dosageUnitFlags != 0L) {
            TextViewBindingAdapter.setText(dosageLabel, dosageUnitText);
        }
        if (requirementFlags != 0L) {
            // The requirement name is written to unitLabel.
            TextViewBindingAdapter.setText(unitLabel, requirementText);
        }
        if (instructionFlags != 0L) {
            // The instruction name is written to routeLabel.
            TextViewBindingAdapter.setText(routeLabel, instructionText);
        }
        if (freqFlags != 0L) {
            // The frequency name is written to stockLabel.
            TextViewBindingAdapter.setText(stockLabel, freqText);
        }
        if (routeFlags != 0L) {
            // The route name is written to codeLabel.
            TextViewBindingAdapter.setText(codeLabel, routeText);
        }
        // Runs the included button's own pending bindings on every pass, whether or not bit 0 was
        // set.
        ViewDataBinding.executeBindingsOn(submitButton);
    }

    /**
     * Slot 3: a new daily-dose value sets 0x8, which the daily-dose read and the weightInput write
     * both test.
     */
    public final boolean onChangeDailyDose(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6: replacing the dosage unit section in its LiveData sets 0x40 and forces a re-read and
     * re-registration of the section.
     */
    public final boolean onChangeObDosageUnit(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17: field 0 sets 0x20000 and field 1648 sets 0x4000000. Both lie in 0xc0a0040, so
     * either change rewrites dosageLabel.
     */
    public final boolean onChangeObDosageUnitValue(ItemMedicationFieldsSection section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        if (fieldId == 1648) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * True while this binding has unhandled bits or the included button has pending bindings of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so only the full-rebind bit 0x8000000 remains. Every mask in
     * executeBindings includes that bit, so the next pass still redoes everything. The included
     * button is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000000L;
        }
        submitButton.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 9: a new duration count sets 0x200 and rewrites ageInput.
     */
    public final boolean onChangeDurationCount(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7: replacing the frequency section sets 0x80, which moves the section registration in
     * slot 8.
     */
    public final boolean onChangeObFreq(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8: field 0 sets 0x100 and field 1648 sets 0x200000, and both refresh stockLabel.
     */
    public final boolean onChangeObFreqValue(ItemMedicationFieldsSection section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 1648) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: a new extra-row value sets 0x10 and re-evaluates mboundView5's visibility.
     */
    public final boolean onChangeShowExtraRow(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5: a new dose value sets 0x20 and rewrites noteInput.
     */
    public final boolean onChangeDose(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16: replacing the requirement section sets 0x10000, which moves the section
     * registration in slot 15.
     */
    public final boolean onChangeObRequirement(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot numbers here must match the first argument of each updateRegistration and
     * updateLiveDataRegistration call in executeBindings. A mismatch would cast the changed object
     * to the wrong type or set the wrong bit. Returning false tells the caller no rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubmitButton((StdBtnDashBinding) object, fieldId);
            case 1:
                return onChangeObInstructionValue((ItemMedicationFieldsSection) object, fieldId);
            case 2:
                return onChangeObRoute((MutableLiveData) object, fieldId);
            case 3:
                return onChangeDailyDose((MutableLiveData) object, fieldId);
            case 4:
                return onChangeShowExtraRow((MutableLiveData) object, fieldId);
            case 5:
                return onChangeDose((MutableLiveData) object, fieldId);
            case 6:
                return onChangeObDosageUnit((MutableLiveData) object, fieldId);
            case 7:
                return onChangeObFreq((MutableLiveData) object, fieldId);
            case 8:
                return onChangeObFreqValue((ItemMedicationFieldsSection) object, fieldId);
            case 9:
                return onChangeDurationCount((MutableLiveData) object, fieldId);
            case 10:
                return onChangeUi((UI) object, fieldId);
            case 11:
                return onChangeObRouteValue((ItemMedicationFieldsSection) object, fieldId);
            case 12:
                return onChangeQuantity((MutableLiveData) object, fieldId);
            case 13:
                return onChangeCompactMode((MutableLiveData) object, fieldId);
            case 14:
                return onChangeDurationRequired((MutableLiveData) object, fieldId);
            case 15:
                return onChangeObRequirementValue((ItemMedicationFieldsSection) object, fieldId);
            case 16:
                return onChangeObRequirement((MutableLiveData) object, fieldId);
            case 17:
                return onChangeObDosageUnitValue((ItemMedicationFieldsSection) object, fieldId);
            case 18:
                return onChangeObInstruction((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 15: field 0 sets 0x8000 and field 1648 sets 0x2000000, and both refresh unitLabel.
     */
    public final boolean onChangeObRequirementValue(ItemMedicationFieldsSection section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        if (fieldId == 1648) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12: a new quantity sets 0x1000 and rewrites nameInput.
     */
    public final boolean onChangeQuantity(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: replacing the route section sets 0x4, which moves the section registration in slot
     * 11.
     */
    public final boolean onChangeObRoute(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11: field 0 sets 0x800 and field 1648 sets 0x1000000, and both refresh codeLabel.
     */
    public final boolean onChangeObRouteValue(ItemMedicationFieldsSection section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 1648) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the owner on to the included button so its LiveData is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        submitButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 1741, the view model, belongs to this layout. Any other id returns false
     * without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (1741 == variableId) {
            setViewModel((ShopChineseMedicationOrderViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 14: a new duration-required value sets 0x4000 and toggles leftLayout and durationLabel.
     */
    public final boolean onChangeDurationRequired(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18: replacing the instruction section sets 0x40000, which moves the section
     * registration in slot 1.
     */
    public final boolean onChangeObInstruction(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: field 0 sets 0x2 and field 1648 sets 0x100000, and both refresh routeLabel.
     */
    public final boolean onChangeObInstructionValue(ItemMedicationFieldsSection section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 1648) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13: a new compact-mode value sets 0x2000. That bit feeds both the compact-mode
     * visibility writes and mboundView5.
     */
    public final boolean onChangeCompactMode(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * The 19 is the number of observer slots, 0 to 18, used by onFieldChange. Each view is cast
     * from its slot in the bindings array, so the casts must agree with the view types in the
     * layout.
     */
    public FragmentCreateChineseMedicationBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 19, (EditText) bindings[10], (EditText) bindings[14], (EditText) bindings[15], (EditText) bindings[17],
                (StdBtnDashBinding) bindings[22], (FrameLayout) bindings[23], (Barrier) bindings[34], (LinearLayout) bindings[13],
                (LinearLayout) bindings[35], (LinearLayout) bindings[36], (RecyclerView) bindings[26], (RecyclerView) bindings[25],
                (EntranceViewPager) bindings[24], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[29],
                (TextView) bindings[12], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[18], (TextView) bindings[27],
                (TextView) bindings[1], (TextView) bindings[21], (TextView) bindings[33], (TextView) bindings[20], (TextView) bindings[32],
                (TextView) bindings[19], (TextView) bindings[31]);
        // Clears the tags the layout used to locate views during mapping, so they do not remain on
        // the views.
        nameInput.setTag(null);
        ageInput.setTag(null);
        weightInput.setTag(null);
        noteInput.setTag(null);
        // Makes the included button a child of this binding so its state and lifecycle follow it.
        setContainedBinding(submitButton);
        leftLayout.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (LinearLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        titleLabel.setTag(null);
        usageLabel.setTag(null);
        dosageLabel.setTag(null);
        durationLabel.setTag(null);
        unitLabel.setTag(null);
        typeLabel.setTag(null);
        routeLabel.setTag(null);
        stockLabel.setTag(null);
        codeLabel.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    /**
     * Each of these setters stores its value without setting a dirty bit or requesting a rebind.
     * executeBindings never reads these fields, so calling them changes no view here.
     */
    public void setStartFor(int startFor) {
        this.mStartFor = startFor;
    }

    public void setDictionaryList(boolean dictionaryList) {
        this.mDictionaryList = dictionaryList;
    }

    public void setHasTemplate(boolean hasTemplate) {
        this.mHasTemplate = hasTemplate;
    }

    /**
     * The String setters store to fields that are separate from the view-model LiveData the
     * EditTexts are bound to.
     */
    public void setQuantity(String quantity) {
        this.mQuantity = quantity;
    }

    public void setDurationCount(String durationCount) {
        this.mDurationCount = durationCount;
    }

    public void setDailyDose(String dailyDose) {
        this.mDailyDose = dailyDose;
    }

    /**
     * The section setters store the section only; no observer is registered on it, unlike the
     * sections read from the view model.
     */
    public void setDosage(com.module.data.model.prescription.ItemMedicationFieldsSection dosage) {
        this.mDosage = dosage;
    }

    public void setDose(String dose) {
        this.mDose = dose;
    }

    public void setDoseUnit(com.module.data.model.prescription.ItemMedicationFieldsSection doseUnit) {
        this.mDoseUnit = doseUnit;
    }

    public void setRoute(com.module.data.model.prescription.ItemMedicationFieldsSection route) {
        this.mRoute = route;
    }

    public void setFrequency(com.module.data.model.prescription.ItemMedicationFieldsSection frequency) {
        this.mFrequency = frequency;
    }

    public void setRequirement(com.module.data.model.prescription.ItemMedicationFieldsSection requirement) {
        this.mRequirement = requirement;
    }
}
