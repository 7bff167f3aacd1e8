package com.module.common.ui.health_management.nutrition_record;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.module.common.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class AddIntakeFactory implements TabDataSource {

    @Override
    public List getTitles() {
        // Order must match createItems: index 0 is recipes with type "0", and index 1 is ingredients
        // with type "2".
        List<Fragment> fragments = new ArrayList<>();
        // 食谱
        fragments.add(AddIntake2Fragment.newInstance("0"));
        // 食材
        fragments.add(AddIntake2Fragment.newInstance("2"));
        return fragments;
    }

    /**
     * 返回标签标题
     */
    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getString(R.string.cookbook), context.getString(R.string.food_material));
    }
}
