/*
 * Binds one appointment list item by copying fields of an ItemAppointmentInfo and the text and
 * tint colors of the shared UI singleton into the item's views. Changes arrive through
 * setAppointment, setVariable or the UI observer callback. Each one ORs a bit into mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * and reads the model only when its bit or the full-rebind bit is set. It turns null text into
 * empty strings and empty text into GONE, derives the payment-related visibilities from several
 * model flags, and then pushes text, visibility, tint and color to the views.
 */
package com.module.data.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.entities.appointment.AppointmentInfo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Keeps its own references to the five views that the superclass constructor does not receive,
 * alongside the dirty-bit state that executeBindings consumes.
 */
public class ItemAppointmentInfoBindingImpl extends ItemAppointmentInfoBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are located by id rather than by binding tag to their slots 24–31
     * in the bindings array, so mapBindings puts each view in the slot the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.clTimeAndStatus, 24);

        sViewsWithIds.put(R.id.tv_appointment_time_prefix, 25);

        sViewsWithIds.put(R.id.layout_info, 26);

        sViewsWithIds.put(R.id.valueBarrier, 27);

        sViewsWithIds.put(R.id.visitPersonBarrier, 28);

        sViewsWithIds.put(R.id.dividerBarrier, 29);

        sViewsWithIds.put(R.id.view_divider, 30);

        sViewsWithIds.put(R.id.layout_amount, 31);

    }

    /**
     * The root layout, taken from slot 0 of the bindings array.
     */
    public final RelativeLayout rootLayout6;

    public final TextView billAmountText;

    public final TextView insuranceAmountText;

    public final TextView scheduleTimeText;

    public final TextView payStatusText;

    // 0x1, 0x4, 0x8, 0x10: UI fields; 0x2: appointment; 0x20: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Scans the inflated root for 32 views (slots 0–31) and hands the resulting array to the main
     * constructor.
     */
    public ItemAppointmentInfoBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));

    }

    /**
     * Passes 1 as the number of observed objects, matching the single UI registration under id 0
     * in executeBindings. Each cast must match the view type at that slot in the layout, or a
     * ClassCastException is thrown.
     */
    public ItemAppointmentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1, (TextView) bindings[20], (ConstraintLayout) bindings[24], (Barrier) bindings[29], (LinearLayout) bindings[16], (TextView) bindings[22], (AppCompatImageView) bindings[4], (LinearLayout) bindings[31], (ConstraintLayout) bindings[26], (LinearLayout) bindings[19], (TextView) bindings[5], (TextView) bindings[21], (TextView) bindings[1], (TextView) bindings[25], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[6], (Barrier) bindings[27], (View) bindings[30], (Barrier) bindings[28]);

        // Clears the lookup tags that mapBindings relied on for the views that receive bound
        // values.
        this.firstText.setTag(null);

        this.firstRow.setTag(null);

        this.secondText.setTag(null);

        this.icon.setTag(null);

        this.thirdRow.setTag(null);

        this.rootLayout6 = (RelativeLayout) bindings[0];

        this.rootLayout6.setTag(null);

        this.billAmountText = (TextView) bindings[17];

        this.billAmountText.setTag(null);

        this.insuranceAmountText = (TextView) bindings[18];

        this.insuranceAmountText.setTag(null);

        this.scheduleTimeText = (TextView) bindings[2];

        this.scheduleTimeText.setTag(null);

        this.payStatusText = (TextView) bindings[23];

        this.payStatusText.setTag(null);

        this.thirdText.setTag(null);

        this.fourthText.setTag(null);

        this.fifthText.setTag(null);

        this.seventhText.setTag(null);

        this.eighthText.setTag(null);

        this.ninthText.setTag(null);

        this.tenthText.setTag(null);

        this.eleventhText.setTag(null);

        this.twelfthText.setTag(null);

        this.thirteenthText.setTag(null);

        this.fourteenthText.setTag(null);

        this.fifteenthText.setTag(null);

        this.sixteenthText.setTag(null);

        this.seventeenthText.setTag(null);

        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root);

        // Starts with the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs. 0x20 alone reaches every branch in executeBindings because
            // each guard mask (0x3d, 0x29, 0x31, 0x25, 0x22) includes it.
            mDirtyFlags = 32L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any set bit, including a pending UI bit, means executeBindings still has work.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Only BR.appointment is accepted; any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = true;

        if (BR.appointment == variableId) {

            // The cast throws ClassCastException for an object of any other type.
            setAppointment((ItemAppointmentInfo) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setAppointment(ItemAppointmentInfo appointment) {

        // The item is stored before the bit is set, so a bind that runs right after sees it. Null
        // is allowed and blanks every appointment text.
        this.mItem = appointment;

        synchronized (this) {

            mDirtyFlags |= 2L;

        }

        // Notifies observers of this binding, then schedules the rebind that applies bit 0x2.
        notifyPropertyChanged(BR.appointment);

        super.requestRebind();

    }

    @Override

    public boolean onFieldChange(int variableId, Object variable, int fieldId) {

        // Local id 0 is the only registration made in executeBindings, so other ids report no
        // change.
        switch (variableId) {

            case 0:

                return onUiFieldChanged((UI) variable, fieldId);

        }

        return false;

    }

    private boolean onUiFieldChanged(UI object, int fieldId) {

        // BR._all marks every UI property as changed. 0x1 is in all three UI guard masks (0x29,
        // 0x31, 0x25), so all three color paths rerun.
        if (fieldId == BR._all) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        } else if (fieldId == BR.textColor) {

            synchronized (this) {

                mDirtyFlags |= 0x4L;

            }

            return true;

        } else if (fieldId == BR.iconTintColor) {

            synchronized (this) {

                mDirtyFlags |= 0x8L;

            }

            return true;

        } else if (fieldId == BR.backgroundTintColor) {

            synchronized (this) {

                mDirtyFlags |= 0x10L;

            }

            return true;

        }

        // An unknown property id returns false, reporting that no bound value changed.
        return false;

    }

    @Override

    public void executeBindings() {

        long dirtyFlags;

        // Takes and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        ItemAppointmentInfo appointment = mItem;

        Integer backgroundTintColor;

        Integer iconTintColor;

        int textColor;

        // 0x3d is every UI bit plus the full-rebind bit. The singleton is fetched and
        // re-registered here so that later property changes reach onUiFieldChanged.
        if ((0x3dL & dirtyFlags) != 0L) {

            UI ui = UI.getInstance();

            updateRegistration(0, ui);

            // Each color is read only when its own bit, BR._all or a full rebind is pending.
            // Otherwise it stays null or 0, which is never applied because the later guards test
            // the same masks.
            if ((dirtyFlags & 0x29L) != 0L && ui != null) {

                iconTintColor = ui.getIconTintColor();

            } else {

                iconTintColor = null;

            }

            backgroundTintColor = (dirtyFlags & 0x31L) != 0L && ui != null ? ui.getBackgroundTintColor() : null;

            if ((dirtyFlags & 0x25L) != 0L) {

                // safeUnbox turns a null text color into 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);

            } else {

                textColor = 0;

            }

        } else {

            textColor = 0;

            iconTintColor = null;

            backgroundTintColor = null;

        }

        // 0x22 is the appointment bit plus the full-rebind bit. Every model-derived value below is
        // computed and applied only under it.
        long appointmentDirty = dirtyFlags & 0x22L;

        // 8 is View.GONE.
        int goneVisibility = 8;

        // Default for payRequired, kept when medical insurance is not used and payment is
        // available.
        boolean payRequired = true;

        boolean medicalInsuranceUsed;

        boolean online;

        String scheduleCreateTimeDisplay;

        String appointmentStatusNameCN;

        String schedultDate;

        String schedultTime;

        String patientFullName;

        boolean onlinePayDisabled;

        String departmentName;

        String providerName;

        boolean insuranceInfoNull;

        boolean medicalInsuranceNotUsed;

        String onlineText;

        boolean offline;

        boolean createTimeNull;

        boolean statusNameNull;

        boolean dateNull;

        boolean timeNull;

        boolean patientNameNull;

        boolean patientNameEmpty;

        boolean onlinePayNotDisabled;

        String payModeText;

        boolean departmentNameNull;

        int createTimeVisibility;

        boolean providerNameNull;

        String billAmountString;

        boolean cancelAvailable;

        SpannableString displayInsuranceAmountInfo;

        int insuranceInfoVisibility;

        int departmentVisibility;

        int providerVisibility;

        int patientNameVisibility;

        if (appointmentDirty != 0L) {

            AppointmentInfo.AppointmentBill appointmentBill;

            // A null item leaves every flag false and every string null. The row then shows blank
            // or GONE texts, the offline label, the medical-insurance pay label and a bill of
            // 0.00.
            if (appointment != null) {

                // Building the styled insurance text needs a Context, which is taken from the root
                // view.
                displayInsuranceAmountInfo = appointment.getDisplayInsuranceAmountInfo(getRoot().getContext());

                medicalInsuranceUsed = appointment.isMedicalInsuranceUsed();

                online = appointment.isOnline();

                scheduleCreateTimeDisplay = appointment.getScheduleCreateTimeDisplay();

                appointmentStatusNameCN = appointment.getAppointmentStatusNameCN();

                schedultDate = appointment.getSchedultDate();

                cancelAvailable = appointment.isCancelAvailable();

                schedultTime = appointment.getSchedultTime();

                appointmentBill = appointment.getAppointmentBill();

                patientFullName = appointment.getPatientFullName();

                onlinePayDisabled = appointment.isOnlinePayDisabled();

                departmentName = appointment.getDepartmentName();

                providerName = appointment.getProviderName();

            } else {

                medicalInsuranceUsed = false;

                online = false;

                cancelAvailable = false;

                onlinePayDisabled = false;

                displayInsuranceAmountInfo = null;

                scheduleCreateTimeDisplay = null;

                appointmentStatusNameCN = null;

                schedultDate = null;

                schedultTime = null;

                appointmentBill = null;

                patientFullName = null;

                departmentName = null;

                providerName = null;

            }

            if (appointmentDirty != 0L) {

                // From here on, the local dirtyFlags gains one of two extra bits per condition.
                // Later blocks test these bits to decide which model getters to call, so they must
                // be set first. They exist only in this local copy and never reach mDirtyFlags.
                dirtyFlags |= medicalInsuranceUsed ? 140737521909760L : 70368760954880L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= online ? 536871040L : 268435520L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= onlinePayDisabled ? 8796093022208L : 4398046511104L;

            }

            insuranceInfoNull = displayInsuranceAmountInfo == null;

            boolean insuranceInfoEmpty = TextUtils.isEmpty(displayInsuranceAmountInfo);

            medicalInsuranceNotUsed = !medicalInsuranceUsed;

            // Chooses between the two label strings from the online flag, resolved through the
            // resources of thirdText.
            onlineText = online ? this.thirdText.getResources().getString(R.string.appointment_online)
                    : this.thirdText.getResources().getString(R.string.appointment_offline);

            offline = !online;

            boolean createTimeEmpty = TextUtils.isEmpty(scheduleCreateTimeDisplay);

            createTimeNull = scheduleCreateTimeDisplay == null;

            statusNameNull = appointmentStatusNameCN == null;

            dateNull = schedultDate == null;

            timeNull = schedultTime == null;

            patientNameNull = patientFullName == null;

            patientNameEmpty = TextUtils.isEmpty(patientFullName);

            onlinePayNotDisabled = !onlinePayDisabled;

            // Shows the offline-payment label when online pay is disabled and the
            // medical-insurance-payment label otherwise.
            payModeText = this.secondText.getResources()
                    .getString(onlinePayDisabled ? R.string.appointment_pay_offline
                    : R.string.appointment_medical_insurance_pay);

            departmentNameNull = departmentName == null;

            boolean departmentNameEmpty = TextUtils.isEmpty(departmentName);

            boolean providerNameEmpty = TextUtils.isEmpty(providerName);

            providerNameNull = providerName == null;

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= insuranceInfoNull ? 34359738368L : 17179869184L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= insuranceInfoEmpty ? 2251799813685248L : 1125899906842624L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                // 0x400000 is set when insurance is used and later allows the
                // isOnlinePayRequired() call.
                dirtyFlags |= medicalInsuranceNotUsed ? 0x800000L : 0x400000L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                // 0x100000000000000 is set when insurance is used and later allows reading
                // isAppointmentWaitingForPay() to derive notWaitingForPay.
                dirtyFlags |= medicalInsuranceNotUsed ? 0x200000000000000L : 0x100000000000000L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                // 0x80000000 is set when the item is offline and later allows deriving
                // onlinePayNotEnabled.
                dirtyFlags |= offline ? 0x80000000L : 0x40000000L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= createTimeEmpty ? 524288L : 262144L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= createTimeNull ? 134217728L : 67108864L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= statusNameNull ? 549755813888L : 274877906944L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= dateNull ? 137438953472L : 68719476736L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= timeNull ? 2199023255552L : 1099511627776L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= patientNameNull ? 8192L : 4096L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= patientNameEmpty ? 131072L : 65536L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                // 0x80000000000000 is set when online pay is not disabled and later allows the
                // isPaymentAvailable() call.
                dirtyFlags |= onlinePayNotDisabled ? 0x80000000000000L : 0x40000000000000L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= departmentNameNull ? 8589934592L : 4294967296L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= departmentNameEmpty ? 35184372088832L : 17592186044416L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= providerNameEmpty ? 2048L : 1024L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= providerNameNull ? 9007199254740992L : 4503599627370496L;

            }

            // A missing bill counts as 0.0.
            double billAmount = appointmentBill != null ? appointmentBill.getBillAmount() : 0.0;

            // Empty or null text hides the view with GONE (8); otherwise the view is VISIBLE (0).
            insuranceInfoVisibility = insuranceInfoEmpty ? 8 : 0;

            createTimeVisibility = createTimeEmpty ? 8 : 0;

            patientNameVisibility = patientNameEmpty ? 8 : 0;

            departmentVisibility = departmentNameEmpty ? 8 : 0;

            providerVisibility = providerNameEmpty ? 8 : 0;

            // Formats with two decimals: 12.5 becomes "12.50" and 0.0 becomes "0.00". The decimal
            // separator follows the default locale.
            billAmountString = String.format("%.2f", Double.valueOf(billAmount));

        } else {

            // These are placeholders only; nothing below applies them, because every appointment
            // view write is guarded by 0x22.
            providerVisibility = 0;

            onlineText = null;

            offline = false;

            payModeText = null;

            departmentNameNull = false;

            billAmountString = null;

            cancelAvailable = false;

            insuranceInfoVisibility = 0;

            createTimeVisibility = 0;

            departmentVisibility = 0;

            insuranceInfoNull = false;

            medicalInsuranceUsed = false;

            online = false;

            scheduleCreateTimeDisplay = null;

            appointmentStatusNameCN = null;

            schedultDate = null;

            displayInsuranceAmountInfo = null;

            schedultTime = null;

            patientFullName = null;

            onlinePayDisabled = false;

            departmentName = null;

            providerName = null;

            medicalInsuranceNotUsed = false;

            createTimeNull = false;

            statusNameNull = false;

            dateNull = false;

            timeNull = false;

            patientNameNull = false;

            patientNameEmpty = false;

            onlinePayNotDisabled = false;

            patientNameVisibility = 0;

            providerNameNull = false;

        }

        long textDirty = dirtyFlags & 0x22L;

        String departmentNameText;

        String patientNameText;

        String createTimeText;

        String statusNameText;

        String dateText;

        String timeText;

        CharSequence insuranceInfoText;

        String providerNameText;

        // Null strings become empty, so these TextViews get "" rather than null from this item.
        if (textDirty != 0L) {

            departmentNameText = departmentNameNull ? "" : departmentName;

            patientNameText = patientNameNull ? "" : patientFullName;

            createTimeText = createTimeNull ? "" : scheduleCreateTimeDisplay;

            statusNameText = statusNameNull ? "" : appointmentStatusNameCN;

            dateText = dateNull ? "" : schedultDate;

            timeText = timeNull ? "" : schedultTime;

            providerNameText = providerNameNull ? "" : providerName;

            insuranceInfoText = insuranceInfoNull ? "" : displayInsuranceAmountInfo;

        } else {

            providerNameText = null;

            insuranceInfoText = null;

            patientNameText = null;

            createTimeText = null;

            departmentNameText = null;

            dateText = null;

            statusNameText = null;

            timeText = null;

        }

        boolean patientNameShown;

        // Starts from a non-empty patient name; the value is cleared further down unless medical
        // insurance is used.
        if ((dirtyFlags & 0x800000000000L) != 0L) {

            patientNameShown = !patientNameEmpty;

        } else {

            patientNameShown = false;

        }

        boolean paymentAvailable;

        boolean appointmentWaitingForPay;

        boolean onlinePayRequired;

        boolean onlinePayNotEnabled;

        boolean onlinePayEnabled;

        boolean notWaitingForPay;

        // Calls only the payment getters whose gating bits were set above; any skipped getter
        // leaves its value false.
        if ((dirtyFlags & 0x180000092400000L) != 0L) {

            if ((dirtyFlags & 0x80000000000000L) != 0L && appointment != null) {

                paymentAvailable = appointment.isPaymentAvailable();

            } else {

                paymentAvailable = false;

            }

            if ((dirtyFlags & 0x100000002000000L) != 0L) {

                if (appointment != null) {

                    appointmentWaitingForPay = appointment.isAppointmentWaitingForPay();

                } else {

                    appointmentWaitingForPay = false;

                }

                if ((dirtyFlags & 0x100000000000000L) != 0L) {

                    notWaitingForPay = !appointmentWaitingForPay;

                } else {

                    notWaitingForPay = false;

                }

            } else {

                appointmentWaitingForPay = false;

                notWaitingForPay = false;

            }

            if ((dirtyFlags & 0x90000000L) != 0L) {

                if (appointment != null) {

                    onlinePayEnabled = appointment.isOnlinePayEnabled();

                } else {

                    onlinePayEnabled = false;

                }

                // onlinePayNotEnabled is the inverse of isOnlinePayEnabled() only for offline
                // items and false otherwise.
                onlinePayNotEnabled = (dirtyFlags & 0x80000000L) != 0L ? !onlinePayEnabled : false;

            } else {

                onlinePayNotEnabled = false;

                onlinePayEnabled = false;

            }

            if ((dirtyFlags & 0x400000L) != 0L && appointment != null) {

                onlinePayRequired = appointment.isOnlinePayRequired();

            } else {

                onlinePayRequired = false;

            }

        } else {

            onlinePayRequired = false;

            paymentAvailable = false;

            appointmentWaitingForPay = false;

            onlinePayNotEnabled = false;

            notWaitingForPay = false;

            onlinePayEnabled = false;

        }

        int insuredSpacerVisibility;

        int insuredInfoVisibility;

        // Applies overrides that depend on the online and insurance flags. For example, an online
        // item always shows thirdRow, and an item without insurance always shows firstRow and
        // never the insured-name block.
        if (textDirty != 0L) {

            if (!medicalInsuranceUsed) {

                appointmentWaitingForPay = false;

            }

            if (online) {

                onlinePayEnabled = true;

            }

            if (!offline) {

                onlinePayNotEnabled = false;

            }

            if (!medicalInsuranceUsed) {

                patientNameShown = false;

            }

            if (!onlinePayNotDisabled) {

                paymentAvailable = false;

            }

            if (medicalInsuranceNotUsed) {

                notWaitingForPay = true;

            }

            if (textDirty != 0L) {

                // Each of the following ORs adds one of two bits into the local dirtyFlags and
                // needs no extra model call.
                dirtyFlags |= appointmentWaitingForPay ? 32768L : 16384L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                dirtyFlags |= patientNameShown ? 2097664L : 1048832L;

            }

            if ((dirtyFlags & 0x22L) != 0L) {

                // 0x2000000000000 is set when payment is available and later lets payRequired take
                // isOnlinePayRequired().
                dirtyFlags |= paymentAvailable ? 0x2000000000000L : 0x1000000000000L;

            }

            // 4 is INVISIBLE. With the name shown, twelfthText keeps its space while eleventhText
            // is VISIBLE; otherwise both are GONE.
            insuredSpacerVisibility = patientNameShown ? 4 : 8;

            insuredInfoVisibility = patientNameShown ? 0 : goneVisibility;

        } else {

            onlinePayNotEnabled = false;

            notWaitingForPay = false;

            insuredInfoVisibility = 0;

            onlinePayEnabled = false;

            paymentAvailable = false;

            appointmentWaitingForPay = false;

            insuredSpacerVisibility = 0;

        }

        long bindDirty = dirtyFlags & 0x22L;

        boolean payModeShown;

        if (bindDirty != 0L) {

            // The pay-mode text shows while an insured item waits for payment, or whenever online
            // pay is disabled.
            payModeShown = appointmentWaitingForPay ? true : onlinePayDisabled;

        } else {

            payModeShown = false;

        }

        // With payment available and insurance used, payRequired follows isOnlinePayRequired().
        // Without insurance it stays true, and with no payment available it is false.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {

            if (!medicalInsuranceNotUsed) {

                payRequired = onlinePayRequired;

            }

        } else {

            payRequired = false;

        }

        // fourthText shows only when payment is available and payRequired holds. For example, it
        // shows when online pay is not disabled, insurance is not used and isPaymentAvailable()
        // returns true.
        boolean payButtonShown = bindDirty != 0L ? !paymentAvailable ? false : payRequired : false;

        // All appointment views are written together here; the UI color writes below run
        // independently under their own masks.
        if (bindDirty != 0L) {

            ViewBindingAdapters.setVisible(this.firstText, cancelAvailable);

            ViewBindingAdapters.setVisible(this.firstRow, notWaitingForPay);

            ViewBindingAdapters.setVisible(this.secondText, payModeShown);

            TextViewBindingAdapter.setText(this.secondText, payModeText);

            ViewBindingAdapters.setVisible(this.thirdRow, onlinePayEnabled);

            TextViewBindingAdapter.setText(this.billAmountText, billAmountString);

            TextViewBindingAdapter.setText(this.insuranceAmountText, insuranceInfoText);

            this.insuranceAmountText.setVisibility(insuranceInfoVisibility);

            TextViewBindingAdapter.setText(this.scheduleTimeText, timeText);

            ViewBindingAdapters.setVisible(this.payStatusText, onlinePayNotEnabled);

            TextViewBindingAdapter.setText(this.thirdText, onlineText);

            ViewBindingAdapters.setVisible(this.fourthText, payButtonShown);

            TextViewBindingAdapter.setText(this.fifthText, dateText);

            TextViewBindingAdapter.setText(this.seventhText, createTimeText);

            this.seventhText.setVisibility(createTimeVisibility);

            this.eighthText.setVisibility(createTimeVisibility);

            TextViewBindingAdapter.setText(this.ninthText, departmentNameText);

            this.ninthText.setVisibility(departmentVisibility);

            this.tenthText.setVisibility(departmentVisibility);

            this.eleventhText.setVisibility(insuredInfoVisibility);

            this.twelfthText.setVisibility(insuredSpacerVisibility);

            TextViewBindingAdapter.setText(this.thirteenthText, providerNameText);

            this.thirteenthText.setVisibility(providerVisibility);

            this.fourteenthText.setVisibility(providerVisibility);

            TextViewBindingAdapter.setText(this.fifteenthText, statusNameText);

            TextViewBindingAdapter.setText(this.sixteenthText, patientNameText);

            this.sixteenthText.setVisibility(patientNameVisibility);

            this.seventeenthText.setVisibility(patientNameVisibility);

        }

        // Tint lists are applied only on API 21 and later, where setImageTintList and
        // setBackgroundTintList exist. fourthText shares the icon tint color.
        if ((0x29L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {

            this.icon.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));

            this.fourthText.setBackgroundTintList(Converters.convertColorToColorStateList(iconTintColor));

        }

        // Only thirdText takes the background tint color.
        if ((0x31L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {

            this.thirdText.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTintColor));

        }

        // thirdText and fifteenthText share one text color, and this write needs no API check.
        if ((dirtyFlags & 0x25L) != 0L) {

            this.thirdText.setTextColor(textColor);

            this.fifteenthText.setTextColor(textColor);

        }

    }

}
