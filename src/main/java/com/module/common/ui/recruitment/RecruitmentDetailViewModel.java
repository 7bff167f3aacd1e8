/*
 * Holds the live data RecruitmentDetailFragment observes: the warning tips text and the
 * recruitment detail. The fragment sets both in onEditModeChanged, and its observers update the
 * header message and the footer bindings; each getter returns the same instance as its public
 * field.
 */
package com.module.common.ui.recruitment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra;

public class RecruitmentDetailViewModel extends NavBaseViewModel {

    public final MutableLiveData<String> tipsTitleLiveData = new MutableLiveData<>();
    public final MutableLiveData<SubjectRecruitmentDetailExtra> detailLiveData = new MutableLiveData<>();

    public RecruitmentDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SubjectRecruitmentDetailExtra> getDetail() {
        return detailLiveData;
    }

    public MutableLiveData<String> getTipsTitle() {
        return tipsTitleLiveData;
    }
}
