/*
 * Reports every page as POSITION_NONE, so a ViewPager rebuilds all its pages on each
 * notifyDataSetChanged call.
 */
package com.aldenex.medical.provider.prescription;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.module.common.ViewPagerAdapter;

public class PrescriptionTemplatePagerAdapter extends ViewPagerAdapter {

    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
