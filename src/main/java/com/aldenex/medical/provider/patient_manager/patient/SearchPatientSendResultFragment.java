/*
 * Lets the user search patients by keyword in a paged list and pick several of them, pre-checking
 * those whose ids were passed in. Arguments from open are read in onCreate. A search action sets
 * the keyword and refreshes the list, and each page request maps the list's 0-based page to the
 * server's 1-based page. A tap toggles a patient's selected flag together with selectedPatients.
 * When onViewDetached runs with a non-empty selection, the list is stored in UserSession and the
 * parent receives an empty fragment result under a fixed key.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.data.databinding.ItemSelectSearchPatientBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.util.ToastUtils;
import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import ui.base.ViewEventListener;

import session.UserSession;

public class SearchPatientSendResultFragment extends NavTitleListFragment<ItemPatient> implements ViewEventListener {
    public String keyword;
    /**
     * Ids to pre-check, taken from the open arguments; null when no arguments were given.
     */
    public List patientIds;
    /**
     * Category 4 switches the title and the empty-selection prompt to the apply wording; any other
     * value uses the send wording.
     */
    public int category;
    /**
     * Patients currently checked; preselection, taps and the final hand-off all share this list.
     */
    public final List selectedPatients = new ArrayList<>();

    /**
     * Pull-to-refresh is off; new data comes only from searches and load-more.
     */
    @Override
    public boolean isRefreshable() {
        return false;
    }

    /**
     * Packs the title settings, the category and the id list into the navigation arguments that
     * onCreate reads back.
     */
    public static void open(NavController navController, int category, ArrayList<String> patientIds) {
        NavFragment.navigateToWithArgs(navController, R.id.searchPatientSendResultFragment, new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleTextSize(category == 4 ? R.string.search_patient_usage : R.string.search_patient_send).setShowLeftText(true).setLeftTextSize(R.string.ok).build()).putInt("key_category",category).putStringArrayList("extra_selected_patient_id_list", patientIds).getArgs());
    }
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Searches with the current keyword. page is 0-based here, so page 0 requests server page
        // 1.
        PatientRepository.getInstance().searchPatients(keyword, false, false, null, null, page + 1, getPageSize(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult res) {
                List data = (List) res.getData();
                loadPagedItems(data, page,() -> hasMoreData(data));
                // Pre-checks every returned patient whose XID equals one of patientIds, stopping
                // the inner loop at the first match. Each loaded page adds its matches to
                // selectedPatients.
                if (!CollectionUtils.isEmptyList(data) && !CollectionUtils.isEmptyList(patientIds)) {
                    for (ItemPatient itemPatient : (List<ItemPatient>) data) {
                        for (String patientId : (List<String>) patientIds) {
                            if (itemPatient.getXID().equals(patientId)) {
                                itemPatient.setSelected(true);
                                selectedPatients.add(itemPatient);
                                break;
                            }
                        }
                    }
                    Log.e("NavListFragment", "selectedItemPatientList size:" +selectedPatients.size() );
                }
            }
            @Override
            public void onStart() {
                onRefreshComplete();
            }
            @Override
            public boolean handleFailure(HttpResult resp, Throwable t) {
                onRequestFailed(page);
                return SuccessOnlyCallback.super.handleFailure(resp, t);
            }
            // A full page means more may follow. For a page size of 20, a page of 20 keeps
            // load-more on and a page of 19 ends it.
            private boolean hasMoreData(List list) {
                return list != null && list.size() >= getPageSize();
            }
        });
    }

    @Override
    public int getType() {
        return RecyclerView.VERTICAL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        // Arguments are optional; without them, category stays 0 and patientIds stays null.
        if (getArguments() != null) {
            category = getArguments().getInt("key_category");
            patientIds = getArguments().getStringArrayList("extra_selected_patient_id_list");
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
        LayoutCommonSearchInputHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_common_search_input_header, header, true);
        binding.setPlaceholder(getString(R.string.search_patient_hint));
        binding.setIconResource(ContextCompat.getColor(context, R.color.std_white));
        binding.setEnabled(true);
        binding.inputView.setOnEditorActionListener((v, actionId, event) -> searchByKeyword(binding, v, actionId, event));
        binding.iconView.setOnClickListener(v ->{
            binding.setKeyword(null);
        });
        //keyboard
        binding.inputView.postDelayed(() -> {
            KeyboardUtils.showKeyboard(binding.inputView);
        }, 100L);
    }

    /**
     * Acts only on the IME search action with non-empty text, returning true to consume it. The
     * selection is cleared because the refreshed list holds new items, and the pre-checked ids are
     * applied again as pages load.
     */
    public final boolean searchByKeyword(LayoutCommonSearchInputHeaderBinding binding, TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) && !TextUtils.isEmpty(binding.getKeyword())) {
            keyword = binding.getKeyword();
            selectedPatients.clear();
            getListComponent().getRefreshLayout().setEnableLoadMore(true);
            refreshData();
            KeyboardUtils.hideKeyboard(v);
            return true;
        }
        return false;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItemClick(holder);
    }

    /**
     * Each bound row gets a click listener that toggles the item held by that row's binding.
     */
    private void bindItemClick(RecyclerHolder holder) {
        ItemSelectSearchPatientBinding binding = (ItemSelectSearchPatientBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> toggleSelection(binding, view));
    }

    /**
     * Keeps the item's flag and selectedPatients in step. The flag is read from the item, so a
     * pre-checked patient is removed on its first tap.
     */
    public final void toggleSelection(ItemSelectSearchPatientBinding binding, View view) {
        ItemPatient patient = binding.getItem();
        if (patient.isSelected()) {
            patient.setSelected(false);
            selectedPatients.remove(patient);
        } else {
            patient.setSelected(true);
            selectedPatients.add(patient);
        }
    }

    /**
     * With nothing selected, it only shows the category's prompt and returns; nothing is stored
     * and the fragment does not pop back.
     */
    @Override
    public void onViewDetached(@NonNull View view) {
        super.onViewDetached(view);
        if (CollectionUtils.isEmptyList(selectedPatients)) {
            if (category == 4) {
                ToastUtils.show(context, getString(R.string.please_select_apply_patient));
            } else {
                ToastUtils.show(context, getString(R.string.please_select_send_patient));
            }
            return;
        }
        // The patients travel through UserSession; the fragment result bundle is empty and only
        // signals the parent.
        UserSession.getInstance().setStaffList(selectedPatients);
        // 给父界面发通知
        getParentFragmentManager().setFragmentResult("request_key_select_search_patient", new Bundle());
        popBackOrExit();
    }

    /**
     * Load-more is enabled here, and searchByKeyword also re-enables it on the refresh layout for
     * each new search.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
}
