package com.aldenex.medical.provider.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.module.common.Selector;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMainBinding;
import com.aldenex.medical.provider.patient_manager.PatientManagerFragment;

import java.io.Serializable;

import api.ApiCallback;
import api.ApiClient;
import api.ApiResponse;
import config.ResponseParser;
import session.UserSession;

/**
 * The tab host of nav_root: home (menu id 1), patients (menu id 2, shown when config 500400065 is
 * on) and me. The tabs are child fragments of this one, so they share its back stack entry and
 * reach nav_root's controller.
 */
public class MainFragment extends Fragment {
    public static final int MENU_HOME = 1;
    public static final int MENU_PATIENT = 2;

    public FragmentMainBinding binding;
    public final Selector selector = new Selector();

    /**
     * Runs on the main fragment after MainActivity is brought back with an action.
     */
    public abstract static class MainNavAction implements Serializable {
        public abstract void onAction(MainFragment fragment, NavController controller, Bundle args);
    }

    /**
     * Replaces the whole back stack by a new main fragment that gets args.
     */
    public static void recreateMain(NavController navController, Bundle args) {
        navController.navigate(R.id.mainFragment, args,
                new NavOptions.Builder().setPopUpTo(navController.getGraph().getId(), true).build());
    }

    public static void navigateMain(NavController navController, int menuId, MainNavAction action) {
        Bundle args = new Bundle();
        args.putInt("backTo", menuId);
        args.putSerializable("additional_action", action);
        recreateMain(navController, args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        binding.setSelector(selector);
        binding.setUpdateRedHint(UserSession.getInstance().getUpdateVersionRedHint());
        binding.homeText.setOnClickListener(v -> selectTab(MENU_HOME));
        binding.selfTab.setOnClickListener(v -> selectTab(MENU_PATIENT));
        binding.meTab.setOnClickListener(v -> selectTab(0));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPatientTabConfig();
        Bundle args = getArguments();
        int menuId = args == null ? MENU_HOME : args.getInt("backTo", MENU_HOME);
        if (savedInstanceState == null) {
            selectTab(menuId);
            // A notification tap that started (or, after an organization switch, recreated) the
            // main screen carries its message here.
            MainActivity.openNotification(requireContext(), args);
        }
        MainNavAction action = args == null ? null : (MainNavAction) args.getSerializable("additional_action");
        if (action != null) {
            args.remove("additional_action");
            action.onAction(this, androidx.navigation.fragment.NavHostFragment.findNavController(this), args);
        }
    }

    public final void loadPatientTabConfig() {
        ApiClient.getInstance().getConfigs(new String[]{"500400065"}, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (binding != null) {
                    binding.setSelfTabVisible(ResponseParser.isEnabled(response, "500400065"));
                }
            }
        });
    }

    /**
     * Shows the tab of menuId (1 home, 2 patients, anything else me), keeping the other tabs.
     */
    public void selectTab(int menuId) {
        View tab = menuId == MENU_HOME ? binding.homeText : menuId == MENU_PATIENT ? binding.selfTab : binding.meTab;
        selector.setSelectId(tab.getId());
        String tag = "main_tab_" + tab.getId();
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            transaction.hide(fragment);
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = menuId == MENU_HOME ? new HomeFragment() : menuId == MENU_PATIENT ? new PatientManagerFragment() : new MeFragment();
            transaction.add(R.id.container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitNow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
