/*
 * Wraps the service deep link layout, a ConstraintLayout root, holding two guidelines, a title and
 * a description text view, and the toolbar binding for an included layout. inflate builds the view
 * tree and then calls bind, which finds each child by id and throws if one is missing.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ActivityServiceDeepLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Binding for the toolbar layout included under the id include2, built by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding include2;

  @NonNull
  public final TextView serviceTvTitle;

  @NonNull
  public final TextView servicesTvDescription;

  private ActivityServiceDeepLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ToolbarBinding include2, @NonNull TextView serviceTvTitle,
      @NonNull TextView servicesTvDescription) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.include2 = include2;
    this.serviceTvTitle = serviceTvTitle;
    this.servicesTvDescription = servicesTvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_service_deep_link, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDeepLinkBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id still set to that view's id. Guidelines count
    // as required views just like the text views.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Binds the included view's own children, which can throw for a view missing inside the
      // toolbar layout.
      ToolbarBinding binding_include2 = ToolbarBinding.bind(include2);

      id = R.id.service_tv_title;
      TextView serviceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTitle == null) {
        break missingId;
      }

      id = R.id.services_tv_description;
      TextView servicesTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (servicesTvDescription == null) {
        break missingId;
      }

      return new ActivityServiceDeepLinkBinding((ConstraintLayout) rootView, guideline2, guideline3,
          binding_include2, serviceTvTitle, servicesTvDescription);
    }
    // The resource name of the id that failed goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
