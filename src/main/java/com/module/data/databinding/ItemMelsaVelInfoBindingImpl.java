/*
 * Binds one appointment row: executeBindings reads the ItemMelsaVelAppointment stored by
 * setAppointment, that appointment's PatientBill and the UI singleton, and writes text,
 * visibility, an image and colors into the views held here. Each source has its own bit in
 * mDirtyFlags: 0x1 UI, 0x2 bill, 0x4 appointment, 0x8 text color, 0x10 theme color and 0x20 full
 * refresh. setAppointment and onFieldChange set bits and request a rebind. executeBindings takes
 * and clears the mask under the object lock, then updates only the views whose bits are set. The
 * bill and the UI singleton are registered again on each pass, so their later changes come back
 * through onFieldChange.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.continuous_care.ItemMelsaVelAppointment;
import com.module.entities.order.bill.PatientBill;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMelsaVelInfoBindingImpl extends ItemMelsaVelInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Gives slots 14 to 17 to views that carry no bound expression, so mapBindings fills them too;
     * the tagged views that do carry expressions take slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_appointment_time_prefix, 14);
        sViewsWithIds.put(R.id.layout_info, 15);
        sViewsWithIds.put(R.id.view_divider, 16);
        sViewsWithIds.put(R.id.layout_amount, 17);
    }
    /**
     * Each of these views is read from the bindings array by slot, and the constructor clears its
     * tag once the view is held.
     */
    public final RelativeLayout rootLayout;
    public final TextView paidAmountText;
    public final LinearLayout amountLayout;
    public final TextView endTimeText;
    public final TextView statusText;
    public final TextView patientNameText;
    public final TextView subprocedureText;
    public final TextView servicePersonsText;
    public final TextView createTimeText;
    public final TextView organizationText;

    public ItemMelsaVelInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the root for 18 views, the 14 tagged ones plus the 4 listed in sViewsWithIds, and
        // hands the array to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, sViewsWithIds));
    }
    public ItemMelsaVelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 observed sources matches the cases in onFieldChange: slot 0 is the UI
        // singleton, slot 1 the patient bill and slot 2 the appointment.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (View) bindings[16]
            );
        // Layout tags only let mapBindings find these views, so each tag is cleared once its view
        // is held.
        this.procedureLayout.setTag(null);
        this.procedureImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paidAmountText = (TextView) bindings[11];
        this.paidAmountText.setTag(null);
        this.amountLayout = (LinearLayout) bindings[12];
        this.amountLayout.setTag(null);
        this.endTimeText = (TextView) bindings[2];
        this.endTimeText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.patientNameText = (TextView) bindings[5];
        this.patientNameText.setTag(null);
        this.subprocedureText = (TextView) bindings[6];
        this.subprocedureText.setTag(null);
        this.servicePersonsText = (TextView) bindings[7];
        this.servicePersonsText.setTag(null);
        this.createTimeText = (TextView) bindings[8];
        this.createTimeText.setTag(null);
        this.organizationText = (TextView) bindings[9];
        this.organizationText.setTag(null);
        this.statusIndicator.setTag(null);
        this.appointmentTimeText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing into it, which replaces the all-ones start
                // value; 0x20 alone passes every test in executeBindings (0x39, 0x31, 0x29, 0x26
                // and 0x24 all include it), so every view refreshes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, and that includes the
            // full-refresh bit set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.appointment is accepted here; every other id returns false because this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.appointment == variableId) {
            setAppointment((ItemMelsaVelAppointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppointment(ItemMelsaVelAppointment Appointment) {
        // Moves the slot 2 observer to the new appointment before storing it, so later changes
        // reported by that appointment set 0x4 through onAppointmentChanged.
        updateRegistration(2, Appointment);
        this.mAppointment = Appointment;
        synchronized(this) {
            // Example: with the mask at 0x4, the UI block is skipped (0x4 & 0x39 is 0), but the
            // 0x26 and 0x24 tests pass, so every appointment field and the bill are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appointment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true marks the
        // change as one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onPatientBillChanged((PatientBill) object, fieldId);
            case 2 :
                return onAppointmentChanged((ItemMelsaVelAppointment) object, fieldId);
        }
        return false;
    }
    /**
     * The UI singleton can report a whole-object change (0x1), a text color change (0x8) or a
     * theme color change (0x10); the last two only refresh the views that use that color.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR.ui) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported under BR.ui on the appointment sets the same 0x4 bit as setAppointment;
     * any other field id is ignored.
     */
    public final boolean onAppointmentChanged(ItemMelsaVelAppointment Appointment, int fieldId) {
        if (fieldId == BR.ui) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 passes the 0x26 test but not 0x24, so a bill change rewrites only the paid amount
     * text.
     */
    public final boolean onPatientBillChanged(PatientBill PatientBill, int fieldId) {
        if (fieldId == BR.ui) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a bit set by another thread
            // during this pass stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMelsaVelAppointment appointment = mAppointment;
        Integer themeColor;
        int statusTextColor;
        // 0x39 is UI, text color, theme color or full refresh; only then is the singleton fetched
        // and observed again in slot 0.
        if ((dirtyFlags & 0x39L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            // The theme color is read only under 0x31 (UI, theme color or full refresh), which is
            // the same test that guards its view update below.
            if ((dirtyFlags & 0x31L) != 0 && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // safeUnbox turns a null UI or a null text color into 0.
                statusTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                statusTextColor = 0;
            }
        } else {
            statusTextColor = 0;
            themeColor = null;
        }
        String subprocedureName;
        String appointmentEndTime;
        String statusName;
        String servicePersonsName;
        String procedureImageUrl;
        String createDateTime;
        String paidAmount;
        String organizationName;
        String patientName;
        String appointmentDateAndStartTime;
        boolean subprocedureNameNull;
        boolean appointmentEndTimeNull;
        boolean patientNameNull;
        boolean statusNameNull;
        boolean servicePersonsNameNull;
        boolean createDateTimeNull;
        boolean organizationNameNull;
        boolean paidAmountNull;
        int procedureLayoutVisibility;
        int amountLayoutVisibility;
        // 0x26 is bill, appointment or full refresh; the bill is read whenever this branch runs,
        // and the appointment fields are read only when 0x24 is also set.
        if ((dirtyFlags & 0x26L) != 0) {
            long appointmentDirty = dirtyFlags & 0x24L;
            // Starts true and is cleared only once a formatted amount exists, so a missing
            // appointment or bill shows empty text.
            paidAmountNull = true;
            if (appointmentDirty != 0) {
                String statusId;
                // A null appointment leaves every field null, and each null later shows as empty
                // text.
                if (appointment != null) {
                    subprocedureName = appointment.getSubprocedureName();
                    appointmentEndTime = appointment.getAppointmentEndTime();
                    organizationName = appointment.getOrganizationName();
                    statusId = appointment.getStatusId();
                    procedureImageUrl = appointment.getProcedureImageUrl();
                    patientName = appointment.getPatientName();
                    statusName = appointment.getStatusName();
                    servicePersonsName = appointment.getServicePersonsName();
                    appointmentDateAndStartTime = appointment.getAppointmentDateAndStartTime();
                    createDateTime = appointment.getCreateDateTime();
                } else {
                    statusId = null;
                    subprocedureName = null;
                    appointmentEndTime = null;
                    organizationName = null;
                    procedureImageUrl = null;
                    patientName = null;
                    statusName = null;
                    servicePersonsName = null;
                    appointmentDateAndStartTime = null;
                    createDateTime = null;
                }
                subprocedureNameNull = subprocedureName == null;
                appointmentEndTimeNull = appointmentEndTime == null;
                organizationNameNull = organizationName == null;
                // statusId is compared as a string; TextUtils.equals returns false for a null
                // value, so a missing status counts as neither 1 nor 2.
                boolean statusIdEqualsTwo = TextUtils.equals(statusId, String.valueOf(2));
                boolean statusIdEqualsOne = TextUtils.equals(statusId, String.valueOf(1));
                patientNameNull = patientName == null;
                statusNameNull = statusName == null;
                servicePersonsNameNull = servicePersonsName == null;
                createDateTimeNull = createDateTime == null;
                if (appointmentDirty != 0) {
                    dirtyFlags |= subprocedureNameNull ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= appointmentEndTimeNull ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= organizationNameNull ? 128L : 64L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= statusIdEqualsTwo ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= statusIdEqualsOne ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= patientNameNull ? 512L : 256L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= statusNameNull ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= servicePersonsNameNull ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= createDateTimeNull ? 8192L : 4096L;
                }
                // Worked cases: statusId "1" shows both the procedure and amount layouts, "2"
                // hides both, and null or any other value shows the procedure layout and hides the
                // amount layout.
                amountLayoutVisibility = View.GONE;
                procedureLayoutVisibility = statusIdEqualsTwo ? View.GONE : View.VISIBLE;
                if (statusIdEqualsOne) {
                    amountLayoutVisibility = View.VISIBLE;
                }
            } else {
                // Only the bill changed (mask 0x2), so the appointment stays unread; 0x24 is clear
                // below, so none of these placeholder values reach a view.
                procedureLayoutVisibility = 0;
                patientNameNull = false;
                amountLayoutVisibility = 0;
                subprocedureName = null;
                appointmentEndTime = null;
                organizationName = null;
                procedureImageUrl = null;
                patientName = null;
                statusName = null;
                servicePersonsName = null;
                appointmentDateAndStartTime = null;
                createDateTime = null;
                subprocedureNameNull = false;
                appointmentEndTimeNull = false;
                organizationNameNull = false;
                statusNameNull = false;
                servicePersonsNameNull = false;
                createDateTimeNull = false;
            }
            PatientBill appointmentPatientBill;
            if (appointment != null) {
                appointmentPatientBill = appointment.getPatientBill();
            } else {
                appointmentPatientBill = null;
            }
            // Re-registers slot 1 on the current bill on each pass, so a new appointment moves the
            // observer to its bill; a null bill leaves slot 1 with no source.
            updateRegistration(1, appointmentPatientBill);
            if (appointmentPatientBill != null) {
                paidAmount = com.module.util.NumberFormatUtils.formatTwoDecimals(appointmentPatientBill.getPaidAmount());
            } else {
                paidAmount = null;
            }
            if (paidAmount != null) {
                paidAmountNull = false;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                dirtyFlags |= paidAmountNull ? 2048L : 1024L;
            }
        } else {
            // Neither the bill nor the appointment changed, so every value stays unset and the
            // text and visibility updates below are skipped.
            paidAmount = null;
            appointmentDateAndStartTime = null;
            createDateTime = null;
            procedureLayoutVisibility = 0;
            amountLayoutVisibility = 0;
            organizationNameNull = false;
            patientNameNull = false;
            paidAmountNull = false;
            subprocedureName = null;
            appointmentEndTime = null;
            organizationName = null;
            patientName = null;
            statusName = null;
            servicePersonsName = null;
            subprocedureNameNull = false;
            appointmentEndTimeNull = false;
            statusNameNull = false;
            servicePersonsNameNull = false;
            createDateTimeNull = false;
            procedureImageUrl = null;
        }
        // Recomputed from the mask after the branch above; 0x24 again selects the updates driven
        // by the appointment.
        long appointmentDirty = dirtyFlags & 0x24L;
        String displaySubprocedureName;
        String displayEndTime;
        String displayStatusName;
        String displayServicePersonsName;
        if (appointmentDirty != 0) {
            // Null text fields become empty strings before setText, but
            // appointmentDateAndStartTime is passed as read, null included.
            if (organizationNameNull) {
                organizationName = "";
            }
            if (patientNameNull) {
                patientName = "";
            }
            if (createDateTimeNull) {
                createDateTime = "";
            }
            displaySubprocedureName = subprocedureNameNull ? "" : subprocedureName;
            displayEndTime = appointmentEndTimeNull ? "" : appointmentEndTime;
            displayStatusName = statusNameNull ? "" : statusName;
            displayServicePersonsName = servicePersonsNameNull ? "" : servicePersonsName;
        } else {
            organizationName = null;
            displayStatusName = null;
            displayServicePersonsName = null;
            createDateTime = null;
            displaySubprocedureName = null;
            displayEndTime = null;
            patientName = null;
        }
        long paidAmountDirty = dirtyFlags & 0x26L;
        // Example: a bill with a paid amount shows the formatted value, while no bill or no
        // appointment gives an empty string; when 0x26 is clear the value is null and is never
        // applied.
        String displayPaidAmount = paidAmountDirty != 0 ? (paidAmountNull ? "" : paidAmount) : null;
        if (appointmentDirty != 0) {
            this.procedureLayout.setVisibility(procedureLayoutVisibility);
            ImageView imageView = this.procedureImage;
            // The URL and the icon_coutinuous_list drawable go to the loadImage adapter on every
            // appointment pass, whether or not the URL changed.
            ViewBindingAdapters.loadImage(imageView, procedureImageUrl, null, null, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_coutinuous_list), false, false);
            this.amountLayout.setVisibility(amountLayoutVisibility);
            TextViewBindingAdapter.setText(this.endTimeText, displayEndTime);
            TextViewBindingAdapter.setText(this.statusText, displayStatusName);
            TextViewBindingAdapter.setText(this.patientNameText, patientName);
            TextViewBindingAdapter.setText(this.subprocedureText, displaySubprocedureName);
            TextViewBindingAdapter.setText(this.servicePersonsText, displayServicePersonsName);
            TextViewBindingAdapter.setText(this.createTimeText, createDateTime);
            TextViewBindingAdapter.setText(this.organizationText, organizationName);
            TextViewBindingAdapter.setText(this.appointmentTimeText, appointmentDateAndStartTime);
        }
        if (paidAmountDirty != 0) {
            // Also runs for bill-only changes, and in that case this is the only view touched.
            TextViewBindingAdapter.setText(this.paidAmountText, displayPaidAmount);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A text color change on the UI (0x8) reaches only this view.
            this.statusText.setTextColor(statusTextColor);
        }
        // background tint lists need API 21
        if ((dirtyFlags & 0x31L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // safeUnbox turns a null theme color into 0 before it becomes a single-color state
            // list for the status indicator's tint.
            this.statusIndicator.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(themeColor)));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
