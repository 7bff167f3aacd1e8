/*
 * Shows a paged list of previously sent group messages, lets the user pick at most one, and
 * returns that message's title and content as the activity result. The start method opens the
 * screen for a result, and onCreate builds a Page whose loadPage override forwards to this
 * fragment's loadPage. That method fetches from ApiClient and hands the results back through
 * page.onDataLoaded and page.finishLoad. onViewCreated connects the shared adapter and the Page to
 * the views. The selection state lives on the ItemMessageGroup objects held by the adapter: the
 * row handlers change it and onConfirmClick reads it.
 */
package com.aldenex.medical.provider.patient_manager.message;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.patient_manager.message.MessageGroupDetailFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemSelectSendMessageBinding;
import com.module.data.model.message.ItemMessageGroup;
import com.module.entities.base.MessageGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentSelectMessageBinding;

import java.util.List;

import api.ApiResponse;

import com.module.util.ToastUtils;

import api.ApiCallback;
import com.module.common.RecyclerHolder;

public class SelectMessageFragment extends ContentFragment {
    /**
     * Shared by the Page, the row handlers and onConfirmClick; its items are the only place the
     * selected flag is kept.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter<>();
    public FragmentSelectMessageBinding binding;
    public Page page;

    /**
     * 启动页面
     *
     * @param context  Context
     * @param launcher Launcher
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher) {
        // The launcher receives what onConfirmClick sets: RESULT_OK with the extras key_title and
        // key_content.
        new SecondActivity.Builder()
                .setFragment(SelectMessageFragment.class)
                .setTitle(context.getString(R.string.select_already_send_message))
                .startForResult(context, launcher);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_message, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so that it already exists when onViewCreated calls attachViews on it;
        // the override runs super.loadPage before delegating the actual fetch.
        page = new Page<ItemMessageGroup>(activity, this, this, adapter) {
            @Override
            public void loadPage(int page, Page.PageRequest request) {
                super.loadPage(page, request);
                SelectMessageFragment.this.loadPage(page, request);
            }

            @Override
            public boolean isLoadMoreEnabled() {
                // Load more is enabled unconditionally; whether a page came back full is reported
                // separately, through the check loadPage passes to onDataLoaded.
                return true;
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartRefreshLayout refreshLayout = this.binding.refreshLayout;
        RecyclerView recyclerView = this.binding.recyclerView;
        // 开始初始化RecyclerView Adapter相关数据
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.adapter.setVariableId(2);
        recyclerView.setAdapter(this.adapter);
        this.page.attachViews(refreshLayout, recyclerView, getEmptyView());
        // Runs bindItem for each holder, so the click listeners capture that row's own binding.
        this.adapter.setHolderListener(this::bindItem);
        this.binding.titleText.setOnClickListener(this::onConfirmClick);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemSelectSendMessageBinding binding = (ItemSelectSendMessageBinding) holder.getBinding();
        // Both handlers read the item from the binding at click time, so a recycled row acts on
        // the item it currently shows.
        binding.selectView.setOnClickListener(v -> onItemSelectClick(binding, v));
        // 查看详情
        holder.itemView.setOnClickListener(v -> onItemDetailClick(binding, v));
    }

    /**
     * 查看群发详情
     */
    public final void onItemDetailClick(ItemSelectSendMessageBinding binding, View v) {
        MessageGroup messageGroup = binding.getItem();
        MessageGroupDetailFragment.launchMessageGroupDetail(context, messageGroup.getTitle(), messageGroup.getContent(),
                messageGroup.getProviderName(), messageGroup.getUpdateTime());
    }

    /**
     * 切换选中状态
     */
    public final void onItemSelectClick(ItemSelectSendMessageBinding binding, View v) {
        // Single choice: tapping a selected row clears it and leaves nothing selected; tapping
        // another row first clears every selected item. For example, with A selected, tapping B
        // clears A and then selects B.
        ItemMessageGroup messageGroup = binding.getItem();
        if (messageGroup.isSelected()) {
            // 取消选中
            messageGroup.setSelected(false);
        } else {
            // 选中
            for (ItemMessageGroup itemMessageGroup : (List<ItemMessageGroup>) adapter.getItems()) {
                if (itemMessageGroup.isSelected()) {
                    itemMessageGroup.setSelected(false);
                }
            }
            messageGroup.setSelected(true);
        }
    }

    /**
     * 确认按钮点击事件
     */
    private void onConfirmClick(View v) {
        ItemMessageGroup itemMessageGroup = null;
        // 如果没有选中状态提示
        for (ItemMessageGroup item : (List<ItemMessageGroup>) this.adapter.getItems()) {
            if (item.isSelected()) {
                itemMessageGroup = item;
                break;
            }
        }
        // An empty list or no selection shows a toast and sends no result, so the screen stays
        // open.
        if (itemMessageGroup == null) {
            ToastUtils.show(this.context, getString(R.string.please_select_message));
            return;
        }
        // 发送结果
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("key_title", itemMessageGroup.getTitle());
            intent.putExtra("key_content", itemMessageGroup.getContent());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }

    /**
     * 加载数据
     *
     * @param current 当前页
     * @param req     Request
     */
    private void loadPage(int current, Page.PageRequest req) {
        // The server page number is current + 1, so current 0 requests page 1; the page size comes
        // from the Page.
        ApiClient.getInstance().getMessageGroups(current + 1, page.getPageSize(), null, new ApiCallback(context) {
            private boolean isFull(List<ItemMessageGroup> list) {
                // A page counts as full when it holds at least pageSize items; with pageSize 20,
                // 20 items is full, 12 is not, and null is not.
                return list != null && list.size() >= SelectMessageFragment.this.page.getPageSize();
            }

            @Override
            public void onSuccess(ApiResponse response) {
                List<ItemMessageGroup> list = (List<ItemMessageGroup>) response.getData();
                SelectMessageFragment.this.page.onDataLoaded(list, current, () -> isFull(list));
            }

            @Override
            public void onComplete() {
                // Ends the request req that Page started in loadPage.
                SelectMessageFragment.this.page.finishLoad(req);
            }
        });
    }
}
