/*
 * Describes one row of a food-material result list that comes in two kinds, an index row and a
 * name row, chosen by the viewType given at construction. The layout follows the stored viewType
 * rather than the argument passed to getLayoutId. Every row binds under BR.result. The initial
 * letter and last flag are plain state set by callers, and nothing here derives them.
 */
package com.module.data.model.health_record;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.ItemResult;

import colorbinding.BindingItem;

public class ItemRecipeFoodMaterialResult extends ItemResult implements BindingItem
{
    public final static int TYPE_INDEX = 1;
    public final static int TYPE_NAME = 2;

    private String initialLetter;
    private int viewType;
    private boolean last;


    public ItemRecipeFoodMaterialResult(int viewType, String itemName)
    {
        this.viewType = viewType;
        // The item name goes through the inherited setter, so it is stored and read back wherever
        // the base class keeps it.
        setItemName(itemName);
    }


    @Override
    public int getLayoutId(int viewType)
    {
        // Tests the stored field, not the parameter; any value other than TYPE_INDEX, including
        // TYPE_NAME or an unset 0, falls through to the name layout.
        if (getViewType() == TYPE_INDEX)
        {
            return R.layout.item_recipe_food_material_index;
        }
        else
        {
            return R.layout.item_recipe_food_material_name;
        }

    }


    @Override
    public int getDataId(int viewType)
    {
        return BR.result;
    }


    public String getInitialLetter()
    {
        return initialLetter;
    }


    public int getViewType()
    {
        return viewType;
    }


    public boolean isLast()
    {
        return last;
    }


    public void setInitialLetter(String initialLetter)
    {
        this.initialLetter = initialLetter;
    }


    public void setLast(boolean last)
    {
        this.last = last;
    }


    public void setViewType(int viewType)
    {
        this.viewType = viewType;
    }
}
