/*
 * Shows a tabbed referral screen with a create button. launch builds the fragment with a
 * ReferralFragmentsFactory and starts it inside a SecondActivity. onCreate reads referralFrom and
 * providerId from the fragment arguments, if any. onCreateView inflates the pager layout, and
 * onViewCreated decides whether the button is visible. The base class reaches the tabs and pager
 * through getTabLayout and getViewPager, which read the binding, so they only work after
 * onCreateView. A button click opens ExpertisePicker.
 */
package com.aldenex.medical.provider.visit.referral.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.module.util.SharedPreferencesUtil;
import picker.ExpertisePicker;
import com.aldenex.medical.provider.visit.referral.ReferralFragmentsFactory;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.ViewPagerFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPagerWithBtnBinding;

public class ReferralPagerFragment extends ViewPagerFragment {

    public LayoutPagerWithBtnBinding binding;
    public boolean referralFrom;
    public String providerId;


    /**
     * Opens this fragment in a SecondActivity with the given title and arguments.
     */
    public static void launch(Context context, String javaClass, boolean referralFrom, String providerId) {
        ViewPagerFragment fragment = new ReferralPagerFragment();
        // The factory receives referralFrom and providerId directly, so the tab pages do not
        // depend on the values read in onCreate.
        fragment.setFragmentsFactory(new ReferralFragmentsFactory(referralFrom, providerId));
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(fragment);
        builder.setTitle(javaClass);
        builder.putExtra("referralFrom", referralFrom);
        builder.putExtra("providerId", providerId);
        builder.start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, referralFrom keeps its default false and providerId stays null, which
        // hides the button.
        if (getArguments() != null) {
            referralFrom = getArguments().getBoolean("referralFrom");
            providerId = getArguments().getString("providerId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_pager_with_btn, container, false);
        binding.setButtonText(getString(R.string.referral_create));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean referralEnabled = SharedPreferencesUtil.getInstance().getBoolean("referral_enabled");
        // The button needs both flags: referralFrom true with a stored referral_enabled of false
        // still hides it.
        binding.setButtonShown(referralFrom && referralEnabled);
    }

    @Override
    public TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();
        // The binding is dereferenced here, so setupViewPager must run after onCreateView has set
        // it.
        binding.button.setOnClickListener(v ->
                addReferral()
        );

    }

    private void addReferral() {
        Bundle bundle = new Bundle();
        // The bundle carries startType 1 to ExpertisePicker, along with -1 and false as the other
        // arguments.
        bundle.putInt("startType", 1);
        ExpertisePicker.open(activity, -1, bundle, false);
    }
}
