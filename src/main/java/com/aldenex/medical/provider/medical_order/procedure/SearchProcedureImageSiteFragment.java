/*
 * Searches image sites for one base procedure and returns the chosen site to the previous screen.
 * navigateTo passes the base procedure id and onCreate stores it. Each page change asks the
 * repository for sites matching that id and the current keyword, and the base list's ListCallback
 * handles the results. Tapping a row posts the site as a fragment result and pops this screen.
 */
package com.aldenex.medical.provider.medical_order.procedure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemProcedureSiteSearchBinding;
import com.module.data.model.procedure.ItemProcedureImageSite;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import app.procedure.ProcedureRepository;

public class SearchProcedureImageSiteFragment
        extends NavTitleSearchListFragment<ItemProcedureImageSite> {
    /**
     * Read on every page load; null if the fragment was opened without arguments.
     */
    public String baseProcedureId;

    /**
     * Marks the row at position 0 as first and wires its click to return that row's site.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemProcedureSiteSearchBinding binder = (ItemProcedureSiteSearchBinding) holder.getBinding();
        ItemProcedureImageSite search = binder.getItem();
        binder.setFirst(holder.getBindingAdapterPosition() == 0);
        holder.itemView.setOnClickListener(v -> onSiteSelected(search, v));
    }

    public static void navigateTo(NavController navController, String baseProcedureId) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putString("baseProcedureId", baseProcedureId);
        NavFragment.navigateToWithArgs(navController, R.id.searchProcedureImageSiteFragment, builder.getArgs());
    }

    @Override
    public Drawable getBackgroundDrawable(Context ctx) {
        return AppCompatResources.getDrawable(ctx, R.drawable.std_bg_white);
    }

    @Override
    public int getType() {
        // The list item type comes from ItemProcedureImageSite rather than the base default.
        return ItemProcedureImageSite.TYPE_SEARCH_SITE;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public boolean isAutoLoadMore() {
        return false;
    }

    /**
     * Posts the site under resultProcedureImgSite with the key requestRefreshProcedureImgSite on
     * the parent fragment manager, where a listener on that key receives it, then leaves this
     * screen.
     */
    public final void onSiteSelected(ItemProcedureImageSite item, View v) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putParcelable("resultProcedureImgSite", item);
        getParentFragmentManager().setFragmentResult("requestRefreshProcedureImgSite", builder.getArgs());
        popBackOrExit();
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public void onClear() {
        super.onClear();
        // Reloads the list after the base class has cleared the search.
        refreshList();
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The request carries only the base procedure id and the keyword, with no page number or
        // size.
        ProcedureRepository.getInstance().loadProcedureImageSites(baseProcedureId, getKeyword2(), new NavListFragment.ListCallback());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.examination_body_part_prefix));
        getTitleConfig().setShowTitleLayout(true);
        if (getArguments() != null) {
            baseProcedureId = getArguments().getString("baseProcedureId");
        }
        // The body-part prefix used as the title is also formatted into the search hint.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withTagId(context.getColor(R.color.common_content_fragment_bg))
                .withSuggestLimit(context.getColor(R.color.std_white))
                .withPlaceholder(getString(R.string.procedure_search_hint_format, getString(R.string.examination_body_part_prefix)))
                .withShowHotWords(false)
                .withShowCancel(true)
                .build());
    }
}
