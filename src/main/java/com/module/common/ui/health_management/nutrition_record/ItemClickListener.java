/*
 * Debounced click handler for a food-material-name row in the letter-grouped list. A tap asks the
 * fragment's view model to load the recipe for the row's item id and the tab type; the fragment's
 * recipe-state observer then opens the intake dialog.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.view.View;

import com.module.data.databinding.ItemRecipeFoodMaterialNameBinding;
import com.module.entities.ItemResult;

import app.common.util.DebouncedClickListener;

public class ItemClickListener extends DebouncedClickListener {

    private final ItemRecipeFoodMaterialNameBinding binding;
    private final AddIntake2Fragment fragment;

    public ItemClickListener(AddIntake2Fragment fragment, ItemRecipeFoodMaterialNameBinding binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSafeClick(View v) {
        ItemResult result = binding.getResult();
        AddIntake2Fragment.getViewModel(fragment).loadRecipe(result.getItemId(),
                AddIntake2Fragment.getType(fragment));
    }
}
