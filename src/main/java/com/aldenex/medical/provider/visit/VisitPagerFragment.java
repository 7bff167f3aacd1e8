/*
 * Hosts the tabbed visit management screen for one list type taken from the arguments:
 * "fast_visit", "8", "6" or "9". onCreate registers with EventBus, then setupPages sets the title,
 * action text, tab type ids and VisitPagerVM, and loadPageData starts that type's config loads.
 * getDataSource picks the tab factory. The header opens search, and the footer shows a warning bar
 * and a create-consultation button, both bound to the view model. EventBus messages update a tab's
 * badge by matching a page type id against pageTypeIds.
 */
package com.aldenex.medical.provider.visit;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.data.common.AliasConfigModule;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutVisitPagerFooterBinding;
import com.aldenex.medical.provider.databinding.LayoutVisitPagerHeaderBinding;
import com.aldenex.medical.provider.visit.consultation.ConsultationFactory;
import com.aldenex.medical.provider.visit.consultation.CreateConsultationVisitFragment;
import com.aldenex.medical.provider.visit.fast.FastVisitFactory;
import com.aldenex.medical.provider.visit.media.MediaFactory;
import com.aldenex.medical.provider.visit.narrative.NarrativeFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.TabDataSource;

/**
 * <h3>Description</h3>
 * 就诊管理页面
 */
public class VisitPagerFragment extends NavTitleTabPagerFragment
{
	public VisitPagerVM viewModel;
	public LayoutVisitPagerHeaderBinding headerBinding;
	public LayoutVisitPagerFooterBinding footerBinding;

	/**
	 * 是否为精简显示
	 */
	public boolean visitSimpleStyle;
	/**
	 * 列表类型id
	 */
	public String visitTypeId;
	/**
	 * tab页面类型id列表
	 */
	public int[] pageTypeIds;

	/**
	 * Title and pageTypeIds are set only for the four known types; any other type leaves the title
	 * null and pageTypeIds unset. The header and footer bind the viewModel created here, so this
	 * must run before they are inflated.
	 */
	private void setupPages()
	{
		String title = null;
		if (getArguments() != null)
		{
			visitSimpleStyle = getArguments().getBoolean("visitSimpleStyle");
			visitTypeId = getArguments().getString("visitTypeId");
		}
		if ("fast_visit".equals(visitTypeId))
		{
			title = context.getString(R.string.fast_visit);
			pageTypeIds = new int[]{6, 7, 8};
		}
		else if ("8".equals(visitTypeId))
		{
			title = AliasConfigModule.getInstance().getNarrativeAlias();
			pageTypeIds = new int[]{1, 2};
		}
		else if ("6".equals(visitTypeId))
		{
			title = AliasConfigModule.getInstance().getVideoAlias();
			pageTypeIds = new int[]{1000, 1, 2};
		}
		else if ("9".equals(visitTypeId))
		{
			title = AliasConfigModule.getInstance().getConsultationAlias();
			pageTypeIds = new int[]{1000, 1, 2};
		}

		// Type "9" gets the consultation history text, the same choice the history list makes for
		// its own title.
		String actionTitle = "9".equals(visitTypeId)
				? context.getString(R.string.consultation_history)
				: context.getString(R.string.visit_history_title);
		getTitleConfig().setTitle(title);
		getTitleConfig().setActionVisible(true);
		getTitleConfig().setActionText(actionTitle);

		viewModel = new ViewModelProvider(this).get(VisitPagerVM.class);
		viewModel.setVisitTypeId(visitTypeId);
	}

	private void loadPageData()
	{
		// fast_visit starts no load here, so its warnings stay null.
		if ("9".equals(visitTypeId))
			viewModel.loadConsultationConfig();
		else if ("8".equals(visitTypeId))
			viewModel.loadLimitConfig(context);
		else if ("6".equals(visitTypeId))
		{
			// 同时加载接诊数提醒与缓冲时间提醒
			viewModel.loadLimitConfig(context);
			viewModel.loadBufferConfig(context);
		}
	}

	@Override
	public int getTabIndex()
	{
		// The pager reads this as its offscreen page limit: the fast list keeps its three tabs loaded.
		boolean isFastVisit = getArguments() != null && "fast_visit".equals(getArguments().getString("visitTypeId"));
		return isFastVisit ? 2 : super.getTabIndex();
	}

	@Override
	public TabDataSource getDataSource()
	{
		// Reads the argument directly instead of the field, so this does not depend on setupPages
		// having run. Missing or unknown types return null.
		if (getArguments() != null)
		{
			String visitTypeId = getArguments().getString("visitTypeId");
			if ("fast_visit".equals(visitTypeId))
				return new FastVisitFactory();
			else if ("8".equals(visitTypeId))
				return new NarrativeFactory();
			else if ("6".equals(visitTypeId))
				return new MediaFactory();
			else if ("9".equals(visitTypeId))
				return new ConsultationFactory();
		}
		return null;
	}

	@Override
	public void onInflateHeader(LayoutInflater inflater, ViewGroup parent)
	{
		super.onInflateHeader(inflater, parent);
		headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_visit_pager_header, parent, true);
		headerBinding.setViewModel(viewModel);
		initSearch();
	}

	private void initSearch()
	{
		headerBinding.searchBinding.getRoot().setOnClickListener(this::onSearchClick);
	}

	@Override
	public void onInflateFooter(LayoutInflater inflater, ViewGroup parent)
	{
		super.onInflateFooter(inflater, parent);
		footerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_visit_pager_footer, parent, true);
		footerBinding.setViewModel(viewModel);
		initBuffer();
		footerBinding.bottomButtonBinding.getRoot().setOnClickListener(this::onCreateConsultationClick);
	}

	/**
	 * 提醒条的关闭按钮，点击后清除提醒
	 */
	private void initBuffer()
	{
		// The close button only clears the limit warning; bufferWarning is left unchanged.
		footerBinding.marqueeWarningBinding.closeButton.setOnClickListener(this::onWarningDismiss);
	}

	private void onWarningDismiss(View view)
	{
		viewModel.getLimitWarning().setValue(null);
	}

	private void onCreateConsultationClick(View view)
	{
		CreateConsultationVisitFragment.launch(context);
	}

	private void onSearchClick(View view)
	{
		VisitSearchFragment.navigateToVisitSearchStyled(getNavController(), visitTypeId, visitSimpleStyle);
	}

	@Override
	public void onViewDetached(View view)
	{
		super.onViewDetached(view);

		// Each detach of the view navigates to the history list with this page's type and style.
		VisitHistoryListFragment.navigateToVisitHistory(getNavController(), visitTypeId, visitSimpleStyle);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Registered before setup and unregistered in onDestroy.
		EventBus.getDefault().register(this);

		setupPages();
		loadPageData();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Message message)
	{
		// 按页面类型更新对应标签页的数量
		switch (message.what)
		{
			// These four codes all go to handleTabSwitch; any other message is ignored.
			case 11040:
			case 11041:
			case 11042:
			case 11043:
				handleTabSwitch(message);
				break;
			default:
				break;
		}
	}

	/**
	 * 更新指定标签页的数量角标
	 *
	 * @param message EventBus 消息
	 */
	public final void handleTabSwitch(Message message)
	{
		// obj must be an Integer page type id, not a tab position; unboxing throws on null or on
		// another type. With pageTypeIds {1000, 1, 2}, obj 1 names tab 1, and arg1 is the visit count
		// the list posted, shown as that tab's badge. An id not in the list does nothing.
		int originTabIndex = (Integer) message.obj;
		int newTabPageIndex = message.arg1;
		int originIndex = -1;

		// Linear search, in which the first position holding the id wins.
		for (int i = 0; i < pageTypeIds.length; i++)
		{
			if (originTabIndex == pageTypeIds[i])
			{
				originIndex = i;
				break;
			}
		}

		if (originIndex != -1)
		{
			getTabPagerComponent().setUnreadCount(originIndex, newTabPageIndex);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		headerBinding.setLifecycleOwner(getViewLifecycleOwner());
		footerBinding.setLifecycleOwner(getViewLifecycleOwner());

		bindLifecycleOwner();
	}

	private void bindLifecycleOwner()
	{
		// Observing with the view lifecycle owner drops the observer when the view is destroyed.
		viewModel.getLimitWarning().observe(getViewLifecycleOwner(), this::updateWarningState);
	}

	public final void updateWarningState(String text)
	{
		// The view is selected only while a warning text exists. A null value, after dismissal or
		// when slots remain, clears the selection.
		footerBinding.marqueeWarningBinding.messageView.setSelected(text != null);
	}

	/**
	 * 前往就诊管理页
	 *
	 * @param controller  导航控制器
	 * @param visitTypeId 列表类型id
	 */
	public static void navigateToVisitPager(NavController controller, String visitTypeId)
	{
		// Defaults to the full, non-simple style.
		navigateToVisitPagerWithStyle(controller, visitTypeId, false);
	}

	public static void navigateToVisitPagerWithStyle(NavController controller, String visitTypeId, boolean simpleStyle)
	{
		Bundle args = new Bundle();
		// These keys match the ones read in setupPages, getTabIndex and getDataSource.
		args.putBoolean("visitSimpleStyle", simpleStyle);
		args.putString("visitTypeId", visitTypeId);
		NavFragment.navigateToWithArgs(controller, R.id.nav_visit, args);
	}
}
