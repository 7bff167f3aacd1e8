/*
 * Hosts a TabLayout over a classic ViewPager whose pages and titles come from a FragmentsFactory
 * named in the fragment arguments. In onCreate the factory is created by reflection, and its
 * fragments and titles fill a FragmentAdapter; the requested page index is remembered.
 * onViewCreated attaches the adapter and tabs, then selects that page.
 */
package com.module.common.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.common.FragmentAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.FragmentsFactory;
import com.module.common.ui.databinding.ViewPagerLayoutBinding;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class ViewPagerFragment extends ContentFragment {

    public ViewPagerLayoutBinding binding;
    public TabLayout tabLayout;

    public ViewPager viewPager;

    public FragmentAdapter adapter;

    public FragmentsFactory factory;

    /**
     * Page to show once the view exists; filled from "extra_pager_index" or by setPagerPosition.
     */
    public int pagerIndex;

    public List items;
    public List titles;

    public ViewPagerFragment() {
    }

    /**
     * Returns null when "extra_factory_class" holds no Class, when the class is not a
     * FragmentsFactory, or when no-arg instantiation throws one of the caught exceptions.
     */
    private FragmentsFactory createFactory(Bundle bundle) {
        FragmentsFactory factory = null;
        Serializable serializable = bundle.getSerializable("extra_factory_class");
        if (serializable instanceof Class) {

            Class<?> factoryClass = (Class<?>) serializable;
            try {
                Object instance = factoryClass.newInstance();
                if (instance instanceof FragmentsFactory) {
                    factory = (FragmentsFactory) instance;
                }
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("ViewPagerFragment", "getFragmentsFactory: no factory class ");
        }
        return factory;
    }

    public FragmentAdapter getAdapter() {
        return adapter;
    }

    /**
     * Offscreen page limit applied in setupViewPager; 1 keeps one page on each side of the current
     * one alive.
     */
    public int getPageLimit() {
        return 1;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Before the view exists the index is only stored for onViewCreated; afterwards the pager
     * moves at once and pagerIndex is left unchanged.
     */
    public void setPagerPosition(int index) {
        if (getView() != null) {
            selectPage(index);
        } else {
            this.pagerIndex = index;
        }
    }

    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
    }

    private void initAdapter() {
        // 读取参数
        readArguments();

        adapter = new FragmentAdapter(getChildFragmentManager(), 1);

    }

    /**
     * Arguments override fields only when present: a missing or failed factory keeps any factory
     * already in the public field, and a missing index (-1) keeps the current pagerIndex. Items
     * and titles stay null without a factory.
     */
    private void readArguments() {
        FragmentsFactory factory=null;
        int pageIndex=-1;

        Bundle bundle = getArguments();
        if (bundle != null) {
            factory= createFactory(bundle);
            pageIndex=bundle.getInt("extra_pager_index", -1);
        }
        // 获取FragmentsFactory实例
        if (factory!= null) {
            this.factory = factory;
        }

        // 初始化页码
        if (pageIndex!= -1) {
            this.pagerIndex =pageIndex;
        }

        if (this.factory != null) {
            // bundle can be null here when the factory came from the field rather than from the
            // arguments.
            this.factory.setArguments(bundle);
            items = this.factory.getFragments();
            titles = this.factory.getTitles(getContext());
        }
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any view exists, so setPagerPosition below only stores pagerIndex.
        initAdapter();
        adapter.setFragments(items);
        adapter.setTitles(titles);
        setPagerPosition(pagerIndex);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_pager_layout, container, false);
        bindViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must be attached before selectPage, otherwise setCurrentItem has no pages to
        // move to.
        setupViewPager();

        selectPage(pagerIndex);
    }

    private void selectPage(int index) {
        if (getViewPager() != null) {
            getViewPager().setCurrentItem(index);
        }
    }

    public void setupViewPager() {
        getViewPager().setAdapter(getAdapter());
        // setupWithViewPager builds the tabs from the adapter already on the pager, so setAdapter
        // must come first.
        getTabLayout().setupWithViewPager(getViewPager());
        getViewPager().setOffscreenPageLimit(getPageLimit());
    }
}
