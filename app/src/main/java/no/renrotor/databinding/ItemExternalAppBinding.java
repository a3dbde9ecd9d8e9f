/*
 * Binds one external-app entry, made of an avatar image and a name label, to final fields. inflate
 * builds item_external_app and passes its root to bind. bind fails with an exception naming
 * whichever of the two IDs it cannot find first.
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
import no.renrotor.ui.widgets.SquareImageView;

public final class ItemExternalAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the project's SquareImageView class, so the view found under ic_avatar must be
   * of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView icAvatar;

  @NonNull
  public final TextView tvName;

  private ItemExternalAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView icAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icAvatar = icAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExternalAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExternalAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_external_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExternalAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ic_avatar is checked before tv_name, so when both are absent the message names ic_avatar.
    missingId: {
      id = R.id.ic_avatar;
      SquareImageView icAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // both lookups have succeeded.
      return new ItemExternalAppBinding((ConstraintLayout) rootView, icAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
