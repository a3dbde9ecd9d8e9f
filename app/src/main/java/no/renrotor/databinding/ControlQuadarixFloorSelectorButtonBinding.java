/*
 * Binds the floor selector button layout, whose root FrameLayout is exposed twice, as getRoot()
 * and as itemView, alongside the floorValue TextView. bind looks up floorValue among the root's
 * descendants and reuses the root itself for itemView. Both references therefore point at the same
 * object.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.control_quadarix_floor_selector_button.
 */
public final class ControlQuadarixFloorSelectorButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView floorValue;

  @NonNull
  public final FrameLayout itemView;

  private ControlQuadarixFloorSelectorButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView floorValue, @NonNull FrameLayout itemView) {
    this.rootView = rootView;
    this.floorValue = floorValue;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlQuadarixFloorSelectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlQuadarixFloorSelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.control_quadarix_floor_selector_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlQuadarixFloorSelectorButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only floorValue is searched for, so it is the only ID the error message below can name.
      id = R.id.floorValue;
      TextView floorValue = ViewBindings.findChildViewById(rootView, id);
      if (floorValue == null) {
        break missingId;
      }

      // No lookup for itemView: findChildViewById searches only below rootView, so a root-level
      // view has to be taken from rootView directly. This cast and the one in the next statement
      // refer to the same FrameLayout.
      FrameLayout itemView = (FrameLayout) rootView;

      return new ControlQuadarixFloorSelectorButtonBinding((FrameLayout) rootView, floorValue,
          itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
