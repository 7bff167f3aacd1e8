/*
 * Carries the patient card sent before prescribing starts. It holds title, visit ID, reason, visit
 * type, a server creation time with its display string, and the list of recipient account IDs.
 * packData and parseData move these to and from JSON under the key constants, and isToMe checks
 * whether an account is among the recipients. It registers type code VisitInfoBeforeStart (229)
 * with the base class.
 */
package com.module.imlite.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 开始开方前就诊人卡片
 */
public class VisitInfoBeforeStartAttachment extends CustomAttachment {
    //  标题
    public static final String TITLE = "title";
    //  流程ID
    public static final String VISIT_ID = "visitId";
    //  发起原因
    public static final String VISIT_REASON = "visitReason";
    //  创建时间（服务器）
    public static final String CREATE_TIME = "createTime";
    //  创建时间（展示）
    public static final String DISPLAYED_CREATE_TIME = "displayedCreateTime";
    //  问诊类型
    public static final String VISIT_TYPE_ID = "visitTypeId";
    //  接收账号ID
    public static final String TO = "to";
    //  标题
    private String title;
    //  流程
    private String visitId;
    //  发起原因
    private String visitReason;
    //  创建时间（服务器）
    private long createTime;
    //  创建时间（展示）
    private String displayedCreateTime;
    //  问诊类型
    private String visitTypeId;
    //  接收账号ID
    private List<String> to;


    public VisitInfoBeforeStartAttachment() {
        super(CustomAttachmentType.VisitInfoBeforeStart);
    }

    public boolean isToMe(String imLiteAccountId) {
        // Scans the recipients in order and returns true on the first entry equal to the ID under
        // TextUtils.equals, where two nulls count as equal. It returns false when none match.
        for (int i = 0; i < to.size(); i++) {
            if (TextUtils.equals(imLiteAccountId, to.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(VISIT_ID, visitId);
        object.put(VISIT_REASON, visitReason);
        // createTime is the only numeric field and goes out as a JSON number. displayedCreateTime
        // is sent separately and is not computed from it here.
        object.put(CREATE_TIME, createTime);
        object.put(DISPLAYED_CREATE_TIME, displayedCreateTime);
        object.put(VISIT_TYPE_ID, visitTypeId);
        // The list goes into the object as is and becomes a JSON array when serialized.
        object.put(TO, to);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        this.title = data.getString(TITLE);
        this.visitId = data.getString(VISIT_ID);
        this.visitReason = data.getString(VISIT_REASON);
        this.createTime = data.getLong(CREATE_TIME);
        this.displayedCreateTime = data.getString(DISPLAYED_CREATE_TIME);
        this.visitTypeId = data.getString(VISIT_TYPE_ID);
        // The recipients array is copied into a new list of strings, replacing any list given to
        // setTo.
        this.to = data.getJSONArray(TO).toJavaList(String.class);
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDisplayedCreateTime() {
        return displayedCreateTime;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTo() {
        return to;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDisplayedCreateTime(String displayedCreateTime) {
        this.displayedCreateTime = displayedCreateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo(List<String> to) {
        this.to = to;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }
}
