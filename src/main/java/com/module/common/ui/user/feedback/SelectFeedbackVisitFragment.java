/*
 * Lists the pending visits a feedback can be attached to, page by page, and returns the tapped one
 * to the screen that opened it. The view model comes from the previous back stack entry, so the
 * selection is written into that caller's scope, and this screen then pops itself. The id passed
 * in as an argument marks which row shows as selected.
 */
package com.module.common.ui.user.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemVisitPatientFeedbackBinding;
import com.module.data.model.patient.feedback.ItemFeedbackVisit;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import app.feedback.FeedbackRepository;

public class SelectFeedbackVisitFragment extends NavTitleListFragment<ItemFeedbackVisit> {

    private SelectFeedbackVisitViewModel viewModel;
    private String selectedId;

    public static void navigateToVisitSelect(String selectedId, NavController controller, Bundle organizationBundle) {
        // The selected id may be null, meaning no row starts selected unless a visit id is also
        // null.
        Bundle bundle = new ArgumentsBuilder()
                .setOrganizationBundle(organizationBundle)
                .putString("extra_select_id", selectedId)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.action_createFeedbackFragment_to_selectFeedbackVisitFragment, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.me_feedback_title));
        // Scoping to the previous entry lets the opening screen read the choice after this one is
        // popped. With no previous entry the view model stays null and taps only navigate back.
        NavBackStackEntry backStackEntry = getNavController().getPreviousBackStackEntry();
        if (backStackEntry != null) {
            viewModel = new ViewModelProvider(backStackEntry).get(SelectFeedbackVisitViewModel.class);
        }
        if (getArguments() != null) {
            selectedId = getArguments().getString("extra_select_id");
        }
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The list's page index is shifted by one for the request: page 0 asks the repository for
        // page 1 with the configured page size.
        FeedbackRepository.getInstance().getPendingFeedbackVisits(page + 1, getPageSize(), new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public HolderBinder getPresenter() {
        return new HolderBinder() {
            @Override
            public void onBindHolder(RecyclerHolder holder) {
                ItemVisitPatientFeedbackBinding binding = (ItemVisitPatientFeedbackBinding) holder.getBinding();
                // Every row but the last is flagged checked. With 5 items, positions 0–3 get true
                // and position 4 gets false.
                binding.setChecked(holder.getBindingAdapterPosition() != getListComponent().getAdapter().getItemCount() - 1);
                binding.setShowSelect(true);
                if (binding.getItem() != null) {
                    // Selection is recomputed on each bind by comparing visit ids with the
                    // argument id; TextUtils.equals treats two nulls as equal.
                    binding.getItem().setSelected(TextUtils.equals(binding.getItem().getVisitXID(), selectedId));
                }
                holder.itemView.setOnClickListener(v -> onVisitSelected(binding, v));
            }

            private void onVisitSelected(ItemVisitPatientFeedbackBinding binding, View v) {
                if (viewModel != null) {
                    // The item is stored before popping, so the caller's observer gets the visit
                    // when it resumes.
                    viewModel.setSelectedVisit(binding.getItem());
                }
                popBackOrExit();
            }
        };
    }
}
