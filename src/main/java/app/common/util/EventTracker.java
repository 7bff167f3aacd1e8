/*
 * Builds one event-tracking request from the organization id and every given event id, and sends
 * it through InvoiceService with a null callback, so callers get no result.
 */
package app.common.util;

import app.core.InvoiceService;

import com.module.data.http.request.AddEventTrackingRequest;

/**
 * 事件埋点工具类
 */
public abstract class EventTracker {

    /**
     * 记录事件埋点
     *
     * @param orgId  机构ID
     * @param eventIds 事件ID列表
     */
    public static void trackEvent(String orgId, String... eventIds) {
        AddEventTrackingRequest request = new AddEventTrackingRequest();
        request.setOrganizationId(orgId);
        request.setBaseReportElementIdList(eventIds);
        InvoiceService.getInstance().addEventTracking(request, null);
    }
}
