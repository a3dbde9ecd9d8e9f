/*
 * Holds typed references to the root ConstraintLayout and four child views of the
 * dialog_fragment_opening_status layout. Both inflate overloads end in bind, which looks up each
 * child by id. It builds the instance only if all four exist, and otherwise throws an exception
 * naming the first one missing.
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

public final class DialogFragmentOpeningStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assistanceDesc;

  @NonNull
  public final TextView assistanceLabel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView keyIcon;

  /**
   * Private, so every instance comes through bind with all four children already found.
   */
  private DialogFragmentOpeningStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assistanceDesc, @NonNull TextView assistanceLabel,
      @NonNull ImageButton closeButton, @NonNull ImageView keyIcon) {
    this.rootView = rootView;
    this.assistanceDesc = assistanceDesc;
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
  public static DialogFragmentOpeningStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply, and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOpeningStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the next step does, so the value passed to bind is always this
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_fragment_opening_status, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOpeningStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is assistanceDesc, assistanceLabel, closeButton, keyIcon; if assistanceLabel and
    // keyIcon are both missing, the exception names only assistanceLabel.
    missingId: {
      id = R.id.assistanceDesc;
      TextView assistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (assistanceDesc == null) {
        break missingId;
      }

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

      // ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogFragmentOpeningStatusBinding((ConstraintLayout) rootView, assistanceDesc,
          assistanceLabel, closeButton, keyIcon);
    }
    // id holds the last id tried, which is the missing one, so the message ends in, for example,
    // id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
