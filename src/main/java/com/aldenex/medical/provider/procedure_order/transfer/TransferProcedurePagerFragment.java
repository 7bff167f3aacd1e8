/*
 * Hosts the tabbed transfer application lists and the statistics banner above them. launch sets
 * the factory and passes procedureTypeId in the arguments, which onCreate reads back. The
 * toolbar's right icon opens the date filter; a 17003 message stores the chosen ItemFilter, and
 * each 17000 posted by a list page load reloads statistics with the stored dates. bindStatistics
 * formats the counts and paid amount into statisticsText, highlights the numbers and binds the
 * result; the hint dialog reuses statisticsText.
 */
package com.aldenex.medical.provider.procedure_order.transfer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import api.ApiClient;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.fragment.ViewPagerFragment2;
import com.module.common.ui.util.SwitchDateFilterConfig;
import com.module.data.model.base.ItemFilter;
import com.module.entities.base.TimeSelectIds;
import com.module.entities.procedure.TransferProcedureStatisticsEntity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutTransferProcedurePagerBinding;

import gc.DateFilterHelper;

import java.text.DecimalFormat;

import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import pj.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.SpannableUtils;

import session.UserSession;

/**
 * 外转申请
 */
public class TransferProcedurePagerFragment extends CustomTabViewPagerFragment {

    /**
     * Last filter received with message 17003; null until then, so statistics load with null
     * dates.
     */
    public ItemFilter filter;
    /**
     * Inflated in onCreateView; getTabLayout, getViewPager and setupViews all read it, so they
     * need the view to exist first.
     */
    public LayoutTransferProcedurePagerBinding binding;
    //项目类型（4检验，5检查）
    public String procedureTypeId;
    //外转申请统计数据
    public String statisticsText;
    //日期帮助类
    public DateFilterHelper dateFilterHelper;

    @Override
    public void setupViews() {
        super.setupViews();
        binding.searchText.setOnClickListener(this::onExaminationClick);
        binding.transferButton.setOnClickListener(this::onOrderClick);
        binding.warningBanner.tipText.setSelected(true);
        binding.warningBanner.hintButton.setOnClickListener(this::onHintClick);
    }

    /**
     * The procedure type goes to the factory for the tab fragments and also into the arguments so
     * this pager can read it in onCreate.
     */
    public static void launch(Context context, String title, String procedureTypeId) {
        ViewPagerFragment2 fragment2 = new TransferProcedurePagerFragment();
        fragment2.setFragmentsFactory(new TransferProcedurePagerFactory(procedureTypeId));
        new SecondActivity.Builder()
                .setFragment(fragment2)
                .setToolbar(SecondActivity.toolbarBuilder()
                        .setTitle(title)
                        .setShowRightIcon(true)
                        .setRightIcon(R.drawable.icon_filter)
                        .build())
                .putString("procedureTypeId", procedureTypeId)
                .start(context);
    }

    @Override
    public TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    @Override
    public ViewPager2 getViewPager() {
        return binding.viewPager;
    }

    @Override
    public void onRightIconClick(View view) {
        // The helper is only created in onViewCreated; a click before then does nothing.
        if (dateFilterHelper != null) {
            dateFilterHelper.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            procedureTypeId = getArguments().getString("procedureTypeId");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_transfer_procedure_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message m) {
        if (m == null) {
            return;
        }
        switch (m.what) {
            // Each 17000 comes from a list page load; it reuses the dates of the last 17003
            // filter, or none.
            case 17000:
                String startTime = filter == null ? null : filter.getStartDate();
                String endTime = filter == null ? null : filter.getEndDate();
                loadStatistics(startTime, endTime);
                break;
            case 17003:
                // Only stores the filter; the list fragments reload themselves on 17003, and their
                // next load posts the 17000 that reads it.
                filter = (ItemFilter) m.obj;
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateFilterHelper = new DateFilterHelper(context,
                new SwitchDateFilterConfig
                        .Builder()
                        .setTimeSelectIds(TimeSelectIds.TIME_ALL_IDS)
                        .setDefaultId("5")
                        .build());

        // Type "5" switches the layout to its examination variant.
        binding.setExamination(TextUtils.equals(procedureTypeId, "5"));
    }

    public final void onStatisticsLoaded(ApiResponse<TransferProcedureStatisticsEntity> response) {
        bindStatistics(response.getData());
    }

    public final void bindStatistics(TransferProcedureStatisticsEntity value) {
        if (value == null) {
            return;
        }
        // Two decimals with thousands grouping, e.g. 12345.6 becomes "12,345.60" and 0 becomes
        // "0.00".
        DecimalFormat format = new DecimalFormat("###,##0.00");
        String price = format.format(value.getPaidAmount());
        // Format arguments in order: the type label ("5" examination, "4" inspection, anything
        // else empty), ordering count, paid ordering count and the formatted amount.
        statisticsText = String.format(getString(R.string.transfer_procedure_statistics_tip_format),
                TextUtils.equals(procedureTypeId, "5") ? getString(R.string.procedure_order_examination) :
                        TextUtils.equals(procedureTypeId, "4") ? getString(R.string.procedure_order_inspection) : "",
                value.getOrderingCount(), value.getPaidOrderingCount(), price);

        // Three spans of each kind, one for each listed segment: the ordering count, the paid
        // count and the price text, each drawn orange, 13dp and bold.
        CharSequence message = SpannableUtils.applySpansToSegments(
                statisticsText,
                new ForegroundColorSpan[]{
                        new ForegroundColorSpan(Color.parseColor("#fd8c40")),
                        new ForegroundColorSpan(Color.parseColor("#fd8c40")),
                        new ForegroundColorSpan(Color.parseColor("#fd8c40"))
                },
                new AbsoluteSizeSpan[]{
                        new AbsoluteSizeSpan(13, true),
                        new AbsoluteSizeSpan(13, true),
                        new AbsoluteSizeSpan(13, true)
                },
                new StyleSpan[]{
                        new StyleSpan(Typeface.BOLD),
                        new StyleSpan(Typeface.BOLD),
                        new StyleSpan(Typeface.BOLD)
                },
                String.valueOf(value.getOrderingCount()), String.valueOf(value.getPaidOrderingCount()), String.valueOf(price)
        );
        binding.setMessage(message);
    }

    public final void loadStatistics(String startTime, String endTime) {
        String branchId = UserSession.getInstance().getBranchId();
        // The response goes through onStatisticsLoaded to bindStatistics, which ignores null data
        // and keeps the previous message.
        ApiClient.getInstance().getTransferProcedureStatistics(branchId, procedureTypeId, startTime, endTime, this::onStatisticsLoaded);
    }

    //去往外转申请
    private void onOrderClick(View v) {
        // The procedure type is nested in a separate bundle under "appendBundleData", next to
        // "startType".
        Bundle metadata = new Bundle();
        metadata.putInt("startType", 3);

        Bundle appendData = new Bundle();
        appendData.putString("procedureTypeId", procedureTypeId);
        metadata.putBundle("appendBundleData", appendData);

        ExpertisePicker.startForResult(context, 17002, metadata, false);
    }

    //查询项目（检查检验）
    private void onExaminationClick(View v) {
        ExpertisePicker.searchProcedure(context, procedureTypeId);
    }

    //提示统计项目解释
    private void onHintClick(View v) {
        showStatisticsHint();
    }

    public final void showStatisticsHint() {
        // Same type label choice as in bindStatistics.
        String str = TextUtils.equals(procedureTypeId, "5") ? getString(R.string.procedure_order_examination) :
                TextUtils.equals(procedureTypeId, "4") ? getString(R.string.procedure_order_inspection) : "";
        // Puts the last built statisticsText and the type label into the dialog message, so the
        // hint shows the statistics from the most recent load.
        String message = String.format(getString(R.string.transfer_procedure_statistics_dialog_msg_format), statisticsText, str);
        new DialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setMessage(message).setShowCancel(false)
                .setShowConfirm(true)
                .show();
    }
}
