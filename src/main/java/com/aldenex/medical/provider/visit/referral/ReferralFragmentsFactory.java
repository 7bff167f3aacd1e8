/*
 * Builds the referral pager for one provider: getTitles picks one of two title arrays by
 * referralFrom, and getFragments makes one ReferralListFragment per kind, matched to the titles by
 * position. Each call makes new fragments.
 */
package com.aldenex.medical.provider.visit.referral;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.referral.fragment.ReferralListFragment;
import com.module.common.ui.base.FragmentsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Referral list tabs of one provider, one per referral kind ("3" to "6"). Outgoing referrals
 * (referralFrom) use the "from" titles, incoming ones the "to" titles.
 */
public class ReferralFragmentsFactory implements FragmentsFactory {

    public final boolean referralFrom;
    public final String providerId;

    public ReferralFragmentsFactory(boolean referralFrom, String providerId) {
        this.referralFrom = referralFrom;
        this.providerId = providerId;
    }

    @Override
    public List<String> getTitles(Context context) {
        // The same referralFrom flag chooses the titles here and goes into every page's arguments,
        // so labels and lists agree.
        return Arrays.asList(context.getResources().getStringArray(
                referralFrom ? R.array.referral_from_title : R.array.referral_to_title));
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (String pageKind : new String[]{"3", "4", "5", "6"}) {
            Fragment fragment = new ReferralListFragment();
            // Values go in as fragment arguments, which Android keeps when it recreates the
            // fragment; the keys must match those the list fragment reads.
            Bundle args = new Bundle();
            args.putBoolean("referralFrom", referralFrom);
            args.putString("providerId", providerId);
            args.putString("pageKind", pageKind);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        return fragments;
    }
}
