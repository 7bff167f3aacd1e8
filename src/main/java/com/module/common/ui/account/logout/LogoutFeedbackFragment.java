/*
 * Collects why a patient wants to close the account and passes the answers on to the verification
 * screen. onCreate builds the reason adapter, starts observing the online-service LiveData and
 * sends both requests. createContentView then inflates the layout and wires the recycler, the
 * input and the buttons. Clicking a reason flips its check flag and either updates checkedCount or
 * shows or hides the input; every such change, like every edit of the input, recomputes whether
 * submit is enabled. Submitting turns the checked reasons into a JSON map keyed by reason ID.
 */
package com.module.common.ui.account.logout;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.InvoiceService;
import app.login.AuthRepository;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.google.android.material.internal.TextWatcherAdapter;
import com.google.gson.Gson;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentLogoutFeedbackBinding;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemLogoutReasonBinding;
import com.module.data.model.logout.ItemLogoutReason;
import com.module.entities.patient.OnlineServiceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogoutFeedbackFragment extends NavTitleFragment {

    public FragmentLogoutFeedbackBinding binding;

    /**
     * Number of checked reasons other than "2"; each click adds or subtracts one, so checking A,
     * then B, then unchecking A leaves 1.
     */
    public int checkedCount;

    /**
     * Holds the customer-service settings; it is observed from onCreate and filled by
     * fetchOnlineService.
     */
    public final MutableLiveData<OnlineServiceBean> onlineServiceLiveData = new MutableLiveData<>();

    public String customerServiceUrl;

    /**
     * True while the free-text input is non-empty; the text watcher in setupViews keeps it
     * current.
     */
    public boolean inputFilled;

    public RecyclerAdapter adapter;

    /**
     * Runs in onCreate, so the adapter already exists when setupViews attaches it and when the
     * reason list arrives.
     */
    private void setupAdapter() {
        getTitleConfig().setTitle(context.getString(R.string.logout_account));
        adapter = new RecyclerAdapter<>();
        adapter.setHolderListener(this::bindReasonItem);
    }

    private void loadData() {
        fetchReasons();
        fetchOnlineService();
    }

    private void initViews() {
    }

    private void bindReasonItem(RecyclerHolder holder) {
        // The reason is read from the item binding at bind time, so each rebind replaces the
        // listener with one for the reason now shown.
        ItemLogoutReasonBinding itemBinding = (ItemLogoutReasonBinding) holder.getBinding();
        ItemLogoutReason reason = itemBinding.getReason();
        itemBinding.getRoot().setOnClickListener(v -> this.onReasonClick(reason, v));
    }

    private void onServiceClick(View view) {
        WebFragment.navigateToWebViewWithBundle(getNavController(), customerServiceUrl, getBundle(), getString(R.string.customer_online_service));
    }

    private void onSubmitClick(View view) {
        // Each checked reason maps its ID to a value, so checking reasons "1" and "2" gives a JSON
        // object with those two keys. The typed text is stored even when it is empty, which can
        // happen if another checked reason enabled submit.
        Map<String, String> map = new HashMap<>();
        List<ItemLogoutReason> itemList = adapter.getItems();
        for (ItemLogoutReason reason : itemList) {
            if (reason.isCheck()) {
                // reason "2" carries the text typed by the user instead of its name
                if ("2".equals(reason.getXID())) {
                    map.put(reason.getXID(), binding.feedbackInput.getText().toString());
                } else {
                    map.put(reason.getXID(), reason.getNameCN());
                }
            }
        }
        LogoutVerifyFragment.navigate(getNavController(), new Gson().toJson(map));
    }

    private void setupViews() {
        binding.feedbackRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.feedbackRecycler.setAdapter(adapter);
        binding.titleText.setOnClickListener(this::onServiceClick);
        binding.feedbackInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                inputFilled = s.length() > 0;
                updateSubmitButton();
            }
        });
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    public static void navigate(NavController navController) {
        NavFragment.navigateTo(navController, R.id.action_logoutFragment_to_logoutFeedbackFragment);
    }

    private void observeViewModel() {
        onlineServiceLiveData.observe(this, this::onOnlineServiceChanged);
    }

    public final void updateSubmitButton() {
        // && binds before ||, so one checked regular reason is enough. Otherwise reason "2" must
        // be open and its input non-empty, so with only "2" checked and no text the button stays
        // disabled.
        boolean enabled = checkedCount > 0 || binding.getInputVisible() && inputFilled;
        binding.setSubmitEnabled(enabled);
    }

    public final void onReasonClick(ItemLogoutReason reason, View container) {
        reason.setCheck(!reason.isCheck());
        // reason "2" toggles the free-text input instead of counting as a checked reason
        if ("2".equals(reason.getXID())) {
            binding.setInputVisible(reason.isCheck());
        } else {
            checkedCount += reason.isCheck() ? 1 : -1;
        }
        updateSubmitButton();
    }

    public final void onOnlineServiceChanged(OnlineServiceBean bean) {
        // A null bean hides the service title; otherwise visibility follows the server flag, and
        // the URL is kept for onServiceClick.
        if (bean != null) {
            binding.setTitleVisible(bean.isEnableCustomerService());
            customerServiceUrl = bean.getCustomerServiceUrl();
        } else {
            binding.setTitleVisible(false);
        }
    }

    public final void onReasonsLoaded(HttpResult result) {
        // Replaces the adapter's items with the server list, which is cast unchecked from the
        // result data.
        adapter.setItemsAndRefresh((List<ItemLogoutReason>) result.getData());
    }

    public final void fetchOnlineService() {
        InvoiceService.getInstance().getCustomerService(new SuccessOnlyCallback() {
            public OnlineServiceBean bean;

            @Override
            public void onSuccess(HttpResult result) {
                bean = (OnlineServiceBean) result.getData();
            }

            @Override
            public void onStart() {
                // Publishes whatever the bean field holds when this callback runs;
                // onOnlineServiceChanged treats a null value by hiding the title.
                onlineServiceLiveData.setValue(bean);
            }
        });
    }

    public final void fetchReasons() {
        AuthRepository.getInstance().getCancellationReasons(this::onReasonsLoaded);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupAdapter();
        observeViewModel();
        loadData();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logout_feedback, container, false);
        initViews();
        setupViews();
        return binding.getRoot();
    }
}
