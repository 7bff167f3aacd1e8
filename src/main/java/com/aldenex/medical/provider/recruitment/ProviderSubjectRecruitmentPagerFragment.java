/*
 * Hosts a recruitment screen with an organization switch and two ProviderRecruitmentListFragment
 * tabs, of types 3 and 4. isCancelable loads the current provider's organization unit tree and
 * turns each root unit into a switch item. It appends those items to the switch view model's list
 * and marks the first one as the selected organization. On failure it clears the organization and
 * shows the pager's empty view. navigateToRecruitment opens the screen with the tab space hidden.
 */
package com.aldenex.medical.provider.recruitment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavSwitchTabPagerFragment;
import com.module.common.ui.condition.SwitchConfig;
import com.module.data.model.base.ItemSwitchOrganizationUnit;
import com.module.data.model.department.ItemOrganize;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderOrganization;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import api.PatientApi;
import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import session.UserSession;
import ui.base.TabDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProviderSubjectRecruitmentPagerFragment extends NavSwitchTabPagerFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBar().setTitleText(getString(R.string.subject_recruitment_title));
    }

    @Override
    public SwitchConfig.Builder createSwitchFactory() {
        // Turns on the organization picker and hides the tab spacing.
        return super.createSwitchFactory().setShowOrganization(true).setHideSpace(true);
    }

    @Override
    public TabDataSource getDataSource() {
        return new TabDataSource() {
            @Override
            public List createItems(Context context) {
                // Label order must match the fragment order in getTitles: the first label goes
                // with type 3 and the second with type 4.
                return Arrays.asList(
                        context.getString(com.module.common.ui.R.string.subject_recruitment_list),
                        context.getString(com.module.common.ui.R.string.subject_recruitment_list_recommend));
            }

            @Override
            public List getTitles() {
                List<Fragment> fragmentList = new ArrayList<>();
                fragmentList.add(ProviderRecruitmentListFragment.newInstance(3));
                fragmentList.add(ProviderRecruitmentListFragment.newInstance(4));
                return fragmentList;
            }
        };
    }

    @Override
    public boolean isCancelable() {
        // Without a provider no request is sent, but the method still returns true.
        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null) {
            showLoading();
            // The tree is requested by the provider's staff ID.
            PatientApi.getInstance().getOrganizationUnitTree(provider.getStaffID(), new SuccessOnlyCallback() {
                @Override
                public boolean handleFailure(HttpResult result, Throwable tr) {
                    // Clears the selected organization and shows the empty view, then returns the
                    // default failure handling's result.
                    getSwitchComponentViewModel().setOrganization(null);
                    getTabPagerComponent().setEmptyVisible(true);
                    return SuccessOnlyCallback.super.handleFailure(result, tr);
                }

                @Override
                public void onStart() {
                    hideLoading();
                }

                @Override
                public void onSuccess(HttpResult result) {
                    List<ItemSwitchOrganizationUnit> organizationUnitList = new ArrayList<>();
                    List<ItemOrganize> list = (List<ItemOrganize>) result.getData();
                    ItemSwitchOrganizationUnit selectedItem = null;
                    if (!CollectionUtils.isEmptyList(list)) {
                        for (ItemOrganize tmp : list) {
                            // Each root unit becomes a switch item carrying its XID and its
                            // getNameCN value.
                            ItemSwitchOrganizationUnit item = new ItemSwitchOrganizationUnit(
                                    tmp.getStaffOrganizationUnitRoot().getXID(),
                                    tmp.getStaffOrganizationUnitRoot().getNameCN(), null);
                            // Only the first unit is selected. With three units, the first is
                            // selected and the other two are not. With an empty or null list,
                            // selectedItem stays null, so setOrganization receives null.
                            if (selectedItem == null) {
                                // default selected item
                                item.setSelected(true);
                                selectedItem = item;
                            }
                            organizationUnitList.add(item);
                        }
                    }

                    // addAll appends to whatever the list already holds rather than replacing it.
                    getSwitchComponentViewModel().getItemList().addAll(organizationUnitList);
                    getSwitchComponentViewModel().setOrganization(selectedItem);
                }
            });
        }
        return true;
    }

    public static void navigateToRecruitment(NavController controller) {
        // Passes "extra_hide_tab_space" as true in the navigation arguments.
        NavFragment.navigateToWithArgs(controller, R.id.nav_recruitment,
                new ArgumentsBuilder().putBoolean("extra_hide_tab_space", true).getArgs());
    }
}
