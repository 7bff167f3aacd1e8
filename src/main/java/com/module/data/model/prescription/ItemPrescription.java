/*
 * Prescription row tied to a visit that binds under two layouts and sorts with the newest visit
 * first.
 */
package com.module.data.model.prescription;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.data.model.visit.Visit;
import com.module.entities.BR;

public class ItemPrescription implements BindingItem, Comparable<ItemPrescription> {
    private Visit visit;
    private String visitXIDStringValue;
    private String XID;
    private String patientName;
    private String statusName;

    public Visit getVisit() {
        return visit;
    }

    public String getVisitXIDStringValue() {
        return visitXIDStringValue;
    }

    public String getXID() {
        return XID;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Latest visit first, by the visit's creation time; prescriptions without a visit go last.
     */
    @Override
    public int compareTo(ItemPrescription other) {
        String mine = visit != null ? visit.getCreateTimestamp() : null;
        String theirs = other.visit != null ? other.visit.getCreateTimestamp() : null;
        if (mine == null || theirs == null) {
            // When only one side is null: if this one's timestamp is null it returns 1 and sorts
            // after, and if the other's is null it returns -1 and sorts before. Two nulls compare
            // equal.
            return mine == null ? (theirs == null ? 0 : 1) : -1;
        }
        // Reversed string comparison: with this at "1700" and the other at "1800",
        // "1800".compareTo("1700") is positive, so this sorts after the later one. This matches
        // time order only when the timestamps share one fixed-width format.
        return theirs.compareTo(mine);
    }

    @Override
    public int getLayoutId(int type) {
        // type 1: a visit's prescriptions (visit detail, medication history), which bind it as ItemVisitPrescriptionBinding
        return type == 1 ? R.layout.item_visit_prescription : R.layout.item_doctor_prescription;
    }

    @Override
    public int getDataId(int type) {
        // The same prescription variable is used for both layouts.
        return BR.prescription;
    }
}
