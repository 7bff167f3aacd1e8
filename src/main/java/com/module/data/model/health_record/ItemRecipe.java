package com.module.data.model.health_record;

import com.module.entities.health_record.Recipe;

public class ItemRecipe extends Recipe {
    private Object totalEnergy;

    public Object getTotalEnergy() {
        return totalEnergy;
    }
}
