/*
 * Shows a provider's IM visit sessions as a paged list and opens the matching chat screen when a
 * row is tapped. openSessionList stores the provider id in the arguments, and onCreate reads it
 * back while setting up the title bar. Every page change asks VisitRepository for that provider's
 * visits through a ListLoadCallback. When the list arrives, setRecentContacts attaches each
 * visit's recent-contact record from UnreadManager, keyed by the patient chat id.
 */
package com.aldenex.medical.provider.patient.im;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemImVisitProviderBinding;
import com.module.data.model.visit.im.ItemIMVisit;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import app.visit.VisitRepository;

import chat.input.action.UnreadManager;

import colorbinding.HolderBinder;

import java.util.List;

import ui.base.ViewEventListener;

public class IMSessionListFragment extends NavTitleListFragment<ItemIMVisit> implements ViewEventListener {
    /**
     * Static entry point used by ListLoadCallback; it only delegates to setRecentContacts.
     */
    public static void applyRecentContacts(List<ItemIMVisit> visitList) {
        setRecentContacts(visitList);
    }

    /**
     * Null until onCreate runs, and it stays null when the fragment has no arguments, in which
     * case loadVisitList receives null.
     */
    public String providerId;
    private void initTitleBar() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            providerId = bundle.getString("provider_id");
        }
        getTitleConfig().setTitle(activity.getString(R.string.patient_im_session));
        getTitleConfig().setShowRight(true);
        getTitleConfig().setRightText(activity.getString(R.string.patient_im_start_session));
    }
    @Override
    public HolderBinder getPresenter() {
        return holder -> IMSessionListFragment.this.bindVisitItem(holder);
    }

    private void bindVisitItem(RecyclerHolder holder) {
        ItemImVisitProviderBinding binding = (ItemImVisitProviderBinding) holder.getBinding();
        ItemIMVisit visitData = binding.getVisit();
        // The visit is captured at bind time; rebinding the holder installs a fresh listener for
        // the new item.
        holder.itemView.setOnClickListener(v -> onVisitClick(visitData, v));
    }

    /**
     * Skips a null list, null entries and visits with an empty chat id. Every other visit gets
     * whatever the recent-contact lookup returns for its id, which replaces any earlier value.
     */
    public static void setRecentContacts(List<ItemIMVisit> visitList) {
        if (visitList != null) {
            for (ItemIMVisit visit : visitList) {
                if (visit != null) {
                    String accid = visit.getPatientChatId();
                    if (!TextUtils.isEmpty(accid)) {
                        visit.setRecentContact(UnreadManager.getInstance().getRecentContacts().get(accid));
                    }
                }
            }
        }
    }

    /**
     * 子类型 500500022 进入叙事随访会话，其余进入普通随访会话
     */
    public final void onVisitClick(ItemIMVisit visitData, View v) {
        if ("500500022".equals(visitData.getVisitSubType())) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), visitData.getVisitID());
            return;
        }
        SessionVisitIMFragment.navigateVisitSession(getNavController(), visitData.getVisitID());
    }

    @Override
    public int getType() {
        return ItemIMVisit.TYPE_IM_PROVIDER;
    }

    @Override
    public Drawable getPlaceholderBackground(Context context) {
        return AppCompatResources.getDrawable(context, com.module.common.ui.R.drawable.std_bg_white);
    }

    public static void openSessionList(NavController controller, String providerId) {
        Bundle bundle = new Bundle();
        // This key must match the one initTitleBar reads back.
        bundle.putString("provider_id", providerId);
        NavFragment.navigateToWithArgs(controller, R.id.nav_session, bundle);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page number is not passed on, so each change reloads the whole list for providerId.
        VisitRepository.getInstance().loadVisitList(providerId, new ListLoadCallback(this));
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        MyPatientGroupFragment.launch(activity, false);
    }
}
