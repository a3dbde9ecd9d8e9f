/*
 * Wraps the service cart list item layout, whose LinearLayout root holds a KioskItemCount, two
 * TextViews and an included divider. bind looks up each child by id in order. For the divider, it
 * hands the found view to LayoutGreyDividerBinding.bind, so the separator field holds a nested
 * binding rather than a raw View. inflate only creates the tree and defers to bind, and any
 * missing child ends in a NullPointerException naming its id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.KioskItemCount;

public final class LayoutServiceCartListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KioskItemCount kioskCounter;

  /**
   * Holds the binding returned for the included divider view, not the view itself; reach the
   * divider's views through this object.
   */
  @NonNull
  public final LayoutGreyDividerBinding separator;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePriceString;

  private LayoutServiceCartListItemBinding(@NonNull LinearLayout rootView,
      @NonNull KioskItemCount kioskCounter, @NonNull LayoutGreyDividerBinding separator,
      @NonNull TextView tvServiceName, @NonNull TextView tvServicePriceString) {
    this.rootView = rootView;
    this.kioskCounter = kioskCounter;
    this.separator = separator;
    this.tvServiceName = tvServiceName;
    this.tvServicePriceString = tvServicePriceString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_service_cart_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceCartListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.kioskCounter;
      KioskItemCount kioskCounter = ViewBindings.findChildViewById(rootView, id);
      if (kioskCounter == null) {
        break missingId;
      }

      id = R.id.separator;
      // Looked up as a plain View, because it is only passed on to the nested binding's bind.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // tvServiceName and tvServicePriceString are checked.
      LayoutGreyDividerBinding binding_separator = LayoutGreyDividerBinding.bind(separator);

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServicePriceString;
      TextView tvServicePriceString = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePriceString == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new LayoutServiceCartListItemBinding((LinearLayout) rootView, kioskCounter,
          binding_separator, tvServiceName, tvServicePriceString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
