/*
 * Binds one kiosk list row, holding a logo image, a name label and a divider, to final fields for
 * direct access. inflate builds item_kiosks_list and passes its root to bind, which can also be
 * used on an existing view. bind looks up the three views in order and throws on the first one it
 * cannot find. Otherwise it wraps them in a binding whose root is the row's ConstraintLayout.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ItemKiosksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKioskLogo;

  /**
   * Typed as plain View, so bind requires only that a view with this ID exists, whatever its
   * class.
   */
  @NonNull
  public final View kioskItemDivider;

  @NonNull
  public final TextView tvKioskName;

  private ItemKiosksListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKioskLogo,
      @NonNull View kioskItemDivider, @NonNull TextView tvKioskName) {
    this.rootView = rootView;
    this.ivKioskLogo = ivKioskLogo;
    this.kioskItemDivider = kioskItemDivider;
    this.tvKioskName = tvKioskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKiosksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKiosksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_kiosks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKiosksListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ivKioskLogo, kioskItemDivider, tvKioskName. id keeps the last ID tried, so
    // after a break it is exactly the one that was missing.
    missingId: {
      id = R.id.ivKioskLogo;
      ImageView ivKioskLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKioskLogo == null) {
        break missingId;
      }

      id = R.id.kioskItemDivider;
      View kioskItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (kioskItemDivider == null) {
        break missingId;
      }

      id = R.id.tvKioskName;
      TextView tvKioskName = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemKiosksListBinding((ConstraintLayout) rootView, ivKioskLogo, kioskItemDivider,
          tvKioskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
