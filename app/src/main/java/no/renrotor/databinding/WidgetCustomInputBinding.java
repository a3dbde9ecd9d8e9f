/*
 * Binds the custom input layout, whose root is a CustomTextInputLayout wrapping an EditText. bind
 * finds the EditText, then reuses the root as textInputLayout, so callers get the same input
 * layout through both getRoot and that field.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.input.CustomTextInputLayout;

public final class WidgetCustomInputBinding implements ViewBinding {
  @NonNull
  private final CustomTextInputLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Identical to rootView, kept as a named field alongside getRoot.
   */
  @NonNull
  public final CustomTextInputLayout textInputLayout;

  private WidgetCustomInputBinding(@NonNull CustomTextInputLayout rootView,
      @NonNull EditText editText, @NonNull CustomTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public CustomTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params for that parent
    // without being added. attachToParent decides whether it is added, and adding requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Cast only after the EditText lookup succeeds. A root of another class throws
      // ClassCastException here instead of the missing-ID exception.
      CustomTextInputLayout textInputLayout = (CustomTextInputLayout) rootView;

      return new WidgetCustomInputBinding((CustomTextInputLayout) rootView, editText,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
