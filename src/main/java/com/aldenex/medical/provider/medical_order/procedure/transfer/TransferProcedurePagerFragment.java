/*
 * Hosts the transfer procedure screen for one procedure type. The screen has a header with a
 * scrolling statistics message and a search field, three tabs of TransferProcedureListFragment,
 * and a footer button that starts creating a transfer. onCreate reads the type, caches the
 * provider id, registers for EventBus messages and creates the TransferProcedurePagerVM that the
 * tabs reach through this fragment. A date filter arriving as message 17003 is posted to the view
 * model. The pager then reloads statistics for that range, while each tab stores the range for its
 * next load.
 */
package com.aldenex.medical.provider.medical_order.procedure.transfer;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.common.util.SwitchDateHelper;
import session.UserSession;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutTransferProcedureHeaderBinding;
import com.aldenex.medical.provider.patient.search.SearchPatientFragment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.TabDataSource;

/**
 * 外转项目
 */
public class TransferProcedurePagerFragment extends NavTitleTabPagerFragment {
    /**
     * Read from the arguments; "5" and "4" choose the wording in the statistics dialog, and "5"
     * chooses the footer title.
     */
    public String procedureTypeId;//检查/检验
    public String providerXid;//登陆证件ID
    public TransferProcedurePagerVM viewModel;
    public LayoutTransferProcedureHeaderBinding headerBinding;
    public StdLayoutBottomButtonBinding bottomButtonBinding;
    public SwitchDateHelper dateHelper;

    //传入 检查/检验
    public static void navigateToTransferProcedure(NavController controller, String title, String procedureTypeId) {
        // The title config shows a left button with the filter icon, and the type id is stored
        // under "procedureTypeId" for onCreate.
        NavFragment.navigateToWithArgs(
                controller,
                R.id.nav_transfer_procedure,
                new ArgumentsBuilder()
                        .setTitleConfig(
                                new TitleConfig.TitleConfigBuilder()
                                        .setTitleText(title)
                                        .setShowLeftButton(true)
                                        .setLeftIconRes(R.drawable.icon_filter)
                                        .build()
                        )
                        .putString("procedureTypeId", procedureTypeId)
                        .getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        // The three lists pair up by position: createItems gives the tab labels and getTitles the
        // list fragments, so the wait-to-pay tab gets status "3", the paid tab gets "5" and the
        // total tab gets null.
        return new TabDataSource() {
            // This field shadows the fragment's procedureTypeId; it starts null and is only set by
            // restoreState from a saved bundle under "procedureTypeId".
            public String procedureTypeId = null;//检查/检验

            @Override
            public List createItems(Context context) {
                return Arrays.asList(
                        context.getString(R.string.transfer_procedure_wait_to_pay),//待支付
                        context.getString(R.string.transfer_procedure_paid),//已支付
                        context.getString(R.string.transfer_procedure_total)//合计
                );
            }

            @Override
            public List getTitles() {
                //传入不同的statusId，在加载数据时区分3个页面的数据
                return Arrays.asList(
                        TransferProcedureListFragment.newInstance(procedureTypeId, "3"),
                        TransferProcedureListFragment.newInstance(procedureTypeId, "5"),
                        TransferProcedureListFragment.newInstance(procedureTypeId, null)
                );
            }

            @Override
            public void restoreState(Bundle savedInstanceState) {
                if (null != savedInstanceState) {
                    procedureTypeId = savedInstanceState.getString("procedureTypeId");
                }
            }
        };
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup headerContainer) {
        super.onInflateHeader(inflater, headerContainer);
        headerBinding = DataBindingUtil.inflate(
                inflater, R.layout.layout_transfer_procedure_header,
                headerContainer, true);
        // A marquee TextView only scrolls while selected, so the header message is selected here.
        headerBinding.marqueeWarning.messageView.setSelected(true);
        //告警
        headerBinding.marqueeWarning.warnIconView.setOnClickListener(this::onWarningClick);
        //搜索
        headerBinding.searchText.setOnClickListener(this::onSearchClick);
    }

    /**
     * Expects headerBinding to have been inflated by onInflateHeader before any statistics text
     * arrives.
     */
    public final void setHeaderText(CharSequence text) {
        headerBinding.setHeaderText(text);
    }

    private void onWarningClick(View view) {
        showStatisticsDialog();
    }

    public final void showStatisticsDialog() {
        // Type "5" uses the examination label, "4" the inspection label, and any other value an
        // empty string; the format then takes the view model's last statisticsText followed by
        // that label.
        String type;
        if (TextUtils.equals(procedureTypeId, "5")) {
            //影像检查
            type = getString(R.string.procedure_order_examination);
        } else if (TextUtils.equals(procedureTypeId, "4")) {
            //检验
            type = getString(R.string.procedure_order_inspection);
        } else type = "";
        //替换xx检验、yy检查
        String text = String.format(
                getString(R.string.transfer_procedure_statistics_dialog_msg_format),
                viewModel.getStatisticsText(), type
        );
        //统计弹窗
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(text)
                .setShowClose(false)
                .setShowPositive(true)
                .show();
    }

    private void onSearchClick(View view) {
        SearchTransferProcedureFragment.navigateToTransferSearch(getNavController(), procedureTypeId);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footerContainer) {
        super.onInflateFooter(inflater, footerContainer);
        // Any type other than "5" gets the lab button title.
        bottomButtonBinding = (StdLayoutBottomButtonBinding) DataBindingUtil.inflate(
                inflater, R.layout.std_layout_bottom_button,
                footerContainer, true);
        //根据影像 or 检验设置不同有title
        if (TextUtils.equals(procedureTypeId, "5")) {
            //影像检查
            bottomButtonBinding.setText(getString(R.string.create_transfer_image_button_title));
        } else {
            //检验
            bottomButtonBinding.setText(getString(R.string.create_transfer_lab_button_title));
        }
        bottomButtonBinding.button.setOnClickListener(this::onCreateClick);
    }

    @Override
    public void onViewAttached(View view) {
        // Only acts when dateHelper has been set.
        if (null != dateHelper) {
            dateHelper.showDefaultSelector();
        }
    }

    private void onCreateClick(View view) {
        // Passes the procedure type on, so the patient search is opened for the same type.
        SearchPatientFragment.navigateWithType(
                getNavController(), 3,
                new ArgumentsBuilder()
                        .putString("procedureTypeId", procedureTypeId)
                        .getArgs()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            procedureTypeId = getArguments().getString("procedureTypeId");
        }
        // Cached once; every statistics load uses this id.
        providerXid = UserSession.getInstance().getProviderXid();
        // Unregistered in onDestroy, so filter messages only reach a created fragment.
        EventBus.getDefault().register(this);
        initViewModel();
    }

    // 获取统计信息
    private void initViewModel() {
        // Scoped to this fragment, which the tabs reach as their parent, so the pager and all tabs
        // share one instance.
        viewModel = new ViewModelProvider(this).get(TransferProcedurePagerVM.class);
        // Posting null before observing gives the filter a value, so the observer below fires once
        // with null and the first statistics load sends no date range.
        viewModel.postFilter(null);
        //监听本月统计信息，需针对检查 or 检验加载对应栏位值
        viewModel.getStatisticsLiveData().observe(this, text -> setHeaderText((CharSequence) text));
        viewModel.getFilterLiveData().observe(this, filter -> onFilterChanged((ItemFilter) filter));
    }

    private void onFilterChanged(ItemFilter filter) {
        // With a null filter both dates stay null.
        String startDate = null;
        String endDate = null;
        if (null != filter) {
            startDate = filter.getStartDate();
            endDate = filter.getEndDate();
        }
        //加载日期范围内的统计数据
        viewModel.loadStatistics(context, providerXid, procedureTypeId, startDate, endDate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (null == msg) return;
        // Only code 17003 with a non-null obj is handled, and obj must be an ItemFilter or the
        // cast throws ClassCastException.
        if (msg.what == 17003) {
            //更新筛选日期范围
            Object filter = msg.obj;
            if (null != filter) {
                viewModel.postFilter((ItemFilter) filter);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both bindings must already exist here; giving them the view's lifecycle owner lets their
        // layout expressions follow LiveData while the view is alive.
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        bottomButtonBinding.setLifecycleOwner(getViewLifecycleOwner());
    }
}
