/*
 * Holds one medication reminder as an observable data-binding model. It keeps a generic list of
 * medication entries (any subtype of MedicationNotificationMedication), a frequency block, a time
 * block, their type ids, and patient and reminder identifiers. The setters for title, patient
 * name, both parameter blocks and both type ids store the value and then call
 * notifyPropertyChanged with the matching generated BR id, so layouts bound to the @Bindable
 * getters redraw. The items list, patient id, type id and reminder id are plain fields: their
 * setters raise no event, so a bound view will not refresh when only they change.
 */
package com.module.entities.medication_notification;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import java.util.List;

public class MedicationNotification<T extends MedicationNotificationMedication> extends BaseObservable {

    /**
     * These are public long codes. No setter here checks that frequencyTypeXID or timeTypeXID
     * holds one of them, so any long is accepted.
     */
    public static final long TYPE_TIME_FIXED = 302400003;
    public static final long TYPE_TIME_INTERVAL = 302400004;
    public static final long TYPE_FREQUENCY_REPEAT = 302400005;
    public static final long TYPE_FREQUENCY_INTERVAL = 302400006;

    /**
     * The list is kept by reference: setMedicationNotificationItems stores the caller's list
     * itself, so later edits to that list show through the getter without any change event.
     */
    private List<T> medicationNotificationItems;
    private MedicationNotificationFrequency frequencyParameter;
    private long frequencyTypeXID;
    private String patientName;
    private MedicationNotificationTime timeParameter;
    private long timeTypeXID;
    private String title;

    private long patientXID;
    private int typeId;
    private String reminderId;

    /**
     * Each notifying setter assigns first and notifies second, so a binding that reacts to the
     * event reads the new value from the getter.
     */
    public void setFrequencyParameter(MedicationNotificationFrequency frequencyParameter) {
        this.frequencyParameter = frequencyParameter;
        notifyPropertyChanged(BR.frequencyParameter);
    }

    public void setFrequencyTypeXID(long frequencyTypeXID) {
        this.frequencyTypeXID = frequencyTypeXID;
        notifyPropertyChanged(BR.frequencyTypeXID);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
    }

    public void setTimeParameter(MedicationNotificationTime timeParameter) {
        this.timeParameter = timeParameter;
        notifyPropertyChanged(BR.timeParameter);
    }

    public void setTimeTypeXID(long timeTypeXID) {
        this.timeTypeXID = timeTypeXID;
        notifyPropertyChanged(BR.timeTypeXID);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public MedicationNotificationFrequency getFrequencyParameter() {
        return frequencyParameter;
    }

    @Bindable
    public long getFrequencyTypeXID() {
        return frequencyTypeXID;
    }

    public List<T> getMedicationNotificationItems() {
        return medicationNotificationItems;
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    public long getPatientXID() {
        return patientXID;
    }

    public String getReminderId() {
        return reminderId;
    }

    @Bindable
    public MedicationNotificationTime getTimeParameter() {
        return timeParameter;
    }

    @Bindable
    public long getTimeTypeXID() {
        return timeTypeXID;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setMedicationNotificationItems(List<T> medicationNotificationItems) {
        this.medicationNotificationItems = medicationNotificationItems;
    }

    public void setPatientXID(long patientXID) {
        this.patientXID = patientXID;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
