/*
 * Wraps a survey as a data-binding list item, mapping view-type numbers to nine row layouts and
 * exposing display helpers. XID objects are flattened to strings, the contact number is masked,
 * and date and time are joined or trimmed. The copy constructor fills a new object from a chosen
 * set of Survey fields with its own topic list, and equality rests on XID alone so copies and
 * originals match.
 */
package com.module.data.model.survey;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.survey.Survey;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class ItemSurvey extends Survey<ItemSurveyQuestion> implements BindingItem {

    public static final int TYPE_ALREADY_SEND_SURVEY = 1;//已下发问卷
    public static final int TYPE_SELECT_SURVEY = 2;//选择问卷
    public static final int TYPE_PATIENT_MANAGER_HISTORY_SURVEY = 3;//患者管理历史调查问卷
    public static final int TYPE_FOLLOW_UP_SURVEY_LIST = 4;//随访下发的问卷列表
    public static final int TYPE_ALREADY_GROUP_SEND_SURVEY_PATIENT_LIST = 5;//已群发问卷的患者列表
    public static final int TYPE_FOLLOW_UP_RECORD = 6;//随访记录

    /**
     * Not copied by the copy constructor, so a copy starts unselected.
     */
    public boolean selected;//是否是已选择的调查问卷

    @Override
    public int getLayoutId(int type) {

        // Only types 1 to 6 and 8 to 10 have a layout; any other type falls through and returns 0.
        switch (type) {
            case TYPE_ALREADY_SEND_SURVEY: {
                return R.layout.item_already_send_survey;
            }
            case TYPE_SELECT_SURVEY: {
                return R.layout.item_select_survey_list;
            }
            case TYPE_PATIENT_MANAGER_HISTORY_SURVEY: {
                return R.layout.item_patient_manager_history_survey;
            }
            case TYPE_FOLLOW_UP_SURVEY_LIST: {
                return R.layout.item_follow_up_survey_list;
            }
            case TYPE_ALREADY_GROUP_SEND_SURVEY_PATIENT_LIST: {
                return R.layout.item_already_send_survey_patient_list;
            }
            case TYPE_FOLLOW_UP_RECORD: {
                return R.layout.item_follow_up_record;
            }
            case 8: {//选择随访问卷
                return R.layout.item_select_follow_up_survey;
            }
            case 9: {//随访记录(详情)
                return R.layout.item_follow_up_record2;
            }
            case 10: {//历史随访文件
                return R.layout.item_followup_file;
            }
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        return BR.survey;
    }

    public String getBaseSurveyID() {
        if (getBaseSurveyXID() == null)
            return null;
        return getBaseSurveyXID().getStringValue();
    }

    public String getSurveyID() {
        if (getSurveyXID() == null)
            return null;
        return getSurveyXID().getStringValue();
    }

    /**
     * Unlike the two getters above, a missing group XID yields an empty string rather than null.
     */
    public String getSurveyGroupID() {
        if (getSurveyGroupXID() != null) {
            return getSurveyGroupXID().getStringValue();
        }
        return "";
    }

    @Bindable
    public boolean isFollowupMethodSurvey() {
        // Calling equals on the literal makes a null follow-up method id give false.
        return "301900013".equals(getFollowupMethodId());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public ItemSurvey() {
    }

    public ItemSurvey(ItemSurvey survey) {
        // A null source leaves the new survey as the no-argument constructor would.
        if (survey == null) return;

        this.setSurveyName(survey.getSurveyName());
        this.setBaseSurveyXID(survey.getBaseSurveyXID());
        this.setContextTypeXID(survey.getContextTypeXID());
        this.setContextEntityXID(survey.getContextEntityXID());
        this.setSurveyDate(survey.getSurveyDate());
        this.setSurveyTime(survey.getSurveyTime());
        this.setComment(survey.getComment());
        this.setResponsed(survey.isResponsed());
        this.setCompleted(survey.isCompleted());
        this.setSenderXID(survey.getSenderXID());
        this.setXID(survey.getXID());

        // A new list holds the same question objects, so adding or removing questions in the copy
        // leaves the source list alone, but edits to a question show in both; a null list is not
        // set.
        if (survey.getTopicList() != null) {
            List<ItemSurveyQuestion> topicList = new ArrayList<>();
            topicList.addAll(survey.getTopicList());
            this.setTopicList(topicList);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemSurvey)) {
            return false;
        }
        ItemSurvey obj = (ItemSurvey) o;
        // Equality and hash use only XID, so two copies with different selection or answers count
        // as equal. Two surveys with a null XID count as equal.
        return Objects.equals(getXID(), obj.getXID());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getXID());
    }

    public String getRecordStatusName(Context context) {
        // Completed surveys get follow_up_complete, all others follow_up_no_complete.
        return context.getString(isCompleted() ? R.string.follow_up_complete : R.string.follow_up_no_complete);
    }

    public String getHideContactPhone() {
        String s = getContact();
        if (TextUtils.isEmpty(s))
            return null;
        // Masks the middle four digits of each run of eleven, so "12345678901" becomes
        // "123****8901"; shorter numbers come back unchanged.
        return s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public String getDisplayTime() {
        // An empty or null date gives an empty string; otherwise date and time are joined with one
        // space.
        if (TextUtils.isEmpty(getSurveyDate()))
            return "";
        return getSurveyDate() + " " + getSurveyTime();
    }

    /**
     * 获取时分
     */
    public String getTime() {
        String time = getSurveyTime();
        if (TextUtils.isEmpty(time)) return "";
        // Cuts at the last colon, so "08:30:00" becomes "08:30", but an already short "08:30"
        // becomes "08".
        if (time.contains(":")) time = time.substring(0, time.lastIndexOf(":"));//保留时分
        return time;
    }
}
