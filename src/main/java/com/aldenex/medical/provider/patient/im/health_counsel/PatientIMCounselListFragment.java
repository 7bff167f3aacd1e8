/*
 * Shows a provider's counsel patients as a list with search and multi-select, and from it opens a
 * chat or starts a group session. onPageChanged loads the patients, attaches each one's recent IM
 * contact from UnreadManager, sorts them, and keeps them in patients and patientsByChatId. The
 * adapter shows either that full list or a filtered copy of it. Search and select state live in
 * PatientIMCounselViewModel, whose observers here swap the adapter rows and toggle
 * pull-to-refresh. Selections made before a search are flagged hasSelected, so cancelling the
 * search drops only the selections made during it.
 */
package com.aldenex.medical.provider.patient.im.health_counsel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemImCounselPatientBinding;
import com.module.data.model.health_management.ItemCounselPatient;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.base.BasePager;
import com.module.entities.health_counsel.HealthCounsel;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPatientImCounselFooterBinding;
import com.aldenex.medical.provider.databinding.LayoutPatientImCounselHeaderBinding;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import io.reactivex.rxjava3.schedulers.Schedulers;

import colorbinding.HolderBinder;
import com.google.android.material.internal.TextWatcherAdapter;

import chat.input.action.UnreadManager;

import session.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.ThreadMode;

import ui.base.ListPageConfig;
import ui.base.ViewEventListener;

import app.api.HealthRecordService;

import app.common.util.DebouncedClickListener;

/**
 * 患者资料 消息列表
 */
public class PatientIMCounselListFragment extends NavTitleListFragment<ItemCounselPatient>
        implements ListPageConfig, ViewEventListener {

    public static void navigateToCounsel(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_patient_im_counsel);
    }

    /**
     * Set in onInflateHeader; onSearchModeChanged checks it for null, while onDestroyView and
     * showKeyboard use it directly.
     */
    public LayoutPatientImCounselHeaderBinding headerBinding;

    public PatientIMCounselViewModel viewModel;
    /**
     * Patients keyed by the ID their IM contact is looked up under, so an incoming recent-contact
     * message can find its row; rebuilt on every load.
     */
    public final Map<String, ItemCounselPatient> patientsByChatId = new HashMap<>();
    /**
     * Full, sorted result of the last load; the adapter may show a filtered subset, but selection
     * counts, select-all and group-session starts all read this list.
     */
    public final List<ItemCounselPatient> patients = new ArrayList<>();

    /**
     * Reacts only in search mode: empty text clears the rows instead of showing every patient, and
     * any other text reruns the filter, which reads the keyword from the view model rather than
     * from the Editable.
     */
    public final TextWatcherAdapter searchWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            Log.e("PatientIMCounselListFragment", "TextWatcherAdapter afterTextChanged:" + s);
            if (!viewModel.isSearchMode()) {
                // 只有在搜索模式下才进行搜索
                return;
            }
            if (s.length() == 0) {
                appendItems(null);
                showEmptyView(false);
            } else {
                searchPatients();
            }
        }
    };

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // Reloads the whole list on any page change; onSuccess replaces the held patients rather
        // than extending them.
        VisitRepository.getInstance().getCounselPatients(UserSession.getInstance().getProviderXid(), 5,
                -1, getPageSize(), new SuccessOnlyCallback() {
                    @Override
                    public void onStart() {
                        // Ends the refresh indicator when the request starts, not when data
                        // arrives.
                        onRefreshComplete();
                    }


                    @Override
                    public boolean handleFailure(HttpResult httpResult, Throwable error) {
                        // Marks the refresh as failed, then lets the default handling run and
                        // return its result.
                        onRefreshFailed();
                        return SuccessOnlyCallback.super.handleFailure(httpResult, error);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        BasePager data = (BasePager) httpResult.getData();
                        // Both collections are cleared before the empty check, so a null or empty
                        // page leaves nothing held and an empty list shown.
                        patientsByChatId.clear();
                        patients.clear();
                        if (data == null || CollectionUtils.isEmptyList(data.getEntityList())) {
                            appendItems(null);
                            return;
                        }

                        List<ItemCounselPatient> entityList = data.getEntityList();
                        if (entityList != null) {
                            for (ItemCounselPatient itemCounselPatient : entityList) {
                                if (itemCounselPatient == null) {
                                    continue;
                                }
                                patients.add(itemCounselPatient);
                                String chatId;
                                // Visit type "39" rows are keyed by chat ID and others by patient
                                // account ID; a row without that key is still listed but gets no
                                // recent contact and cannot be matched by incoming messages.
                                if ("39".equals(itemCounselPatient.getVisitTypeId())) {
                                    chatId = itemCounselPatient.getChatId();
                                } else {
                                   chatId = itemCounselPatient.getPatientAccountId();
                                }
                                if (TextUtils.isEmpty(chatId)) {
                                    continue;
                                }
                                IMRecentContact recentContact = UnreadManager.getInstance().getRecentContacts().get(chatId);
                                itemCounselPatient.setRecentContact(recentContact);
                                patientsByChatId.put(chatId, itemCounselPatient);
                            }
                        }

                        // Sorted once here, so every later view of patients, filtered or not,
                        // keeps this order.
                        patients.sort(ItemCounselPatient.healthCounselComparator);

                        // In search mode the fresh data is filtered with the current keyword
                        // instead of being shown whole.
                        if (viewModel.isSearchMode()) {
                            searchPatients();
                        } else {
                            appendItems(patients);
                        }
                    }
                });
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
        super.onInflateHeader(inflater, header);

        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_patient_im_counsel_header, header, true);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.setViewModel(viewModel);

        headerBinding.cancelLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Enters search mode; onSearchModeChanged then empties the rows and flags existing
                // selections.
                viewModel.getSearchMode().setValue(true);
            }
        });

        headerBinding.cancelText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Leaves search mode through the false branch, which drops selections made during
                // the search.
                viewModel.getSearchMode().setValue(false);
            }
        });

        // Any editor action runs the search; the clear icon resets the query but stays in search
        // mode.
        headerBinding.searchEditText.setOnEditorActionListener(this::onSearchAction);
        headerBinding.clearIcon.setOnClickListener(this::onSearchCancel);
        headerBinding.searchEditText.addTextChangedListener(searchWatcher);

    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
        super.onInflateFooter(inflater, footer);
        LayoutPatientImCounselFooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_patient_im_counsel_footer,
                footer, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        binding.checkBox.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Flips select-all and applies it only to the rows currently shown, then recounts
                // over the full list, so during a search the count can include hidden rows.
                viewModel.getSelectAll().setValue(!viewModel.isSelectAll());
                getListComponent().getAdapter()
                        .getItems()
                        .forEach(item -> item.setSelected(viewModel.isSelectAll()));

                updateSelectedCount();
            }
        });

        binding.cancelView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Leaving select mode clears every selection in onSelectModeChanged.
                viewModel.getSelectMode().setValue(false);
            }
        });

        binding.toggleView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                viewModel.getSelectMode().setValue(true);
            }
        });


        binding.checkedCountView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Collects patient account IDs, not chat IDs, and names of every selected patient
                // in the full list, visible or not, in list order, so both lists line up index by
                // index.
                ArrayList<String> selectedChatIds = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                patients.forEach(item -> {
                    if (item.isSelected()) {
                        selectedChatIds.add(item.getPatientAccountId());
                        names.add(item.getPatientName());
                    }
                });
                PatientIMGroupSessionVisitFragment.startSession(hostContext, selectedChatIds, names);
            }
        });

        binding.selectedCountView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Null search mode takes the third branch of onSearchModeChanged: every selection
                // is kept, including ones made during the search, and the full list is restored.
                viewModel.getSearchMode().setValue(null);
            }
        });
    }

    @Override
    public void onViewDetached(View itemView) {
        super.onViewDetached(itemView);
        // Navigates to the history counsel list whenever this detach callback fires.
        PatientIMHistoryCounselListFragment.navigateToHistory(getNavController());
    }

    /**
     * 获取详细信息
     */
    public void openNarrativeVisit(ItemCounselPatient patient) {
        // Used for visit type "39" rows with no chat yet; the loading indicator is hidden again as
        // soon as the request starts.
        showLoading();
        HealthRecordService.getInstance()
                .createCareTeamVisitChat(patient.getPatientCareTeamPlanId(),
                        new BaseErrorHandler(hostContext) {
                            @Override
                            public void onStart() {
                                hideLoading();
                            }

                            @Override
                            public void onSuccess(HttpResult httpResult) {
                                // Storing the new visit and chat IDs on the row means a later
                                // click finds a chat ID and navigates directly instead of creating
                                // another chat.
                                if (httpResult.getData() != null) {
                                    NarrativeVisitIMFragment.navigateToVisitById(getNavController(),
                                            ((HealthCounsel) httpResult.getData()).getVisitId());
                                    patient.setVisitId(((HealthCounsel) httpResult.getData()).getVisitId());
                                    patient.setChatId(((HealthCounsel) httpResult.getData()).getChatId());
                                }
                            }
                        });
    }

    /**
     * 执行搜索
     */
    public final void searchPatients() {
        // An empty keyword returns without touching the rows.
        String keyword = viewModel.getSearchKeyword().getValue();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // Filters a copy of patients on the IO scheduler, so a reload clearing the list meanwhile
        // does not affect the running filter; results are applied on the main thread.
        Observable.fromIterable(new ArrayList<>(patients))
                .filter(item -> matchesName(keyword, item))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applySearchResults);
    }

    /**
     * Case-sensitive substring match, and a patient with no name never matches; for example
     * keyword "an" matches "Dana" but not "DANA".
     */
    public static boolean matchesName(String keyword, ItemCounselPatient patient) {
        String name = patient.getPatientName();
        return name != null && name.contains(keyword);
    }

    @Override
    public HolderBinder getPresenter() {
        // Each bound row gets its select visibility and click handling from bindPatientItem.
        return holder -> bindPatientItem(holder);
    }

    public final boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        searchPatients();
        // Returns true for every action, so the editor's default action handling does not run.
        return true;
    }

    public final void onSearchCancel(View view) {
        // Drops only selections made during this search among the shown rows; rows flagged
        // hasSelected were selected before the search and keep their state.
        List<ItemCounselPatient> list = getListComponent().getAdapter().getItems();
        for (ItemCounselPatient item : list) {
            if (item.isHasSelected()) {
                continue;
            }

            if (item.isSelected()) {
                item.setSelected(false);
            }

        }
        // Clearing the keyword does not empty the rows here; it resets the page count, then
        // select-all is recomputed against the full list.
        viewModel.getSearchKeyword().setValue(null);
        viewModel.getPageSelectedCount().setValue(0L);
        // Must run before the next line, which unboxes the selected count; that count is null
        // until first set. With 4 patients and 4 selected, select-all becomes true; with 3
        // selected, false.
        updateSelectedCount();
        viewModel.getSelectAll().setValue(viewModel.getSelectedCountValue() == patients.size());
        showEmptyView(false);
    }

    public final void applySearchResults(List<ItemCounselPatient> results) {
        appendItems(results);
        // Shows the empty view when nothing matched.
        showEmptyView(getListComponent().getAdapter().getItemCount() <= 0);
    }

    public final void onPatientClick(ItemCounselPatient patient, View v) {
        if (viewModel.isSelectMode()) {
            // During a search, rows locked by hasSelected ignore clicks, so pre-search selections
            // cannot be undone from the results.
            if (patient.isHasSelected()) {
                return;
            }

            patient.setSelected(!patient.isSelected());
            if (viewModel.isSearchMode()) {
                // The page count tracks only rows selected during the current search.
                updatePageSelectedCount();
            }

            updateSelectedCount();
            // Recounted first so the comparison has a value; e.g. 5 patients with 5 selected sets
            // select-all true.
            viewModel.getSelectAll().setValue(viewModel.getSelectedCountValue() == patients.size());
        } else {
            // Outside select mode a click opens a chat: type "39" rows go to the narrative visit,
            // creating the chat first when none exists, and others open the session visit by visit
            // ID.
            if ("39".equals(patient.getVisitTypeId())) {
                // 图文咨询
                if (TextUtils.isEmpty(patient.getChatId())) {
                    openNarrativeVisit(patient);
                } else {
                    NarrativeVisitIMFragment.navigateToVisitById(getNavController(), patient.getVisitId());
                }
            } else {
                // 即时聊天
                SessionVisitIMFragment.navigateVisitSession(getNavController(), patient.getVisitId());
            }
        }
    }

    /**
     * True shows every patient except type "39"; false clears every selection and count and shows
     * the full list; null leaves the rows as they are and only rechecks the empty view.
     */
    private void onSelectModeChanged(Boolean selectMode) {
        if (Boolean.TRUE.equals(selectMode)) {
            // 选择模式下过滤掉图文咨询的患者
            List<ItemCounselPatient> patients = new ArrayList<>();
            // The local list shadows the field; this.patients is the full list being filtered.
            for (int i = 0; i < this.patients.size(); i++) {
                if (!"39".equals(this.patients.get(i).getVisitTypeId())) {
                    patients.add(this.patients.get(i));
                }
            }
            appendItems(patients);
        } else if (Boolean.FALSE.equals(selectMode)) {
            // 取消所有选中
            patients.forEach(i -> deselectPatient(i));
            viewModel.getSelectedCount().setValue(0L);
            viewModel.getSelectAll().setValue(false);
            appendItems(patients);
        }

        showEmptyView(getListComponent().getAdapter().getItemCount() <= 0);
    }

    /**
     * Used when leaving select mode, on every patient regardless of hasSelected.
     */
    public static void deselectPatient(ItemCounselPatient patient) {
        if (patient.isSelected()) {
            patient.setSelected(false);
        }
    }

    /**
     * Run on search entry: selected rows are flagged so a search cannot toggle them and cancelling
     * it keeps them.
     */
    public static void markHasSelected(ItemCounselPatient patient) {
        if (patient.isSelected()) {
            patient.setHasSelected(true);
        }
    }

    /**
     * 选择模式下禁用刷新
     */
    private void onSelectModeToggled(Boolean selectMode) {
        // Pull-to-refresh is off in select mode and null leaves it unchanged; updateRefreshEnabled
        // writes the same flag, so the latest mode change wins.
        if (Boolean.TRUE.equals(selectMode)) {
            setRefreshEnabled(false);
        } else if (Boolean.FALSE.equals(selectMode)) {
            setRefreshEnabled(true);
        }
    }

    /**
     * On a cancelled search, drops only selections made during it.
     */
    public static void clearUnmarkedSelection(ItemCounselPatient patient) {
        if (!patient.isHasSelected() && patient.isSelected()) {
            patient.setSelected(false);
        }
    }

    /**
     * Unlocks pre-search selections when search ends with false.
     */
    public static void clearHasSelectedFlag(ItemCounselPatient patient) {
        if (patient.isHasSelected()) {
            patient.setHasSelected(false);
        }
    }

    /**
     * Same effect as clearHasSelectedFlag; used by the null branch, where search selections are
     * kept.
     */
    public static void resetHasSelectedFlag(ItemCounselPatient patient) {
        if (patient.isHasSelected()) {
            patient.setHasSelected(false);
        }
    }

    /**
     * True for a row selected during the current search, since pre-search selections carry
     * hasSelected.
     */
    public static boolean isNewlySelected(ItemCounselPatient patient) {
        return !patient.isHasSelected() && patient.isSelected();
    }

    public final void updatePageSelectedCount() {
        // Counts only rows currently shown. Example: 2 patients selected before searching are
        // flagged; selecting 1 more in the results gives a page count of 1 while the total is 3.
        long count = getListComponent().getAdapter()
                .getItems()
                .stream()
                .filter(item -> isNewlySelected(item))
                .count();

        viewModel.getPageSelectedCount().setValue(count);
    }


    public final void bindPatientItem(RecyclerHolder holder) {

        ItemImCounselPatientBinding itemBinding = ((ItemImCounselPatientBinding) holder.getBinding());
        // Checkbox visibility is read from the view model when the row is bound.
        itemBinding.setShowSelect(viewModel.isSelectMode());
        // 单项点击
        ItemCounselPatient patient = itemBinding.getCounsel();
        Log.e("PatientIMCounselListFragment", "name:" + patient.getPatientName() + ", getChatId: " + patient.getChatId() +
                ", getPatientAccountId:" + patient.getPatientAccountId() + ", time:" + patient.getMsgReceivedTime());
        // Captures this row's patient; each rebinding replaces the listener.
        holder.itemView.setOnClickListener(view -> onPatientClick(patient, view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so search and select state survive view recreation.
        viewModel = new ViewModelProvider(this).get(PatientIMCounselViewModel.class);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        getTitleConfig().setTitle(getString(R.string.information_list));
        getTitleConfig().setRightTextVisible(true);
        getTitleConfig().setRightText(getString(R.string.history_information_list));

        // These observers swap the rows for the fragment's lifetime; the refresh-flag observers in
        // onViewCreated follow the view lifecycle instead.
        viewModel.getSelectMode().observe(this, this::onSelectModeChanged);
        viewModel.getSearchMode().observe(this, this::onSearchModeChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onInflateHeader having set headerBinding.
        headerBinding.searchEditText.removeTextChangedListener(searchWatcher);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // 11010 re-sorts the shown rows; 11011 carries an IMRecentContact and re-sorts only when
        // its contact ID matches a loaded patient, otherwise just ends any load-more; 11031 leaves
        // select mode, clearing selections.
        switch (message.what) {
            case 11010: {
                Log.e("PatientIMCounselListFragment", "VISIT_CHAT_CONVERSION_CHANGE");
                refreshList();
            }
            break;
            case 11011: {
                Log.e("PatientIMCounselListFragment", "VISIT_CHAT_NEW_CONVERSION");
                IMRecentContact chatRecord = (IMRecentContact) message.obj;
                String chatId = chatRecord.getContactId();

                // Looked up by the key chosen in onPageChanged, so type "39" rows match on chat ID
                // and others on patient account ID.
                ItemCounselPatient patient = patientsByChatId.get(chatId);
                if (patient != null) {
                    patient.setRecentContact(chatRecord);
                    refreshList();
                } else {
                    finishLoadMore();
                }
            }
            break;
            case 11031: {
                // 退出选择模式
                viewModel.getSelectMode().setValue(false);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both observers write the refresh flag through the list component, so they follow the
        // view lifecycle.
        viewModel.getSelectMode().observe(getViewLifecycleOwner(), this::onSelectModeToggled);
        viewModel.getSearchMode().observe(getViewLifecycleOwner(), this::updateRefreshEnabled);
    }

    public final void showKeyboard() {
        KeyboardUtils.showKeyboard(headerBinding.searchEditText);
    }

    public final void onSearchModeChanged(Boolean searchMode) {
        Log.e("PatientIMCounselListFragment", "getSearchMode onChanged:" + searchMode);
        // True enters search with empty rows, false cancels it and drops search-made selections,
        // null ends it keeping every selection.
        if (Boolean.TRUE.equals(searchMode)) {
            appendItems(null);
            patients.forEach(PatientIMCounselListFragment::markHasSelected);

            if (headerBinding != null) {
                headerBinding.searchEditText.requestFocus();
                headerBinding.searchEditText.postDelayed(this::showKeyboard, 100);
            }
        } else if (Boolean.FALSE.equals(searchMode)) {
            // Only rows still shown lose their unflagged selection, and flags are cleared on the
            // full list afterwards; clearing flags first would deselect pre-search selections too.
            getListComponent().getAdapter()
                    .getItems()
                    .forEach(PatientIMCounselListFragment::clearUnmarkedSelection);

            patients.forEach(PatientIMCounselListFragment::clearHasSelectedFlag);

            viewModel.getSearchKeyword().setValue(null);
            viewModel.getPageSelectedCount().setValue(0L);
            // The recount precedes the select-all comparison, which unboxes the count.
            updateSelectedCount();
            viewModel.getSelectAll().setValue(viewModel.getSelectedCountValue() == patients.size());
            appendItems(patients);
            showEmptyView(getListComponent().getAdapter().getItemCount() <= 0);

            if (headerBinding != null) {
                KeyboardUtils.hideKeyboard(headerBinding.searchEditText);
            }
        } else {
            // Unlike the false branch, selections made during the search stay, and the total count
            // and select-all are left as they were.
            viewModel.getSearchKeyword().setValue(null);
            patients.forEach(PatientIMCounselListFragment::resetHasSelectedFlag);
            viewModel.getPageSelectedCount().setValue(0L);
            appendItems(patients);
            showEmptyView(getListComponent().getAdapter().getItemCount() <= 0);

            if (headerBinding != null) {
                KeyboardUtils.hideKeyboard(headerBinding.searchEditText);
            }
        }
    }

    public final void updateRefreshEnabled(Boolean searchMode) {
        Log.e("PatientIMCounselListFragment", "getSearchMode onChanged:" + searchMode);
        // Refresh is off only while searching; false and null both re-enable it.
        if (Boolean.TRUE.equals(searchMode)) {
            setRefreshEnabled(false);
        } else if (Boolean.FALSE.equals(searchMode)) {
            setRefreshEnabled(true);
        } else {
            setRefreshEnabled(true);
        }
    }

    /**
     * 重新排序并刷新当前列表
     */
    public final void refreshList() {
        List<ItemCounselPatient> dataList = getListComponent()
                .getAdapter()
                .getItems();

        // Sorts the rows currently shown in place, so a search result stays filtered. In search
        // or select mode the full list is re-sorted too, so it is already in order when the mode ends.
        dataList.sort(ItemCounselPatient.healthCounselComparator);
        if (viewModel.isSearchMode() || viewModel.isSelectMode()) {
            patients.sort(ItemCounselPatient.healthCounselComparator);
        }
        appendItems(dataList);
        showEmptyView(getListComponent().getAdapter().getItemCount() <= 0);
    }

    /**
     * 统计选中总数
     */
    public final void updateSelectedCount() {
        // Counts over the full list, so selections hidden by a search filter still count.
        long count = patients.stream()
                .filter(ItemCounselPatient::isSelected)
                .count();
        viewModel.getSelectedCount().setValue(count);

    }

    public final void setRefreshEnabled(boolean refreshEnabled) {
        getListComponent().setRefreshFlag(refreshEnabled);
    }

}
