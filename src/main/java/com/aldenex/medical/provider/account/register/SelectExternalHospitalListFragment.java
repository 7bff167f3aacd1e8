/*
 * Lists organizations for one address, lets the user filter them by name, and returns the one
 * picked to the fragment that opened it. navigateToSelectHospital puts the address id in the
 * arguments; onCreate copies it into searchRequest, which each page load in onPageChanged sends to
 * AuthRepository.searchOrganizations. The search header changes the name in searchRequest and
 * calls finishLoadMore. Tapping a row posts the hospital id and name as a fragment result under
 * "request_key_select_hospital" and then pops back. Load-more is turned off for this list.
 */
package com.aldenex.medical.provider.account.register;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.data.databinding.ItemSelectSearchOrganizeBinding;
import com.module.data.http.request.SearchOrganizationRequest;
import com.module.data.model.department.ItemDepartmentNode;
import com.module.entities.department.DepartmentNode;
import com.module.util.KeyboardUtils;
import com.aldenex.medical.provider.R;

import app.login.AuthRepository;

import app.bundle.ArgumentsBuilder;

import colorbinding.HolderBinder;

import ui.base.ListPageConfig;

public class SelectExternalHospitalListFragment extends NavTitleListFragment<ItemDepartmentNode>
        implements ListPageConfig {
    /**
     * Shared by onCreate, the search header and onPageChanged: its address id is set once in
     * onCreate and its name changes with each search or clear, so every later page load sends the
     * latest filters.
     */
    public final SearchOrganizationRequest searchRequest = new SearchOrganizationRequest();

    /**
     * Casts the row binding to the search-organize item binding, so each row must be inflated from
     * that layout or the cast throws ClassCastException.
     */
    private void bindHospitalItem(RecyclerHolder holder) {
        ItemSelectSearchOrganizeBinding binding = (ItemSelectSearchOrganizeBinding) holder.getBinding();

        holder.itemView.setOnClickListener(v -> onHospitalClick(binding, v));
    }

    @Override
    public int getType() {
        return 7;
    }

    /**
     * The address id goes under "extra_address_id", the same key onCreate reads, so the two keys
     * must stay equal.
     */
    public static void navigateToSelectHospital(NavController navController, String addressId) {
        NavFragment.navigateToWithArgs(navController, R.id.selectExternalHospitalListFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.select_organize)
                        .putString("extra_address_id", addressId)
                        .getArgs());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    public final boolean onSearchEditorAction(LayoutCommonSearchInputHeaderBinding binding,
                                              TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; for any other action this returns false, leaving the
        // editor to its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is passed as it stands, so an empty or null keyword is sent as the name
            // filter.
            searchRequest.setName(binding.getKeyword());
            finishLoadMore();
            KeyboardUtils.hideKeyboard(v);
            return true;
        }
        return false;
    }

    public final void onClearKeyword(LayoutCommonSearchInputHeaderBinding binding, View v) {
        binding.inputView.setText("");
        // Resets the name to null so later page loads carry no name filter, while the address id
        // set in onCreate stays.
        searchRequest.setName(null);
        finishLoadMore();
    }

    public final void onHospitalClick(ItemSelectSearchOrganizeBinding binding, View v) {
        DepartmentNode node = binding.getItem();
        Bundle bundle = new Bundle();
        // The opener reads these two keys from the result bundle, so renaming either here must be
        // matched there.
        bundle.putString("extra_select_hospital_id", node.getOragnizationXID());
        bundle.putString("extra_select_hospital_name", node.getName());
        // The result is set before popping back; the fragment manager delivers it to a listener
        // for this key once that listener's fragment is started.
        getParentFragmentManager().setFragmentResult("request_key_select_hospital", bundle);
        popBackOrExit();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The range type is set again on each load, just before the request goes out with the
        // current name and address id.
        searchRequest.setDataRangeType(2);
        AuthRepository.getInstance().searchOrganizations(searchRequest, new NavListFragment.ListCallback());
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        LayoutCommonSearchInputHeaderBinding binding
                = DataBindingUtil.inflate(inflater, R.layout.layout_common_search_input_header, parent, true);
        binding.setIconResource(ContextCompat.getColor(context, R.color.std_white));
        binding.setPlaceholder(getString(R.string.search_organize));
        binding.setEnabled(true);
        // The lambdas capture this header binding, so the search and clear handlers read and reset
        // the same input view.
        binding.inputView.setOnEditorActionListener((v, actionId, event) ->
                onSearchEditorAction(binding, v, actionId, event));
        binding.iconView.setOnClickListener(v -> onClearKeyword(binding, v));
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHospitalItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        // Without arguments the address id in searchRequest stays unset, and loads go out with no
        // address filter.
        if (getArguments() != null) {
            searchRequest.setAddressUnitXID(getArguments().getString("extra_address_id"));
        }
    }
}
