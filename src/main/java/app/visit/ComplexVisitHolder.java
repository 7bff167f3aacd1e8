/*
 * Static slot holding one ItemComplexVisit for the whole process. It starts as null, and the last
 * setComplexVisit call wins.
 */
package app.visit;

import com.module.data.model.visit.ItemComplexVisit;

public abstract class ComplexVisitHolder {

    public static ItemComplexVisit complexVisit;


    public static ItemComplexVisit getComplexVisit() {
        return complexVisit;
    }

    public static void setComplexVisit(ItemComplexVisit complexVisit) {
        ComplexVisitHolder.complexVisit = complexVisit;
    }
}
