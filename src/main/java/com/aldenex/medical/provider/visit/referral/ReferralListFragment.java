/*
 * Shows one page of referrals, outgoing for every pageType except 5, with a department filter
 * header. onCreate reads pageType and pageKind from the arguments, then the visit view model
 * checks whether filtering is allowed; if it is, department filters load and the first one is
 * selected. The disallowed path and every filter selection both end in finishLoadMore, and
 * onPageChanged sends the current filter code with each page request. The filter is disabled while
 * a page request runs, and RefreshCallback turns it back on. A main-thread EventBus Message whose
 * what is 8001 also calls finishLoadMore.
 */
package com.aldenex.medical.provider.visit.referral;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemReferralBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.referral.ItemReferral;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutReferralDepartmentFilterBinding;

import colorbinding.HolderBinder;

import java.util.List;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import session.UserSession;

/**
 * Referral List Fragment (转诊列表)
 */
public class ReferralListFragment extends NavListFragment<ItemReferral> {

    /**
     * pageType 5 makes the list incoming; pageType 3 sends the provider XID as orgId, turns off
     * filtering and hides the department on items.
     */
    public int pageType;
    public String pageKind;
    public ReferralVisitViewModel visitViewModel;
    public LayoutReferralDepartmentFilterBinding filterBinding;
    /**
     * Provider XID when pageType is 3, otherwise null; passed as the organization argument of
     * every page request.
     */
    public String orgId;

    /**
     * Lets RefreshCallback reach the view model of the fragment it serves.
     */
    public static ReferralVisitViewModel getVisitViewModel(ReferralListFragment fragment) {
        return fragment.visitViewModel;
    }

    /**
     * New instance of referral list fragment
     */
    public static ReferralListFragment newInstance(int pageType, String pageKind) {
        ReferralListFragment fragment = new ReferralListFragment();
        ArgumentsBuilder builder = new ArgumentsBuilder().putInt("pageType", pageType).putString("pageKind", pageKind);
        fragment.setArguments(builder.getArgs());
        return fragment;
    }

    public final boolean isOutgoing() {
        return pageType != 5;
    }

    /**
     * Items without a referral id do nothing; otherwise the detail screen opens with this page
     * type, type 3, the referral id and the patient id.
     */
    public final void openReferralDetail(ItemReferral referral, View view) {
        String referralId = referral.getReferralId();
        if (TextUtils.isEmpty(referralId)) {
            return;
        }
        ReferralDetailFragment.navigateToReferralDetail(getNavController(), pageType, 3, referralId, referral.getPatientId());
    }

    /**
     * Initialize ViewModel
     */
    private void initViewModel() {
        visitViewModel = new ViewModelProvider(this).get(ReferralVisitViewModel.class);
        visitViewModel.checkAllowFilter(pageType);
        visitViewModel.getAllowFilter().observe(this, this::onAllowFilterChanged);
        visitViewModel.getSelectedFilter().observe(this, this::onSelectedFilterChanged);
    }

    public final void onAllowFilterChanged(Boolean allow) {
        // Only an explicit TRUE loads filters; null or false go straight to finishLoadMore with no
        // filter.
        if (Boolean.TRUE.equals(allow)) {
            visitViewModel.loadDepartmentFilters(context, isOutgoing());
        } else {
            finishLoadMore();
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Turned back on by RefreshCallback.onStart, so the filter stays disabled while this
        // request is running.
        visitViewModel.setFilterEnabled(false);
        ReferralModel.getInstance().loadReferralsByStatus(isOutgoing() ? "outgoing" : "incoming", pageKind, orgId, visitViewModel.getFilterCode(), new RefreshCallback(this));
    }

    public final void onSelectedFilterChanged(ItemFilter filter) {
        finishLoadMore();
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    public String getPageKind() {
        return pageKind;
    }

    /**
     * Bind item
     */
    private void bindItem(RecyclerHolder holder) {
        ItemReferralBinding binding = (ItemReferralBinding) holder.getBinding();
        ItemReferral item = binding.getItem();
        // The flags are written onto the item on every bind, so recycled holders get this page's
        // settings.
        item.setDefFrom(isOutgoing());
        item.setDefShowDepartment(pageType != 3);
        holder.itemView.setOnClickListener(v -> openReferralDetail(item, v));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered here and unregistered in onDestroy, so the subscription lasts as long as the
        // fragment.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            pageKind = getArguments().getString("pageKind");
            pageType = getArguments().getInt("pageType");
        }
        // Has to come after pageType is read from the arguments, since both orgId and
        // initViewModel depend on it.
        orgId = pageType == 3 ? UserSession.getInstance().getProviderXid() : null;
        initViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message != null && message.what == 8001) {
            finishLoadMore();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // filterBinding is set in onInflateHeader, which has to run before this point.
        filterBinding.setViewModel(visitViewModel);
        filterBinding.setLifecycleOwner(getViewLifecycleOwner());
        filterBinding.filterView.setOnClickListener(this::onFilterClicked);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        filterBinding = DataBindingUtil.inflate(inflater, R.layout.layout_referral_department_filter, parent, true);
    }

    private void onFilterClicked(View view) {
        showDepartmentFilter(visitViewModel.getDepartmentItems());
    }

    public final void showDepartmentFilter(List list) {
        // Nothing opens until department filters have loaded and the list is non-empty.
        if (CollectionUtils.isEmptyList(list)) {
            return;
        }
        DownPopWindow.DownPopBuilder builder = new DownPopWindow.DownPopBuilder();
        // The current selection is marked in advance, and picking an item goes to applyFilter.
        DownPopWindow window = builder.setItems(list).setSelectedItem(visitViewModel.getSelectedFilter().getValue(), true).setListener((popup, item) -> applyFilter(popup, (ItemFilter) item)).build(context);
        window.showAsDropDown(filterBinding.getRoot());
    }

    public final void applyFilter(PopupWindow popup, ItemFilter filter) {
        popup.dismiss();
        // Setting the filter fires onSelectedFilterChanged, which calls finishLoadMore.
        visitViewModel.setSelectedFilter(filter);
    }
}
