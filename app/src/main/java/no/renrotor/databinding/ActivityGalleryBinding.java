/*
 * Wraps the view tree of R.layout.activity_gallery, whose root must be a LinearLayout holding a
 * ViewPager with id vpGallery. Callers either inflate the layout here or hand an existing root to
 * bind. bind looks the pager up once and keeps it in a final field, so later access needs no
 * further searching.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_gallery.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpGallery;

  private ActivityGalleryBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpGallery) {
    this.rootView = rootView;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is left to the next step. So with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vpGallery;
      ViewPager vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((LinearLayout) rootView, vpGallery);
    }
    // If the pager is absent, id still holds R.id.vpGallery, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
