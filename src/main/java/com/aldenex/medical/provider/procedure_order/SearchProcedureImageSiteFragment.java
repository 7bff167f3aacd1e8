/*
 * Keyword search of image sites for one base procedure, with a search header above the list. start
 * passes the base procedure id, onCreate reads it, and onCreateTopView builds the header. search
 * clears the list and reloads. onLoadPage sends the id and keyword and replaces the whole list
 * with setItems, so the page number is never sent. Clicking a row stores the site in
 * ProcedureSession and finishes with RESULT_OK.
 */
package com.aldenex.medical.provider.procedure_order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProcedureSiteSearchBinding;
import com.module.data.model.procedure.ItemProcedureImageSite;
import com.aldenex.medical.provider.R;

import java.util.List;

import app.net.HttpResult;

import procedure.ProcedureSession;
import app.procedure.ProcedureRepository;

import com.module.util.KeyboardUtils;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * Body-part search for one base procedure. Results arrive as one list, not in pages, and the
 * choice goes back through ProcedureSession.
 */
public class SearchProcedureImageSiteFragment extends CommonDataListFragment<ItemProcedureImageSite> {
    /**
     * Read from the arguments in onCreate and sent with every request; stays null if no arguments
     * were given.
     */
    public String baseProcedureId;
    public LayoutCommonSearchInputHeaderBinding searchHeader;

    /**
     * Every editor action starts a search, whatever the action id, and returning true consumes the
     * event.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        search();
        return true;
    }

    /**
     * Clearing empties the keyword and searches again, so all sites for the procedure are listed.
     */
    private void onClearClick(View view) {
        searchHeader.setKeyword("");
        search();
    }

    private void bindItem(RecyclerHolder holder) {
        ItemProcedureSiteSearchBinding binding = (ItemProcedureSiteSearchBinding) holder.getBinding();
        ItemProcedureImageSite site = binding.getItem();
        // Marks only the row at adapter position 0 as first, so its layout can differ from the
        // others.
        binding.setFirst(holder.getBindingAdapterPosition() == 0);
        holder.itemView.setOnClickListener(view -> onItemClick(site, view));
    }

    /**
     * Clears the list, hides the empty view and disables load-more before reloading, so old
     * results and a stale empty state do not linger while the request runs.
     */
    private void search() {
        LayoutCommonSearchInputHeaderBinding header = searchHeader;
        if (header != null) {
            KeyboardUtils.hideKeyboard(header.searchInput);
        }
        adapter.setItemsAndRefresh(null);
        emptyView.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(false);
        reloadData();
    }

    /**
     * Launched for a result through the given launcher, with the base procedure id under the key
     * onCreate reads.
     */
    public static void start(Context context, String baseProcedureId, ActivityResultLauncher launcher) {
        new SecondActivity.Builder().setFragment(SearchProcedureImageSiteFragment.class)
                .setTitle(context.getString(R.string.examination_body_part_prefix))
                .putString("baseProcedureId", baseProcedureId)
                .startForResult(context, launcher);
    }

    public final void onItemClick(ItemProcedureImageSite site, View view) {
        ProcedureSession.getInstance().setImageSite(site);
        // The site is stored even when the fragment is detached; only the result and finish are
        // skipped.
        if (getActivity() != null) {
            // The caller reads the site from the store.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup group) {
        super.onCreateTopView(inflater, group);
        searchHeader = DataBindingUtil.inflate(inflater, R.layout.layout_common_search_input_header, group, true);
        searchHeader.setBgColor(context.getColor(R.color.common_content_fragment_bg));
        searchHeader.setInputBgColor(context.getColor(R.color.std_white));
        searchHeader.setShowClear(true);
        // The hint fills the shared search format with the body-part text, the same string used as
        // the screen title.
        searchHeader.setHint(getString(R.string.procedure_search_hint_format,
                getString(R.string.examination_body_part_prefix)));
        searchHeader.searchInput.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        searchHeader.clearButton.setOnClickListener(view -> onClearClick(view));
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindItem(holder);
    }

    /**
     * Pull-to-refresh is on; load-more is not overridden here.
     */
    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            baseProcedureId = getArguments().getString("baseProcedureId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding.contentContainer.setBackgroundColor(context.getColor(R.color.std_white));
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest callback) {
        super.onLoadPage(page, callback);
        // The page number is not passed, so each load fetches the whole matching list for the id
        // and keyword.
        ProcedureRepository.getInstance().loadProcedureImageSites(baseProcedureId, searchHeader.getKeyword(),
                new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult response) {
                        // The payload is cast to a list and set as the complete item list,
                        // replacing any earlier results.
                        SearchProcedureImageSiteFragment.this.setItems((List) response.getData());
                    }

                    @Override
                    public void onStart() {
                        // Starting the request hands the page callback to refreshPage.
                        SearchProcedureImageSiteFragment.this.refreshPage(callback);
                    }
                });
    }
}
