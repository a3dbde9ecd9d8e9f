package no.renrotor.ui.modules.tickets;

import static no.renrotor.ui.modules.meeting.MeetingBookJobTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.navigation.deeplink.DeepLinkActivity;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.gallery.GalleryActivity;
import no.renrotor.ui.modules.main.MainActivity;
import no.renrotor.ui.modules.services.thankYou.ServicesThankYouActivity;
import no.renrotor.ui.modules.tickets.create.TicketCreateActivity;
import no.renrotor.ui.modules.tickets.detail.TicketDetailActivity;
import no.renrotor.ui.modules.tickets.filter.FilterActivity;
import no.renrotor.ui.modules.tickets.list.TicketListActivity;

/** Job 29: support tickets from the start: list, status filter, new ticket with a photo, detail, comment, deep link. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TicketJobTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The seed's admin has 21 open tickets (Leaking tap has a comment) and one in progress
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void ticketsFromDashboardTileToNewTicketCommentAndDeepLink() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        View tile = Screens.row(main, main.getString(R.string.title_ticket)).findViewById(R.id.menuContainer);
        ShadowLooper.idleMainLooper();
        Screens.tap(tile);
        TicketListActivity list = (TicketListActivity) Screens.follow(main, a -> a instanceof TicketListActivity);

        // The first status (Open) is chosen: the open tickets, newest first, each with its
        // category; scrolled down, the second page (20 a page) comes in, and each ticket is
        // listed once
        View tap = Screens.row(list, "Leaking tap");
        assertEquals("Technical", text(tap.findViewById(R.id.category)));
        assertEquals("Cleaning", text(Screens.row(list, "Stained carpet").findViewById(R.id.category)));
        List<String> open = titles(list, t -> t.contains("Flickering light in corridor"));
        assertEquals(21, open.size());
        assertEquals(21, new HashSet<>(open).size());
        assertFalse(open.contains("Door squeaks"));

        // Filter by status: In progress; then Open again, whose second page still comes in
        filterBy(list, "In progress");
        Screens.row(list, "Door squeaks");
        assertFalse(listed(list, "Leaking tap"));
        filterBy(list, "Open");
        assertEquals(open, titles(list, t -> t.contains("Flickering light in corridor")));

        // A new ticket: the button stays off while a required field is empty
        Screens.tap(list.findViewById(R.id.actionButton));
        TicketCreateActivity create = (TicketCreateActivity) Screens.follow(list, a -> a instanceof TicketCreateActivity);
        Spinner categories = create.findViewById(R.id.category_spinner);
        Screens.follow(create, a -> categories.getCount() == 3, 5_000);
        categories.setSelection(2);
        input(create, R.id.inputSubject).setText("Window will not close");
        Screens.follow(create, a -> false, 500);
        View send = create.findViewById(R.id.bottom_bar).findViewById(R.id.button);
        assertFalse(send.isEnabled());
        input(create, R.id.inputContent).setText("Room 4, the handle is loose.");
        Screens.follow(create, a -> false, 500);
        assertTrue(send.isEnabled());

        // A photo: the user allows the camera, and the cropper hands back the picture; one taken
        // and removed again is not sent
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView images = create.findViewById(R.id.ticket_image_recycler);
        takePhoto(create, images);
        assertEquals(2, images.getAdapter().getItemCount());
        Screens.tap(images.getChildAt(0).findViewById(R.id.fab_clear));
        Screens.layout(images);
        assertEquals(1, images.getAdapter().getItemCount());
        takePhoto(create, images);
        assertEquals(2, images.getAdapter().getItemCount());

        Screens.tap(send);
        Activity thanks = Screens.follow(create, a -> a instanceof ServicesThankYouActivity);
        assertEquals(thanks.getString(R.string.txt_ticket_thank_you), text(thanks.findViewById(R.id.thank_you_title)));
        JsonArray tickets = backend.records("tickets");
        JsonObject stored = tickets.get(tickets.size() - 1).getAsJsonObject();
        assertEquals("Window will not close", stored.get("title").getAsString());
        assertEquals(8, stored.get("category_id").getAsInt());
        assertEquals(1, stored.getAsJsonArray("images").size());
        String url = stored.getAsJsonArray("images").get(0).getAsJsonObject().get("image_url").getAsString();
        assertTrue(url, url.contains("/files/image-"));

        // Back on the list, it is loaded again from the first status: the new ticket comes first,
        // and each ticket is listed once
        thanks.onBackPressed();
        // The host's part: the list underneath is paused and resumed again, with its fragment
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        java.lang.reflect.Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        resume.setAccessible(true);
        resume.invoke(list, false, "back");
        List<String> again = titles(list, t -> !t.isEmpty() && t.get(0).equals("Window will not close"));
        assertEquals("Window will not close", again.get(0));
        assertEquals(again.size(), new HashSet<>(again).size());

        // Its detail shows the photo; tapped, the gallery opens with it
        Screens.tap(listRow(list, "Window will not close"));
        TicketDetailActivity mine = (TicketDetailActivity) Screens.follow(list, a -> a instanceof TicketDetailActivity);
        RecyclerView photos = Screens.row(mine, "Window will not close").findViewById(R.id.recyclerView);
        Screens.follow(mine, a -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1, 5_000);
        Screens.tap(at(photos, 0).findViewById(R.id.imageView));
        Activity gallery = Screens.follow(mine, a -> a instanceof GalleryActivity);
        assertTrue(gallery.getIntent().getStringExtra("extra2_id"), gallery.getIntent().getStringExtra("extra2_id").contains(url));

        // The detail of an open ticket with its comment; a new comment comes first
        Screens.tap(listRow(list, "Leaking tap"));
        TicketDetailActivity detail = (TicketDetailActivity) Screens.follow(list, a -> a instanceof TicketDetailActivity);
        Screens.row(detail, "Leaking tap, please fix.");
        listRow(detail, "A plumber comes on Monday.");
        Screens.tap(detail.findViewById(R.id.txtAddComment));
        Screens.follow(detail, a -> false, 500);
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Dialog");
        ((TextView) dialog.requireView().findViewById(R.id.edtComment)).setText("Thanks!");
        Screens.tap(dialog.requireView().findViewById(R.id.imgSend));
        listRow(detail, "Thanks!");
        assertEquals("2 comments", text(Screens.row(detail, "Leaking tap").findViewById(R.id.txtCommentsCount)));

        // A link to a ticket opens its detail
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.WEB_LINK + "ticket/4"));
        Activity linked = Screens.follow(Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get(),
                a -> a instanceof TicketDetailActivity);
        Screens.row(linked, "Door squeaks");
    }

    /** Chooses the status on the filter screen, opened from the list's filter icon. */
    private static void filterBy(TicketListActivity list, String status) throws Exception {
        Screens.tap(list.findViewById(R.id.iv_filter));
        FilterActivity filter = (FilterActivity) Screens.follow(list, a -> a instanceof FilterActivity);
        Screens.tap(Screens.row(filter, status).findViewById(R.id.ll_filter_container));
        Screens.tap(filter.findViewById(R.id.btn_done));
        ShadowActivity shadowFilter = shadowOf(filter);
        // The host's part: the filter's result goes back to the list
        shadowOf(list).receiveResult(filter.getIntent(), shadowFilter.getResultCode(), shadowFilter.getResultIntent());
    }

    /** The row of the screen's list that shows the text, after a layout pass for rows added since the last. */
    private static View listRow(Activity screen, String text) throws Exception {
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        View[] found = new View[1];
        Screens.follow(screen, a -> {
            // As a user scrolls down the list
            for (int p = 0; p < rv.getAdapter().getItemCount() && found[0] == null; p++) {
                rv.scrollToPosition(p);
                Screens.layout(rv);
                for (int i = 0; i < rv.getChildCount() && found[0] == null; i++) {
                    if (text(rv.getChildAt(i)).contains(text)) found[0] = rv.getChildAt(i);
                }
            }
            return found[0] != null;
        }, 5_000);
        if (found[0] == null) throw new AssertionError("No row " + text + " in " + rv.getAdapter().getItemCount() + " rows, "
                + rv.getChildCount() + " shown, heights " + (rv.getChildCount() > 0 ? rv.getChildAt(0).getHeight() : -1) + ": " + text(rv));
        return found[0];
    }

    /** The titles listed, as a user scrolls down the list, once they are as awaited and stay so. */
    private static List<String> titles(Activity screen, java.util.function.Predicate<List<String>> until) throws Exception {
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        List<String> before = new ArrayList<>();
        Screens.follow(screen, a -> {
            before.clear();
            before.addAll(titles);
            titles.clear();
            for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
                rv.scrollToPosition(p);
                Screens.layout(rv);
                RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(p);
                View title = row == null ? null : row.itemView.findViewById(R.id.tv_title);
                if (title != null) titles.add(text(title));
            }
            return until.test(titles) && titles.equals(before);
        }, 5_000);
        return titles;
    }

    private static String text(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(text(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static TextView input(Activity screen, int id) {
        return ((no.renrotor.ui.widgets.input.CustomInput) screen.findViewById(id)).getEditText();
    }

    private static boolean listed(Activity screen, String text) throws Exception {
        try {
            listRow(screen, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The add tile tapped; the cropper's screen is the device's part: its answer is delivered here. */
    private static void takePhoto(TicketCreateActivity create, RecyclerView images) throws Exception {
        Screens.layout(images);
        Screens.tap(images.getChildAt(images.getChildCount() - 1));
        ShadowActivity.IntentForResult crop = null;
        for (int i = 0; i < 20 && crop == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            crop = shadowOf(create).getNextStartedActivityForResult();
        }
        shadowOf(create).getNextStartedActivity();
        Uri photo = Uri.parse("content://no.renrotor.cropper.fileprovider/cropped/window.jpg");
        shadowOf(create.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg()));
        CropImage.ActivityResult picked = new CropImage.ActivityResult(photo, photo, null, new float[0], new Rect(), 0, new Rect(), 1);
        shadowOf(create).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, picked));
        Screens.layout(images);
    }

    /** A small picture, as a camera would leave it. */
    private static byte[] jpeg() throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
