/*
 * Adds display and status helpers to the appointment entity so it can be bound as
 * BR.appointmentInfo in either a patient list or a provider list. The insurance helpers act only
 * on bills whose payment method id is 14. They round both amounts to two places and pass them to
 * InsuranceTextUtils, which returns styled or plain text. The status checks read the bill status
 * id, and each bill-based method treats a missing bill as not applicable.
 */
package com.module.data.model.appointment;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.appointment.AppointmentInfo;

import colorbinding.BindingItem;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.module.entities.BR;

import app.config.InsuranceTextUtils;

public class ItemAppointmentInfo extends AppointmentInfo implements BindingItem {

  /**
   * Item type ids that getLayoutId reads to choose the patient row layout or the provider row
   * layout.
   */
  public static final int TYPE_PATIENT = 1, TYPE_PROVIDER = 2;

  public SpannableString getDisplayInsuranceAmountInfo(Context context) {
    if (getAppointmentBill() != null) {
      int paymentMethodId = getAppointmentBill().getPaymentMethodId();
      if (paymentMethodId == 14) {
        // Rounds half up to two places and then goes through a double, so 12.345 becomes "12.35",
        // while 12.5 stays "12.5" and 10 shows as "10.0".
        String displayPersonalAmount =
            String.valueOf(BigDecimal.valueOf(getAppointmentBill().getPersonalAmount()).setScale(2, RoundingMode.HALF_UP).doubleValue());
        String displayInsuranceAmount =
            String.valueOf(BigDecimal.valueOf(getAppointmentBill().getInsuranceAmount()).setScale(2, RoundingMode.HALF_UP).doubleValue());
        return InsuranceTextUtils.buildInsuranceSpannable(context, isRefund(), isPaid(),
            displayPersonalAmount, displayInsuranceAmount);
      }
    }
    return null;
  }

  /**
   * Uses the same conditions and rounding as the spannable version but returns plain text from
   * formatInsuranceText. It returns null when there is no bill or the payment method is different.
   */
  public String getDisplayInsuranceAmountInfoStr(Context context) {
    if (getAppointmentBill() != null) {
      int paymentMethodId = getAppointmentBill().getPaymentMethodId();
      if (paymentMethodId == 14) {
        String displayPersonalAmount =
            String.valueOf(BigDecimal.valueOf(getAppointmentBill().getPersonalAmount()).setScale(2, RoundingMode.HALF_UP).doubleValue());
        String displayInsuranceAmount =
            String.valueOf(BigDecimal.valueOf(getAppointmentBill().getInsuranceAmount()).setScale(2, RoundingMode.HALF_UP).doubleValue());
        return InsuranceTextUtils.formatInsuranceText(context, isRefund(), isPaid(),
            displayPersonalAmount, displayInsuranceAmount);
      }
    }
    return null;
  }

  @Override public int getDataId(int itemTypeId) {
    return BR.appointmentInfo;
  }

  @Override public int getLayoutId(int itemTypeId) {
    if (itemTypeId == TYPE_PATIENT) {
      return R.layout.item_appointment_info;
    } else if (itemTypeId == TYPE_PROVIDER) {
      return R.layout.item_patient_registers;
    }
    // Any other item type gives 0, which is not a layout id.
    return 0;
  }

  public int getPaymentId() {
    // Falls back to 1 when there is no bill.
    return getAppointmentBill() != null ? getAppointmentBill().getPaymentMethodId() : 1;
  }

  public boolean isChineseMedicineAppointment() {
    return TextUtils.equals(getVisitTypeXID(), "25");
  }

  public boolean isDiweiInsurancePay() {
    return TextUtils.equals(getInsuranceVendorCode(), "14_2");
  }

  @Override public boolean isPaid() {
    return getAppointmentBill() != null
        && 5 == getAppointmentBill().getBillStatusId();
  }

  public boolean isWaitToPay() {
    return getAppointmentBill() != null
        && 3 == getAppointmentBill().getBillStatusId();
  }
}
