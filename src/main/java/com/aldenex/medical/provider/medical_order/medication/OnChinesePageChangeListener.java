/*
 * Implements ViewPager.OnPageChangeListener with all three callbacks empty, so attaching it does
 * nothing unless a subclass overrides the callbacks it needs.
 */
package com.aldenex.medical.provider.medical_order.medication;

import androidx.viewpager.widget.ViewPager;

public class OnChinesePageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
