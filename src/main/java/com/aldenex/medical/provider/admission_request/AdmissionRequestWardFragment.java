/*
 * Lets the user pick a ward for the department passed in the arguments. onCreate reads the
 * department id and name and loads its wards, keeping the full list in wards and showing it in a
 * two-column grid. The search box starts with the department name. The search action filters by
 * name substring, and the clear icon restores the full list. Tapping a ward publishes a
 * "request_ward" result and pops back.
 */
package com.aldenex.medical.provider.admission_request;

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

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.databinding.ItemAdmissionRequestWardBinding;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAdmissionRequestWardListBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

import admission.AdmissionRequestPresenter;

import api.UserSession;

public class AdmissionRequestWardFragment extends NavTitleFragment {

    public FragmentAdmissionRequestWardListBinding binding;
    public ImageView clearButton;
    public EditText searchInput;
    public RecyclerAdapter wardAdapter;

    /**
     * The unfiltered list is kept so that filtering and clearing always start from every ward. It
     * is null until the load succeeds.
     */
    public List<ItemOrganizeUnit> wards; //所有病区

    public String subOrganizationId; //当前科室的xid
    public String subOrganizationName; //当前科室的名字

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admission_request_ward_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.selected_ward_title));

        // requireArguments throws if there are no arguments. navigateToWard sets both keys read
        // here.
        subOrganizationId = requireArguments().getString("extra_sub_organization_unit_id");
        subOrganizationName = requireArguments().getString("extra_sub_organization_unit_name");

        wardAdapter = new RecyclerAdapter<>();
        wardAdapter.setVariableId(14);
        wardAdapter.setHolderListener(this::bindWardHolder);

        loadWards();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout's keyword variable is set to the department name passed in.
        binding.setKeyword(subOrganizationName);
        searchInput = binding.searchInput;
        clearButton = binding.clearIcon;

        // The grid shows two wards per row.
        binding.wardList.setLayoutManager(new GridLayoutManager(context, 2));
        binding.wardList.setAdapter(wardAdapter);

        binding.searchInput.setOnClickListener(this::onSearchClicked);
        clearButton.setOnClickListener(this::onClearClicked);

        searchInput.setOnEditorActionListener(this::onSearchAction);
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden when the text is empty and shown otherwise. The
                // visibility checks avoid setting the same state again.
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
    }

    public void focusSearch() {
        searchInput.setFocusable(true);//设置可获得焦点
        searchInput.setFocusableInTouchMode(true);//设置可触摸获得焦点
        searchInput.requestFocus();//请求获得焦点
        // The keyboard is shown in a posted task, after the focus request has taken effect. The
        // cursor is moved to the end right away.
        searchInput.post(() -> showKeyboard());
        searchInput.setSelection(searchInput.length());
    }

    public final void showKeyboard() {
        KeyboardUtils.showKeyboard(searchInput);
    }

    private void bindWardHolder(RecyclerHolder holder) {
        holder.itemView.setOnClickListener((view) -> onWardClicked(holder, view));
    }

    //选择病区
    public final void onWardClicked(RecyclerHolder holder, View view) {
        final ItemAdmissionRequestWardBinding binding = (ItemAdmissionRequestWardBinding) holder.getBinding();
        final Bundle result = new Bundle();
        result.putString("admission_request_ward_xid", binding.getUnit().getOrganizationUnitId());
        result.putString("admission_request_ward_name", binding.getUnit().getOrganizationUnitName());
        getParentFragmentManager().setFragmentResult("request_ward", result);
        // Unlike the department picker, this screen pops itself after sending its result.
        popBackOrExit();
    }

    private void onSearchClicked(View view) {
        focusSearch();
    }

    public final boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action filters, and blank input leaves the current list as it is. Both
        // branches return true, so every editor action is consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(searchInput.getText())) {
                filterWards(searchInput.getText().toString());
                KeyboardUtils.hideKeyboard(v); //隐藏输入法
            }
            return true;
        }
        return true;
    }

    private void onClearClicked(View view) {
        // Clearing the text fires the watcher, which hides the clear icon, and the next line
        // restores the unfiltered list.
        searchInput.setText("");
        //显示清空后的结果
        wardAdapter.setItemsAndRefresh(wards);
    }

    /**
     * The argument keys must match the ones onCreate reads.
     */
    public static void navigateToWard(NavController nav, String subOrganizationId, String subOrganizationName) {
        Bundle args = new Bundle();
        args.putString("extra_sub_organization_unit_id", subOrganizationId);
        args.putString("extra_sub_organization_unit_name", subOrganizationName);
        NavFragment.navigateToWithArgs(nav, R.id.action_addAdmissionRequestFragment_to_admissionRequestWardFragment, args);
    }

    public void loadWards() {
        // The loading indicator is hidden in the callback's onStart, where the empty view is also
        // set from the adapter count.
        showLoading();
        AdmissionRequestPresenter.getInstance().loadWards(
                subOrganizationId,
                UserSession.getInstance().getOrganizationId(),
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        wards = (List) result.getData();
                        wardAdapter.setItemsAndRefresh((List) result.getData());
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getContentComponent().setEmptyVisible(wardAdapter.getItemCount() <= 0);
                    }
                });
    }

    //按名称筛选病区
    public void filterWards(String kw) {
        final List<ItemOrganizeUnit> result = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(wards)) {
            for (ItemOrganizeUnit ward : wards) {
                // The match is a case-sensitive substring test. Example: the keyword "rd 3"
                // matches a ward named "Ward 3", but "ward" does not. If wards is empty or null,
                // the list is cleared and the empty view is shown.
                if (ward.getOrganizationUnitName().contains(kw)) {
                    result.add(ward);
                }
            }
        }

        wardAdapter.setItemsAndRefresh(result);
        getContentComponent().setEmptyVisible(wardAdapter.getItemCount() <= 0);
    }

}
