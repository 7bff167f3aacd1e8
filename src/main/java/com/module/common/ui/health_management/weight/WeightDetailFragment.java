/*
 * Shows a saved weight record, passed as a parcelable argument under "extra_record", by binding it
 * to the layout and listing its photo URLs in an image grid. showRecordDetail runs from
 * createContentView, so the argument is read again each time the view is created.
 */
package com.module.common.ui.health_management.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentWeightDetailBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.entities.health_record.WeightBodyPic;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WeightDetailFragment extends NavTitleFragment {

    public FragmentWeightDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(context.getString(R.string.record_weight));

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weight_detail, container, false);
        showRecordDetail();
        return binding.getRoot();
    }

    public void showRecordDetail() {
        // getArguments() must be non-null here; if the key is missing, record is null and is
        // handled by the check below.
        ItemWeightRecord record = getArguments().getParcelable("extra_record");
        binding.setRecord(record);
        AddImageRecyclerView imageRecyclerView = binding.imageRecyclerView;
        imageRecyclerView.setMode(1);
        // A null record or an empty media list shows the placeholder and hides the grid instead.
        if (binding.getRecord() == null || CollectionUtils.isEmptyList(binding.getRecord().getVisitMediaList())) {
            binding.emptyPicView.setVisibility(View.VISIBLE);
            imageRecyclerView.setVisibility(View.GONE);
        } else {
            // Only each picture's URL is collected, in list order, because the grid takes plain
            // URL strings.
            List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < binding.getRecord().getVisitMediaList().size(); i++) {
                WeightBodyPic weightBodyPic = binding.getRecord().getVisitMediaList().get(i);
                imageUrls.add(weightBodyPic.getUrl());
            }
            imageRecyclerView.setNetworkImages(imageUrls);
        }
    }

}
