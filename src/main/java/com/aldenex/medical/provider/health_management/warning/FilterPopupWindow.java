/*
 * Drop-down filter panel for the health warning list, with two mutually exclusive status chips and
 * a single-choice list of team tags loaded from the server. The constructor builds the chips,
 * sizes the popup, wires the views and then requests the team list, whose response fills the
 * adapter. Clicks only change selected flags and the two fields selectedStatusId and
 * selectedTeamId. Nothing is reported until confirm passes both values, either of which may be
 * null, to the OnFilterConfirmListener.
 */
package com.aldenex.medical.provider.health_management.warning;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.data.databinding.ItemFilterTagBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.patient.group_filter.FilterItem;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutHealthWarningPopupWindowBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import app.api.HealthRecordService;

import api.UserSession;
public class FilterPopupWindow extends PopupWindow {

    public Context context;
    public LayoutHealthWarningPopupWindowBinding binding;
    public RecyclerAdapter adapter;
    public OnFilterConfirmListener listener;
    /**
     * Filter value of the selected status chip, or null when neither chip is selected.
     */
    public String selectedStatusId;
    /**
     * Filter value of the selected team tag, or null when no tag is selected.
     */
    public String selectedTeamId;

    public FilterPopupWindow(Context context, OnFilterConfirmListener listener) {
        super(context, null);
        this.context = context;
        this.listener = listener;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_health_warning_popup_window,
                null,
                false
        );

        // Both status chips are built with selected set to true; their filter values "4" and "3"
        // are the values selectedStatusId takes when one of them is picked.
        binding.setTypeFilter(
                new ItemFilter(context.getString(R.string.health_warning_disposition_done),
                        "4",
                        true)
        );

        binding.setTeamFilter(
                new ItemFilter(context.getString(R.string.health_warning_disposition_un_do),
                        "3",
                        true)
        );

        setContentView(binding.getRoot());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(context, R.color.std_white))
        );
        setFocusable(true);

        // setupViews must run before loadFilters, because the response handler writes into the
        // adapter that setupViews creates.
        setupViews();

        loadFilters();
    }

    public void loadFilters() {
        HealthRecordService.getInstance().listCustomerTeams(
                UserSession.getInstance().getContextOrganizationId(),
                (SuccessOnlyCallback) response -> {
                    handleFilterResponse(response);
                });
    }

    /**
     * Maps each server FilterItem to an ItemFilter that keeps its name and id; a null data list
     * gives an empty list, which clears the tags.
     */
    public final void handleFilterResponse(HttpResult response) {
        List<ItemFilter> list = new ArrayList<>();

        List<FilterItem> filterItemList = (List<FilterItem>) response.getData();
        if (filterItemList != null) {
            for (FilterItem item : filterItemList) {
                list.add(new ItemFilter(item.getItemName(), item.getItemId(), true));
            }
        }

        setFilters(list);
    }

    public void setFilters(List<ItemFilter> list) {
        adapter.setItemsAndRefresh(list);
    }

    public final void setupViews() {
        RecyclerView rv_tag_list = binding.teamList;

        rv_tag_list.setNestedScrollingEnabled(false);
        rv_tag_list.setLayoutManager(new FlexboxLayoutManager(context));

        adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        rv_tag_list.setAdapter(adapter);
        adapter.setHolderListener(this::bindTag);

        // The labels cross over: teamLabel toggles the chip held as the team filter, and typeLabel
        // toggles the chip held as the type filter.
        binding.teamLabel.setOnClickListener(this::onDoneClicked);
        binding.typeLabel.setOnClickListener(this::onUndoClicked);
        binding.resetText.setOnClickListener(this::onResetClicked);
        binding.confirmText.setOnClickListener(this::onConfirmClicked);
    }

    public final void bindTag(RecyclerHolder holder) {
        ItemFilterTagBinding binding =
                (ItemFilterTagBinding) holder.getBinding();
        binding.setPosition(context.getColor(R.color.std_text_color_gray_66));
        binding.getRoot().setOnClickListener(v -> onTagClicked(binding, v));
    }

    public final void onTagClicked(ItemFilterTagBinding binding,
                              View v) {
        ItemFilter filterBean = binding.getFilter();
        // Read before the loop below clears every flag; otherwise the tapped tag would always look
        // unselected and could never be turned off.
        boolean isSelected = !filterBean.isSelected();
        List<ItemFilter> list = adapter.getItems();
        for (ItemFilter bean : list) {
            bean.setSelected(false);
        }
        filterBean.setSelected(isSelected);
        // With tag A selected and tag B not, tapping B selects only B and sets the id to B's
        // filter; tapping B again leaves no tag selected and sets the id to null.
        selectedTeamId = isSelected ? filterBean.getFilter() : null;
    }

    /**
     * Toggles the team-filter chip, and selecting it deselects the type-filter chip, so at most
     * one status is chosen. Tapping it while on turns it off and sets selectedStatusId to null;
     * tapping it while off turns it on and sets selectedStatusId to "3".
     */
    public final void onDoneClicked(View v) {
        if (binding.getTeamFilter().isSelected()) {
            binding.getTeamFilter().setSelected(false);
            selectedStatusId = null;
        } else {
            binding.getTeamFilter().setSelected(true);
            binding.getTypeFilter().setSelected(false);
            selectedStatusId = binding.getTeamFilter().getFilter();
        }
    }

    /**
     * Mirror of onDoneClicked for the type-filter chip, whose selection sets selectedStatusId to
     * "4" and turns the team-filter chip off.
     */
    public final void onUndoClicked(View v) {
        if (binding.getTypeFilter().isSelected()) {
            binding.getTypeFilter().setSelected(false);
            selectedStatusId = null;
        } else {
            binding.getTypeFilter().setSelected(true);
            binding.getTeamFilter().setSelected(false);
            selectedStatusId = binding.getTypeFilter().getFilter();
        }
    }


    /**
     * Clears every selection and both fields but does not call the listener, so the list keeps its
     * previous filters until confirm is pressed.
     */
    public final void onResetClicked(View v) {
        List<ItemFilter> list = adapter.getItems();
        for (ItemFilter bean : list) {
            bean.setSelected(false);
        }
        binding.getTypeFilter().setSelected(false);
        binding.getTeamFilter().setSelected(false);
        selectedStatusId = null;
        selectedTeamId = null;
    }

    /**
     * Does not dismiss the popup itself; when there is no listener, the press has no effect.
     */
    public final void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onConfirm(this.selectedStatusId, this.selectedTeamId);
        }
    }

    public interface OnFilterConfirmListener {
        void onConfirm(String typeId, String teamId);
    }
}
