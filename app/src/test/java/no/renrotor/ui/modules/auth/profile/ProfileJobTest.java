/*
 * Checks the profile flow against a local backend: viewing the profile, editing the name and
 * phone, and uploading a cropped picture. The test logs in and keeps the access token. It then
 * reads the profile screen and edits through the update screen. The cropper's result is faked with
 * a small JPEG written to the cache. After saving, it queries `api/auth/me` over HTTP with the
 * token, so the stored data is checked apart from the UI. Finally the profile screen is resumed
 * and must show the new values.
 */
package no.renrotor.ui.modules.auth.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.TextView;

import com.canhub.cropper.CropImage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import no.renrotor.AppTestRunner;
import no.renrotor.BuildConfig;
import no.renrotor.R;
import no.renrotor.Screens;
import no.renrotor.stubs.backend.BackendServer;
import no.renrotor.ui.modules.auth.profile.update.ProfileUpdateActivity;
import no.renrotor.ui.modules.auth.profile.view.ProfileViewActivity;
import no.renrotor.ui.modules.main.MainActivity;

/** Job 12: view the profile, edit name and phone, upload a picked and cropped picture; read back from the backend. */
@RunWith(AppTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileJobTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The port comes from the app's base URL, so the app and the direct HTTP check reach the
        // same server.
        backend = new BackendServer(java.net.URI.create(BuildConfig.BASE_URL).getPort());
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The GET sends the token as a Bearer header and parses the body as one JSON object; an error
     * status makes `getInputStream` throw, which fails the test.
     */
    private static JsonObject me(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + "api/auth/me").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStreamReader in = new InputStreamReader(c.getInputStream())) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * The view must be a TextView, or the cast throws.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void viewEditNameAndPhoneAndUploadACroppedPicture() throws Exception {
        MainActivity main = Screens.home("admin@renrotor.test", "admin123");
        // The token is kept now so the saved profile can be read back without the UI.
        String token = main.getUserManager().getAccessToken();
        Screens.tap(main.findViewById(R.id.rlLoginStatus));
        ProfileViewActivity view = (ProfileViewActivity) Screens.follow(main, a -> a instanceof ProfileViewActivity);
        // The profile loads asynchronously, so the test waits until the full name is non-empty
        // before asserting.
        Screens.follow(view, a -> text(a, R.id.tvUsernameFull).length() > 0);
        assertEquals("Kari Hansen", text(view, R.id.tvUsernameFull));
        assertEquals("+4798765432", text(view, R.id.tvPhoneValue));
        assertEquals("admin@renrotor.test", text(view, R.id.tvEmailValue));

        Screens.tap(view.findViewById(R.id.action_edit_profile));
        ProfileUpdateActivity edit = (ProfileUpdateActivity) Screens.follow(view, a -> a instanceof ProfileUpdateActivity);
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The profile screen is paused as Android would do when it is covered, so the resume near
        // the end follows a real pause.
        host.callActivityOnPause(view);
        // The save button is found inside the bottom bar, because a bare `button` id may also
        // occur elsewhere.
        android.view.View save = edit.findViewById(R.id.bottomBar).findViewById(R.id.button);
        // An empty first name can't be saved.
        ((TextView) edit.findViewById(R.id.etFirstName)).setText("");
        // Clearing the first name must disable saving at once, before any other field changes.
        assertFalse(save.isEnabled());
        ((TextView) edit.findViewById(R.id.etFirstName)).setText("Karianne");
        ((TextView) edit.findViewById(R.id.phoneNumberEditText)).setText("+4791112222");
        // The phone is read back from the field, so later checks compare with what the field holds
        // rather than the typed string.
        String phone = text(edit, R.id.phoneNumberEditText);

        // The device's part: the camera is allowed, and the cropper hands back its square crop.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(edit.findViewById(R.id.cvProfileImage));
        // With the camera permission granted, tapping the picture must start the cropper activity,
        // which is checked by its class name.
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals("com.canhub.cropper.CropImageActivity", crop.getComponent().getClassName());
        File cropped = new File(edit.getCacheDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            // A 64 by 64 bitmap at JPEG quality 10 keeps the uploaded file small.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 10, out);
        }
        // The result describes a whole-image crop: the eight floats are the four corners of the 64
        // by 64 square, both rects cover the full bitmap, with rotation 0 and sample size 1.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(null, Uri.fromFile(cropped), null,
                        new float[] {0, 0, 64, 0, 64, 64, 0, 64}, new Rect(0, 0, 64, 64), 0, new Rect(0, 0, 64, 64), 1)));
        // The 2_000 budget gives the picture handling time to finish before save is checked.
        Screens.follow(edit, a -> false, 2_000);

        assertTrue(save.isEnabled());
        Screens.tap(save);
        // Saving closes the edit screen; the test waits for that before reading the backend.
        Screens.follow(edit, Activity::isFinishing);
        JsonObject user = me(token);
        assertEquals("Karianne", user.get("first_name").getAsString());
        assertEquals(phone, user.getAsJsonObject("primary_phone").get("number").getAsString());
        // The image URL must point at the local server host, so the upload was stored there.
        assertTrue(user.get("image_url").getAsString().startsWith("http://127.0.0.1:"));

        // Back on the profile, the new name and phone show.
        host.callActivityOnResume(view);
        // The reload after resume is asynchronous, so the test waits until the name starts with
        // the new first name.
        Screens.follow(view, a -> text(a, R.id.tvUsernameFull).startsWith("Karianne"));
        // The new first name is joined to the unchanged last name.
        assertEquals("Karianne Hansen", text(view, R.id.tvUsernameFull));
        assertEquals(phone, text(view, R.id.tvPhoneValue));
    }
}
