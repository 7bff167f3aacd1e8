package com.module.data.model.health_record;

public class ItemNutritionPeriod {
    private String typeXID;
    private boolean selected;

    public String getTypeXID() {
        return typeXID;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
