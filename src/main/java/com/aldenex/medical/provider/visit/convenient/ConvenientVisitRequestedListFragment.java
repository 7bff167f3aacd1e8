/*
 * Shows a paged, pull-to-refresh list of convenient-visit orders and opens the prescription review
 * for a tapped order. The shared request gets status "1" once in onCreate. Each load then sets the
 * page size and index and sends the request through VisitService, with a
 * ConvenientVisitListCallback bound to this fragment. The views are built in onCreateView,
 * listeners are attached in onViewCreated, and only then is a refresh started, which loads page 1.
 * An EventBus message whose what is 1302 starts the same refresh; the fragment stays registered
 * from onCreate to onDestroy.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.medical.provider.app.navigation.PageNavigator;
import com.module.data.api.VisitService;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.data.databinding.ItemProviderConvenientVisitBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.ItemSaleOrderGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentConvenientVisitRequestedListBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;

public class ConvenientVisitRequestedListFragment extends ContentFragment {


    public FragmentConvenientVisitRequestedListBinding binding;

    /**
     * Backing list handed to the adapter in initView; it starts empty.
     */
    public List<ItemSaleOrderGroup> orders = new ArrayList<>();

    public RecyclerAdapter<ItemSaleOrderGroup> adapter;

    /**
     * Page read by reloadCurrentPage on load-more; it starts at 0 and is a different variable from
     * the parameter of loadPage, which shadows it.
     */
    public int page;

    public SmartRefreshLayout refreshLayout;

    /**
     * One request object is reused for every load, so the status id set in onCreate stays while
     * page size and index are overwritten on each call.
     */
    public ProviderConvenientVisitListRequest request = new ProviderConvenientVisitListRequest();

    /**
     * 本地消息监听
     *
     * @param message 监听到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventMessage(Message message) {
        if (message == null) return;
        // Handled on the main thread, so autoRefresh touches the layout from the UI thread; any
        // other what value is ignored.
        if (message.what == 1302) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so it is already on the request when the first load starts from onViewCreated.
        request.setStatusId("1");
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_convenient_visit_requested_list, container, false);
        // initView must follow the inflate because it reads refreshLayout and recyclerView from
        // the binding.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        // Listeners are set before this call so the refresh it starts reaches the
        // OnRefreshListener and runs loadPage(1).
        refreshLayout.autoRefresh();
    }


    /**
     * 刷新当前页
     */
    public final void reloadCurrentPage() {
        loadPage(page);
    }


    public final void loadPage(int page) {
        // Example: a pull-down calls loadPage(1), so the request goes out with index 1 and size
        // 10.
        request.setPageSize(10);
        request.setPageIndex(page);
        // Results come back through the callback, not a return value; this method only sends the
        // request.
        VisitService.getInstance().getProviderConvenientVisitList(request, new ConvenientVisitListCallback(this, context, page));
    }

    /**
     * 初始化控件视图
     */
    public final void initView() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.silver)));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context).setAccentColor(context.getColor(R.color.silver)));
        RecyclerView c = binding.recyclerView;
        c.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(1);
        // The adapter gets the orders list before it is attached to the RecyclerView.
        adapter.setItemsAndRefresh(orders);
        c.setAdapter(adapter);
    }

    /**
     * 初始化
     */
    public final void initListeners() {
        // Refresh always asks for page 1, while load-more goes through reloadCurrentPage and so
        // uses the page field.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refresh -> loadPage(1));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) loadmore -> reloadCurrentPage());
        binding.entryLayout.getRoot().setOnClickListener(view -> PageNavigator.openEntry(context));
        // Row binding is handed to a binder that wraps this fragment.
        adapter.setHolderListener(new ConvenientVisitItemBinder(this));
    }

    @Override
    public void onRightTextClick(View view) {
        ConvenientVisitHistoryPagerFragment.launch(context);
    }

    /**
     * 进入当前界面
     *
     * @param context 上下文
     */
    public static void launch(Context context) {
        // Opens a SecondActivity that hosts this fragment under the convenient-visit title, with a
        // right-side text whose tap reaches onRightTextClick.
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(ConvenientVisitRequestedListFragment.class);
        TitleConfig.Builder titleBuilder = SecondActivity.titleConfigBuilder();
        titleBuilder.setTitle(context.getString(R.string.provider_convenient_visit_title));
        titleBuilder.showRightText(true);
        titleBuilder.setRightText(context.getString(R.string.provider_convenient_visit_rights_title));
        builder.setTitleConfig(titleBuilder.build());
        builder.start(context);
    }


    /**
     * {@link this#orders}每一项绑定项数据
     *
     * @param holder {@link RecyclerHolder}
     */
    public void bindItem(RecyclerHolder holder) {
        /*获取item的视图绑定*/
        ItemProviderConvenientVisitBinding b = (ItemProviderConvenientVisitBinding) holder.getBinding();
        // The order is read from the row's binding at the moment this runs, and both click
        // handlers below capture that same order.
        ItemSaleOrderGroup order = b.getOrder();
        /*点击这一项查看处方详情*/
        b.remarkText.setOnClickListener(v -> reviewPrescription(order));
        holder.itemView.setOnClickListener(v -> reviewPrescription(order));
    }

    /**
     * 查看处方
     *
     * @param order 处方单
     */
    public final void reviewPrescription(ItemSaleOrderGroup order) {
        // A null order or an empty group id is logged and the review is skipped; the visit id is
        // passed on without a check.
        if (order == null || TextUtils.isEmpty(order.getSaleOrderGroupId())) {
            Log.e(TAG, "reviewPrescription error SaleOrderGroup or SaleOrderGroup.XID is null");
            return;
        }
        /*跳转到处方详情*/
        ConvenientVisitOrderReviewFragment.start(context, order.getSaleOrderGroupId(), order.getVisitId());
    }

}
