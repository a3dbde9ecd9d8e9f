/*
 * Binds a list item layout made of a single ImageView. The root and the imageView field refer to
 * the same view. inflate creates that view and bind casts it, so the layout's root must be an
 * ImageView for any binding to be built.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.renrotor.R;

public final class LayoutImageListItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * imageView is the root view itself, so setting an image on it changes what getRoot returns.
   */
  @NonNull
  public final ImageView imageView;

  private LayoutImageListItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added to it below, and only when that
    // is requested.
    View root = inflater.inflate(R.layout.layout_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not an ImageView, this cast throws a ClassCastException. A null root was
    // already rejected just above.
    ImageView imageView = (ImageView) rootView;

    return new LayoutImageListItemBinding((ImageView) rootView, imageView);
  }
}
