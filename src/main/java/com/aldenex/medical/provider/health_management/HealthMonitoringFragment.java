/*
 * Shows a paged list of health-monitoring records, with a search header that opens a separate
 * search screen and a title-bar filter drop-down. onCreate reads the source type id from the
 * arguments and stores it, together with the page size, in one request object. Paging and the
 * filter popup both use that request, and each page change sets only the page number before
 * fetching through PatientApi. Source type "1" switches the title to the abnormal-monitoring
 * string, expands each row, and makes a tap on an unread row mark it read. The filter options are
 * fetched once, and the popup built from them is reused afterwards.
 */
package com.aldenex.medical.provider.health_management;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig.TitleConfigBuilder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.data.databinding.ItemHealthMonitoringBinding;
import com.module.data.http.request.HealthMonitoringRequest;
import com.module.data.model.patient_management.ItemHealthMonitoring;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_center.PatientHealthCenterFragment;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.popup.SelectionListener;
import app.popup.PatientFilterPopup;

import colorbinding.HolderBinder;

import java.util.List;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.ViewEventListener;

import api.PatientApi;

/**
 * 健康管理-健康监护列表
 * */
public class HealthMonitoringFragment extends NavTitleListFragment<ItemHealthMonitoring> implements ViewEventListener {

    /**
     * The same instance is passed to PatientFilterPopup in showDropDown, so the pager and the
     * popup work on one request object rather than on copies.
     */
    public final HealthMonitoringRequest request = new HealthMonitoringRequest();

    public StdLayoutCommonSearchBinding searchBinding;

    /**
     * Null when reached through navigateTo. "1" selects abnormal-monitoring behaviour, and a null
     * or empty value marks rows as selected instead.
     */
    public String sourceTypeId;

    /**
     * Stays null until the first showDropDown, which builds it once. Later toggles reuse the same
     * popup.
     */
    public PatientFilterPopup dropdownWindow;

    /**
     * Filter options returned by listMonitorFilters. They stay null or empty until a non-empty
     * response arrives, so every toggle before then triggers another fetch.
     */
    public List monitoringList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription is needed for onEventMainThread and is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            sourceTypeId = getArguments().getString("extra_source_type_id");
        }
        // Page size and source type are fixed for the fragment's lifetime, so they are set once
        // here. onPageChanged updates only the page number.
        request.setPageSize(getPageSize());
        request.setSourceTypeId(sourceTypeId);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemHealthMonitoringBinding binding = (ItemHealthMonitoringBinding) holder.getBinding();
        // Rows are expanded only for source type "1" and selected only when there is no source
        // type. Any other value, such as "2", leaves both false.
        binding.setExpanded(TextUtils.equals("1", sourceTypeId));
        binding.setSelected(TextUtils.isEmpty(sourceTypeId));

        ItemHealthMonitoring monitoring = binding.getItem();
        // The listeners are reattached on every bind, so a recycled holder always acts on the item
        // it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(monitoring, v));
        binding.primaryButton.setOnClickListener(v -> openVisitIM(monitoring, v));
        binding.secondaryButton.setOnClickListener(v -> openHealthCenter(monitoring, v));
    }

    /**
     * Starts a NavActivity on the health-monitor destination of nav_root. The title depends on the
     * source type, with a left "screen" text and a right down-arrow icon that onViewDetached later
     * swaps.
     */
    public static void launch(Context context, String sourceTypeId) {
        Bundle bundle = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfigBuilder()
                        .setTitleTextSize(TextUtils.equals("1", sourceTypeId) ? R.string.abnormal_monitoring : R.string.health_monitoring)
                        .setLeftTextSize(R.string.screen)
                        .setRightTextColor(R.drawable.ic_arrow_down_white)
                        .setShowLeftText(true)
                        .build()
                )
                .putString("extra_source_type_id", sourceTypeId)
                .getArgs();
        NavActivity.startForResultWithDestinations(
                context,
                bundle,
                null,
                R.navigation.nav_root,
                R.id.nav_health_monitor,
                R.id.healthMonitoringFragment
        );
    }

    /**
     * Passing null gives the normal health-monitoring title, and rows bind with selected set to
     * true.
     */
    public static void navigateTo(NavController navController) {
        navigateWithSourceType(navController, null);
    }

    /**
     * Builds the same title configuration as launch but navigates inside the existing
     * NavController instead of starting a new activity.
     */
    public static void navigateWithSourceType(NavController navController, String sourceType) {
        Bundle bundle = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfigBuilder()
                        .setTitleTextSize(TextUtils.equals("1", sourceType) ? R.string.abnormal_monitoring : R.string.health_monitoring)
                        .setLeftTextSize(R.string.screen)
                        .setRightTextColor(R.drawable.ic_arrow_down_white)
                        .setShowLeftText(true)
                        .build()
                )
                .putString("extra_source_type_id", sourceType)
                .getArgs();

        navigateToWithArgs(navController, R.id.nav_health_monitor, bundle);
    }

    @Override
    public void onPageChanged(final int page) {
        super.onPageChanged(page);
        // The pager counts pages from 0 and the server from 1, so pager page 0 is requested as
        // pageNo 1.
        request.setPageNo(page + 1);
        PatientApi.getInstance().fetchHealthMonitoring(request, new PagerRequestCallback(page));
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        // The header is attached directly to the container, since attachToParent is true.
        searchBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);
        searchBinding.setHint(getString(R.string.search_patient_hint_prefix));
        searchBinding.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
        searchBinding.getRoot().setOnClickListener(this::openSearch);
    }

    /**
     * Acts as a toggle for the filter drop-down. If the popup is showing, the arrow is reset to
     * down and the popup is dismissed. Otherwise the arrow turns up and the popup opens, after the
     * options are loaded if none are held yet.
     */
    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        boolean isShowingDropDown = dropdownWindow != null && dropdownWindow.isShowing();
        getTitleConfig().setRightTextColor(isShowingDropDown ? R.drawable.ic_arrow_down_white : R.drawable.ic_arrow_up_white);
        if (isShowingDropDown) {
            dropdownWindow.dismiss();
        } else {
            if (CollectionUtils.isEmptyList(monitoringList))
                loadMonitoringList();
            else showDropDown();
        }
    }

    private void openSearch(View user) {
        HealthMonitoringSearchFragment.navigateToSearch(getNavController(), sourceTypeId);
    }

    /**
     * Marking read happens only in abnormal mode and only for unread rows. Navigation to the
     * health record does not wait for that request to finish.
     */
    private void onItemClick(ItemHealthMonitoring monitoring, View v) {
        if (TextUtils.equals("1", sourceTypeId) && !monitoring.isRead()) markAsRead(monitoring);

        HealthRecordPagerFragment.navigateHealthRecord(
                getNavController(),
                monitoring.getPatientName(),
                monitoring.getPatientId()
        );
    }

    private void openVisitIM(ItemHealthMonitoring monitoring, View v) {
        // Visit type "33" opens a session IM screen and "39" a narrative IM screen. Any other
        // visit type id makes the button do nothing.
        if (TextUtils.equals("33", monitoring.getVisitTypeId())) {
            SessionVisitIMFragment.navigateVisitSession(getNavController(), monitoring.getVisitId());
        } else if (TextUtils.equals("39", monitoring.getVisitTypeId())) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), monitoring.getVisitId());
        }
    }

    public final void openHealthCenter(ItemHealthMonitoring monitoring, View v) {
        PatientHealthCenterFragment.navigateToHealthCenter(getNavController(),
                monitoring.getPatientName(),
                monitoring.getPatientId(),
                monitoring.getHealthManagementAssessmentId());

    }

    /**
     * The read flag takes the response data. Anything other than Boolean.TRUE, including null,
     * sets it to false.
     */
    public final void markAsRead(final ItemHealthMonitoring monitoring) {
        PatientApi.getInstance().setAbnormalIndicatorRead(monitoring.getPatientId(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult data) {
                monitoring.setRead(Boolean.TRUE.equals(data.getData()));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only messages whose what field is 80000 are handled. The MAIN thread mode lets
        // finishLoadMore touch the UI directly.
        if (message.what == 80000) finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The popup gets monitoringList only when it is first built, so options loaded later are not
     * pushed into an existing popup.
     */
    public final void showDropDown() {
        if (dropdownWindow == null) {
            dropdownWindow = new PatientFilterPopup(context, request, new SelectionListener() {
                @Override
                public void onDismiss() {
                    // Restores the down arrow that onViewDetached switched to up. onConfirm reuses
                    // this method and then calls finishLoadMore.
                    getTitleConfig().setRightTextColor(R.drawable.ic_arrow_down_white);
                    dropdownWindow.dismiss();
                }

                @Override
                public void onConfirm() {
                    onDismiss();
                    finishLoadMore();
                }
            });
            dropdownWindow.setItems(monitoringList);
        }

        // The negative y offset equals the header's measured height, so the popup opens over the
        // search header instead of below it.
        dropdownWindow.showAsDropDown(searchBinding.getRoot(), 0, -searchBinding.getRoot().getMeasuredHeight());
    }

    /**
     * The loading indicator is shown before the request, and the handler's onStart hides it. On an
     * empty result nothing is stored or shown, so the next toggle fetches again.
     */
    public final void loadMonitoringList() {
        showLoading();
        PatientApi.getInstance().listMonitorFilters(sourceTypeId, new BaseErrorHandler(context) {

            @Override
            public void onSuccess(HttpResult result) {
                List data = (List) result.getData();
                if (CollectionUtils.isEmptyList(data)) return;
                monitoringList = data;
                showDropDown();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
}
