/*
 * Builds on CommonDataListFragment to list visits whose row binder casts each holder's binding by
 * list type code (1, 3, 5, 6, 7, 8 or 9). Each row's cancel, detail and action buttons and the
 * whole row are routed to four overridable callbacks: onCancelClick, onVisitDetailClick,
 * onVisitAction and onVisitClick. For type 1 patient rows and for types 7 and 9, each visit's
 * countdown starts when its row attaches and stops when it detaches. A finished countdown, or an
 * EventBus Message with what 3001, turns off refreshing and loads the next page. The list
 * background switches between the content colour and white depending on whether the adapter has
 * items.
 */
package com.module.common.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.data.databinding.ItemMedicationVisitPatientBinding;
import com.module.data.databinding.ItemPatientConsultationVisitBinding;
import com.module.data.databinding.ItemVisitPatientBinding;
import com.module.data.databinding.ItemVisitPatientReportInterpretationBinding;
import com.module.data.databinding.ItemVisitProviderBinding;
import com.module.data.databinding.ItemVisitProviderConsultationBinding;
import com.module.data.databinding.ItemVisitProviderReportInterpretationBinding;
import com.module.data.databinding.ItemVisitProviderSimpleBinding;
import com.module.data.model.visit.ItemComplexVisit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import countdown.CountdownListener;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public abstract class CommonVisitListFragment extends CommonDataListFragment<ItemComplexVisit> {

    /**
     * One listener instance is shared by the countdowns of all visible visits.
     */
    public final CountdownListener countdownListener = new CountdownListener() {
        @Override
        public void onFinish() {
            // Refreshing is turned off before the page load, the same sequence onEventMainThread
            // uses for event 3001.
            setRefreshing(false);
            loadNextPage();
        }

        @Override
        public void onError(String error) {
            Log.e("CommonVisitListFragment", "onThrowable: pay count timer is error :" + error);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called at the end of every onBindHolder, after all click listeners are set, so an override
     * can replace any of them.
     */
    public void onViewHolderCreated(RecyclerHolder holder) {

    }

    public void onCancelClick(ItemComplexVisit article) {

    }

    /**
     * By default, a detail button behaves the same as tapping the row.
     */
    public void onVisitDetailClick(ItemComplexVisit article) {
        onVisitClick(article);
    }

    public void onVisitAction(ItemComplexVisit article) {

    }

    public abstract void onVisitClick(ItemComplexVisit article);

    @Override
    public void updateEmptyBackground() {
        // Uses the content background while the adapter has any item and white when it is empty;
        // refreshPage calls this.
        binding.contentLayout.setBackgroundColor(adapter.getItemCount() > 0 ? context.getColor(R.color.common_content_fragment_bg) : context.getColor(R.color.std_white));
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.visit_empty);
    }

    /**
     * Default null is written into visits of types 9, 3, 5 and 6 on every bind.
     */
    public String getLoginProviderId() {
        return null;
    }

    @Override
    public HolderBinder getItemListener() {
        return new HolderBinder() {
            @Override
            public void onBindHolder(RecyclerHolder holder) {
                // visit stays null when the list type matches no branch, such as 0 or 2, and then
                // the row click calls onVisitClick with null.
                ItemComplexVisit visit = null;
                if (1 == getListType()) {
                    // In type 1, medication rows get only the row click. Every other view type is
                    // cast to ItemVisitPatientBinding and gets cancel and detail buttons.
                    if (holder.getItemViewType() == R.layout.item_medication_visit_patient) {
                        ItemMedicationVisitPatientBinding patient = (ItemMedicationVisitPatientBinding) holder.getBinding();
                        visit = patient.getVisit();
                    } else {
                        ItemVisitPatientBinding patient = (ItemVisitPatientBinding) holder.getBinding();
                        visit = patient.getComplexVisit();
                        // Lambdas need an effectively final copy because visit is reassigned.
                        ItemComplexVisit finalVisit = visit;
                        patient.cancelView.setOnClickListener(v -> onPatientCancel(finalVisit, v));
                        patient.detailView.setOnClickListener(v -> onPatientDetail(finalVisit, v));
                    }
                } else if (9 == getListType()) {
                    ItemPatientConsultationVisitBinding consultationVisitBinding = (ItemPatientConsultationVisitBinding) holder.getBinding();
                    visit = consultationVisitBinding.getVisit();
                    // The login provider id is written on each bind, so the visit carries it for
                    // the bound row.
                    visit.setLoginProviderId(getLoginProviderId());
                    ItemComplexVisit finalVisit1 = visit;
                    consultationVisitBinding.cancelView.setOnClickListener(v -> onConsultationCancel(finalVisit1, v));
                    consultationVisitBinding.detailView.setOnClickListener(v -> onConsultationDetail(finalVisit1, v));
                } else if (3 == getListType()) {
                    ItemVisitProviderBinding provider = (ItemVisitProviderBinding) holder.getBinding();
                    visit = provider.getVisit();
                    visit.setLoginProviderId(getLoginProviderId());
                    ItemComplexVisit finalVisit2 = visit;
                    provider.cancelView.setOnClickListener(v -> onProviderCancel(finalVisit2, v));
                    provider.detailView.setOnClickListener(v -> onProviderDetail(finalVisit2, v));
                    provider.actionView.setOnClickListener(v -> onProviderAction(finalVisit2, v));
                } else if (5 == getListType()) {
                    // Type 5 rows get no button listeners, only the row click below.
                    ItemVisitProviderConsultationBinding consultationVisitBinding = (ItemVisitProviderConsultationBinding) holder.getBinding();
                    visit = consultationVisitBinding.getVisit();
                    visit.setLoginProviderId(getLoginProviderId());
                } else if (7 == getListType()) {
                    // Types 7 and 8 likewise get only the row click.
                    ItemVisitPatientReportInterpretationBinding provider = (ItemVisitPatientReportInterpretationBinding) holder.getBinding();
                    visit = provider.getItem();
                } else if (8 == getListType()) {
                    ItemVisitProviderReportInterpretationBinding provider = (ItemVisitProviderReportInterpretationBinding) holder.getBinding();
                    visit = provider.getVisit();
                } else if (6 == getListType()) {
                    ItemVisitProviderSimpleBinding provider = (ItemVisitProviderSimpleBinding) holder.getBinding();
                    visit = provider.getVisit();
                    visit.setLoginProviderId(getLoginProviderId());
                    ItemComplexVisit finalVisit3 = visit;
                    provider.actionView.setOnClickListener(v -> onSimpleAction(finalVisit3, v));
                    provider.cancelView.setOnClickListener(v -> onSimpleCancel(finalVisit3, v));
                    provider.patientDetailView.setOnClickListener(v -> onSimpleDetail(finalVisit3, v));
                }
                // Reached for every list type, so every row gets a whole-row click listener.
                ItemComplexVisit finalVisit = visit;
                holder.itemView.setOnClickListener(v -> onItemClick(finalVisit, v));
                onViewHolderCreated(holder);
            }

            // These handlers map the buttons onto the overridable callbacks: cancel buttons to
            // onCancelClick, detail buttons to onVisitDetailClick, action buttons to onVisitAction
            // and the row to onVisitClick. The View argument is not used.
            public final void onPatientCancel(ItemComplexVisit visit, View v) {
                onCancelClick(visit);
            }

            public final void onPatientDetail(ItemComplexVisit visit, View v) {
                onVisitDetailClick(visit);
            }

            public final void onItemClick(ItemComplexVisit visit, View v) {
                onVisitClick(visit);
            }

            public final void onConsultationCancel(ItemComplexVisit visit, View v) {
                onCancelClick(visit);
            }

            public final void onConsultationDetail(ItemComplexVisit visit, View v) {
                onVisitDetailClick(visit);
            }

            public final void onProviderCancel(ItemComplexVisit visit, View v) {
                onCancelClick(visit);
            }

            public final void onProviderDetail(ItemComplexVisit visit, View v) {
                onVisitDetailClick(visit);
            }

            public final void onProviderAction(ItemComplexVisit visit, View v) {
                onVisitAction(visit);
            }

            public final void onSimpleAction(ItemComplexVisit visit, View v) {
                onVisitAction(visit);
            }

            public final void onSimpleCancel(ItemComplexVisit visit, View v) {
                onCancelClick(visit);
            }

            public final void onSimpleDetail(ItemComplexVisit visit, View v) {
                onVisitDetailClick(visit);
            }

            @Override
            public void onViewAttached(RecyclerHolder holder) {
                if (1 == getListType()) {
                    // Only rows using item_visit_patient start a countdown in type 1; medication
                    // rows are skipped, which matches the check in onViewDetached.
                    if (holder.getItemViewType() == R.layout.item_visit_patient) {
                        ItemVisitPatientBinding patient = (ItemVisitPatientBinding) holder.getBinding();
                        ItemComplexVisit patientVisit = patient.getComplexVisit();
                        patientVisit.startCountdown(countdownListener);
                    }
                } else if (7 == getListType()) {
                    ItemVisitPatientReportInterpretationBinding provider = (ItemVisitPatientReportInterpretationBinding) holder.getBinding();
                    ItemComplexVisit patientVisit = provider.getItem();
                    patientVisit.startCountdown(countdownListener);
                } else if (9 == getListType()) {
                    ItemPatientConsultationVisitBinding finalHolder = (ItemPatientConsultationVisitBinding) holder.getBinding();
                    ItemComplexVisit visit = finalHolder.getVisit();
                    visit.startCountdown(countdownListener);
                }
            }

            @Override
            public void onViewDetached(RecyclerHolder holder) {
                if (1 == getListType()) {
                    // Mirrors onViewAttached type by type, so each countdown started on attach is
                    // stopped when its row leaves the window.
                    if (holder.getItemViewType() == R.layout.item_visit_patient) {
                        ItemVisitPatientBinding patient = (ItemVisitPatientBinding) holder.getBinding();
                        ItemComplexVisit patientVisit = patient.getComplexVisit();
                        patientVisit.stopCountdown();
                    }
                } else if (7 == getListType()) {
                    ItemVisitPatientReportInterpretationBinding provider = (ItemVisitPatientReportInterpretationBinding) holder.getBinding();
                    ItemComplexVisit patientVisit = provider.getItem();
                    patientVisit.stopCountdown();
                } else if (9 == getListType()) {
                    ItemPatientConsultationVisitBinding finalHolder = (ItemPatientConsultationVisitBinding) holder.getBinding();
                    ItemComplexVisit visit = finalHolder.getVisit();
                    visit.stopCountdown();
                }
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // Message code 3001 is handled like a finished countdown; any other what value is ignored.
        if (event.what == 3001) {
            setRefreshing(false);
            loadNextPage();
        }
    }

    @Override
    public void reloadData() {
        // Only forwards to the base implementation, which asks the page to reload.
        super.reloadData();
    }
}
