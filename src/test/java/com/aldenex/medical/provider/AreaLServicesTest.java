package com.aldenex.medical.provider;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.medical.provider.appointment.MyAppointmentPagerFragment;
import com.aldenex.medical.provider.main.HomeFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.main.MeFragment;
import com.aldenex.medical.provider.setting.MyServiceFragment;
import com.google.gson.JsonObject;
import com.module.common.ui.dialog.StdDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Area L, services, schedule and appointments, as the signed-in provider opens them. */
@Config(application = TestApp.class)
public class AreaLServicesTest extends AppTestBase {

    /** Signs in and shows the workbench; returns the navigation its menus navigate with. */
    static NavController openWorkbench() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("workbench", () -> findResumed(main.getSupportFragmentManager(), HomeFragment.class) != null);
        return NavHostFragment.findNavController(findResumed(main.getSupportFragmentManager(), HomeFragment.class));
    }

    /**
     * Marks the signed-in provider as verified at the back end (status 5; Me's service and
     * schedule rows refuse an unverified one), signs in and opens the Me tab.
     */
    static MeFragment openVerifiedMe() {
        JsonObject account = BackendServer.store().find("accounts", "XID", "user-1001");
        JsonObject status = new JsonObject();
        status.addProperty("stringValue", "5");
        account.getAsJsonObject("loginUser").getAsJsonObject("provider").add("verficationStatusXID", status);
        BackendServer.store().update("accounts", "XID", "user-1001", account);
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("main tabs", () -> main.findViewById(R.id.me) != null);
        main.findViewById(R.id.me).performClick();
        waitFor("me page", () -> findResumed(main.getSupportFragmentManager(), MeFragment.class) != null
                && findResumed(main.getSupportFragmentManager(), MeFragment.class).viewModel.getProvider() != null);
        return findResumed(main.getSupportFragmentManager(), MeFragment.class);
    }

    /** J090: Me ▸ my service: switching the visit service on, confirmed, is kept by the back end. */
    @Test
    public void visitServiceIsSwitchedOn() {
        MeFragment me = openVerifiedMe();
        me.binding.favoriteContainer.performClick();
        Activity a = me.requireActivity();
        waitFor("my service", () -> findResumed(((MainActivity) a).getSupportFragmentManager(), MyServiceFragment.class) != null);
        MyServiceFragment service = findResumed(((MainActivity) a).getSupportFragmentManager(), MyServiceFragment.class);
        waitFor("visit service loaded", () -> service.viewModel.getVisitService().getValue() != null);
        service.binding.serviceSwitch.performClick();
        ((StdDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        waitFor("saved", () -> a.getString(R.string.update_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(BackendServer.store().find("providerServices", "XID", "ps-1").get("serviceEnable").getAsBoolean());
    }

    /** J091: Me ▸ my schedule shows the provider's weekly schedule days. */
    @Test
    public void scheduleShowsWeekdays() {
        MeFragment me = openVerifiedMe();
        me.binding.orderContainer.performClick();
        Activity a = me.requireActivity();
        waitForText(a, String.format(a.getString(R.string.schedule_date_prefix), a.getString(R.string.monday)));
    }

    /** J092: menu 5005_7 (HomeViewModel.openMyAppointment) lists the provider's waiting appointments. */
    @Test
    public void myAppointmentsListWaiting() {
        NavController nav = openWorkbench();
        MyAppointmentPagerFragment.navigateTo(nav);
        Activity a = (Activity) nav.getContext();
        waitForText(a, "王芳");
        waitForText(a, "2024-06-03 09:00");
    }
}
