/*
 * Binds an appointment detail screen to a DetailViewModel. It watches the view model's LiveData
 * values, the shared UI theme object, two gender radio buttons and role settings, and pushes
 * derived texts, visibilities, tints and drawables into the views. Each change source sets a bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and
 * clears both flag words, recomputes only the sections whose masks overlap the set bits, and
 * applies the results in one pass. An included family-member form binding shares invalidation,
 * lifecycle owner and pending state, and is executed at the end of each pass.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.appointment.DetailViewModel;
import com.module.common.ui.view.patient.StdSelectVisitPatientView;
import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.data.common.UI;
import com.module.data.databinding.ItemFamilyMemberFormBinding;
import com.module.data.model.patient.family.ItemFamilyMemberForm;
import com.module.entities.appointment.AppointmentPriceInfo;
import com.module.entities.appointment.AppointmentProvider;
import com.module.entities.appointment.AppointmentSchedule;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

/**
 * Holds the view references pulled from the mapped binding array and the two dirty-flag words.
 * While computing, executeBindings ORs extra branch bits into local copies of those words, so
 * later steps fetch only the values that the chosen side of an earlier condition needs.
 */
public class FragmentAppointmentDetailBindingImpl extends FragmentAppointmentDetailBinding  {

    /**
     * Describes the single include: slot 14, the layoutPatientInfo container, holds the
     * item_family_member_form layout, whose binding lands in slot 33 of the array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression; they are mapped to the trailing slots 34 to
     * 38 so the superclass can still receive them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count 39 must equal the size passed to mapBindings in the constructor, because slot
        // indexes up to 38 are used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(14, 
            new String[] {"item_family_member_form"},
            new int[] {33},
            new int[] {com.module.data.R.layout.item_family_member_form});
        // These five ids fill slots 34 to 38, which the constructor passes on as scroll_view,
        // valueBarrier, tvMedicalInsurance, radioGroup and flBottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 34);
        sViewsWithIds.put(R.id.valueBarrier, 35);
        sViewsWithIds.put(R.id.tvMedicalInsurance, 36);
        sViewsWithIds.put(R.id.radioGroup, 37);
        sViewsWithIds.put(R.id.flBottom, 38);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * The fields below are views that the superclass does not expose; each is cast from its fixed
     * slot in the constructor.
     */
    public final StdSelectVisitPatientView selectVisitPatientView;
    public final LinearLayout layoutPatientInfo;
    public final TextView tvPatientInfo;
    public final LinearLayout layoutFamilyMember;
    public final TextView tvFamilyMember;
    public final TextView tvInsuranceText;
    public final TextView tvAppointmentType;
    public final TextView tvRegisterDesc;
    public final LinearLayout layoutDiscount;
    public final LinearLayout layoutOnlinePay;
    public final TextView tvPriceLabel;
    public final TextView tvPrice;
    public final TextView tvPayOffline;
    // listeners
    public InverseBindingListener checkedListener1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // maleButton's checked state changed
            synchronized (FragmentAppointmentDetailBindingImpl.this) {
                // This listener is attached to genderFemale in executeBindings. Bit 0x20000 lies
                // in the masks 0x60000 and 0x64008, so a toggle rereads genderFemale.isChecked()
                // and redraws that button's tint, text colour and drawable.
                mDirtyFlags |= 0x20000L;
            }
            // Schedules executeBindings instead of running it here, so several changes can
            // coalesce into one pass.
            requestRebind();
        }
    };
    public InverseBindingListener checkedListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // femaleButton's checked state changed
            synchronized (FragmentAppointmentDetailBindingImpl.this) {
                // This listener is attached to genderMale. Bit 0x10000 lies in the masks 0x50000
                // and 0x54008, which reread genderMale.isChecked() and restyle that button.
                mDirtyFlags |= 0x10000L;
            }
            requestRebind();
        }
    };
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second word for branch bits that no longer fit in 64 bits; only executeBindings sets bits in
     * it, through its local copy.
     */
    public long mDirtyFlags_1 = -1L;

    /**
     * Lets mapBindings walk the inflated tree into a 39-slot array, using the include and id
     * tables above, and then delegates to the array constructor.
     */
    public FragmentAppointmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public FragmentAppointmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable slots, 0 to 12, that onFieldChange
        // dispatches on. The casts must match the view types in the layout at those slot indexes,
        // or the cast fails at construction.
        super(bindingComponent, root, 13
            , (android.widget.CheckedTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (com.module.data.databinding.ItemFamilyMemberFormBinding) bindings[33]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (com.module.customview.deletelinetextview.DeleteLineTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            );
        // Clears the tag that mapBindings used to locate each view, leaving the tag free for other
        // use.
        this.checkedTitle.setTag(null);
        this.appointmentDetailContainer.setTag(null);
        this.appointmentDetailDepartmentTv.setTag(null);
        this.appointmentDetailIvHead.setTag(null);
        // Slot 0 is the root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectVisitPatientView = (com.module.common.ui.view.patient.StdSelectVisitPatientView) bindings[13];
        this.selectVisitPatientView.setTag(null);
        this.layoutPatientInfo = (android.widget.LinearLayout) bindings[14];
        this.layoutPatientInfo.setTag(null);
        this.tvPatientInfo = (android.widget.TextView) bindings[15];
        this.tvPatientInfo.setTag(null);
        this.layoutFamilyMember = (android.widget.LinearLayout) bindings[16];
        this.layoutFamilyMember.setTag(null);
        this.tvFamilyMember = (android.widget.TextView) bindings[17];
        this.tvFamilyMember.setTag(null);
        this.tvInsuranceText = (android.widget.TextView) bindings[20];
        this.tvInsuranceText.setTag(null);
        this.tvAppointmentType = (android.widget.TextView) bindings[21];
        this.tvAppointmentType.setTag(null);
        this.tvRegisterDesc = (android.widget.TextView) bindings[22];
        this.tvRegisterDesc.setTag(null);
        this.layoutDiscount = (android.widget.LinearLayout) bindings[24];
        this.layoutDiscount.setTag(null);
        this.layoutOnlinePay = (android.widget.LinearLayout) bindings[27];
        this.layoutOnlinePay.setTag(null);
        this.tvPriceLabel = (android.widget.TextView) bindings[28];
        this.tvPriceLabel.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[29];
        this.tvPrice.setTag(null);
        this.tvPayOffline = (android.widget.TextView) bindings[30];
        this.tvPayOffline.setTag(null);
        this.appointmentDetailDoctorTv.setTag(null);
        // Registers the included form binding as a child, so it follows this binding's rebinds.
        setContainedBinding(this.appointmentDetailFamilyMemberForm);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.appointmentDetailNameTv.setTag(null);
        this.appointmentDetailTimeTv.setTag(null);
        this.discountTv.setTag(null);
        this.fee.setTag(null);
        this.id.setTag(null);
        this.idTv.setTag(null);
        this.origin.setTag(null);
        this.paySucceedTimeTv.setTag(null);
        this.remark.setTag(null);
        this.appointmentDetailAdditionalPriceTv.setTag(null);
        this.statusTv.setTag(null);
        this.tag.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Forces the first full bind; without it the views would keep their layout defaults until
        // some observed value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included form is invalidated too, so a full rebind also refreshes the form's own
        // views.
        appointmentDetailFamilyMemberForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (appointmentDetailFamilyMemberForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included form so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appointmentDetailFamilyMemberForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataSelected((MutableLiveData<SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeFormBinding((ItemFamilyMemberFormBinding) object, fieldId);
            case 3 :
                return onChangeUi((UI) object, fieldId);
            case 4 :
                return onChangeDataCharge((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeDataPayFlag((MutableLiveData<ItemFamilyMemberForm>) object, fieldId);
            case 6 :
                return onChangeDataDiscount((MutableLiveData<AppointmentPriceInfo>) object, fieldId);
            case 7 :
                return onChangeDataBarrier((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeDataInsurance((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeFamilyForm((ItemFamilyMemberForm) object, fieldId);
            case 10 :
                return onChangeDataSchedule((MutableLiveData<AppointmentSchedule>) object, fieldId);
            case 11 :
                return onChangePriceInfo((AppointmentPriceInfo) object, fieldId);
            case 12 :
                return onChangeDataHelp((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all. Slot 0 holds getInsuranceEnabled, and bit 0x1, via
     * mask 0x42001, recomputes only the layoutFamilyMember visibility.
     */
    public final boolean onChangeDataName(MutableLiveData<Boolean> DataName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getWarmPromptText; bit 0x2 with mask 0x42002 resets only tvRegisterDesc's text.
     */
    public final boolean onChangeDataSelected(MutableLiveData<SpannableStringBuilder> DataSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to BR.data and sets bit 0x4. 0x4 is absent from the 0x47ffb mask, so it drives
     * none of the view-model sections.
     */
    public final boolean onChangeFormBinding(ItemFamilyMemberFormBinding Formbinding, int fieldId) {
        if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the UI singleton, which reports separate property ids. BR.data sets 0x8, which is
     * in every theme mask. buttonEnable sets 0x4000, the theme-colour block 0x44008. isSubmit sets
     * 0x8000, the text-colour block 0x48008.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.buttonEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.isSubmit) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getInsuranceText; bit 0x10 with mask 0x42010 refreshes tvInsuranceText's text
     * and visibility.
     */
    public final boolean onChangeDataCharge(MutableLiveData<String> DataCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getFamilyMemberForm; bit 0x20 with mask 0x42220 pushes the new form into the
     * included binding.
     */
    public final boolean onChangeDataPayFlag(MutableLiveData<ItemFamilyMemberForm> DataPayFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getAppointmentFlag; bit 0x40 lies in 0x42c40 and 0x42840, so price visibility,
     * price texts and the discount row are all rebuilt.
     */
    public final boolean onChangeDataDiscount(MutableLiveData<AppointmentPriceInfo> DataDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getPendingFlag; bit 0x80 lies in 0x46088 and 0x42080, which restyle
     * checkedTitle's tint and drawable.
     */
    public final boolean onChangeDataBarrier(MutableLiveData<Boolean> DataBarrier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getInsurance; bit 0x100 lies in 0x43500 and 0x42500, which cover the
     * offline-pay row, the confirm text and the online-pay layout.
     */
    public final boolean onChangeDataInsurance(MutableLiveData<Boolean> DataInsurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 observes the form object itself, so a BR.data change inside it sets 0x200 and
     * reapplies it through mask 0x42220.
     */
    public final boolean onChangeFamilyForm(ItemFamilyMemberForm FamilyForm, int fieldId) {
        if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getSchedule; bit 0x400 lies in 0x42400, 0x42500 and 0x43500, which cover
     * schedule texts, online pay and the confirm button.
     */
    public final boolean onChangeDataSchedule(MutableLiveData<AppointmentSchedule> DataSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 observes the price info object; a BR.data change sets 0x800, which lies in 0x42840
     * and 0x42c40.
     */
    public final boolean onChangePriceInfo(AppointmentPriceInfo PriceInfo, int fieldId) {
        if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getOption68Enabled; bit 0x1000 lies in 0x43500, so offline-pay text and the
     * confirm text are recomputed.
     */
    public final boolean onChangeDataHelp(MutableLiveData<Boolean> DataHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Takes both words and zeroes them under the lock. A change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Read once so the whole pass uses the same model even if setViewModel runs concurrently.
        DetailViewModel viewModel = mViewModel;

        boolean femaleChecked = false;
        int femaleTextColor = 0;
        Drawable femaleDrawable = null;
        // 0x54008 combines full invalidation, the genderMale listener bit 0x10000, buttonEnable
        // 0x4000 and UI data 0x8, because the tint depends on the theme colour as well as the
        // checked state.
        if ((dirtyFlags & 0x54008L) != 0L) {
            femaleChecked = genderMale.isChecked();
            if ((dirtyFlags & 0x50000L) != 0L) {
                // Records the checked branch as extra bits in the local copy; later blocks test
                // these bits to decide whether they need the theme colour.
                dirtyFlags |= femaleChecked ? 4563402752L : 2281701376L;
            }
            if ((dirtyFlags & 0x54008L) != 0L) {
                dirtyFlags |= femaleChecked ? 17179869184L : 8589934592L;
            }
            // Text colour and drawable depend only on checked state, so a theme-only change
            // (0x4000 or 0x8) skips them.
            if ((dirtyFlags & 0x50000L) != 0L) {
                if (femaleChecked) {
                    femaleTextColor = ViewDataBinding.getColorFromResource(genderMale, R.color.std_text_color_black_2B);
                } else {
                    femaleTextColor = ViewDataBinding.getColorFromResource(genderMale, R.color.std_text_color_gray_66);
                }
                femaleDrawable = AppCompatResources.getDrawable(genderMale.getContext(),
                        femaleChecked ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
            }
        }

        boolean familyMemberVisible = false;
        SpannableStringBuilder warmPromptText = null;
        String insuranceText = null;
        int insuranceTextNull = 0;
        boolean hasInsuranceText = false;
        ItemFamilyMemberForm familyForm = null;
        AppointmentPriceInfo priceInfo = null;
        int priceInfoNull = 0;
        int priceInfoNotNull = 0;
        int hasPriceInfo = 0;
        boolean showHelpIcon = false;
        String discountReason = null;
        int discountReasonNull = 0;
        boolean hasDiscountReason = false;
        double price = 0.0;
        boolean showDeleteLine = false;
        String originalPriceLabel = null;
        boolean pendingChecked = false;
        Drawable pendingDrawable = null;
        boolean insuranceChecked = false;
        boolean optionEnabled = false;
        LiveData scheduleData = null;
        AppointmentSchedule schedule = null;
        String departmentName = null;
        String scheduleTimeRangDisplay = null;
        String scheduleDate = null;
        String departmentRegsiterTypeName = null;
        int departmentNameNull = 0;
        int timeRangeNull = 0;
        int scheduleDateNull = 0;
        boolean providerIdEmpty = false;
        boolean hasDepartmentName = false;
        boolean hasScheduleDate = false;
        boolean hasRegisterTypeName = false;
        String visitTypeLabel = null;
        boolean onlinePayDisabled = false;
        boolean onlinePayEnabled = false;
        // 0x47ffb covers every view-model and observable bit from 0x1 to 0x4000 except 0x4, plus
        // 0x40000. Any such change enters the model-reading block.
        if ((dirtyFlags & 0x47ffbL) != 0L) {
            if ((dirtyFlags & 0x42001L) != 0L) {
                LiveData insuranceEnabledData = viewModel != null ? viewModel.getInsuranceEnabled() : null;
                // Re-points slot 0 at the current LiveData so later changes to it call
                // onFieldChange; this repeats for each LiveData below.
                updateLiveDataRegistration(0, insuranceEnabledData);
                // safeUnbox turns a null Boolean into false, so with no model or no value the
                // family member layout is hidden.
                familyMemberVisible = ViewDataBinding.safeUnbox(
                        insuranceEnabledData != null ? (Boolean) insuranceEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x42002L) != 0L) {
                LiveData warmPromptData = viewModel != null ? viewModel.getWarmPromptText() : null;
                updateLiveDataRegistration(1, warmPromptData);
                if (warmPromptData != null) {
                    warmPromptText = (SpannableStringBuilder) warmPromptData.getValue();
                }
            }
            if ((dirtyFlags & 0x42010L) != 0L) {
                LiveData insuranceTextData = viewModel != null ? viewModel.getInsuranceText() : null;
                updateLiveDataRegistration(4, insuranceTextData);
                if (insuranceTextData != null) {
                    insuranceText = (String) insuranceTextData.getValue();
                }
                // TextUtils.isEmpty treats null and "" alike, so both hide tvInsuranceText.
                boolean insuranceTextEmpty = TextUtils.isEmpty(insuranceText);
                insuranceTextNull = insuranceText == null ? 1 : 0;
                if ((dirtyFlags & 0x42010L) != 0L) {
                    dirtyFlags |= insuranceTextNull != 0 ? 4194304L : 2097152L;
                }
                hasInsuranceText = !insuranceTextEmpty;
            }
            // The form value is also observed in slot 9, so changes inside the form object rebind
            // even when the LiveData keeps the same instance.
            if ((dirtyFlags & 0x42220L) != 0L) {
                LiveData familyFormData = viewModel != null ? viewModel.getFamilyMemberForm() : null;
                updateLiveDataRegistration(5, familyFormData);
                if (familyFormData != null) {
                    familyForm = (ItemFamilyMemberForm) familyFormData.getValue();
                }
                updateRegistration(9, familyForm);
            }
            if ((dirtyFlags & 0x42c40L) != 0L) {
                // The value is cast to AppointmentPriceInfo and observed in slot 11 so its own
                // BR.data changes are seen.
                LiveData priceInfoData = viewModel != null ? viewModel.getAppointmentFlag() : null;
                updateLiveDataRegistration(6, priceInfoData);
                if (priceInfoData != null) {
                    priceInfo = (AppointmentPriceInfo) priceInfoData.getValue();
                }
                updateRegistration(11, priceInfo);
                // Three flags come from one null check; each selects a different later path:
                // priceSymbolText, priceVisible through the second word, and priceDisplayText.
                priceInfoNull = priceInfo == null ? 1 : 0;
                priceInfoNotNull = priceInfo != null ? 1 : 0;
                hasPriceInfo = priceInfo != null ? 1 : 0;
                if ((dirtyFlags & 0x42c40L) != 0L) {
                    dirtyFlags |= priceInfoNull != 0 ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x42c40L) != 0L) {
                    dirtyFlags_1 |= priceInfoNotNull != 0 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x42c40L) != 0L) {
                    dirtyFlags |= hasPriceInfo != 0 ? 67108864L : 33554432L;
                }
                // 0x42840 leaves out the schedule bit 0x400, so the price fields are read only
                // when the price info or its LiveData changes.
                if ((dirtyFlags & 0x42840L) != 0L) {
                    double originalPrice = 0.0;
                    if (priceInfo != null) {
                        showHelpIcon = priceInfo.isShowHelpIcon();
                        discountReason = priceInfo.getDiscountReason();
                        price = priceInfo.getPrice();
                        originalPrice = priceInfo.getOriginalPrice();
                    }
                    discountReasonNull = discountReason == null ? 1 : 0;
                    boolean discountReasonEmpty = TextUtils.isEmpty(discountReason);
                    // Example: originalPrice 120.0 and price 100.0 give true, so the original is
                    // shown struck through; equal prices, or a null price info with both at 0.0,
                    // give false and hide it.
                    showDeleteLine = originalPrice > price;
                    // Formatted even when the label stays hidden; with null price info it formats
                    // 0.0, which the visibility flag then keeps out of view.
                    originalPriceLabel = String.format(
                            appointmentDetailAdditionalPriceTv.getResources().getString(R.string.price_symbol_double_format),
                            Double.valueOf(originalPrice));
                    if ((dirtyFlags & 0x42840L) != 0L) {
                        dirtyFlags |= discountReasonNull != 0 ? 72057594037927936L : 36028797018963968L;
                    }
                    hasDiscountReason = !discountReasonEmpty;
                    if ((dirtyFlags & 0x42840L) != 0L) {
                        // Bit 0x10 in the second word marks a non-empty reason, the only case in
                        // which isUMDiscountEnabled is read later.
                        dirtyFlags_1 |= hasDiscountReason ? 16L : 8L;
                    }
                }
            }
            // 0x46088 includes the theme bits 0x4000 and 0x8 because the pending tint uses the
            // theme colour when checked.
            if ((dirtyFlags & 0x46088L) != 0L) {
                LiveData pendingData = viewModel != null ? viewModel.getPendingFlag() : null;
                updateLiveDataRegistration(7, pendingData);
                pendingChecked = ViewDataBinding.safeUnbox(pendingData != null ? (Boolean) pendingData.getValue() : null);
                if ((dirtyFlags & 0x46088L) != 0L) {
                    dirtyFlags |= pendingChecked ? 281474976710656L : 140737488355328L;
                }
                // The drawable changes only with the pending value, a new model or full
                // invalidation, not on theme changes.
                if ((dirtyFlags & 0x42080L) != 0L) {
                    dirtyFlags_1 |= pendingChecked ? 4L : 2L;
                    if (pendingChecked) {
                        pendingDrawable = AppCompatResources.getDrawable(checkedTitle.getContext(), R.drawable.std_ic_rect_checked);
                    } else {
                        pendingDrawable = AppCompatResources.getDrawable(checkedTitle.getContext(), R.drawable.std_ic_rect_normal);
                    }
                }
            }
            // Insurance and the option flag are read together because the offline-pay visibility,
            // its text and the confirm text each combine them with the schedule's online-pay flag.
            if ((dirtyFlags & 0x43500L) != 0L) {
                LiveData insuranceData = null;
                LiveData optionData = null;
                if (viewModel != null) {
                    insuranceData = viewModel.getInsurance();
                    optionData = viewModel.getOption68Enabled();
                }
                updateLiveDataRegistration(8, insuranceData);
                updateLiveDataRegistration(12, optionData);
                Boolean insuranceValue = insuranceData != null ? (Boolean) insuranceData.getValue() : null;
                Boolean optionValue = optionData != null ? (Boolean) optionData.getValue() : null;
                insuranceChecked = ViewDataBinding.safeUnbox(insuranceValue);
                optionEnabled = ViewDataBinding.safeUnbox(optionValue);
                if ((dirtyFlags & 0x43500L) != 0L) {
                    dirtyFlags |= insuranceChecked ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x8000000043500L) != 0L) {
                    // Bit 4096 in the second word marks the option as enabled; the second schedule
                    // pass reads isOnlinePayDisabled only in that case.
                    dirtyFlags_1 |= optionEnabled ? 4096L : 2048L;
                }
            }
            if ((dirtyFlags & 0x42500L) != 0L) {
                scheduleData = viewModel != null ? viewModel.getSchedule() : null;
                updateLiveDataRegistration(10, scheduleData);
                if (scheduleData != null) {
                    schedule = (AppointmentSchedule) scheduleData.getValue();
                }
                // 0x42400 leaves out the insurance bit 0x100, so insurance toggles do not reformat
                // the schedule texts.
                if ((dirtyFlags & 0x42400L) != 0L) {
                    String providerId = null;
                    if (schedule != null) {
                        departmentName = schedule.getDepartmentName();
                        scheduleTimeRangDisplay = schedule.getScheduleTimeRangDisplay();
                        scheduleDate = schedule.getScheduleDate();
                        departmentRegsiterTypeName = schedule.getDepartmentRegsiterTypeName();
                        providerId = schedule.getProviderId();
                    }
                    boolean departmentNameEmpty = TextUtils.isEmpty(departmentName);
                    departmentNameNull = departmentName == null ? 1 : 0;
                    timeRangeNull = scheduleTimeRangDisplay == null ? 1 : 0;
                    scheduleDateNull = scheduleDate == null ? 1 : 0;
                    boolean scheduleDateEmpty = TextUtils.isEmpty(scheduleDate);
                    boolean registerTypeNameEmpty = TextUtils.isEmpty(departmentRegsiterTypeName);
                    providerIdEmpty = TextUtils.isEmpty(providerId);
                    if ((dirtyFlags & 0x42400L) != 0L) {
                        dirtyFlags |= departmentNameNull != 0 ? 1125899906842624L : 562949953421312L;
                    }
                    if ((dirtyFlags & 0x42400L) != 0L) {
                        dirtyFlags |= timeRangeNull != 0 ? 4611686018427387904L : 2305843009213693952L;
                    }
                    if ((dirtyFlags & 0x42400L) != 0L) {
                        dirtyFlags |= scheduleDateNull != 0 ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x42400L) != 0L) {
                        // An empty provider id sets the bit that later reads the register type
                        // name; a non-empty id sets the bit that later reads the provider's full
                        // name.
                        dirtyFlags |= providerIdEmpty ? 17867063951360L : 8933531975680L;
                    }
                    hasDepartmentName = !departmentNameEmpty;
                    hasScheduleDate = !scheduleDateEmpty;
                    hasRegisterTypeName = !registerTypeNameEmpty;
                    // An empty provider id labels the row with appointment_type_prefix; otherwise
                    // it uses visit_provider.
                    visitTypeLabel = tag.getResources().getString(
                            providerIdEmpty ? R.string.appointment_type_prefix : R.string.visit_provider);
                    if ((dirtyFlags & 0x42400L) != 0L) {
                        dirtyFlags |= hasRegisterTypeName ? 1073741824L : 536870912L;
                    }
                }
                // A null schedule leaves onlinePayDisabled false, so online pay counts as enabled.
                if (schedule != null) {
                    onlinePayDisabled = schedule.isOnlinePayDisabled();
                }
                onlinePayEnabled = !onlinePayDisabled;
                if ((dirtyFlags & 0x42500L) != 0L) {
                    dirtyFlags |= onlinePayEnabled ? 68719476736L : 34359738368L;
                }
            }
        }

        boolean familyFormVisible = false;
        boolean selectPatientVisible = false;
        boolean nameTextVisible = false;
        // RoleUtils values are not observable, so they are read only on full invalidation; a role
        // change shows only after invalidateAll.
        if ((dirtyFlags & 0x40000L) != 0L) {
            familyFormVisible = RoleUtils.isFamilyMemberFormEnabled();
            selectPatientVisible = RoleUtils.isSelectPatientEnabled();
            // Makes appointmentDetailDepartmentTv and appointmentDetailContainer mutually
            // exclusive: exactly one of them is visible.
            nameTextVisible = !selectPatientVisible;
        }

        Integer themeColor = null;
        int statusTextColor = 0;
        // Fetches the UI singleton and registers it in slot 3 so its property changes reach
        // onChangeUi.
        if ((dirtyFlags & 0x4c008L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            // themeColor stays null if the singleton is null.
            if ((dirtyFlags & 0x44008L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            }
            if ((dirtyFlags & 0x48008L) != 0L) {
                // A null text colour unboxes to 0.
                statusTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
        }

        boolean maleChecked = false;
        int maleTextColor = 0;
        Drawable maleDrawable = null;
        // Same pattern as the genderMale block, driven by the genderFemale listener bit 0x20000.
        if ((dirtyFlags & 0x64008L) != 0L) {
            maleChecked = genderFemale.isChecked();
            if ((dirtyFlags & 0x60000L) != 0L) {
                dirtyFlags |= maleChecked ? 70368760954880L : 35184380477440L;
            }
            if ((dirtyFlags & 0x64008L) != 0L) {
                if (maleChecked) {
                    // A checked button sets bit 1 in the second word, which triggers the later
                    // theme-colour fetch for its tint.
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x60000L) != 0L) {
                maleTextColor = ViewDataBinding.getColorFromResource(genderFemale,
                        maleChecked ? R.color.std_text_color_black_2B : R.color.std_text_color_gray_66);
                if (maleChecked) {
                    maleDrawable = AppCompatResources.getDrawable(genderFemale.getContext(), R.drawable.std_ic_circle_checked);
                } else {
                    maleDrawable = AppCompatResources.getDrawable(genderFemale.getContext(), R.drawable.std_ic_circle_normal);
                }
            }
        }

        String insuranceDisplayText = null;
        if ((dirtyFlags & 0x42010L) != 0L) {
            // Maps a null insurance text to "" so the view never shows the word null.
            insuranceDisplayText = insuranceTextNull != 0 ? "" : insuranceText;
        }

        String providerFullName = null;
        int registerTypeNameNull = 0;
        String charge = null;
        boolean hasCharge = false;
        int chargeNull = 0;
        boolean hasProviderName = false;
        int providerNameNull = 0;
        // A second schedule read, entered only for the branch bits set above. They request the
        // charge when price info is absent, the provider name or register type name, or the pay
        // flag when the option is enabled.
        if ((dirtyFlags & 0x40180022000000L) != 0L || (dirtyFlags_1 & 0x1080L) != 0L) {
            // Reads the schedule LiveData again and re-registers slot 10, so these values come
            // from the current schedule even when the first schedule block was skipped.
            LiveData currentScheduleData = viewModel != null ? viewModel.getSchedule() : scheduleData;
            updateLiveDataRegistration(10, currentScheduleData);
            AppointmentSchedule currentSchedule;
            if (currentScheduleData != null) {
                currentSchedule = (AppointmentSchedule) currentScheduleData.getValue();
            } else {
                currentSchedule = schedule;
            }
            if ((dirtyFlags & 0x40000002000000L) != 0L || (dirtyFlags_1 & 0x80L) != 0L) {
                if (currentSchedule != null) {
                    charge = currentSchedule.getCharge();
                }
                // Bit 0x80 in the second word means price info was null, so the charge decides
                // price visibility only in that case.
                hasCharge = (dirtyFlags_1 & 0x80L) != 0L ? !TextUtils.isEmpty(charge) : false;
                if ((dirtyFlags & 0x40000002000000L) != 0L) {
                    chargeNull = charge == null ? 1 : 0;
                    // Records whether the charge is null so the normalising step below can turn it
                    // into "".
                    dirtyFlags |= chargeNull != 0 ? 1152921504606846976L : 576460752303423488L;
                }
            }
            // Entered when the provider id is non-empty (0x80000000000) or the register type name
            // is empty (0x20000000).
            if ((dirtyFlags & 0x80020000000L) != 0L) {
                AppointmentProvider provider = currentSchedule != null ? currentSchedule.getProvider() : null;
                if (provider != null) {
                    providerFullName = provider.getProviderFullName();
                }
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    providerNameNull = providerFullName == null ? 1 : 0;
                    dirtyFlags |= providerNameNull != 0 ? 1048576L : 524288L;
                }
                // hasProviderName is needed only when the register type name is empty, because
                // showProvider already shows the row when that name exists.
                hasProviderName = (dirtyFlags & 0x20000000L) != 0L ? !TextUtils.isEmpty(providerFullName) : false;
            }
            // Refreshes onlinePayDisabled from the current schedule only while the option is
            // enabled; the offline-pay block below forces false otherwise.
            if ((dirtyFlags_1 & 0x1000L) != 0L && currentSchedule != null) {
                onlinePayDisabled = currentSchedule.isOnlinePayDisabled();
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                if (currentSchedule != null) {
                    departmentRegsiterTypeName = currentSchedule.getDepartmentRegsiterTypeName();
                }
                // A null register type name is replaced by "" further down.
                registerTypeNameNull = departmentRegsiterTypeName == null ? 1 : 0;
                dirtyFlags |= registerTypeNameNull != 0 ? 4398046511104L : 2199023255552L;
            }
        }

        boolean notInsuranceChecked = false;
        // The bit tested here is set when online pay is enabled; only then does insurance decide
        // whether the online-pay layout is shown.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            notInsuranceChecked = !insuranceChecked;
        }

        // Re-fetches the theme colour when a checked pending flag or a checked gender button needs
        // it as a tint, because the earlier theme block runs only on 0x44008.
        if ((dirtyFlags & 0x1000400000000L) != 0L || (dirtyFlags_1 & 1L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
        }

        String departmentDisplayText = null;
        String appointmentTimeText = null;
        if ((dirtyFlags & 0x42400L) != 0L) {
            departmentDisplayText = departmentNameNull != 0 ? "" : departmentName;
            // Null date or time parts become "". For example, a null date with a set time range
            // passes "" and the range to appointment_time_long, so no null text appears.
            appointmentTimeText = String.format(discountTv.getResources().getString(R.string.appointment_time_long),
                    scheduleDateNull != 0 ? "" : scheduleDate,
                    timeRangeNull != 0 ? "" : scheduleTimeRangDisplay);
        }

        boolean umDiscountEnabled = false;
        // Read only when a non-empty discount reason exists, which bit 0x10 of the second word
        // marks.
        if ((dirtyFlags_1 & 0x10L) != 0L && priceInfo != null) {
            umDiscountEnabled = priceInfo.isUMDiscountEnabled();
        }

        String discountReasonText = null;
        if ((dirtyFlags & 0x42840L) != 0L) {
            discountReasonText = discountReasonNull != 0 ? "" : discountReason;
        }

        String priceDoubleText = null;
        String melsaVelText = null;
        // Both bits mark non-null price info, so these formats are built only when a price exists;
        // a price of 100.0 is passed as Double.valueOf(100.0) to each format string.
        if ((dirtyFlags & 0x20000004000000L) != 0L) {
            if (priceInfo != null) {
                price = priceInfo.getPrice();
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                priceDoubleText = String.format(appointmentDetailNameTv.getResources().getString(R.string.price_symbol_double_format),
                        Double.valueOf(price));
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                melsaVelText = String.format(tvPrice.getResources().getString(R.string.price_continuous_care_format),
                        Double.valueOf(price));
            }
        }

        boolean showProvider = false;
        if ((dirtyFlags & 0x42400L) != 0L) {
            // The provider row shows when a register type name exists, or else when the provider
            // has a non-empty full name.
            showProvider = hasRegisterTypeName ? true : hasProviderName;
        }

        Integer femaleTint = null;
        if ((dirtyFlags & 0x54008L) != 0L) {
            int tint;
            // A checked button is tinted with the theme colour; an unchecked one uses the fixed
            // normal circle colour.
            if (femaleChecked) {
                tint = themeColor;
            } else {
                tint = ViewDataBinding.getColorFromResource(genderMale, R.color.std_ic_circle_normal_color);
            }
            femaleTint = tint;
        }

        boolean onlinePayVisible = false;
        // The online-pay layout shows only when the schedule allows online pay and insurance is
        // unchecked. With insurance checked it stays hidden whatever the schedule says.
        if ((dirtyFlags & 0x42500L) != 0L && onlinePayEnabled) {
            onlinePayVisible = notInsuranceChecked;
        }

        Integer pendingTint = null;
        if ((dirtyFlags & 0x46088L) != 0L) {
            int tint;
            if (pendingChecked) {
                tint = themeColor;
            } else {
                tint = ViewDataBinding.getColorFromResource(checkedTitle, R.color.std_ic_rect_normal_color);
            }
            pendingTint = tint;
        }

        Integer maleTint = null;
        if ((dirtyFlags & 0x64008L) != 0L) {
            int tint;
            if (maleChecked) {
                tint = themeColor;
            } else {
                tint = ViewDataBinding.getColorFromResource(genderFemale, R.color.std_stroke_color_btn_neg_black_99);
            }
            maleTint = tint;
        }

        // The discount remark needs both a non-empty reason and the UM discount flag; either one
        // missing hides it.
        boolean discountVisible = (dirtyFlags & 0x42840L) != 0L ? (hasDiscountReason ? umDiscountEnabled : false) : false;

        boolean priceVisible = false;
        if ((dirtyFlags & 0x42c40L) != 0L) {
            // Price rows show when price info exists, or else when the schedule has a non-empty
            // charge.
            priceVisible = priceInfoNotNull != 0 ? true : hasCharge;
        }

        boolean payOfflineVisible = false;
        String payOfflineText = null;
        if ((dirtyFlags & 0x8000000043500L) != 0L) {
            // offline payment only applies while the option is enabled
            if (!optionEnabled) {
                onlinePayDisabled = false;
            }
            if ((dirtyFlags & 0x43500L) != 0L) {
                // Records the forced pay flag as branch bits in the second word; the text block
                // below repeats the choice under its narrower mask.
                dirtyFlags_1 |= onlinePayDisabled ? 64L : 32L;
            }
            if ((dirtyFlags & 0x43400L) != 0L) {
                dirtyFlags_1 |= onlinePayDisabled ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x43500L) != 0L) {
                // Offline payment shows when insurance is checked, or when online pay is disabled
                // while the option is enabled.
                payOfflineVisible = insuranceChecked ? true : onlinePayDisabled;
            }
            if ((dirtyFlags & 0x43400L) != 0L) {
                // The text says pay offline when online pay is disabled, and otherwise shows the
                // medical insurance wording.
                payOfflineText = tvPayOffline.getResources().getString(
                        onlinePayDisabled ? R.string.appointment_pay_offline : R.string.appointment_medical_insurance_pay);
            }
        } else {
            // Outside this block the flag is cleared so the confirm logic cannot see a stale
            // schedule value.
            onlinePayDisabled = false;
        }

        // The provider name is normalised only when its branch ran; otherwise it stays null and is
        // not used.
        String providerNameText = (dirtyFlags & 0x80000000000L) != 0L ? (providerNameNull != 0 ? "" : providerFullName) : null;
        if ((dirtyFlags_1 & 0x20L) != 0L) {
            notInsuranceChecked = !insuranceChecked;
        }
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            // Converts a null register type name to "" before it can reach statusTv.
            if (registerTypeNameNull != 0) {
                departmentRegsiterTypeName = "";
            }
        } else {
            departmentRegsiterTypeName = null;
        }

        String chargeText = null;
        if ((dirtyFlags & 0x40000002000000L) != 0L) {
            // Turns a null charge into "", so priceDisplayText and the formatted charge never show
            // null.
            if (chargeNull != 0) {
                charge = "";
            }
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                // Formats the charge with price_symbol_format only when price info is null; the
                // price-info path uses the double format instead.
                chargeText = String.format(appointmentDetailNameTv.getResources().getString(R.string.price_symbol_format), charge);
            }
        } else {
            charge = null;
        }

        String priceDisplayText = null;
        String priceSymbolText = null;
        if ((dirtyFlags & 0x42c40L) != 0L) {
            // Example: with null price info and a charge of "50", tvPrice shows "50" and
            // appointmentDetailNameTv shows price_symbol_format applied to "50". With price info,
            // both texts come from the formatted price.
            priceDisplayText = hasPriceInfo != 0 ? melsaVelText : charge;
            priceSymbolText = priceInfoNull != 0 ? chargeText : priceDoubleText;
        }

        String providerOrTypeText = null;
        if ((dirtyFlags & 0x42400L) != 0L) {
            // With no provider id the row shows the register type name; otherwise it shows the
            // provider's full name.
            providerOrTypeText = providerIdEmpty ? departmentRegsiterTypeName : providerNameText;
        }

        String confirmText = null;
        if ((dirtyFlags & 0x43500L) != 0L) {
            // registerMode is true when online pay is disabled, and otherwise when insurance is
            // unchecked. For example, online pay allowed with insurance checked gives
            // confirm_appointment.
            boolean registerMode = true;
            if (!onlinePayDisabled) {
                registerMode = notInsuranceChecked;
            }
            if ((dirtyFlags & 0x43500L) != 0L) {
                dirtyFlags |= registerMode ? 288230376151711744L : 144115188075855872L;
            }
            if (registerMode) {
                confirmText = id.getResources().getString(R.string.confirm_register);
            } else {
                confirmText = id.getResources().getString(R.string.confirm_appointment);
            }
        }

        if ((dirtyFlags & 0x46088L) != 0L) {
            // From here the computed values are written to the views, each guarded by the mask of
            // the inputs it depends on.
            ViewBindingAdapters.setDrawableTint(checkedTitle, pendingTint);
        }
        if ((dirtyFlags & 0x42080L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(checkedTitle, pendingDrawable);
        }
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Role-based visibility is applied only on full invalidation, together with attaching
            // the gender listeners below.
            ViewBindingAdapters.setVisible(appointmentDetailContainer, selectPatientVisible);
            ViewBindingAdapters.setVisible(appointmentDetailDepartmentTv, nameTextVisible);
            ViewBindingAdapters.setVisible(selectVisitPatientView, selectPatientVisible);
            ViewBindingAdapters.setVisible(layoutPatientInfo, familyFormVisible);
            ViewBindingAdapters.setVisible(layoutDiscount, selectPatientVisible);
            // checkedListener1 goes on genderFemale and checkedListener2 on genderMale, so each
            // toggle marks only its own button's styling as dirty.
            CompoundButtonBindingAdapter.setListeners(genderFemale, null, checkedListener1);
            CompoundButtonBindingAdapter.setListeners(genderMale, null, checkedListener2);
        }
        if ((dirtyFlags & 0x44008L) != 0L) {
            // setBackgroundTintList exists from API 21; older devices keep their layout background
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                appointmentDetailDepartmentTv.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                id.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            ViewBindingAdapters.setDrawableTint(tvPatientInfo, themeColor);
            ViewBindingAdapters.setDrawableTint(tvFamilyMember, themeColor);
            ViewBindingAdapters.setDrawableTint(tvAppointmentType, themeColor);
            ViewBindingAdapters.setDrawableTint(paySucceedTimeTv, themeColor);
        }
        if ((dirtyFlags & 0x42840L) != 0L) {
            ViewBindingAdapters.setVisible(appointmentDetailIvHead, showHelpIcon);
            ViewBindingAdapters.setVisible(remark, discountVisible);
            TextViewBindingAdapter.setText(remark, discountReasonText);
            ViewBindingAdapters.setVisible(appointmentDetailAdditionalPriceTv, showDeleteLine);
            TextViewBindingAdapter.setText(appointmentDetailAdditionalPriceTv, originalPriceLabel);
            // Turns the strike-through line on or off on the DeleteLineTextView, in step with its
            // visibility.
            appointmentDetailAdditionalPriceTv.setShowDeleteLine(showDeleteLine);
        }
        if ((dirtyFlags & 0x42001L) != 0L) {
            ViewBindingAdapters.setVisible(layoutFamilyMember, familyMemberVisible);
        }
        if ((dirtyFlags & 0x42010L) != 0L) {
            ViewBindingAdapters.setVisible(tvInsuranceText, hasInsuranceText);
            TextViewBindingAdapter.setText(tvInsuranceText, insuranceDisplayText);
        }
        if ((dirtyFlags & 0x42002L) != 0L) {
            TextViewBindingAdapter.setText(tvRegisterDesc, warmPromptText);
        }
        if ((dirtyFlags & 0x42500L) != 0L) {
            ViewBindingAdapters.setVisible(layoutOnlinePay, onlinePayVisible);
        }
        if ((dirtyFlags & 0x42c40L) != 0L) {
            ViewBindingAdapters.setVisible(tvPriceLabel, priceVisible);
            TextViewBindingAdapter.setText(tvPrice, priceDisplayText);
            ViewBindingAdapters.setVisible(appointmentDetailNameTv, priceVisible);
            TextViewBindingAdapter.setText(appointmentDetailNameTv, priceSymbolText);
            ViewBindingAdapters.setVisible(appointmentDetailTimeTv, priceVisible);
        }
        if ((dirtyFlags & 0x43500L) != 0L) {
            ViewBindingAdapters.setVisible(tvPayOffline, payOfflineVisible);
            TextViewBindingAdapter.setText(id, confirmText);
        }
        if ((dirtyFlags & 0x43400L) != 0L) {
            TextViewBindingAdapter.setText(tvPayOffline, payOfflineText);
        }
        if ((dirtyFlags & 0x48008L) != 0L) {
            appointmentDetailDoctorTv.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x42220L) != 0L) {
            // Pushes the current form, possibly null, into the included binding, which renders it
            // in its own pass.
            appointmentDetailFamilyMemberForm.setItemFamilyMemberForm(familyForm);
        }
        if ((dirtyFlags & 0x64008L) != 0L) {
            ViewBindingAdapters.setDrawableTint(genderFemale, maleTint);
        }
        if ((dirtyFlags & 0x60000L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(genderFemale, maleDrawable);
            genderFemale.setTextColor(maleTextColor);
        }
        if ((dirtyFlags & 0x54008L) != 0L) {
            ViewBindingAdapters.setDrawableTint(genderMale, femaleTint);
        }
        if ((dirtyFlags & 0x50000L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(genderMale, femaleDrawable);
            genderMale.setTextColor(femaleTextColor);
        }
        if ((dirtyFlags & 0x42400L) != 0L) {
            ViewBindingAdapters.setVisible(discountTv, hasScheduleDate);
            TextViewBindingAdapter.setText(discountTv, appointmentTimeText);
            ViewBindingAdapters.setVisible(fee, hasScheduleDate);
            ViewBindingAdapters.setVisible(idTv, hasDepartmentName);
            TextViewBindingAdapter.setText(idTv, departmentDisplayText);
            ViewBindingAdapters.setVisible(origin, hasDepartmentName);
            ViewBindingAdapters.setVisible(statusTv, showProvider);
            TextViewBindingAdapter.setText(statusTv, providerOrTypeText);
            ViewBindingAdapters.setVisible(tag, showProvider);
            TextViewBindingAdapter.setText(tag, visitTypeLabel);
        }
        // Runs the included form's pending bindings at the end, so parent and child views update
        // in the same frame.
        ViewDataBinding.executeBindingsOn(appointmentDetailFamilyMemberForm);
    }
}
