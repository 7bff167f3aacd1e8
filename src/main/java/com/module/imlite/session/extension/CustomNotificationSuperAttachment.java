/*
 * Holds a notification card whose text contains brace-and-digit markers, filled in with clickable
 * values, plus the list of accounts it is addressed to. parseData and packData move content,
 * paramValue and to in and out of JSON under the key constants. getSSB builds the displayed text
 * from content and paramValue, and isToMe checks an account against the recipients. A click on a
 * filled value goes to the listener held statically by IMViewHolderCustomNotificationSuper, which
 * is looked up at click time.
 */
package com.module.imlite.session.extension;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.module.imlite.session.viewholder.IMViewHolderCustomNotificationSuper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomNotificationSuperAttachment extends CustomAttachment {

    //  富文本内容
    public static final String CONTENT = "content";
    //  替换字段
    public static final String PARAM_VALUE = "paramValue";
    //  接收人
    public static final String TO = "to";

    private String content;

    private List<Replacement> paramValue;

    private List<String> to;

    public CustomNotificationSuperAttachment() {
        super(CustomAttachmentType.CustomNotificationSuper);
    }

    public SpannableStringBuilder getSSB() {
        List<Replacement> paramValue = getParamValue();
        String content = getContent();

        // Returns null rather than an empty builder when there is no content.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        //  这里规定使用{数字}作为标记
        Pattern formPattern = Pattern.compile("(?<key>\\{\\d+\\})");

        // Markers are filled in the order they appear, not by the digits inside them. In "{1} then
        // {0}" the first marker gets paramValue[0].
        Matcher m = formPattern.matcher(content);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        int prevEdIndex = 0;

        int index = -1;

        while (m.find()) {

            // With no values the loop stops before appending anything, so the final append copies
            // the whole content, markers included.
            if (paramValue == null || paramValue.isEmpty()) {
                break;
            }

            index = index + 1;

            builder.append(content.substring(prevEdIndex, m.start()));

            // Set to the marker start before the checks below, so any break leaves the unfilled
            // marker and the rest of the text for the final append. With one value and two
            // markers, the second marker shows as raw "{1}".
            prevEdIndex = m.start();

            if (index >= paramValue.size()) {
                break;
            }

            final Replacement replacement = paramValue.get(index);

            if (replacement == null) {
                break;
            }

            final String v = replacement.getValue();

            if (v == null) {
                break;
            }
            final ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (IMViewHolderCustomNotificationSuper.getOnNotificationClick() != null) {
                        IMViewHolderCustomNotificationSuper.getOnNotificationClick().onClick(view, replacement);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Keeps the default ClickableSpan drawing.
                    super.updateDrawState(ds);
                }
            };

            // Example: content "请阅读{0}" with one value "协议" matches at 3..6. The builder gets
            // "请阅读", then "协议" with the span, and prevEdIndex moves to 6, so the final append adds
            // nothing.
            builder.append(v, span,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            prevEdIndex = m.end();
        }

        builder.append(content.substring(prevEdIndex));

        return builder;
    }

    public boolean isToMe(String account) {
        // True as soon as a recipient equals the account. TextUtils.equals treats two nulls as
        // equal.
        for (int i = 0; i < to.size(); i++) {
            if (TextUtils.equals(account, to.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(CONTENT, content);
        object.put(PARAM_VALUE, paramValue);
        object.put(TO, to);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        this.content = data.getString(CONTENT);
        // fastjson maps each array element onto Replacement through its key, url and value
        // setters, and builds new lists for both arrays.
        this.paramValue = data.getJSONArray(PARAM_VALUE).toJavaList(Replacement.class);
        this.to = data.getJSONArray(TO).toJavaList(String.class);
    }

    public String getContent() {
        return content;
    }

    public List<Replacement> getParamValue() {
        return paramValue;
    }

    public List<String> getTo() {
        return to;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParamValue(List<Replacement> paramValue) {
        this.paramValue = paramValue;
    }

    public void setTo(List<String> to) {
        this.to = to;
    }

    /**
     * 替换字段
     */
    public static class Replacement {

        //	远程问诊风险告知及同意
        public static final String KEY_RISK = "remoteVisitRiskNoticeAndConsent";

        //	标识
        private String key;
        //	url
        private String url;
        //	值
        private String value;

        public String getKey() {
            return key;
        }

        public String getUrl() {
            return url;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
