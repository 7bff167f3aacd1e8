/*
 * Binds the shop prescription layout to a CreateShopMedicationViewModel through a dirty-bit
 * scheme. Setting the view model, a change in an observed LiveData value, the UI singleton or the
 * selected shop, or a radio button toggling each ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the values whose mask is
 * hit, registers observers on what it read, and writes only the affected views before running the
 * two included bindings. Bits up to 0x8000 mark sources, while higher bits record which branch a
 * condition took during that pass.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.prescription.shop.ItemHealthShop;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateShopMedicationViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

/**
 * Source bits of mDirtyFlags: 0x1 show shop, 0x2 selected shop LiveData, 0x4 shop count, 0x8
 * ordering tips, 0x10 selected shop object, 0x20 medication list, 0x40 UI singleton, 0x80 send by
 * shop, 0x100 and 0x200 the included layouts, 0x400 view model, 0x800 and 0x1000 single properties
 * of the shop and the UI, 0x2000 and 0x4000 radio button two and one, and 0x8000 invalidateAll.
 */
public class FragmentCreatePrescriptionForShopBindingImpl extends FragmentCreatePrescriptionForShopBinding {

    /**
     * Thirteen slots for mapBindings: indices 0 to 9 are views tagged in the layout, 10 and 11 are
     * the included layouts, and 12 is the radio group found by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView9;
    /**
     * Two-way hook: when radioButtonOne's checked state changes, it marks bit 0x4000 and schedules
     * a rebind so the button's tint and text colour follow the new state. The lock matches the one
     * every other write to mDirtyFlags takes.
     */
    public androidx.databinding.InverseBindingListener radioButtonOneCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentCreatePrescriptionForShopBindingImpl.this) {
                FragmentCreatePrescriptionForShopBindingImpl.addDirtyFlags(FragmentCreatePrescriptionForShopBindingImpl.this,
                        16384L);
            }
            FragmentCreatePrescriptionForShopBindingImpl.requestRebindForRadioButtonOne(FragmentCreatePrescriptionForShopBindingImpl.this);
        }
    };
    /**
     * Same as the listener above, for radioButtonTwo, using bit 0x2000.
     */
    public androidx.databinding.InverseBindingListener radioButtonTwoCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentCreatePrescriptionForShopBindingImpl.this) {
                FragmentCreatePrescriptionForShopBindingImpl.addDirtyFlags(FragmentCreatePrescriptionForShopBindingImpl.this,
                        8192L);
            }
            FragmentCreatePrescriptionForShopBindingImpl.requestRebindForRadioButtonTwo(FragmentCreatePrescriptionForShopBindingImpl.this);
        }
    };

    static {
        // The root, slot 0, includes layout_add_diagnosis and layout_add_medication, whose
        // bindings land in slots 10 and 11.
        sIncludes.setIncludes(0, new String[]{"layout_add_diagnosis", "layout_add_medication"}, new int[]{10, 11},
                new int[]{R.layout.layout_add_diagnosis, R.layout.layout_add_medication});
        sViewsWithIds = new SparseIntArray();
        // The radio group has an id but no binding expression, so it is mapped by id into slot 12.
        sViewsWithIds.put(R.id.radiaGroupType, 12);
    }

    /**
     * Maps the inflated tree into the 13-slot array once and hands the array to the main
     * constructor.
     */
    public FragmentCreatePrescriptionForShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentCreatePrescriptionForShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, one for each case in onFieldChange. Slot 4
        // becomes radioButtonOne and slot 3 becomes radioButtonTwo.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[7]
            , (com.aldenex.medical.provider.databinding.LayoutAddDiagnosisBinding) bindings[10]
            , (com.aldenex.medical.provider.databinding.LayoutAddMedicationBinding) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.frameLayout.setTag(null);
        // Registers the included bindings as children of this one, so they share its lifecycle and
        // pending-binding checks.
        setContainedBinding(this.diagnosisLayout);
        setContainedBinding(this.medicationLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x8000 before the first pass.
        invalidateAll();
    }

    /**
     * Not synchronized itself; both inverse listeners call it while holding the binding's lock.
     */
    public static long addDirtyFlags(FragmentCreatePrescriptionForShopBindingImpl impl, long flags) {
        return impl.mDirtyFlags = flags | impl.mDirtyFlags;
    }

    /**
     * Both helpers only wrap requestRebind so the anonymous listeners can reach it.
     */
    public static void requestRebindForRadioButtonOne(FragmentCreatePrescriptionForShopBindingImpl impl) {
        impl.requestRebind();
    }

    public static void requestRebindForRadioButtonTwo(FragmentCreatePrescriptionForShopBindingImpl impl) {
        impl.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8000 is in every source mask that executeBindings
                // tests, so it forces a full pass and makes any other pending bits redundant.
                mDirtyFlags = 0x8000L;
        }
        // Included bindings are invalidated too, so they redraw on the same pass.
        diagnosisLayout.invalidateAll();
        medicationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (diagnosisLayout.hasPendingBindings()) {
            return true;
        }
        if (medicationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1698 is the generated binding id of the view model variable
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.medical_order.medication.view_model.CreateShopMedicationViewModel) variable);
        }
        else {
            // Any other id is not handled here, and returning false tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.medical_order.medication.view_model.CreateShopMedicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask that calls a view model getter, so replacing the model
            // re-reads all of its LiveData and re-registers the observers on the new instances.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe only while a lifecycle owner is set; passing the owner to
        // both included bindings lets their LiveData work too.
        super.setLifecycleOwner(lifecycleOwner);
        diagnosisLayout.setLifecycleOwner(lifecycleOwner);
        medicationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object changes, with the local slot it was registered under;
        // returning true makes the base class schedule a rebind. Slots 0 to 3, 5 and 7 are view
        // model LiveData, 4 is the selected shop object, 6 is the UI singleton, and 8 and 9 are
        // the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowShop((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedShop((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShopCount((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelOrderingTips((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedShopValue((ItemHealthShop) object, fieldId);
            case 5 :
                return onChangeViewModelMedicationList((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeUi((UI) object, fieldId);
            case 7 :
                return onChangeViewModelSendByShop((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeDiagnosisLayout((LayoutAddDiagnosisBinding) object, fieldId);
            case 9 :
                return onChangeMedicationLayout((LayoutAddMedicationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowShop(MutableLiveData data, int fieldId) {
        // A LiveData change arrives with field id 0, and the handler only sets its source bit; the
        // same pattern repeats for each LiveData slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedShop(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShopCount(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOrderingTips(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedShopValue(ItemHealthShop shop, int fieldId) {
        // Field id 0 means the whole shop object changed (bit 0x10), while id 345 names one
        // property and sets 0x800. Both bits are in mask 0x8c12, so either one re-reads the
        // display name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMedicationList(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI ui, int fieldId) {
        // Id 0 sets 0x40 and id 159 sets 0x1000. Both bits are in 0x9040, 0xb040 and 0xd040, so
        // either one refreshes the title colours and both radio tints.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSendByShop(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiagnosisLayout(LayoutAddDiagnosisBinding binding, int fieldId) {
        // Bits 0x100 and 0x200 only need to cause a rebind; the pass ends by running
        // executeBindingsOn on both children, which is where their changes are drawn.
        switch (fieldId)  {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMedicationLayout(LayoutAddMedicationBinding binding, int fieldId) {
        switch (fieldId)  {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a change that arrives while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once per pass; every getter call below is guarded against a null model, which
        // yields the defaults false, null or 0.
        CreateShopMedicationViewModel viewModel = mViewModel;
        // 0xb040 combines invalidate 0x8000, radio two 0x2000, UI property 0x1000 and UI 0x40; any
        // of these means radio two's tint must be recomputed.
        long radioButtonTwoFlags = dirtyFlags & 0xb040L;
        boolean radioButtonTwoChecked;
        int radioButtonTwoTextColor;
        if (radioButtonTwoFlags != 0L) {
            radioButtonTwoChecked = radioButtonTwo.isChecked();
            if (radioButtonTwoFlags != 0L) {
                // Records the checked state as a branch bit, 0x80000 when checked and 0x40000 when
                // not; 0x80000 later decides whether the theme colour must be fetched.
                dirtyFlags |= radioButtonTwoChecked ? 524288L : 262144L;
            }
            // The text colour depends only on the checked state, so it is recomputed for 0xa000
            // (invalidate or a toggle of radio two) but not for a UI change.
            if ((dirtyFlags & 0xa000L) != 0L) {
                dirtyFlags |= radioButtonTwoChecked ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xa000L) != 0L) {
                radioButtonTwoTextColor = getColorFromResource(radioButtonTwo,
                        radioButtonTwoChecked ? R.color.std_white : R.color.std_text_color_black_2B);
            } else {
                radioButtonTwoTextColor = 0;
            }
        } else {
            radioButtonTwoTextColor = 0;
            radioButtonTwoChecked = false;
        }
        // Same scheme for radio one, using masks 0xd040 and 0xc000; its checked branch bit is
        // 0x20000.
        long radioButtonOneFlags = dirtyFlags & 0xd040L;
        boolean radioButtonOneChecked;
        int radioButtonOneTextColor;
        if (radioButtonOneFlags != 0L) {
            radioButtonOneChecked = radioButtonOne.isChecked();
            if (radioButtonOneFlags != 0L) {
                dirtyFlags |= radioButtonOneChecked ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                dirtyFlags |= radioButtonOneChecked ? 2147483648L : 1073741824L;
            }
            radioButtonOneTextColor = (dirtyFlags & 0xc000L) != 0L
                    ? getColorFromResource(radioButtonOne,
                    radioButtonOneChecked ? R.color.std_white : R.color.std_text_color_black_2B) : 0;
        } else {
            radioButtonOneChecked = false;
            radioButtonOneTextColor = 0;
        }
        Integer themeColor;
        // Fetches the theme colour for the title texts on invalidate or a UI change. It registers
        // the singleton as local field 6 so later changes reach onChangeUi.
        if ((dirtyFlags & 0x9040L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(6, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        Boolean sendByShopValue;
        boolean sendByShopNotNull;
        boolean showShop;
        boolean displayNameNull;
        boolean canAddMedication;
        String orderingTips;
        boolean shopSelectable;
        String displayName;
        // 0x8cbf is the union of every view-model-derived mask below; if none is hit, all those
        // values keep their defaults.
        if ((dirtyFlags & 0x8cbfL) != 0L) {
            if ((dirtyFlags & 0x8401L) != 0L) {
                LiveData showShopData;
                if (viewModel != null) {
                    showShopData = viewModel.getShowShop();
                } else {
                    showShopData = null;
                }
                updateLiveDataRegistration(0, showShopData);
                // safeUnbox turns a missing or null value into false, so mboundView1 stays hidden
                // until showShop holds true.
                showShop = safeUnbox(showShopData != null ? (Boolean) showShopData.getValue() : null);
            } else {
                showShop = false;
            }
            long selectedShopFlags = dirtyFlags & 0x8c12L;
            if (selectedShopFlags != 0L) {
                LiveData selectedShopData;
                if (viewModel != null) {
                    selectedShopData = viewModel.getSelectedShop();
                } else {
                    selectedShopData = null;
                }
                updateLiveDataRegistration(1, selectedShopData);
                ItemHealthShop selectedShop;
                if (selectedShopData != null) {
                    selectedShop = (ItemHealthShop) selectedShopData.getValue();
                } else {
                    selectedShop = null;
                }
                updateRegistration(4, selectedShop);
                if (selectedShop != null) {
                    displayName = selectedShop.getDisplayName();
                } else {
                    displayName = null;
                }
                displayNameNull = displayName == null;
                if (selectedShopFlags != 0L) {
                    // Branch bit 0x800000 marks a null name and 0x400000 a present one; only the
                    // local flag is used afterwards.
                    dirtyFlags |= displayNameNull ? 8388608L : 4194304L;
                }
            } else {
                displayName = null;
                displayNameNull = false;
            }
            if ((dirtyFlags & 0x8404L) != 0L) {
                LiveData shopCountData;
                if (viewModel != null) {
                    shopCountData = viewModel.getShopCount();
                } else {
                    shopCountData = null;
                }
                updateLiveDataRegistration(2, shopCountData);
                // The frame is clickable unless exactly one shop is available. A count of 1 gives
                // false, while 0, 2 or a null value (unboxed to 0) give true.
                shopSelectable = safeUnbox(shopCountData != null ? (Integer) shopCountData.getValue() : null) != 1;
            } else {
                shopSelectable = false;
            }
            if ((dirtyFlags & 0x8408L) != 0L) {
                LiveData orderingTipsData;
                if (viewModel != null) {
                    orderingTipsData = viewModel.getOrderingTips();
                } else {
                    orderingTipsData = null;
                }
                updateLiveDataRegistration(3, orderingTipsData);
                if (orderingTipsData != null) {
                    orderingTips = (String) orderingTipsData.getValue();
                } else {
                    orderingTips = null;
                }
            } else {
                orderingTips = null;
            }
            if ((dirtyFlags & 0x8420L) != 0L) {
                LiveData medicationListData;
                if (viewModel != null) {
                    medicationListData = viewModel.getPharmacyList(); // the form's orders
                } else {
                    medicationListData = null;
                }
                updateLiveDataRegistration(5, medicationListData);
                List medicationList;
                if (medicationListData != null) {
                    medicationList = (List) medicationListData.getValue();
                } else {
                    medicationList = null;
                }
                // Adding stays possible while the list is null or has fewer than five entries:
                // size 4 gives true, size 5 gives false.
                canAddMedication = medicationList == null || medicationList.size() < 5;
            } else {
                canAddMedication = false;
            }
            long sendByShopFlags = dirtyFlags & 0x8480L;
            if (sendByShopFlags != 0L) {
                LiveData sendByShopData;
                if (viewModel != null) {
                    sendByShopData = viewModel.getSendByShop();
                } else {
                    sendByShopData = null;
                }
                updateLiveDataRegistration(7, sendByShopData);
                if (sendByShopData != null) {
                    sendByShopValue = (Boolean) sendByShopData.getValue();
                } else {
                    sendByShopValue = null;
                }
                sendByShopNotNull = sendByShopValue != null;
                if (sendByShopFlags != 0L) {
                    // A non-null value sets bits 0x8000000 and 0x2000000, and a null value sets
                    // 0x4000000 and 0x1000000; 0x8000000 later gates the template title.
                    dirtyFlags |= sendByShopNotNull ? 167772160L : 83886080L;
                }
            } else {
                sendByShopValue = null;
                sendByShopNotNull = false;
            }
        } else {
            sendByShopValue = null;
            sendByShopNotNull = false;
            shopSelectable = false;
            orderingTips = null;
            displayName = null;
            canAddMedication = false;
            displayNameNull = false;
            showShop = false;
        }
        if ((dirtyFlags & 0x8c12L) != 0L) {
            // Replaces a null name with an empty string before it reaches nameText; outside mask
            // 0x8c12 the name is not written at all.
            if (displayNameNull) {
                displayName = "";
            }
        } else {
            displayName = null;
        }
        long sendByShopDirty = dirtyFlags & 0x8480L;
        boolean sendByShopVisible;
        if (sendByShopDirty != 0L) {
            // The send-by-shop container is shown only for a non-null true value; null and false
            // both hide it.
            sendByShopVisible = sendByShopNotNull ? sendByShopValue.booleanValue() : false;
        } else {
            sendByShopVisible = false;
        }
        // 0xa0000 is the checked branch of either radio button. A toggle alone (bit 0x4000 or
        // 0x2000) does not hit 0x9040, so the theme colour for the checked button's tint is
        // fetched here. Example: turning on only radio one sets 0x4000, then 0x20000, and this
        // block runs.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(6, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
        }
        boolean showTemplateTitle;
        // The branch bit is set only when sendByShop is non-null, and the title is shown when that
        // value is false.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            showTemplateTitle = !safeUnbox(sendByShopValue);
        } else {
            showTemplateTitle = false;
        }
        // A checked button is tinted with the theme colour (a null colour unboxes to 0), an
        // unchecked one with the page background colour.
        Integer radioButtonOneTint = (dirtyFlags & 0xd040L) != 0L
                ? Integer.valueOf(radioButtonOneChecked ? safeUnbox(themeColor)
                : getColorFromResource(radioButtonOne, R.color.common_content_fragment_bg)) : null;
        Integer radioButtonTwoTint = (dirtyFlags & 0xb040L) != 0L
                ? Integer.valueOf(radioButtonTwoChecked ? safeUnbox(themeColor)
                : getColorFromResource(radioButtonTwo, R.color.common_content_fragment_bg)) : null;
        String medicationTitle;
        if (sendByShopDirty != 0L) {
            // Trace: false sets 0x8000000, makes showTemplateTitle true and gives the western
            // template string as title. True gives an empty title and a visible container. Null
            // gives an empty title and a hidden container.
            if (!sendByShopNotNull) {
                showTemplateTitle = false;
            }
            if (sendByShopDirty != 0L) {
                dirtyFlags |= showTemplateTitle ? 536870912L : 268435456L;
            }
            medicationTitle = showTemplateTitle
                    ? getRoot().getResources().getString(R.string.western_template_title) : "";
        } else {
            medicationTitle = null;
        }
        if ((dirtyFlags & 0x8404L) != 0L) {
            // Views are written only when their source bits are dirty; the image beside the frame
            // is visible exactly when the frame is clickable.
            this.frameLayout.setClickable(shopSelectable);
            ViewBindingAdapters.setVisible(this.mboundView9, shopSelectable);
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            // Runs only after invalidateAll, so the diagnosis action text and the checked
            // listeners are set once instead of on every change.
            this.diagnosisLayout.setActionText(getRoot().getResources().getString(R.string.diagnosis_edit));
            this.diagnosisLayout.setShowAction(true);
            CompoundButtonBindingAdapter.setListeners(this.radioButtonOne, null, radioButtonOneCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.radioButtonTwo, null, radioButtonTwoCheckedListener);
        }
        if ((dirtyFlags & 0x8408L) != 0L) {
            this.medicationLayout.setTips(orderingTips);
        }
        if ((dirtyFlags & 0x8480L) != 0L) {
            this.medicationLayout.setTitle(medicationTitle);
            ViewBindingAdapters.setVisible(this.mboundView5, sendByShopVisible);
        }
        if ((dirtyFlags & 0x8420L) != 0L) {
            this.medicationLayout.setCanAdd(canAddMedication);
        }
        if ((dirtyFlags & 0x8401L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView1, showShop);
        }
        if ((dirtyFlags & 0x9040L) != 0L) {
            ViewBindingAdapters.setTextColor(this.titleText, themeColor);
            ViewBindingAdapters.setTextColor(this.subtitleText, themeColor);
        }
        // setBackgroundTintList exists from API 21, hence the SDK check; on older builds the tint
        // is skipped.
        if ((dirtyFlags & 0xd040L) != 0L && getBuildSdkInt() >= 21) {
            this.radioButtonOne.setBackgroundTintList(Converters.convertColorToColorStateList(radioButtonOneTint));
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            this.radioButtonOne.setTextColor(radioButtonOneTextColor);
        }
        if ((dirtyFlags & 0xb040L) != 0L && getBuildSdkInt() >= 21) {
            this.radioButtonTwo.setBackgroundTintList(Converters.convertColorToColorStateList(radioButtonTwoTint));
        }
        if ((dirtyFlags & 0xa000L) != 0L) {
            this.radioButtonTwo.setTextColor(radioButtonTwoTextColor);
        }
        if ((dirtyFlags & 0x8c12L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
            // Included bindings run last, after this pass has pushed tips, title and the can-add
            // flag into the medication binding.
            executeBindingsOn(diagnosisLayout);
            executeBindingsOn(medicationLayout);
    }
    // bits of the bindings that still have to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * These setters only assign the field; they set no dirty bit, notify no property change and
     * request no rebind.
     */
    public void setChineseEnabled(boolean chineseEnabled) {
        this.mChineseEnabled = chineseEnabled;
    }

    public void setWesternChecked(boolean westernChecked) {
        this.mWesternChecked = westernChecked;
    }

    public void setShop(com.module.data.model.prescription.shop.ItemHealthShop shop) {
        this.mShop = shop;
    }

    public void setMedicationCount(int medicationCount) {
        this.mMedicationCount = medicationCount;
    }

    public void setChineseChecked(boolean chineseChecked) {
        this.mChineseChecked = chineseChecked;
    }

    public void setShopCount(int shopCount) {
        this.mShopCount = shopCount;
    }

    public void setMobileCode(String mobileCode) {
        this.mMobileCode = mobileCode;
    }
}
