/*
 * Shows a paged list of one provider's past visits of a single type, with a date filter, a status
 * filter popup and a search entry in its header. onCreate reads visitTypeId and visitSimpleStyle
 * from the arguments, fills the shared ProviderVisitRequest and registers with EventBus. Each page
 * load copies the selected status, kept in VisitHistoryVM, and the date range into that request
 * and hands the result to HistorySortCallback, which sorts and appends it. Filter changes and the
 * listed EventBus codes call finishLoadMore, and item clicks open a screen chosen by visitTypeId
 * and the visit's own kind.
 */
package com.aldenex.medical.provider.visit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.databinding.ItemVisitProviderBinding;
import com.module.data.databinding.ItemVisitProviderSimpleBinding;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.base.TimeSelectIds;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutVisitHistoryHeaderBinding;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.visit.VisitRepository;

import app.bundle.ArgumentsBuilder;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import session.UserSession;

import navigation.VisitNavigator;

/**
 * <h3>Description</h3>
 * 就诊历史列表页面
 */
public class VisitHistoryListFragment extends NavTitleListFragment<ItemComplexVisit>
{
	public VisitHistoryVM viewModel;
	public LayoutVisitHistoryHeaderBinding binding;

	/**
	 * 是否为精简显示
	 */
	public boolean visitSimpleStyle;
	/**
	 * 列表类型id
	 */
	public String visitTypeId;
	/**
	 * 请求时间-起始
	 */
	public String startDate;
	/**
	 * 请求时间-结束
	 */
	public String endDate;
	/**
	 * 过滤器列表
	 */
	public final List<ItemFilter> filterList = new ArrayList<>();

	/**
	 * Can run before onCreate has read the arguments, for example from the header or the empty
	 * text, so it loads visitTypeId itself while the field is still empty. It returns true only
	 * for type "9", which switches titles, search hint and empty text to the consultation strings.
	 */
	public final boolean isConsultationStyle()
	{
		if (TextUtils.isEmpty(visitTypeId) && getArguments() != null)
			visitTypeId = getArguments().getString("visitTypeId");

		return TextUtils.equals(visitTypeId, "9");
	}

	/**
	 * One request object is reused for every page. onCreate sets the type and provider, and
	 * onPageChanged overwrites status and dates before each load, so other values stay from
	 * earlier loads.
	 */
	public final ProviderVisitRequest visitRequest = new ProviderVisitRequest();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Must exist before initStatusFilters runs, because that method stores the default filter
		// in it.
		viewModel = new ViewModelProvider(this).get(VisitHistoryVM.class);

		initStatusFilters();

		// 根据type初始化布局样式
		if (getArguments() != null)
		{
			visitTypeId = getArguments().getString("visitTypeId");
			visitSimpleStyle = getArguments().getBoolean("visitSimpleStyle");
		}

		//  设置标题
		getTitleConfig().setTitle(isConsultationStyle() ? context.getString(R.string.consultation_history) : context.getString(R.string.visit_history_title));

		// For fast_visit the request carries the type list "8" and "6" instead of a single id.
		// visitTypeId itself stays "fast_visit", so HistorySortCallback uses natural ordering for
		// these lists.
		if (TextUtils.equals("fast_visit", visitTypeId))
		{
			visitRequest.setFastVisit(true);
			visitRequest.setVisitTypeIdList(Arrays.asList("8", "6"));
		}
		else
			visitRequest.setVisitTypeId(visitTypeId);

		visitRequest.setProviderXID(UserSession.getInstance().getProviderXid());

		// Paired with unregister in onDestroy. EventBus needs the @Subscribe method below to
		// accept the registration.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 初始化状态过滤器
	 */
	private void initStatusFilters()
	{
		// Entry i of the string array gets statusId[i] as its XID, so the array must have no more
		// entries than the three ids.
		String[] statusText = context.getResources().getStringArray(R.array.visit_history_status_filter);
		int[] statusId = {0, 4, 3};

		for (int i = 0; i < statusText.length; i++)
		{
			ItemFilter filter = new ItemFilter();
			filter.setText(statusText[i]);
			filter.setXID(String.valueOf(statusId[i]));

			// Publishing the first filter to the view model means the first load already sends
			// status id 0.
			if (i == 0) //默认选中第一项
			{
				filter.setSelected(true);
				viewModel.getFilterLiveData().setValue(filter);
			}

			filterList.add(filter);
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Gives the header binding a lifecycle owner so its LiveData-bound views update.
		binding.setLifecycleOwner(getViewLifecycleOwner());

		initListeners();
	}

	@Override
	public void onPageChanged(int pageNum)
	{
		super.onPageChanged(pageNum);
		// When the filter's XID is empty, the status from the previous load stays in the request.
		if (viewModel.getFilterLiveData().getValue() != null)
		{
			ItemFilter filter = viewModel.getFilterLiveData().getValue();
			if (!TextUtils.isEmpty(filter.getXID()))
				visitRequest.setVisitStatusId(Integer.parseInt(filter.getXID()));
		}
		// Both dates stay null until the date filter reports a choice, so early loads send no date
		// range.
		visitRequest.setStartDate(startDate);
		visitRequest.setEndDate(endDate);

		VisitRepository.getInstance().getProviderVisitHistory(visitRequest, new HistorySortCallback(this));
	}

	@Override
	public boolean isAutoLoadMore()
	{
		return true;
	}

	@Override
	public int getType()
	{
		// Rereads the argument because this can be called before onCreate. bindHolder casts the
		// item binding on the same flag, so type 6 must pair with the simple binding and type 3
		// with the full one.
		if (getArguments() != null)
			visitSimpleStyle = getArguments().getBoolean("visitSimpleStyle");

		return visitSimpleStyle ? 6 : 3;
	}

	@Override
	public HolderBinder getPresenter()
	{
		return this::bindHolder;
	}

	/**
	 * Takes the visit already bound to the row and stamps it with the logged-in provider's id. It
	 * then wires the IM shortcut, on the patient detail area in simple rows or the third label in
	 * full rows, plus the whole-row click.
	 */
	private void bindHolder(RecyclerHolder holder)
	{
		ItemComplexVisit visit;
		if (visitSimpleStyle)
		{
			ItemVisitProviderSimpleBinding itemBinding = (ItemVisitProviderSimpleBinding) holder.getBinding();
			visit = itemBinding.getVisit();
			visit.setLoginProviderId(UserSession.getInstance().getProviderXid());
			itemBinding.patientDetailView.setOnClickListener(view -> onSimpleImClick(visit, view));
		}
		else
		{
			ItemVisitProviderBinding itemBinding = (ItemVisitProviderBinding) holder.getBinding();
			visit = itemBinding.getVisit();
			visit.setLoginProviderId(UserSession.getInstance().getProviderXid());
			itemBinding.thirdLabel.setOnClickListener(view -> onImClick(visit, view));
		}
		holder.itemView.setOnClickListener(view -> onItemClick(visit, view));
	}

	private void onSimpleImClick(ItemComplexVisit visit, View view)
	{
		NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
	}

	private void onImClick(ItemComplexVisit visit, View view)
	{
		NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
	}

	/**
	 * 按列表类型打开就诊
	 */
	private void onItemClick(ItemComplexVisit visit, View view)
	{
		// For fast_visit the visit's own kind decides, and a visit that is neither narrative nor
		// video does nothing. Since the medication check below comes before the "6"/"7" test, a
		// medication visit in a type "6" list still opens IM. Any unmatched type only logs.
		if (TextUtils.equals(visitTypeId, "fast_visit"))
		{
			if (visit.isNarrativeVisit())
				NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
			else if (visit.isVideoVisit())
				VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
		}
		else if (TextUtils.equals(visitTypeId, "8") || TextUtils.equals(visitTypeId, "report_interpretation")
				|| visit.isMedicationVisit())
			NarrativeVisitIMFragment.navigateToComplexVisit(getNavController(), visit);
		else if (TextUtils.equals(visitTypeId, "6") || TextUtils.equals(visitTypeId, "7"))
			VisitDetailFragment.navigateToVisitDetail(getNavController(), visit.getVisitXID());
		else if (TextUtils.equals(visitTypeId, "9"))
			VisitNavigator.openConsultationVisit(context, visit.getVisitXID());
		else
			Log.e("NavListFragment", "setView: visitTypeId is unknown");
	}

	@Override
	public Drawable getEmptyBackground(Context context)
	{
		return AppCompatResources.getDrawable(context, R.drawable.common_ui_content_fragment_bg);
	}

	@Override
	public String getEmptyText(Context context)
	{
		return isConsultationStyle() ? getString(R.string.consultation_visit_list_empty) : getString(R.string.visit_empty);
	}

	@Override
	public void onInflateHeader(LayoutInflater inflater, ViewGroup parent)
	{
		super.onInflateHeader(inflater, parent);
		// Attached to parent here, before onViewCreated, which later sets its lifecycle owner and
		// listeners; viewModel from onCreate must already exist.
		binding = DataBindingUtil.inflate(inflater, R.layout.layout_visit_history_header, parent, true);
		binding.setViewModel(viewModel);
		binding.setSearchText(isConsultationStyle() ? getString(R.string.provider_consultation_search_hint) : getString(R.string.provider_narrative_search_hint));
	}

	/**
	 * 1. 搜索
	 * 2. 时间过滤
	 * 3. 接诊状态
	 */
	public final void initListeners()
	{
		binding.searchBinding.getRoot().setOnClickListener(this::onSearchClick);

		//设置过滤监听
		binding.setDateFilter(new StdDateFilterTextView.FilterListener()
		{
			@Override
			public void onFilterChanged(boolean b, ItemFilter itemFilter)
			{
				// A null filter keeps the previous dates. Either way finishLoadMore is called, as
				// the status filter and events do.
				if (itemFilter != null)
				{
					startDate = itemFilter.getStartDate();
					endDate = itemFilter.getEndDate();
				}
				finishLoadMore();
			}

			@Override
			public List<ItemFilter> getFilterItems()
			{
				List<ItemFilter> items = new ArrayList<>();
				String[] titles = getResources().getStringArray(R.array.time_select_title);

				// Titles and TimeSelectIds.TIME_IDS are read in parallel, so TIME_IDS needs at
				// least as many entries as there are titles. The first item is preselected and the
				// item with id "4" is marked custom.
				for (int i = 0; i < titles.length; i++)
				{
					ItemFilter filter = new ItemFilter(titles[i], TimeSelectIds.TIME_IDS[i], i == 0, false);
					filter.setCustom("4".equals(TimeSelectIds.TIME_IDS[i]));
					items.add(filter);
				}

				return items;
			}

			@Override
			public View getAnchorView()
			{
				return binding.llFilterAndSort;
			}
		});

		//接诊状态过滤
		binding.flFilterStatus.setOnClickListener(this::onFilterClick);
	}

	public final void onSearchClick(View view)
	{
		// Boolean.TRUE.equals on the primitive field only autoboxes it, so visitSimpleStyle is
		// passed unchanged.
		VisitSearchFragment.navigateToVisitSearchStyled(getNavController(), visitTypeId, Boolean.TRUE.equals(visitSimpleStyle));
	}

	public final void onFilterClick(View view)
	{
		showFilterPopup();
	}

	public final void showFilterPopup()
	{
		// The popup marks the view model's current filter as selected.
		DownPopWindow popup = new DownPopWindow.DownPopBuilder().setItems(filterList)
					.setSelectedItem(viewModel.getFilterLiveData().getValue(), true)
					.setListener((_dialog, information) -> onFilterSelected(_dialog, (ItemFilter) information))
					.build(context);
		popup.showAsDropDown(binding.flFilterStatus);
	}

	public final void onFilterSelected(PopupWindow dialog, ItemFilter item)
	{
		// Dismisses first, then stores the pick, so the next onPageChanged sends its XID.
		dialog.dismiss();

		viewModel.getFilterLiveData().setValue(item);

		finishLoadMore();
	}

	/**
	 * 前往就诊历史
	 *
	 * @param controller  导航控制器
	 * @param visitTypeId 就诊历史类型
	 */
	public static void navigateToVisitHistory(NavController controller, String visitTypeId, boolean simpleStyle)
	{
		// These keys must match the ones read in onCreate, getType and isConsultationStyle.
		Bundle args = new ArgumentsBuilder().putString("visitTypeId", visitTypeId).putBoolean("visitSimpleStyle", simpleStyle).getArgs();
		NavFragment.navigateToWithArgs(controller, R.id.navVisitHistoryListFragment, args);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Message message)
	{
		// Only these codes trigger finishLoadMore; every other message is ignored.
		switch (message.what)
		{
			case 1001:
			case 1002:
			case 1003:
			case 1011:
			case 1012:
			case 1033:
			case 1041:
			case 1061:
			case 13003:
				// 刷新就诊记录
				finishLoadMore();
				break;
			default:
				break;
		}
	}
}
