/*
 * Binds visit rows of a paged list whose layout depends on getType(), and routes each row's
 * clickable views to a few overridable hooks. onBindHolder reads the ItemComplexVisit from the
 * row's binding and attaches click listeners that lead to onPrimaryClick, onSecondaryClick,
 * onActionClick or onItemClick, then hands the holder to onItemBound. For types 1, 7 and 9,
 * onViewAttached starts the visit's countdown with the shared payCountListener and onViewDetached
 * stops it, so only rows on screen tick. Subclasses must implement onItemClick and can supply
 * getLoginProviderId, which types 3, 5, 6 and 9 copy into each bound visit.
 */
package com.module.common.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.report.UserUploadReportDetailFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.data.databinding.ItemMedicationVisitPatientBinding;
import com.module.data.databinding.ItemPatientConsultationVisitBinding;
import com.module.data.databinding.ItemVisitPatientBinding;
import com.module.data.databinding.ItemVisitPatientReportInterpretationBinding;
import com.module.data.databinding.ItemVisitProviderBinding;
import com.module.data.databinding.ItemVisitProviderConsultationBinding;
import com.module.data.databinding.ItemVisitProviderReportInterpretationBinding;
import com.module.data.databinding.ItemVisitProviderSimpleBinding;
import com.module.data.model.visit.ItemComplexVisit;

import colorbinding.HolderBinder;
import countdown.CountdownListener;

public abstract class NavCommonVisitListFragment extends NavListFragment<ItemComplexVisit> {

    /**
     * One listener instance is shared by every countdown started in onViewAttached; when any of
     * them finishes it calls finishLoadMore(), and an error is only logged.
     */
    public final CountdownListener payCountListener = new CountdownListener() {
        @Override
        public void onFinish() {
            finishLoadMore();
        }

        @Override
        public void onError(String throwable) {
            Log.e("NavCommonVisitListFragment","onThrowable: pay count timer is error :" + throwable);
        }
    };

    /**
     * Default no-op; reached from the thirdLabel of type 3, tvItemInDepartment of type 9,
     * patientDetailView of type 6 and fifthLabel of type 1.
     */
    public void onPrimaryClick(ItemComplexVisit visit) {
        // do nothing by instance;
    }

    /**
     * Default no-op; reached from secondLabel in type 3 and titleView in type 6.
     */
    public void onSecondaryClick(ItemComplexVisit visit) {
        // do nothing by instance;
    }
    /**
     * Reached from type 3's icon, type 9's tvLabel, type 6's labelView and type 1's thirdLabel;
     * unless overridden, it behaves like a tap on the whole row.
     */
    public void onActionClick(ItemComplexVisit visit) {
        onItemClick(visit);
    }
    /**
     * A new binder is created on each call, and its callbacks read getType() every time. Each
     * branch casts the binding to the class for that type, so the adapter's layouts must match
     * getType() while rows are shown.
     */
    @Override
    public HolderBinder getPresenter() {
        return new HolderBinder() {

            // Report type id "2" opens the structured physical report and "1" the user-uploaded
            // report; any other id, including null, does nothing.
            private void openReport(ItemComplexVisit visit, View view) {
                if (TextUtils.equals(visit.getReportTypeId(), "2")) {
                    StructuredPhysicalReportDetailFragment.navigateToVisitDetail(getNavController(), visit);
                } else if (TextUtils.equals(visit.getReportTypeId(), "1")) {
                    UserUploadReportDetailFragment.navigateFromVisit(getNavController(), visit);
                }
            }

            // Listeners are set on every bind, not once per holder. A recycled holder shows a
            // different visit, and each lambda captures the visit bound at that moment.
            @Override
            public void onBindHolder(RecyclerHolder holder) {
                ItemComplexVisit item = null;
                // In type 1 the medication layout gets only the root click; any other layout is
                // cast to ItemVisitPatientBinding.
                if (1 == getType()) {
                    if (holder.getItemViewType() == R.layout.item_medication_visit_patient) {
                        item = ((ItemMedicationVisitPatientBinding) holder.getBinding()).getVisit();
                    } else {
                        final ItemVisitPatientBinding binding = (ItemVisitPatientBinding) holder.getBinding();
                        final ItemComplexVisit visit = binding.getComplexVisit();
                        item = visit;
                        binding.fifthLabel.setOnClickListener(v -> onDetailClick(visit, v));
                        binding.thirdLabel.setOnClickListener(v -> onActionItemClick(visit, v));
                    }
                } else if (9 == getType()) {
                    final ItemPatientConsultationVisitBinding binding = (ItemPatientConsultationVisitBinding) holder.getBinding();
                    final ItemComplexVisit visit = binding.getVisit();
                    // The id is written into the model at bind time; with the default
                    // getLoginProviderId() this stores null.
                    visit.setLoginProviderId(getLoginProviderId());
                    item = visit;
                    binding.tvItemInDepartment.setOnClickListener(v -> onDetailTextClick(visit, v));
                    binding.tvLabel.setOnClickListener(v -> onButtonActionClick(visit, v));
                } else if (3 == getType()) {
                    final ItemVisitProviderBinding binding = (ItemVisitProviderBinding) holder.getBinding();
                    final ItemVisitProviderBinding bind = binding;
                    final ItemComplexVisit visit = bind.getVisit();
                    item = visit;
                    visit.setLoginProviderId(getLoginProviderId());
                    binding.thirdLabel.setOnClickListener(v -> onReplyClick(visit, v));
                    bind.icon.setOnClickListener(v -> onFollowUpClick(visit, v));
                    bind.secondLabel.setOnClickListener(v -> onRecordClick(visit, v));
                } else if (5 == getType()) {
                    final ItemVisitProviderConsultationBinding binding = (ItemVisitProviderConsultationBinding) holder.getBinding();
                    final ItemVisitProviderConsultationBinding bind = binding;
                    final ItemComplexVisit visit = bind.getVisit();
                    item = visit;
                    visit.setLoginProviderId(getLoginProviderId());
                } else if (7 == getType()) {
                    final ItemVisitPatientReportInterpretationBinding binding = (ItemVisitPatientReportInterpretationBinding) holder.getBinding();
                    final ItemVisitPatientReportInterpretationBinding bind = binding;
                    final ItemComplexVisit visit = bind.getItem();
                    item = visit;
                } else if (8 == getType()) {
                    final ItemVisitProviderReportInterpretationBinding binding = (ItemVisitProviderReportInterpretationBinding) holder.getBinding();
                    final ItemVisitProviderReportInterpretationBinding bind = binding;
                    final ItemComplexVisit visit = bind.getVisit();
                    item = visit;
                    binding.reportView.setOnClickListener(v -> openReport(visit, v));
                } else if (6 == getType()) {
                    final ItemVisitProviderSimpleBinding binding = (ItemVisitProviderSimpleBinding) holder.getBinding();
                    final ItemVisitProviderSimpleBinding bind = binding;
                    final ItemComplexVisit visit = bind.getVisit();
                    item = visit;
                    visit.setLoginProviderId(getLoginProviderId());
                    binding.titleView.setOnClickListener(v -> onRecordTextClick(visit, v));
                    bind.patientDetailView.setOnClickListener(v -> onDetailButtonClick(visit, v));
                    bind.labelView.setOnClickListener(v -> onTextActionClick(visit, v));
                }
                // If getType() matched no branch, item is still null here and a root tap passes
                // null to onItemClick. The extra final copy is needed because the lambda can only
                // capture an effectively final variable.
                final ItemComplexVisit visit = item;
                holder.itemView.setOnClickListener(v -> onRootClick(visit, v));
                // Runs last, so a subclass override can replace any listener set above.
                NavCommonVisitListFragment.this.onItemBound(holder);
            }

            private void onRecordClick(ItemComplexVisit visit, View v) {
                onSecondaryClick(visit);
            }

            private void onFollowUpClick(ItemComplexVisit visit, View v) {
                onActionClick(visit);
            }

            private void onReplyClick(ItemComplexVisit visit, View v) {
                onPrimaryClick(visit);
            }

            private void onButtonActionClick(ItemComplexVisit visit, View v) {
                onActionClick(visit);
            }

            private void onDetailTextClick(ItemComplexVisit visit, View v) {
                onPrimaryClick(visit);
            }

            private void onRootClick(ItemComplexVisit visit, View v) {
                onItemClick(visit);
            }

            private void onTextActionClick(ItemComplexVisit visit, View v) {
                onActionClick(visit);
            }

            private void onActionItemClick(ItemComplexVisit visit, View v) {
                onActionClick(visit);
            }

            private void onRecordTextClick(ItemComplexVisit visit, View v) {
                onSecondaryClick(visit);
            }

            private void onDetailButtonClick(ItemComplexVisit visit, View v) {
                onPrimaryClick(visit);
            }

            private void onDetailClick(ItemComplexVisit visit, View v) {
                onPrimaryClick(visit);
            }

            // Stops only the countdowns that onViewAttached starts; other types and the type 1
            // medication layout are left alone, matching the attach checks.
            @Override
            public void onViewDetached(RecyclerHolder holder) {
                if (1 == getType()) {
                    if (holder.getItemViewType() == R.layout.item_visit_patient) {
                        final ItemVisitPatientBinding binding = (ItemVisitPatientBinding) holder.getBinding();
                        ItemComplexVisit visit = binding.getComplexVisit();
                        visit.stopCountdown();
                    }
                } else if (7 == getType()) {
                    final ItemVisitPatientReportInterpretationBinding binding = (ItemVisitPatientReportInterpretationBinding) holder.getBinding();
                    final ItemVisitPatientReportInterpretationBinding bind = binding;
                    final ItemComplexVisit visit = bind.getItem();
                    visit.stopCountdown();
                } else if (9 == getType()) {
                    final ItemPatientConsultationVisitBinding binding = (ItemPatientConsultationVisitBinding) holder.getBinding();
                    ItemComplexVisit visit = binding.getVisit();
                    visit.stopCountdown();
                }
            }

            // Starts the visit's countdown each time its row comes on screen. The same
            // item_visit_patient check as in onViewDetached keeps type 1 medication rows out.
            @Override
            public void onViewAttached(RecyclerHolder holder) {
                if (1 == getType()) {
                    if (holder.getItemViewType() == R.layout.item_visit_patient) {
                        final ItemVisitPatientBinding binding = (ItemVisitPatientBinding) holder.getBinding();
                        ItemComplexVisit visit = binding.getComplexVisit();
                        visit.startCountdown(payCountListener);
                    }
                } else if (7 == getType()) {
                    final ItemVisitPatientReportInterpretationBinding binding = (ItemVisitPatientReportInterpretationBinding) holder.getBinding();
                    final ItemVisitPatientReportInterpretationBinding bind = binding;
                    final ItemComplexVisit visit = bind.getItem();
                    visit.startCountdown(payCountListener);
                } else if (9 == getType()) {
                    final ItemPatientConsultationVisitBinding binding = (ItemPatientConsultationVisitBinding) holder.getBinding();
                    ItemComplexVisit visit = binding.getVisit();
                    visit.startCountdown(payCountListener);
                }
            }
        };
    }

    public void onItemBound(RecyclerHolder holder) {
        // do nothing by default
    }

    /**
     * Called for a tap on a row's root view and, by default, for every action view routed through
     * onActionClick.
     */
    public abstract void onItemClick(ItemComplexVisit item);

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.visit_empty);
    }

    /**
     * Default null; types 3, 5, 6 and 9 store this value on each bound visit, so a subclass
     * overrides it to supply the id those rows receive.
     */
    public String getLoginProviderId() {
        return null;
    }
}
