/*
 * Observable model for a patient's last visit record, from which display text is derived for
 * binding. Patient info joins gender name and age. The reason name and the reason detail are each
 * shown after their own prefix and a Chinese colon, with the prefix gray and the value near-black.
 * Uploaded media URLs can be capped to a count. isMale is derived from the gender id, and
 * setPatientGenderId is the only setter that notifies, refreshing both patientGenderId and male.
 */
package com.module.data.model.visit;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.CollectionUtils;

import java.util.List;

import com.module.entities.BR;

public class LastVisitRecordEntity extends BaseObservable {

    /**
     * Gender name plus two spaces is added only when it is non-empty, but age is always appended.
     * StringBuilder appends a null age as the text "null", so empty gender with null age gives
     * "null".
     */
    public String getDisplayPatientInfo() {
        StringBuilder nameAgeGender = new StringBuilder();
        if (!TextUtils.isEmpty(getPatientGenderName())) {
            nameAgeGender.append(getPatientGenderName());
            nameAgeGender.append("  ");
        }
        nameAgeGender.append(getPatientAge());

        return nameAgeGender.toString();
    }

    public CharSequence getDisplayReasonDetail(Context context) {
        if (TextUtils.isEmpty(getVisitReasonDetail())) {
            return null;
        }
        // The colon is part of the prefix. A null detailPrefix becomes the text "null" through
        // string concatenation.
        String prefix = getDetailPrefix() + context.getString(R.string.chinese_colon);
        SpannableString detail = new SpannableString(prefix + getVisitReasonDetail());
        // The gray span ends at prefix.length() - 1, and the black span starts at prefix.length().
        // For a two-character prefix the full prefix is 3 long: indices 0-1 are gray, the colon at
        // index 2 gets neither span, and indices 3 to the end are black.
        detail.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_66)), 0, prefix.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        detail.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), prefix.length(), detail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return detail;
    }

    public CharSequence getDisplayReasonName(Context context) {
        // Returns null when the reason name is empty, so no prefix is shown alone.
        if (TextUtils.isEmpty(getVisitReasonName())) {
            return null;
        }
        // Same layout and span ranges as getDisplayReasonDetail, built from reasonPrefix and
        // visitReasonName instead.
        String prefix = getReasonPrefix() + context.getString(R.string.chinese_colon);
        SpannableString detail = new SpannableString(prefix + getVisitReasonName());
        detail.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_66)), 0, prefix.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        detail.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), prefix.length(), detail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return detail;
    }

    public List<String> getMediaUrlListByMaxLimit(int imageNum) {
        // When CollectionUtils reports no uploads, the method returns null rather than an empty
        // list.
        if (CollectionUtils.isEmptyList(getMediaUrlListByPatientUploaded())) {
            return null;
        }
        // Caps the count at imageNum. With 5 URLs, imageNum 3 returns the first 3 and imageNum 9
        // returns all 5. A negative imageNum makes subList throw. The result is a subList view
        // backed by the stored list, so writes through it change that list.
        return getMediaUrlListByPatientUploaded().subList(0, Math.min(getMediaUrlListByPatientUploaded().size(), imageNum));
    }

    // 性别ID 4 表示男性
    @Bindable
    public boolean isMale() {
        // Only the string "4" counts as male, and a null id gives false. The existing comment maps
        // id 4 to male.
        return "4".equals(getPatientGenderId());
    }

    /**
     * Also notifies BR.male because isMale is computed from this id. Without that second call, a
     * bound male indicator would keep its old value.
     */
    public void setPatientGenderId(String patientGenderId) {
        this.patientGenderId = patientGenderId;
        notifyPropertyChanged(BR.patientGenderId);
        notifyPropertyChanged(BR.male);
    }

    private String detailPrefix;
    private String hospitalNameAndDiagnosis;
    /**
     * Set without notification. getMediaUrlListByMaxLimit reads this list fresh on each call.
     */
    private List<String> mediaUrlListByPatientUploaded;
    private String patientAge;
    private String patientGenderName;
    private String patientGenderId;
    private String patientId;
    private String patientName;
    private String patientPhotographUrl;
    /**
     * Prefix placed before the reason name, while detailPrefix is placed before the reason detail.
     * Neither setter notifies, so the spans are rebuilt only when the getters are called again.
     */
    private String reasonPrefix;
    private String visitReasonDetail;
    private String visitReasonName;

    public String getDetailPrefix() {
        return detailPrefix;
    }

    public String getHospitalNameAndDiagnosis() {
        return hospitalNameAndDiagnosis;
    }

    public List<String> getMediaUrlListByPatientUploaded() {
        return mediaUrlListByPatientUploaded;
    }

    public String getPatientAge() {
        return patientAge;
    }

    @Bindable
    public String getPatientGenderId() {
        return patientGenderId;
    }

    public String getPatientGenderName() {
        return patientGenderName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhotographUrl() {
        return patientPhotographUrl;
    }

    public String getReasonPrefix() {
        return reasonPrefix;
    }

    public String getVisitReasonDetail() {
        return visitReasonDetail;
    }

    public String getVisitReasonName() {
        return visitReasonName;
    }

    public void setDetailPrefix(String detailPrefix) {
        this.detailPrefix = detailPrefix;
    }

    public void setHospitalNameAndDiagnosis(String hospitalNameAndDiagnosis) {
        this.hospitalNameAndDiagnosis = hospitalNameAndDiagnosis;
    }

    public void setMediaUrlListByPatientUploaded(List<String> mediaUrlListByPatientUploaded) {
        this.mediaUrlListByPatientUploaded = mediaUrlListByPatientUploaded;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientGenderName(String patientGenderName) {
        this.patientGenderName = patientGenderName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhotographUrl(String patientPhotographUrl) {
        this.patientPhotographUrl = patientPhotographUrl;
    }

    public void setReasonPrefix(String reasonPrefix) {
        this.reasonPrefix = reasonPrefix;
    }

    public void setVisitReasonDetail(String visitReasonDetail) {
        this.visitReasonDetail = visitReasonDetail;
    }

    public void setVisitReasonName(String visitReasonName) {
        this.visitReasonName = visitReasonName;
    }
}
