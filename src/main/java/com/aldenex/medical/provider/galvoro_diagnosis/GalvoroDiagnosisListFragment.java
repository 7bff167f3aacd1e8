/*
 * Shows a paged list of past diagnosis results for one type, "1" for western and "0" for TCM,
 * limited to a date range. The type comes from the "extra_type" argument. The western and TCM view
 * models come from the nav_galvoro_diagnosis back stack entry, so they are the same instances the
 * input screens fill. Each page change fetches history using the current startDate, endDate and
 * type. Date picks arrive as an EventBus message that updates the header and the range. Tapping a
 * row fetches that result, stores it in the matching view model and sets resultLiveData, whose
 * observer then opens the result screen for the type.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.util.SwitchDateFilterConfig;
import com.module.data.databinding.ItemGalvoroDiagnosisBinding;
import com.module.data.http.request.GalvoroDiagnosisTCMRequest;
import com.module.data.http.request.GalvoroDiagnosisWesternRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisEntity;
import com.module.entities.base.TimeSelectIds;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisResult;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutDateHeaderBinding;

import colorbinding.HolderBinder;

import app.core.BaseErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.net.HttpResult;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.common.util.SwitchDateHelper;

import galvoro.diagnosis.GalvoroDiagnosisManager;

/**
 * 肾病诊断结果列表
 */
public class GalvoroDiagnosisListFragment extends NavTitleListFragment<ItemNephropathyDiagnosisEntity> {

    public LayoutDateHeaderBinding dateHeaderBinding;
    /**
     * Stays null when no arguments are passed, which gives the TCM title and makes item taps and
     * results only log an error.
     */
    public String type;
    /**
     * startDate and endDate stay null until the first date event and are passed to the fetch
     * unchanged.
     */
    public String startDate;
    public String endDate;
    public String dateText;
    public SwitchDateHelper dateFilterHelper;
    public WesternDiagnosisViewModel westernViewModel;
    public TcmDiagnosisViewModel tcmViewModel;
    /**
     * Set only by the fetch callbacks after the view model is filled, so its observer can navigate
     * knowing the data is already stored.
     */
    public final MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    /**
     * resId may be a destination or an action id. The type travels in the bundle under
     * "extra_type".
     */
    public static void navigateToList(NavController targetNavController, String type, int resId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_type", type);
        NavFragment.navigateToWithArgs(targetNavController, resId, bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered for the whole fragment lifetime, paired with the unregister in onDestroy, so
        // date events can arrive while no header view exists.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            type = getArguments().getString("extra_type");
        }
        // Any type other than "1", null included, gets the TCM title.
        getTitleConfig().setTitle(context.getString("1".equals(type) ?
                R.string.western_medicine_diagnosis_of_galvoro : R.string.TCM_diagnosis_of_galvoro));
        // getBackStackEntry throws IllegalArgumentException when nav_galvoro_diagnosis is not on
        // the back stack, so this screen only works inside that graph.
        NavBackStackEntry backStackEntry = getNavController().getBackStackEntry(R.id.nav_galvoro_diagnosis);
        westernViewModel = new ViewModelProvider(backStackEntry).get(WesternDiagnosisViewModel.class);
        tcmViewModel = new ViewModelProvider(backStackEntry).get(TcmDiagnosisViewModel.class);
        // Observing with the fragment as owner runs the observer only while the fragment is
        // started. A value set while it is stopped is delivered when it starts again.
        resultLiveData.observe(this, this::onResultChanged);
        dateFilterHelper = new SwitchDateHelper(this, new SwitchDateFilterConfig.DateFilterBuilder()
                .setKeys(TimeSelectIds.TIME_ALL_IDS)
                .setTitle("5")
                .setStartDate(context.getString("1".equals(type) ?
                        R.string.western_medicine_diagnosis_of_galvoro : R.string.TCM_diagnosis_of_galvoro))
                .build());
        // Read once here so onInflateHeader can show the helper's initial selection before any
        // date event.
        dateText = dateFilterHelper.getSelectedText();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        dateHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.layout_date_header, parent, true);
        // Shows either the initial text from onCreate or the text from the last date event.
        dateHeaderBinding.setDate(dateText);
        dateHeaderBinding.dateView.setOnClickListener(this::onDateHeaderClick);
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // pageIndex counts from zero but the request is one-based, so pageIndex 0 asks for page 1.
        // PagerRequestCallback keeps pageIndex so the response fills the right page.
        GalvoroDiagnosisManager.getInstance().fetchHistoryDiagnosis(startDate, endDate, type,
                getListComponent().getListConfig().getPageSize(), pageIndex + 1, new NavListFragment.PagerRequestCallback(pageIndex));
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        // The entity is read from the holder's binding at click time, so a recycled holder acts on
        // the item it currently shows.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    private void onItemClick(RecyclerHolder holder, View v) {
        // The request carries only the row's historyDiagnosisResultId, which selects an already
        // stored result. The loading shown here is hidden in the callback's onStart.
        ItemGalvoroDiagnosisBinding binding = (ItemGalvoroDiagnosisBinding) holder.getBinding();
        if ("1".equals(type)) {
            GalvoroDiagnosisWesternRequest diagnosisRequest = new GalvoroDiagnosisWesternRequest();
            diagnosisRequest.setHistoryDiagnosisResultId(binding.getEntity().getHistoryDiagnosisResultId());
            showLoading();
            GalvoroDiagnosisManager.getInstance().fetchWesternDiagnosisResult(diagnosisRequest, null,
                    new WesternDiagnosisCallback(this, context));
        } else if ("0".equals(type)) {
            GalvoroDiagnosisTCMRequest diagnosisRequest = new GalvoroDiagnosisTCMRequest();
            diagnosisRequest.setHistoryDiagnosisResultId(binding.getEntity().getHistoryDiagnosisResultId());
            showLoading();
            GalvoroDiagnosisManager.getInstance().fetchTcmDiagnosisResult(diagnosisRequest, null,
                    new TcmDiagnosisCallback(this, context));
        } else {
            Log.e("NavListFragment", "error type");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        //日期选择事件
        if (17003 == message.what && message.obj != null) {
            // The null check on obj comes before the cast, and the cast expects an ItemFilter.
            ItemFilter itemFilter = (ItemFilter) message.obj;
            // The header may not be inflated yet. The dates below are still stored, so the next
            // fetch uses them either way.
            if (dateHeaderBinding != null) {
                dateText = dateFilterHelper.formatFilterText(itemFilter);
                dateHeaderBinding.setDate(dateText);
            }
            startDate = itemFilter.getStartDate();
            endDate = itemFilter.getEndDate();
            finishLoadMore();
        }
    }

    /**
     * 点击日期筛选
     * @param v : view
     */
    private void onDateHeaderClick(View v) {
        dateFilterHelper.showDefaultSelector();
    }

    /**
     * 数据返回回调
     * @param success : success flag
     */
    private void onResultChanged(Boolean success) {
        // The success flag is ignored, so any value set on resultLiveData navigates. "0" opens the
        // shared result pager with false, and "1" opens the result screen with "western".
        if ("0".equals(type)) {
            DiagnosisCommonResultPagerFragment.navigateTo(getNavController(), false,
                    R.id.action_galvoroDiagnosisListFragment_to_diagnosisCommonResultPagerFragment);
        } else if ("1".equals(type)) {
            GalvoroDiagnosisResultFragment.start(getNavController(), "western",
                    R.id.action_galvoroDiagnosisListFragment_to_galvoroDiagnosisResultFragment);
        } else {
            Log.e("NavListFragment", "error type");
        }
    }

    /**
     * A static nested class with an explicit fragment field, so the callback reaches the fragment
     * only through that reference. onSuccess stores the raw list in the western view model before
     * signalling resultLiveData.
     */
    private static class WesternDiagnosisCallback extends BaseErrorHandler {

        private final GalvoroDiagnosisListFragment fragment;

        public WesternDiagnosisCallback(GalvoroDiagnosisListFragment fragment, Context context) {
            super(context);
            this.fragment = fragment;
        }

        @Override
        public void onStart() {
            fragment.hideLoading();
        }

        @Override
        public void onSuccess(HttpResult r) {
            fragment.westernViewModel.setInspections((List) r.getData());
            // The data is stored before resultLiveData is set, so the screen opened by the
            // observer finds the inspections already there.
            fragment.resultLiveData.setValue(Boolean.TRUE);
        }

    }

    /**
     * Same pattern as the western callback, but it writes a single NephropathyDiagnosisResult into
     * the TCM view model.
     */
    private static class TcmDiagnosisCallback extends BaseErrorHandler {

        private final GalvoroDiagnosisListFragment fragment;

        public TcmDiagnosisCallback(GalvoroDiagnosisListFragment fragment, Context context) {
            super(context);
            this.fragment = fragment;
        }

        @Override
        public void onStart() {
            fragment.hideLoading();
        }

        @Override
        public void onSuccess(HttpResult r) {
            // The cast throws ClassCastException if the response data is of another type.
            fragment.tcmViewModel.setResult((NephropathyDiagnosisResult) r.getData());
            fragment.resultLiveData.setValue(Boolean.TRUE);
        }

    }
}
