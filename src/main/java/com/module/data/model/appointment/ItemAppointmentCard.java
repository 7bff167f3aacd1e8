/*
 * Wraps an appointment card as a bindable list item with a single layout, bound as BR.applyFor,
 * and adds a check flag and a text form of the card.
 */
package com.module.data.model.appointment;

import android.text.TextUtils;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.appointment.AppointmentCard;

public class ItemAppointmentCard extends AppointmentCard implements BindingItem {
    public boolean check;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_appointment_card;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.applyFor;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String toString() {
        // With no identifier or an empty identifier text, only the patient name is returned;
        // otherwise a full-width space joins the name and the identifier text.
        if (getIdentifier() == null || TextUtils.isEmpty(getIdentifier().getPlainIdentifierText())) {
            return getPatientName();
        } else {
            return getPatientName() + "　" + getIdentifier().getPlainIdentifierText();
        }
    }
}
