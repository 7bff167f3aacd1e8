/*
 * Holds one letter for a selectable row in a data-binding list. The row always uses the same
 * layout and binds under BR.letter. Selection changes reach the bound view through property
 * notification, which the @Bindable isSelected getter backs.
 */
package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

public class ItemRecipeFoodMaterialLetter extends BaseObservable implements SelectableBindingItem
{
    private boolean selected;
    private String letter;


    public ItemRecipeFoodMaterialLetter(String letter)
    {
        this.letter = letter;
    }


    @Override
    public void setSelected(boolean selected)
    {
        this.selected = selected;
        // Without this notification, a view bound to isSelected would keep showing the old state
        // until the row is rebound.
        notifyPropertyChanged(BR.selected);
    }


    /**
     * The viewType argument is ignored, so every row binds under the same variable id.
     */
    @Override
    public int getDataId(int viewType)
    {
        return BR.letter;
    }


    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_recipe_food_material_letter;
    }


    public String getLetter()
    {
        return letter;
    }


    @Override
    @Bindable
    public boolean isSelected()
    {
        return selected;
    }


    public void setLetter(String letter)
    {
        this.letter = letter;
    }
}
