/*
 * Holds typed references to the root ConstraintLayout and eleven child views of the
 * dialog_fragment_how_it_works layout, so callers reach them without their own lookups. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * root to bind. Both routes end in bind, which finds every child by id and hands them to the
 * private constructor. An instance is built only once all eleven lookups succeed, so its fields
 * never hold null, and none of them changes after construction.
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

public final class DialogFragmentHowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView assistanceIcon;

  @NonNull
  public final TextView assistanceTitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView stepOneDesc;

  @NonNull
  public final ImageView stepOneIcon;

  @NonNull
  public final TextView stepThreeDesc;

  @NonNull
  public final ImageView stepThreeIcon;

  @NonNull
  public final TextView stepTwoDesc;

  @NonNull
  public final ImageView stepTwoIcon;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View underline1;

  @NonNull
  public final View underline2;

  private DialogFragmentHowItWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView assistanceIcon, @NonNull TextView assistanceTitle,
      @NonNull ImageButton closeButton, @NonNull TextView stepOneDesc,
      @NonNull ImageView stepOneIcon, @NonNull TextView stepThreeDesc,
      @NonNull ImageView stepThreeIcon, @NonNull TextView stepTwoDesc,
      @NonNull ImageView stepTwoIcon, @NonNull View underline1, @NonNull View underline2) {
    this.rootView = rootView;
    this.assistanceIcon = assistanceIcon;
    this.assistanceTitle = assistanceTitle;
    this.closeButton = closeButton;
    this.stepOneDesc = stepOneDesc;
    this.stepOneIcon = stepOneIcon;
    this.stepThreeDesc = stepThreeDesc;
    this.stepThreeIcon = stepThreeIcon;
    this.stepTwoDesc = stepTwoDesc;
    this.stepTwoIcon = stepTwoIcon;
    this.underline1 = underline1;
    this.underline2 = underline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent still supplies
    // layout params but the returned view is this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_how_it_works, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHowItWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so the first null result leaves the block
    // with id naming that view, and later ids are never checked. For example, if both stepOneDesc
    // and underline2 are absent, the search stops at stepOneDesc and only that name reaches the
    // message.
    missingId: {
      id = R.id.assistanceIcon;
      ImageView assistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (assistanceIcon == null) {
        break missingId;
      }

      id = R.id.assistanceTitle;
      TextView assistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (assistanceTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.stepOneDesc;
      TextView stepOneDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepOneDesc == null) {
        break missingId;
      }

      id = R.id.stepOneIcon;
      ImageView stepOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIcon == null) {
        break missingId;
      }

      id = R.id.stepThreeDesc;
      TextView stepThreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeDesc == null) {
        break missingId;
      }

      id = R.id.stepThreeIcon;
      ImageView stepThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeIcon == null) {
        break missingId;
      }

      id = R.id.stepTwoDesc;
      TextView stepTwoDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoDesc == null) {
        break missingId;
      }

      id = R.id.stepTwoIcon;
      ImageView stepTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIcon == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      id = R.id.underline2;
      View underline2 = ViewBindings.findChildViewById(rootView, id);
      if (underline2 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new DialogFragmentHowItWorksBinding((ConstraintLayout) rootView, assistanceIcon,
          assistanceTitle, closeButton, stepOneDesc, stepOneIcon, stepThreeDesc, stepThreeIcon,
          stepTwoDesc, stepTwoIcon, underline1, underline2);
    }
    // getResourceName gives the full package:type/entry name, so a missing close button yields a
    // message ending in id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
