/*
 * Part of the stand-in for the app's back-end server (BackendServer): the account endpoints of
 * area A - register a provider account (its base info with the organization tree, the licence /
 * rank / education lists, its identity card and certificate identifiers, identity photos and review
 * status, the hospital search of its later steps, and for a provider working at a hospital outside
 * the platform the address units and that hospital), recover, change and reset a password, unfreeze an account,
 * close (cancel) an account with its reasons, the customer service entry, a release's APK download and
 * the user agreement and privacy policy pages. Paths, methods and
 * field names follow app.login.AuthApi, app.core.ConfigApi and the requests they send
 * (RegisterRequest, VerifyRequest, ChangePasswordRequest). Codes are the ones the start chain's
 * sendMsg / sendRandomNumeric routes keep in "verificationCodes".
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stub.backend.BackendServer.ApiError;
import stub.backend.BackendServer.Request;

import static stub.backend.BackendServer.route;
import static stub.backend.Handlers.account;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Store.text;

final class AreaARoutes {
    private AreaARoutes() {
    }

    static void register() {
        route("POST", "XAuthentication/XProviderAuthentication/providerRegist", AreaARoutes::registerProvider);
        route("GET", "XAuthentication/XProviderAuthentication/providerBaseInfo/{providerID}", AreaARoutes::providerBaseInfo);
        route("GET", "XCategory/category/licenseList", r -> Handlers.store().list("licenseTypes"));
        route("GET", "XCategory/category/rankList", r -> Handlers.store().list("academicRanks"));
        route("GET", "XStaffPersonInfo/staffPersonDetail/education/list", r -> Handlers.store().list("educationLevels"));
        route("POST", "XOrganizationUnit/organization/complex/getOrganizationListByComplexCondition", AreaARoutes::searchOrganizations);
        route("GET", "XCategory/category/addressUnit/list", r -> addressUnits(null));
        route("POST", "XAuthentication/XProviderAuthentication/registBaseInfo", AreaARoutes::registerBaseInfo);
        route("GET", "XProvider/provider/{providerID}/providerIdentifier/list",
                r -> Handlers.store().filter("providerIdentifiers", i -> r.var("providerID").equals(text(i, "providerXID"))));
        route("POST", "XProvider/provider/complex/saveProviderIdentifierList", AreaARoutes::saveIdentifiers);
        route("POST", "XProvider/provider/identityPhoto", AreaARoutes::identityPhoto);
        route("POST", "XProvider/provider/complex/saveProviderVerficationStatus", AreaARoutes::saveVerificationStatus);
        route("POST", "XAuthentication/X{role}Authentication/password/retrieval", AreaARoutes::retrievePassword);
        route("POST", "XAuthentication/X{role}Authentication/password/modify", AreaARoutes::changePassword);
        route("POST", "XAuthentication/X{role}Authentication/unfreeze", AreaARoutes::unfreeze);
        route("GET", "XAuthentication/XPatientAuthentication/getUserCancellationReasonList",
                r -> Handlers.store().list("cancellationReasons"));
        route("POST", "XAuthentication/X{role}Authentication/UserCancellation/submitCancellationApply/{randomNumber}",
                AreaARoutes::cancelAccount);
        route("GET", "XConfiguration/configuration/customerService", r -> Handlers.store().setting("customerService"));
        // the APK of a published release (its apkFileUrl points here): the bytes kept with the release
        route("GET", "appRelease/{appKey}/{versionNumber}/apk", r -> {
            JsonObject release = Handlers.store().find("appVersions", "appKey", r.var("appKey"));
            if (release == null || !r.var("versionNumber").equals(text(release, "versionNumber")) || text(release, "apkBase64") == null) {
                throw fail(message("notFound"));
            }
            return java.util.Base64.getDecoder().decode(text(release, "apkBase64"));
        });
        // the signed-in provider's own settings (Account settings reads them on each open)
        // the agreement pages that UrlUtils.getAgreementUrl builds from the chosen server
        route("GET", "/XMobileView/user-agreement", AreaARoutes::agreementPage);
        route("GET", "/XMobileView/privacy-policy", AreaARoutes::agreementPage);
    }

    /** The agreement (agreementTypeId 1) or privacy policy (2) of the user type, as the web page the app shows. */
    static Object agreementPage(Request r) throws ApiError {
        for (JsonObject page : Handlers.store().list("agreementPages")) {
            if (r.query("agreementTypeId") != null && r.query("agreementTypeId").equals(text(page, "agreementTypeId"))
                    && (r.query("userTypeId") == null || r.query("userTypeId").equals(text(page, "userTypeId")))) {
                return new BackendServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + text(page, "title")
                        + "</title></head><body><h1>" + text(page, "title") + "</h1>" + text(page, "content") + "</body></html>");
            }
        }
        throw fail(message("notFound"));
    }

    /**
     * AuthApi.getAuthentication: the SMS / face identity check the login asks for - the setting of the
     * caller's organization ("authenticationSettings"), else the server-wide one.
     */
    static Object authentication(Request r) {
        JsonObject own = Handlers.store().find("authenticationSettings", "organizationId", StartChainRoutes.organizationOf(r));
        return own != null ? own : Handlers.store().setting("authentication");
    }

    /** RegisterRequest: a new account for an unregistered number with the code sent to it; answers its Login. */
    static Object registerProvider(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        String mobile = text(body, "mobileNumber");
        if (StartChainRoutes.accountByLoginName(mobile) != null) {
            throw new ApiError("30070001", message("alreadyRegistered"));
        }
        if (!StartChainRoutes.takeCode(mobile, text(body, "randomNumeric"))) {
            throw fail(message("wrongCode"));
        }
        String id = Handlers.store().newId("user");
        JsonObject staff = new JsonObject();
        staff.addProperty("XID", "staff-" + id);
        JsonObject userXID = new JsonObject();
        userXID.addProperty("stringValue", id);
        staff.add("userXID", userXID);
        JsonObject provider = new JsonObject();
        provider.addProperty("XID", "prov-" + id);
        provider.add("staff", staff);
        JsonObject user = new JsonObject();
        user.addProperty("isVerified", false);
        user.add("provider", provider);
        JsonObject account = new JsonObject();
        account.addProperty("XID", id);
        account.addProperty("mobileNumber", mobile);
        account.addProperty("password", text(body, "password"));
        account.addProperty("frozen", false);
        account.addProperty("staffXID", "staff-" + id);
        account.addProperty("providerXID", "prov-" + id);
        account.add("organizationIds", new JsonArray());
        account.add("accessKeys", new JsonArray());
        account.add("loginUser", user);
        account = Handlers.store().insert("accounts", null, account);
        return StartChainRoutes.loginAnswer(account, StartChainRoutes.newSession(account));
    }

    /** ProviderBaseInfo of a provider: what was saved for it, else only its id (a new registration). */
    static Object providerBaseInfo(Request r) {
        JsonObject info = Handlers.store().find("providerBaseInfos", "providerXID", r.var("providerID"));
        if (info == null) {
            info = new JsonObject();
            info.addProperty("providerXID", r.var("providerID"));
        }
        return info;
    }

    /**
     * SearchOrganizationRequest: the organizations whose name holds body.name (all when empty), as
     * DepartmentNode trees {name, oragnizationXID, children}: organization > its departments
     * ("departments") > their sub-departments (the organization's subdepartmentList entries the
     * department lists). dataRangeType 2 searches the hospitals outside the platform ("hospitals")
     * of body.addressUnitXID instead; otherwise the organization external providers register under
     * ("externalOrganization") comes last.
     */
    static Object searchOrganizations(Request r) {
        JsonObject body = r.jsonObject();
        String name = text(body, "name");
        boolean hospitals = "2".equals(text(body, "dataRangeType"));
        java.util.List<JsonObject> orgs = hospitals ? Handlers.store().filter("hospitals", h -> text(body, "addressUnitXID") == null
                || text(body, "addressUnitXID").equals(text(h, "addressUnitXID"))) : Handlers.store().list("organizations");
        if (!hospitals) {
            orgs.add(Handlers.store().setting("externalOrganization").getAsJsonObject());
        }
        JsonArray result = new JsonArray();
        for (JsonObject org : orgs) {
            if (name != null && !String.valueOf(text(org, "organizationName")).contains(name)) {
                continue;
            }
            result.add(node(text(org, "organizationName"), text(org, "organizationId"), departments(org)));
        }
        return result;
    }

    /** The address units under parentId (the provinces when null) as ItemCity trees {id, name, level, children}. */
    static JsonArray addressUnits(String parentId) {
        JsonArray units = new JsonArray();
        for (JsonObject unit : Handlers.store().filter("addressUnits", u -> java.util.Objects.equals(parentId, text(u, "parentId")))) {
            unit.add("children", addressUnits(text(unit, "id")));
            units.add(unit);
        }
        return units;
    }

    /** The names of an address unit and the units above it, from the top (as the app joins them). */
    static String addressName(String id) {
        JsonObject unit = Handlers.store().find("addressUnits", "id", id);
        return unit == null ? "" : addressName(text(unit, "parentId")) + text(unit, "name");
    }

    static JsonArray departments(JsonObject org) {
        JsonArray departments = new JsonArray();
        for (JsonObject dept : Handlers.store().filter("departments", d -> text(org, "organizationId").equals(text(d, "organizationId")))) {
            JsonArray subs = new JsonArray();
            for (com.google.gson.JsonElement d : org.getAsJsonArray("subdepartmentList")) {
                if (dept.getAsJsonArray("subdepartmentIds").contains(d.getAsJsonObject().get("subdepartmentId"))) {
                    subs.add(node(text(d.getAsJsonObject(), "subdepartmentName"), text(d.getAsJsonObject(), "subdepartmentId"), new JsonArray()));
                }
            }
            departments.add(node(text(dept, "departmentName"), text(dept, "departmentId"), subs));
        }
        return departments;
    }

    /** The node of the given id in a DepartmentNode list, or null. */
    static JsonObject child(JsonArray nodes, String xid) {
        for (com.google.gson.JsonElement n : nodes) {
            if (n.getAsJsonObject().get("oragnizationXID").getAsString().equals(xid)) {
                return n.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * RegisterBaseInfoRequest of the caller's new account: the organization, department and
     * sub-department must form a path of the organization tree and the licence type must exist.
     * Keeps the base info (names resolved; the tree's text ids under *XID) in "providerBaseInfos"
     * and names the account's provider; answers that provider. An organization that is a hospital
     * outside the platform makes an external provider, kept with the hospital's address unit.
     */
    static Object registerBaseInfo(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject account = account(r);
        if (!text(account, "XID").equals(text(body, "userID"))) {
            throw fail(message("forbidden"));
        }
        JsonObject org = Handlers.store().find("organizations", "organizationId", text(body, "organizationID"));
        JsonObject hospital = org == null ? Handlers.store().find("hospitals", "organizationId", text(body, "organizationID")) : null;
        org = hospital != null ? hospital : org;
        JsonObject dept = org == null ? null : child(departments(org), text(body, "departmentID"));
        JsonObject sub = dept == null ? null : child(dept.getAsJsonArray("children"), text(body, "subDepartmentID"));
        JsonObject license = Handlers.store().find("licenseTypes", "XID", text(body, "licenseType"));
        if (sub == null || license == null) {
            throw fail(message("notFound"));
        }
        JsonObject provider = account.getAsJsonObject("loginUser").getAsJsonObject("provider");
        JsonObject info = new JsonObject();
        info.addProperty("providerXID", text(provider, "XID"));
        info.addProperty("fullName", text(body, "fullName"));
        info.add("genderID", body.get("genderID"));
        info.addProperty("organizationXID", text(org, "organizationId"));
        info.addProperty("organizationName", text(org, "organizationName"));
        info.addProperty("externalProvider", hospital != null);
        if (hospital != null) {
            info.addProperty("addressUnitXID", text(hospital, "addressUnitXID"));
            info.addProperty("addressUnitName", addressName(text(hospital, "addressUnitXID")));
        }
        info.addProperty("departmentXID", text(dept, "oragnizationXID"));
        info.addProperty("departmentName", text(dept, "name"));
        info.addProperty("subDepartmentXID", text(sub, "oragnizationXID"));
        info.addProperty("subDepartmentName", text(sub, "name"));
        info.addProperty("licenseTypeXID", text(license, "XID"));
        info.addProperty("licenseTypeName", text(license, "nameCN"));
        info.add("workExperienceList", body.get("workExperienceList"));
        Handlers.store().remove("providerBaseInfos", "providerXID", text(provider, "XID"));
        Handlers.store().insert("providerBaseInfos", null, info);
        provider.addProperty("nameCN", text(body, "fullName"));
        JsonObject patch = new JsonObject();
        patch.add("loginUser", account.getAsJsonObject("loginUser"));
        Handlers.store().update("accounts", "XID", text(account, "XID"), patch);
        return provider;
    }

    /** The caller's own provider id; refuses another provider's. */
    static String ownProvider(Request r, String providerXID) throws ApiError {
        if (!text(account(r), "providerXID").equals(providerXID)) {
            throw fail(message("forbidden"));
        }
        return providerXID;
    }

    /** ProviderIdentifierRequest list: each replaces the provider's identifier of its type. */
    static Object saveIdentifiers(Request r) throws ApiError {
        for (com.google.gson.JsonElement e : r.json().getAsJsonArray()) {
            JsonObject identifier = e.getAsJsonObject();
            String provider = ownProvider(r, text(identifier, "providerXID"));
            Handlers.store().filter("providerIdentifiers", i -> provider.equals(text(i, "providerXID"))
                    && text(identifier, "typeXID").equals(text(i, "typeXID")))
                    .forEach(i -> Handlers.store().remove("providerIdentifiers", "XID", text(i, "XID")));
            Handlers.store().insert("providerIdentifiers", "XID", identifier);
        }
        return true;
    }

    private static final java.util.regex.Pattern PART =
            java.util.regex.Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    /**
     * The multipart identity photo (providerXID, typeXID, index, picture): kept as a media file and
     * in "identityPhotos" (one per provider, type and index); answers ImageUpload {url}.
     */
    static Object identityPhoto(Request r) throws ApiError {
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        String fileName = null;
        int size = 0;
        for (String part : r.body.split("\r\n--")) {
            int start = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = PART.matcher(start < 0 ? "" : part.substring(0, start));
            if (!m.find()) {
                continue;
            }
            if (m.group(2) != null) {
                fileName = m.group(2);
                size = part.length() - start - 4;
            } else {
                fields.put(m.group(1), part.substring(start + 4));
            }
        }
        String provider = ownProvider(r, fields.get("providerXID"));
        if (fileName == null || size == 0) {
            throw fail(message("notFound"));
        }
        JsonObject media = new JsonObject();
        media.addProperty("fileName", fileName);
        media.addProperty("size", size);
        media = Handlers.store().insert("media", "XID", media);
        ServiceRoutes.keepFile(r, text(media, "XID"), fileName);
        JsonObject photo = new JsonObject();
        photo.addProperty("providerXID", provider);
        photo.addProperty("typeXID", fields.get("typeXID"));
        photo.addProperty("index", fields.get("index"));
        photo.addProperty("url", BackendServer.getRootUrl() + "/media/" + text(media, "XID") + "/" + fileName);
        Handlers.store().filter("identityPhotos", p -> provider.equals(text(p, "providerXID"))
                && fields.get("typeXID").equals(text(p, "typeXID")) && fields.get("index").equals(text(p, "index")))
                .forEach(p -> Handlers.store().remove("identityPhotos", "url", text(p, "url")));
        return Handlers.store().insert("identityPhotos", null, photo);
    }

    /** ProviderVerification {providerXID, verficationStatusXID}: the provider's review status. */
    static Object saveVerificationStatus(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        Handlers.store().remove("providerVerifications", "providerXID", ownProvider(r, text(body, "providerXID")));
        return Handlers.store().insert("providerVerifications", null, body);
    }

    static JsonObject node(String name, String xid, JsonArray children) {
        JsonObject n = new JsonObject();
        n.addProperty("name", name);
        n.addProperty("oragnizationXID", xid);
        n.add("children", children);
        return n;
    }

    /** RegisterRequest with the code verified before: sets the account's new password. */
    static Object retrievePassword(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject account = accountWithCode(body);
        JsonObject patch = new JsonObject();
        patch.addProperty("password", text(body, "password"));
        Handlers.store().update("accounts", "XID", text(account, "XID"), patch);
        return verified(account, body);
    }

    /** VerifyRequest: unfreezes the account of the number with the code sent to it. */
    static Object unfreeze(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject account = accountWithCode(body);
        JsonObject patch = new JsonObject();
        patch.addProperty("frozen", false);
        Handlers.store().update("accounts", "XID", text(account, "XID"), patch);
        return verified(account, body);
    }

    /** ChangePasswordRequest of the logged-in account: the current password must match. */
    static Object changePassword(Request r) throws ApiError {
        JsonObject body = r.jsonObject();
        JsonObject account = account(r);
        if (!String.valueOf(text(account, "password")).equals(text(body, "currentSecurityCode"))) {
            throw fail(message("wrongPassword"));
        }
        String next = text(body, "newSecurityCode");
        if (next == null || !next.equals(text(body, "confirmedSecurityCode"))) {
            throw fail(message("passwordMismatch"));
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("password", next);
        Handlers.store().update("accounts", "XID", text(account, "XID"), patch);
        return true;
    }

    /**
     * Closes the logged-in account with the code sent to its number: keeps the application (with
     * the reasons sent), removes the account and ends its sessions.
     */
    static Object cancelAccount(Request r) throws ApiError {
        JsonObject account = account(r);
        if (!StartChainRoutes.takeCode(text(account, "mobileNumber"), r.var("randomNumber"))) {
            throw fail(message("wrongCode"));
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("accountXID", text(account, "XID"));
        apply.addProperty("mobileNumber", text(account, "mobileNumber"));
        apply.add("reasons", r.jsonObject());
        Handlers.store().insert("cancellations", "XID", apply);
        Handlers.store().remove("accounts", "XID", text(account, "XID"));
        Handlers.store().remove("sessions", "accountXID", text(account, "XID"));
        return true;
    }

    /** The account of body.mobileNumber, using up the code of body.randomNumeric; refuses otherwise. */
    static JsonObject accountWithCode(JsonObject body) throws ApiError {
        JsonObject account = StartChainRoutes.accountByLoginName(text(body, "mobileNumber"));
        if (account == null) {
            throw new ApiError("502", message("notRegistered"));
        }
        if (!StartChainRoutes.takeCode(text(account, "mobileNumber"), text(body, "randomNumeric"))) {
            throw fail(message("wrongCode"));
        }
        return account;
    }

    /**
     * AuthApi.login with a social account. Type 3: body.code is the social app's authorisation code, which the
     * social platform knows as a grant for one union id ("socialAuthCodes", used once); a union id bound to an
     * account ("socialBindings") logs that account in, an unbound one answers a Login holding only the social
     * user, so the app opens its bind page. Type 4 binds body.unionId to the account of body.mobileNumber
     * (with that number's SMS code) and logs it in.
     */
    static Object socialLogin(JsonObject body, int type) throws ApiError {
        String unionId = text(body, "unionId");
        if (type == 3) {
            JsonObject grant = Handlers.store().find("socialAuthCodes", "code", text(body, "code"));
            if (grant == null) {
                throw fail(message("wrongCode"));
            }
            Handlers.store().remove("socialAuthCodes", "code", text(grant, "code"));
            unionId = text(grant, "unionId");
        }
        JsonObject account;
        if (type == 4) {
            account = accountWithCode(body);
            JsonObject binding = new JsonObject();
            binding.addProperty("unionId", unionId);
            binding.addProperty("accountXID", text(account, "XID"));
            Handlers.store().remove("socialBindings", "unionId", unionId);
            Handlers.store().insert("socialBindings", null, binding);
        } else {
            JsonObject binding = Handlers.store().find("socialBindings", "unionId", unionId);
            account = binding == null ? null : Handlers.store().find("accounts", "XID", text(binding, "accountXID"));
            if (account == null) {
                JsonObject user = new JsonObject();
                user.addProperty("unionId", unionId);
                JsonObject login = new JsonObject();
                login.add("wechatUser", user);
                return login;
            }
        }
        if (Store.flag(account, "frozen")) {
            throw new ApiError("501", message("accountFrozen"));
        }
        return StartChainRoutes.loginAnswer(account, StartChainRoutes.newSession(account));
    }

    static JsonObject verified(JsonObject account, JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("mobileNumber", text(account, "mobileNumber"));
        answer.addProperty("randomNumeric", text(body, "randomNumeric"));
        return answer;
    }
}
