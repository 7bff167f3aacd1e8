/*
 * Lists the WeChat groups a patient belongs to within the current organization, each with its
 * tags. The outer list comes from NavListFragment and is loaded on each page change. For every
 * group row, the holder binder builds a nested RecyclerView that lays out the group's tags as
 * wrapping chips.
 */
package com.aldenex.medical.provider.patient.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemWechatGroupTagBinding;
import com.module.data.model.patient.tag.ItemBaseTag;
import com.module.data.model.patient.tag.ItemWechatGroupTag;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientRepository;

import colorbinding.HolderBinder;

import api.UserSession;

import app.bundle.ArgumentsBuilder;

/**
 * 展示微信分组内标签
 */
public class WechatPatientTagListFragment extends NavListFragment<ItemWechatGroupTag> {

    /**
     * Read from the arguments in onCreate and sent with each group request; null when no arguments
     * were set.
     */
    public String patientId;

    public static WechatPatientTagListFragment newInstance(String patientId) {
        WechatPatientTagListFragment fragment = new WechatPatientTagListFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("patientId", patientId)
                .getArgs());
        return fragment;
    }

    @Override
    public int getType() {
        return ItemWechatGroupTag.TYPE_WECHAT_GROUP_PATIENT;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        // The organization comes from the user session, so the groups shown depend on the
        // organization active when this page is shown.
        PatientRepository.getInstance().getPatientTagGroups(patientId,
                UserSession.getInstance().getContextOrganizationId(), new ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindTagList;
    }

    private void bindTagList(RecyclerHolder holder) {
        // Runs for every bound row, so each rebind replaces the nested list's layout manager and
        // adapter with new ones.
        ItemWechatGroupTagBinding binding = (ItemWechatGroupTagBinding) holder.getBinding();
        ItemWechatGroupTag item = binding.getItemWechatGroupTag();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        RecyclerAdapter<ItemBaseTag> adapter = new RecyclerAdapter<>();
        // The nested adapter uses ItemBaseTag.TYPE_DEFAULT as its variable id for each tag row.
        adapter.setVariableId(ItemBaseTag.TYPE_DEFAULT);
        adapter.setItemList(item.getTagList());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }
}
