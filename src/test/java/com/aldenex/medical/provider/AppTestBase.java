package com.aldenex.medical.provider;

import static org.junit.Assert.fail;

import com.module.common.BaseApplication;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.aldenex.medical.provider.activity.SplashActivity;
import com.aldenex.medical.provider.app.App;
import com.aldenex.medical.provider.login.activity.LoginActivity;
import com.aldenex.medical.provider.main.MainActivity;
import com.module.util.SharedPreferencesUtil;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.android.controller.ActivityController;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/** Runs the app against the back-end stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** As on a device: a started activity that the manifest doesn't declare fails. */
    @Before
    public void startProviders() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        registerSystemScreens();
        // The user accepted the served agreement on the app's first start (J012's test runs that start),
        // so the main screen finds its MD5 kept, whichever test ran before in this JVM.
        // (The app's preferences are opened by App.onCreate; an application without it has no main screen.)
        if (SharedPreferencesUtil.editor != null) {
            String agreement = BackendServer.store().find("agreements", "role", "provider").get("userLoginDialogContext").getAsString();
            SharedPreferencesUtil.getInstance().putString("prefs_user_and_secret_agreement_md5", stub.backend.StartChainRoutes.md5(agreement));
        }
        Robolectric.setupContentProvider(InitializationProvider.class, "com.aldenex.medical.provider.androidx-startup");
        // FileProvider keeps its roots statically, and each test of this JVM has another data directory
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The system's own screens that the app hands over to (permission prompt, file picker, package
     * installer, dialer, camera) and the social app: plain stand-in activities that the activity check finds.
     */
    private static void registerSystemScreens() {
        org.robolectric.shadows.ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // the permission prompt is asked of the permission controller's package by name
        String controller = RuntimeEnvironment.getApplication().getPackageManager().getPermissionControllerPackageName();
        ComponentName system = new ComponentName(controller != null ? controller : "android", "android.system.SystemScreen");
        pm.addActivityIfNotPresent(system);
        // the social app, installed as the social-login and share jobs expect
        pm.addActivityIfNotPresent(new ComponentName("com.tencent.mm", "com.tencent.mm.plugin.base.stub.WXEntryActivity"));
        for (String action : new String[] {"android.content.pm.action.REQUEST_PERMISSIONS", Intent.ACTION_GET_CONTENT,
                Intent.ACTION_VIEW, Intent.ACTION_DIAL, Intent.ACTION_CALL, android.provider.MediaStore.ACTION_IMAGE_CAPTURE,
                android.provider.MediaStore.ACTION_VIDEO_CAPTURE, Intent.ACTION_SEND, Intent.ACTION_CHOOSER}) {
            pm.addIntentFilterForActivity(system, filter(action, null, null));
            pm.addIntentFilterForActivity(system, filter(action, "*/*", null));
            for (String scheme : new String[] {"content", "file", "http", "https", "tel", "package"}) {
                pm.addIntentFilterForActivity(system, filter(action, null, scheme));
                pm.addIntentFilterForActivity(system, filter(action, "*/*", scheme));
            }
        }
    }

    private static IntentFilter filter(String action, String type, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            if (type != null) {
                filter.addDataType(type);
            }
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        return filter;
    }

    /**
     * Lets the back end's late replies land in the test that asked for them (else they run in the next
     * test's setup): runs the main looper until the stand-in and the looper have been quiet for 300 ms, up to 5 s.
     */
    @After
    public void settleAfterTest() {
        long end = System.currentTimeMillis() + 5000;
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 300 && System.currentTimeMillis() < end) {
            if (!BackendServer.quietFor(300) || !Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                ShadowLooper.idleMainLooper();
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // CameraX keeps the cameras it found across tests: the next test that opens a camera finds its own
        androidx.camera.lifecycle.ProcessCameraProvider.shutdown();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), for up to 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // The looper's clock follows the wait, so delayed posts (a splash screen's pause) come due.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        View dialog = dialogView();
        fail("timed out waiting for " + what + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + (dialog != null ? "; dialog: " + texts(dialog) : ""));
    }

    /**
     * Signs in on the login screen with the stand-in's first account, as its user does, and returns
     * the login screen once it has started the main screen (needs TestApp as the application).
     */
    public static LoginActivity signIn() {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = c.get();
        show(activity);
        // what was started before the sign-in (an earlier screen's permission prompt) is not the sign-in's
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
        }
        type(activity, activity.getString(R.string.login_input_phone_num_hint), "13800000001");
        type(activity, activity.getString(R.string.please_input_password), "Doctor@123");
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.login));
        Intent[] main = new Intent[1];
        waitFor("main screen", () -> (main[0] = takeStarted(activity, MainActivity.class)) != null);
        // the sign-in takes what it started off the queue, so a later launchNext finds the page a later tap opens;
        // launchNext(the login screen) builds the main screen from the intent kept here
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
        }
        signedIn = activity;
        mainStarted = main[0];
        return activity;
    }

    /**
     * The app's first start on a new install (J012): nobody signed in and no agreement kept, the launcher shows the
     * served agreement, and once its count-down ends the user taps "I have read and agree"; returns when the launcher
     * has started the login screen.
     */
    public static void firstStart() {
        App.getInstance().clearLoginData(); // nobody signed in (the session is static in this JVM)
        SharedPreferencesUtil.getInstance().removeAll("prefs_user_and_secret_agreement_md5"); // and nothing agreed yet
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("agreement dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.module.common.ui.dialog.BasicDialog
                && dialogView() != null && texts(dialogView()).toString().contains("欢迎使用医生工作台"));
        // the agree button shows once its 3 s count-down ends; the user taps it
        clickInDialog("I have read and agree");
        waitFor("login screen", () -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = Shadows.shadowOf(splash).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** The login screen of the latest signIn() and the main screen's intent it started, until launchNext builds it. */
    private static Activity signedIn;
    private static Intent mainStarted;

    /** Takes the started intents off the queue up to the first one for an activity of the type, and returns it (or null). */
    private static Intent takeStarted(Activity from, Class<?> type) {
        Intent next;
        while ((next = from != null ? Shadows.shadowOf(from).getNextStartedActivity()
                : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                if (next.getComponent() != null && type.isAssignableFrom(Class.forName(next.getComponent().getClassName()))) {
                    return next;
                }
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    /**
     * Builds and shows the next activity that the app started, from the given activity or, when null,
     * from the application context (NavActivity.start and the like), as the system would. Intents
     * without a component (permission requests) are passed over.
     */
    public static Activity launchNext(Activity from) {
        return launchNext(from, Activity.class);
    }

    /** As launchNext(from), waiting for the app to start an activity of the given type and passing over others. */
    public static <T extends Activity> T launchNext(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        if (from != null && from == signedIn && type.isAssignableFrom(MainActivity.class)) {
            found[0] = mainStarted;
            signedIn = null;
        } else {
            waitFor("a started " + type.getSimpleName(), () -> (found[0] = takeStarted(from, type)) != null);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<T> shown = (Class<T>) Class.forName(found[0].getComponent().getClassName());
            T activity = Robolectric.buildActivity(shown, found[0]).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until a visible text view under the activity's window shows the text. */
    public static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\" on screen", () -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** The first fragment of the type under the manager, searched depth first, or null. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        return find(manager, type, false);
    }

    /** As find, taking only a resumed fragment. */
    public static <T extends Fragment> T findResumed(FragmentManager manager, Class<T> type) {
        return find(manager, type, true);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type, boolean resumedOnly) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && (!resumedOnly || f.isResumed())) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type, resumedOnly);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Touches the visible view showing the text as a finger does (the parent that takes its taps gets the tap). */
    public static void clickText(View root, String text) {
        tap(root, () -> findText(root, text), "\"" + text + "\" not on screen: ");
    }

    /**
     * Touches the view that find gives as a finger does; while find gives none, waits for it (a reply still
     * loading may show it, as the user waits), failing with the message and what the root shows.
     */
    private static void tap(View root, java.util.function.Supplier<View> find, String missing) {
        View[] found = {find.get()};
        if (found[0] == null) {
            try {
                waitFor(missing, () -> (found[0] = find.get()) != null);
            } catch (AssertionError e) {
                fail(missing + texts(root));
            }
        }
        touch(found[0], find);
    }

    /**
     * Touches the view as a finger does: scrolls it into view as the user would, then sends a down and an up at its
     * centre to the window that shows it. While the view is 0 wide or high, lies outside its window, has left the
     * window, or another view takes the touch (the view itself, or the parent that takes its taps, must), waits as
     * the user waits for a page still loading (up to waitFor's 15 s), then fails naming the view and what lies there.
     */
    public static void touch(View view) {
        touch(view, () -> view);
    }

    /** As touch(View); while the view can't be reached, each try takes the view that find gives now (a panel rebuilt shows a new one). */
    private static void touch(View first, java.util.function.Supplier<View> find) {
        View[] view = {first};
        float[] at = new float[2];
        String[] problem = {press(first, at)};
        if (problem[0] != null) {
            try {
                waitFor("a finger to reach " + describe(first), () -> {
                    View now = find.get();
                    view[0] = now != null ? now : view[0];
                    return (problem[0] = press(view[0], at)) == null;
                });
            } catch (AssertionError e) {
                fail(problem[0]);
            }
        }
        long now = android.os.SystemClock.uptimeMillis();
        view[0].getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, at[0], at[1], 0));
        ShadowLooper.idleMainLooper();
    }

    /** Sends a finger's down at the view's centre (its place in at) and returns null, or what keeps the finger from it. */
    private static String press(View view, float[] at) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        if (!view.isAttachedToWindow()) {
            return describe(view) + " has left its window";
        }
        View window = view.getRootView();
        int[] place = new int[2];
        view.getLocationInWindow(place);
        float x = at[0] = place[0] + view.getWidth() / 2f;
        float y = at[1] = place[1] + view.getHeight() / 2f;
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return describe(view) + " is " + view.getWidth() + "x" + view.getHeight();
        }
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            return describe(view) + " lies outside its " + window.getWidth() + "x" + window.getHeight() + " window, at " + x + "," + y;
        }
        long now = android.os.SystemClock.uptimeMillis();
        boolean taken = window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        View target = taken ? touchTarget(window) : null;
        View taker = view;
        while (!taker.isClickable() && !taker.isLongClickable() && taker.getParent() instanceof View) {
            taker = (View) taker.getParent();
        }
        if (target == null || !isWithin(view, target) || !isWithin(target, taker)) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
            return "a finger on " + describe(view) + " at " + x + "," + y + " reaches " + (target == null ? "nothing that takes it" : describe(target));
        }
        return null;
    }

    /** The view that took the latest down under the window: the end of the chain of its groups' touch targets. */
    private static View touchTarget(View window) {
        View view = window;
        try {
            java.lang.reflect.Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            while (view instanceof ViewGroup) {
                Object target = first.get(view);
                if (target == null) {
                    return view;
                }
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether view is inner or one of its parents. */
    private static boolean isWithin(View view, View outer) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /** The view's class, id name and the texts it shows, for a failure's message. */
    private static String describe(View view) {
        String id = "";
        try {
            id = view.getId() != View.NO_ID ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException e) {
            id = "#" + view.getId();
        }
        return view.getClass().getSimpleName() + id + " " + texts(view);
    }

    /** Waits for the visible input that shows the hint and types the text into it, as the user fills it. */
    public static void type(Activity activity, String hint, String text) {
        waitFor("an input showing \"" + hint + "\"", () -> input(activity.getWindow().getDecorView(), hint) != null);
        input(activity.getWindow().getDecorView(), hint).setText(text);
    }

    /** The first visible input under view whose hint is the text, or null. */
    public static android.widget.EditText input(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.EditText && ((android.widget.EditText) view).getHint() != null
                && hint.contentEquals(((android.widget.EditText) view).getHint())) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = input(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Touches the visible field that shows the hint (its placeholder word while it holds no value), as clickText touches a text. */
    public static void tapHint(View root, String hint) {
        View field = showingHint(root, hint);
        if (field == null) {
            throw new AssertionError("no field hinted \"" + hint + "\": " + texts(root));
        }
        touch(field);
    }

    /** The first shown field under v that shows the hint (it holds no value yet), or null. */
    public static View showingHint(View v, String hint) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() == 0
                && hint.contentEquals(String.valueOf(((android.widget.TextView) v).getHint()))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = showingHint(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the text into the input showing the hint and presses the keyboard's search key. */
    public static void search(Activity activity, String hint, String text) {
        type(activity, hint, text);
        input(activity.getWindow().getDecorView(), hint).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the shown dialog's input with the hint and types the text into it. */
    public static void typeInDialog(String hint, String text) {
        waitFor("a dialog's input showing \"" + hint + "\"", () -> dialogView() != null && input(dialogView(), hint) != null);
        input(dialogView(), hint).setText(text);
    }

    /** Touches the shown view whose description is the text (a picture's word, as a screen reader reads it) as a finger does. */
    public static void clickDescription(View root, String description) {
        tap(root, () -> {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return found.stream().filter(v -> v.isShown() && description.contentEquals(v.getContentDescription())).findFirst().orElse(null);
        }, "nothing described \"" + description + "\" on screen: ");
    }

    /** Taps the word in the header of the latest bottom sheet: its title row, whose confirm applies the pick. */
    public static void clickInSheetHeader(String text) {
        clickText(dialogView().findViewById(com.module.common.ui.R.id.header), text);
    }

    /** The window of the latest dialog while it shows, else null. */
    public static View dialogView() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /**
     * Waits until a showing dialog shows the word, then taps it in the latest such dialog (a loading dialog or another
     * screen's dialog may show above or below it).
     */
    public static void clickInDialog(String word) {
        waitFor("a dialog showing \"" + word + "\"", () -> dialogWith(word) != null);
        clickText(dialogWith(word), word);
    }

    /** The window of the latest showing dialog that shows the word, else null. */
    public static View dialogWith(String word) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && findText(shown.get(i).getWindow().getDecorView(), word) != null) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The first visible text view under view that shows exactly the text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Asserts that the view has its height and ends above the foot of its window (the window's root view). */
    public static void assertShownAboveFoot(String message, View view, View window) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getHeight() == 0 || at[1] + view.getHeight() > window.getHeight()) {
            fail(message);
        }
    }

    /** The first view of the type under v, or null. */
    public static <T extends View> T findView(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = findView(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first data binding of the given type under view (a screen's content sits inside its page frame), or null. */
    public static <T extends ViewDataBinding> T bindingOf(View view, Class<T> type) {
        if (type.isInstance(DataBindingUtil.getBinding(view))) {
            return type.cast(DataBindingUtil.getBinding(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = bindingOf(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Prints what the activity's screen holds: its visible texts (Robolectric draws no screenshots here). */
    public static void show(Activity activity) {
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + texts(activity.getWindow().getDecorView()));
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
