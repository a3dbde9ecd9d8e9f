/*
 * Binds a building-choice row layout with a ConstraintLayout root and a single title TextView. The
 * two inflate overloads inflate the layout and hand the root to bind. bind either returns a
 * binding holding both views or throws a NullPointerException that carries the resource name of
 * the missing title id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutChooseBuildingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuildingTitle;

  private LayoutChooseBuildingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBuildingTitle) {
    this.rootView = rootView;
    this.tvBuildingTitle = tvBuildingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseBuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseBuildingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The view is added to it below,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_building_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseBuildingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // There is only one lookup, so a break here always reports R.id.tvBuildingTitle.
    missingId: {
      id = R.id.tvBuildingTitle;
      TextView tvBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutChooseBuildingItemBinding((ConstraintLayout) rootView, tvBuildingTitle);
    }
    // getResourceName turns the numeric id into a readable name such as one ending in
    // id/tvBuildingTitle, so the exception message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
