package no.renrotor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part: runs the main looper (network answers arrive on it from RxJava's io threads)
 * and starts each activity that the app asks for, until the wanted screen is reached or time is up.
 */
public final class Screens {

    private Screens() {}

    /** The screens of the task, as started here: a start that clears the task ends them. */
    private static final List<ActivityController<? extends Activity>> task = new ArrayList<>();

    /** The device's part: it has an ANDROID_ID (the app sends it with each request). */
    public static Activity start() throws Exception {
        // A fresh process: no screen of an earlier test (in the same JVM) listens on the app-wide bus
        java.lang.reflect.Field bus = no.renrotor.event.EventBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        java.lang.reflect.Field handlers = com.squareup.otto.Bus.class.getDeclaredField("handlersByType");
        handlers.setAccessible(true);
        ((java.util.Map<?, ?>) handlers.get(bus.get(null))).clear();
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        task.clear();
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(no.renrotor.ui.modules.splash.SplashActivity.class).setup();
        task.add(splash);
        Activity shown = splash.get();
        System.out.println("Shown: " + shown.getClass().getSimpleName());
        return shown;
    }

    public static Activity follow(Activity shown, Predicate<Activity> until) throws Exception {
        return follow(shown, until, 20_000);
    }

    public static Activity follow(Activity shown, Predicate<Activity> until, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!until.test(shown) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(shown).getNextStartedActivity();
            }
            if (next == null) {
                Thread.sleep(20);
                continue;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityInfo info = shown.getPackageManager().getActivityInfo(next.getComponent(), 0);
            if (type == shown.getClass() && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
                // singleTop: the screen on top takes the intent, no new one is created
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                // The system ends the task's screens (a home left behind would still take the app's events)
                for (ActivityController<? extends Activity> ended : task) {
                    if (!ended.get().isDestroyed()) ended.pause().stop().destroy();
                }
                task.clear();
            }
            ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next).setup();
            task.add(started);
            shown = started.get();
            System.out.println("Shown: " + shown.getClass().getSimpleName());
        }
        return shown;
    }

    /**
     * The device turned: Android makes the shown screen again from its saved state (its fragments
     * too), keeping its view models; the new screen is returned.
     */
    public static Activity recreate(Activity shown) {
        for (ActivityController<? extends Activity> controller : task) {
            if (controller.get() == shown) return controller.recreate().get();
        }
        throw new AssertionError("Not started here: " + shown);
    }

    /**
     * From the start, as a user: accepts the terms, logs in with one building's user and skips the
     * first tutorial; the main screen is returned once its dashboard tiles are shown.
     */
    public static no.renrotor.ui.modules.main.MainActivity home(String email, String password) throws Exception {
        return home(email, password, null);
    }

    /** The same for a user of several buildings, who chooses the named one after logging in. */
    public static no.renrotor.ui.modules.main.MainActivity home(String email, String password, String building) throws Exception {
        Activity login = follow(start(), a -> a instanceof no.renrotor.ui.modules.auth.login.LoginActivity);
        Activity gdpr = follow(login, a -> a instanceof no.renrotor.ui.modules.gdpr.GdprActivity);
        follow(gdpr, a -> false, 1_000);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        tap(gdpr.findViewById(R.id.cbAcceptGdpr));
        tap(gdpr.findViewById(R.id.btnContinue));
        ((android.widget.TextView) login.findViewById(R.id.etEmail)).setText(email);
        ((android.widget.TextView) login.findViewById(R.id.etPassword)).setText(password);
        tap(login.findViewById(R.id.btnLogin));
        Activity shown = login;
        if (building != null) {
            shown = follow(login, a -> a instanceof no.renrotor.ui.modules.auth.chooseBuilding.ChooseBuildingActivity);
            follow(shown, a -> false, 1_000);
            shown.findViewById(R.id.etSearch).requestFocus();
            tap(row(shown, building));
            tap(shown.findViewById(R.id.btnContinue));
        }
        Activity main = follow(shown, a -> a instanceof no.renrotor.ui.modules.main.MainActivity);
        // The first time, the tutorial comes over the main screen; skipping it returns there.
        Activity tutorial = follow(main, a -> a instanceof no.renrotor.ui.modules.tutorial.TutorialActivity);
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(main);
        tap(tutorial.findViewById(R.id.btnSkip));
        host.callActivityOnResume(main);
        // Android follows onResume with onPostResume, which resumes the screen's fragments
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(main, "onPostResume");
        follow(main, a -> a.findViewById(R.id.recyclerView) != null
                && ((android.view.ViewGroup) a.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return (no.renrotor.ui.modules.main.MainActivity) main;
    }

    /**
     * A user's tap: only on a view that is shown, of some size, and reached by a finger at its
     * centre (scrolled into sight first, as a user does); a button, box or clickable text only
     * when it shows a word and an image control only when it shows its image (a user can't find
     * one without). A cell of a grid (a free half hour beside its time) is found by its place: it
     * may be blank, but not without width.
     */
    public static void tap(android.view.View view) {
        reach(view, false);
        view.performClick();
    }

    /**
     * A finger's touch at the centre of a view that takes no tap itself (a list whose touch
     * listener opens the row): handed to the root of its window, as Android hands it on.
     */
    public static void touch(android.view.View view) {
        float[] at = reach(view, true);
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /** The checks of a tap; the view's centre in its window. */
    private static float[] reach(android.view.View view, boolean any) {
        if (view == null) throw new AssertionError("No view");
        layout(view); // as its window lays it out, not as a helper forced it
        if (!view.isShown()) throw new AssertionError("Not shown: " + view);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("No size: " + view);
        if (view instanceof android.widget.TextView && !(view instanceof android.widget.EditText)
                && android.text.TextUtils.isEmpty(((android.widget.TextView) view).getText())
                && view instanceof android.widget.Button) {
            throw new AssertionError("No text on " + view);
        }
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() == null) {
            throw new AssertionError("No image on " + view);
        }
        // The view's centre in its window, through each parent's scroll and each view's transform
        float[] at = {view.getWidth() / 2f, view.getHeight() / 2f};
        for (android.view.View v = view; v != v.getRootView(); v = (android.view.View) v.getParent()) {
            v.getMatrix().mapPoints(at);
            at[0] += v.getLeft() - ((android.view.View) v.getParent()).getScrollX();
            at[1] += v.getTop() - ((android.view.View) v.getParent()).getScrollY();
        }
        android.view.View reached = reached(view.getRootView(), at[0], at[1], any);
        for (android.view.View v = reached; v != view; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
            if (v == null) throw new AssertionError("Covered by " + reached + " at " + java.util.Arrays.toString(at) + ": " + view);
        }
        return at;
    }

    /**
     * What a finger at (x, y) of the view reaches, as Android hands on a touch: the topmost child
     * there (by elevation, then drawing order) that takes it, else the view itself if it does
     * (any: the topmost view there, whether it takes a tap or not).
     */
    private static android.view.View reached(android.view.View view, float x, float y, boolean any) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            java.util.List<android.view.View> children = new java.util.ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(java.util.Comparator.comparingDouble(android.view.View::getZ)); // stable: drawing order kept
            for (int i = children.size() - 1; i >= 0; i--) {
                android.view.View child = children.get(i);
                if (child.getVisibility() != android.view.View.VISIBLE && child.getAnimation() == null) continue;
                float[] p = {x + group.getScrollX() - child.getLeft(), y + group.getScrollY() - child.getTop()};
                if (!child.getMatrix().isIdentity()) {
                    android.graphics.Matrix inverse = new android.graphics.Matrix();
                    child.getMatrix().invert(inverse);
                    inverse.mapPoints(p);
                }
                if (p[0] < 0 || p[1] < 0 || p[0] >= child.getWidth() || p[1] >= child.getHeight()) continue;
                android.view.View found = reached(child, p[0], p[1], any);
                if (found != null) return found;
            }
        }
        return any || view.isClickable() || view.isLongClickable() || view instanceof android.widget.EditText ? view : null;
    }

    /** The host's part: a frame, in which the view's window lays it out anew. */
    public static void layout(android.view.View view) {
        view.requestLayout();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** The host's part: draws frames, so that what slides as it draws (a drawer, a pager) moves on to its end. */
    public static void frames(Activity screen) {
        frames(screen.getWindow().getDecorView());
    }

    /** The same for a window of its own (a dialog's): its root view. */
    public static void frames(android.view.View decor) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
        }
    }

    /** Opens the main screen's drawer from the bottom bar's menu and taps its row with the given text. */
    public static void drawer(Activity main, String text) throws Exception {
        tap(main.findViewById(R.id.nav_action_menu));
        frames(main);
        tap(row(main, text));
        frames(main);
    }

    /** The row holding the given text in one of the screen's lists, once it is listed. */
    public static android.view.View row(Activity screen, String text) throws Exception {
        android.view.View[] found = new android.view.View[1];
        follow(screen, a -> (found[0] = shown(screen.getWindow().getDecorView(), text)) != null, 15_000);
        if (found[0] == null) throw new AssertionError("No row " + text);
        return found[0];
    }

    /** The row found, in its list laid out as the screen lays it and scrolled to it as a user scrolls. */
    private static android.view.View shown(android.view.View root, String text) {
        android.view.View found = row(root, text);
        if (found == null) return null;
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) found.getParent();
        list.requestLayout();
        list.scrollToPosition(list.getChildAdapterPosition(found));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return laidOut(list, text);
    }

    private static android.view.View laidOut(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static android.view.View row(android.view.View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) view;
            for (int height : new int[] {470, 10_000}) {
                if (rv.getChildCount() < height / 470 && rv.getAdapter() != null && rv.getAdapter().getItemCount() > rv.getChildCount()) {
                    // The host's part: a layout pass for a list filled after the last one, then
                    // one tall enough for every row.
                    rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY),
                            android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
                    rv.layout(0, 0, 320, height);
                }
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (has(rv.getChildAt(i), text)) return rv.getChildAt(i);
                }
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = row(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean has(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
