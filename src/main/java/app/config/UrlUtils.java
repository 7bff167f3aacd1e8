/*
 * Builds and inspects web-page URLs for the app's mobile views. Addresses start from getBaseUrl,
 * which strips "XHealthWebService/" from the current Retrofit base URL, and most builders then
 * attach session data from UserSession: the token and the context organization ids. Some builders
 * use OkHttp's HttpUrl builder, which percent-encodes values, while others concatenate raw
 * strings. buildWebUrl adds only the parameters a URL lacks, checking with hasOrganizationGroupId,
 * hasOrganizationId and hasToken.
 */
package app.config;

import android.text.TextUtils;
import android.util.Log;

import com.module.util.UrlEncodeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

import api.PatientApi;
import api.UserSession;

public abstract class UrlUtils {
    //在url中添加插入参数
    public static String appendQueryParam(String url, String key, String value) {
        // A null URL yields an empty string, not a parameter-only string.
        if (url == null) {
            return "";
        }
        // The separator follows from whether any "?" is present, so "a?b=1" gets "&key=value" and
        // "a" gets "?key=value"; nothing is encoded and existing keys are not checked, so
        // repeating a key adds it twice.
        String start = url.contains("?") ? "&" : "?";
        return url + start + key + "=" + value;
    }

    //检查URL中是否有token
    public static boolean hasToken(String url) {
        if (url == null) {
            return false;
        }
        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL, so
        // such input counts as having no token.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return false;
        }
        Map<String, String> params = new HashMap<>();
        int size = httpUrl.querySize();
        for (int i = 0; i < size; i++) {
            // Names without a value, such as a bare "?token", are skipped and do not count;
            // "?token=" has an empty value and does count.
            if (null != httpUrl.queryParameterValue(i)) {
                params.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
            }
        }
        return params.containsKey("token");
    }

    //没有token就插入token参数
    public static String ensureToken(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!hasToken(url)) {
            // The session token is appended raw; a URL that fails to parse also gets one, since
            // hasToken reports false for it.
            return appendQueryParam(url, "token", (UserSession.getInstance()).getToken());
        }
        return url;
    }

    //检查URL是否有organizationId, Return 一个布尔值
    public static boolean hasOrganizationId(String url) {
        if (url == null) {
            return false;
        }
        // Same parsing and skipping of value-less parameters as hasToken.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return false;
        }
        Map<String, String> params = new HashMap<>();
        int size = httpUrl.querySize();
        for (int i = 0; i < size; i++) {
            if (null != httpUrl.queryParameterValue(i)) {
                params.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
            }
        }
        return params.containsKey("organizationId");
    }

    //检查organizationGroupId
    public static boolean hasOrganizationGroupId(String url) {
        if (url == null) {
            return false;
        }
        // Same parsing as hasToken; an unparsable URL reports false.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return false;
        }
        Map<String, String> params = new HashMap<>();
        int size = httpUrl.querySize();
        for (int i = 0; i < size; i++) {
            if (null != httpUrl.queryParameterValue(i)) {
                params.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
            }
        }
        return params.containsKey("organizationGroupId");
    }

    //返回第一个“=”之后的内容
    public static String getQueryValue(String data) {
        // Splits at the first "=" only, so "a=b=c" gives "b=c"; input without "=" gives "".
        if (!TextUtils.isEmpty(data) && data.contains("=")) {
            return data.substring(data.indexOf("=") + 1);
        }
        return "";
    }

    public static String getPrivacyPolicyUrl() {
        return getAgreementUrl("2");
    }

    public static String getUserAgreementUrl() {
        return getAgreementUrl("1");
    }

    // 协议类型: "1" 用户协议, "2" 隐私政策
    public static String getAgreementUrl(String agreementTypeId) {
        // Type "1" adds the user-agreement path segment and "2" privacy-policy, any other id an
        // empty segment; userTypeId is 501 when the build is the patient role and 401 otherwise.
        return HttpUrl.get(getBaseUrl() + "XMobileView")
                .newBuilder()
                .addPathSegment("1".equals(agreementTypeId) ? "user-agreement"
                        : "2".equals(agreementTypeId) ? "privacy-policy" : "")
                .addQueryParameter("agreementTypeId", agreementTypeId)
                .addQueryParameter("userTypeId", RoleUtils.isPatient() ? "501" : "401")
                .build()
                .toString();
    }

    public static String getMobileViewBaseUrl() {
        return getBaseUrl() + "XMobileView";
    }

    // 获取 Base URL
    public static String getBaseUrl() {
        // Every occurrence of "XHealthWebService/" is removed; a URL without it comes back
        // unchanged.
        return PatientApi.getInstance().currentRetrofitUrl().replace("XHealthWebService/", "");
    }

    public static String appendSessionParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Always opens the query with "?", so the input must not have a query of its own; an empty
        // or null URL is returned as is.
        return url + "?" + "token=" + UserSession.getInstance().getToken()
                + "&contextOrganizationGroupId=" + UserSession.getInstance().getContextOrganizationGroupId()
                + "&contextOrganizationId=" + UserSession.getInstance().getContextOrganizationId();
    }

    public static String getOutpatientScheduleUrl(String subOrganizationId, String subOrganizationName,
                                                  String organizationId, String contextOrganizationId, String contextOrganizationGroupId) {
        // Values are concatenated without encoding, with the token last.
        return getBaseUrl() +
                "XMobileView/outpatient-schedule?" +
                "subOrganizationId=" + subOrganizationId +
                "&subOrganizationName=" + subOrganizationName +
                "&organizationId=" + organizationId +
                "&contextOrganizationId=" + contextOrganizationId +
                "&contextOrganizationGroupId=" + contextOrganizationGroupId +
                "&token=" + UserSession.getInstance().getToken();
    }

    public static String getHealthShopRedirectUrl(String shareUrl) {
        try {
            String urlToEncode = shareUrl;
            if (shareUrl == null) {
                urlToEncode = "";
            }
            // The whole share URL is encoded as one parameter value, with null treated as empty.
            return getBaseUrl() + "HealthShop/redirect?shareUrl=" + URLEncoder.encode(urlToEncode, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("UrlUtils", "UnsupportedEncodingException:" + e.toString());
            e.printStackTrace();
            return "";
        }
    }

    // shareUrl 追加 isProvider=true 后编码
    public static String getProviderHealthShopRedirectUrl(String shareUrl) {
        try {
            if (shareUrl == null) {
                shareUrl = "";
            }
            // isProvider=true is added before encoding, after "&" if the share URL has a "?" and
            // after "?" otherwise, so "a?x=1" is encoded as "a?x=1&isProvider=true".
            String encoded = shareUrl.contains("?") ? URLEncoder.encode(shareUrl + "&isProvider=true", "UTF-8")
                    : URLEncoder.encode(shareUrl + "?isProvider=true", "UTF-8");
            // Builds the same base as getBaseUrl inline.
            return PatientApi.getInstance().currentRetrofitUrl().replace("XHealthWebService/", "")
                    + "HealthShop/redirect?shareUrl=" + encoded;
        } catch (UnsupportedEncodingException e) {
            Log.e("UrlUtils", "UnsupportedEncodingException:" + e.toString());
            e.printStackTrace();
            return "";
        }
    }

    public static String getServicePackageDetailUrl(String key, String id, String organizationGroupId, String organizationId) {
        // key names the id parameter; contextOrganizationId is the session's context id for
        // patients and the user's own organization id otherwise, as in buildWebUrl.
        return HttpUrl.get(getBaseUrl() + "XMobileView/service-package/detail")
                .newBuilder()
                .addQueryParameter(key, id)
                .addQueryParameter("forApp", String.valueOf(true))
                .addQueryParameter("contextOrganizationGroupId", UserSession.getInstance().getContextOrganizationGroupId())
                .addQueryParameter("contextOrganizationId", RoleUtils.isPatient() ? UserSession.getInstance().getContextOrganizationId() : UserSession.getInstance().getOrganizationId())
                .addQueryParameter("organizationGroupId", organizationGroupId)
                .addQueryParameter("organizationId", organizationId)
                .addQueryParameter("token", UserSession.getInstance().getToken())
                .build()
                .toString();
    }

    public static String getHealthKnowledgeDetailUrl(String topicCode, String messageId, String organizationGroupId, String organizationId) {
        // Unlike the other builders, both context ids come from the arguments rather than the
        // session.
        return HttpUrl.get(getBaseUrl() + "XMobileView/health-knowledge/detail")
                .newBuilder()
                .addQueryParameter("topicXID", topicCode)
                .addQueryParameter("messageId", messageId)
                .addQueryParameter("contextOrganizationGroupId", organizationGroupId)
                .addQueryParameter("contextOrganizationId", organizationId)
                .addQueryParameter("token", UserSession.getInstance().getToken())
                .build()
                .toString();
    }

    public static String getSubjectRecruitmentUrl(String xid, String groupId, String organizationId) {
        // buildWebUrl takes the organization id before the group id, so the arguments are passed
        // in that order.
        return buildWebUrl(getMobileViewBaseUrl() + "/survey/subjects-recruitment/" + xid + "/introduction-content",
                organizationId, groupId);
    }

    public static String getRegistrationNoticeUrl(String xid, String patientId, String treatmentType) {
        return buildWebUrl(getBaseUrl() + "XMobileView/registration/notice", patientId, xid) + "&patientId=" + treatmentType;
    }

    public static String getCloudImagingFilmUrl(String inspectionId, String patientId, String organizationId) {
        // appendSessionParams supplies the "?", so the later parameters can follow with "&"; ids
        // are appended raw.
        return appendSessionParams(getMobileViewBaseUrl() + "/cloud-imagine-film/dicom-preview") + "&procedureId=" + inspectionId + "&patientId=" + patientId;
    }

    public static String getCourseDetailUrl(String courseId, String organizationGroupId, String organizationId) {
        // buildWebUrl leaves a query on any non-empty URL, since ensureToken adds the token when
        // missing, so the course id can follow with "&".
        return buildWebUrl(getMobileViewBaseUrl() + "/health-knowledge/course-detail", organizationId, organizationGroupId) + "&courseXID=" + courseId;
    }

    public static String getVisitDicomUrl(String groupId, String organizationId, String visitId, String mediaUrl) {
        // An empty or null media URL yields "" rather than a preview link.
        if (TextUtils.isEmpty(mediaUrl))
            return "";

        return getVisitDicomPreviewUrl(groupId, organizationId, mediaUrl) + "&visitid=" + visitId;
    }

    public static String getVisitDicomPreviewUrl(String groupId, String organizationId, String mediaUrl) {
        // mediaUrl is encoded through UrlEncodeUtils, with null treated as empty, because it
        // travels as a parameter value.
        return buildWebUrl(getMobileViewBaseUrl() + "/visit-dicom-preview", (organizationId), (groupId))
                + "&mediaUrl=" + UrlEncodeUtils.encode(mediaUrl == null ? "" : mediaUrl);
    }

    /**
     * Adds each missing parameter in turn, so the result's order is context group, context
     * organization, group, organization, then token; an empty or null URL is returned unchanged.
     */
    public static String buildWebUrl(String redirectUrl, String organizationId, String organizationGroupId) {
        if (TextUtils.isEmpty(redirectUrl)) {
            return redirectUrl;
        }

        String contextOrganizationGroupId = UserSession.getInstance().getContextOrganizationGroupId();
        // Context ids are checked by plain substring, so the name appearing anywhere in the URL
        // counts as present; empty session values are not added.
        if (!TextUtils.isEmpty(contextOrganizationGroupId) && !redirectUrl.contains("contextOrganizationGroupId")) {
            redirectUrl = appendQueryParam(redirectUrl, "contextOrganizationGroupId", contextOrganizationGroupId);
        }

        // Patients use the session's context organization id, other roles their own organization
        // id.
        String contextOrganizationId = RoleUtils.isPatient() ? UserSession.getInstance().getContextOrganizationId() : UserSession.getInstance().getOrganizationId();
        if (!TextUtils.isEmpty(contextOrganizationId) && !redirectUrl.contains("contextOrganizationId")) {
            redirectUrl = appendQueryParam(redirectUrl, "contextOrganizationId", contextOrganizationId);
        }

        // These are checked by parsed parameter name; a null argument is skipped, but an empty
        // string is still appended as an empty value.
        if (organizationGroupId != null && !hasOrganizationGroupId(redirectUrl)) {
            redirectUrl = appendQueryParam(redirectUrl, "organizationGroupId", organizationGroupId);
        }
        if (organizationId != null && !hasOrganizationId(redirectUrl)) {
            redirectUrl = appendQueryParam(redirectUrl, "organizationId", organizationId);
        }
        // The token is added last, and only when the parsed URL lacks it.
        redirectUrl = ensureToken(redirectUrl);
        return redirectUrl;
    }
}
