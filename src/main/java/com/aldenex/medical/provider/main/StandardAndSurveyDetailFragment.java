/*
 * Shows one item's title and content on a detail screen with a scrollable text view.
 * navigateToDetail packs the header title into the title config and the item's title and content
 * under "itemTitle" and "itemContent"; onCreate reads them back, and createContentView hands them
 * to the binding. Both fields stay null if the fragment has no arguments.
 */
package com.aldenex.medical.provider.main;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentStandardAndSurveyDetailBinding;

import app.bundle.ArgumentsBuilder;

public class StandardAndSurveyDetailFragment extends NavTitleFragment {

    public FragmentStandardAndSurveyDetailBinding binding;

    /**
     * Filled from arguments in onCreate, which runs before createContentView reads them.
     */
    public String itemTitle, itemContent;

    public static void navigateToDetail(NavController navController, String headerTitle, String title, String content) {
        NavFragment.navigateToWithArgs(navController, R.id.action_standardAndSurveyFragment_to_standardAndSurveyDetailFragment, new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleText(headerTitle)
                        .build())
                .putString("itemTitle",title)
                .putString("itemContent",content)
                .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.itemTitle = getArguments().getString("itemTitle");
            this.itemContent = getArguments().getString("itemContent");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets textView scroll its own text when the content is longer than the view.
        binding.textView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standard_and_survey_detail, container, false);
        // itemTitle goes to the binding's subtitle and itemContent to its title variable.
        binding.setSubtitle(itemTitle);
        binding.setTitle(itemContent);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
