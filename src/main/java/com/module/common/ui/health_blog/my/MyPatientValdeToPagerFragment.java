package com.module.common.ui.health_blog.my;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import app.valdeto.ValdeToManager;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.health_blog.ValdeToViewModel;
import com.module.entities.health_blog.HealthBlogPreference;

import ui.base.TabDataSource;

public class MyPatientValdeToPagerFragment extends NavTitleTabPagerFragment {
    private ValdeToViewModel viewModel;

    @Override
    public TabDataSource getDataSource() {
        return new MyPatientValdeToFactory();
    }

    @Override
    public int getPageStart() {
        return 1;
    }

    public static void navigateToMyBlog(NavController navController, Bundle args) {
        NavFragment.navigateToUri(navController, Uri.parse("nav://blog/my/pager"), new ArgumentsBuilder()
                .setTitleResId(R.string.mine)
                .setOrganizationBundle(args)
                .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ValdeToViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPreference();
    }

    private void loadPreference() {
        ValdeToManager.getInstance().getPreference(new SuccessOnlyCallback() {
            private HealthBlogPreference preference;

            @Override
            public void onSuccess(HttpResult httpResult) {
                preference = (HealthBlogPreference) httpResult.getData();
            }

            @Override
            public void onStart() {
                viewModel.getRefreshing().setValue(preference);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getRefreshing().observe(getViewLifecycleOwner(), this::updateUnreadBadge);
    }

    private void updateUnreadBadge(HealthBlogPreference preference) {
        if (preference != null) {
            getTabPagerComponent().setUnreadCount(1, preference.getUnreadNotedCount());
        }
    }
}
