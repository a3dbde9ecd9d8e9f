/*
 * Binds the canteen options layout, a LinearLayout root with three required child views, to typed
 * final fields. inflate builds the tree from R.layout.activity_canteen_options and delegates to
 * bind. bind resolves each id in turn and either returns a fully populated instance or throws a
 * NullPointerException naming the first absent view.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.CoverImageView;
import no.renrotor.ui.widgets.circleMenu.CircleMenuGridView;

public final class ActivityCanteenOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleMenuGridView circleMenuGridView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView tvShowMenu;

  private ActivityCanteenOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleMenuGridView circleMenuGridView, @NonNull CoverImageView coverImage,
      @NonNull TextView tvShowMenu) {
    this.rootView = rootView;
    this.circleMenuGridView = circleMenuGridView;
    this.coverImage = coverImage;
    this.tvShowMenu = tvShowMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanteenOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanteenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only contributes layout parameters; a true
    // attachToParent then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_canteen_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanteenOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below while id still
    // holds the id that failed.
    missingId: {
      id = R.id.circleMenuGridView;
      CircleMenuGridView circleMenuGridView = ViewBindings.findChildViewById(rootView, id);
      if (circleMenuGridView == null) {
        break missingId;
      }

      id = R.id.coverImage;
      CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tvShowMenu;
      TextView tvShowMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMenu == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new ActivityCanteenOptionsBinding((LinearLayout) rootView, circleMenuGridView,
          coverImage, tvShowMenu);
    }
    // The local String shares its name with the label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
