/*
 * Part of the stand-in for the app's back-end server (BackendServer): services, schedule and
 * appointments (area L) - the provider's appointment list (api.ProviderApi
 * listChineseMedicineAppointments), the provider's services (data.provider.ProviderApi providerService)
 * and weekly schedule (app.visit.VisitApi getScheduleList), the health shop's goods a provider
 * distributes and sends to patients, special-service orders (app.servicepackage.ServicePackageApi),
 * and the organization's training courses (api.ProviderApi listCourseTypes, listCourses, getCourse).
 */
package stub.backend;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class AreaLRoutes {
    private AreaLRoutes() {
    }

    static void register() {
        // the provider's appointments of a status (3 = all), patient name search, newest slot first
        route("POST", "XAppointment/appointment/complex/getProviderChineseMedicineAppointmentList", r -> {
            JsonObject body = r.jsonObject();
            String status = text(body, "statusId");
            String query = text(body, "queryCriteria");
            List<JsonObject> items = store().filter("appointments", a -> text(body, "providerXID").equals(text(a, "providerXID"))
                    && ("3".equals(status) || String.valueOf(text(a, "appointmentStatusId")).equals(status))
                    && (query == null || query.isEmpty() || String.valueOf(text(a, "patientFullName")).contains(query)));
            items.sort((a, b) -> String.valueOf(text(b, "schedultFullDateTime")).compareTo(String.valueOf(text(a, "schedultFullDateTime"))));
            int size = Handlers.number(text(body, "pageSize"), Math.max(items.size(), 1));
            int from = Math.min((Handlers.number(text(body, "pageNo"), 1) - 1) * size, items.size());
            JsonObject pager = new JsonObject();
            pager.add("entityList", BackendServer.GSON.toJsonTree(items.subList(from, Math.min(from + size, items.size()))));
            pager.addProperty("totalCount", items.size());
            pager.addProperty("pageIndex", Handlers.number(text(body, "pageNo"), 1));
            pager.addProperty("pageSize", size);
            return pager;
        });

        // a service of the provider by type; saving one replaces the stored fields (new id when new)
        route("GET", "XProvider/providerService/provider/{providerXID}/serviceType/{serviceTypeXID}", r -> store().filter("providerServices",
                s -> r.var("providerXID").equals(Handlers.id(s, "providerXID")) && r.var("serviceTypeXID").equals(Handlers.id(s, "serviceTypeXID")))
                .stream().findFirst().map(AreaLRoutes::answer).orElse(null));
        route("POST", "XProvider/providerService", r -> {
            JsonObject body = r.jsonObject();
            JsonObject kept = store().filter("providerServices", s -> Handlers.id(s, "providerXID").equals(Handlers.id(body, "providerXID"))
                    && Handlers.id(s, "serviceTypeXID").equals(Handlers.id(body, "serviceTypeXID"))).stream().findFirst().orElse(null);
            if (kept == null) {
                body.remove("XID");
                return answer(store().insert("providerServices", "XID", body));
            }
            return answer(store().update("providerServices", "XID", text(kept, "XID"), body));
        });

        // the provider's schedule days of an item type, each with its plans
        route("GET", "XSchedule/providerSchedulePlan/list/provider/{providerID}", Handlers.list("schedules", "providerXID=providerID", "itemType=itemType"));

        // the slot lengths a provider may choose, the provider's own (its plans' when never chosen), and a change
        // to one of the listed lengths, which the provider's plans then take
        route("GET", "XSchedule/providerSchedulePlan/slotLengthList", r -> store().list("scheduleSlotLengths"));
        route("GET", "XSchedule/providerSchedulePlan/provider/{providerID}/slotLength", r -> slotLength(r.var("providerID")));
        route("POST", "XSchedule/providerSchedulePlan/provider/{providerID}/slotLength", r -> {
            String length = text(r.jsonObject(), "slotLength");
            if (store().filter("scheduleSlotLengths", l -> text(l, "slotLength").equals(length)).isEmpty()) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            JsonObject account = store().find("accounts", "providerXID", r.var("providerID"));
            JsonObject patch = new JsonObject();
            patch.addProperty("slotLength", Integer.parseInt(length));
            store().update("accounts", "XID", text(account, "XID"), patch);
            for (JsonObject day : store().filter("schedules", d -> r.var("providerID").equals(text(d, "providerXID")))) {
                for (com.google.gson.JsonElement plan : day.getAsJsonArray("schedulePlanList")) {
                    plan.getAsJsonObject().addProperty("timeLength", Integer.parseInt(length));
                }
                store().update("schedules", "key", text(day, "key"), day);
            }
            return slotLength(r.var("providerID"));
        });
        route("GET", "XSchedule/providerSchedulePlan/configuration/isSchedulePlanBreakTimeEnabled", r -> {
            JsonObject enabled = new JsonObject();
            JsonElement setting = store().setting("schedulePlanBreakTimeEnabled");
            enabled.addProperty("isSchedulePlanBreakTimeEnabled", setting != null && setting.getAsBoolean());
            return enabled;
        });
        // a new plan goes on its weekday (or special date), an existing one (its XID) is replaced; the plan ends
        // timeLength minutes (the period's length) after its start
        route("POST", "XSchedule/providerSchedulePlan", r -> {
            JsonObject body = r.jsonObject();
            String id = text(body, "XID");
            if (id != null && !id.isEmpty()) {
                removePlan(id);
            } else {
                id = store().newId("sp");
            }
            boolean special = body.has("specialDate") && body.get("specialDate").getAsBoolean();
            String date = special ? text(body, "specialDay") : text(body, "day");
            String provider = text(body, "providerXID");
            java.time.LocalTime start = java.time.LocalTime.parse(text(body, "startTime"));
            JsonObject plan = new JsonObject();
            plan.addProperty("XID", id);
            plan.addProperty("day", text(body, "day"));
            plan.add("startTime", VisitRoutes.stringValue(start.toString() + ":00"));
            plan.add("endTime", VisitRoutes.stringValue(start.plusMinutes(Handlers.number(text(body, "timeLength"), 0)).toString() + ":00"));
            for (String field : new String[]{"timeLength", "breakTime", "maxDuration"}) {
                plan.addProperty(field, Handlers.number(text(body, field), 0));
            }
            plan.addProperty("specialDate", special);
            plan.addProperty("specialDay", text(body, "specialDay"));
            plan.add("schedulePlanItemList", body.has("schedulePlanItemList") ? body.get("schedulePlanItemList") : new com.google.gson.JsonArray());
            plan.add("providerXID", VisitRoutes.stringValue(provider));
            JsonObject day = store().find("schedules", "key", provider + "/" + date);
            if (day == null) {
                day = new JsonObject();
                day.addProperty("key", provider + "/" + date);
                day.addProperty("providerXID", provider);
                day.addProperty("itemType", "2");
                day.addProperty("scheduleDate", date);
                day.addProperty("isSpecialDate", special);
                day.add("schedulePlanList", new com.google.gson.JsonArray());
                store().insert("schedules", "key", day);
            }
            day.getAsJsonArray("schedulePlanList").add(plan);
            store().update("schedules", "key", provider + "/" + date, day);
            return plan;
        });
        route("DELETE", "XSchedule/providerSchedulePlan/{scheduleId}", r -> removePlan(r.var("scheduleId")));
        // the provider's special dates, each with its plans
        route("GET", "XSchedule/providerSchedulePlan/list/provider/{providerID}/specialDate", r -> store().filter("schedules",
                d -> r.var("providerID").equals(text(d, "providerXID")) && d.has("isSpecialDate") && d.get("isSpecialDate").getAsBoolean()));

        // the signed-in provider's reply limit of narrative visits, kept on the account, and its daily visit limit
        route("GET", "XConfiguration/configuration/provider/configurationForProvider", r -> remainConfig(Handlers.account(r)));
        route("POST", "XConfiguration/configuration/provider/configurationForProvider/update", r -> {
            JsonObject account = Handlers.account(r);
            JsonObject config = remainConfig(account);
            for (java.util.Map.Entry<String, JsonElement> e : r.jsonObject().entrySet()) {
                config.add(e.getKey(), e.getValue());
            }
            JsonObject patch = new JsonObject();
            patch.add("imRemainConfig", config);
            store().update("accounts", "XID", text(account, "XID"), patch);
            return config;
        });
        route("POST", "XConfiguration/configuration/provider/configurationForProvider/updateMaxVisitCount", r -> {
            JsonObject account = Handlers.account(r);
            int max = Handlers.number(text(r.jsonObject(), "maxVisitCountPerDayForProvider"), -1);
            if (max < 0) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("narrativeDailyLimit", max);
            store().update("accounts", "XID", text(account, "XID"), patch);
            int open = AreaCRoutes.visits(v -> text(account, "providerXID").equals(Handlers.id(v, "providerXID")) && Store.flag(v, "remoteNarrativeVisit")
                    && !"5".equals(Handlers.id(v, "statusXID"))).size();
            JsonObject limit = new JsonObject();
            limit.addProperty("maxVisitCountPerDayForProvider", String.valueOf(max));
            limit.addProperty("remainingVisitCountTodayForProvider", String.valueOf(Math.max(max - open, 0)));
            return limit;
        });

        // the booking's "by doctor" list: each provider with a schedule in the body's department (seed
        // "appointmentSchedules"), once, with rank and expertise
        route("POST", "XAppointment/appointment/complex/getProviderListForProviderSchedule", r -> {
            JsonObject body = r.jsonObject();
            String organizationId = text(body, "organizationId");
            JsonObject providers = new JsonObject();
            for (JsonObject schedule : store().filter("appointmentSchedules", o -> String.valueOf(text(body, "departmentId")).equals(text(o, "organizationUnitId"))
                    && (organizationId == null || organizationId.isEmpty() || organizationId.equals(text(o, "organizationId"))))) {
                String providerId = text(schedule, "providerXID");
                JsonObject account = store().find("accounts", "providerXID", providerId);
                if (account == null || providers.has(providerId)) {
                    continue;
                }
                JsonObject provider = account.getAsJsonObject("loginUser").getAsJsonObject("provider");
                JsonObject item = new JsonObject();
                item.addProperty("providerId", providerId);
                item.addProperty("providerName", text(provider.getAsJsonObject("staff"), "nameCN"));
                item.addProperty("providerLicenseName", provider.has("academicRank") ? text(provider.getAsJsonObject("academicRank"), "nameCN") : null);
                item.addProperty("providerLicenseTypeId", provider.has("academicRank") ? text(provider.getAsJsonObject("academicRank"), "XID") : null);
                item.addProperty("appointmentTypeId", Handlers.number(text(schedule, "appointmentTypeId"), 0));
                item.addProperty("providerExpertise", expertise(providerId));
                providers.add(providerId, item);
            }
            JsonArray result = new JsonArray();
            providers.entrySet().forEach(e -> result.add(e.getValue()));
            return result;
        });

        // the slot refresh of chosen dates (menu 5025_1): the organization's appointment slots of those dates
        // are marked refreshed
        route("POST", "XAppointment/appointment/complex/updateSchedule", r -> {
            JsonObject body = r.jsonObject();
            JsonObject refresh = new JsonObject();
            refresh.addProperty("organizationId", text(body, "organizationId"));
            refresh.add("scheduleDateList", body.get("scheduleDateList"));
            store().insert("scheduleRefreshes", "XID", refresh);
            return true;
        });

        // the health shops of an organization, and the goods on sale there a user may distribute
        route("GET", "XHealthShop/shop/list", Handlers.list("healthShops", "organizationId=organizationId"));
        route("POST", "XHealthShop/distributedGoods/getDistributionEnableGoodsList", r -> {
            JsonObject body = r.jsonObject();
            String user = userOf(text(body, "userXID"));
            String org = text(body, "organizationId");
            List<JsonObject> goods = goods(body, g -> (org == null || org.isEmpty() || org.equals(text(g, "organizationId")))
                    && "1".equals(text(g, "marketEnable")));
            goods.forEach(g -> g.addProperty("isDistributed", store().find("distributedGoods", "key", user + "/" + text(g, "goodsId")) != null));
            return Handlers.page(goods, body);
        });
        // the goods the provider's user distributes (on sale only when marketEnable is 1), with home page display
        route("POST", "XHealthShop/distributedGoods/getProviderDistributedGoodsList", r -> {
            JsonObject body = r.jsonObject();
            String user = userOf(text(body, "providerXID"));
            List<JsonObject> goods = goods(body, g -> store().find("distributedGoods", "key", user + "/" + text(g, "goodsId")) != null
                    && (text(body, "marketEnable") == null || text(body, "marketEnable").equals(text(g, "marketEnable")))
                    && !(Store.flag(body, "excludePrescription") && Store.flag(g, "prescription")));
            goods.forEach(g -> g.addProperty("homePageDisplay", text(store().find("distributedGoods", "key", user + "/" + text(g, "goodsId")), "homePageDisplay")));
            return Handlers.page(goods, body);
        });
        route("POST", "XHealthShop/distributedGoods/saveUserDistributionGoods", r -> {
            JsonObject body = r.jsonObject();
            String user = userOf(text(body, "userXID"));
            for (JsonElement id : body.getAsJsonArray("goodsIdList")) {
                if (store().find("healthGoods", "goodsId", id.getAsString()) != null && store().find("distributedGoods", "key", user + "/" + id.getAsString()) == null) {
                    JsonObject kept = new JsonObject();
                    kept.addProperty("key", user + "/" + id.getAsString());
                    kept.addProperty("userXID", user);
                    kept.addProperty("goodsId", id.getAsString());
                    kept.addProperty("homePageDisplay", "0");
                    store().insert("distributedGoods", "key", kept);
                }
            }
            return true;
        });
        route("POST", "XHealthShop/distributedGoods/delete", r -> store().remove("distributedGoods", "key",
                userOf(text(r.jsonObject(), "userXID")) + "/" + text(r.jsonObject(), "goodsId")) > 0);
        route("POST", "XHealthShop/distributedGoods/homePageDisplay/{userXID}/{goodsId}/{homePageDisplay}", r -> {
            JsonObject patch = new JsonObject();
            patch.addProperty("homePageDisplay", r.var("homePageDisplay"));
            return store().update("distributedGoods", "key", userOf(r.var("userXID")) + "/" + r.var("goodsId"), patch) != null;
        });
        route("GET", "XHealthShop/distributedGoods/statistics", AreaLRoutes::statistics);
        // a special-service order group, the times its service can be moved to, moving it, cancelling it (paid or awaiting payment)
        route("GET", "XProcedureOrder/procedure/saleOrderGroup/{id}", Handlers.detail("specialServiceOrders", "XID", "id"));
        route("POST", "XProcedureOrder/procedure/servicePackage/complex/getAvailableServiceTimeList",
                r -> store().filter("specialServiceTimes", t -> String.valueOf(text(r.jsonObject(), "saleOrderGroupId")).equals(text(t, "saleOrderGroupId"))));
        route("POST", "XProcedureOrder/procedure/servicePackage/complex/updateServiceTime", r -> {
            JsonObject body = r.jsonObject();
            JsonObject patch = new JsonObject();
            patch.addProperty("actualVisitDate", text(body, "actualVisitDate"));
            patch.addProperty("actualVisitStartTime", text(body, "actualVisitStartTime"));
            patch.addProperty("actualVisitEndTime", text(body, "actualVisitEndTime"));
            if (store().update("specialServiceOrders", "XID", text(body, "saleOrderGroupId"), patch) == null) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            return text(body, "actualVisitStartTime");
        });
        route("POST", "XProcedureOrder/procedure/complex/cancellationServicePackage", r -> {
            JsonObject group = store().find("specialServiceOrders", "XID", text(r.jsonObject(), "saleOrderGroupXID"));
            if (group == null || !("3".equals(text(group, "billStatusId")) || "5".equals(text(group, "billStatusId")))) {
                throw Handlers.fail(Handlers.message("notFound"));
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("billStatusId", 15);
            patch.addProperty("billStatusName", "已取消");
            return store().update("specialServiceOrders", "XID", text(group, "XID"), patch);
        });

        // course types of the organization, a type's courses (title search), one course
        route("GET", "XCourse/course/type/list", r -> store().filter("courseTypes", t -> StartChainRoutes.forOrganization(t, r.query("organizationId"))));
        route("GET", "XCourse/course/list", r -> Handlers.page(store().filter("trainingCourses",
                c -> (r.query("typeXID") == null || r.query("typeXID").equals(text(c, "typeXID"))) && StartChainRoutes.forOrganization(c, r.query("organizationId"))
                        && (r.query("query") == null || String.valueOf(text(c, "title")).contains(r.query("query")))), r, "entityList"));
        route("GET", "XCourse/course/{XID}", Handlers.detail("trainingCourses", "XID", "XID"));

        // a distributed goods sent into a visit's chat: kept as the visit's message
        route("POST", "XHealthShop/servicePackage/sendServicePackageToPatient", r -> {
            JsonObject body = r.jsonObject();
            JsonObject success = new JsonObject();
            success.addProperty("isSuccess", (store().find("visits", "XID", text(body, "visitXID")) != null
                    || store().find("onlineVisits", "XID", text(body, "visitXID")) != null)
                    && store().find("healthGoods", "goodsId", text(body, "goodsId")) != null);
            if (success.get("isSuccess").getAsBoolean()) {
                store().insert("sentServicePackages", "XID", body);
            }
            return success;
        });

        // a meal package's sub-package used once, by the package's code ({code}) and the sub-package's sn ({subCode}):
        // first the prompt naming its remaining uses, then the use, which counts it on the sub-package and the order
        // and keeps an operate log entry of the signed-in provider (with the remark sent as comment)
        route("GET", "XHealthShop/servicePackage/subPackages/verification/prompt/{code}/{subCode}", r -> {
            JsonObject sub = subPackage(r.var("code"), r.var("subCode"));
            JsonObject prompt = new JsonObject();
            prompt.addProperty("promptMsg", String.format(Handlers.message("subPackageUsePrompt"), r.var("subCode"),
                    sub.get("number").getAsInt() - sub.get("usedNum").getAsInt()));
            return prompt;
        });
        route("GET", "XHealthShop/servicePackage/sub/verification/{code}/{subCode}", r -> {
            JsonObject sub = subPackage(r.var("code"), r.var("subCode"));
            JsonObject order = store().find("servicePackageOrders", "pickupCode", r.var("code"));
            com.google.gson.JsonArray subs = order.getAsJsonArray("subPackages");
            int remaining = 0;
            for (JsonElement e : subs) {
                JsonObject each = e.getAsJsonObject();
                if (r.var("subCode").equals(text(each, "sn"))) {
                    each.addProperty("usedNum", sub.get("usedNum").getAsInt() + 1);
                }
                remaining += each.get("number").getAsInt() - each.get("usedNum").getAsInt();
            }
            JsonObject staff = WorkbenchRoutes.provider(Handlers.account(r)).getAsJsonObject("staff");
            JsonObject log = new JsonObject();
            log.addProperty("operateDateTime", AreaGRoutes.now());
            log.addProperty("operatorName", text(staff, "nameCN"));
            log.addProperty("operateDepartmentName", text(staff.getAsJsonObject("primaryStaffOrganizationUnit").getAsJsonObject("organizationUnit"), "nameCN"));
            log.addProperty("subPackageSn", r.var("subCode"));
            log.addProperty("comment", r.query("comment"));
            com.google.gson.JsonArray logs = order.has("operateLog") ? order.getAsJsonArray("operateLog") : new com.google.gson.JsonArray();
            logs.add(log);
            JsonObject patch = new JsonObject();
            patch.add("subPackages", subs);
            patch.add("operateLog", logs);
            patch.addProperty("usedNum", (order.has("usedNum") ? order.get("usedNum").getAsInt() : 0) + 1);
            patch.addProperty("orderStatus", remaining > 0 ? "WRITTEN_SERVICE" : "COMPLETE");
            return store().update("servicePackageOrders", "pickupCode", r.var("code"), patch);
        });
    }

    /**
     * The month's (yyyy-MM) sales of the goods a user distributed: one row per goods (totalNum sold,
     * a page of them), with how many were bought (mealBuyCount), of how many goods (mealBuyClass)
     * and for how much (mealPrice).
     */
    static Object statistics(BackendServer.Request r) {
        String user = userOf(r.query("userXID"));
        List<JsonObject> orders = store().filter("healthGoodsOrders", o -> user.equals(text(o, "userXID"))
                && String.valueOf(text(o, "paymentTime")).startsWith(String.valueOf(r.query("month"))));
        java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject o : orders) {
            JsonObject row = rows.computeIfAbsent(text(o, "goodsId"), id -> store().find("healthGoods", "goodsId", id));
            row.addProperty("totalNum", (row.has("totalNum") ? row.get("totalNum").getAsInt() : 0) + 1);
            total = total.add(new java.math.BigDecimal(text(o, "price")));
        }
        JsonObject pager = Handlers.page(new java.util.ArrayList<>(rows.values()), r, "entityList");
        pager.addProperty("mealBuyCount", orders.size());
        pager.addProperty("mealBuyClass", rows.size());
        pager.addProperty("mealPrice", total.setScale(2).toPlainString());
        return pager;
    }

    /** The sub-package sn of the paid or in-use order of pickup code code, refused when it has no use left. */
    static JsonObject subPackage(String code, String sn) throws BackendServer.ApiError {
        JsonObject order = store().find("servicePackageOrders", "pickupCode", code);
        if (order != null && order.has("subPackages") && ("PAID_OFF".equals(text(order, "orderStatus")) || "WRITTEN_SERVICE".equals(text(order, "orderStatus")))) {
            for (JsonElement e : order.getAsJsonArray("subPackages")) {
                JsonObject sub = e.getAsJsonObject();
                if (sn.equals(text(sub, "sn")) && sub.get("number").getAsInt() > sub.get("usedNum").getAsInt()) {
                    return sub;
                }
            }
        }
        throw Handlers.fail(Handlers.message("pickupCodeInvalid"));
    }

    /** The provider's slot length: the one chosen, else its first plan's, else the first one listed. */
    static JsonObject slotLength(String provider) {
        JsonObject account = store().find("accounts", "providerXID", provider);
        String length = text(account, "slotLength");
        for (JsonObject day : store().filter("schedules", d -> provider.equals(text(d, "providerXID")))) {
            for (JsonElement plan : day.getAsJsonArray("schedulePlanList")) {
                length = length != null ? length : text(plan.getAsJsonObject(), "timeLength");
            }
        }
        JsonObject slot = new JsonObject();
        slot.addProperty("slotLength", Integer.parseInt(length != null ? length : text(store().list("scheduleSlotLengths").get(0), "slotLength")));
        return slot;
    }

    /** Takes the plan off the day that holds it; true when there was one. */
    static boolean removePlan(String planId) {
        for (JsonObject day : store().list("schedules")) {
            com.google.gson.JsonArray plans = day.getAsJsonArray("schedulePlanList");
            for (int i = 0; i < plans.size(); i++) {
                if (planId.equals(text(plans.get(i).getAsJsonObject(), "XID"))) {
                    plans.remove(i);
                    store().update("schedules", "key", text(day, "key"), day);
                    return true;
                }
            }
        }
        return false;
    }

    /** The provider with the services it keeps (providerServiceList), as My service reads them. */
    static JsonObject withServices(JsonObject provider) {
        JsonObject copy = provider.deepCopy();
        com.google.gson.JsonArray services = new com.google.gson.JsonArray();
        store().filter("providerServices", s -> String.valueOf(text(provider, "XID")).equals(Handlers.id(s, "providerXID")))
                .forEach(s -> services.add(answer(s)));
        copy.add("providerServiceList", services);
        return copy;
    }

    /** A kept service as the app reads it: the serviceEnable the app sent answered as isServiceEnable. */
    static JsonObject answer(JsonObject service) {
        JsonObject copy = service.deepCopy();
        copy.addProperty("isServiceEnable", Store.flag(service, "serviceEnable"));
        return copy;
    }

    /** The account's reply-limit configuration; a new account's limit is off at the default 50. */
    static JsonObject remainConfig(JsonObject account) {
        if (account.has("imRemainConfig")) {
            return account.getAsJsonObject("imRemainConfig");
        }
        JsonObject config = new JsonObject();
        config.addProperty("isOpenPatientNarrativeVisitNoteCountLimit", "0");
        config.addProperty("patientNarrativeVisitNoteCountForProvider", "50");
        return config;
    }

    /** The account XID of a user or provider id. */
    static String userOf(String id) {
        JsonObject account = store().find("accounts", "providerXID", id);
        return account != null ? text(account, "XID") : id;
    }

    /** The shop's goods passing test and the body's shopId / goodsName filters. */
    static List<JsonObject> goods(JsonObject body, java.util.function.Predicate<JsonObject> test) {
        String shop = text(body, "shopId");
        String name = text(body, "goodsName");
        return store().filter("healthGoods", g -> test.test(g) && (shop == null || shop.equals(text(g, "shopId")))
                && (name == null || String.valueOf(text(g, "goodsName")).contains(name)));
    }

    /** The provider's expertise, each named by its comment, else by its health issue's name, joined by 、. */
    static String expertise(String providerId) {
        StringBuilder expertise = new StringBuilder();
        for (JsonObject e : store().filter("providerExpertise", o -> providerId.equals(text(o, "providerId")))) {
            String comment = text(e, "comment");
            String name = comment != null && !comment.isEmpty() ? comment : e.has("commonHealthIssue") ? text(e.getAsJsonObject("commonHealthIssue"), "nameCN") : null;
            if (name != null) {
                expertise.append(expertise.length() == 0 ? "" : "、").append(name);
            }
        }
        return expertise.toString();
    }
}
