/*
 * Binds the fast scroller handle image from fastscroller_layout, whose content is inflated into a
 * parent the caller supplies. inflate adds the layout to that parent and binds the parent itself,
 * so getRoot returns the caller's view, not one created here. bind throws naming
 * fast_scroller_handle if that image cannot be found under the given root.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import no.renrotor.R;

/**
 * A view binding class for the 'fastscroller_layout' layout file.
 */
public final class FastscrollerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fastScrollerHandle;

  private FastscrollerLayoutBinding(@NonNull View rootView,
      @NonNull ImageView fastScrollerHandle) {
    this.rootView = rootView;
    this.fastScrollerHandle = fastScrollerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastscrollerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Null fails here with the message "parent"; the parent is also the root bound below, so it
    // cannot be absent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate call attaches the content, which is why bind searches
    // the parent for the handle.
    inflater.inflate(R.layout.fastscroller_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FastscrollerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fast_scroller_handle;
      ImageView fastScrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollerHandle == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any container holding the handle id is
      // accepted.
      return new FastscrollerLayoutBinding(rootView, fastScrollerHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
