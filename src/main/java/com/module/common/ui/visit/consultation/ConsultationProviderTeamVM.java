/*
 * View model for the care-team screen. It holds the team picked on the previous screen, which
 * starts out null, and the member list loaded through VisitRepository for a team id and a visit
 * id.
 */
package com.module.common.ui.visit.consultation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

public class ConsultationProviderTeamVM extends NavBaseViewModel {
    /**
     * Uses a raw type, so readers cast the value, as ConsultationProviderTeamFragment does.
     */
    public final MutableLiveData team = new MutableLiveData<>();
    public final MutableLiveData<List> members = new MutableLiveData<>();

    public MutableLiveData getTeam() {
        return team;
    }

    public MutableLiveData<List> getMembers() {
        return members;
    }

    public ConsultationProviderTeamVM(@NonNull Application application) {
        super(application);
    }

    public void setTeam(ItemConsultationProviderAndTeam team) {
        getTeam().setValue(team);
    }

    public void load(String teamId, String visitId) {
        showLoading();
        VisitRepository.getInstance().listConsultationCareTeam(
                teamId,
                visitId,
                new SuccessOnlyCallback() {
                    public List members;

                    @Override
                    public void onSuccess(HttpResult result) {
                        this.members = (List) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getMembers().setValue(members);
                    }
                }
        );
    }
}
