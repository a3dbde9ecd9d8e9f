package no.renrotor.ui.modules.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.auth.login.LoginActivity;
import no.renrotor.ui.modules.category.CategoryGridActivity;
import no.renrotor.ui.modules.gdpr.GdprActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity;
import no.renrotor.ui.modules.news.list.NewsListActivity;
import no.renrotor.ui.modules.tutorial.TutorialActivity;

/** Job 26 (first part): news from the start: the dashboard tile, the category grid, the list, one item's detail. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsJobTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private MainActivity logIn() throws Exception {
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start(), a -> a instanceof LoginActivity);
        GdprActivity gdpr = (GdprActivity) Screens.follow(login, a -> a instanceof GdprActivity);
        Screens.follow(gdpr, a -> false, 1_000);
        android.webkit.WebView web = gdpr.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        gdpr.findViewById(R.id.cbAcceptGdpr).performClick();
        gdpr.findViewById(R.id.btnContinue).performClick();
        ((TextView) login.findViewById(R.id.etEmail)).setText("admin@renrotor.test");
        ((TextView) login.findViewById(R.id.etPassword)).setText("admin123");
        login.findViewById(R.id.btnLogin).performClick();
        // The first time, the main screen opens the tutorial; skipping it returns to the main
        // screen, which builds its dashboard once resumed (the host's part: a fresh resume).
        Activity tutorial = Screens.follow(login, a -> a instanceof TutorialActivity);
        tutorial.findViewById(R.id.btnSkip).performClick();
        assertTrue(tutorial.isFinishing());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (MainActivity) main;
    }

    /** The row holding the given text in one of the screen's lists, once it is listed. */
    private static View row(Activity screen, String text) throws Exception {
        View[] found = new View[1];
        Screens.follow(screen, a -> (found[0] = row(screen.getWindow().getDecorView(), text)) != null, 5_000);
        if (found[0] == null) throw new AssertionError("No row " + text);
        return found[0];
    }

    private static View row(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) view;
            if (rv.getChildCount() == 0 && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                // The host's part: a layout pass for a list filled after the last one.
                rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 320, 470);
            }
            for (int i = 0; i < rv.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                texts(rv.getChildAt(i), texts);
                if (texts.contains(text)) return rv.getChildAt(i);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void newsFromDashboardTileToDetail() throws Exception {
        MainActivity main = logIn();
        View tile = row(main, main.getString(R.string.nav_news)).findViewById(R.id.menuContainer);
        // The tile's click listener is attached on the main looper
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tile.performClick();
        CategoryGridActivity grid = (CategoryGridActivity) Screens.follow(main, a -> a instanceof CategoryGridActivity);
        row(grid, "Building").findViewById(R.id.menuContainer).performClick();
        NewsListActivity news = (NewsListActivity) Screens.follow(grid, a -> a instanceof NewsListActivity);

        // Newest first, both of the building's items in the category
        RecyclerView items = (RecyclerView) row(news, "Fire drill on Thursday").getParent();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            titles.add(((TextView) items.getChildAt(i).findViewById(R.id.tvNewsTitle)).getText().toString());
        }
        assertEquals(List.of("Fire drill on Thursday", "New canteen opening hours"), titles);

        items.getChildAt(0).performClick();
        assertTrue(Screens.follow(news, a -> a instanceof NewsDetailActivity) instanceof NewsDetailActivity);
    }
}
