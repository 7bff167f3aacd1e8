/*
 * The feedback step of account cancellation. It lists logout reasons fetched from the server and
 * enables submit only when at least one regular reason is checked, or the "other" reason is
 * checked and text has been typed. Submit turns the checked reasons into a JSON map keyed by
 * reason XID and opens the verify step with it. An online service button is enabled from a second
 * request, which also stores the URL the button opens in a web view.
 */
package com.module.common.ui.logout;

import com.module.common.ui.R;
import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.internal.TextWatcherAdapter;
import com.google.gson.Gson;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.WebViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentLogoutFeedbackBinding;
import com.module.data.databinding.ItemLogoutReasonBinding;
import com.module.data.model.logout.ItemLogoutReason;
import com.module.entities.patient.OnlineServiceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback;
import api.ApiResponse;
import com.module.common.RecyclerHolder;

public class LogoutFeedbackFragment extends ContentFragment {

    public static void start(Context context) {
        new SecondActivity.Builder()
                .setFragment(LogoutFeedbackFragment.class)
                .setTitle(context.getString(R.string.logout_account))
                .start(context);
    }


    public FragmentLogoutFeedbackBinding binding;
    public RecyclerAdapter<ItemLogoutReason> adapter;

    /**
     * This counts checked reasons other than the "2" (other) entry. It is only adjusted by clicks
     * and is never recomputed from the adapter items.
     */
    public int checkedCount;
    /**
     * True while the other-reason input is non-empty. It is updated on every text change.
     */
    public boolean hasInput;
    /**
     * Stays null until fetchOnlineService succeeds.
     */
    public String serviceUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is built in onCreate, so it already exists when initViews attaches it to the
        // list in onCreateView.
        initAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logout_feedback, container, false);

        initDefaults();
        initViews();
        loadData();

        return binding.getRoot();
    }

    private void initDefaults() {

    }

    private void initAdapter() {
        adapter = new RecyclerAdapter<>();
        adapter.setHolderListener(this::bindReasonItem);
    }

    private void bindReasonItem(RecyclerHolder holder) {
        // The click listener captures the item bound to this holder. A recycled holder is bound
        // again, so it gets a new listener for its new item.
        ItemLogoutReasonBinding binding = (ItemLogoutReasonBinding) holder.getBinding();
        ItemLogoutReason item = binding.getItem();
        binding.getRoot().setOnClickListener(v -> this.onReasonClick(item, v));
    }

    private void loadData() {
        fetchReasons();

        fetchOnlineService();
    }

    private void initViews() {
        binding.reasonList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.reasonList.setAdapter(adapter);

        binding.serviceButton.setOnClickListener(this::onServiceClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.otherReasonInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                hasInput = s.length() > 0;
                updateSubmitButton();
            }
        });
    }

    public final void onReasonClick(ItemLogoutReason item, View v) {
        item.setCheck(!item.isCheck());

        // The "2" entry is the free-text reason. Its state goes into the binding's otherChecked
        // flag and not into checkedCount, which is why submit also requires typed text for it.
        if ("2".equals(item.getXID())) {
            binding.setOtherChecked(item.isCheck());
        } else {
            // For example, checking reasons A and B gives 2, and unchecking A gives 1, so submit
            // stays enabled.
            checkedCount = item.isCheck() ? checkedCount + 1 : checkedCount - 1;
        }

        updateSubmitButton();
    }

    /**
     * 根据用户已填输入框的文字和勾选情况修改提交按钮是否可以点击
     */
    public final void updateSubmitButton() {
        // With no regular reason checked, "other" checked and the input empty, this is false.
        // Typing one character sets hasInput, and it becomes true.
        boolean enable = checkedCount > 0 || (binding.getOtherChecked() && hasInput);
        binding.setSubmitEnabled(enable);
    }

    private void onServiceClick(View v) {
        WebViewActivity.startWithBundle(
                getActivity(), serviceUrl, getString(R.string.customer_online_service),
                getBundle());
    }

    private void onSubmitClick(View v) {
        Map<String, String> reasonMap = new HashMap<>();

        // Only checked items are added. A checked "2" maps to the typed text, and every other item
        // maps to its Chinese name.
        for (ItemLogoutReason item : adapter.getItems()) {
            if (item.isCheck()) {
                if ("2".equals(item.getXID())) {
                    reasonMap.put(item.getXID(), binding.otherReasonInput.getText().toString());
                } else {
                    reasonMap.put(item.getXID(), item.getNameCN());
                }
            }
        }

        // A HashMap is written as a JSON object such as {"1":"name","2":"typed text"}. The verify
        // step parses it back into a String-to-String map.
        String json = new Gson().toJson(reasonMap);

        LogoutVerifyFragment.start(mContext, json);
    }

    public final void onReasonsLoaded(ApiResponse<List<ItemLogoutReason>> r) {
        List<ItemLogoutReason> results = r.getData();
        adapter.setItemsAndRefresh(results);
    }

    public final void fetchReasons() {
        ApiClient.getInstance().getLogoutReasons(this::onReasonsLoaded);
    }

    public final void fetchOnlineService() {
        ApiClient.getInstance().getOnlineService(new ApiCallback<OnlineServiceBean>() {
            @Override
            public boolean onFailure(ApiResponse<OnlineServiceBean> response,
                                Throwable throwable) {
                binding.setServiceEnabled(false);
                return false;
            }

            @Override
            public void onSuccess(ApiResponse<OnlineServiceBean> response) {
                // The button state and serviceUrl come from the same response data.
                binding.setServiceEnabled(response.getData().isEnableCustomerService());
                serviceUrl = response.getData().getCustomerServiceUrl();
            }
        });
    }
}
