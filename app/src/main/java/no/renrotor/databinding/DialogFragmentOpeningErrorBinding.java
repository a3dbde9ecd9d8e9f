/*
 * Holds typed references to the root ConstraintLayout and six child views of the
 * dialog_fragment_opening_error layout, including a close ImageButton and a MaterialButton.
 * Callers inflate the layout through either inflate overload or bind an existing root. Both paths
 * finish in bind, which looks up every child by id. It returns an instance only when all six
 * exist, so no field is ever null afterwards.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import no.renrotor.R;

public final class DialogFragmentOpeningErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assistanceGuide;

  @NonNull
  public final ImageView assistanceIcon;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final TextView errorTitle;

  /**
   * Declared as MaterialButton, so bind casts the found view to that class and throws
   * ClassCastException for any other button type.
   */
  @NonNull
  public final MaterialButton tryAgainButton;

  private DialogFragmentOpeningErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assistanceGuide, @NonNull ImageView assistanceIcon,
      @NonNull ImageButton closeButton, @NonNull TextView errorDesc, @NonNull TextView errorTitle,
      @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.assistanceGuide = assistanceGuide;
    this.assistanceIcon = assistanceIcon;
    this.closeButton = closeButton;
    this.errorDesc = errorDesc;
    this.errorTitle = errorTitle;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOpeningErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not generated and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOpeningErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with a parent, the parent only shapes the layout params,
    // and adding the view is done separately so the root itself is returned.
    View root = inflater.inflate(R.layout.dialog_fragment_opening_error, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOpeningErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order assistanceGuide, assistanceIcon, closeButton, errorDesc,
    // errorTitle, tryAgainButton. If errorDesc and tryAgainButton are both absent, id holds
    // errorDesc when the block is left, and only that id is reported.
    missingId: {
      id = R.id.assistanceGuide;
      TextView assistanceGuide = ViewBindings.findChildViewById(rootView, id);
      if (assistanceGuide == null) {
        break missingId;
      }

      id = R.id.assistanceIcon;
      ImageView assistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (assistanceIcon == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorDesc;
      TextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout, even after all six
      // children were found.
      return new DialogFragmentOpeningErrorBinding((ConstraintLayout) rootView, assistanceGuide,
          assistanceIcon, closeButton, errorDesc, errorTitle, tryAgainButton);
    }
    // The resource name is the full package:type/entry form, so a missing retry button gives a
    // message ending in id/tryAgainButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
