/*
 * Groups recipe food-material results under one shared initial letter, as one section of a list.
 */
package com.module.data.model.health_record;

import java.util.List;

public class ItemRecipeFoodMaterial {
    private String initialLetter;
    private List<ItemRecipeFoodMaterialResult> selectVoList;

    public String getInitialLetter() {
        return initialLetter;
    }

    public List<ItemRecipeFoodMaterialResult> getSelectVoList() {
        return selectVoList;
    }
}
