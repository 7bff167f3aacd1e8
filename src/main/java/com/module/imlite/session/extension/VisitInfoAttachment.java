/*
 * Holds a visit card as six strings and a list of media URLs. parseData reads them from the
 * message's JSON data, turning the URL array into a Java list, and packData writes all seven back
 * under the same keys for the getters and for sending.
 */
package com.module.imlite.session.extension;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 就诊人卡片
 */
public class VisitInfoAttachment extends CustomAttachment {

    public static final String TITLE = "title";
    public static final String VISIT_ID = "visitId";
    public static final String VISIT_TYPE_ID = "visitTypeId";
    public static final String VISIT_DIAGNOSIS = "visitDiagnosis";
    public static final String VISIT_REASON = "visitReason";
    public static final String VISIT_REASON_COMMENT = "visitReasonComment";
    /**
     * The only key holding an array, not a string; parseData and packData handle it apart from the
     * others.
     */
    public static final String VISIT_MEDIA_URLS = "visitMediaUrls";

    private String title;
    private String visitId;
    private String visitTypeId;
    private String visitDiagnosis;
    private String visitReason;
    private String visitReasonComment;
    private List<String> visitMediaUrls;

    public VisitInfoAttachment() {
        super(CustomAttachmentType.VisitInfo);
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(VISIT_ID, visitId);
        object.put(VISIT_TYPE_ID, visitTypeId);
        object.put(VISIT_DIAGNOSIS, visitDiagnosis);
        object.put(VISIT_REASON, visitReason);
        object.put(VISIT_REASON_COMMENT, visitReasonComment);
        // The list is put as it is, so the packed value is null when no array was parsed or the
        // field was never set.
        object.put(VISIT_MEDIA_URLS, visitMediaUrls);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        // Keys missing from data parse to null; callers treat a null media list as no media.
        this.title = data.getString(TITLE);
        this.visitId = data.getString(VISIT_ID);
        this.visitTypeId = data.getString(VISIT_TYPE_ID);
        this.visitDiagnosis = data.getString(VISIT_DIAGNOSIS);
        this.visitReason = data.getString(VISIT_REASON);
        this.visitReasonComment = data.getString(VISIT_REASON_COMMENT);
        // getJSONArray yields null for an absent key, which is why toJavaList is only called
        // behind the null check.
        JSONArray urls = data.getJSONArray(VISIT_MEDIA_URLS);
        // Each element of a present array becomes a String in a new list, e.g. ["a.jpg","b.jpg"]
        // gives a two-item list and [] gives an empty one.
        this.visitMediaUrls = urls == null ? null : urls.toJavaList(String.class);
    }

    public String getTitle() {
        return title;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public String getVisitDiagnosis() {
        return visitDiagnosis;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitReasonComment() {
        return visitReasonComment;
    }

    public List<String> getVisitMediaUrls() {
        return visitMediaUrls;
    }
}
