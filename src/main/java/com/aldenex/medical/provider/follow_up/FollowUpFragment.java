/*
 * Builds a fixed grid of follow-up entrance tiles and opens the follow-up list for the type of the
 * tapped tile. onCreate fills the entrance list once, matching a string array by position with
 * three parallel arrays of icons, view ids and type XIDs. onViewCreated sizes the grid to at most
 * three columns, hands the list to the adapter and installs FollowUpEntranceBindListener with this
 * fragment. bindItem gives each row a click handler that launches FollowUpListFragment with that
 * entrance's type XID.
 */
package com.aldenex.medical.provider.follow_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shared.provider.app.ui.followup.FollowUpEntranceBindListener;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.data.databinding.ItemEntranceProviderBinding;
import com.module.data.model.ItemEntrance;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpBinding;
import com.aldenex.medical.provider.patient_manager.follow_up.FollowUpListFragment;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;

@Deprecated
public class FollowUpFragment extends ContentFragment {
    public RecyclerView recyclerView;
    public List<ItemEntrance> entrances = new ArrayList<>();
    public int[] entranceIcons = new int[]{
            R.drawable.ic_follow_up_patient_arrived,
            R.drawable.ic_follow_up_should_arrive,
            R.drawable.ic_follow_up_setting};
    public int[] entranceIds = new int[]{
            R.id.id_follow_up_patient_arrived,
            R.id.id_follow_up_should_arrive,
            R.id.id_follow_up_setting};
    /**
     * Type XIDs in the same order as the names, icons and ids; position i in each array describes
     * the same entrance.
     */
    public String[] typeXIDs = new String[]{"4", "3", "5"};
    public RecyclerAdapter<ItemEntrance> adapter = new RecyclerAdapter<>();

    public final void loadEntrances() {
        String[] entranceNames = getResources().getStringArray(R.array.follow_up_entrances);
        // The loop runs over the string array's length, so that array must have no more entries
        // than the three parallel arrays or the indexing fails.
        for (int position = 0; position < entranceNames.length; position++) {
            ItemEntrance entrance = new ItemEntrance(entranceIds[position], entranceNames[position], entranceIcons[position]);
            entrance.setTypeXID(typeXIDs[position]);
            entrances.add(entrance);
        }
    }

    /*--------------------------------------------------------------------------------------*
     *                                     生命周期方法重写
     *--------------------------------------------------------------------------------------*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate rather than onCreateView, so entries are added once per fragment
        // instance and not again on every view rebuild.
        loadEntrances();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFollowUpBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up, container, false);
        recyclerView = binding.recyclerView;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With three entrances this gives three columns; fewer entrances shrink the column count
        // to match, so the tiles fill the row.
        int spanCount = Math.min(entrances.size(), 3);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        adapter.setVariableId(2);
        adapter.setItemsAndRefresh(entrances);
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(new FollowUpEntranceBindListener(this));
    }

    public void bindItem(RecyclerHolder holder) {
        // The entrance is captured when the row is bound, and the click does nothing if that
        // binding had no entrance.
        ItemEntrance entrance = ((ItemEntranceProviderBinding) holder.getBinding()).getEntrance();
        holder.itemView.setOnClickListener(v -> {
            if (entrance == null) return;
            FollowUpListFragment.launch(context, entrance.getTypeXID());
        });
    }
}
