/*
 * Binds the category-grid layout. inflate builds the tree, and bind finds the scan button, cover
 * image and main container by id. The binding is created only when all three exist. Otherwise bind
 * throws a NullPointerException naming the first id not found, in the order button, image,
 * container.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import no.renrotor.R;
import no.renrotor.ui.widgets.CoverImageView;

public final class FragmentCategoryGridBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnScanQrCode;

  /**
   * Typed as the project's CoverImageView, so callers reach that subclass's members directly.
   */
  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final RelativeLayout mainContainer;

  private FragmentCategoryGridBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnScanQrCode, @NonNull CoverImageView coverImage,
      @NonNull RelativeLayout mainContainer) {
    this.rootView = rootView;
    this.btnScanQrCode = btnScanQrCode;
    this.coverImage = coverImage;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the returned root has no parent until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added below with addView, so bind receives the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the throw. If two
    // views are missing, only the first in this order is reported, for example btnScanQrCode.
    missingId: {
      id = R.id.btnScanQrCode;
      MaterialButton btnScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQrCode == null) {
        break missingId;
      }

      id = R.id.coverImage;
      CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Needs a CoordinatorLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentCategoryGridBinding((CoordinatorLayout) rootView, btnScanQrCode,
          coverImage, mainContainer);
    }
    // getResourceName turns the numeric id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
