/*
 * Copies a HisWesternTemplate's name, comment and medication order list at construction.
 */
package com.module.data.http.request;

import com.module.data.model.prescription.HisWesternTemplate;
import com.module.data.model.prescription.ItemComplexMedicationOrder;

import java.util.List;

public class WesternTemplateRequest {
    private String name;
    private String comment;
    private List<ItemComplexMedicationOrder> baseMedicationOrderList;

    /**
     * A null template throws NullPointerException at the first getter call.
     */
    public WesternTemplateRequest(HisWesternTemplate template) {
        this.name = template.getName();
        this.comment = template.getComment();
        // Stores whatever list the getter returns, which can include null.
        this.baseMedicationOrderList = template.getBaseMedicationOrderList();
    }
}
