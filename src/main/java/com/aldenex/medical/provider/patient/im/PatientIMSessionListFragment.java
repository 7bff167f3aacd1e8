/*
 * Lists a provider's IM consultation visits inside a SecondActivity whose title bar has a button
 * that opens the patient-group picker to start a new chat. onCreate reads the provider id from the
 * extras that start puts in and installs the title handler. Each page load fetches the provider's
 * visit list and attaches the matching recent-contact entry from UnreadManager to each visit by
 * its patient chat id. It then replaces the list items and refreshes the page state when the
 * request completes. Tapping a row opens either the narrative-visit chat or
 * PatientIMSessionActivity, depending on the visit's subtype.
 */
package com.aldenex.medical.provider.patient.im;

import api.ApiClient;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleDispatcher;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemImVisitProviderBinding;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.data.model.visit.im.ItemIMVisit;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupFragment;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import chat.input.action.UnreadManager;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 患者问诊-会话列表
 */
public class PatientIMSessionListFragment extends CommonDataListFragment<ItemIMVisit> {
    public String providerId;

    /**
     * Puts providerId under "provider_id", the key initProviderArgs reads back, and sets the title
     * text and right button label from string resources.
     */
    public static void start(Context context, String providerId) {
        new SecondActivity.Builder()
                .setFragment(PatientIMSessionListFragment.class)
                .setBackgroundColor(R.color.std_white)
                .putExtra("provider_id", providerId)
                .setTitleConfig(SecondActivity.titleBuilder()
                        .setTitle(context.getString(R.string.patient_im_session))
                        .setRightVisible(true)
                        .setRightText(context.getString(R.string.patient_im_start_session))
                        .build())
                .start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProviderArgs();
    }

    private void initProviderArgs() {
        // With no arguments, providerId stays null and is passed to getIMVisitList as it is.
        BaseBundle args = getArguments();
        if (args != null) {
            providerId = args.getString("provider_id");
        }
        // The TitleDispatcher is created only for its effect on the title bar; the right button
        // opens MyPatientGroupFragment from this fragment's context.
        new TitleDispatcher(this) {
            @Override
            public void onRightClick(View v) {
                MyPatientGroupFragment.start(PatientIMSessionListFragment.this.context, false);
            }
        };
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindItemClick(holder);
    }

    private void bindItemClick(RecyclerHolder holder) {
        // The visit is read from the row's binding when the listener is set and captured in the
        // click lambda, so it is the item bound to that holder at that moment.
        ItemIMVisit visit = ((ItemImVisitProviderBinding) holder.getBinding()).getVisit();
        holder.itemView.setOnClickListener(v -> openVisitSession(visit, v));
    }

    public final void openVisitSession(ItemIMVisit visit, View v) {
        // Only subtype "500500022" goes to NarrativeVisitIMActivity with just the visit id; any
        // other subtype, including null, opens PatientIMSessionActivity with both the id and the
        // whole visit.
        if ("500500022".equals(visit.getVisitSubType())) {
            NarrativeVisitIMActivity.startWithVisitId(context, visit.getVisitID());
        } else {
            PatientIMSessionActivity.startWithVisit(context, visit.getVisitID(), visit);
        }
    }

    @Override
    public int getListType() {
        return 2;
    }

    @Override
    public void onLoadPage(int pn, Page.PageRequest r) {
        super.onLoadPage(pn, r);

        // The page number pn is not passed to the request, so every load fetches the provider's
        // full list and setItems replaces what was shown.
        ApiClient.getInstance().getIMVisitList(providerId, new ApiCallback2<List<ItemIMVisit>>() {
            @Override
            public void onSuccess(ApiResponse<List<ItemIMVisit>> result) {
                List<ItemIMVisit> list = result.getData();
                if (list != null) {
                    for (ItemIMVisit visit : list) {
                        if (visit != null) {
                            String patientChatId = visit.getPatientChatId();
                            // Visits with a null or empty chat id keep their recent contact as it
                            // was; the others get whatever UnreadManager's recent-contact map
                            // holds for that id.
                            if (!TextUtils.isEmpty(patientChatId)) {
                                visit.setRecentContact(
                                        (IMRecentContact) UnreadManager.getInstance().getRecentContacts().get(patientChatId)
                                );
                            }
                        }
                    }
                }
                // Called even when the response data is null, so the adapter receives that null
                // list.
                setItems(list);
            }

            @Override
            public void onComplete() {
                // Page state for r is refreshed in onComplete rather than in onSuccess.
                refreshPage(r);

            }
        });
    }
}
