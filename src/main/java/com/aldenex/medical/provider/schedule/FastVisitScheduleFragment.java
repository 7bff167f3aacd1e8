/*
 * Shows the provider's quick-visit schedule as a paged list of dates, where each date row holds a
 * nested list of plan rows. Every nested row is bound to the same provider service, held in
 * serviceLiveData. On create, the fragment sets up the title bar from the "showTitleLayout"
 * argument and requests the provider with its services. The callback stores that provider in the
 * session and picks one service by code, or reads the service from the session's cached provider
 * instead. Each page change asks VisitRepository for schedules with the filter "2" and hands them
 * to the list through NavListFragment.ListCallback.
 */
package com.aldenex.medical.provider.schedule;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PatientApi;

import app.bundle.ArgumentsBuilder;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemFastVisitScheduleBinding;
import com.module.data.databinding.ItemScheduleDateBinding;
import com.module.data.model.schedule.ItemSchedule;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderService;
import com.module.entities.provider.schedule.ScheduleEntity;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import session.UserSession;

import app.visit.VisitRepository;

public class FastVisitScheduleFragment extends NavTitleListFragment<ItemSchedule> {
	/**
	 * Holds the one service that every nested row shows. Only loadProvider's callback sets it, and
	 * rows read it when they are bound, so a row bound before it is set gets null.
	 */
	public final MutableLiveData<ProviderService> serviceLiveData = new MutableLiveData<>();
	
	/**
	 * The cast means the nested adapter must produce ItemFastVisitScheduleBinding rows, or binding
	 * throws ClassCastException.
	 */
	private void bindServiceItem(RecyclerHolder holder) {
		ItemFastVisitScheduleBinding mBinding = (ItemFastVisitScheduleBinding) holder.getBinding();
		mBinding.setProviderService(serviceLiveData.getValue());
	}
	
	/**
	 * Each time an outer row is bound, it gets a fresh layout manager and adapter, filled from the
	 * ScheduleEntity already set on that row's binding. Its nested rows are sent to
	 * bindServiceItem.
	 */
	private void bindScheduleDateItem(RecyclerHolder holder) {
		ItemScheduleDateBinding mBinding = (ItemScheduleDateBinding) holder.getBinding();
		ScheduleEntity mItem = mBinding.getSchedule();
		
		RecyclerView mRecyclerView = mBinding.recyclerSchedule;
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		
		RecyclerAdapter mAdapter = new RecyclerAdapter<>();
		mAdapter.setVariableId(2);
		mAdapter.setItemList(mItem.getSchedulePlanList());
		mRecyclerView.setAdapter(mAdapter);
		
		mAdapter.setHolderListener(this::bindServiceItem);
	}
	
	@Override
	public HolderBinder getPresenter() {
		// The base list uses this binder for outer date rows, which are then bound by
		// bindScheduleDateItem.
		return this::bindScheduleDateItem;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing arguments and a missing key both give false, so the title bar shows only when
		// the "showTitleLayout" argument is true, as navigateTo sets it.
		boolean shouldShowTitle = getArguments() != null && getArguments().getBoolean("showTitleLayout");
		getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
				                      .setShowTitleLayout(shouldShowTitle)
				                      .setTitleText(getString(R.string.quick_visit_schedule))
				                      .setShowLeftText(true)
				                      .setLeftText(getString(R.string.schedule_special_date))
				                      .build()
		);
		
		// Runs once per fragment creation; the loading indicator stays up until the callback's
		// onStart hides it.
		loadProvider();
	}
	
	@Override
	public boolean isLoadMoreEnabled() {
		return true;
	}
	
	public final void loadProvider() {
		showLoading();
		PatientApi.getInstance().getProviderWithService(UserSession.getInstance().getProviderXid(),
		                                           new SuccessOnlyCallback() {
			                                           // Carries the provider from onSuccess to onStart; it
			                                           // stays null if onSuccess never runs.
			                                           public Provider provider = null;
			                                           
			                                           @Override
			                                           public void onSuccess(HttpResult result) {
				                                           provider = (Provider) result.getData();
			                                           }
			                                           
			                                           @Override
			                                           public void onStart() {
				                                           hideLoading();
				                                           // Fall back to the cached provider when the request returned nothing
				                                           if (provider != null) {
					                                           UserSession.getInstance().bindProvider(provider);
					                                           // Binding the provider to the session means a later
					                                           // getProvider call returns it. The service is chosen
					                                           // by the fixed code "500500003".
					                                           serviceLiveData.setValue(provider.getService("500500003"));
				                                           } else {
					                                           // If the session has no provider either,
					                                           // serviceLiveData keeps whatever value it had
					                                           // before.
					                                           Provider temp = UserSession.getInstance().getProvider();
					                                           if (temp != null) {
						                                           serviceLiveData.setValue(temp.getService("500500003"));
					                                           }
				                                           }
				                                           
				                                           // Ends the list's load state whichever branch ran
				                                           // above.
				                                           finishLoadMore();
			                                           }
		                                           }
		);
	}
	
	@Override
	public void onPageChanged(int countPage) {
		// countPage goes only to super; the request has no page argument, so every page change
		// repeats the same provider-and-filter request.
		super.onPageChanged(countPage);
		VisitRepository.getInstance().getSchedules(UserSession.getInstance().getProviderXid(),
		                                                     "2",
		                                                     new NavListFragment.ListCallback());
	}
	
	@Override
	public void onLeftTextClick(View v) {
		// The left title text, labelled as the special-date screen, opens an empty-data screen
		// with that same title.
		EmptyDataFragment.startEmptyData(context, getString(R.string.schedule_special_date));
	}
	
	public static void navigateTo(NavController navController) {
		NavFragment.navigateToUri(navController,
		                            Uri.parse("nav://schedule/provider")
		                                    .buildUpon()
		                                    .appendPath("fastVisit")
		                                    .build(),
		                            new ArgumentsBuilder().putBoolean("showTitleLayout",
		                                                              true)
		                                    .getArgs()
		);
	}
	
	public static FastVisitScheduleFragment newInstance() {
		FastVisitScheduleFragment fragment = new FastVisitScheduleFragment();
		// Sets false explicitly, which shows the same hidden title bar as leaving the argument
		// out.
		fragment.setArguments(new ArgumentsBuilder().putBoolean("showTitleLayout",
		                                                        false)
		                              .getArgs());
		return fragment;
	}
}
