/*
 * Shows a paged, refreshable list of providers matching a keyword and hands the tapped one back to
 * the launching screen as an activity result. startSearch opens it through NavActivity with the
 * keyword in the arguments. onCreate copies that keyword into the shared findProviderRequest, and
 * each onPageChanged sets the page on that same request and fetches through PatientApi into the
 * list callback. Tapping a row converts its ItemProvider2 to a SelectProvider, sets it as the
 * RESULT_OK extra and finishes the activity.
 */
package com.module.common.ui.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemSelectProviderBinding;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.model.provider.ItemProvider2;
import com.module.data.model.provider.SelectProvider;

import app.bundle.ArgumentsBuilder;
import api.PatientApi;
import colorbinding.HolderBinder;

public class SearchSelectProviderFragment extends NavTitleListFragment<ItemProvider2>
{
    /**
     * Reused for every page: the query criteria are set once in onCreate and only the page index
     * changes afterwards, so all pages share one keyword.
     */
    public final FindProviderRequest findProviderRequest = new FindProviderRequest();

    private void bindItem(RecyclerHolder holder)
    {
        ItemSelectProviderBinding binding = (ItemSelectProviderBinding) holder.getBinding();
        // Reads the item from the row's binding each time the holder is bound, so a recycled
        // holder's click listener always refers to the item it currently shows.
        ItemProvider2 item = binding.getProvider();

        holder.itemView.setOnClickListener(view -> returnSelectedProvider(item, view));
    }

    public static void startSearch(Context context, String keyword, ActivityResultLauncher launcher)
    {
        // The result set in returnSelectedProvider is delivered to the given launcher once a row
        // is tapped.
        NavActivity.startWithLauncher(
                context,
                R.navigation.nav_common_search_provider,
                R.id.searchSelectProviderFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.search_result)
                        .putString("keyword", keyword)
                        .getArgs(),
                launcher, 0);
    }

    /**
     * Copies only id, name, photo, staff id and sub-department id; the caller relies on these
     * fields alone.
     */
    public final SelectProvider toSelectProvider(ItemProvider2 item)
    {
        SelectProvider selectProvider = new SelectProvider();
        selectProvider.setProviderId(item.getXID());
        selectProvider.setName(item.getName());
        selectProvider.setPhotographUrl(item.getPhotographUrl());
        selectProvider.setStaffId(item.getStaffXID());
        selectProvider.setCurrentSubdepartmentXID(item.getCurrentSubdepartmentXID());
        return selectProvider;
    }

    public final void returnSelectedProvider(ItemProvider2 item, View view)
    {
        // A detached fragment has no activity, so a late click does nothing instead of failing.
        if (getActivity() != null)
        {
            Intent intent = new Intent();
            intent.putExtra("selectedProvider", toSelectProvider(item));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public int getType()
    {
        return ItemProvider2.TYPE_SELECT_PROVIDER;
    }

    @Override
    public HolderBinder getPresenter()
    {
        return this::bindItem;
    }

    @Override
    public void onPageChanged(int pageIndex)
    {
        super.onPageChanged(pageIndex);
        // The base is called first, then the page is set and fetched; ListCallback gets the page
        // index so the loaded rows are placed for that page.
        findProviderRequest.setPage(pageIndex);
        PatientApi.getInstance().findProvider(findProviderRequest, new NavListFragment.ListCallback(pageIndex));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments the criteria stay at the request's default.
        if (getArguments() != null)
        {
            findProviderRequest.setQueryCriteria(getArguments().getString("keyword"));
        }
    }

    @Override
    public boolean isRefreshable()
    {
        return true;
    }
}
