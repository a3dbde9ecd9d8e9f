/*
 * Screen that shows a category grid. onCreate reads a CategoryBundle and a kiosk id from the
 * launching Intent. getFragment copies both values into an argument Bundle for a new
 * CategoryGridFragment, and getToolbarTitle takes the title from the CategoryBundle.
 * setupViewBinding supplies the inflated layout binding for the parent class.
 */
package no.renrotor.ui.modules.category;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;
import no.renrotor.data.model.CategoryBundle;
import no.renrotor.databinding.ActivityCategoryGridBinding;

@AndroidEntryPoint
public class CategoryGridActivity extends Hilt_CategoryGridActivity {

    private CategoryBundle categoryBundle;
    private int kioskId;

    @Override
    public ActivityCategoryGridBinding setupViewBinding(LayoutInflater inflater) {
        return ActivityCategoryGridBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreate, so anything the parent's onCreate calls,
        // such as the overrides below, sees them already set.
        categoryBundle = getIntent().getParcelableExtra("category_bundle");
        // Falls back to 0 when the Intent has no kiosk_id extra.
        kioskId = getIntent().getIntExtra("kiosk_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment getFragment() {
        final Bundle bundle = new Bundle();
        // Uses the same keys as the Intent extras read in onCreate, so the fragment receives the
        // values under unchanged names.
        bundle.putParcelable("category_bundle", categoryBundle);
        bundle.putInt("kiosk_id", kioskId);
        return CategoryGridFragment.newInstance(bundle);
    }

    @Override
    protected String getToolbarTitle() {
        // Requires a category_bundle extra; without one, categoryBundle is null and this call
        // throws a NullPointerException.
        return categoryBundle.getTitle();
    }

}
