/*
 * Builds the titles and pages of a referral pager. The arguments held from setArguments are copied
 * into each of four list pages, each tagged with its own pageKind, so setArguments must come
 * before getFragments.
 */
package com.aldenex.medical.provider.visit.referral;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReferralPagerFactory implements FragmentsFactory {

    public Bundle arguments;

    @Override
    public List getTitles(Context context) {
        // A missing bundle or a pageType of 5 picks the "to" titles. Any other pageType picks the
        // "from" titles, including an absent key, which getInt reads as 0.
        if (arguments == null || arguments.getInt("pageType") == 5) {
            return Arrays.asList(context.getResources().getStringArray(R.array.referral_to_title));
        } else {
            return Arrays.asList(context.getResources().getStringArray(R.array.referral_from_title));
        }
    }

    @Override
    public List getFragments() {
        String[] pageKind = new String[]{"3", "4", "5", "6"};
        List fragments = new ArrayList<>();
        for (int i = 0, j = pageKind.length; i < j; i++) {
            String pk = pageKind[i];
            Fragment fragment = new ReferralListFragment();
            // Each page gets a fresh bundle, so adding pageKind never alters the shared arguments
            // or the other pages.
            Bundle args = new Bundle();
            args.putAll(arguments);
            args.putString("pageKind", pk);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public void setArguments(Bundle args) {
        this.arguments = args;
    }
}
