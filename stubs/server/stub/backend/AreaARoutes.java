/*
 * Part of the stand-in for the app's back-end server (BackendServer): the account endpoints of
 * area A - register a provider account (its base info, the licence / rank / education lists and
 * the hospital search of its later steps), recover, change and reset a password, unfreeze an account,
 * close (cancel) an account with its reasons, the customer service entry and a release's APK download. Paths, methods and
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
     * DepartmentNode trees {name, oragnizationXID, children = its departments}.
     */
    static Object searchOrganizations(Request r) {
        String name = text(r.jsonObject(), "name");
        JsonArray result = new JsonArray();
        for (JsonObject org : Handlers.store().list("organizations")) {
            if (name != null && !String.valueOf(text(org, "organizationName")).contains(name)) {
                continue;
            }
            JsonArray children = new JsonArray();
            for (com.google.gson.JsonElement d : org.getAsJsonArray("subdepartmentList")) {
                children.add(node(text(d.getAsJsonObject(), "subdepartmentName"), text(d.getAsJsonObject(), "subdepartmentId"), new JsonArray()));
            }
            result.add(node(text(org, "organizationName"), text(org, "organizationId"), children));
        }
        return result;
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
