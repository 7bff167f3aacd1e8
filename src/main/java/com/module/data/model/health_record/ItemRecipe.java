package com.module.data.model.health_record;

import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.health_record.Recipe;

import colorbinding.BindingItem;

public class ItemRecipe extends Recipe implements BindingItem {
    private int totalEnergy;

    public int getTotalEnergy() {
        return totalEnergy;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_recipe;
    }

    @Override
    public int getDataId(int type) {
        return BR.recipe;
    }
}
