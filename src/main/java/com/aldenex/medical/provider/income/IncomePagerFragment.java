/*
 * Shows the provider's income screen: filter tabs, a month picker and a list of transactions
 * grouped by month, with links to the withdraw and bank card pages. onCreate reads the withdraw
 * flag, builds the adapters, sets the current month's date range, starts loading through the view
 * model and observes its LiveData. The month summary LiveData is used as a one-shot reload flag.
 * Tab taps, filter dialog picks and month picks set it to true, and onReloadRequested then calls
 * loadTransactions with selectedTypeId, startDate and endDate. Results returned from other screens
 * reload only the withdrawable amount or the bank card.
 */
package com.aldenex.medical.provider.income;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemIncomeTypeTabBinding;
import com.module.data.databinding.ItemMonthBinding;
import com.module.data.databinding.ItemMonthDetailBinding;
import com.module.data.model.income.IncomeListEntity;
import com.module.data.model.income.ItemTransactionsFilterTag;
import com.module.data.model.provider.ItemMonthStatistics;
import com.module.data.model.provider.ItemTransactions;
import com.module.entities.provider.MonthStatistics;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentIncomePagerBinding;
import com.aldenex.medical.provider.income.withdraw_money.WithdrawMoneyDetailFragment;
import com.aldenex.medical.provider.income.withdraw_money.WithdrawMoneyOrganizationFragment;

import app.ui.DatePickerBuilder;

import app.ui.SimpleTipPopup;

import app.ui.DialogPosition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.bundle.ArgumentsBuilder;

/**
 * 我的收入
 */
public class IncomePagerFragment extends NavTitleRefreshFragment {

    /**
     * Created in onCreate; onCreateRefreshContent hands it to the layout binding, so onCreate must
     * have run first.
     */
    private IncomeViewModel viewModel;
    /**
     * Inflated in onCreateRefreshContent; setupViews, showIncomeList and the dialog callbacks all
     * read its views.
     */
    private FragmentIncomePagerBinding binding;

    /**
     * Created lazily by showHintDropdown on first use and reused for every later tip.
     */
    private SimpleTipPopup dropDownPopup;
    /**
     * Together with endDate, the "yyyy-MM-dd" first and last days of the chosen month, written
     * only by setMonthRange and sent with every loadTransactions call.
     */
    private String startDate;
    private String endDate;
    /**
     * A copy of the last non-null tag list, used as the bottom dialog's items; while it is null or
     * empty, showFilterDialog does nothing.
     */
    private List<ItemTransactionsFilterTag> filterTags;

    private boolean showWithdrawMoney;//显示提现记录按钮
    /**
     * The type id of the chosen filter tag; while empty, onFilterTagsLoaded may fill it from the
     * first tag the loaded list already marks as selected.
     */
    private String selectedTypeId;
    private RecyclerAdapter<MonthStatistics> monthAdapter;
    private RecyclerAdapter<ItemTransactionsFilterTag> filterAdapter;

    /**
     * 收入模块首页-点击提现明细页面 携带showWithdrawMoney，判断showWithdrawMoney菜按钮是否显示
     */
    public static void navigateToIncome(NavController navController, boolean showWithdrawMoney) {
        // The key must match the one read in onCreate, or the flag falls back to false there.
        NavFragment.navigateToWithArgs(navController, R.id.nav_income, new ArgumentsBuilder().putBoolean("extra_show_withdraw_money", showWithdrawMoney).getArgs());
    }

    /**
     * 页面设置
     */
    @Override
    public int getDividerColor(Context context) {
        return context.getColor(R.color.std_white);
    }

    /**
     * 页面设置
     */
    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置页面的背景
        getTitleConfig().setBackgroundRes(R.drawable.std_bg_transparent);
        //判断提现按钮是否可见
        if (getArguments() != null) {
            // getBoolean yields false when the key is absent, which hides the withdraw breakdown
            // text.
            showWithdrawMoney = getArguments().getBoolean("extra_show_withdraw_money");
        }
        // The left title text is shown only when showWithdrawMoney is true; the title itself is
        // always the income string.
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowLeftText(showWithdrawMoney).setLeftText(context.getString(R.string.withdraw_breakdown)).setTitleText(context.getString(R.string.mine_income)).build());

        // Adapters exist before the observers below are registered, so data delivered early
        // already has an adapter to go into.
        initAdapter();
        viewModel = new ViewModelProvider(this).get(IncomeViewModel.class);
        // Seeds the month label text in "yyyy-MM" form; the picker's onTextChanged overwrites it
        // later.
        viewModel.getTransactions().setValue(DateUtils.formatCurrentWithPattern("yyyy-MM"));
        // Until the user picks a month, loads cover the whole current month.
        setMonthRange(System.currentTimeMillis());//默认为本月时间范围
        viewModel.loadAll(context);

        // A true value here triggers a transaction reload; see onReloadRequested.
        viewModel.getMonthSummary().observe(this, this::onReloadRequested);
        viewModel.getIncomeList().observe(this, this::showIncomeList);
        viewModel.getTaxFeeTip().observe(this, this::showHintPopup);
        viewModel.getBindingBankCardTip().observe(this, this::onBankCardSelected);
        viewModel.getTransactionFilterTags().observe(this, this::onFilterTagsLoaded);

        // Set up once in onCreate so that results sent while this page is in the back stack are
        // still received.
        getParentFragmentManager().setFragmentResultListener("requestWithdrawMoneyRefreshCode", this, this::onWithdrawRefreshed);
        getParentFragmentManager().setFragmentResultListener("refreshBankForIncomePager", this, this::onBankRefreshed);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the balance, the bank card and the transactions, keeping the
        // current tag and month range.
        super.onRefresh();
        viewModel.loadWithdrawableMoney(context);
        viewModel.loadBankCard();
        viewModel.loadTransactions(selectedTypeId, startDate, endDate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets LiveData expressions in the layout update with the view's lifecycle instead of the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        setupViews();
    }

    @Override
    public void onCreateRefreshContent(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState, SmartRefreshLayout layout) {
        super.onCreateRefreshContent(inflater, viewGroup, savedInstanceState, layout);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_income_pager, layout, true);
        binding.setEmpty(showWithdrawMoney);
        binding.setViewModel(viewModel);
    }

    private void setupViews() {
        // Makes clickable spans inside the year amount text react to taps.
        binding.yearAmountText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.statusText.setOnClickListener(this::onWithdrawClick);
        binding.dateText.setOnClickListener(this::onMonthPickerClick);
        binding.backButton.setOnClickListener(this::onFilterClick);

        RecyclerView recyclerView = binding.pendingList;
        // The tag strip scrolls sideways; onFilterDialogSelect scrolls it to the index of the
        // picked tag.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(filterAdapter);

        recyclerView = binding.incomeList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(monthAdapter);

        binding.todayAmountText.setOnClickListener(this::onIncomeTabClick);
    }

    private void onIncomeTabClick(View view) {
        viewModel.loadTaxOrBindingTip(1);
    }

    private void onWithdrawClick(View view) {
        WithdrawMoneyOrganizationFragment.navigateHere(getNavController());
    }

    /**
     * 月份选择
     */
    private void onMonthPickerClick(View view) {

        showMonthPicker();
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    @Override
    public void onViewDetached(View view) {
        //提现明细跳转
        WithdrawMoneyDetailFragment.navigate(getNavController());
    }

    /**
     * 绑定recycleview，放item数据
     */
    private void initAdapter() {

        monthAdapter = new RecyclerAdapter<>();
        monthAdapter.setVariableId(1);
        monthAdapter.setHolderListener(this::bindMonthItem);

        filterAdapter = new RecyclerAdapter<>();
        filterAdapter.setVariableId(ItemTransactionsFilterTag.TYPE_TAB);
        filterAdapter.setHolderListener(this::bindFilterTab);
    }

    private void bindFilterTab(RecyclerHolder holder) {
        ItemIncomeTypeTabBinding binding = (ItemIncomeTypeTabBinding) holder.getBinding();
        ItemTransactionsFilterTag tag = binding.getFilterTag();
        // The tag is read from the binding at bind time, so a recycled holder's listener follows
        // the tag it now shows.
        holder.itemView.setOnClickListener(v -> selectFilterTag(tag, v));
    }

    private void selectFilterTag(ItemTransactionsFilterTag tag, View view) {

        //所有点击标签置为不选中状态
        List<ItemTransactionsFilterTag> items = filterAdapter.getItems();
        // Clearing every tag first leaves exactly one tag selected after the next line.
        for (ItemTransactionsFilterTag item : items) {
            item.setSelected(false);
        }

        //将所要求选中的标签置为选中状态
        tag.setSelected(true);
        // The stored id is the one onReloadRequested passes to loadTransactions.
        selectedTypeId = tag.getTypeId();

        //标签选择后，回调收入状态入参接口
        viewModel.getMonthSummary().setValue(true);
    }

    private void bindMonthItem(RecyclerHolder holder) {
        ItemMonthBinding binding = (ItemMonthBinding) holder.getBinding();
        MonthStatistics item = binding.getStatistics();

        RecyclerView recyclerView = binding.recyclerView;
        // Each bind builds a fresh layout manager and adapter for the nested list of that month's
        // transactions.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the outer month list takes the scroll gestures.
        recyclerView.setNestedScrollingEnabled(false);

        RecyclerAdapter<ItemTransactions> transactionsAdapter = new RecyclerAdapter<>();
        transactionsAdapter.setVariableId(3);
        transactionsAdapter.setHolderListener(this::bindTransactionItem);
        recyclerView.setAdapter(transactionsAdapter);

        // Fills the inner list with the month's transactions taken from the bound MonthStatistics.
        transactionsAdapter.setItemsAndRefresh(item.getWalletIncomings());
    }

    private void bindTransactionItem(RecyclerHolder holder) {
        ItemMonthDetailBinding binding = (ItemMonthDetailBinding) holder.getBinding();
        ItemTransactions transactions = binding.getTransactions();
        holder.itemView.setOnClickListener(v -> openTransactionDetail(transactions, v));
    }

    /**
     * 收入列表跳转到收入详情
     */
    private void openTransactionDetail(ItemTransactions transactions, View view) {
        IncomeItemDetailsFragment.navigateToItemDetails(getNavController(), transactions);
    }

    private void showIncomeList(IncomeListEntity incomeListEntity) {
        beginRefresh();

        // A null entity, a null map or an empty map all clear the list, show the empty layout and
        // report a total of zero.
        if (incomeListEntity == null || incomeListEntity.getWalletIncomingListGroupByMonth() == null || incomeListEntity.getWalletIncomingListGroupByMonth().isEmpty()) {
            monthAdapter.setItemsAndRefresh(null);
            binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            viewModel.bindProviderIncome(context, 0D);
            return;
        }
        List<MonthStatistics> list = new ArrayList<>();
        // One MonthStatistics per map key is built in the map's own iteration order, so month
        // order follows the map the entity returns.
        for (Map.Entry<String, List<ItemTransactions>> entry : incomeListEntity.getWalletIncomingListGroupByMonth().entrySet()) {
            MonthStatistics<ItemTransactions> statistics = new ItemMonthStatistics();
            statistics.setMonthName(entry.getKey());
            statistics.setWalletIncomings(entry.getValue());
            list.add(statistics);
        }
        monthAdapter.setItemsAndRefresh(list);

        binding.emptyLayout.getRoot().setVisibility(monthAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A missing total is passed on as 0.
        viewModel.bindProviderIncome(context, incomeListEntity.getTotalAmount() == null ? 0D : incomeListEntity.getTotalAmount().doubleValue());
    }


    private void onWithdrawRefreshed(String requestKey, Bundle result) {
        viewModel.loadWithdrawableMoney(context);
    }

    private void onBankRefreshed(String requestKey, Bundle result) {
        viewModel.loadBankCard();
    }

    private void onBankCardSelected(String tip) {
        // Empty tips are ignored, including the null that the next lines write back.
        if (TextUtils.isEmpty(tip)) return;
        AboutBankCardsFragment.openBankCardPage(getNavController(), tip, 1003);
        // Clearing the tip stops the bank card page from opening again when the LiveData hands its
        // last value to a new observer.
        viewModel.getBindingBankCardTip().setValue(null);
    }


    /**
     * 显示弹出框
     */
    private void showHintPopup(String tip) {
        // The null written back below reaches this observer too and is skipped here.
        if (TextUtils.isEmpty(tip)) {
            return;
        }

        showHintDropdown(binding.yearAmountText, tip);
        viewModel.getTaxFeeTip().setValue(null);
    }

    private void onReloadRequested(Boolean aBoolean) {
        // Only TRUE reloads; writing null next makes each true a single request, and that null
        // passes through here without effect.
        if (Boolean.TRUE.equals(aBoolean)) {
            //标签选择后，回调收入列表入参接口
            viewModel.loadTransactions(selectedTypeId, startDate, endDate);
            //重置收入状态入参接口标识
            viewModel.getMonthSummary().setValue(null);
        }
    }


    /**
     * 设置月份
     */
    private void setMonthRange(long selectedDate) {

        // Year and month come out as digit strings, such as "07", which parseInt turns into 7 for
        // the DateUtils calls.
        String year = DateUtils.formatMillisWithPattern(selectedDate, "yyyy");
        String month = DateUtils.formatMillisWithPattern(selectedDate, "MM");

        Date firstDayOfMonth = DateUtils.getFirstDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
        startDate = DateUtils.formatDate(firstDayOfMonth, "yyyy-MM-dd");
        Date lastDayOfMonth = DateUtils.getLastDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
        endDate = DateUtils.formatDate(lastDayOfMonth, "yyyy-MM-dd");
    }

    private void onFilterTagsLoaded(List<ItemTransactionsFilterTag> filterTags) {
        filterAdapter.setItemsAndRefresh(filterTags);

        // The auto-selection runs only while no tag is chosen yet, so a later tag list does not
        // override the user's pick.
        if (TextUtils.isEmpty(selectedTypeId) && filterTags != null) {

            for (ItemTransactionsFilterTag item : filterTags) {
                if (item.isSelected()) {
                    selectedTypeId = item.getTypeId();
                    viewModel.getMonthSummary().setValue(true);
                    break;
                }
            }
        }

        //抽屉选择器数据
        if (filterTags != null) {
            // The new list holds the same tag objects, so the dialog and the tab strip show the
            // same selected flags.
            this.filterTags = new ArrayList<>(filterTags);
        }
    }

    /**
     * 展示抽屉选择器
     */
    private void showFilterDialog() {
        // Without loaded tags there is nothing to offer, so no dialog opens.
        if(CollectionUtils.isEmptyList(filterTags)){
            return;
        }
        StdDialogBuilder builder = new StdDialogBuilder(context, DialogPosition.BOTTOM);
        // The dialog lists the tags in a three-column grid, and its positive click is routed to
        // onFilterDialogSelect.
        builder.setTitle(getString(R.string.more_select)).setShowSubtitle(true).setItems(filterTags).setLayoutManager(new GridLayoutManager(context, 3)).setPositiveClickInterceptor((dialog, config, item) -> onFilterDialogSelect(dialog, config, (ItemTransactionsFilterTag) item)).show();
    }

    /**
     * 抽屉选择器
     */
    private boolean onFilterDialogSelect(AppCompatDialog dialog, StdDialogConfig config, ItemTransactionsFilterTag item) {

        // Picking the tag that is already selected skips the flag updates and the reload.
        if (TextUtils.equals(selectedTypeId, item.getTypeId())) {
            return false;
        }

        selectedTypeId = item.getTypeId();
        // The flags are updated on the view model's tag list, and the list index is used as the
        // tab strip's scroll position.
        List<ItemTransactionsFilterTag> filterTags = viewModel.getTransactionFilterTags().getValue();
        if (!CollectionUtils.isEmptyList(filterTags)) {
            for (int i = 0; i < filterTags.size(); i++) {
                ItemTransactionsFilterTag tag = filterTags.get(i);
                if (TextUtils.equals(selectedTypeId, tag.getTypeId())) {
                    tag.setSelected(true);
                    //滑动到所选标签位置
                    binding.pendingList.scrollToPosition(i);
                } else {
                    tag.setSelected(false);
                }
            }
        }

        //标签选择后，回调收入列表入参接口
        viewModel.getMonthSummary().setValue(true);
        // The same value, false, is returned for a new pick and for a repeated one.
        return false;
    }


    private void showHintDropdown(View anchor, String text) {
        // Creating the popup once keeps a single instance that each tip reuses.
        if (dropDownPopup == null) {
            dropDownPopup = new SimpleTipPopup(context);
        }
        dropDownPopup.setMessage(text);
        // The popup opens below the anchor view passed in.
        dropDownPopup.showAsDropDown(anchor);
    }

    /**
     * 月份选择器（日期选择器）
     */
    private void showMonthPicker() {
        // The picker works in "yyyy-MM"; a confirmed pick resets the date range and sets the
        // reload flag, while text changes only update the label LiveData.
        new DatePickerBuilder(context, "yyyy-MM", new DatePickerBuilder.DateSelectListener() {
            @Override
            public void onTimeSelected(long dateMillis) {
                //重置收入列表时间修改string
                setMonthRange(dateMillis);
                //重置收入状态入参接口参数
                viewModel.getMonthSummary().setValue(true);
            }

            @Override
            public void onTextChanged(String dateText) {
                viewModel.getTransactions().setValue(dateText);
            }
        }).setVisibleFields(true, true, false).setDateTextWithPattern(DateUtils.getCurrentDate(), "yyyy-MM").build().show();
    }
}
