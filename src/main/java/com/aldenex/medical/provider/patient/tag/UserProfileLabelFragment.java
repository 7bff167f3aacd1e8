/*
 * Shows a patient's portrait tags as a wrapping flow of chips, using the list machinery from
 * NavListFragment. The patient id comes from the arguments set by newInstance and is read in
 * onCreate. Each call to onPageChanged requests the tags for that id again, and the inherited
 * ListCallback fills the list with the result.
 */
package com.aldenex.medical.provider.patient.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.patient.tag.ItemPatientBaseTag;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientRepository;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

public class UserProfileLabelFragment extends NavListFragment<ItemPatientBaseTag> {

    /**
     * Null when the fragment was created without arguments; the request in onPageChanged then goes
     * out with a null id.
     */
    public String patientId;

    public static UserProfileLabelFragment newInstance(String patientId) {
        UserProfileLabelFragment fragment = new UserProfileLabelFragment();
        fragment.setArguments(new ArgumentsBuilder().putString("patientId", patientId).getArgs());
        return fragment;
    }

    @Override
    public int getType() {
        return ItemPatientBaseTag.TYPE_USER_PROFILE;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // A FlexboxLayoutManager wraps the tags onto new lines instead of stacking one tag per
        // row.
        return new FlexboxLayoutManager(context);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        // The fetch happens on every page change, so the tags are reloaded each time this page is
        // shown.
        PatientRepository.getInstance().getPatientPortraitTags(patientId, new ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        // Returns no holder binder, so rows get no click or extra binding logic here.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds 10dp of left padding and 12dp of top padding, converted to pixels for this screen's
        // density. The right and bottom padding are set to zero.
        getListComponent().getRecyclerView().setPadding(DensityUtil.dp2px(context, 10f), DensityUtil.dp2px(context, 12f),
                0, 0);
    }
}
