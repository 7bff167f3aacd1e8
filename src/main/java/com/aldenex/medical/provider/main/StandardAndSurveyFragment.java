/*
 * Lists items of one kind, chosen by the pagerType string, and opens the detail screen when one is
 * tapped. navigateToStandardAndSurvey puts the screen title in the title config and pagerType in
 * the arguments, which onCreate reads back. Each page change requests the provider configuration
 * for that pagerType and hands the response to the list base class's ListCallback.
 */
package com.aldenex.medical.provider.main;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemStandardAndSurveyBinding;
import com.module.data.model.ItemStandardAndSurvey;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

public class StandardAndSurveyFragment extends NavTitleListFragment<ItemStandardAndSurvey> {

    public String pagerType;

    public static void navigateToStandardAndSurvey(NavController navController, String title, String pagerType) {
        NavFragment.navigateToWithArgs(navController, R.id.standardAndSurveyFragment, new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleText(title)
                        .build())
                .putString("pagerType",pagerType)
                .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Stays null if no arguments were passed, and is then sent as null with each request.
            this.pagerType = getArguments().getString("pagerType");
        }
    }

    @Override
    public HolderBinder getPresenter() {
        return (holder) -> {
            ItemStandardAndSurveyBinding binding = (ItemStandardAndSurveyBinding) holder.getBinding();
            // The item is read from the holder's binding when the presenter runs, so the click
            // listener opens that item.
            ItemStandardAndSurvey item = binding.getItem();
            holder.itemView.setOnClickListener(v -> openDetail(item, v));
        };
    }


    public final void openDetail(ItemStandardAndSurvey item, View v){
        // This screen's own title text becomes the header title of the detail screen.
        StandardAndSurveyDetailFragment.navigateToDetail(getNavController(),getTitleConfig().getTitleText(),item.getTitle(), item.getContent());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        // The request depends only on pagerType, and ListCallback passes the result to the list
        // base class.
        PatientApi.getInstance().getProviderConfigInfo(pagerType, new NavListFragment.ListCallback());
    }
}
