package com.brarevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.brarevan.models.User;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the app's tests: a fresh backend per test, the host's start-up, and screen helpers. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    @Before
    public void setUpHost() {
        Host.resetServer();
        // On a device the host starts ProcessLifecycleOwner's initializer before the app's code.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /**
     * A new process per test, as on a device: the app's singletons (and the in-process Firebase
     * stand-ins) are dropped, so the next test's BMApplication builds them on its own context.
     */
    @After
    public void endProcess() throws ReflectiveOperationException {
        for (String name : new String[] {"com.brarevan.webservices.RetrofitUtils", "com.brarevan.utils.PurchaseHelper",
                "com.brarevan.utils.UserHelper", "com.brarevan.utils.AdManager", "com.brarevan.utils.CartHelper",
                "com.brarevan.utils.DataHelper", "com.brarevan.utils.AppPreferencesHelper",
                "com.brarevan.utils.LiveResultsUpdater", "com.google.firebase.database.FirebaseDatabase",
                "com.google.firebase.auth.FirebaseAuth", "com.google.firebase.remoteconfig.FirebaseRemoteConfig",
                "com.squareup.picasso.Picasso", "androidx.localbroadcastmanager.content.LocalBroadcastManager"}) {
            Class<?> type = Class.forName(name);
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    Object instance = field.get(null);
                    if (instance != null && name.endsWith("LiveResultsUpdater")) {
                        Method stop = type.getDeclaredMethod("destroyTimer");
                        stop.setAccessible(true);
                        stop.invoke(instance);
                    }
                    field.set(null, null);
                }
            }
        }
        // ButterKnife's click gate reopens on a looper turn that a finished test never takes.
        Field clickGate = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clickGate.setAccessible(true);
        clickGate.setBoolean(null, true);
        Field nightMode = AppCompatDelegate.class.getDeclaredField("sDefaultNightMode");
        nightMode.setAccessible(true);
        nightMode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    protected static BMApplication app() {
        return (BMApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, letting the backend's answers arrive. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time; dialog: [" + dialog() + "], toast: [" + ShadowToast.getTextOfLatestToast() + "]");
            }
            pause();
        }
    }

    /** Lets pending work and replies finish for a short while, and the backend calls still open answer (at most 10 s more). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause();
        }
        end += 10_000;
        while (openCalls() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the backend's threads 20 ms of real time. */
    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The app's backend calls sent and not yet answered (a loaded machine answers late). */
    private static int openCalls() {
        try {
            Field instance = RetrofitUtils.class.getDeclaredField("instance");
            Field retrofit = RetrofitUtils.class.getDeclaredField("retrofit");
            instance.setAccessible(true);
            retrofit.setAccessible(true);
            Object utils = instance.get(null);
            Retrofit r = utils == null ? null : (Retrofit) retrofit.get(utils);
            return r == null ? 0 : ((OkHttpClient) r.callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The launcher's Intent, as the system sends it when the user taps the app's icon. */
    protected static Intent launcherIntent() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** A returning user's start: privacy accepted and onboarding seen, so home shows at once. */
    protected static MainActivity launchHome() {
        return launchHomeController().get();
    }

    /** launchHome's start, with the controller that a configuration change goes through. */
    protected static ActivityController<MainActivity> launchHomeController() {
        AppPreferencesHelper.getInstance().setTermsAndConditionsAccepted();
        AppPreferencesHelper.getInstance().setOnBoardingShowed();
        return controller(MainActivity.class, launcherIntent());
    }

    /** Signs in against the backend as the app's login does and keeps the user as it does. */
    protected static User signIn(String username, String password) {
        try {
            User user = RetrofitUtils.getService().login(username, password, true).execute().body();
            UserHelper.getInstance().setUser(user);
            return user;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    private static <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    /** The activity that the given one started last, started in turn. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every shown text under the view, in screen order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A tap, then the frame after it (ButterKnife takes one click per frame). */
    protected static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap; the app's work and replies settle before the next one. */
    protected static void tap(View view) {
        view.performClick();
        settle();
    }

    /** A finger's tap at the view's centre on screen: the window routes it to whatever lies there. */
    protected static void tapCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The screen's frame drawn as the device draws it (with NATIVE graphics); a crash on draw fails the test. */
    protected static void draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The drawer opened by a swipe (its slide animation needs frames drawn, which this host does not draw). */
    protected static void drawer(MainActivity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        settle();
    }

    /** A drawer row tapped (the row's inner layout takes the tap). */
    protected static void menu(MainActivity main, int row) {
        drawer(main);
        main.findViewById(row).findViewById(R.id.layout_expander_main).performClick();
        settle();
    }

    /** The texts of the dialog on screen, or "" when none shows. */
    protected static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join("\n", texts(d.getWindow().getDecorView()));
    }

    protected static String screen(Activity activity) {
        return String.join("\n", texts(activity.getWindow().getDecorView()));
    }
}
