/*
 * Holds an organization's configured choices for one medication (frequencies, dose units and
 * routes) and turns each list into ItemMedicationFieldsSection entries for selection. All three
 * lists share the FieldItem type, and each conversion reads only the id and name pair that belongs
 * to its own list. The three conversion methods follow one pattern: they check the argument, then
 * build a new list in the source's order, with one section per item.
 */
package com.module.data.model.prescription;

import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class OrganizationDrugField {

    /**
     * Kept alongside the lists, but none of the conversion methods reads it.
     */
    private String baseMedicationId;
    /**
     * getFrequency reads only orderFrequencyId and orderFrequencyName from these items.
     */
    private List<FieldItem> frequencyList;
    /**
     * getDoseUnit reads only medicationUnitId and medicationUnitName from these items.
     */
    private List<FieldItem> medicationDoseUnitList;
    /**
     * getRoute reads only medicationRouteId and medicationRouteName from these items.
     */
    private List<FieldItem> routeList;

    /**
     * Returns null, not an empty list, when the argument is null or its dose unit list is null or
     * empty, so callers must check for null. Otherwise it returns a new list: for two units it
     * yields two sections in the same order.
     */
    public List<ItemMedicationFieldsSection> getDoseUnit(OrganizationDrugField organizationDrugField ) {
        if (organizationDrugField == null || CollectionUtils.isEmptyList(organizationDrugField.getMedicationDoseUnitList())){
            return null;
        }
        List<FieldItem> doseUnitList = getMedicationDoseUnitList();
        List<ItemMedicationFieldsSection> list = new ArrayList<>();
        for (FieldItem doseUnitItem : doseUnitList) {
            ItemMedicationFieldsSection section = new ItemMedicationFieldsSection();
            // The unit name goes into both nameCN and displayedName, so the two always match for
            // sections built here, and the unit id becomes fieldId.
            section.setNameCN(doseUnitItem.getMedicationUnitName());
            section.setDisplayedName(doseUnitItem.getMedicationUnitName());
            section.setFieldId(doseUnitItem.getMedicationUnitId());
            list.add(section);
        }
        return list;
    }

    /**
     * Same shape as getDoseUnit. It returns null for a null argument or a null or empty frequency
     * list. Otherwise it builds one section per frequency, with the name in both name fields and
     * the id as fieldId.
     */
    public List<ItemMedicationFieldsSection> getFrequency(OrganizationDrugField organizationDrugField ) {
        if (organizationDrugField == null || CollectionUtils.isEmptyList(organizationDrugField.getFrequencyList())){
            return null;
        }
        List<FieldItem> frequencyList = getFrequencyList();
        List<ItemMedicationFieldsSection> list = new ArrayList<>();
        for (FieldItem frequencyItem : frequencyList) {
            ItemMedicationFieldsSection section = new ItemMedicationFieldsSection();
            section.setNameCN(frequencyItem.getOrderFrequencyName());
            section.setDisplayedName(frequencyItem.getOrderFrequencyName());
            section.setFieldId(frequencyItem.getOrderFrequencyId());
            list.add(section);
        }
        return list;
    }

    /**
     * Same shape as getDoseUnit, for routes; returns null when the argument is null or its route
     * list is null or empty.
     */
    public List<ItemMedicationFieldsSection> getRoute(OrganizationDrugField organizationDrugField ) {
        if (organizationDrugField == null || CollectionUtils.isEmptyList(organizationDrugField.getRouteList())){
            return null;
        }
        List<FieldItem> routeList = getRouteList();
        List<ItemMedicationFieldsSection> list = new ArrayList<>();
        for (FieldItem doseUnitItem : routeList) {
            ItemMedicationFieldsSection section = new ItemMedicationFieldsSection();
            section.setNameCN(doseUnitItem.getMedicationRouteName());
            section.setDisplayedName(doseUnitItem.getMedicationRouteName());
            section.setFieldId(doseUnitItem.getMedicationRouteId());
            list.add(section);
        }
        return list;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing OrganizationDrugField.
     * One type carries the fields of all three list kinds, and each conversion method reads just
     * one pair of them.
     */
    public class FieldItem{
        private String orderFrequencyId;
        private String orderFrequencyName;

        public String getMedicationRouteId() {
            return medicationRouteId;
        }

        public String getMedicationRouteName() {
            return medicationRouteName;
        }

        private String medicationRouteId;
        private String medicationRouteName;

        public String getMedicationUnitId() {
            return medicationUnitId;
        }

        public String getMedicationUnitName() {
            return medicationUnitName;
        }

        private String medicationUnitId;
        private String medicationUnitName;

        public String getOrderFrequencyId() {
            return orderFrequencyId;
        }

        public String getOrderFrequencyName() {
            return orderFrequencyName;
        }

        public void setMedicationRouteId(String medicationRouteId) {
            this.medicationRouteId = medicationRouteId;
        }

        public void setMedicationRouteName(String medicationRouteName) {
            this.medicationRouteName = medicationRouteName;
        }

        public void setMedicationUnitId(String medicationUnitId) {
            this.medicationUnitId = medicationUnitId;
        }

        public void setMedicationUnitName(String medicationUnitName) {
            this.medicationUnitName = medicationUnitName;
        }

        public void setOrderFrequencyId(String orderFrequencyId) {
            this.orderFrequencyId = orderFrequencyId;
        }

        public void setOrderFrequencyName(String orderFrequencyName) {
            this.orderFrequencyName = orderFrequencyName;
        }
    }

    public String getBaseMedicationId() {
        return baseMedicationId;
    }

    public List<FieldItem> getFrequencyList() {
        return frequencyList;
    }

    public List<FieldItem> getMedicationDoseUnitList() {
        return medicationDoseUnitList;
    }

    public List<FieldItem> getRouteList() {
        return routeList;
    }

    public void setBaseMedicationId(String baseMedicationId) {
        this.baseMedicationId = baseMedicationId;
    }

    public void setFrequencyList(List<FieldItem> frequencyList) {
        this.frequencyList = frequencyList;
    }

    public void setMedicationDoseUnitList(List<FieldItem> medicationDoseUnitList) {
        this.medicationDoseUnitList = medicationDoseUnitList;
    }

    public void setRouteList(List<FieldItem> routeList) {
        this.routeList = routeList;
    }
}
