/*
 * Part of the stand-in for the app's back-end server (BackendServer): the workbench cockpit setting,
 * media upload (app.media
 * MediaUploader, oss.OssUploader), the face check's order numbers, adverse-drug-reaction feedback
 * (unread.ADRFeedbackApi) and the signature accounts and jobs of the CA flow (callback.ActionGuard).
 */
package stub.backend;

import static stub.backend.Handlers.account;
import static stub.backend.Handlers.fail;
import static stub.backend.Handlers.message;
import static stub.backend.Handlers.providerOf;
import static stub.backend.Handlers.store;
import static stub.backend.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.BackendServer.Request;

final class ServiceRoutes {
    private static final Pattern FILE_PART = Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"");
    /** The bytes of each uploaded file, by its media XID (served back at its URL). */
    private static final java.util.Map<String, byte[]> FILES = new java.util.concurrent.ConcurrentHashMap<>();

    private ServiceRoutes() {
    }

    static void register() {
        BackendServer.route("POST", "XHealthMedia/media/upload", ServiceRoutes::upload);
        BackendServer.route("GET", "/media/{XID}/{fileName}", r -> {
            byte[] file = FILES.get(r.var("XID"));
            if (file == null) {
                throw fail(message("notFound"));
            }
            return file;
        });
        // the organization's cockpit page on the workbench (off unless the seed turns it on)
        BackendServer.route("GET", "XProvider/provider/movingCockpit", r -> store().setting("movingCockpit"));

        // face check: an order number per request, verified once
        BackendServer.route("POST", "XAuthentication/X{role}Authentication/identification/verified/faceRecognition/params", r -> {
            JsonObject body = r.jsonObject();
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", store().newId("FACE"));
            order.addProperty("faceId", store().newId("FID"));
            order.addProperty("name", text(body, "name"));
            order.addProperty("idCardNo", text(body, "idCardNo"));
            return store().insert("faceOrders", "orderNo", order);
        });
        BackendServer.route("POST", "XAuthentication/X{role}Authentication/identification/faceRecognitionVerified", r -> {
            if (store().remove("faceOrders", "orderNo", text(r.jsonObject(), "orderNo")) == 0) {
                throw fail(message("notFound"));
            }
            return true;
        });

        // adverse drug reaction feedback
        BackendServer.route("GET", "XMedicationOrder/adrFeedback/list", Handlers.page("adrFeedback", "entityList", "statusId=statusId"));
        BackendServer.route("GET", "XMedicationOrder/adrFeedback/unreadCount", 
                r -> store().filter("adrFeedback", o -> !Store.flag(o, "read")).size());
        BackendServer.route("GET", "XMedicationOrder/adrFeedback/{feedbackId}", Handlers.detail("adrFeedback", "feedbackId", "feedbackId"));
        BackendServer.route("POST", "XMedicationOrder/adrFeedback/review", r -> {
            JsonObject body = r.jsonObject();
            JsonObject patch = new JsonObject();
            patch.addProperty("reviewComment", text(body, "reviewComment"));
            patch.addProperty("statusId", "1"); // handled, as the list's status filter and the detail read it
            patch.addProperty("statusName", text(store().setting("adrStatusNames").getAsJsonObject(), "1"));
            if (store().update("adrFeedback", "feedbackId", text(body, "feedbackId"), patch) == null) {
                throw fail(message("notFound"));
            }
            return true;
        });

        // signature (CA) accounts and jobs of the logged-in provider
        BackendServer.route("GET", "XCA/signature/enabled", r -> store().setting("signatureEnabled"));
        BackendServer.route("GET", "XCA/signatureAccount/{organizationID}/{providerID}/vendorAccount", r -> signatureAccount(r.var("providerID")));
        BackendServer.route("GET", "XCA/signatureAccount/{providerID}/vendor/{vendorID}", r -> signatureAccount(r.var("providerID")));
        // the identity check: the ID number and the code last sent to the provider's phone open the account
        BackendServer.route("POST", "XCA/signatureAccount/{providerID}/vendor/{vendorID}/verify", r -> {
            JsonObject body = r.jsonObject();
            String code = text(body, "verifyCode");
            if (code != null && !code.trim().isEmpty() && !StartChainRoutes.takeCode(text(account(r), "mobileNumber"), code)) {
                throw fail(message("wrongCode"));
            }
            JsonObject account = signatureAccount(r.var("providerID"));
            account.addProperty("idCard", text(body, "idCard"));
            account.addProperty("verified", true);
            if (text(account, "accountId") == null) {
                account.addProperty("accountId", store().newId("CA"));
                account.addProperty("pinCode", store().newId("PIN"));
                return store().insert("signatureAccounts", "providerID", account);
            }
            return store().update("signatureAccounts", "providerID", r.var("providerID"), account);
        });
        BackendServer.route("POST", "XCA/signatureAccount/{providerID}/authCode", r -> {
            JsonObject account = signatureAccount(r.var("providerID"));
            JsonObject answer = new JsonObject();
            answer.addProperty("authCode", text(account, "accountId"));
            answer.addProperty("pinCode", text(account, "pinCode"));
            return answer;
        });
        // the first password given becomes the account's signing password
        BackendServer.route("POST", "XCA/signatureAccount/{providerID}/password/verify", r -> {
            String password = text(r.jsonObject(), "password");
            JsonObject account = signatureAccount(r.var("providerID"));
            if (text(account, "password") == null && password != null) {
                JsonObject patch = new JsonObject();
                patch.addProperty("password", password);
                account = store().update("signatureAccounts", "providerID", r.var("providerID"), patch);
            }
            return password != null && password.equals(text(account, "password"));
        });
        BackendServer.route("POST", "XCA/signature/authorization/finish", r -> true);
        BackendServer.route("POST", "XCA/signatureJob/add", r -> {
            JsonObject body = r.jsonObject();
            JsonObject account = signatureAccount(providerOf(r));
            JsonObject job = new JsonObject();
            job.addProperty("jobId", store().newId("JOB"));
            job.addProperty("transactionTypeId", text(body, "transactionTypeId"));
            job.add("transactionIdList", body.has("transactionIdList") ? body.get("transactionIdList") : new JsonArray());
            store().insert("signatureJobs", "jobId", job);
            JsonObject answer = new JsonObject();
            answer.addProperty("pinCode", text(account, "pinCode"));
            JsonObject signData = new JsonObject();
            signData.addProperty(text(job, "jobId"), String.valueOf(job.get("transactionIdList")));
            answer.add("signDataMap", signData);
            return answer;
        });
        BackendServer.route("POST", "XCA/signatureJob/submit", r -> store().insert("signedJobs", "XID", r.jsonObject()) != null);
    }

    /**
     * The provider's signature account; a provider without one (the seed says who holds one) gets the vendor
     * alone, with no account id, until the identity check opens it.
     */
    static JsonObject signatureAccount(String providerId) {
        JsonObject account = store().find("signatureAccounts", "providerID", providerId);
        if (account == null) {
            account = new JsonObject();
            account.addProperty("providerID", providerId);
            // vendor 2: the cloud certificate (CertSigner over the CA SDK stand-in CossApi)
            account.addProperty("vendorId", 2);
        }
        return account;
    }

    /** Keeps each multipart file part's name and size; answers one URL per file, in order. */
    static Object upload(Request r) {
        JsonArray urls = new JsonArray();
        String[] parts = r.body == null ? new String[0] : r.body.split("\r\n--");
        for (String part : parts) {
            Matcher m = FILE_PART.matcher(part);
            if (!m.find()) {
                continue;
            }
            int start = part.indexOf("\r\n\r\n");
            JsonObject media = new JsonObject();
            media.addProperty("fileName", m.group(2));
            media.addProperty("size", start < 0 ? 0 : part.length() - start - 4);
            media = store().insert("media", "XID", media);
            keepFile(r, text(media, "XID"), m.group(2));
            urls.add(BackendServer.getRootUrl() + "/media/" + text(media, "XID") + "/" + m.group(2));
        }
        return urls;
    }

    /** Keeps the bytes of the upload's file part named fileName under the media XID. */
    static void keepFile(Request r, String mediaId, String fileName) {
        String latin = new String(r.bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = latin.indexOf("\r\n\r\n", latin.indexOf("filename=\"" + fileName + "\"")) + 4;
        int end = latin.indexOf("\r\n--", start);
        FILES.put(mediaId, java.util.Arrays.copyOfRange(r.bytes, start, end < 0 ? r.bytes.length : end));
    }
}
