/*
 * Wraps a narrative note as a chat bubble. Direction comes from comparing the note's updating user
 * with currentUserXID, and that direction picks the incoming or outgoing layout. Helpers classify
 * the note by its numeric note type and build a sender label from the patient or provider string
 * resource. currentUserXID must be set before the layout is requested, or every message is treated
 * as incoming.
 */
package com.module.data.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.visit.narrative.NarrativeMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class ItemNarrativeMessage extends BaseObservable implements BindingItem {
    public static final String TAG = "ItemNarrativeMessage";


    public static final int TYPE_PATIENT = 1;
    public static final int TYPE_PROVIDER = 2;

    public NarrativeMessage narrativeMessage;
    public String currentUserXID;

    public String patientID;
    public String providerStaffID;
    public String token;

    @Override
    public int getLayoutId(int type) {
        int layoutId = 0;
        // With no message set, the layout id stays 0.
        if (narrativeMessage != null) {
            MsgDirectionEnum direct = getDirect();
            layoutId = direct == MsgDirectionEnum.In ? R.layout.item_narrative_im_in : R.layout.item_narrative_im_out;
        }
        return layoutId;
    }

    public MsgDirectionEnum getDirect() {
        // Returns Out only when the updater's id equals currentUserXID; a null updater, a null id
        // or an unset current user all give In.
        if (narrativeMessage != null && narrativeMessage.getUpdateUserXID() != null) {
            String fromUserId = narrativeMessage.getUpdateUserXID().getStringValue();
            if (fromUserId != null && fromUserId.equals(currentUserXID))
                return MsgDirectionEnum.Out;
        }
        return MsgDirectionEnum.In;
    }

    public String getText() {
        if (narrativeMessage != null)
            return narrativeMessage.getText();
        return null;
    }

    public String getPatientID() {
        return patientID;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public String getProviderStaffID() {
        return providerStaffID;
    }

    public void setProviderStaffID(String providerStaffID) {
        this.providerStaffID = providerStaffID;
    }

    public String getCurrentUserXID() {
        return currentUserXID;
    }

    public void setCurrentUserXID(String currentUserXID) {
        this.currentUserXID = currentUserXID;
    }

    public NarrativeMessage getNarrativeMessage() {
        return narrativeMessage;
    }

    public void setNarrativeMessage(NarrativeMessage narrativeMessage) {
        this.narrativeMessage = narrativeMessage;
    }

    public int getMsgType() {
        if (narrativeMessage != null) {
            // Returns 0 when there is no message.
            return narrativeMessage.getNoteTypeId();
        }
        return 0;
    }

    public boolean isText() {
        // True only for note type 2, and isImage below only for note type 3.
        return narrativeMessage != null && 2 == narrativeMessage.getNoteTypeId();
    }

    public boolean isImage() {
        return narrativeMessage != null && 3 == narrativeMessage.getNoteTypeId();
    }

    public boolean showContentBg() {
        // Because && binds tighter than ||, this is true when there is no message, or when the
        // type is neither 1 nor 2; for example, type 3 gives true and type 2 gives false.
        return narrativeMessage == null
                || narrativeMessage.getNoteTypeId() != 1
                && narrativeMessage.getNoteTypeId() != 2;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int getDataId(int type) {
        return BR.narrativeMessage;
    }

    public String getNameDisplay(Context context) {
        if (narrativeMessage != null) {
            // Chooses the patient or provider format by isPatient and fills it with the name
            // resolved from the updating user; the method returns null when there is no message.
            if (narrativeMessage.isPatient()) {
                return context.getResources().getString(R.string.im_narrative_patient_name, narrativeMessage.getPersonNameByUserXID());
            } else {
                return context.getResources().getString(R.string.im_narrative_provider_name, narrativeMessage.getPersonNameByUserXID());
            }

        }

        return null;
    }
}
