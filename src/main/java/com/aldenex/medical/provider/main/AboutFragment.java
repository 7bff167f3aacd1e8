/*
 * Shows the about page inside the shared titled navigation fragment: the content view is inflated
 * from fragment_about through data binding, the title is set when the fragment is created, and a
 * static helper moves a given NavController to the aboutFragment destination.
 */
package com.aldenex.medical.provider.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAboutBinding;

/**
 * 关于我们
 */
public class AboutFragment extends NavTitleFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view comes back unattached and the caller of
        // createContentView places it.
        FragmentAboutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.user_about_us_title));
    }

    public static void navigateToAbout(NavController navController) {
        NavFragment.navigateTo(navController, R.id.aboutFragment);
    }

}
