package com.module.common.ui.health_blog.note;

import com.module.common.ui.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.nav.NavTabPagerFragment;
import com.module.common.ui.common.view_model.StdLayoutSegmentTabViewModel;
import com.module.common.ui.databinding.StdLayoutSegmentTabBinding;
import com.module.common.ui.health_blog.ValdeToViewModel;
import com.module.entities.health_blog.HealthBlogPreference;

import app.bundle.ArgumentsBuilder;
import ui.base.TabDataSource;

/**
 * 发表/接受评论viewPager
 */
public class MyPatientValdeToNotePagerFragment extends NavTabPagerFragment {

    public StdLayoutSegmentTabViewModel segmentTabViewModel;
    public ValdeToViewModel valdeToViewModel;

    /**
     * The segment selection and the pager item are updated together so the header and the page
     * stay in step. Passing false switches pages without the scroll animation.
     */
    private void showFirstTab(View view) {
        segmentTabViewModel.getThirdTabData().setValue(0);
        getTabPagerComponent().getViewPager().setCurrentItem(0, false);
    }

    private void showSecondTab(View view) {
        segmentTabViewModel.getThirdTabData().setValue(1);
        getTabPagerComponent().getViewPager().setCurrentItem(1, false);
    }

    public static MyPatientValdeToNotePagerFragment newInstance() {
        final MyPatientValdeToNotePagerFragment fragment = new MyPatientValdeToNotePagerFragment();
        fragment.setArguments(new ArgumentsBuilder().getArgs());
        return fragment;
    }

    @Override
    public TabDataSource getDataSource() {
        return new MyValdeToNoteFactory();
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return false;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // Passing true adds the header to the container. The lifecycle owner lets the binding
        // follow LiveData changes to titles, selection and unread count.
        StdLayoutSegmentTabBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_segment_tab, container, true);
        binding.setViewModel(segmentTabViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.firstTab.setOnClickListener(this::showFirstTab);
        binding.secondTab.setOnClickListener(this::showSecondTab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        segmentTabViewModel = new ViewModelProvider(this).get(StdLayoutSegmentTabViewModel.class);
        // The titles come from the same factory as the pages, so tab 0 and tab 1 label the
        // matching pages for either role.
        segmentTabViewModel.getFourthTabData().setValue(getDataSource().createItems(context));
        segmentTabViewModel.getThirdTabData().setValue(0);
        // This view model is shared with the parent fragment. If there is no parent it stays null,
        // and the unread count is never updated.
        if (getParentFragment() != null) {
            valdeToViewModel = new ViewModelProvider(getParentFragment()).get(ValdeToViewModel.class);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swiping is turned off, so pages change only through the two segment tabs, which keeps
        // the selected segment in line with the visible page.
        getTabPagerComponent().getViewPager().setUserInputEnabled(false);
        if (valdeToViewModel != null) {
            valdeToViewModel.getRefreshing().observe(getViewLifecycleOwner(), this::updateUnreadCount);
        }
    }

    public final void updateUnreadCount(HealthBlogPreference preference) {
        // A null preference leaves the last unread count as it was.
        if (preference != null) {
            segmentTabViewModel.getCustomFilterData().setValue(preference.getUnreadNotedCount());
        }
    }
}
