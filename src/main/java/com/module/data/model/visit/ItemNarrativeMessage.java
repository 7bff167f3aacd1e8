/*
 * Wraps one narrative message as an observable list item, choosing an incoming or outgoing bubble
 * layout by comparing the message's updater XID with the current user's XID. getDirect feeds
 * getLayoutId, so setCurrentUserXID and setNarrativeMessage should both be called before the item
 * is laid out. Until a message is set, getLayoutId, getMsgType and the text getters return 0 or
 * null, while showContentBg returns true. Only the show flag is observable: setShow notifies
 * BR.show, and the other setters send no change notification.
 */
package com.module.data.model.visit;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.visit.narrative.NarrativeMessage;
import com.module.imlite.session.extension.CustomAttachParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 功能描述: itemIM消息类
 */
public class ItemNarrativeMessage extends BaseObservable implements BindingItem {

    private boolean show = true;

    private static final String TAG = "ItemNarrativeMessage";

    private String currentUserXID;

    /**
     * Returns Out only when the message, its updater XID and that XID's string value are all
     * non-null and the string equals currentUserXID. A null currentUserXID never matches, so every
     * message then falls through to In.
     */
    public MsgDirectionEnum getDirect() {
        if (narrativeMessage != null) {
            if (narrativeMessage.getUpdateUserXID() != null) {
                String xid = narrativeMessage.getUpdateUserXID().getStringValue();
                if (xid != null && xid.equals(currentUserXID)) {
                    return MsgDirectionEnum.Out;
                }
            }
        }
        return MsgDirectionEnum.In;
    }

    @Override
    public int getLayoutId(int type) {
        // Without a message there is no bubble to choose. With a message, the direction picks the
        // in or out layout, so changing currentUserXID changes the layout a later call returns.
        if (narrativeMessage != null) {
            if (getDirect() == MsgDirectionEnum.In) {
                return R.layout.item_narrative_im_in;
            } else {
                return R.layout.item_narrative_im_out;
            }
        }

        // A layout id of 0 marks an item that has no message yet.
        return 0;
    }

    public int getMsgType() {
        if (narrativeMessage != null) {
            return narrativeMessage.getNoteTypeId();
        }

        return 0;
    }

    /**
     * The patient or provider format string is chosen by isPatient, and the same person name is
     * passed to either one. Returns null when no message is set.
     */
    public String getNameDisplay(Context context) {
        if (narrativeMessage != null) {
            if (narrativeMessage.isPatient()) {
                return context.getResources().getString(R.string.im_narrative_patient_name, narrativeMessage.getPersonNameByUserXID());
            } else {
                return context.getResources().getString(R.string.im_narrative_provider_name, narrativeMessage.getPersonNameByUserXID());
            }
        }

        return null;
    }

    public String getText() {
        if (narrativeMessage != null) {
            return narrativeMessage.getText();
        }

        return null;
    }

    public boolean isCustomNotification() {
        if (narrativeMessage != null && narrativeMessage.isCustom()) {
            // Only custom messages are parsed. CustomAttachParser reads a type from the message
            // text, and only types 301 and 302 count as a notification.
            int type = CustomAttachParser.getType(narrativeMessage.getText());
            return (301 == type)
                    || (302 == type);
        }

        return false;
    }

    public boolean isImage() {
        // Compares the note type id against a fixed id. With no message, both isImage and isText
        // return false.
        return narrativeMessage != null && 3 == narrativeMessage.getNoteTypeId();
    }

    public boolean isText() {
        return narrativeMessage != null && 2 == narrativeMessage.getNoteTypeId();
    }

    public void setShow(boolean show) {
        this.show = show;
        notifyPropertyChanged(BR.show);
    }

    /**
     * Hides the content background only for note types equal to TYPE_PATIENT (1) or TYPE_PROVIDER
     * (2). Every other type, and a missing message, shows it.
     */
    public boolean showContentBg() {
        if (narrativeMessage != null) {
            return ((narrativeMessage.getNoteTypeId() != ItemNarrativeMessage.TYPE_PATIENT) && (narrativeMessage.getNoteTypeId() != ItemNarrativeMessage.TYPE_PROVIDER));
        } else {
            return true;
        }
    }

    public static final int TYPE_PATIENT = 1;
    public static final int TYPE_PROVIDER = 2;

    public String getCurrentUserXID() {
        return currentUserXID;
    }

    @Override
    public int getDataId(int type) {
        // Every instance binds to the layout variable BR.message, whichever of the two layouts
        // getLayoutId chose.
        return BR.message;
    }

    public NarrativeMessage getNarrativeMessage() {
        return narrativeMessage;
    }

    public String getPatientID() {
        return patientID;
    }

    public String getProviderStaffID() {
        return providerStaffID;
    }

    public String getToken() {
        return token;
    }

    @Bindable
    public boolean isShow() {
        return show;
    }

    /**
     * Not observable. Set it before the first getLayoutId call, because a bound item is not
     * re-laid out when it changes.
     */
    public void setCurrentUserXID(String currentUserXID) {
        this.currentUserXID = currentUserXID;
    }

    public void setNarrativeMessage(NarrativeMessage narrativeMessage) {
        this.narrativeMessage = narrativeMessage;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public void setProviderStaffID(String providerStaffID) {
        this.providerStaffID = providerStaffID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private NarrativeMessage narrativeMessage;
    private String patientID;
    private String providerStaffID;
    private String token;
}
