package no.renrotor.ui.modules.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.LooperMode;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.category.CategoryGridActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity;
import no.renrotor.ui.modules.news.list.NewsListActivity;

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

    @Test
    public void newsFromDashboardTileToDetail() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        View tile = Screens.row(main, main.getString(R.string.nav_news)).findViewById(R.id.menuContainer);
        // The tile's click listener is attached on the main looper
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tile.performClick();
        CategoryGridActivity grid = (CategoryGridActivity) Screens.follow(main, a -> a instanceof CategoryGridActivity);
        Screens.row(grid, "Building").findViewById(R.id.menuContainer).performClick();
        NewsListActivity news = (NewsListActivity) Screens.follow(grid, a -> a instanceof NewsListActivity);

        // Newest first, both of the building's items in the category
        RecyclerView items = (RecyclerView) Screens.row(news, "Fire drill on Thursday").getParent();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            titles.add(((TextView) items.getChildAt(i).findViewById(R.id.tvNewsTitle)).getText().toString());
        }
        assertEquals(List.of("Fire drill on Thursday", "New canteen opening hours"), titles);

        items.getChildAt(0).performClick();
        assertTrue(Screens.follow(news, a -> a instanceof NewsDetailActivity) instanceof NewsDetailActivity);
    }
}
