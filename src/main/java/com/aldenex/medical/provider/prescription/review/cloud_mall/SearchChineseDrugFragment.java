/*
 * Lets the user search one shop's Chinese drugs by keyword and add chosen drugs, each with a dose,
 * specification and decoction, to the list kept in MedicationOrderCache. Tapping a result's add
 * button fetches the medication fields to pick the default decoction, then opens a dose dialog
 * that works on a new ItemChineseDrug built from that result. Confirming the dialog appends the
 * drug to the shared list and to the summary shown as the search box hint. Searches run on a
 * keyboard action or a pull to refresh, and each one replaces the list with a single, unpaged
 * result set. The button wired to finishWithResult only sets RESULT_OK, so the added drugs reach
 * the caller through the cache, not through result data.
 */
package com.aldenex.medical.provider.prescription.review.cloud_mall;

import colorbinding.SelectableBindingItem;

import api.ApiClient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemSearchShopChineseDrugBinding;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.shop.ItemChineseDrug;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogChineseDrugBinding;
import com.aldenex.medical.provider.databinding.FragmentSearchChineseDrugBinding;
import com.aldenex.medical.provider.prescription.MedicationOrderCache;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.ToastUtils;
import com.module.common.RecyclerHolder;

public class SearchChineseDrugFragment extends ContentFragment {

    public FragmentSearchChineseDrugBinding binding;

    public EditText searchEdit;

    public RecyclerAdapter adapter;
    public Page page;

    public List<ItemMedicationFieldsSection> decoctionList;//煎法列表

    public String shopId;
    public List<ItemChineseDrug> chineseDrugs;//列表中已添加的中药

    /**
     * Starts from the names passed in as "hasDrugNames" and grows by one entry per confirmed drug;
     * its text is shown as the search box hint.
     */
    public final StringBuilder drugSummary = new StringBuilder();
    public ItemMedicationFieldsSection selectedDecoction;//选中的煎法

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, shopId stays null and the summary starts empty.
        if (getArguments() != null) {
            shopId = getArguments().getString("shopId");
            String hasDrugNames = getArguments().getString("hasDrugNames");
            if (!TextUtils.isEmpty(hasDrugNames)) {
                drugSummary.append(hasDrugNames);
            }
        }
        adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        // The page loads nothing on start and never loads more, so results appear only after a
        // search or a refresh, and each load replaces the whole list.
        page = new Page<ItemChineseDrug>(activity, this, this, adapter) {

            @Override
            public void loadOnStart() {

            }

            @Override
            public boolean isLoadMoreEnabled() {
                return false;
            }

            @Override
            public void loadPage(int pageIndex, Page.PageRequest request) {
                super.loadPage(pageIndex, request);
                loadSearchResults(request);
            }

            @Override
            public boolean isRefreshEnabled() {
                return true;
            }
        };

        // The list is shared with MedicationOrderCache: when the cache has none, this new list is
        // stored there so that drugs added later are visible through the cache.
        chineseDrugs = MedicationOrderCache.getInstance().getDrugs();
        if (chineseDrugs == null) {
            chineseDrugs = new ArrayList<>();
            MedicationOrderCache.getInstance().setDrugs(chineseDrugs);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_chinese_drug, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //输入法弹出时平移窗口内容
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        searchEdit = binding.keywordInput;
        initViews();
    }

    private void initViews() {
        // The hint shows the drugs already chosen, which comes before the page binds the list
        // views.
        binding.setHint(drugSummary.toString());
        page.bindViews(binding.refreshLayout, binding.drugList, binding.emptyLayout.getRoot());
        // Any editor action starts a search, since onEditorAction checks neither actionId nor the
        // key event.
        searchEdit.setOnEditorActionListener(this::onEditorAction);

        // The clear button empties the keyword and results, then puts focus back in the search
        // box.
        binding.clearButton.setOnClickListener(this::onSearchClick);
        RecyclerView recyclerView = binding.drugList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setHolderListener(this::bindDrugHolder);
        recyclerView.setAdapter(adapter);

        // Finishes the screen with RESULT_OK; the chosen drugs are already in the shared cache
        // list.
        binding.searchButton.setOnClickListener(this::finishWithResult);
        requestSearchFocus();
    }

    //启动前请求结果
    public static void launchForResult(Context context, String shopId, String hasDrugNames, ActivityResultLauncher resultLauncher) {
        new SecondActivity.Builder().setTitle(context.getString(R.string.prescription_drug_insert))
                .setFragmentClass(SearchChineseDrugFragment.class)
                .putString("hasDrugNames", hasDrugNames)
                .putString("shopId", shopId).startForResult(context, resultLauncher);
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Resets paging before the new search, and passes a null request because this search is
        // not driven by a pull to refresh.
        page.reset();
        hideKeyboard();
        showLoading();
        loadSearchResults(null);
        return true;
    }

    //开药(返回药品结果)
    private void finishWithResult(View v) {
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    private void onSearchClick(View v) {
        clearSearch();
        requestSearchFocus();
    }

    /**
     * Clears the keyword, the shown items and the empty view, then resets paging and stops any
     * refresh spinner, so the next search starts from a blank state.
     */
    private void clearSearch() {
        searchEdit.setText("");
        adapter.setItemsAndRefresh(null);
        setEmptyVisible(false);
        page.reset();
        binding.refreshLayout.setRefreshing(false);
    }

    private void requestSearchFocus() {
        // Shows the keyboard 100 ms later through the edit text's message queue rather than right
        // away.
        searchEdit.postDelayed(this::showKeyboard, 100);
    }

    public final void onDrugItemClick(ItemChineseDrug drug, View v) {
        //是否禁止药品添加
        if (drug.isIs_online_ordering_disabled()) {
            // Disabled drugs stop here with a toast, so no fields request or dose dialog follows.
            showToast(getString(R.string.online_drug_disabled));
            return;
        }
        requestMedicationFields(drug);
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when some view in the activity has focus, because the window token is taken
        // from that view.
        if (inputMethodManager != null && requireActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showSpecificationDialog(ItemChineseDrug drug, DialogChineseDrugBinding binding) {
        // With no drug or no specifications there is nothing to choose, so the dialog is not
        // shown.
        if (drug == null || CollectionUtils.isEmpty(drug.getSpecificationArrays())) {
            Log.e(TAG, "showSpecificationDialog: drug or specificationArrays is null");
            return;
        }
        List<ItemRecyclerSelector> specificationSelectors = new ArrayList<>();
        for (String specification : drug.getSpecificationArrays()) {
            specificationSelectors.add(new ItemRecyclerSelector(specification));
        }
        // A single-choice sheet built from the drug's specification strings.
        new BottomRecyclerSelectorDialog.Builder<ItemRecyclerSelector>()
                .setTitle(getString(R.string.chinese_medicine_specification))
                .setSelectType(3)
                .setItems(specificationSelectors)
                .setSelectCount(1)
                .setListener(new BottomRecyclerSelectorDialog.OnSelectListener() {
                    @Override
                    public void onSelect(Dialog dialog, SelectableBindingItem item) {
                        selectItem(dialog, (ItemRecyclerSelector) item);
                    }

                    public void selectItem(Dialog dialog, ItemRecyclerSelector item) {
                        dialog.dismiss();
                        // Only the dialog's binding is updated here; the drug gets the
                        // specification when the dose dialog is confirmed.
                        binding.setSpecification(item.getName());
                    }
                }).setContext(context).show();

    }

    private void bindDrugHolder(RecyclerHolder holder) {
        ItemSearchShopChineseDrugBinding binding = (ItemSearchShopChineseDrugBinding) holder.getBinding();
        ItemChineseDrug drug = binding.getItem();
        binding.addButton.setOnClickListener(v -> onDrugItemClick(drug, v));
    }

    public final void loadSearchResults(Page.PageRequest request) {
        // Sends the keyword bound to the search box together with the shop id.
        ApiClient.getInstance().searchDrugs(binding.getKeyword(), shopId, false, new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse apiResponse) {
                List<ItemChineseDrug> drugs = (List<ItemChineseDrug>) apiResponse.getData();
                // The response data is cast straight to a list of drugs and replaces the page's
                // items.
                page.setItems(drugs, true);
            }

            @Override
            public void onComplete() {
                hideLoading();
                // The result tip shows only while the list holds at least one drug.
                binding.searchResultTip.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                // A null request from onEditorAction is passed through here as well.
                page.finishLoad(request);
            }
        });
    }

    public final void onSpecificationClick(ItemChineseDrug drug, DialogChineseDrugBinding binding, View v) {
        showSpecificationDialog(drug, binding);
    }

    public final void onDecoctionClick(ItemChineseDrug drug, DialogChineseDrugBinding binding, View v) {
        showDecoctionDialog(drug, binding);
    }

    //请求煎法
    public final void requestMedicationFields(ItemChineseDrug drug) {
        if (drug == null) {
            Log.e(TAG, "requestFields: drug is null");
            return;
        }
        showLoading();
        // The fields are fetched again for every drug added. If data is null, decoctionList and
        // selectedDecoction keep their earlier values, and the dialog still opens from onComplete.
        ApiClient.getInstance().fetchMedicationFields(null, null, "1", new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // With no data, decoctionList and selectedDecoction are left unchanged, and
                // onComplete still opens the dose dialog.
                if (apiResponse.getData() == null) {
                    return;
                }
                MedicationFields medicationFields = (MedicationFields) apiResponse.getData();
                // Replaces the earlier decoction list with the new one, even when the new one is
                // empty.
                decoctionList = medicationFields.getDecoction();
                if (!CollectionUtils.isEmpty(decoctionList)) {
                    //默认煎法
                    for (ItemMedicationFieldsSection itemMedicationFieldsSection : decoctionList) {
                        // The default is found by comparing names with a string resource, and only
                        // the first match is marked. If nothing matches, selectedDecoction keeps
                        // the value from an earlier request.
                        if (itemMedicationFieldsSection != null && TextUtils.equals(itemMedicationFieldsSection.getName(), getString(R.string.decoction_default))) {
                            itemMedicationFieldsSection.setSelected(true);
                            selectedDecoction = itemMedicationFieldsSection;
                            break;
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
                //显示添加药品弹窗（显示煎法）
                showAddDrugDialog(drug);
            }
        });
    }

    //添加药品弹窗(剂量)
    public final void showAddDrugDialog(ItemChineseDrug currentDrug) {
        if (currentDrug == null) {
            Log.e(TAG, "showAddDrugDialog: drug is null");
            return;
        }
        //复制中药
        ItemChineseDrug drug = new ItemChineseDrug(currentDrug);
        new DialogBuilder(context)
                .setTitle(getString(R.string.chinese_medicine_dose_title))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setLayout(R.layout.dialog_chinese_drug)
                .setOnBind((dialog, stdDialogBinding, viewDataBinding) -> initAddDrugDialog(drug, dialog, stdDialogBinding, viewDataBinding))
                .setOnConfirm((dialog, stdDialogBinding, stdDialogConfig, viewDataBinding) -> confirmAddDrug(drug, dialog, stdDialogBinding, stdDialogConfig, viewDataBinding))
                .show();
    }

    //选择煎法
    public final void showDecoctionDialog(ItemChineseDrug drug, DialogChineseDrugBinding binding) {
        if (drug == null) {
            Log.e(TAG, "showBottomDecoctionDialog: drug is null");
            return;
        }
        // Without decoctions from the fields request, the picker does nothing.
        if (CollectionUtils.isEmpty(decoctionList)) {
            Log.e(TAG, "showBottomDecoctionDialog: decoctionList is empty");
            return;
        }
        new BottomRecyclerSelectorDialog.Builder<ItemMedicationFieldsSection>()
                .setTitle(getString(R.string.chinese_medicine_decoction))
                .setSelectType(1)
                .setItems(decoctionList)
                .setSelectCount(1)
                .setListener(new BottomRecyclerSelectorDialog.OnSelectListener() {
                    @Override
                    public void onSelect(Dialog dialog, SelectableBindingItem item) {
                        selectItem(dialog, (ItemMedicationFieldsSection) item);
                    }

                    // The choice goes onto the dialog binding; confirmAddDrug copies its name and
                    // id onto the drug.
                    public void selectItem(Dialog dialog, ItemMedicationFieldsSection item) {
                        dialog.dismiss();
                        binding.setDecoction(item);
                    }
                }).setContext(context).show();

    }

    public final void initAddDrugDialog(ItemChineseDrug drug, AppCompatDialog dialog, ViewDataBinding stdDialogBinding, ViewDataBinding viewDataBinding) {
        DialogChineseDrugBinding binding = (DialogChineseDrugBinding) viewDataBinding;
        //设置最大值
        binding.doseInput.setFilters(new InputFilter[]{new DecimalInputFilter(Integer.MAX_VALUE, 1)});
        // confirmAddDrug reads the dose from this drug object rather than from the input view, so
        // the layout's binding has to put the typed dose into it.
        binding.setDrug(drug);
        // Preselects the default decoction found by requestMedicationFields; this may be null.
        binding.setDecoction(selectedDecoction);
        binding.setSpecification(drug.getDisplaySelectSpecification(context));
        binding.specificationButton.setOnClickListener(v -> onSpecificationClick(drug, binding, v));
        binding.decoctionButton.setOnClickListener(v -> onDecoctionClick(drug, binding, v));
    }

    public final void confirmAddDrug(ItemChineseDrug drug, AppCompatDialog dialog, ViewDataBinding stdDialogBinding, StdDialogConfig config, ViewDataBinding viewDataBinding) {
        DialogChineseDrugBinding binding = (DialogChineseDrugBinding) viewDataBinding;
        //dose不可以为空，规格为more时，规格不可以为空
        if (TextUtils.isEmpty(drug.getDose()) || Double.parseDouble(drug.getDose()) == 0.0) {
            ToastUtils.show(context, getString(R.string.chinese_medicine_dose_hint));
            return;
        }
        if (drug.isSpecificationMore() && TextUtils.isEmpty(binding.getSpecification())) {
            ToastUtils.show(context, getString(R.string.chinese_drug_specification_empty));
            return;
        }
        //规格不为“无”
        if (!TextUtils.equals(binding.getSpecification(), getString(R.string.specification_empty_default))) {
            drug.setSpecification(binding.getSpecification());
        }
        //设置煎法
        if (binding.getDecoction() != null) {
            ItemMedicationFieldsSection medicationFieldsSection = binding.getDecoction();
            drug.setDecoction(medicationFieldsSection.getName());
            drug.setDecoctionId(medicationFieldsSection.getId());
        }
        // Each confirm appends another object, so adding the same drug twice gives two entries.
        chineseDrugs.add(drug);
        drugSummary.append(drug.getCommon_name()).append(drug.getDose()).append("g").append("　");
        // Refreshes the search box hint so it shows the new entry.
        this.binding.setHint(drugSummary.toString());
        dialog.dismiss();
    }

    public final void showKeyboard() {
        KeyboardUtils.showKeyboard(searchEdit);
    }
}
