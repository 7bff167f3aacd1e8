/*
 * Shows a searchable list of organizations for one address unit and returns the one the user taps
 * by storing it as the session's selected department and finishing with RESULT_OK. The caller
 * opens it through start, which passes the address id. onViewCreated builds the views and adapter
 * before onActivityCreated reads that id, wires the listeners and runs the first load. Each load
 * sends the current searchName. An empty-name response is cached in departments, so clearing the
 * search can show that list again without a new request. A response whose name no longer matches
 * searchName is discarded.
 */
package com.aldenex.medical.provider.login.fragment;

import colorbinding.SimpleTextWatcher;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.databinding.ItemSelectSearchOrganizeBinding;
import com.module.data.http.request.SearchOrganizationRequest;
import com.module.data.model.department.ItemDepartmentNode;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentSelectOrganizeListBinding;

import api.ApiCallback;

import java.util.List;

import api.ApiResponse;

import com.module.util.KeyboardUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

public class SelectOrganizeListFragment extends ContentFragment {
    public FragmentSelectOrganizeListBinding binding;
    public EditText searchInput;
    public RecyclerAdapter adapter;
    public List departments;
    public String searchName;
    public ImageView clearButton;
    /**
     * One request object is reused for every load, and loadOrganizations overwrites all three
     * fields it uses each time.
     */
    public SearchOrganizationRequest request = new SearchOrganizationRequest();

    /**
     * Clearing the text also fires afterTextChanged, which hides this button. Resetting searchName
     * to null makes any filtered response still in flight fail the name check. If no unfiltered
     * list has been cached yet, the list is fetched again.
     */
    private void onClearClick(View v) {
        searchInput.setText("");
        searchName = null;
        if (departments == null) {
            loadOrganizations();
            return;
        }
        adapter.setItemsAndRefresh(departments);
    }

    private void onSearchClick(View v) {
        focusInput(searchInput);
    }

    private void onInputClick(View v) {
        focusInput(searchInput);
    }

    /**
     * The result carries no intent data, so the caller has to read the choice from UserSession
     * after RESULT_OK.
     */
    public final void onItemSelected(ItemSelectSearchOrganizeBinding binding, View v) {
        ItemDepartmentNode department = binding.getItem();
        UserSession.getInstance().setSelectedDepartment(department);

        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Runs for each holder the adapter creates and makes the whole row open the selection for that
     * row's binding.
     */
    private void bindItemHolder(RecyclerHolder holder) {
        final ItemSelectSearchOrganizeBinding itemBinding = (ItemSelectSearchOrganizeBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> {
            onItemSelected(itemBinding, v);
        });
    }

    public static void showKeyboard(EditText input) {
        KeyboardUtils.showKeyboard(input);
    }

    private void loadOrganizations() {
        showLoading();

        // The name is captured at send time so the callback can tell whether the user has searched
        // again since.
        final String name = searchName;
        request.setName(name);
        request.setAddressUnitXID(addressUnitXid);
        request.setDataRangeType(2);
        ApiClient.getInstance().searchOrganizations(request, new ApiCallback(mContext) {
            @Override
            public void onComplete() {
                hideLoading();
                // The empty view reflects whatever the adapter holds now, which is the previous
                // list when a stale response was dropped.
                showEmptyView(adapter.getItemCount() <= 0);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                if (response != null && response.getData() != null) {
                    // the unfiltered list is kept so that clearing the search can restore it
                    if (TextUtils.isEmpty(name)) {
                        departments = (List) response.getData();
                    }
                    // For example, the user searches "A" and then "B". The response for "A"
                    // arrives while searchName is "B", so it is ignored. TextUtils.equals treats
                    // null and null as equal, so unfiltered loads pass.
                    if (!TextUtils.equals(name, searchName)) {
                        return;
                    }
                    adapter.setItemsAndRefresh((List) response.getData());
                }
            }
        });
    }

    private void focusInput(EditText input) {
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();

        // Posting defers the keyboard request until the view's queued focus work has run. The
        // cursor is then placed after the existing text.
        input.post(() -> showKeyboard(input));
        input.setSelection(input.length());
    }

    /**
     * The address id travels under "extra_address_id", the key read back in onActivityCreated. The
     * result is delivered through the supplied launcher.
     */
    public static void start(Context context, String addressUnitXid, ActivityResultLauncher launcher) {
        new SecondActivity.Builder().setFragment(SelectOrganizeListFragment.class).setTitle(context.getString(R.string.select_organize)).putString("extra_address_id", addressUnitXid).setTitleBarColor(R.color.std_white).startForResult(context, launcher);
    }

    public String addressUnitXid;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, addressUnitXid stays null and is sent as null in every request.
        if (getArguments() != null) {
            addressUnitXid = getArguments().getString("extra_address_id");
        }
        clearButton.setOnClickListener(this::onClearClick);
        binding.searchLayout.setOnClickListener(this::onSearchClick);
        searchInput.setOnClickListener(this::onInputClick);
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The visibility is changed only when it differs, so the clear button shows
                // exactly while the field has text.
                if (TextUtils.isEmpty(s)) {
                    if (clearButton.getVisibility() == View.VISIBLE) {
                        clearButton.setVisibility(View.GONE);
                    }
                } else {
                    if (clearButton.getVisibility() == View.GONE) {
                        clearButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        searchInput.setOnEditorActionListener(this::onEditorAction);

        adapter.setHolderListener(this::bindItemHolder);


        // searchName is still null here, so this first response fills the departments cache.
        loadOrganizations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentSelectOrganizeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_select_organize_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initContentView();

        searchInput = binding.searchInput;
        clearButton = binding.clearIcon;

        RecyclerView recyclerView = binding.recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(7);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only the search action with non-empty text starts a load, and an empty field does nothing.
     * Returning true consumes every editor action, the ignored ones included.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(searchInput.getText())) {
                searchName = searchInput.getText().toString();
                loadOrganizations();
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return true;
    }
}
