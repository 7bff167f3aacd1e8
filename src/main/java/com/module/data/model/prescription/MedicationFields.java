/*
 * Holds the option lists a medication form draws from for one BaseMedication. Six generic lists of
 * T cover routes, frequencies, their preferred subsets, and dose and dispense units, and seven
 * more lists are already typed as ItemMedicationFieldsSection. The display getters hand the
 * generic lists back as section lists, and they prefer a non-empty preference list over the full
 * one. The class extends BaseObservable, but no method here raises a change notification, so bound
 * views refresh only when something else triggers it.
 */
package com.module.data.model.prescription;

import androidx.databinding.BaseObservable;

import java.util.List;
import com.module.entities.BaseMedication;

public class MedicationFields <T> extends BaseObservable {

    public BaseMedication baseMedication;

    /**
     * All six lists share the element type T. Each is null until set.
     */
    public List<T> routeList;

    public List<T> frequencyList;

    public List<T> routePreferenceList;

    public List<T> frequencyPreferenceList;

    public List<T> medicationDoseUnitList;

    public List<T> medicationDispenseUnitList;

    public String XID;

    /** Option lists of the shop / herbal dose-route-frequency answer, already in section form. */
    public List<ItemMedicationFieldsSection> dosage, dose, route, frequency, requirement, decoction, totalDosageUnit;

    public MedicationFields(){

    }

    public BaseMedication getBaseMedication() {
        return baseMedication;
    }

    public List<T> getFrequencyList() {
        return frequencyList;
    }

    public List<T> getFrequencyPreferenceList() {
        return frequencyPreferenceList;
    }

    public List<T> getMedicationDispenseUnitList() {
        return medicationDispenseUnitList;
    }

    public List<T> getMedicationDoseUnitList() {
        return medicationDoseUnitList;
    }

    public List<T> getRouteList() {
        return routeList;
    }

    public List<T> getRoutePreferenceList() {
        return routePreferenceList;
    }

    public String getXID() {
        return XID;
    }

    public void setBaseMedication(BaseMedication baseMedication) {
        this.baseMedication = baseMedication;
    }

    public void setFrequencyList(List<T> frequencyList) {
        this.frequencyList = frequencyList;
    }

    public void setFrequencyPreferenceList(List<T> frequencyPreferenceList) {
        this.frequencyPreferenceList = frequencyPreferenceList;
    }

    public void setMedicationDispenseUnitList(List<T> medicationDispenseUnitList) {
        this.medicationDispenseUnitList = medicationDispenseUnitList;
    }

    public void setMedicationDoseUnitList(List<T> medicationDoseUnitList) {
        this.medicationDoseUnitList = medicationDoseUnitList;
    }

    public void setRouteList(List<T> routeList) {
        this.routeList = routeList;
    }

    public void setRoutePreferenceList(List<T> routePreferenceList) {
        this.routePreferenceList = routePreferenceList;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    /**
     * dosage, dose, requirement and decoction, like totalDosageUnit, have getters but no setters
     * here, whereas route and frequency have both. All of these fields are public, so they can
     * still be assigned directly.
     */
    public List<ItemMedicationFieldsSection> getDosage() { return dosage; }

    public List<ItemMedicationFieldsSection> getDose() { return dose; }

    public List<ItemMedicationFieldsSection> getRoute() { return route; }

    public void setRoute(List<ItemMedicationFieldsSection> route) { this.route = route; }

    public List<ItemMedicationFieldsSection> getFrequency() { return frequency; }

    public void setFrequency(List<ItemMedicationFieldsSection> frequency) { this.frequency = frequency; }

    public List<ItemMedicationFieldsSection> getRequirement() { return requirement; }

    public List<ItemMedicationFieldsSection> getDecoction() { return decoction; }

    /** Units for the total quantity of a shop order. */
    public List<ItemMedicationFieldsSection> getTotalDosageUnit() { return totalDosageUnit; }

    /** Dispense units offered for the total quantity. */
    public List<ItemMedicationFieldsSection> getComplexQuantityUnit() { return (List) medicationDispenseUnitList; }

    /**
     * Returns the same list object as medicationDoseUnitList, retyped through a raw List cast, and
     * getComplexQuantityUnit does the same with the dispense list. The cast checks nothing at
     * runtime, so an element that is not an ItemMedicationFieldsSection fails only when a caller
     * reads it as one.
     */
    public List<ItemMedicationFieldsSection> getDisplayDoseUnit() { return (List) medicationDoseUnitList; }

    /** The provider's preferred frequencies when there are any, else all of them. */
    public List<ItemMedicationFieldsSection> getDisplayFrequency() {
        // For example, a null or empty frequencyPreferenceList with a five-entry frequencyList
        // returns those five entries. A preference list with two entries returns just those two.
        // If both lists are null, the result is null.
        return (List) (frequencyPreferenceList == null || frequencyPreferenceList.isEmpty() ? frequencyList : frequencyPreferenceList);
    }

    /** The provider's preferred routes when there are any, else all of them. */
    public List<ItemMedicationFieldsSection> getDisplayRouteUnit() {
        // Applies the same fallback as getDisplayFrequency to routePreferenceList and routeList;
        // an empty but non-null preference list counts as absent.
        return (List) (routePreferenceList == null || routePreferenceList.isEmpty() ? routeList : routePreferenceList);
    }

    @Override
    public String toString() {
        // Prints only the BaseMedication, the six generic lists and XID, so the seven section
        // lists never appear in this text.
        return "MedicationFields{" +
                "routeList=" + routeList +
                ", frequencyList=" + frequencyList +
                ", baseMedication=" + baseMedication +
                ", routePreferenceList=" + routePreferenceList +
                ", frequencyPreferenceList=" + frequencyPreferenceList +
                ", medicationDoseUnitList=" + medicationDoseUnitList +
                ", medicationDispenseUnitList=" + medicationDispenseUnitList +
                ", XID=" + XID +
                '}';
    }
}
