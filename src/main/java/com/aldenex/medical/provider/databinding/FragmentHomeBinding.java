/*
 * Holds references to the views of a layout with banners, tabs, lists, a pager, a scroll container
 * and a refresh container, plus the data variables bound into it. The constructor receives each
 * view and included binding from a concrete subclass and stores it in a public final field, so
 * callers reach views without looking them up. Data comes in through the abstract setters for
 * refreshing, organization unit and home view model. The language requires a subclass to implement
 * those setters, and that subclass holds the binding logic.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.databinding.LayoutUpdateWarningBinding;
import com.module.customview.CustomCircleImage;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.aldenex.medical.provider.main.HomeViewModel;
import com.youth.banner.Banner;
import androidx.databinding.Bindable;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @Bindable
    protected boolean mRefreshing;


    public final com.youth.banner.Banner bannerTop;
    /**
     * A Barrier only positions other views inside a ConstraintLayout and draws nothing itself; it
     * is kept here like any other view with an id.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final Banner bannerBottom;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final CustomCircleImage avatarImage;
    public final android.widget.ImageView iconImage;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    /**
     * Included layouts are exposed as their own binding objects, so their inner views are reached
     * through these fields and not directly from this class.
     */
    public final LayoutUpdateWarningBinding updateWarningTop;
    public final LayoutMainTitlePrefixBinding mainTitlePrefix;
    public final LayoutUpdateWarningBinding updateWarningBottom;
    public final LinearLayoutCompat actionBar;
    public final LinearLayout contentTop;
    public final LinearLayout contentBottom;
    public final FlexboxLayout tagsLayout;
    public final androidx.recyclerview.widget.RecyclerView listTop;
    public final androidx.recyclerview.widget.RecyclerView listBottom;
    /**
     * Unlike the view fields, these are non-final, so the current view model and organization unit
     * can be replaced after construction.
     */
    public HomeViewModel mHomeViewModel;
    public LoginStaffOrganizationUnit mOrganizationUnit;
    /**
     * Plain flag read by isPending; nothing in this class assigns it.
     */
    public boolean pending;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    public final RelativeLayout relativeContainer;

    public final androidx.recyclerview.widget.RecyclerView gridList;

    public final androidx.recyclerview.widget.RecyclerView shortcutList;

    public final androidx.core.widget.NestedScrollView scrollContainer;

    public final android.widget.TextView titleText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView countTextOne;
    public final android.widget.TextView countTextTwo;
    public final android.widget.TextView badgeText;
    public final android.widget.TextView hintText;
    public final android.view.View dividerView;
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Parameter order is part of the contract with the subclass: each argument is stored in the
     * field of the same name, and localFieldCount tells the base class how many observable fields
     * the subclass will register.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, com.youth.banner.Banner bannerTop, Barrier barrier,
                                  Banner bannerBottom, TabLayout tabLayout, CustomCircleImage avatarImage,
                                  ImageView iconImage, androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView rightIcon, LayoutUpdateWarningBinding updateWarningTop,
                                  LayoutMainTitlePrefixBinding mainTitlePrefix, LayoutUpdateWarningBinding updateWarningBottom, LinearLayoutCompat actionBar,
                                  LinearLayout contentTop, LinearLayout contentBottom, FlexboxLayout tagsLayout, androidx.recyclerview.widget.RecyclerView listTop, androidx.recyclerview.widget.RecyclerView listBottom,
                                  com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, ConstraintLayout constraintContainer,
                                  RelativeLayout relativeContainer, androidx.recyclerview.widget.RecyclerView gridList,
                                  androidx.recyclerview.widget.RecyclerView shortcutList,
                                  androidx.core.widget.NestedScrollView scrollContainer, android.widget.TextView titleText,
                                  android.widget.TextView nameText,
                                  android.widget.TextView dateText, android.widget.TextView countTextOne,
                                  android.widget.TextView countTextTwo,
                                  android.widget.TextView badgeText, android.widget.TextView hintText, android.view.View dividerView,
                                  androidx.viewpager2.widget.ViewPager2 pager) {super(bindingComponent, root, localFieldCount);
        this.bannerTop = bannerTop;
        this.barrier = barrier;
        this.bannerBottom = bannerBottom;
        this.tabLayout = tabLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.updateWarningTop = updateWarningTop;
        this.mainTitlePrefix = mainTitlePrefix;
        this.updateWarningBottom = updateWarningBottom;
        this.actionBar = actionBar;
        this.contentTop = contentTop;
        this.contentBottom = contentBottom;
        this.tagsLayout = tagsLayout;
        this.listTop = listTop;
        this.listBottom = listBottom;
        this.refreshLayout = refreshLayout;
        this.constraintContainer = constraintContainer;
        this.relativeContainer = relativeContainer;
        this.gridList = gridList;
        this.shortcutList = shortcutList;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.countTextOne = countTextOne;
        this.countTextTwo = countTextTwo;
        this.badgeText = badgeText;
        this.hintText = hintText;
        this.dividerView = dividerView;
        this.pager = pager;
    }
    /**
     * Abstract setters for the data variables; the subclass decides how each one records a change
     * and triggers a rebind.
     */
    public abstract void setRefreshing(boolean refreshing);
    public abstract void setOrganizationUnit(LoginStaffOrganizationUnit unit);
    public abstract void setHomeViewModel(HomeViewModel viewModel);
    /**
     * Returns pending as currently stored, without locking.
     */
    public boolean isPending() {
        return pending;
    }
}
