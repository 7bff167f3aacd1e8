/*
 * Lists a provider's earlier counsel patients one page at a time. Each page request rebuilds
 * patientList and patientMap from the response. It attaches each patient's recent contact from
 * UnreadManager, sorts with healthCounselComparator and appends the result. While the fragment is
 * registered on EventBus (from onCreate to onDestroy), main-thread messages 11010 and 11011
 * re-sort the shown items or update one patient's recent contact. Tapping a row opens that visit's
 * chat session.
 */
package com.aldenex.medical.provider.patient.im.health_counsel;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemImCounselPatientBinding;
import com.module.data.model.health_management.ItemCounselPatient;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.base.BasePager;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import chat.input.action.UnreadManager;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unchecked")
public class PatientIMHistoryCounselListFragment extends NavTitleListFragment<ItemCounselPatient> {

    /**
     * Keyed by patient account id and holding only items that have one, so patientList can contain
     * more entries than this map.
     */
    public final Map patientMap = new HashMap();
    public final List patientList = new ArrayList();

    private void bindItem(RecyclerHolder holder) {
        ItemImCounselPatientBinding binding = (ItemImCounselPatientBinding) holder.getBinding();
        ItemCounselPatient item = binding.getCounsel();
        // The item is read from the binding when the holder is bound and captured by the listener,
        // so a click opens the item shown at that time.
        holder.itemView.setOnClickListener(v -> onPatientClick(item, v));
    }

    private void sortList() {
        // Sorts the adapter's own item list in place, then passes that same list to appendItems.
        List items = getListComponent().getAdapter().getItems();

        items.sort(ItemCounselPatient.healthCounselComparator);
        appendItems(items);
    }

    public static void navigateToHistory(NavController controller) {
        NavFragment.navigateTo(controller, R.id.action_patientIMCounselListFragment_to_patientIMHistoryCounselListFragment);
    }


    public final void onPatientClick(ItemCounselPatient item, View v) {
        SessionVisitIMFragment.navigateVisitSessionWithInput(getNavController(), item.getVisitId(), true);
    }


    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        VisitRepository visitRepository = VisitRepository.getInstance();

        // Uses the provider id from the current session together with the list's page size. The
        // two fixed numbers are passed through as they stand.
        visitRepository.getCounselPatients(UserSession.getInstance().getProviderXid(),
                6, -1, getPageSize(), new SuccessOnlyCallback() {

                    @Override
                    public void onStart() {
                        // Called when the request starts, not when data arrives.
                        onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        BasePager pager = (BasePager) result.getData();
                        // Both collections are cleared first so each response replaces the
                        // previous one. For example, three items with one blank account id give a
                        // list of 3 and a map of 2.
                        patientMap.clear();
                        patientList.clear();

                        if (pager != null && !CollectionUtils.isEmptyList(pager.getEntityList())) {

                            for (ItemCounselPatient item : (List<ItemCounselPatient>) pager.getEntityList()) {
                                // Null entries are skipped completely and are neither listed nor
                                // mapped.
                                if (item == null)
                                    continue;

                                patientList.add(item);

                                String accountId = item.getPatientAccountId();
                                // An item with no account id stays in the list but is not linked
                                // to a recent contact and cannot be updated by message 11011.
                                if (TextUtils.isEmpty(accountId))
                                    continue;

                                item.setRecentContact(UnreadManager.getInstance().getRecentContacts().get(accountId));
                                patientMap.put(accountId, item);
                            }

                            patientList.sort(ItemCounselPatient.healthCounselComparator);
                            appendItems(patientList);
                        } else {
                            // A null pager or an empty entity list passes null to appendItems.
                            appendItems(null);
                        }
                    }

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable e) {
                        onRefreshFailed();
                        // Marks the refresh as failed, then leaves the result to the callback's
                        // default failure handling.
                        return SuccessOnlyCallback.super.handleFailure(result, e);
                    }
                });
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so messages are only handled while the
        // fragment exists.
        EventBus.getDefault().register(this);
        getTitleConfig().setTitle(getString(R.string.history_information_list));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 11010:
                sortList();
                break;

            case 11011:
                // The contact id is looked up among the account ids of the current page only,
                // because patientMap is rebuilt on every page.
                IMRecentContact recentContact = (IMRecentContact) msg.obj;

                String contactId = recentContact.getContactId();

                ItemCounselPatient patient = (ItemCounselPatient) patientMap.get(contactId);
                if (patient != null) {
                    patient.setRecentContact(recentContact);
                    sortList();
                } else {
                    //联系人不在当前列表中
                    finishLoadMore();
                }
                break;
        }
    }
}
