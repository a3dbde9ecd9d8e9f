/*
 * Binds the ticket image cell. inflate builds item_ticket_image, and bind collects a clear button,
 * a square image view and an upload status image under a FrameLayout root. Callers reach all three
 * through the final fields of the returned holder.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import no.renrotor.R;
import no.renrotor.ui.widgets.SquareImageView;

public final class ItemTicketImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabClear;

  @NonNull
  public final SquareImageView sivImage;

  @NonNull
  public final ImageView uploadSuccess;

  private ItemTicketImageBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabClear, @NonNull SquareImageView sivImage,
      @NonNull ImageView uploadSuccess) {
    this.rootView = rootView;
    this.fabClear = fabClear;
    this.sivImage = sivImage;
    this.uploadSuccess = uploadSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, then attaches by hand when asked. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ticket_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketImageBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource.
    int id;
    missingId: {
      // These ids use underscores while the fields are camel case, so R.id.fab_clear backs
      // fabClear, and searching the layout for a field name will not find its id. Checks stop at
      // the first absent view.
      id = R.id.fab_clear;
      FloatingActionButton fabClear = ViewBindings.findChildViewById(rootView, id);
      if (fabClear == null) {
        break missingId;
      }

      id = R.id.siv_image;
      // SquareImageView comes from the app's own widgets package. A view of another class under
      // siv_image fails with a ClassCastException, not with the missing-view error.
      SquareImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.upload_success;
      ImageView uploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (uploadSuccess == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemTicketImageBinding((FrameLayout) rootView, fabClear, sivImage, uploadSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
