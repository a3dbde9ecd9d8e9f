/*
 * Binds the empty-state views, an image, a text and a reload FontButton, from a layout whose
 * content is added straight into an existing parent. Unlike bindings that offer an attach flag,
 * inflate here always adds the layout to the caller's parent and then binds that parent, so
 * getRoot returns the caller's own view rather than a view created from the layout. bind throws
 * with the resource name of the first of the three ids it cannot find.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import no.renrotor.R;
import no.renrotor.ui.widgets.FontButton;

/**
 * A view binding class for the 'empty_layout' layout file.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FontButton reload;

  private EmptyLayoutBinding(@NonNull View rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull FontButton reload) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.reload = reload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // A parent is required because the inflated content has to go somewhere and that parent
    // becomes the bound root; null fails here with the message "parent" instead of deeper inside
    // the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so the three children are then
    // searched for under parent.
    inflater.inflate(R.layout.empty_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.reload;
      FontButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      // No cast on the root, so any view that contains all three ids is accepted.
      return new EmptyLayoutBinding(rootView, emptyImage, emptyText, reload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
