/*
 * Shows two tappable rows and hands each tap to a navigation listener kept statically by
 * NavigationRouter, passing the row's displayed text and the organization bundle. onCreate picks
 * the title from the user's role, createContentView inflates and wires the layout, and navigateTo
 * opens this screen by destination id.
 */
package com.module.common.ui.visit.telecardiology;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentSelectTelecardiologyBinding;

import app.visit.NavigationRouter;

import app.config.RoleUtils;

/**
 * 选择远程心电筛查，还是伴随式心电记录
 */
public class SelectTelecardiologyFragment extends NavTitleFragment {

	private void onFirstButtonClick(View view) {
		// Tapping does nothing while no push listener is registered. The row's visible label goes
		// to the listener together with the organization bundle.
		if (NavigationRouter.getPushWithArgsListener() != null) {
			NavigationRouter.getPushWithArgsListener().onNavigate(this, binding.remoteEcgText.getText().toString(), getOrganizationBundle());
		}
	}

	/**
	 * The second row goes to the replace listener rather than the push listener, and is likewise
	 * ignored when none is registered.
	 */
	private void onSecondButtonClick(View view) {
		if (NavigationRouter.getReplaceWithArgsListener() != null) {
			NavigationRouter.getReplaceWithArgsListener().onNavigate(this, binding.ecgWearableText.getText().toString(), getOrganizationBundle());
		}
	}

	/**
	 * Assigned in createContentView, so it is null until then and the click handlers depend on it.
	 */
	public FragmentSelectTelecardiologyBinding binding;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Patients get the my_ecg title; every other role gets telecardiology_diagnosis.
		getTitleConfig().setTitleText(mContext.getString(RoleUtils.isPatient() ? R.string.my_ecg : R.string.telecardiology_diagnosis));
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so only the layout root's own attributes apply; the returned
		// root view becomes the content.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_telecardiology, null, false);
		initViews();
		return binding.getRoot();
	}

	private void initViews() {
		// Binds the router singleton as the layout's item variable so layout expressions can read
		// it.
		binding.setItem(NavigationRouter.getInstance());
		binding.telecardiologyLayout.setOnClickListener(v -> {
			SelectTelecardiologyFragment.this.onFirstButtonClick(v);
		});
		binding.ecgWearableLayout.setOnClickListener(v -> {
			SelectTelecardiologyFragment.this.onSecondButtonClick(v);
		});
	}

	public static void navigateTo(NavController controller, Bundle args) {
		// Callers supply the arguments that end up in this fragment's arguments for the new
		// screen.
		NavFragment.navigateToWithArgs(controller, R.id.nav_common_telecardiology, args);
	}

	@Override
	public Drawable getBackgroundDrawable(Context context) {
		return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
	}

}
