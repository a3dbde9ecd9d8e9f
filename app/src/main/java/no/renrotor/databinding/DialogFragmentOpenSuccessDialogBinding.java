/*
 * Holds typed references to the root ConstraintLayout and three child views of the
 * dialog_fragment_open_success_dialog layout. Both inflate overloads end in bind, which finds each
 * child by id and builds the instance only when all three exist.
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

import no.renrotor.R;

public final class DialogFragmentOpenSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assistanceLabel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView keyIcon;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null.
   */
  private DialogFragmentOpenSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assistanceLabel, @NonNull ImageButton closeButton,
      @NonNull ImageView keyIcon) {
    this.rootView = rootView;
    this.assistanceLabel = assistanceLabel;
    this.closeButton = closeButton;
    this.keyIcon = keyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOpenSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no container to resolve against and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOpenSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step rather than to the inflater, so the returned view is this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_open_success_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOpenSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks assistanceLabel, then closeButton, then keyIcon; the first missing one ends the
    // search, so the exception reports at most one id.
    missingId: {
      id = R.id.assistanceLabel;
      TextView assistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (assistanceLabel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.keyIcon;
      ImageView keyIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogFragmentOpenSuccessDialogBinding((ConstraintLayout) rootView,
          assistanceLabel, closeButton, keyIcon);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in id/keyIcon
    // when the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
