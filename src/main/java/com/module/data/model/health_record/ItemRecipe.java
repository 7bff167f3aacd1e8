package com.module.data.model.health_record;

import com.module.entities.health_record.Recipe;

public class ItemRecipe extends Recipe {
    private int totalEnergy;

    public int getTotalEnergy() {
        return totalEnergy;
    }
}
