/*
 * Holds typed references to the root ConstraintLayout and five child views of the
 * dialog_fragment_need_assistance layout, among them a MaterialButton and an ImageButton. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. It builds the
 * instance only when no child is missing, and otherwise throws an exception naming the first
 * absent id.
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

public final class DialogFragmentNeedAssistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assistanceDesc;

  @NonNull
  public final ImageView assistanceIcon;

  @NonNull
  public final TextView assistanceLabel;

  /**
   * Bound as MaterialButton, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton callSiteManagerButton;

  @NonNull
  public final ImageButton closeButton;

  private DialogFragmentNeedAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assistanceDesc, @NonNull ImageView assistanceIcon,
      @NonNull TextView assistanceLabel, @NonNull MaterialButton callSiteManagerButton,
      @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.assistanceDesc = assistanceDesc;
    this.assistanceIcon = assistanceIcon;
    this.assistanceLabel = assistanceLabel;
    this.callSiteManagerButton = callSiteManagerButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNeedAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container layout params are applied and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNeedAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens in the next step, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_need_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNeedAssistanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run assistanceDesc, assistanceIcon, assistanceLabel, callSiteManagerButton,
    // closeButton. If both assistanceLabel and closeButton are absent, the exception names
    // assistanceLabel, and the second gap shows only after the first is fixed.
    missingId: {
      id = R.id.assistanceDesc;
      TextView assistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (assistanceDesc == null) {
        break missingId;
      }

      id = R.id.assistanceIcon;
      ImageView assistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (assistanceIcon == null) {
        break missingId;
      }

      id = R.id.assistanceLabel;
      TextView assistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (assistanceLabel == null) {
        break missingId;
      }

      id = R.id.callSiteManagerButton;
      MaterialButton callSiteManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (callSiteManagerButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogFragmentNeedAssistanceBinding((ConstraintLayout) rootView, assistanceDesc,
          assistanceIcon, assistanceLabel, callSiteManagerButton, closeButton);
    }
    // id still holds the failing lookup's id here, because every break happens right after that id
    // was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
