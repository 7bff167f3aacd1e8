/*
 * Hosts the add-intake tabs from AddIntakeFactory under the add-record title, with page caching
 * enabled. navigateToAddIntake opens it from the create-or-edit nutrition screen through that
 * screen's navigation action, which is why the previous back stack entry there owns
 * CreateOrEditNutritionViewModel.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;

import ui.base.TabDataSource;

public class AddIntakePagerFragment extends NavTitleTabPagerFragment {

    public static void navigateToAddIntake(NavController from) {
        NavFragment.navigateTo(from, R.id.action_createOrEditNutritionFragment_to_addIntakePagerFragment);
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public TabDataSource getDataSource() {
        return new AddIntakeFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getTitleConfig().setTitle(this.context.getString(com.module.common.ui.R.string.add_record));
    }
}
