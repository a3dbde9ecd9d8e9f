/*
 * Full-screen pager of media items. createIntent packs a title, the media list as JSON and a start
 * index into extras. onCreate unpacks them, rebuilds the list with Gson and shows it through
 * GalleryAdapter. Back navigation and the home arrow are turned off, and any options menu item
 * closes the screen.
 */
package no.renrotor.ui.modules.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import no.renrotor.R;
import no.renrotor.data.realm.models.Media;
import no.renrotor.databinding.ActivityGalleryBinding;

@AndroidEntryPoint
public class GalleryActivity extends Hilt_GalleryActivity {
    private ActivityGalleryBinding binding;

    public static Intent createIntent(Context context, String toolbarTile, List<Media> mediaList, int currentItem) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("extra", toolbarTile);
        // The list travels as a JSON string, so Media has to round-trip through Gson; the
        // TypeToken in onCreate restores it as ArrayList<Media>.
        intent.putExtra("extra2_id", new Gson().toJson(mediaList));
        intent.putExtra("extra3_id", currentItem);
        return intent;
    }

    @Override
    protected boolean canBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();

        Bundle bundle = getIntent().getExtras();

        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // With no extras, the title is not set and the pager gets no adapter.
        if (bundle != null) {
            String toolbarTitle = bundle.getString("extra", "");
            setToolbarTitle(toolbarTitle);

            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<Media>>() {}.getType();
            List<Media> mediaList = gson.fromJson(bundle.getString("extra2_id"), type);
            GalleryAdapter galleryAdapter = new GalleryAdapter(this, mediaList);
            binding.vpGallery.setAdapter(galleryAdapter);
            int currentItem = bundle.getInt("extra3_id", 0);
            // Index 0 is already the pager's first page, so only other values are applied; for
            // example, 3 scrolls with animation to the fourth item.
            if (currentItem != 0  ){
                binding.vpGallery.setCurrentItem(currentItem, true);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the gallery; the item id is never checked.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
