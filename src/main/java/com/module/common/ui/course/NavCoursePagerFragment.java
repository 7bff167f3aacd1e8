/*
 * Builds the course tab pager: on create it asks the patient API for the org unit's course types
 * and creates one NavCourseListFragment per type, titled with its Chinese name. Each list fragment
 * is built with the type id and the pager's extra arguments. The request callback collects titles
 * and fragments into its own lists, and the onStart hook pushes them into the tab component, hides
 * the tab strip when there are no types, flags the content view model as empty, and ends the
 * loading state. Text sizes and colours for the tabs come from resources.
 */
package com.module.common.ui.course;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import api.PatientApi;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTabPagerFragment;
import com.module.common.ui.topic.HealthKnowledgeViewModel;
import com.module.data.model.base.ItemInformation;
import com.module.util.CollectionUtils;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

public class NavCoursePagerFragment extends NavTabPagerFragment {

    /**
     * Shared with the parent fragment through its ViewModelProvider; stays null when there is no
     * parent fragment.
     */
    public HealthKnowledgeViewModel viewModel;

    public static NavCoursePagerFragment newInstance(Context context, Bundle args) {
        Bundle bundle = new Bundle();
        NavCoursePagerFragment fragment = new NavCoursePagerFragment();
        if (args != null) {
            bundle.putAll(args);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public float getTitleTextSize(Context context) {
        return context.getResources().getDimension(R.dimen.sp_16);
    }

    @Override
    public int getPrimaryTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.std_text_color_black_33);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() != null) {
            viewModel = new ViewModelProvider(getParentFragment()).get(HealthKnowledgeViewModel.class);
        }
        // The tab request starts in onCreate, so every new instance of this fragment fetches the
        // types again.
        loadCourseTabs();
    }

    @Override
    public float getSubtitleTextSize(Context context) {
        return context.getResources().getDimension(R.dimen.sp_14);
    }

    @Override
    public int getSecondaryTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.std_text_color_black_11);
    }

    public final void loadCourseTabs() {
        showLoading();
        PatientApi.getInstance()
                .listCourseTypes(getOrgUnitXID(), new SuccessOnlyCallback() {
                    // Raw list from the response; both onSuccess and onStart treat null and empty
                    // the same way.
                    public List<ItemInformation> information;
                    public final List<String> titles = new ArrayList<>();
                    public final List<Fragment> fragments = new ArrayList<>();

                    @Override
                    public void onSuccess(HttpResult result) {
                        information = (List<ItemInformation>) result.getData();
                        // With no types the lists stay empty, so onStart installs no pages, hides
                        // the tab layout and sets the empty flag to true.
                        if (CollectionUtils.isEmptyList(information)) {
                            return;
                        }
                        for (ItemInformation text : information) {
                            NavCourseListFragment courseListFragment = NavCourseListFragment
                                    .newInstance(text.getXID(), getExtraArgs());
                            fragments.add(courseListFragment);
                            titles.add(text.getNameCN());
                        }
                    }

                    @Override
                    public void onStart() {
                        // Pushes whatever titles and fragments the lists hold at this point, then
                        // sets visibility and the empty flag from the same emptiness check.
                        getTabPagerComponent().updatePages(titles, fragments);
                        getTabPagerComponent().getTabLayout().setVisibility(CollectionUtils.isEmptyList(information) ? android.view.View.GONE : android.view.View.VISIBLE);
                        getContentViewModel().setFlag(CollectionUtils.isEmptyList(information));
                        hideLoading();
                    }
                });
    }

}
