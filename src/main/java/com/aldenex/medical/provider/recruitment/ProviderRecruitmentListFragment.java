/*
 * Shows one page of recruitment items for the provider at a time. The item type comes from the
 * arguments, and the pager creates it with 3 or 4. On create it stores the provider id as the
 * visit code in PatientVisitInfo. If the fragment has a parent, it takes the parent's
 * SwitchComponentViewModel and observes its organization state. Each page is requested through
 * SurveyApi with a RecruitmentListCallback. Tapping an item opens an introduce screen with a
 * survey URL for type 3, or a detail screen for any other type.
 */
package com.aldenex.medical.provider.recruitment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.condition.SwitchComponentViewModel;
import com.module.common.ui.recruitment.RecruitmentDetailFragment;
import com.module.common.ui.recruitment.RecruitmentIntroduceFragment;
import com.module.data.databinding.FragmentSubjectRecruitmentItemBinding;
import com.module.data.model.subject_recruitment.ItemRecruitment;

import app.bundle.ArgumentsBuilder;
import colorbinding.HolderBinder;
import app.config.UrlUtils;
import datefilter.FilterState;
import app.visit.PatientVisitInfo;
import session.UserSession;
import survey.SurveyApi;

public class ProviderRecruitmentListFragment extends NavListFragment<ItemRecruitment> {
    /**
     * A value of 3 selects the "list" endpoint and the introduce screen; every other value selects
     * "mainList" and the detail screen.
     */
    public int recruitmentType;
    /**
     * Set only in onCreate, and only when a parent fragment exists, but onPageChanged and
     * RecruitmentListCallback read it.
     */
    public SwitchComponentViewModel switchViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, and 0 is handled like any type other than
            // 3.
            recruitmentType = getArguments().getInt("recruitmentType");
        }
        PatientVisitInfo.getInstance().setVisitCode(UserSession.getInstance().getProviderXid());
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // The provider is scoped to the parent fragment, so sibling tabs under the same parent
            // get the same view model instance.
            switchViewModel = new ViewModelProvider(parentFragment).get(SwitchComponentViewModel.class);
            switchViewModel.getOrganizationState().observe(this, filterState -> handleRecruitmentResult(filterState));
        }
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.subject_recruitment_empty);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        // The recruitment is read from the binding when the click happens, so the click acts on
        // whichever item the holder is bound to at that moment.
        return holder -> {
            FragmentSubjectRecruitmentItemBinding binding = (FragmentSubjectRecruitmentItemBinding) holder.getBinding();
            holder.itemView.setOnClickListener(view -> onItemClicked(binding, view));
        };
    }

    public static ProviderRecruitmentListFragment newInstance(int recruitmentType) {
        ProviderRecruitmentListFragment fragment = new ProviderRecruitmentListFragment();
        // The key must match the one onCreate reads.
        fragment.setArguments(new ArgumentsBuilder().putInt("recruitmentType", recruitmentType).getArgs());
        return fragment;
    }

    public final void onItemClicked(FragmentSubjectRecruitmentItemBinding binding, View view) {
        if (recruitmentType == 3) {
            // The survey URL is built from the item's survey group id and the session's
            // organization id, with null as the middle argument.
            String url = UrlUtils.getSubjectRecruitmentUrl(binding.getRecruitment().getSurveyGroupXID(),
                    null, api.UserSession.getInstance().getOrganizationId());
            RecruitmentIntroduceFragment.launch(getNavController(), binding.getRecruitment().getTitle(),
                    url, binding.getRecruitment().getSurveyGroupXID(), binding.getRecruitment().getVisitXID());

        } else {
            RecruitmentDetailFragment.openRecruitmentDetail(getNavController(),
                    binding.getRecruitment().getSurveyGroupXID(), binding.getRecruitment().getVisitXID(),
                    binding.getRecruitment().getTitle());
        }
    }

    public final void handleRecruitmentResult(FilterState result) {
        String keyword;

        // The keyword is assigned only when result is non-null. A null state or an empty
        // organization id clears the adapter and ends the refresh.
        if (result == null || TextUtils.isEmpty(keyword = result.getOrganizationId3())) {
            getListComponent().getAdapter().setItemsAndRefresh(null);
            onRefreshComplete();
            return;
        }

        // A non-empty organization id is stored as the visit remark.
        PatientVisitInfo.getInstance().setVisitRemark(keyword);
        finishLoadMore();
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // While the organization switch is enabled, no request is sent: the refresh is completed
        // and the selected index is reset.
        if (switchViewModel.isOrganizationEnabled()) {
            onRefreshComplete();
            switchViewModel.resetSelectedIndex();
            return;
        }

        // Set to false before the request; RecruitmentListCallback sets it back to true in
        // onStart.
        switchViewModel.setCheckedState(false);
        // pageIndex starts at 0 and the API page starts at 1, so pageIndex 0 requests page 1.
        SurveyApi.getInstance().getRecruitmentList(recruitmentType == 3 ? "list" : "mainList", pageIndex + 1, getPageSize(),
                switchViewModel.getOrganizationId2(), new RecruitmentListCallback(this, pageIndex));
    }
}
