/*
 * Shows a bottom-anchored dialog where the user picks names from a three-column grid, in
 * single-select or multi-select mode. newInstanceWithMode stores the mode in the arguments, and
 * onViewCreated reads it and takes the RecyclerView from the binding. onActivityCreated runs after
 * that: it builds the adapter and turns nameList into selectionList items. Taps flip the selected
 * flags on those items, and the confirm button passes the first selected name to ConfirmListener,
 * then dismisses. nameList survives recreation through onSaveInstanceState.
 */
package com.module.common.ui.topic;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.FragmentHealthSelectDialogBinding;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.data.databinding.ItemProviderTagBinding;
import com.module.data.model.base.ItemInformation;
import com.module.entities.base.Information;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.module.util.DensityUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 底部列表选择单选或多选的dialog
 */
public class HealthSelectDialogFragment extends DialogFragment {
    // 1 单选，2 多选
    public int mode;
    public FragmentHealthSelectDialogBinding binding;
    public RecyclerView recyclerView;
    public LinearLayout bottomLayout;
    public RecyclerAdapter adapter;
    /**
     * One ItemInformation per name, in nameList order. This is the adapter's item list, so the
     * selected flags set on these objects are what the grid shows.
     */
    public List selectionList = new ArrayList<>();
    public int spacing;
    public ConfirmListener listener;
    /**
     * Must be set through setNameList before onActivityCreated runs, unless it can be restored
     * from saved state, because fillItems iterates it directly.
     */
    public List nameList;

    public HealthSelectDialogFragment() {
    }

    public void setNameList(List nameList) {
        this.nameList = nameList;
    }

    public interface ConfirmListener {
        void confirm(String name);
    }

    public static HealthSelectDialogFragment newInstance() {
        // Defaults to single-select, mode 1.
        return newInstanceWithMode(1);
    }

    public static HealthSelectDialogFragment newInstanceWithMode(int mode) {
        HealthSelectDialogFragment healthSelectDialogFragment = new HealthSelectDialogFragment();

        Bundle bundle = new Bundle();
        // Kept in arguments rather than a field so the mode is still there when the fragment is
        // recreated. onViewCreated reads it back.
        bundle.putInt("mode", mode);
        healthSelectDialogFragment.setArguments(bundle);

        return healthSelectDialogFragment;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds selectionList from scratch, so calling it again drops every earlier selection. Each
     * entry is cast to String, so nameList must hold strings only.
     */
    private void fillItems() {
        selectionList.clear();
        for (int i = 0; i < nameList.size(); i++) {
            Information itemInformation = new ItemInformation();
            itemInformation.setNameCN((String) nameList.get(i));
            selectionList.add(itemInformation);
        }

        adapter.setItemList(selectionList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("HealthSelectDialogFragment", "onActivityCreated");

        // Created here rather than in onViewCreated. recyclerView is already assigned at this
        // point because onViewCreated runs before onActivityCreated.
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(3);
        recyclerView.setAdapter(adapter);

        // A list supplied by the caller takes priority. The saved copy is used only when the
        // fragment was recreated and nameList came back null.
        if (null == nameList && null != savedInstanceState) {
            nameList = savedInstanceState.getStringArrayList("nameList");
        }
        fillItems();

        // The listener runs for each bound holder, so every recycled row gets a click handler tied
        // to its current binding.
        adapter.setHolderListener(holder -> bindHolder(holder));
        CommonBottomDialogHeader header = binding.header;
        // The left header action closes the dialog without calling the confirm listener.
        header.setOnCustomHeaderClickListener(new CommonBottomDialogHeader.OnCustomHeaderClickListener() {
            @Override
            public void onLeftClick(View view) {
                dismiss();
            }

            @Override
            public void onRightClick(View view) {

            }
        });

        binding.clearButton.setOnClickListener(this::clearSelection);
        binding.confirmButton.setOnClickListener(this::confirmSelection);
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemProviderTagBinding itemProviderTagBinding = (ItemProviderTagBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onItemClick(itemProviderTagBinding, view));
    }

    /**
     * Reads the item from the row's binding, so the flag change lands on the same object held in
     * selectionList. In mode 1, tapping a selected item deselects it and leaves nothing selected.
     * Tapping another item first clears every selected one: with A selected, tapping C clears A,
     * then selects C. In mode 2 each tap just toggles that item.
     */
    public final void onItemClick(ItemProviderTagBinding itemProviderTagBinding, View view) {
        ItemInformation itemInformation = itemProviderTagBinding.getItem();
        if (1 == mode) {
            if (itemInformation.isSelected()) {
                itemInformation.setSelected(false);
            } else {
                for (Iterator it = selectionList.iterator(); it.hasNext(); ) {
                    ItemInformation tempItem = (ItemInformation) it.next();
                    if (tempItem.isSelected()) {
                        tempItem.setSelected(false);
                    }
                }
                itemInformation.setSelected(true);
            }
        } else if (2 == mode) {
            itemInformation.setSelected(!itemInformation.isSelected());
        }
    }

    /**
     * Resets the selected flag on every item, in either mode.
     */
    private void clearSelection(View view) {
        for (Iterator it = selectionList.iterator(); it.hasNext(); ) {
            ItemInformation tempItem = (ItemInformation) it.next();
            if (tempItem.isSelected()) {
                tempItem.setSelected(false);
            }
        }
    }

    private void confirmSelection(View view) {
        // Only the first selected item counts, and the listener receives an empty string if none
        // is selected. With no listener set, the dialog stays open.
        if (1 == mode) {//单选
            if (null != listener) {
                String name = "";
                for (Iterator it = selectionList.iterator(); it.hasNext(); ) {
                    ItemInformation tempItem = (ItemInformation) it.next();
                    if (tempItem.isSelected()) {
                        name = tempItem.getNameCN();
                        break;
                    }
                }

                listener.confirm(name);
                dismiss();
            }

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("HealthSelectDialogFragment", "onCreateView");
        // getDialog() is null when the fragment is shown embedded rather than as a dialog. The
        // title feature has to be requested before the dialog's content is set, which is why this
        // runs in onCreateView.
        if (null != getDialog()) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_select_dialog, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("HealthSelectDialogFragment", "onDestroy");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != nameList) {
            // Copied into an ArrayList of String because the Bundle only stores that type.
            // onActivityCreated reads it back under the same key.
            outState.putStringArrayList("nameList", new ArrayList<String>(nameList));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("HealthSelectDialogFragment", "onDestroyView");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("HealthSelectDialogFragment", "onStart");

        // As in onCreateView, there is no window to size when the fragment is not shown as a
        // dialog.
        if (null == getDialog()) {
            return;
        }

        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Half the screen height, so a 1920-pixel-high screen gives a 960-pixel dialog at full
            // width, pinned to the bottom. The transparent background leaves the layout's own
            // background as the visible edge.
            params.height = DensityUtil.getScreenHeight(window.getContext()) / 2;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.BottomSlideAnim);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("HealthSelectDialogFragment", "onViewCreated");

        // mode stays 0 when no arguments were set, for example with the plain constructor.
        // onItemClick then matches neither branch, so taps change nothing.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mode = bundle.getInt("mode");
        }

        recyclerView = binding.recyclerView;
        bottomLayout = binding.bottomLayout;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // 14dp in pixels is kept in spacing and passed to SpacingDecoration together with 10dp.
        spacing = DensityUtil.dp2px(getContext(), 14);
        recyclerView.addItemDecoration(new SpacingDecoration(spacing, DensityUtil.dp2px(getContext(), 10), false));
        recyclerView.setNestedScrollingEnabled(false);
    }
}
