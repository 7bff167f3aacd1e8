/*
 * Extends the nutrition create request with display state for a recorded meal. That state covers
 * text, permission flags, references to a previous record, an expand flag for the view and a
 * record count kept as text. getTotalEnergy is the only derived value, and it sums the kcal of the
 * inherited nutrition list.
 */
package com.module.data.model.health_record;

import com.module.data.http.request.CreateNutritionRequest;
import com.module.entities.health_record.FoodMaterial;
import com.module.util.CollectionUtils;

public class NutritionRecord extends CreateNutritionRequest
{
    private String instruction;
    private boolean isRemovable;
    private boolean isModifiable;
    private String lastNutritionId;
    private String lastNutritionRecordDate;
    /**
     * Held only for the view; nothing in this class reads or changes it.
     */
    private boolean expand;
    private String recordCount;


    public String getTotalEnergy()
    {
        // When CollectionUtils.isEmptyList reports the list empty, the result is an empty string
        // rather than "0", so a view shows nothing instead of a zero total.
        if (!CollectionUtils.isEmptyList(getNutritionList()))
        {
            int totalEnergy = 0;
            for (FoodMaterial foodMaterial :getNutritionList())
            {
                // The compound += casts each sum back to int. If the getter returns a fractional
                // value, each step truncates, so 0 + 120.7 becomes 120.
                totalEnergy += foodMaterial.getFoodMaterialNutrientKcal();
            }
            // The total is returned as text so it can sit beside the other string fields in a
            // binding.
            return String.valueOf(totalEnergy);
        }
        return "";
    }


    public String getInstruction()
    {
        return instruction;
    }


    public String getLastNutritionId()
    {
        return lastNutritionId;
    }


    public String getLastNutritionRecordDate()
    {
        return lastNutritionRecordDate;
    }


    public String getRecordCount()
    {
        return recordCount;
    }


    public boolean isExpand()
    {
        return expand;
    }


    public boolean isModifiable()
    {
        return isModifiable;
    }


    public boolean isRemovable()
    {
        return isRemovable;
    }


    public void setExpand(boolean expand)
    {
        this.expand = expand;
    }


    public void setInstruction(String instruction)
    {
        this.instruction = instruction;
    }


    public void setLastNutritionId(String lastNutritionId)
    {
        this.lastNutritionId = lastNutritionId;
    }


    public void setLastNutritionRecordDate(String lastNutritionRecordDate)
    {
        this.lastNutritionRecordDate = lastNutritionRecordDate;
    }


    public void setModifiable(boolean modifiable)
    {
        isModifiable = modifiable;
    }


    public void setRecordCount(String recordCount)
    {
        this.recordCount = recordCount;
    }


    public void setRemovable(boolean removable)
    {
        isRemovable = removable;
    }
}
