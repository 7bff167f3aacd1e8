/*
 * Hosts the ADR report tab pager: ADRReportFragmentsFactory supplies its tab labels and pages, and
 * on creation the pager requests the menu alias configuration to choose the page title. It can be
 * opened inside an existing navigation graph through navigateWithController, or as its own
 * activity through launch, both with empty arguments.
 */
package com.aldenex.medical.provider.medical_order.adr;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.navigation.NavController;

import app.core.InvoiceService;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.entities.MenuAliasConfiguration;
import com.aldenex.medical.provider.R;

import ui.base.TabDataSource;

/**
 * Tab容器页面
 *
 */
public class ADRReportPagerFragment extends NavTitleTabPagerFragment {

    public static void navigateWithController(NavController navController) {
        NavFragment.navigateToWithArgs(navController, R.id.nav_adr_report, new ArgumentsBuilder().getArgs());
    }

    private void loadAliasConfig() {
        // Only the medicalAdverseReactionReportAlias key is requested; onSuccess stores the
        // response in menuAliasConfiguration.
        InvoiceService.getInstance().getMenuAliasConfiguration(getRequestOwner(),
                new String[] {
                        "medicalAdverseReactionReportAlias",
                },
                new SuccessOnlyCallback() {
                    public MenuAliasConfiguration menuAliasConfiguration;

                    @Override
                    public void onStart() {
                        // The alias becomes the title only when the stored configuration exists
                        // and its alias is non-empty; otherwise the built-in adr_report string is
                        // used.
                        String label;
                        if (menuAliasConfiguration != null && !TextUtils.isEmpty(menuAliasConfiguration.getMedicalAdverseReactionReportAlias())) {
                            label = menuAliasConfiguration.getMedicalAdverseReactionReportAlias();
                        } else {
                            label = getString(R.string.adr_report);
                        }
                        getTitleConfig().setTitle(label);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        menuAliasConfiguration = (MenuAliasConfiguration) result.getData();
                    }
        });
    }

    /**
     * 页面跳转
     */
    public static void launch(Context context) {
        NavActivity.startForGraph(context, R.navigation.nav_adr_report, new ArgumentsBuilder().getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        // A new factory is created on each call, but its status ids are fixed, so every instance
        // yields the same two tabs.
        return new ADRReportFragmentsFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAliasConfig();
    }
}
