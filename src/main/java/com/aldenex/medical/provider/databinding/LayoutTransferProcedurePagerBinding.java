/*
 * Abstract binding base for a transfer screen with a tab bar, view pager, search box, transfer
 * button and an included marquee warning banner. It holds the bindable message and examination
 * values, and LayoutTransferProcedurePagerBindingImpl implements their setters to store the value
 * and schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;

public abstract class LayoutTransferProcedurePagerBinding extends ViewDataBinding {
    @NonNull
    public final Button transferButton;
    @NonNull
    public final FrameLayout searchLayout;
    /**
     * The message may be null; executeBindings in LayoutTransferProcedurePagerBindingImpl shows
     * null as an empty string. The examination flag picks the transfer button's title.
     */
    public CharSequence mMessage;
    public boolean mExamination;
    /**
     * The banner is the binding object of an included layout, not a view, so it has its own
     * variables and pending state.
     */
    @NonNull
    public final StdLayoutMarqueeWarningBinding warningBanner;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final ViewPager2 viewPager;
    public LayoutTransferProcedurePagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button TransferButton
        , FrameLayout SearchLayout
        , StdLayoutMarqueeWarningBinding WarningBanner
        , TabLayout TabLayout
        , TextView SearchText
        , ViewPager2 ViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transferButton = TransferButton;
        this.searchLayout = SearchLayout;
        this.warningBanner = WarningBanner;
        this.tabLayout = TabLayout;
        this.searchText = SearchText;
        this.viewPager = ViewPager;
    }
    public abstract void setMessage(@Nullable CharSequence Message);
    public abstract void setExamination(boolean Examination);
}
