/*
 * Holds the data behind the course introduction screen: the course fetched by id and organization,
 * and the membership type for the "KnowledgeCourse" module with a derived tip text. loadCourse and
 * loadMemberType are independent requests. The second feeds handleMemberType, which publishes the
 * matching type and may set the tip.
 */
package com.module.common.ui.course;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import member.CourseBindingIds;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.PatientApi;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.patient.course.CourseItem;
import com.module.entities.member.ServiceMemberInfoType;

import java.util.List;

public class CourseIntroduceVM extends NavBaseViewModel {

    public final MutableLiveData<CourseItem> courseLiveData = new MutableLiveData<>();
    public final MutableLiveData<ServiceMemberInfoType> memberTypeLiveData = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> tipLiveData = new MutableLiveData<>();

    public CourseIntroduceVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Publishes the course only from onSuccess and shows no loading state; nothing here sets
     * courseLiveData when the request fails.
     */
    public void loadCourse(Context context, String courseId, String organizationId) {
        PatientApi.getInstance().getCourse(courseId, organizationId, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                getCourseLiveData().setValue((CourseItem) result.getData());
            }
        });
    }


    public MutableLiveData<CourseItem> getCourseLiveData() {
        return courseLiveData;
    }

    public MutableLiveData<ServiceMemberInfoType> getMemberTypeLiveData() {
        return memberTypeLiveData;
    }

    public MutableLiveData<CharSequence> getTipLiveData() {
        return tipLiveData;
    }

    public void loadMemberType(Context context) {
        PatientApi.getInstance().listMembershipModules("KnowledgeCourse", new SuccessOnlyCallback(){
            @Override
            public void onSuccess(HttpResult result) {
                handleMemberType(context, result);
            }
        });
    }

    /**
     * Publishes the found type first, even when it is null, and only then decides on a tip. No tip
     * is set when the type is missing, showTips is true or it is unchecked, and the earlier tip
     * value then stays. A discount that parses to zero, such as "0" or "0.00", selects the free
     * text; any other discount, including an empty one, selects the discount text. A non-numeric
     * discount makes parseDouble throw.
     */
    public final void handleMemberType(Context context, HttpResult response) {
        ServiceMemberInfoType memberInfoType = CourseBindingIds.findMemberType((List) response.getData(), "KnowledgeCourse");
        getMemberTypeLiveData().setValue(memberInfoType);
        if (memberInfoType == null || memberInfoType.isShowTips() || !memberInfoType.isChecked()) {
            return;
        }

        if (!TextUtils.isEmpty(memberInfoType.getDiscount()) && Double.parseDouble(memberInfoType.getDiscount()) == 0) {
            getTipLiveData().setValue(context.getString(R.string.member_item_extra_status_free));
        } else {
            getTipLiveData().setValue(context.getString(R.string.member_item_extra_status_discount));
        }
    }

    public final MutableLiveData<String> serviceTypeNameLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getServiceTypeNameLiveData() {
        return serviceTypeNameLiveData;
    }
}
