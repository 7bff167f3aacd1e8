/*
 * Binds a registration form's views to a RegisterViewModel, copying its LiveData values into text
 * fields, two gender radio buttons, two section visibilities and a name EditText, and pushing
 * edits of that EditText back into the view model. Observer callbacks and setters only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the properties whose masks match, and writes only the matching views. A UI singleton
 * supplies a theme color for the title background, one tinted text view and the selected gender
 * button. An included std_btn_dash binding, held as submitButton, is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyachi.stepview.HorizontalStepView;
import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.data.common.UI;
import com.module.data.model.department.ItemDepartmentNode;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.account.register.RegisterViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Views are written only from executeBindings. Each object observed through a registration slot
 * owns one bit in mDirtyFlags, so a change marks only the views that depend on it.
 */
@SuppressWarnings("unchecked")
public class FragmentRegisterBaseInfoBindingImpl extends FragmentRegisterBaseInfoBinding {

    /**
     * Describes the layout included inside binding slot 1, the mboundView1 container. Its
     * std_btn_dash layout becomes binding slot 19, which the constructor casts to
     * StdBtnDashBinding and stores as submitButton.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 20 through 34. These views get no bound expressions in
     * executeBindings and are only handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the length of the bindings array that mapBindings fills, slots 0 through 34, and
        // must agree with the highest slot used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"std_btn_dash"},
            new int[] {19},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_view, 20);
        sViewsWithIds.put(R.id.tv_name_text, 21);
        sViewsWithIds.put(R.id.tv_gender_text, 22);
        sViewsWithIds.put(R.id.radio_group, 23);
        sViewsWithIds.put(R.id.tv_organize_text, 24);
        sViewsWithIds.put(R.id.tv_city_text, 25);
        sViewsWithIds.put(R.id.tv_hospital_text, 26);
        sViewsWithIds.put(R.id.tv_department_text, 27);
        sViewsWithIds.put(R.id.tv_sub_department_text, 28);
        sViewsWithIds.put(R.id.tv_license_type_text, 29);
        sViewsWithIds.put(R.id.tv_academic_rank_text, 30);
        sViewsWithIds.put(R.id.tv_health_state_text, 31);
        sViewsWithIds.put(R.id.tv_marital_status_text, 32);
        sViewsWithIds.put(R.id.tv_education_level_text, 33);
        sViewsWithIds.put(R.id.rv_work_experience, 34);
    }

    // Writes the edited name back into the view model (two-way binding)
    public InverseBindingListener etNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached it as nameEdit's watcher.
            // The text reaches getName() only when both the view model and that LiveData are
            // non-null; otherwise the edit is dropped.
            String textString = TextViewBindingAdapter.getTextString(nameEdit);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // Setting the value notifies the name observer in slot 16, which marks bit
                    // 0x10000 and schedules a rebind that writes the same text back into nameEdit.
                    viewModelName.setValue(textString);
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x40000 match observer slots 0 through 18 in onFieldChange. 0x80000 marks a
     * new view model, 0x100000 a field-159 change on UI, and 0x200000 a full invalidate. The field
     * starts as -1, every bit set, but the constructor's invalidateAll overwrites it with 0x200000
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Container of the included std_btn_dash layout.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Tinted with the UI theme color whenever the theme color is re-read.
     */
    @NonNull
    public final AppCompatTextView mboundView17;
    /**
     * Shown or hidden from detailVisible, always together with mboundView8.
     */
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView8;

    /**
     * Used at inflation. mapBindings walks root and gathers 35 views into an array, placing them
     * by binding tag, by the sIncludes entry and by the sViewsWithIds ids, then passes that array
     * to the other constructor.
     */
    public FragmentRegisterBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed first is the number of observer slots, 0 through 18, that the base class
        // reserves for updateRegistration and updateLiveDataRegistration. Each cast hands a view
        // to a named superclass field, so every array index must match the layout.
        super(bindingComponent, root, 19
            , (TextView) bindings[18]
            , (EditText) bindings[2]
            , (RadioGroup) bindings[23]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RecyclerView) bindings[34]
            , (HorizontalStepView) bindings[20]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[30]
            , (StdBtnDashBinding) bindings[19]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[25]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[27]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[33]
            , (TextView) bindings[22]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[31]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[26]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[29]
            , (AppCompatTextView) bindings[15]
            , (TextView) bindings[32]
            , (TextView) bindings[21]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[24]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[28]
            );
        // Each bound view's tag is set to null once the view is stored in a field, because the tag
        // was only needed by mapBindings to find it.
        this.titleText.setTag(null);
        this.nameEdit.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.maleButton.setTag(null);
        this.femaleButton.setTag(null);
        this.backText.setTag(null);
        // Registers submitButton as a child so it is rebound and unbound together with this binding.
        setContainedBinding(this.submitButton);
        this.label1.setTag(null);
        this.label3.setTag(null);
        this.label5.setTag(null);
        this.label8.setTag(null);
        this.label10.setTag(null);
        this.label12.setTag(null);
        this.label14.setTag(null);
        this.label17.setTag(null);
        this.label19.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass. No view shows view model data until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x200000, a bit included in every property mask in
     * executeBindings. The next pass therefore re-reads every property and also re-attaches the
     * name watcher and the submit button text. The included binding is invalidated first, then a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        submitButton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included submitButton binding still has
     * dirty bits. The lock is the same one every writer of mDirtyFlags takes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1698 is accepted and routed to setViewModel. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (1698 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Bit 0x80000 is part of every view model property mask, so the next pass fetches every
        // LiveData from the new instance and re-registers each slot on it. A null view model is
        // accepted: every property then reads as null, text labels become empty strings and both
        // gender buttons are unchecked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells anything observing this binding that variable 1698 has a new value.
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.submitButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an object in a registration slot reports a change.
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. A handler that returns true makes the
        // base class request a rebind; an unknown slot or unhandled field id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onSubDepartmentNodeValueChanged((ItemDepartmentNode) object, fieldId);
            case 1 :
                return onOrganizeNodeValueChanged((ItemDepartmentNode) object, fieldId);
            case 2 :
                return onDepartmentNodeValueChanged((ItemDepartmentNode) object, fieldId);
            case 3 :
                return onLicenseTypeChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onOrganizeNodeChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onUiChanged((UI) object, fieldId);
            case 6 :
                return onDepartmentNodeChanged((MutableLiveData) object, fieldId);
            case 7 :
                return onSubDepartmentNodeChanged((MutableLiveData) object, fieldId);
            case 8 :
                return onHospitalNodeChanged((MutableLiveData) object, fieldId);
            case 9 :
                return onHospitalNodeValueChanged((ItemDepartmentNode) object, fieldId);
            case 10 :
                return onHealthStateChanged((MutableLiveData) object, fieldId);
            case 11 :
                return onEducationLevelChanged((MutableLiveData) object, fieldId);
            case 12 :
                return onTitleTextChanged((StdBtnDashBinding) object, fieldId);
            case 13 :
                return onGenderChanged((MutableLiveData) object, fieldId);
            case 14 :
                return onAcademicRankChanged((MutableLiveData) object, fieldId);
            case 15 :
                return onDetailVisibleChanged((MutableLiveData) object, fieldId);
            case 16 :
                return onNameChanged((MutableLiveData) object, fieldId);
            case 17 :
                return onCityChanged((MutableLiveData) object, fieldId);
            case 18 :
                return onMaritalStatusChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 observes the node object held inside subDepartmentNode. A change the node itself
     * reports marks 0x1, which the sub-department mask 0x280081 shares with the LiveData bit 0x80.
     */
    public final boolean onSubDepartmentNodeValueChanged(ItemDepartmentNode ViewModelSubDepartmentNodeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observes the organization node itself. Its bit 0x2 sits in the organization mask
     * 0x280012 next to the LiveData bit 0x10.
     */
    public final boolean onOrganizeNodeValueChanged(ItemDepartmentNode ViewModelOrganizeNodeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes the department node itself. Its bit 0x4 sits in the department mask 0x280044
     * with the LiveData bit 0x40.
     */
    public final boolean onDepartmentNodeValueChanged(ItemDepartmentNode ViewModelDepartmentNodeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the license type LiveData. Its bit 0x8 completes the mask 0x280008 that refreshes
     * label12.
     */
    public final boolean onLicenseTypeChanged(MutableLiveData ViewModelLicenseType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the organization LiveData. Bit 0x10 makes the next pass fetch the current node and
     * move slot 1 onto it.
     */
    public final boolean onOrganizeNodeChanged(MutableLiveData ViewModelOrganizeNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes the UI singleton. BR._all marks 0x20 and field 159 marks 0x100000. Both bits
     * are in 0x300020, which re-reads the theme color, and in the gender mask 0x382020, which
     * re-tints the gender buttons.
     */
    private boolean onUiChanged(UI ViewModelUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the department LiveData. Bit 0x40 makes the next pass fetch the current node and
     * move slot 2 onto it.
     */
    public final boolean onDepartmentNodeChanged(MutableLiveData ViewModelDepartmentNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the sub-department LiveData. Bit 0x80 makes the next pass fetch the current node
     * and move slot 0 onto it.
     */
    public final boolean onSubDepartmentNodeChanged(MutableLiveData ViewModelSubDepartmentNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the hospital LiveData. Bit 0x100 joins bit 0x200 from slot 9 in the hospital mask
     * 0x280300.
     */
    public final boolean onHospitalNodeChanged(MutableLiveData ViewModelHospitalNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 observes the hospital node itself, so changes inside the current node refresh label10
     * even when the LiveData still holds that node.
     */
    public final boolean onHospitalNodeValueChanged(ItemDepartmentNode ViewModelHospitalNodeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the health state LiveData. Its bit 0x400 is in the mask 0x280400 for label8.
     */
    public final boolean onHealthStateChanged(MutableLiveData ViewModelHealthState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the education level LiveData. Its bit 0x800 is in the mask 0x280800 for label5.
     */
    public final boolean onEducationLevelChanged(MutableLiveData ViewModelEducationLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is the only bit below 0x200000 left out of the 0x3fefff mask. On its own it skips
     * every view model read, and the pass does little more than run the included binding.
     */
    private boolean onTitleTextChanged(StdBtnDashBinding TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is the gender LiveData. Bit 0x2000 is in both gender masks, 0x382020 for tints and
     * 0x282000 for checked state and icons.
     */
    public final boolean onGenderChanged(MutableLiveData ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the academic rank LiveData. Its bit 0x4000 is in the mask 0x284000 that writes
     * backText.
     */
    public final boolean onAcademicRankChanged(MutableLiveData ViewModelAcademicRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is the detailVisible LiveData. Its bit 0x8000 is in the mask 0x288000 that sets both
     * sections' visibility.
     */
    public final boolean onDetailVisibleChanged(MutableLiveData ViewModelDetailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the name LiveData. Bit 0x10000 is in the mask 0x290000 that writes nameEdit; the
     * inverse listener's setValue also lands here.
     */
    public final boolean onNameChanged(MutableLiveData ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the city LiveData. Its bit 0x20000 is in the mask 0x2a0000 for label1.
     */
    public final boolean onCityChanged(MutableLiveData ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is the marital status LiveData. Its bit 0x40000 is in the mask 0x2c0000 for label14.
     */
    public final boolean onMaritalStatusChanged(MutableLiveData ViewModelMaritalStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each property whose mask meets the dirty bits, fetches the LiveData from the view model,
     * moves its observer slot onto it and reads the value. Null texts then become empty strings,
     * tints and icons are chosen, and only the views whose masks matched are written. Bits set
     * while the pass runs remain in mDirtyFlags for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying then zeroing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so every property in this pass comes from the
        // same instance even if setViewModel runs meanwhile.
        RegisterViewModel viewModel = mViewModel;
        Integer uiThemeColor;
        // 0x300020 covers a full invalidate, UI field 159 and the UI object itself. A new view
        // model alone does not re-read the theme color, since the color does not come from the
        // view model.
        if ((dirtyFlags & 0x300020L) != 0L) {
            // read UI.getInstance().getThemeColor()
            UI ui = UI.getInstance();
            // Registering slot 5 on each read keeps the singleton observed, so its later changes
            // reach onUiChanged.
            updateRegistration(5, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            } else {
                uiThemeColor = null;
            }
        } else {
            uiThemeColor = null;
        }
        boolean licenseTypeIsNull;
        boolean organizeNameIsNull;
        boolean departmentNameIsNull;
        boolean subDepartmentNameIsNull;
        boolean healthStateIsNull;
        String healthStateValue;
        boolean educationLevelIsNull;
        String educationLevelValue;
        boolean academicRankIsNull;
        String academicRankValue;
        String hospitalName;
        String cityValue;
        boolean maritalStatusIsNull;
        String maritalStatusValue;
        boolean hospitalNameIsNull;
        Drawable rbMaleDrawable;
        String subDepartmentName;
        boolean genderIsMale;
        boolean genderIsFemale;
        String nameValue;
        boolean cityIsNull;
        String organizeName;
        Drawable rbFemaleDrawable;
        boolean detailVisible;
        String departmentName;
        String licenseTypeValue;
        // 0x3fefff is every bit up to 0x200000 except 0x1000. A change reported only through slot
        // 12 therefore skips all view model reads and falls to the else branch, which nulls every
        // local.
        if ((dirtyFlags & 0x3fefffL) != 0L) {
            // 0x280008 joins a full invalidate, a new view model and the license type LiveData in
            // slot 3. Every property below follows the same pattern with its own slot bits.
            long licenseTypeDirty = dirtyFlags & 0x280008L;
            if (licenseTypeDirty != 0L) {
                // read viewModel.licenseType.value
                LiveData viewModelLicenseType;
                if (viewModel != null) {
                    viewModelLicenseType = viewModel.getLicenseType();
                } else {
                    viewModelLicenseType = null;
                }
                // Re-registering slot 3 with the LiveData just fetched moves the observer onto it.
                // With a null LiveData the slot observes nothing until a later pass.
                updateLiveDataRegistration(3, viewModelLicenseType);
                if (viewModelLicenseType != null) {
                    licenseTypeValue = (String) viewModelLicenseType.getValue();
                } else {
                    licenseTypeValue = null;
                }
                licenseTypeIsNull = licenseTypeValue == null;
                if (licenseTypeDirty != 0L) {
                    // The large constants are single bits above 0x200000 that record which branch
                    // the null test took. For example, 34359738368 is 1 shifted left 35 for a null
                    // value and 17179869184 is 1 shifted left 34 for a non-null one. They live
                    // only in this local and never reach mDirtyFlags.
                    dirtyFlags |= licenseTypeIsNull ? 34359738368L : 17179869184L;
                }
            } else {
                licenseTypeIsNull = false;
                licenseTypeValue = null;
            }
            // The organization name depends on both the LiveData in slot 4 (bit 0x10) and the node
            // inside it in slot 1 (bit 0x2). Replacing the node and changing the current node's
            // contents both refresh label17.
            long organizeDirty = dirtyFlags & 0x280012L;
            if (organizeDirty != 0L) {
                // read viewModel.organizeNode.value.name
                LiveData viewModelOrganizeNode;
                if (viewModel != null) {
                    viewModelOrganizeNode = viewModel.getOrganizeNode();
                } else {
                    viewModelOrganizeNode = null;
                }
                updateLiveDataRegistration(4, viewModelOrganizeNode);
                ItemDepartmentNode organizeNode;
                if (viewModelOrganizeNode != null) {
                    organizeNode = (ItemDepartmentNode) viewModelOrganizeNode.getValue();
                } else {
                    organizeNode = null;
                }
                // The current node is observed itself, so a change it reports marks 0x2 even when
                // the LiveData still holds the same node.
                updateRegistration(1, organizeNode);
                if (organizeNode != null) {
                    organizeName = organizeNode.getName();
                } else {
                    organizeName = null;
                }
                // The name counts as null when the LiveData, its node or the node's name is null,
                // and each case later shows an empty string.
                organizeNameIsNull = organizeName == null;
                if (organizeDirty != 0L) {
                    dirtyFlags |= organizeNameIsNull ? 8796093022208L : 4398046511104L;
                }
            } else {
                organizeNameIsNull = false;
                organizeName = null;
            }
            // The department follows the same two-level pattern: slot 6 watches the LiveData and
            // slot 2 watches the node inside it.
            long departmentDirty = dirtyFlags & 0x280044L;
            if (departmentDirty != 0L) {
                // read viewModel.departmentNode.value.name
                LiveData viewModelDepartmentNode;
                if (viewModel != null) {
                    viewModelDepartmentNode = viewModel.getDepartmentNode();
                } else {
                    viewModelDepartmentNode = null;
                }
                updateLiveDataRegistration(6, viewModelDepartmentNode);
                ItemDepartmentNode departmentNode;
                if (viewModelDepartmentNode != null) {
                    departmentNode = (ItemDepartmentNode) viewModelDepartmentNode.getValue();
                } else {
                    departmentNode = null;
                }
                updateRegistration(2, departmentNode);
                if (departmentNode != null) {
                    departmentName = departmentNode.getName();
                } else {
                    departmentName = null;
                }
                departmentNameIsNull = departmentName == null;
                if (departmentDirty != 0L) {
                    dirtyFlags |= departmentNameIsNull ? 137438953472L : 68719476736L;
                }
            } else {
                departmentNameIsNull = false;
                departmentName = null;
            }
            // The sub-department follows the same pattern: slot 7 watches the LiveData and slot 0
            // watches the node inside it.
            long subDepartmentDirty = dirtyFlags & 0x280081L;
            if (subDepartmentDirty != 0L) {
                // read viewModel.subDepartmentNode.value.name
                LiveData viewModelSubDepartmentNode;
                if (viewModel != null) {
                    viewModelSubDepartmentNode = viewModel.getSubDepartmentNode();
                } else {
                    viewModelSubDepartmentNode = null;
                }
                updateLiveDataRegistration(7, viewModelSubDepartmentNode);
                ItemDepartmentNode subDepartmentNode;
                if (viewModelSubDepartmentNode != null) {
                    subDepartmentNode = (ItemDepartmentNode) viewModelSubDepartmentNode.getValue();
                } else {
                    subDepartmentNode = null;
                }
                updateRegistration(0, subDepartmentNode);
                if (subDepartmentNode != null) {
                    subDepartmentName = subDepartmentNode.getName();
                } else {
                    subDepartmentName = null;
                }
                subDepartmentNameIsNull = subDepartmentName == null;
                if (subDepartmentDirty != 0L) {
                    dirtyFlags |= subDepartmentNameIsNull ? 8589934592L : 4294967296L;
                }
            } else {
                subDepartmentNameIsNull = false;
                subDepartmentName = null;
            }
            // The hospital follows the same pattern: slot 8 watches the LiveData and slot 9
            // watches the node inside it.
            long hospitalDirty = dirtyFlags & 0x280300L;
            if (hospitalDirty != 0L) {
                // read viewModel.hospitalNode.value.name
                LiveData viewModelHospitalNode;
                if (viewModel != null) {
                    viewModelHospitalNode = viewModel.getHospitalNode();
                } else {
                    viewModelHospitalNode = null;
                }
                updateLiveDataRegistration(8, viewModelHospitalNode);
                ItemDepartmentNode hospitalNode;
                if (viewModelHospitalNode != null) {
                    hospitalNode = (ItemDepartmentNode) viewModelHospitalNode.getValue();
                } else {
                    hospitalNode = null;
                }
                updateRegistration(9, hospitalNode);
                if (hospitalNode != null) {
                    hospitalName = hospitalNode.getName();
                } else {
                    hospitalName = null;
                }
                hospitalNameIsNull = hospitalName == null;
                if (hospitalDirty != 0L) {
                    dirtyFlags |= hospitalNameIsNull ? 35184372088832L : 17592186044416L;
                }
            } else {
                hospitalName = null;
                hospitalNameIsNull = false;
            }
            // Health state is a plain String LiveData in slot 10 and has no nested node to
            // observe.
            long healthStateDirty = dirtyFlags & 0x280400L;
            if (healthStateDirty != 0L) {
                // read viewModel.healthState.value
                LiveData viewModelHealthState;
                if (viewModel != null) {
                    viewModelHealthState = viewModel.getHealthState();
                } else {
                    viewModelHealthState = null;
                }
                updateLiveDataRegistration(10, viewModelHealthState);
                if (viewModelHealthState != null) {
                    healthStateValue = (String) viewModelHealthState.getValue();
                } else {
                    healthStateValue = null;
                }
                healthStateIsNull = healthStateValue == null;
                if (healthStateDirty != 0L) {
                    dirtyFlags |= healthStateIsNull ? 33554432L : 16777216L;
                }
            } else {
                healthStateValue = null;
                healthStateIsNull = false;
            }
            // Education level is a plain String LiveData in slot 11, read the same way as the
            // health state.
            long educationLevelDirty = dirtyFlags & 0x280800L;
            if (educationLevelDirty != 0L) {
                // read viewModel.educationLevel.value
                LiveData viewModelEducationLevel;
                if (viewModel != null) {
                    viewModelEducationLevel = viewModel.getEducationLevel();
                } else {
                    viewModelEducationLevel = null;
                }
                updateLiveDataRegistration(11, viewModelEducationLevel);
                if (viewModelEducationLevel != null) {
                    educationLevelValue = (String) viewModelEducationLevel.getValue();
                } else {
                    educationLevelValue = null;
                }
                educationLevelIsNull = educationLevelValue == null;
                if (educationLevelDirty != 0L) {
                    dirtyFlags |= educationLevelIsNull ? 2147483648L : 1073741824L;
                }
            } else {
                educationLevelValue = null;
                educationLevelIsNull = false;
            }
            // Gender also depends on the UI bits 0x100000 and 0x20 through its tints. A theme
            // color change therefore re-runs this block even when the gender is unchanged.
            long genderDirty = dirtyFlags & 0x382020L;
            if (genderDirty != 0L) {
                // read viewModel.gender.value
                LiveData viewModelGender;
                if (viewModel != null) {
                    viewModelGender = viewModel.getGender();
                } else {
                    viewModelGender = null;
                }
                updateLiveDataRegistration(13, viewModelGender);
                int gender = ViewDataBinding.safeUnbox(viewModelGender != null ? (Integer) viewModelGender.getValue() : null);
                // A null gender unboxes to 0 and leaves both buttons unchecked. Only 3 checks
                // femaleButton and only 4 checks maleButton; any other value clears both.
                if (gender == 3) {
                    genderIsMale = true;
                } else {
                    genderIsMale = false;
                }
                if (gender == 4) {
                    genderIsFemale = true;
                } else {
                    genderIsFemale = false;
                }
                if (genderDirty != 0L) {
                    dirtyFlags |= genderIsMale ? 536870912L : 268435456L;
                }
                // 0x282000 leaves out the UI bits. Checked state and icons are recomputed only on
                // a gender change, a new view model or a full invalidate, while 0x382020 also
                // covers re-tinting.
                if ((dirtyFlags & 0x282000L) != 0L) {
                    dirtyFlags |= genderIsMale ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x382020L) != 0L) {
                    dirtyFlags |= genderIsFemale ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x282000L) != 0L) {
                    dirtyFlags |= genderIsFemale ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x282000L) != 0L) {
                    // The icon chosen from genderIsMale is later set on femaleButton, and the icon
                    // chosen from genderIsFemale goes to maleButton. Gender 3 therefore gives
                    // femaleButton std_ic_circle_checked and maleButton std_ic_circle_normal.
                    rbMaleDrawable = AppCompatResources.getDrawable(femaleButton.getContext(),
                            genderIsMale ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
                    if (genderIsFemale) {
                        rbFemaleDrawable = AppCompatResources.getDrawable(maleButton.getContext(), R.drawable.std_ic_circle_checked);
                    } else {
                        rbFemaleDrawable = AppCompatResources.getDrawable(maleButton.getContext(), R.drawable.std_ic_circle_normal);
                    }
                } else {
                    rbFemaleDrawable = null;
                    rbMaleDrawable = null;
                }
            } else {
                rbFemaleDrawable = null;
                genderIsFemale = false;
                rbMaleDrawable = null;
                genderIsMale = false;
            }
            // Academic rank is a plain String LiveData in slot 14. Its text goes to backText.
            long academicRankDirty = dirtyFlags & 0x284000L;
            if (academicRankDirty != 0L) {
                // read viewModel.academicRank.value
                LiveData viewModelAcademicRank;
                if (viewModel != null) {
                    viewModelAcademicRank = viewModel.getAcademicRank();
                } else {
                    viewModelAcademicRank = null;
                }
                updateLiveDataRegistration(14, viewModelAcademicRank);
                if (viewModelAcademicRank != null) {
                    academicRankValue = (String) viewModelAcademicRank.getValue();
                } else {
                    academicRankValue = null;
                }
                academicRankIsNull = academicRankValue == null;
                if (academicRankDirty != 0L) {
                    dirtyFlags |= academicRankIsNull ? 549755813888L : 274877906944L;
                }
            } else {
                academicRankValue = null;
                academicRankIsNull = false;
            }
            if ((dirtyFlags & 0x288000L) != 0L) {
                // read viewModel.detailVisible.value
                LiveData viewModelDetailVisible;
                if (viewModel != null) {
                    viewModelDetailVisible = viewModel.getDetailVisible();
                } else {
                    viewModelDetailVisible = null;
                }
                updateLiveDataRegistration(15, viewModelDetailVisible);
                // A null LiveData or value unboxes to false, so detailVisible stays false until
                // the view model stores true.
                detailVisible = ViewDataBinding.safeUnbox(viewModelDetailVisible != null ? (Boolean) viewModelDetailVisible.getValue() : null);
            } else {
                detailVisible = false;
            }
            // The name has no empty-string fallback: a null value is passed to nameEdit unchanged.
            if ((dirtyFlags & 0x290000L) != 0L) {
                // read viewModel.name.value
                LiveData viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                } else {
                    viewModelName = null;
                }
                updateLiveDataRegistration(16, viewModelName);
                if (viewModelName != null) {
                    nameValue = (String) viewModelName.getValue();
                } else {
                    nameValue = null;
                }
            } else {
                nameValue = null;
            }
            // City uses slot 17. Its null flag drives the empty-string step that follows this
            // block.
            long cityDirty = dirtyFlags & 0x2a0000L;
            if (cityDirty != 0L) {
                // read viewModel.city.value
                LiveData viewModelCity;
                if (viewModel != null) {
                    viewModelCity = viewModel.getCity();
                } else {
                    viewModelCity = null;
                }
                updateLiveDataRegistration(17, viewModelCity);
                if (viewModelCity != null) {
                    cityValue = (String) viewModelCity.getValue();
                } else {
                    cityValue = null;
                }
                cityIsNull = cityValue == null;
                if (cityDirty != 0L) {
                    dirtyFlags |= cityIsNull ? 8388608L : 4194304L;
                }
            } else {
                cityValue = null;
                cityIsNull = false;
            }
            // 0x2c0000 joins a full invalidate, a new view model and the marital status LiveData
            // in slot 18.
            long maritalStatusDirty = dirtyFlags & 0x2c0000L;
            if (maritalStatusDirty != 0L) {
                // read viewModel.maritalStatus.value
                LiveData viewModelMaritalStatus;
                if (viewModel != null) {
                    viewModelMaritalStatus = viewModel.getMaritalStatus();
                } else {
                    viewModelMaritalStatus = null;
                }
                updateLiveDataRegistration(18, viewModelMaritalStatus);
                if (viewModelMaritalStatus != null) {
                    maritalStatusValue = (String) viewModelMaritalStatus.getValue();
                } else {
                    maritalStatusValue = null;
                }
                maritalStatusIsNull = maritalStatusValue == null;
                if (maritalStatusDirty != 0L) {
                    dirtyFlags |= maritalStatusIsNull ? 140737488355328L : 70368744177664L;
                }
            } else {
                maritalStatusIsNull = false;
                maritalStatusValue = null;
            }
        } else {
            // With no view model bit dirty, every local is reset. The later view writes are
            // skipped by the same masks, so these values are never shown.
            rbMaleDrawable = null;
            cityValue = null;
            nameValue = null;
            rbFemaleDrawable = null;
            departmentName = null;
            licenseTypeValue = null;
            cityIsNull = false;
            genderIsFemale = false;
            genderIsMale = false;
            detailVisible = false;
            departmentNameIsNull = false;
            subDepartmentNameIsNull = false;
            licenseTypeIsNull = false;
            organizeNameIsNull = false;
            maritalStatusIsNull = false;
            maritalStatusValue = null;
            subDepartmentName = null;
            organizeName = null;
            hospitalNameIsNull = false;
            healthStateValue = null;
            healthStateIsNull = false;
            educationLevelValue = null;
            educationLevelIsNull = false;
            academicRankValue = null;
            academicRankIsNull = false;
            hospitalName = null;
        }
        // null values are shown as ""
        long cityDirty = dirtyFlags & 0x2a0000L;
        if (cityDirty != 0L) {
            if (cityIsNull) {
                cityValue = "";
            }
        } else {
            // Outside the city mask this value is unused, because label1 is written only under
            // that mask.
            cityValue = null;
        }
        long healthStateDirty = dirtyFlags & 0x280400L;
        String healthStateText;
        if (healthStateDirty != 0L) {
            healthStateText = healthStateIsNull ? "" : healthStateValue;
        } else {
            healthStateText = null;
        }
        // 0x28000000 is the sum of the genderIsMale and genderIsFemale true-branch bits, 536870912
        // and 134217728. The theme color is therefore fetched here whenever either gender is
        // selected, even if the earlier UI read was skipped.
        if ((dirtyFlags & 0x28000000L) != 0L) {
            // a checked gender button is tinted with the theme color
            UI ui = UI.getInstance();
            updateRegistration(5, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        long educationLevelDirty = dirtyFlags & 0x280800L;
        String educationLevelText;
        if (educationLevelDirty != 0L) {
            educationLevelText = educationLevelIsNull ? "" : educationLevelValue;
        } else {
            educationLevelText = null;
        }
        long subDepartmentDirty = dirtyFlags & 0x280081L;
        String subDepartmentText;
        if (subDepartmentDirty != 0L) {
            subDepartmentText = subDepartmentNameIsNull ? "" : subDepartmentName;
        } else {
            subDepartmentText = null;
        }
        long licenseTypeDirty = dirtyFlags & 0x280008L;
        String licenseTypeText;
        if (licenseTypeDirty != 0L) {
            licenseTypeText = licenseTypeIsNull ? "" : licenseTypeValue;
        } else {
            licenseTypeText = null;
        }
        long departmentDirty = dirtyFlags & 0x280044L;
        String departmentText;
        if (departmentDirty != 0L) {
            departmentText = departmentNameIsNull ? "" : departmentName;
        } else {
            departmentText = null;
        }
        long academicRankDirty = dirtyFlags & 0x284000L;
        String academicRankText;
        if (academicRankDirty != 0L) {
            academicRankText = academicRankIsNull ? "" : academicRankValue;
        } else {
            academicRankText = null;
        }
        long organizeDirty = dirtyFlags & 0x280012L;
        // Same empty-string rule as above, written as a nested conditional. Outside the mask the
        // text is null and the label is not written.
        String organizeText = organizeDirty != 0L ? organizeNameIsNull ? "" : organizeName : null;
        long hospitalDirty = dirtyFlags & 0x280300L;
        String hospitalText = hospitalDirty != 0L ? hospitalNameIsNull ? "" : hospitalName : null;
        long maritalStatusDirty = dirtyFlags & 0x2c0000L;
        String maritalStatusText = maritalStatusDirty != 0L ? maritalStatusIsNull ? "" : maritalStatusValue : null;
        // 0x382020 reaches this step for gender changes and for theme color changes. A theme
        // change re-tints the selected button without touching checked state or icons.
        long genderColorDirty = dirtyFlags & 0x382020L;
        Integer rbMaleTint;
        Integer rbFemaleTint;
        // The checked button takes the theme color and the other takes std_ic_circle_normal_color.
        // For example, gender 4 gives maleButton the theme color and femaleButton the normal color.
        if (genderColorDirty != 0L) {
            int femaleTint;
            if (genderIsFemale) {
                // uiThemeColor is unboxed into an int here. The fetch guarded by 0x28000000
                // provides it whenever a gender flag is true, and it must be non-null at that
                // point.
                femaleTint = uiThemeColor;
            } else {
                femaleTint = ViewDataBinding.getColorFromResource(maleButton, R.color.std_ic_circle_normal_color);
            }
            rbFemaleTint = femaleTint;
            int maleTint;
            if (genderIsMale) {
                maleTint = uiThemeColor;
            } else {
                maleTint = ViewDataBinding.getColorFromResource(femaleButton, R.color.std_ic_circle_normal_color);
            }
            rbMaleTint = maleTint;
        } else {
            rbFemaleTint = null;
            rbMaleTint = null;
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // setBackgroundTintList exists on View only from API 21. Older devices skip the
                // title tint, while mboundView17 is still tinted.
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
            ViewBindingAdapters.setTintColor(this.mboundView17, uiThemeColor);
        }
        if ((dirtyFlags & 0x290000L) != 0L) {
            TextViewBindingAdapter.setText(this.nameEdit, nameValue);
        }
        // Bit 0x200000 is set only by invalidateAll. The name watcher is attached and the submit
        // button label is set from R.string.work_experience on the first pass and after later full
        // invalidates, not on ordinary changes.
        if ((dirtyFlags & 0x200000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, etNameTextAttrChanged);
            this.submitButton.setText(getRoot().getResources().getString(R.string.work_experience));
        }
        if ((dirtyFlags & 0x288000L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView6, detailVisible);
            ViewBindingAdapters.setVisible(this.mboundView8, detailVisible);
        }
        if (genderColorDirty != 0L) {
            // rbFemaleTint, computed from genderIsFemale, goes to maleButton and rbMaleTint goes
            // to femaleButton. This matches the pairing of checked state and icons below.
            ViewBindingAdapters.setTintColor(this.maleButton, rbFemaleTint);
            ViewBindingAdapters.setTintColor(this.femaleButton, rbMaleTint);
        }
        if ((dirtyFlags & 0x282000L) != 0L) {
            // maleButton is checked from genderIsFemale (gender 4) and femaleButton from
            // genderIsMale (gender 3). Each button takes the icon chosen from the same flag.
            CompoundButtonBindingAdapter.setChecked(this.maleButton, genderIsFemale);
            TextViewBindingAdapter.setDrawableStart(this.maleButton, rbFemaleDrawable);
            CompoundButtonBindingAdapter.setChecked(this.femaleButton, genderIsMale);
            TextViewBindingAdapter.setDrawableStart(this.femaleButton, rbMaleDrawable);
        }
        if (academicRankDirty != 0L) {
            // backText shows the academic rank, or an empty string when the rank is null.
            TextViewBindingAdapter.setText(this.backText, academicRankText);
        }
        if (cityDirty != 0L) {
            // Each label is written only when its property's mask matched: label1 city, label3
            // department, label5 education, label8 health, label10 hospital, label12 license type,
            // label14 marital status, label17 organization, label19 sub-department.
            TextViewBindingAdapter.setText(this.label1, cityValue);
        }
        if (departmentDirty != 0L) {
            TextViewBindingAdapter.setText(this.label3, departmentText);
        }
        if (educationLevelDirty != 0L) {
            TextViewBindingAdapter.setText(this.label5, educationLevelText);
        }
        if (healthStateDirty != 0L) {
            TextViewBindingAdapter.setText(this.label8, healthStateText);
        }
        if (hospitalDirty != 0L) {
            TextViewBindingAdapter.setText(this.label10, hospitalText);
        }
        if (licenseTypeDirty != 0L) {
            TextViewBindingAdapter.setText(this.label12, licenseTypeText);
        }
        if (maritalStatusDirty != 0L) {
            TextViewBindingAdapter.setText(this.label14, maritalStatusText);
        }
        if (organizeDirty != 0L) {
            TextViewBindingAdapter.setText(this.label17, organizeText);
        }
        if (subDepartmentDirty != 0L) {
            TextViewBindingAdapter.setText(this.label19, subDepartmentText);
        }
        // The included submitButton binding runs its own pending bindings last, in the same pass,
        // after this layout's views are updated.
        executeBindingsOn(submitButton);
    }

    /**
     * Only stores the request. No dirty bit is set and no rebind is requested, and executeBindings
     * reads none of the fields these setters write, so the views do not change.
     */
    public void setRequest(com.module.data.http.request.RegisterBaseInfoRequest request) {
        this.mRequest = request;
    }

    /**
     * Stores the address without marking anything dirty; executeBindings does not read it.
     */
    public void setAddress(String address) {
        this.mAddress = address;
    }

    /**
     * Stores the flag without marking anything dirty; no view depends on it.
     */
    public void setExternal(boolean external) {
        this.mExternal = external;
    }

    /**
     * Writes mLicenseType only. label12 shows the view model's licenseType LiveData instead, so
     * calling this leaves label12 unchanged.
     */
    public void setLicenseType(String licenseType) {
        this.mLicenseType = licenseType;
    }

    /**
     * Writes mAcademicRank only. backText follows the view model's academicRank LiveData, not this
     * field.
     */
    public void setAcademicRank(String academicRank) {
        this.mAcademicRank = academicRank;
    }

    /**
     * Writes mEducationLevel only. label5 follows the view model's educationLevel LiveData, not
     * this field.
     */
    public void setEducationLevel(String educationLevel) {
        this.mEducationLevel = educationLevel;
    }

    /**
     * Writes mMaritalStatus only. label14 follows the view model's maritalStatus LiveData, not
     * this field.
     */
    public void setMaritalStatus(String maritalStatus) {
        this.mMaritalStatus = maritalStatus;
    }

    /**
     * Writes mHealthState only. label8 follows the view model's healthState LiveData, not this
     * field.
     */
    public void setHealthState(String healthState) {
        this.mHealthState = healthState;
    }
}
