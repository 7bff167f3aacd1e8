/*
 * Lists the provider's media-visit schedules by date, with nested plan rows that can be opened for
 * editing or cancelled after a confirmation dialog. State lives in a VisitScheduleViewModel scoped
 * to this fragment: onCreate starts loadAll, and three inputs end the list's load state. Those
 * inputs are the submit result, each provider emission, and a fragment result keyed
 * "requestRefreshMediaVisitSchedule". A custom ListComponent inflates the layout, binds the view
 * model to it, and opens a bottom single-choice dialog of slot lengths when the title is tapped. A
 * confirmed choice goes to updateSlotLength, and plan rows read three services from the view model
 * when they are bound.
 */
package com.aldenex.medical.provider.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemScheduleBinding;
import com.module.data.databinding.ItemScheduleDateBinding;
import com.module.data.model.schedule.ItemSchedule;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.data.model.schedule.ItemScheduleSlotLength;
import com.module.entities.provider.Provider;
import com.module.entities.provider.schedule.ScheduleEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMediaVisitScheduleBinding;

import app.ui.DialogPosition;

import colorbinding.HolderBinder;

import session.UserSession;

import app.visit.VisitRepository;

import java.util.List;

public class MediaVisitScheduleFragment extends NavListFragment<ItemSchedule> {
	/**
	 * Null until the ListComponent inflates the layout; getRecyclerView depends on it being set.
	 */
	public FragmentMediaVisitScheduleBinding binding;
	public VisitScheduleViewModel viewModel;
	public String providerId;
	/**
	 * Created on first call to getListComponent and reused afterwards.
	 */
	public ListComponent listComponent;
	
	/**
	 * Runs only from the confirmation dialog's positive button and passes the plan's XID to the
	 * view model.
	 */
	private void cancelPlan(ItemSchedulePlan item, View v) {
		viewModel.cancelSchedule(context, item.getXID());
	}
	
	private void confirmCancelPlan(ItemSchedulePlan item, View v) {
		// Only the positive button acts; closing the dialog any other way leaves the plan as it
		// is.
		new StdDialogBuilder(context).setTitle(R.string.warning)
		                                 .setContentText(getString(R.string.provider_cancel_schedule))
		                                 .setOnPositiveClickListener(vx -> cancelPlan(item, vx))
		                                 .show();
	}
	
	/**
	 * Editing and tapping a row both lead to openScheduleSetting with the same plan.
	 */
	private void editPlan(ItemSchedulePlan item, View v) {
		openScheduleSetting(item);
	}
	
	private void bindPlanItem(RecyclerHolder holder) {
		ItemScheduleBinding mBinding = (ItemScheduleBinding) holder.getBinding();
		// Each listener set below captures this plan, so a click acts on the plan bound most
		// recently to this row.
		ItemSchedulePlan schedulePlan = mBinding.getSchedulePlan();
		// The services are read from the view model at bind time. If they change, the rows must be
		// bound again.
		mBinding.setVideoService(viewModel.getService500500001());
		mBinding.setAudioService(viewModel.getService500500002());
		mBinding.setTcmService(viewModel.getService500500006());
		
		mBinding.planClickView.setOnClickListener(v -> onPlanClick(schedulePlan, v));
		mBinding.cancelView.setOnClickListener(v -> confirmCancelPlan(schedulePlan, v));
		mBinding.editView.setOnClickListener(v -> editPlan(schedulePlan, v));
	}
	
	/**
	 * Like the quick-visit list, this builds a new nested adapter on every bind, filled from the
	 * row's ScheduleEntity.
	 */
	private void bindDateItem(RecyclerHolder holder) {
		ItemScheduleDateBinding mItemBinding = (ItemScheduleDateBinding) holder.getBinding();
		ScheduleEntity mItem = mItemBinding.getSchedule();
		
		RecyclerView mRecyclerView = mItemBinding.recyclerSchedule;
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		
		RecyclerAdapter mAdapter = new RecyclerAdapter<ItemSchedulePlan>();
		mAdapter.setVariableId(1);
		mAdapter.setItemList(mItem.getSchedulePlanList());
		mRecyclerView.setAdapter(mAdapter);
		
		mAdapter.setHolderListener(this::bindPlanItem);
	}
	
	@Override
	public HolderBinder getPresenter() {
		return this::bindDateItem;
	}
	
	private void onSubmitResult(Boolean result) {
		// A null value means nothing is pending. The setValue(null) below sends null back to this
		// observer, and this return stops that from looping.
		if (result == null) {
			return;
		}
		
		// Only TRUE ends the load state; FALSE is cleared without any other action.
		if (Boolean.TRUE.equals(result)) {
			finishLoadMore();
		}
		
		// Clear the result so it is handled only once
		viewModel.getSubmitResult().setValue(null);
	}
	
	private void onProviderChanged(Provider provider) {
		// The provider value itself is not read; every emission, including null, just ends the
		// list's load state.
		finishLoadMore();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Read once per creation, so the fragment does not pick up a later change of provider in
		// the session.
		providerId = UserSession.getInstance().getProviderXid();
		// Scoping the view model to this fragment keeps it, and its loaded data, across
		// configuration changes.
		viewModel = new ViewModelProvider(this).get(VisitScheduleViewModel.class);
		viewModel.loadAll(providerId);
		
		viewModel.getSubmitResult().observe(this, this::onSubmitResult);
		viewModel.getProviderLiveData().observe(this, this::onProviderChanged);
		// The listener is registered only when a parent exists. The result must be set on the
		// parent's parent manager under the same key to reach it.
		if (getParentFragment() != null) {
			getParentFragment().getParentFragmentManager().setFragmentResultListener("requestRefreshMediaVisitSchedule", this, this::onFragmentResult);
		}
	}
	
	@Override
	public boolean isLoadMoreEnabled() {
		return true;
	}
	
	private void onFragmentResult(String key, Bundle result) {
		finishLoadMore();
	}
	
	@Override
	public void onPageChanged(int countPage) {
		super.onPageChanged(countPage);
		// Passes a null filter where the quick-visit screen passes "2"; countPage is not sent in
		// the request.
		VisitRepository.getInstance().getSchedules(providerId,
		                                                     null,
		                                                     new ListCallback());
	}
	
	@Override
	public ListComponent getListComponent() {
		if (listComponent == null) {
			listComponent = new ListComponent(this, this) {
				@Override
				public void inflateListLayout(LayoutInflater inflater, SmartRefreshLayout parent) {
					// The true flag attaches the layout to the refresh layout. The binding field
					// is assigned here, before getRecyclerView can use it.
					MediaVisitScheduleFragment.this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_visit_schedule, parent, true);
					MediaVisitScheduleFragment.this.binding.setViewModel(viewModel);
					MediaVisitScheduleFragment.this.binding.titleText.setOnClickListener(this::onSlotLengthClick);
					// Using the view's lifecycle owner makes LiveData-driven bindings stop
					// updating when the view is destroyed.
					MediaVisitScheduleFragment.this.binding.setLifecycleOwner(MediaVisitScheduleFragment.this.getViewLifecycleOwner());
				}
				
				public final void onSlotLengthClick(View v) {
					openSlotLengthDialog();
				}
				
				@Override
				public RecyclerView getRecyclerView() {
					return MediaVisitScheduleFragment.this.binding.rvSchedule;
				}
			};
		}
		
		return listComponent;
	}
	
	public static MediaVisitScheduleFragment newInstance() {
		return new MediaVisitScheduleFragment();
	}
	
	private void openScheduleSetting(ItemSchedulePlan schedulePlan) {
		ScheduleSettingFragment.start(getNavController(), schedulePlan);
	}
	
	public final boolean onSlotLengthSelected(AppCompatDialog dialog, StdDialogConfig config, ItemScheduleSlotLength item) {
		// A null or unselected item returns false and leaves the dialog open. Otherwise this
		// method dismisses the dialog itself before sending the choice with providerId.
		if (item == null || !item.isSelected()) {
			return false;
		}
		
		dialog.dismiss();
		viewModel.updateSlotLength(context, providerId, item);
		return true;
	}
	
	public final void openSlotLengthDialog() {
		new StdDialogBuilder(context, DialogPosition.BOTTOM).setTitle(R.string.please_select)
				                             .setSingleChoice(true)
				                             .setItems((List) viewModel.getAvailableSlots().getValue())
				                             .setPositiveClickInterceptor((dialog, config, item) -> onSlotLengthSelected(dialog, config, (ItemScheduleSlotLength) item))
				                             .show();
	}
	
	public final void onPlanClick(ItemSchedulePlan plan, View view) {
		openScheduleSetting(plan);
	}
}
