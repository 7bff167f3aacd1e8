package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.module.data.http.request.LoginRequest;
import com.module.data.model.login.Login;
import com.module.entities.base.Update;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import api.ServiceConfig;
import app.common.util.AppUpdateManager;
import app.core.InvoiceService;
import app.login.AuthRepository;
import app.net.HttpCallback;
import app.net.HttpResult;
import stub.backend.BackendServer;

/**
 * The start chain's back-end calls through the app's own repositories, pointed at the back-end
 * stand-in by the app's server setting (as ChangeIPActivity applies a chosen environment).
 */
public class StartChainServicesTest extends AppTestBase {

    /** What one call delivered: the result, or the failure that the callback was asked to handle. */
    static final class Reply {
        /**
         * Holds whatever reached onSuccess; it stays null when only the failure path ran.
         */
        final AtomicReference<HttpResult<?>> success = new AtomicReference<>();
        final AtomicReference<HttpResult<?>> failure = new AtomicReference<>();
        /**
         * Set on failure even when the HttpResult handed in is null, so await does not depend on
         * the failure reference being filled. It is volatile so that a write from the callback is
         * seen by the thread polling in await.
         */
        volatile boolean failed;

        HttpCallback callback() {
            return new HttpCallback() {
                @Override
                public void onSuccess(HttpResult res) {
                    success.set(res);
                }

                @Override
                public boolean handleFailure(HttpResult result, Throwable throwable) {
                    failure.set(result);
                    failed = true;
                    return true;
                }
            };
        }

        Reply await() {
            // The wait ends on either outcome, so callers must check which one arrived; after a
            // failure, success.get() is null.
            waitFor("a reply", () -> success.get() != null || failed);
            return this;
        }
    }

    @Before
    public void pointAtBackend() {
        pointAt(BackendServer.getBaseUrl());
    }

    /** What ChangeIPActivity.applyEnvironment does with the chosen environment's base URL. */
    private static void pointAt(String baseUrl) {
        // Sets the same URL in both the client and the service config, as the environment switch
        // does.
        ApiClient.getInstance().setBaseUrl(RuntimeEnvironment.getApplication(), baseUrl);
        ServiceConfig.getInstance().updateBaseUrl(baseUrl);
    }

    private static LoginRequest passwordLogin(String account, String password) {
        LoginRequest request = new LoginRequest();
        // The password is carried in the security-code field, sent together with login type 1.
        request.setLoginType(1);
        request.setMobileNumber(account);
        request.setSecurityCode(password);
        request.setLocation("");
        return request;
    }

    private static Login login(String account) {
        Reply reply = new Reply();
        AuthRepository.getInstance().login(passwordLogin(account, "Doctor@123"), reply.callback());
        // The cast expects the login payload to be a Login; if the login failed, success is null
        // and this line throws, which fails the test.
        Login login = (Login) reply.await().success.get().getData();
        // Later calls in the same test are sent with this account's token; j011 depends on that to
        // show the session ending.
        api.UserSession.getInstance().setToken(login.getLoginUser().getToken());
        return login;
    }

    @Test
    public void j001_logsInWithAccountAndPasswordAndRejectsAWrongOne() {
        Login login = login("13800000001");
        assertNotNull(login.getLoginUser().getToken());
        assertFalse(login.getStaffOrganizationUnitList().isEmpty());

        Reply wrong = new Reply();
        AuthRepository.getInstance().login(passwordLogin("13800000001", "nope"), wrong.callback());
        wrong.await();
        assertTrue(wrong.failed);
        // the stand-in's own error text reaches the caller, which shows it
        assertFalse(wrong.failure.get().isSuccess());
        assertFalse(wrong.failure.get().getMessage().isEmpty());
    }

    @Test
    public void j005_listsTheOrganizationsTheAccountMayWorkIn() {
        login("13800000002");
        Reply reply = new Reply();
        AuthRepository.getInstance().getLoginableOrganizations(reply.callback());
        assertEquals(2, ((List<?>) reply.await().success.get().getData()).size());
    }

    @Test
    public void j011_logsOutAndTheSessionEnds() {
        login("13800000001");
        Reply out = new Reply();
        AuthRepository.getInstance().logoutOnApp(out.callback());
        assertNotNull(out.await().success.get());

        Reply after = new Reply();
        AuthRepository.getInstance().getLoginableOrganizations(after.callback());
        // After logout the old token no longer works, so this call arrives through the failure
        // path.
        assertTrue(after.await().failed);
    }

    @Test
    public void j012_fetchesTheAgreementText() {
        Reply reply = new Reply();
        AuthRepository.getInstance().getLoginDialogContext(reply.callback());
        assertNotNull(reply.await().success.get().getData());
    }

    @Test
    public void j013_checksTheAppVersion() {
        AtomicReference<Update> older = new AtomicReference<>();
        AtomicReference<Update> current = new AtomicReference<>();
        AppUpdateManager.getInstance().checkForUpdate("com.aldenex.medical.provider", "0", null, updateCallback(older));
        AppUpdateManager.getInstance().checkForUpdate("com.aldenex.medical.provider", "1", null, updateCallback(current));
        waitFor("both version checks", () -> older.get() != null && current.get() != null);
        assertTrue(older.get().isUpdate());
        assertFalse(current.get().isUpdate());
    }

    private static AppUpdateManager.UpdateCheckCallback updateCallback(AtomicReference<Update> into) {
        return new AppUpdateManager.UpdateCheckCallback() {
            @Override
            public void onSuccess(Update update) {
                into.set(update);
            }

            @Override
            public void onFailure() {
            }
        };
    }

    @Test
    public void j014_switchesTheServerEnvironment() {
        pointAt("http://127.0.0.1:1/XHealthWebService/");
        Reply unreachable = new Reply();
        AuthRepository.getInstance().getLoginDialogContext(unreachable.callback());
        assertTrue(unreachable.await().failed);

        pointAt(BackendServer.getBaseUrl());
        Reply reachable = new Reply();
        AuthRepository.getInstance().getLoginDialogContext(reachable.callback());
        assertNotNull(reachable.await().success.get());
    }

    @Test
    public void j015_loadsTheWorkbenchMenusOfTheOrganization() {
        // The menu list depends on the organization of a signed-in account, so the test logs in
        // first.
        login("13800000001");
        Reply reply = new Reply();
        InvoiceService.getInstance().getMenuList(reply.callback());
        assertFalse(((List<?>) reply.await().success.get().getData()).isEmpty());
    }
}
