/*
 * Titled two-page pager for the provider's codes, with the WeChat code page first and the provider
 * code page second; onCreate sets the title from a string resource.
 */
package com.aldenex.medical.provider.setting.qrcode;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class QrCodePagerFragment extends NavTitleTabPagerFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitleText(getString(R.string.provider_qr_code));
    }

    @Override
    public TabDataSource getDataSource() {
        // getTitles builds new fragment instances on every call, so each call yields fresh pages.
        return new TabDataSource() {
            @Override
            public List<Fragment> getTitles() {
                List<Fragment> fragments = new ArrayList<>();
                fragments.add(WeChatQrCodeFragment.newInstance());
                fragments.add(new ProviderQrCodeFragment());

                return fragments;
            }

            @Override
            public List<String> createItems(Context context) {
                // Tab labels come from the provider_qrcode_tab_titles array; the fragment list
                // above has two entries.
                return Arrays.asList(context.getResources().getStringArray(R.array.provider_qrcode_tab_titles));
            }
        };
    }

    public static void navigateToQrCodePager(NavController navController) {
        NavFragment.navigateTo(navController, R.id.qrCodePagerFragment);
    }
}
