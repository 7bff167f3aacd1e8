/*
 * Handles the history list's load result: a null payload goes to the base callback, and otherwise
 * the returned visits are sorted in place and appended to the owning VisitHistoryListFragment,
 * whose visitTypeId picks the ordering.
 */
package com.aldenex.medical.provider.visit;

import android.text.TextUtils;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.visit.ItemComplexVisit;

import app.net.HttpResult;

import java.util.Collections;
import java.util.List;

public class HistorySortCallback extends NavListFragment.ListCallback
{
	private final VisitHistoryListFragment fragment;

	public HistorySortCallback(VisitHistoryListFragment fragment)
	{
		// ListCallback is an inner class of NavListFragment, so the fragment is passed as its
		// enclosing instance.
		fragment.super();
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(HttpResult result)
	{
		if (result.getData() == null)
		{
			super.onSuccess(result);
			return;
		}

		List<ItemComplexVisit> items = (List<ItemComplexVisit>) result.getData();

		if (TextUtils.equals(fragment.visitTypeId, "8"))
			items.sort(ItemComplexVisit.historyComparator);
		else
			Collections.sort(items);

		fragment.appendItems(items);
	}
}
