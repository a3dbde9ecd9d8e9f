/*
 * Walks the news screens in Robolectric against a local stub backend whose news data is seeded
 * with 20 extra older items in category 6 before the server starts. The test goes from the main
 * tile through the category grid and the paged list to one item's detail, its gallery, its like
 * toggle and a new comment, and then opens a second item through a deep link. listRow finds list
 * rows by any text they show, scrolling as a user would, and likes reads the like count straight
 * from the backend's API to check what the app sent.
 */
package no.renrotor.ui.modules.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
import no.renrotor.navigation.deeplink.DeepLinkActivity;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.category.CategoryGridActivity;
import no.renrotor.ui.modules.gallery.GalleryActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.news.detail.NewsDetailActivity;
import no.renrotor.ui.modules.news.list.NewsListActivity;

/** Job 26: news from the start: tile, category grid, paged list, detail, gallery, like, comment, deep link. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsJobTest {

    /**
     * A new stub server for each test, seeded and started in startBackend.
     */
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        // 20 older items in the building's category, so that its list takes two pages of 20
        java.lang.reflect.Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonArray news = ((JsonObject) db.get(backend)).getAsJsonArray("news");
        for (int i = 1; i <= 20; i++) {
            JsonObject n = new JsonObject();
            // Ids 101 to 120, one for each added item.
            n.addProperty("id", 100 + i);
            n.addProperty("building_id", 1);
            n.addProperty("category_id", 6);
            n.addProperty("title", "Older news " + i);
            n.addProperty("description", "Item " + i);
            n.addProperty("priority", "Normal");
            // The day is 30 - i, so the days count down as i rises: item 1 is the newest of the
            // added items and item 20 the oldest.
            n.addProperty("created_at", String.format("2024-04-%02d 08:00:00", 30 - i));
            // Without media, so none of the added items has a gallery.
            n.add("media", new JsonArray());
            news.add(n);
        }
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void newsFromDashboardTileToLikeCommentAndDeepLink() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        View tile = Screens.row(main, main.getString(R.string.nav_news)).findViewById(R.id.menuContainer);
        // The tile's click listener is attached on the main looper
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Opens the category grid, from which the "Building" tile opens its list.
        Screens.tap(tile);
        CategoryGridActivity grid = (CategoryGridActivity) Screens.follow(main, a -> a instanceof CategoryGridActivity);
        Screens.tap(Screens.row(grid, "Building").findViewById(R.id.menuContainer));
        NewsListActivity list = (NewsListActivity) Screens.follow(grid, a -> a instanceof NewsListActivity);

        // Newest first; scrolling down to the end of the first page of 20 brings the second
        RecyclerView items = (RecyclerView) Screens.row(list, "Fire drill on Thursday").getParent();
        assertEquals("New canteen opening hours", title(items.getChildAt(1)));
        // Scrolling to the last added item loads the second page.
        listRow(list, "Older news 20");
        // 22 in all: the 20 added here and two more.
        assertEquals(22, items.getAdapter().getItemCount());

        // The item with a picture: its detail, its comment, its gallery
        Screens.tap(listRow(list, "New canteen opening hours"));
        NewsDetailActivity detail = (NewsDetailActivity) Screens.follow(list, a -> a instanceof NewsDetailActivity);
        View header = Screens.row(detail, "New canteen opening hours");
        listRow(detail, "Great news!");
        // The header reports the item's one seeded comment.
        assertEquals("1 comment", text(header, R.id.tvCommentsCount));

        Screens.tap(header.findViewById(R.id.newsMediaContainer));
        GalleryActivity gallery = (GalleryActivity) Screens.follow(detail, a -> a instanceof GalleryActivity);
        // The item's single picture is its gallery's only page.
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.vpGallery)).getAdapter().getCount());

        // The admin likes it already: a tap takes the like back, another gives it again
        assertEquals("1", text(header, R.id.tvLikeCount));
        Screens.tap(header.findViewById(R.id.layoutLike));
        // The count drops at once on the tap, before the backend has answered.
        assertEquals("0", text(header, R.id.tvLikeCount));
        Screens.follow(detail, a -> likes(1) == 0, 5_000);
        assertEquals(0, likes(1));
        // The app takes the next tap once it has the answer
        Screens.follow(detail, a -> false, 1_000);
        Screens.tap(header.findViewById(R.id.layoutLike));
        Screens.follow(detail, a -> likes(1) == 1, 5_000);
        assertEquals("1", text(header, R.id.tvLikeCount));
        assertEquals(1, likes(1));

        // Comment: with nothing typed there is no send button; a typed comment is listed first
        Screens.tap(detail.findViewById(R.id.txtAddComment));
        // Gives the comment dialog 500 ms to show before it is looked up by its tag, "Dialog".
        Screens.follow(detail, a -> false, 500);
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Dialog");
        View send = dialog.requireView().findViewById(R.id.imgSend);
        // The send button may be hidden or gone; either one means it is not shown.
        assertFalse(send.getVisibility() == View.VISIBLE);
        ((TextView) dialog.requireView().findViewById(R.id.edtComment)).setText("See you there");
        // Typing text makes the send button visible.
        assertEquals(View.VISIBLE, send.getVisibility());
        Screens.tap(send);
        listRow(detail, "See you there");
        assertEquals("2 comments", text(header, R.id.tvCommentsCount));
        // Sending closes the dialog and the new comment appears in the list.
        assertFalse(dialog.isAdded());

        // A link to another item opens its detail
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.WEB_LINK + "news/2"));
        Activity linked = Screens.follow(Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get(),
                a -> a instanceof NewsDetailActivity);
        assertTrue(linked instanceof NewsDetailActivity);
        Screens.row(linked, "Fire drill on Thursday");
    }

    /** The row of the screen's list that shows the text, scrolled to, after a layout pass for rows added since the last. */
    private static View listRow(Activity screen, String text) throws Exception {
        // The screen's list with the id recyclerView.
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        // A one-element array, so the lambda passed to follow can store the row it finds.
        View[] found = new View[1];
        Screens.follow(screen, a -> {
            // As a user scrolls down the list
            for (int p = 0; p < rv.getAdapter().getItemCount() && found[0] == null; p++) {
                rv.scrollToPosition(p);
                Screens.layout(rv);
                for (int i = 0; i < rv.getChildCount() && found[0] == null; i++) {
                    if (all(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
                }
            }
            return found[0] != null;
        }, 5_000);
        // The failure names the counts, the first row's height and every text in the list, to show
        // why no row matched.
        if (found[0] == null) throw new AssertionError("No row " + text + " in " + rv.getAdapter().getItemCount() + " rows, "
                + rv.getChildCount() + " shown, heights " + (rv.getChildCount() > 0 ? rv.getChildAt(0).getHeight() : -1) + ": " + all(rv));
        return found[0];
    }

    /**
     * Every TextView text under the view, depth first, each followed by '|'; callers match with
     * contains, so part of a row's text is enough.
     */
    private static String all(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(all(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tvNewsTitle)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The like count the backend answers for a news item. */
    private static int likes(int id) {
        try (InputStream in = new URL(BuildConfig.BASE_URL + "api/news/" + id).openStream()) {
            JsonObject news = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return news.getAsJsonObject("like").get("count").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
