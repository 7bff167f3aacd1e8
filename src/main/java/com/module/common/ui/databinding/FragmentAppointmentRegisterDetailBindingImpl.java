/*
 * Binds an appointment registration detail screen by turning five variables (title, expanded,
 * remark, flagEnabled and an ItemAppointmentInfo) into text and visibility on views found through
 * the bindings array. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the view groups whose inputs changed. Higher bits of the same long record which side of each
 * condition was taken during one pass, so later steps can test, for example, whether flagEnabled
 * was true or insurance was used. The constructor ends with invalidateAll so that the first pass
 * sets every bound view.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.appointment.RegisterDetailViewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.entities.appointment.AppointmentInfo;

public class FragmentAppointmentRegisterDetailBindingImpl extends FragmentAppointmentRegisterDetailBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings gets no include
     * table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no bound expression. 19 to 55 are their slots in the
        // bindings array passed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_appointment_status, 19);
        sViewsWithIds.put(R.id.iv_qrcode, 20);
        sViewsWithIds.put(R.id.clinic_tv_address, 21);
        sViewsWithIds.put(R.id.fl_cancel, 22);
        sViewsWithIds.put(R.id.img_right, 23);
        sViewsWithIds.put(R.id.ll_clinic, 24);
        sViewsWithIds.put(R.id.tv_info_date, 25);
        sViewsWithIds.put(R.id.tv_info_doctor, 26);
        sViewsWithIds.put(R.id.tv_info_hosp, 27);
        sViewsWithIds.put(R.id.tv_info_state, 28);
        sViewsWithIds.put(R.id.tv_info_tel, 29);
        sViewsWithIds.put(R.id.tv_note_label, 30);
        sViewsWithIds.put(R.id.tv_patient_label, 31);
        sViewsWithIds.put(R.id.tv_psn_id, 32);
        sViewsWithIds.put(R.id.tv_psn_info, 33);
        sViewsWithIds.put(R.id.tv_psn_name, 34);
        sViewsWithIds.put(R.id.tv_psn_sex, 35);
        sViewsWithIds.put(R.id.tv_psn_type, 36);
        sViewsWithIds.put(R.id.tv_reg_level, 37);
        sViewsWithIds.put(R.id.tv_reg_level_value, 38);
        sViewsWithIds.put(R.id.tv_reg_price, 39);
        sViewsWithIds.put(R.id.tv_reg_price_value, 40);
        sViewsWithIds.put(R.id.tv_reg_state, 41);
        sViewsWithIds.put(R.id.tv_reg_type_label, 42);
        sViewsWithIds.put(R.id.tv_reg_type_value, 43);
        sViewsWithIds.put(R.id.tv_total_label, 44);
        sViewsWithIds.put(R.id.tv_total_price, 45);
        sViewsWithIds.put(R.id.tv_total_times, 46);
        sViewsWithIds.put(R.id.tv_total_times_label, 47);
        sViewsWithIds.put(R.id.tv_tv_note, 48);
        sViewsWithIds.put(R.id.tv_tv_note_label, 49);
        sViewsWithIds.put(R.id.tv_tv_note_value, 50);
        sViewsWithIds.put(R.id.tv_tv_type, 51);
        sViewsWithIds.put(R.id.tv_tv_type_value, 52);
        sViewsWithIds.put(R.id.v_bottom, 53);
        sViewsWithIds.put(R.id.v_top, 54);
        sViewsWithIds.put(R.id.vbottom, 55);
    }
    /**
     * Bits 0x1 title, 0x2 expanded, 0x4 remark, 0x8 flagEnabled, 0x10 itemInfo and 0x20 full
     * invalidation mark what changed; every higher bit is scratch state set only inside
     * executeBindings. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Receives billPriceText, the bill amount formatted with R.string.price_symbol_format.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * Visible only while the item waits for payment and medical insurance is used.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Row shown only when expanded is true and remark is non-empty.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    /**
     * Receives the remark text, with null shown as "".
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * Receives the title, with null shown as "".
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * Hidden when medical insurance is used; it carries the same text as patientNameValueText.
     */
    @NonNull
    public final android.widget.TextView patientNameText;
    /**
     * Shown only when medical insurance is used, the opposite of patientNameText.
     */
    @NonNull
    public final android.widget.LinearLayout patientLayout;
    @NonNull
    public final android.widget.TextView patientNameValueText;
    /**
     * Gone when the provider name is null or empty.
     */
    @NonNull
    public final android.widget.LinearLayout providerLayout;
    @NonNull
    public final android.widget.TextView providerNameText;
    /**
     * Receives the full schedule date and time, with null shown as "".
     */
    @NonNull
    public final android.widget.TextView scheduleTimeText;
    /**
     * Hidden while the insured item waits for payment; shown otherwise, including when no
     * insurance is used.
     */
    @NonNull
    public final android.widget.LinearLayout insuranceLayout;

    public FragmentAppointmentRegisterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the size of the bindings array. Indices 0 to 55 are read below, so adding a bound
        // view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Casts each bindings entry to its view type. An index must match both the slot in
     * sViewsWithIds and the position the layout assigns to a bound view, or a cast fails at
     * runtime.
     */
    public FragmentAppointmentRegisterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange has nothing
        // to handle. The views follow the superclass parameter order, not index order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (com.module.customview.deletelinetextview.DeleteLineTextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.Barrier) bindings[53]
            , (android.view.View) bindings[54]
            , (androidx.constraintlayout.widget.Barrier) bindings[55]
            );
        // Clearing the tags removes the markers used to locate views during mapping, so they are
        // not left on the live views.
        this.btnPayment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.patientNameText = (android.widget.TextView) bindings[2];
        this.patientNameText.setTag(null);
        this.patientLayout = (android.widget.LinearLayout) bindings[3];
        this.patientLayout.setTag(null);
        this.patientNameValueText = (android.widget.TextView) bindings[4];
        this.patientNameValueText.setTag(null);
        this.providerLayout = (android.widget.LinearLayout) bindings[6];
        this.providerLayout.setTag(null);
        this.providerNameText = (android.widget.TextView) bindings[7];
        this.providerNameText.setTag(null);
        this.scheduleTimeText = (android.widget.TextView) bindings[8];
        this.scheduleTimeText.setTag(null);
        this.insuranceLayout = (android.widget.LinearLayout) bindings[9];
        this.insuranceLayout.setTag(null);
        this.flCancel.setTag(null);
        this.imgClinic.setTag(null);
        this.imgLeft.setTag(null);
        this.clinicTvName.setTag(null);
        this.tvAmount.setTag(null);
        this.tvClinic.setTag(null);
        this.tvTotalTime.setTag(null);
        // Links the root view back to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20; this loses nothing because 0x20 appears in every mask that
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; with no included layouts there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any id this layout does not bind, so callers
     * can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.expanded == variableId) {
            // expanded must not be null here, because the cast Boolean is unboxed into the boolean
            // parameter.
            setExpanded((Boolean) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((String) variable);
        }
        else if (BR.flagEnabled == variableId) {
            setFlagEnabled((Boolean) variable);
        }
        else if (BR.itemInfo == variableId) {
            setItemInfo((ItemAppointmentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every variable setter follows the same order: store the field, set its dirty bit under the
     * lock, notify observers of the BR id, then schedule executeBindings.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }
    @Override
    public void setFlagEnabled(@Nullable Boolean FlagEnabled) {
        this.mFlagEnabled = FlagEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flagEnabled);
        super.requestRebind();
    }
    @Override
    public void setItemInfo(@Nullable ItemAppointmentInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemInfo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change ever requires a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in stages. It reads each input whose mask is dirty, records branch bits, derives texts
     * and visibilities, and finally applies each group of views only when its mask is dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals give one consistent snapshot even if a setter replaces a field during the pass.
        String title = mTitle;
        boolean expanded = mExpanded;
        String remark = mRemark;
        Boolean flagEnabled = mFlagEnabled;
        ItemAppointmentInfo itemInfo = mItemInfo;

        // Check Title is EMPTY
        long titleDirty = dirtyFlags & 0x21L;
        // Starts at 0 because it is assigned only in the itemInfo branch; the value is applied
        // only under the same 0x30 mask.
        int insuranceUsedVisibility = 0;
        boolean titleIsNull;
        if (titleDirty != 0L) {
            titleIsNull = title == null;
            if (titleDirty != 0L) {
                if (titleIsNull) {
                    // 0x200000000 records a null title and 0x100000000 a non-null one; nothing
                    // later tests these two bits.
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            titleIsNull = false;
        }

        // Has Expanded View
        long expandedDirty = dirtyFlags & 0x26L;
        // 0x200000000000 marks expanded true; the remark stage later tests it before computing
        // hasRemark.
        if (expandedDirty != 0L) {
            if (expandedDirty != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        }

        // Check has Remark
        long remarkDirty = dirtyFlags & 0x24L;
        boolean remarkIsNull;
        // 0x2000 marks a null remark and 0x1000 a non-null remark.
        if (remarkDirty != 0L) {
            remarkIsNull = remark == null;
            if (remarkDirty != 0L) {
                if (remarkIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            remarkIsNull = false;
        }

        // has Flag config enabled
        long flagDirty = dirtyFlags & 0x38L;
        boolean flagDisabled;
        if (flagDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so a null flagEnabled counts as disabled
            // and sets 0x200000; an enabled flag sets 0x100000.
            flagDisabled = !ViewDataBinding.safeUnbox(flagEnabled);
            if (flagDirty != 0L) {
                if (flagDisabled) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            flagDisabled = false;
        }

        // Mask 0x30 is true when itemInfo changed or on full invalidation.
        long itemInfoDirty = dirtyFlags & 0x30L;
        boolean paymentAvailable;
        String schedultFullDateTime;
        String appointmentStatusNameCN;
        boolean cancelAvailable;
        boolean medicalInsuranceUsed;
        String patientFullName;
        String departmentName;
        String providerName;
        boolean scheduleIsNull;
        boolean statusIsNull;
        boolean patientIsNull;
        boolean departmentIsNull;
        boolean providerIsNull;
        String originalPriceText;
        String billPriceText;
        int originalPriceVisibility;
        int providerLayoutVisibility;
        int cancelVisibility;
        int patientNameVisibility;
        if (itemInfoDirty != 0L) {
            AppointmentInfo.AppointmentBill appointmentBill;
            // A null itemInfo yields false for every availability flag and null for every text,
            // which later become hidden views and empty strings.
            if (itemInfo != null) {
                paymentAvailable = itemInfo.isPaymentAvailable();
                schedultFullDateTime = itemInfo.getSchedultFullDateTime();
                appointmentStatusNameCN = itemInfo.getAppointmentStatusNameCN();
                cancelAvailable = itemInfo.isCancelAvailable();
                appointmentBill = itemInfo.getAppointmentBill();
                medicalInsuranceUsed = itemInfo.isMedicalInsuranceUsed();
                patientFullName = itemInfo.getPatientFullName();
                departmentName = itemInfo.getDepartmentName();
                providerName = itemInfo.getProviderName();
            } else {
                paymentAvailable = false;
                cancelAvailable = false;
                medicalInsuranceUsed = false;
                schedultFullDateTime = null;
                appointmentStatusNameCN = null;
                appointmentBill = null;
                patientFullName = null;
                departmentName = null;
                providerName = null;
            }

            // These bits store the outcome of each boolean for the later stages: 0x2000000000000
            // payment available, 0x8000000 cancel available, 0x200 insurance used.
            if (itemInfoDirty != 0L) {
                if (paymentAvailable) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (cancelAvailable) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // 0x100000 means flagEnabled was true; only then is the cancel outcome also recorded
            // as 0x8000000000, which the payment re-read below depends on.
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (cancelAvailable) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (medicalInsuranceUsed) {
                    dirtyFlags |= 0x200L | 0x2000000000L | 0x20000000000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000000000L | 0x10000000000L;
                }
            }

            scheduleIsNull = schedultFullDateTime == null;
            statusIsNull = appointmentStatusNameCN == null;
            // 0 is View.VISIBLE and 8 is View.GONE throughout this method.
            cancelVisibility = cancelAvailable ? 0 : 8;
            insuranceUsedVisibility = medicalInsuranceUsed ? 0 : 8;
            patientNameVisibility = medicalInsuranceUsed ? 8 : 0;
            patientIsNull = patientFullName == null;
            departmentIsNull = departmentName == null;
            // Emptiness decides providerLayout visibility, while the null check only decides
            // whether "" replaces the text.
            boolean providerNameEmpty = TextUtils.isEmpty(providerName);
            providerIsNull = providerName == null;

            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= scheduleIsNull ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= statusIsNull ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= patientIsNull ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= departmentIsNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= providerNameEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= providerIsNull ? 0x800000000000L : 0x400000000000L;
            }

            // A null bill leaves both amounts at 0.0, so both price texts show the formatted zero.
            double originalBillAmount = 0.0;
            double billAmount;
            if (appointmentBill != null) {
                originalBillAmount = appointmentBill.getOriginalBillAmount();
                billAmount = appointmentBill.getBillAmount();
            } else {
                billAmount = 0.0;
            }
            providerLayoutVisibility = providerNameEmpty ? 8 : 0;
            // The views only supply Resources for the format string; both amounts use the same
            // R.string.price_symbol_format.
            originalPriceText = String.format(llClinic.getResources().getString(R.string.price_symbol_format), Double.valueOf(originalBillAmount));
            billPriceText = String.format(mboundView10.getResources().getString(R.string.price_symbol_format), Double.valueOf(billAmount));
            // the original price is only shown when a discount applies
            boolean discounted = billAmount < originalBillAmount;
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= discounted ? 0x20000000L : 0x10000000L;
            }
            // Example: bill 30.0 against original 50.0 makes discounted true, so tvTotalTime is
            // visible. Equal amounts of 50.0 and 50.0 hide it.
            originalPriceVisibility = discounted ? 0 : 8;
        } else {
            // These defaults are never applied to views, because every apply block for item data
            // also requires 0x30.
            originalPriceVisibility = 0;
            providerLayoutVisibility = 0;
            scheduleIsNull = false;
            paymentAvailable = false;
            cancelAvailable = false;
            medicalInsuranceUsed = false;
            statusIsNull = false;
            patientIsNull = false;
            departmentIsNull = false;
            providerIsNull = false;
            patientNameVisibility = 0;
            cancelVisibility = 0;
            billPriceText = null;
            originalPriceText = null;
            schedultFullDateTime = null;
            appointmentStatusNameCN = null;
            patientFullName = null;
            departmentName = null;
            providerName = null;
        }

        long itemInfoTextDirty = dirtyFlags & 0x30L;
        String scheduleText;
        String statusText;
        String departmentText;
        String providerText;
        String patientText;
        if (itemInfoTextDirty != 0L) {
            // Null texts become "" so the text views are cleared rather than left with an old
            // value.
            scheduleText = scheduleIsNull ? "" : schedultFullDateTime;
            statusText = statusIsNull ? "" : appointmentStatusNameCN;
            patientText = patientIsNull ? "" : patientFullName;
            departmentText = departmentIsNull ? "" : departmentName;
            providerText = providerIsNull ? "" : providerName;
        } else {
            departmentText = null;
            patientText = null;
            statusText = null;
            scheduleText = null;
            providerText = null;
        }

        boolean hasRemark;
        // The second test requires the expanded-true bit, so hasRemark is evaluated only in a pass
        // where expanded was read as true; the emptiness check treats both null and "" as no
        // remark.
        if ((dirtyFlags & 0x200000001000L) != 0L && (dirtyFlags & 0x200000000000L) != 0L) {
            hasRemark = !TextUtils.isEmpty(remark);
        } else {
            hasRemark = false;
        }

        // Outside this mask title is set to null, but mboundView15 is then skipped.
        if ((dirtyFlags & 0x21L) != 0L) {
            if (titleIsNull) {
                title = "";
            }
        } else {
            title = null;
        }

        boolean waitToPay;
        // Runs when flagEnabled was true (0x100000) or insurance is used (0x200).
        if ((dirtyFlags & 0x100200L) != 0L) {
            if ((dirtyFlags & 0x100000L) != 0L) {
                // Reads cancelAvailable again because a pass started only by flagEnabled skipped
                // the itemInfo stage and left it false.
                if (itemInfo != null) {
                    cancelAvailable = itemInfo.isCancelAvailable();
                }
                if (itemInfoTextDirty != 0L) {
                    if (cancelAvailable) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (cancelAvailable) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            // isWaitToPay is read only when insurance is used and itemInfo is present; otherwise
            // waitToPay is false.
            if ((dirtyFlags & 0x200L) != 0L && itemInfo != null) {
                waitToPay = itemInfo.isWaitToPay();
            } else {
                waitToPay = false;
            }
        } else {
            waitToPay = false;
        }

        // waiting for payment only matters when medical insurance is used
        long insuranceDirty = dirtyFlags & 0x30L;
        int unpaidInsuranceVisibility;
        int insuranceLayoutVisibility;
        if (insuranceDirty != 0L) {
            // Repeats the insurance rule, so stale waitToPay cannot survive once insurance is not
            // used.
            if (!medicalInsuranceUsed) {
                waitToPay = false;
            }
            if (insuranceDirty != 0L) {
                if (waitToPay) {
                    dirtyFlags |= 0x20000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x40000000L;
                }
            }
            // mboundView12 and insuranceLayout are exact opposites: one is visible exactly when
            // the other is gone.
            unpaidInsuranceVisibility = waitToPay ? 0 : 8;
            insuranceLayoutVisibility = waitToPay ? 8 : 0;
        } else {
            insuranceLayoutVisibility = 0;
            unpaidInsuranceVisibility = 0;
        }

        // Null remark becomes ""; outside the 0x24 mask the value is unused.
        String remarkText = (dirtyFlags & 0x24L) != 0L ? (remarkIsNull ? "" : remark) : null;

        long remarkLayoutDirty = dirtyFlags & 0x26L;
        int remarkLayoutVisibility;
        if (remarkLayoutDirty != 0L) {
            // A collapsed view always hides the remark row, whatever the remark holds.
            if (!expanded) {
                hasRemark = false;
            }
            if (remarkLayoutDirty != 0L) {
                dirtyFlags |= hasRemark ? 0x800000L : 0x400000L;
            }
            remarkLayoutVisibility = hasRemark ? 0 : 8;
        } else {
            remarkLayoutVisibility = 0;
        }

        // 0x8000000000 means flagEnabled true with cancel available; paymentAvailable is re-read
        // because a flag-only pass left it false.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (itemInfo != null) {
                paymentAvailable = itemInfo.isPaymentAvailable();
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (paymentAvailable) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        }

        // Net rule: imgClinic is visible only when flagEnabled is true and the item allows both
        // cancel and payment. A null or false flagEnabled always hides it.
        boolean hideFlagLayout = (dirtyFlags & 0x100000L) != 0L && (cancelAvailable ? !paymentAvailable : true);
        // Example: flagEnabled true, cancel true and payment false give hideFlagLayout true, so
        // imgClinic gets 8; making payment true gives 0.
        long flagLayoutDirty = dirtyFlags & 0x38L;
        int flagLayoutVisibility;
        if (flagLayoutDirty != 0L) {
            if (flagDisabled) {
                hideFlagLayout = true;
            }
            if (flagLayoutDirty != 0L) {
                dirtyFlags |= hideFlagLayout ? 0x2000000L : 0x1000000L;
            }
            flagLayoutVisibility = hideFlagLayout ? 8 : 0;
        } else {
            flagLayoutVisibility = 0;
        }

        // pay button: payment available and no medical insurance used
        boolean showPayButton = (dirtyFlags & 0x2000000000000L) != 0L && !medicalInsuranceUsed;
        // This result drives flCancel, which is visible only when payment is available and
        // insurance is not used; a null itemInfo hides it.
        long payDirty = dirtyFlags & 0x30L;
        int payButtonVisibility;
        if (payDirty != 0L) {
            if (!paymentAvailable) {
                showPayButton = false;
            }
            if (payDirty != 0L) {
                dirtyFlags |= showPayButton ? 0x800000000L : 0x400000000L;
            }
            payButtonVisibility = showPayButton ? 0 : 8;
        } else {
            payButtonVisibility = 0;
        }

        // Everything derived from itemInfo is applied together, so a change to itemInfo alone
        // refreshes all these views.
        if ((dirtyFlags & 0x30L) != 0L) {
            // btnPayment visibility follows cancelAvailable here, not paymentAvailable.
            btnPayment.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(mboundView10, billPriceText);
            mboundView12.setVisibility(unpaidInsuranceVisibility);
            // The same patient text goes to both patient views, and their visibilities are
            // opposite, so only one shows it.
            TextViewBindingAdapter.setText(patientNameText, patientText);
            patientNameText.setVisibility(patientNameVisibility);
            patientLayout.setVisibility(insuranceUsedVisibility);
            TextViewBindingAdapter.setText(patientNameValueText, patientText);
            providerLayout.setVisibility(providerLayoutVisibility);
            TextViewBindingAdapter.setText(providerNameText, providerText);
            TextViewBindingAdapter.setText(scheduleTimeText, scheduleText);
            insuranceLayout.setVisibility(insuranceLayoutVisibility);
            // flCancel takes the payment-based visibility computed above.
            flCancel.setVisibility(payButtonVisibility);
            TextViewBindingAdapter.setText(clinicTvName, departmentText);
            TextViewBindingAdapter.setText(tvRegState, statusText);
            // tvTotalTime shows the original price only when it is higher than the bill amount.
            TextViewBindingAdapter.setText(tvTotalTime, originalPriceText);
            tvTotalTime.setVisibility(originalPriceVisibility);
        }
        // The remark row depends on expanded as well as remark, hence mask 0x26.
        if ((dirtyFlags & 0x26L) != 0L) {
            mboundView13.setVisibility(remarkLayoutVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(mboundView14, remarkText);
        }
        // The title is applied only when title changed or on full invalidation.
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(mboundView15, title);
        }
        // imgClinic depends on both flagEnabled and itemInfo, hence mask 0x38.
        if ((dirtyFlags & 0x38L) != 0L) {
            imgClinic.setVisibility(flagLayoutVisibility);
        }
    }

    /**
     * These three setters store the value and request a rebind without setting any bit in
     * mDirtyFlags; executeBindings reads none of these fields.
     */
    @Override
    public void setSelectedFlag(Boolean selectedFlag) {
        this.mSelectedFlag = selectedFlag;
        super.requestRebind();
    }

    @Override
    public void setShowFlag(boolean showFlag) {
        this.mShowFlag = showFlag;
        super.requestRebind();
    }

    @Override
    public void setViewModel(RegisterDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        super.requestRebind();
    }

    /**
     * Only stores the value; unlike the other setters it schedules no rebind.
     */
    public void setShowBanner(boolean showBanner) {
        this.mShowBanner = showBanner;
    }
}
