/*
 * Part of the stand-in for the app's back-end server (BackendServer): the endpoints of the start
 * chain - login, verification codes, organizations, logout, agreement, login and app
 * configuration, version check, start page, workbench menus, banners, client notification and
 * messages with their unread counts. Paths, methods and field names follow the app's Retrofit
 * interfaces (app.login.AuthApi, app.core.ConfigApi, api.ProviderApi, app.message.MessageApi) and
 * the models they answer with.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Raw;
import stub.backend.BackendServer.Request;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.account;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.session;
import static stub.backend.Store.flag;
import static stub.backend.Store.text;

public final class StartChainRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private StartChainRoutes() {
    }

    static void register() {
        // AuthApi
        route("POST", "XAuthentication/XProviderAuthentication/login", StartChainRoutes::login);
        route("GET", "XAuthentication/XProviderAuthentication/token/{staffID}/{organizeID}", StartChainRoutes::tokenLogin);
        route("GET", "XAuthentication/XProviderAuthentication/complex/getLoginableOrganizationUnitList",
                r -> organizations(account(r)));
        route("POST", "XAuthentication/X{role}Authentication/complex/logoutOnAPP", StartChainRoutes::logout);
        route("GET", "XAuthentication/X{role}Authentication/complex/getUserLoginDialogContext", StartChainRoutes::agreement);
        route("GET", "XConfiguration/configuration/getLoginConfiguration",
                r -> first("loginConfigs", "sourceTypeId", r.query("sourceTypeId")));
        route("GET", "XConfiguration/configuration/provider/isAuthenticationEnable", AreaARoutes::authentication);
        route("POST", "XAuthentication/X{role}Authentication/complex/sendRandomNumeric", StartChainRoutes::sendRandomNumeric);
        route("POST", "XAuthentication/X{role}Authentication/sendMsg", r -> sendCode(r, "identify", null));
        route("POST", "XAuthentication/X{role}Authentication/password/sendMsg", r -> sendCode(r, "password", true));
        route("POST", "XAuthentication/X{role}Authentication/unfreeze/sendMsg", r -> sendCode(r, "unfreeze", true));
        route("POST", "XAuthentication/X{role}Authentication/verification", StartChainRoutes::verify);
        route("GET", "XProvider/providerPoint/showMyPoint/{xidProvider}",
                r -> flag(accountOfProvider(r.var("xidProvider")), "pointsEnabled"));
        route("GET", "/Hospital/platform/enviroments.json", StartChainRoutes::environments);

        // ConfigApi / api.ProviderApi configuration
        route("POST", "XConfiguration/configuration/{role}/complex/getConfigurationListByXIDList", StartChainRoutes::configs);
        route("POST", "XConfiguration/configuration/complex/getMenuAliasConfiguration", StartChainRoutes::configTexts);
        route("POST", "XConfiguration/configuration/{role}/complex/getExternalConfigurationUrlListByTypeList", StartChainRoutes::configTexts);
        route("POST", "XAccess/access/complex/getCurrentLoginProviderAccessViewableKeyList", StartChainRoutes::viewableKeys);
        route("GET", "XProviderHome/complex/getMenuList",
                r -> Handlers.store().filter("menus", m -> forOrganization(m, organizationOf(r))));
        route("GET", "XAppVersion/complex/getCheckUpdatingConfiguration",
                r -> first("updatingConfigs", "appType", r.query("appType")));
        route("GET", "XAppVersion/versionUpdateInfo/appKey/{packageName}/currentVersionNumber/{versionCode}", StartChainRoutes::versionCheck);
        route("GET", "XConfiguration/configuration/appStartPage", r -> first("startPages", "userTypeXID", r.query("userTypeXID")));
        route("GET", "XConfiguration/configuration/update/{role}ClientNotification", StartChainRoutes::clientNotification);
        route("GET", "XProvider/provider/isPatientContactViewable/{providerID}",
                r -> flag(accountOfProvider(r.var("providerID")), "patientContactViewable"));
        route("GET", "XBanner/newMobileBanner/list/{organizationId}/{id}",
                r -> Handlers.store().filter("banners", b -> forOrganization(b, r.var("organizationId"))
                        && r.var("id").equals(text(b, "positionId"))));

        // MessageApi
        route("GET", "XMessage/{role}/{XID}/count/unread",
                r -> Handlers.store().filter("messages", m -> unread(m, r.var("XID"))).size());
        route("GET", "XMessage/{role}/type/list", StartChainRoutes::messageTypes);
        route("GET", "XMessage/{role}/message/list", StartChainRoutes::messageList);
        route("GET", "XMessage/{role}/messageExtendedInfo/{messageXID}", StartChainRoutes::messageExtendedInfo);
        route("POST", "XMessage/provider/message/markAsRead", StartChainRoutes::markTypeRead);
        route("PUT", "XMessage/{role}/{XID}/message/{messageXID}/{messageStatus}", StartChainRoutes::markMessage);
    }

    // ---- login ----

    /**
     * AuthApi.login: loginType 1 account + password (or the last SMS code), 2 SMS code, 3 / 4 social account,
     * 7 one-tap (the carrier's access code of a line names the line's number), 8 biometric token.
     */
    static Object login(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        int type = Handlers.number(text(body, "loginType"), 0);
        JsonObject account;
        if (type == 8) {
            JsonObject s = Handlers.store().find("biometricTokens", "token", text(body, "biologicalRecognitionLoginToken"));
            account = s == null ? null : Handlers.store().find("accounts", "XID", text(s, "accountXID"));
            if (account == null) {
                throw fail(message("biometricInvalid"));
            }
        } else if (type == 1 || type == 2) {
            account = accountByLoginName(text(body, "mobileNumber"));
            if (account == null) {
                throw new ApiError("502", message("notRegistered"));
            }
            String secret = text(body, type == 1 ? "securityCode" : "randomNumeric");
            boolean ok = type == 1 && secret != null && secret.equals(text(account, "password"));
            if (!ok && !takeCode(text(account, "mobileNumber"), secret)) {
                throw fail(message(type == 1 ? "wrongPassword" : "wrongCode"));
            }
        } else if (type == 3 || type == 4) {
            return AreaARoutes.socialLogin(body, type);
        } else if (type == 7) {
            JsonObject line = Handlers.store().find("carrierLines", "accessCode", text(body, "oneClickLoginAccessToken"));
            account = line == null || text(body, "oneClickLoginToken") == null ? null : accountByLoginName(text(line, "mobileNumber"));
            if (account == null) {
                throw fail(message("oneClickInvalid"));
            }
        } else {
            throw fail(message("loginTypeUnavailable"));
        }
        if (flag(account, "frozen")) {
            throw new ApiError("501", message("accountFrozen"));
        }
        return loginAnswer(account, newSession(account));
    }

    /**
     * AuthApi.getTokenLogin: logs the staff into one organization (organizeID = an organization id
     * or one of its department ids). The app's password login (LoginHelper.loginWithPassword) also
     * calls it with account and password in the two segments, so that pair is checked as a login.
     */
    static Object tokenLogin(Request r) throws ApiError {
        JsonObject account = Handlers.store().find("accounts", "staffXID", r.var("staffID"));
        if (account == null) {
            account = accountByLoginName(r.var("staffID"));
            if (account == null || !r.var("organizeID").equals(text(account, "password"))) {
                throw fail(message("wrongPassword"));
            }
            if (flag(account, "frozen")) {
                throw new ApiError("501", message("accountFrozen"));
            }
            return loginAnswer(account, newSession(account));
        }
        JsonObject session = session(r);
        if (!text(account, "XID").equals(text(session, "accountXID"))) {
            throw new ApiError("403", message("sessionExpired"));
        }
        String organizeId = r.var("organizeID");
        for (JsonElement e : organizations(account)) {
            JsonObject org = e.getAsJsonObject();
            JsonArray deps = org.has("subdepartmentList") ? org.getAsJsonArray("subdepartmentList") : new JsonArray();
            String depId = null;
            for (JsonElement d : deps) {
                if (organizeId.equals(text(d.getAsJsonObject(), "subdepartmentId"))) {
                    depId = organizeId;
                }
            }
            if (organizeId.equals(text(org, "organizationId")) || depId != null) {
                if (depId == null && deps.size() > 0) {
                    depId = text(deps.get(0).getAsJsonObject(), "subdepartmentId");
                }
                JsonObject place = new JsonObject();
                place.addProperty("organizationId", text(org, "organizationId"));
                place.addProperty("subdepartmentId", depId);
                session = Handlers.store().update("sessions", "token", text(session, "token"), place);
                JsonObject latest = new JsonObject();
                latest.addProperty("latestLoginOrganizationId", text(org, "organizationId"));
                latest.addProperty("latestLoginSubdepartmentId", depId);
                account = Handlers.store().update("accounts", "XID", text(account, "XID"), latest);
                return loginAnswer(account, session);
            }
        }
        throw fail(message("organizationNotAllowed"));
    }

    /** AuthApi.logoutOnApp: ends the session of the request's token (true also when it had ended). */
    static Object logout(Request r) {
        Handlers.store().remove("sessions", "token", r.header("token"));
        return true;
    }

    /** A new session for the account; placed in its only department or in the last one chosen. */
    static JsonObject newSession(JsonObject account) {
        JsonObject s = new JsonObject();
        s.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        s.addProperty("accountXID", text(account, "XID"));
        JsonArray orgs = organizations(account);
        JsonArray deps = orgs.size() == 1 ? orgs.get(0).getAsJsonObject().getAsJsonArray("subdepartmentList") : null;
        if (deps != null && deps.size() == 1) {
            s.addProperty("organizationId", text(orgs.get(0).getAsJsonObject(), "organizationId"));
            s.addProperty("subdepartmentId", text(deps.get(0).getAsJsonObject(), "subdepartmentId"));
        } else {
            s.addProperty("organizationId", text(account, "latestLoginOrganizationId"));
            s.addProperty("subdepartmentId", text(account, "latestLoginSubdepartmentId"));
        }
        // the account's biometric login token lasts across logins (the app keeps the one it had when the user turned it on)
        JsonObject biometric = Handlers.store().find("biometricTokens", "accountXID", text(account, "XID"));
        if (biometric == null) {
            biometric = new JsonObject();
            biometric.addProperty("token", UUID.randomUUID().toString());
            biometric.addProperty("accountXID", text(account, "XID"));
            Handlers.store().insert("biometricTokens", null, biometric);
        }
        s.addProperty("biometricToken", text(biometric, "token"));
        return Handlers.store().insert("sessions", null, s);
    }

    /** The Login model: loginUser (the account's user with token and place), organizations, latest place. */
    static JsonObject loginAnswer(JsonObject account, JsonObject session) {
        JsonObject user = account.has("loginUser") ? account.getAsJsonObject("loginUser") : new JsonObject();
        user.addProperty("XID", text(account, "XID"));
        user.addProperty("token", text(session, "token"));
        user.addProperty("mobileNumber", text(account, "mobileNumber"));
        if (!user.has("chatVendorUser")) {
            // the account's IM account, which the app logs in to the IM SDK with
            JsonObject im = new JsonObject();
            im.addProperty("accountId", "im-" + text(account, "XID"));
            im.addProperty("password", "im-" + text(account, "XID"));
            user.add("chatVendorUser", im);
        }
        JsonObject unit = staffUnit(text(session, "organizationId"), text(session, "subdepartmentId"));
        if (unit != null) {
            user.add("loginStaffOrganizationUnit", unit);
            if (user.has("provider") && user.getAsJsonObject("provider").has("staff")) {
                user.getAsJsonObject("provider").getAsJsonObject("staff").add("currentStaffOrganizationUnit", unit.deepCopy());
            }
        }
        JsonArray orgs = organizations(account);
        JsonObject login = new JsonObject();
        login.addProperty("isMultipleOrg", orgs.size() > 1);
        login.add("staffOrganizationUnitList", orgs);
        login.add("loginUser", user);
        String mobile = text(account, "mobileNumber");
        login.addProperty("desensitizationName", mobile == null ? null : mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        login.addProperty("isHisFirstLogin", false);
        login.addProperty("biologicalRecognitionLoginToken", text(session, "biometricToken"));
        login.addProperty("latestLoginOrganizationId", text(session, "organizationId"));
        login.addProperty("latestLoginSubdepartmentId", text(session, "subdepartmentId"));
        return login;
    }

    /** {organization:{XID,nameCN}, organizationUnit:{XID,nameCN}} of a place, or null when none. */
    static JsonObject staffUnit(String organizationId, String subdepartmentId) {
        JsonObject org = Handlers.store().find("organizations", "organizationId", organizationId);
        if (org == null) {
            return null;
        }
        JsonObject unit = new JsonObject();
        unit.add("organization", info(organizationId, text(org, "organizationName")));
        for (JsonElement d : org.getAsJsonArray("subdepartmentList")) {
            if (d.getAsJsonObject().get("subdepartmentId").getAsString().equals(subdepartmentId)) {
                unit.add("organizationUnit", info(subdepartmentId, text(d.getAsJsonObject(), "subdepartmentName")));
            }
        }
        return unit;
    }

    static JsonObject info(String xid, String nameCN) {
        JsonObject o = new JsonObject();
        o.addProperty("XID", xid);
        o.addProperty("nameCN", nameCN);
        return o;
    }

    /** The account's organizations (Login.Organize list) in the order of its organizationIds. */
    static JsonArray organizations(JsonObject account) {
        JsonArray result = new JsonArray();
        if (account.has("organizationIds")) {
            for (JsonElement id : account.getAsJsonArray("organizationIds")) {
                JsonObject org = Handlers.store().find("organizations", "organizationId", id.getAsString());
                if (org != null) {
                    result.add(org);
                }
            }
        }
        return result;
    }

    static JsonObject accountByLoginName(String name) {
        JsonObject a = Handlers.store().find("accounts", "mobileNumber", name);
        return a != null ? a : Handlers.store().find("accounts", "accountName", name);
    }

    static JsonObject accountOfProvider(String providerXid) throws ApiError {
        JsonObject a = Handlers.store().find("accounts", "providerXID", providerXid);
        if (a == null) {
            throw fail(message("notFound"));
        }
        return a;
    }

    // ---- verification codes (no SMS here: the code is logged on stderr and kept in "verificationCodes") ----

    /** AuthApi.sendRandomCode: business type null / "login" needs a registered number, "register" an unregistered one. */
    static Object sendRandomNumeric(Request r) throws ApiError {
        String type = text(r.jsonObject(), "businessType");
        Boolean registered = type == null || "login".equals(type) ? Boolean.TRUE : "register".equals(type) ? Boolean.FALSE : null;
        return sendCode(r, type == null ? "login" : type, registered);
    }

    static Object sendCode(Request r, String purpose, Boolean mustBeRegistered) throws ApiError {
        String mobile = mobile(r.jsonObject());
        if (mobile == null || mobile.isEmpty()) {
            throw fail(message("mobileMissing"));
        }
        JsonObject account = accountByLoginName(mobile);
        if (Boolean.TRUE.equals(mustBeRegistered) && account == null) {
            throw new ApiError("502", message("notRegistered"));
        }
        if (Boolean.FALSE.equals(mustBeRegistered) && account != null) {
            throw fail(message("alreadyRegistered"));
        }
        if (account != null) {
            mobile = text(account, "mobileNumber");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        Handlers.store().remove("verificationCodes", "mobileNumber", mobile);
        JsonObject entry = new JsonObject();
        entry.addProperty("mobileNumber", mobile);
        entry.addProperty("code", code);
        entry.addProperty("businessType", purpose);
        Handlers.store().insert("verificationCodes", "XID", entry);
        System.err.println("[backend] verification code for " + mobile + " (" + purpose + "): " + code);
        JsonObject answer = new JsonObject();
        answer.addProperty("mobileNumber", mobile);
        answer.addProperty("businessType", purpose);
        return answer;
    }

    /** AuthApi.verifyIdentity: checks the last code sent to the number (it stays valid for the next step). */
    static Object verify(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String mobile = mobile(body);
        JsonObject account = accountByLoginName(mobile);
        String number = account != null ? text(account, "mobileNumber") : mobile;
        String code = null;
        for (String field : new String[]{"randomNumeric", "securityCode", "verifyCode", "code"}) {
            code = code != null ? code : text(body, field);
        }
        JsonObject sent = Handlers.store().find("verificationCodes", "mobileNumber", number);
        if (sent == null || code == null || !code.equals(text(sent, "code"))) {
            throw fail(message("wrongCode"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("mobileNumber", number);
        answer.addProperty("randomNumeric", code);
        answer.addProperty("isVerified", true);
        return answer;
    }

    /** Uses up the last code sent to the number when it equals code. */
    static boolean takeCode(String mobile, String code) {
        JsonObject sent = Handlers.store().find("verificationCodes", "mobileNumber", mobile);
        if (sent != null && code != null && code.equals(text(sent, "code"))) {
            Handlers.store().remove("verificationCodes", "mobileNumber", mobile);
            return true;
        }
        return false;
    }

    static String mobile(JsonObject body) {
        for (String field : new String[]{"mobileNumber", "mobile", "phoneNumber", "phone"}) {
            if (text(body, field) != null) {
                return text(body, field);
            }
        }
        return null;
    }

    // ---- agreement, configuration, version, start page ----

    /** UserLoginDialogEntity: the agreement text of the role and its MD5 (the app re-asks when it changes). */
    static Object agreement(Request r) throws ApiError {
        JsonObject a = first("agreements", "role", r.var("role").toLowerCase());
        if (a == null) {
            throw fail(message("notFound"));
        }
        String html = text(a, "userLoginDialogContext");
        JsonObject answer = new JsonObject();
        answer.addProperty("userLoginDialogContext", html);
        answer.addProperty("userAndSecretAgreeContentMd5Str", md5(html));
        return answer;
    }

    /**
     * BaseConfigMap of the asked codes (body: String[]): for each code the entry of the
     * organization (query organizationId, else the request's contextOrganizationId) if there is
     * one, else the entry without organization. A code without an entry answers off (no text).
     */
    static Object configs(Request r) {
        JsonObject map = new JsonObject();
        for (JsonElement code : asArray(r.json())) {
            JsonObject c = config(code.getAsString(), organizationOf(r), r.var("role"));
            if (c == null) {
                c = new JsonObject();
                c.addProperty("XID", code.getAsString());
                c.add("text", JsonNull.INSTANCE);
            }
            map.add(code.getAsString(), c);
        }
        return map;
    }

    /** An object holding the text of each asked code that has one (menu aliases, external URLs). */
    static Object configTexts(Request r) {
        JsonObject map = new JsonObject();
        for (JsonElement code : asArray(r.json())) {
            JsonObject c = config(code.getAsString(), organizationOf(r), r.var("role"));
            if (c != null && text(c, "text") != null) {
                map.addProperty(code.getAsString(), text(c, "text"));
            }
        }
        return map;
    }

    /** The configs entry of code for the organization, else the one without organization, or null. */
    static JsonObject config(String code, String org, String role) {
        JsonObject best = null;
        for (JsonObject c : Handlers.store().filter("configs", c -> code.equals(text(c, "XID")) && matches(c, "role", role))) {
            if (org != null && org.equals(text(c, "organizationId"))) {
                best = c;
            } else if (best == null && text(c, "organizationId") == null) {
                best = c;
            }
        }
        if (best != null) {
            best.remove("organizationId");
            best.remove("role");
            best.remove("group");
        }
        return best;
    }

    /** The asked access keys (body: String[]) that the logged-in account may see ("*" = all). */
    static Object viewableKeys(Request r) throws ApiError {
        JsonObject account = account(r);
        JsonArray granted = account.has("accessKeys") ? account.getAsJsonArray("accessKeys") : new JsonArray();
        JsonArray result = new JsonArray();
        for (JsonElement key : asArray(r.json())) {
            if (granted.contains(key) || granted.contains(new JsonPrimitive("*"))) {
                result.add(key);
            }
        }
        return result;
    }

    /**
     * Update: compares the app's version number with the latest release of that package:
     * isUpdate when newer, isForceful when the app is below the release's minimum version.
     */
    static Object versionCheck(Request r) {
        JsonObject release = first("appVersions", "appKey", r.var("packageName"));
        long current = Handlers.number(r.var("versionCode"), 0);
        JsonObject update = release != null ? release : new JsonObject();
        long latest = Handlers.number(text(update, "versionNumber"), 0);
        update.addProperty("isUpdate", latest > current);
        update.addProperty("isForceful", latest > current && current < Handlers.number(text(update, "minimumVersionNumber"), 0));
        return update;
    }

    /** The role's client notification text while it is enabled, else null. */
    static Object clientNotification(Request r) {
        JsonObject n = first("clientNotifications", "role", r.var("role").toLowerCase());
        return n != null && flag(n, "enabled") ? text(n, "content") : null;
    }

    /** GET /Hospital/platform/enviroments.json (a bare map, no envelope): the seed's groups plus this server. */
    static Object environments(Request r) {
        JsonObject map = new JsonObject();
        for (JsonObject group : Handlers.store().list("environmentGroups")) {
            String key = text(group, "key");
            group.remove("key");
            JsonArray groups = map.has(key) ? map.getAsJsonArray(key) : new JsonArray();
            groups.add(group);
            map.add(key, groups);
        }
        JsonObject self = new JsonObject();
        self.addProperty("name", message("thisServer"));
        self.addProperty("url", BackendServer.getRootUrl());
        JsonArray list = new JsonArray();
        list.add(self);
        JsonObject group = new JsonObject();
        group.addProperty("name", message("thisServer"));
        group.add("environments", list);
        JsonArray common = map.has("common") ? map.getAsJsonArray("common") : new JsonArray();
        common.add(group);
        map.add("common", common);
        return new Raw(map);
    }

    // ---- messages ----

    /**
     * ItemMessageType list of the role: information {XID = the messages' type, nameCN}, mediaUrl,
     * and isShowUnread while the logged-in provider has unread messages of that type.
     */
    static Object messageTypes(Request r) throws ApiError {
        String provider = text(account(r), "providerXID");
        List<JsonObject> types = Handlers.store().filter("messageTypes", t -> matches(t, "role", r.var("role")));
        for (JsonObject t : types) {
            String type = text(t.getAsJsonObject("information"), "XID");
            t.remove("role");
            t.addProperty("isShowUnread", Handlers.store().filter("messages",
                    m -> unread(m, provider) && matches(m, "type", type)).size() > 0);
        }
        return types;
    }

    /** ItemMessageType of one message: its type's information and media, its xidType and extraParam. */
    static Object messageExtendedInfo(Request r) throws ApiError {
        JsonObject m = Handlers.store().find("messages", "XID", r.var("messageXID"));
        if (m == null) {
            throw fail(message("notFound"));
        }
        JsonObject answer = new JsonObject();
        for (JsonObject t : Handlers.store().filter("messageTypes", t -> matches(t, "role", r.var("role")))) {
            if (String.valueOf(text(m, "type")).equals(text(t.getAsJsonObject("information"), "XID"))) {
                answer.add("information", t.get("information"));
                answer.add("mediaUrl", t.get("mediaUrl"));
            }
        }
        answer.addProperty("xidType", Handlers.number(text(m, "xidType"), 0));
        answer.add("extraParam", m.has("extraParam") ? m.get("extraParam") : new JsonObject());
        return answer;
    }

    /** PagerEntity (dataList) of the logged-in provider's messages of query type. */
    static Object messageList(Request r) throws ApiError {
        String provider = text(account(r), "providerXID");
        return Handlers.page(Handlers.store().filter("messages",
                m -> recipient(m, provider) && matches(m, "type", r.query("type"))), r, "dataList");
    }

    /** Marks the logged-in provider's messages of body.type read; answers them. */
    static Object markTypeRead(Request r) throws ApiError {
        String provider = text(account(r), "providerXID");
        String type = text(r.jsonObject(), "type");
        JsonObject read = new JsonObject();
        read.addProperty("isRead", true);
        JsonArray result = new JsonArray();
        for (JsonObject m : Handlers.store().filter("messages", m -> recipient(m, provider) && matches(m, "type", type))) {
            result.add(Handlers.store().update("messages", "XID", text(m, "XID"), read));
        }
        return result;
    }

    static Object markMessage(Request r) throws ApiError {
        JsonObject m = Handlers.store().find("messages", "XID", r.var("messageXID"));
        if (m == null || !recipient(m, r.var("XID"))) {
            throw fail(message("notFound"));
        }
        JsonObject read = new JsonObject();
        read.addProperty("isRead", "markAsRead".equals(r.var("messageStatus")));
        return Handlers.store().update("messages", "XID", r.var("messageXID"), read);
    }

    static boolean unread(JsonObject m, String recipient) {
        return recipient(m, recipient) && !flag(m, "isRead");
    }

    static boolean recipient(JsonObject m, String recipient) {
        return recipient != null && recipient.equals(text(m, "recipientXID"));
    }

    // ---- helpers ----

    /** The organization a call is for: query organizationId, else header contextOrganizationId, else the session's. */
    static String organizationOf(Request r) {
        String org = r.query("organizationId");
        if (org == null) {
            org = r.header("contextOrganizationId");
        }
        if (org == null) {
            JsonObject s = Handlers.store().find("sessions", "token", r.header("token"));
            org = text(s, "organizationId");
        }
        return org;
    }

    static boolean forOrganization(JsonObject o, String organizationId) {
        return text(o, "organizationId") == null || text(o, "organizationId").equals(organizationId);
    }

    /** True when value is absent or the object's field (if it has one) equals it, ignoring case. */
    static boolean matches(JsonObject o, String field, String value) {
        return value == null || text(o, field) == null || text(o, field).equalsIgnoreCase(value);
    }

    static JsonObject first(String collection, String field, String value) {
        List<JsonObject> found = Handlers.store().filter(collection, o -> value != null && value.equalsIgnoreCase(text(o, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    static JsonArray asArray(JsonElement e) {
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
