/*
 * Shows one patient's tags as a wrapping list of chips inside the shared data-list fragment.
 * `newInstance` stores the caller's arguments and `onCreate` reads `patientId` from them. Each
 * page load then fetches every tag for that patient in one call and replaces the list.
 */
package com.aldenex.medical.provider.patient.label;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.model.patient.tag.ItemPatientBaseTag;
import com.aldenex.medical.provider.R;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import com.module.util.DensityUtil;
import colorbinding.HolderBinder;

public class UserProfileLabelFragment extends CommonDataListFragment<ItemPatientBaseTag> {

  public String patientId;

  /**
   * Copies `args` into a fresh `Bundle`, so a null `args` still yields an empty, non-null argument
   * bundle.
   */
  public static UserProfileLabelFragment newInstance(Bundle args) {
    UserProfileLabelFragment fragment = new UserProfileLabelFragment();
    Bundle bundle = new Bundle();
    if (args != null) {
      bundle.putAll(args);
    }
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Without a "patientId" argument the field stays null, and `onLoadPage` sends that null to
      // the tag request.
      patientId = getArguments().getString("patientId");
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Adds 10dp left and 12dp top padding, converted to pixels; right and bottom stay at 0.
    recyclerView.setPadding(DensityUtil.dp2px(context, 10.0F),
        DensityUtil.dp2px(context, 12.0F), 0, 0);
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    // The flexbox manager lets tags of different widths wrap onto new lines.
    return new FlexboxLayoutManager(context);
  }

  @Override
  public HolderBinder getItemListener() {
    return null;
  }

  @Override
  public int getListType() {
    return 1;
  }

  @Override
  public void onLoadPage(final int pageNo, final Page.PageRequest request) {
    super.onLoadPage(pageNo, request);
    // The request ignores `pageNo`, so each load returns the patient's full tag list.
    ApiClient.getInstance().getPatientTags(patientId, new ApiCallback2<List<ItemPatientBaseTag>>() {
      @Override
      public void onSuccess(ApiResponse<List<ItemPatientBaseTag>> response) {
        setListData(response.getData());
      }

      @Override
      public void onError() {
        // On failure the same page request is refreshed again.
        refreshPage(request);
      }
    });
  }

  @Override
  public void updateEmptyBackground() {
    // Sets the content area to white when the empty state is updated.
    binding.contentLayout.setBackgroundColor(context.getColor(R.color.std_white));
  }
}
