/*
 * Holds typed references to the views of the tutorial fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and end in bind, and callers with a
 * view that is already inflated can call bind directly. bind looks up six children by ID and
 * creates an instance only when every one of them is found. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final View toolbarTutorial;

  @NonNull
  public final TextView tvTutorialText;

  @NonNull
  public final TextView tvTutorialTitle;

  @NonNull
  public final View viewUnderLine;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull ImageView ivTutorial,
      @NonNull View toolbarTutorial, @NonNull TextView tvTutorialText,
      @NonNull TextView tvTutorialTitle, @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.ivTutorial = ivTutorial;
    this.toolbarTutorial = toolbarTutorial;
    this.tvTutorialText = tvTutorialText;
    this.tvTutorialTitle = tvTutorialTitle;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated without a parent and is never
   * attached. With no parent, the layout_ attributes on the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when a parent is given, so the parent only supplies layout
    // params. Attaching is done once, through addView below. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to one shared error path. id always holds the ID of the last
    // lookup tried, so the exception names the first missing view. For example, if ivTutorial is
    // absent, id still equals R.id.ivTutorial when the break runs.
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.ivTutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.toolbarTutorial;
      View toolbarTutorial = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTutorial == null) {
        break missingId;
      }

      id = R.id.tvTutorialText;
      TextView tvTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialText == null) {
        break missingId;
      }

      id = R.id.tvTutorialTitle;
      TextView tvTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTitle == null) {
        break missingId;
      }

      id = R.id.viewUnderLine;
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after all six lookups have succeeded.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, centerGuideline, ivTutorial,
          toolbarTutorial, tvTutorialText, tvTutorialTitle, viewUnderLine);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
