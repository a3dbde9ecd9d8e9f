/*
 * Binds a filter row that combines a CheckBox, a value TextView and a separator view inside a
 * LinearLayout root. inflate creates the tree and bind resolves the children. bind exposes the
 * root twice, through getRoot and through llFilterContainer, so both refer to one object. Any
 * child that cannot be found aborts bind with a NullPointerException naming its id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class LayoutFilterRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelection;

  /**
   * llFilterContainer holds the same LinearLayout instance that getRoot returns, not a separate
   * child view.
   */
  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewSeparator;

  private LayoutFilterRowItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelection,
      @NonNull LinearLayout llFilterContainer, @NonNull TextView tvValue,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cbSelection = cbSelection;
    this.llFilterContainer = llFilterContainer;
    this.tvValue = tvValue;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root suitable layout params without attaching it.
    // addView attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_filter_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterRowItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The three lookups run in the order cb_selection, tv_value, viewSeparator, and the first one
    // that returns null decides which id the exception names.
    missingId: {
      id = R.id.cb_selection;
      CheckBox cbSelection = ViewBindings.findChildViewById(rootView, id);
      if (cbSelection == null) {
        break missingId;
      }

      // No lookup is done here because the root itself serves as the container. This step
      // therefore cannot break out, and it leaves id at cb_selection's value.
      LinearLayout llFilterContainer = (LinearLayout) rootView;

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llFilterContainer, and the cast needs the root
      // to be a LinearLayout.
      return new LayoutFilterRowItemBinding((LinearLayout) rootView, cbSelection, llFilterContainer,
          tvValue, viewSeparator);
    }
    // This line is reached only after a break, and the id there is one of the three that were
    // looked up, never the container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
