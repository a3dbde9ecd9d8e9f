/*
 * Provides typed fields for the services row item layout: a counter widget, a favourite CheckBox,
 * three TextViews and a separator under a LinearLayout root. inflate turns the layout resource
 * into a view tree and passes it to bind. bind checks the six children in a fixed order and builds
 * the instance only when none is missing. A missing child stops the process with a
 * NullPointerException carrying the resource name of its id, so a layout edit that drops or
 * renames one of these ids shows up at the first bind.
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
import no.renrotor.ui.widgets.KioskItemCount;

public final class LayoutServicesRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KioskItemCount kioskCounter;

  /**
   * A plain View here, looked up directly with no nested binding.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final CheckBox switchFavourite;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePriceString;

  private LayoutServicesRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull KioskItemCount kioskCounter, @NonNull View separator,
      @NonNull CheckBox switchFavourite, @NonNull TextView tvServiceDescription,
      @NonNull TextView tvServiceName, @NonNull TextView tvServicePriceString) {
    this.rootView = rootView;
    this.kioskCounter = kioskCounter;
    this.separator = separator;
    this.switchFavourite = switchFavourite;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceName = tvServiceName;
    this.tvServicePriceString = tvServicePriceString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is detached and has no container to
    // size its root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root.
    View root = inflater.inflate(R.layout.layout_services_row_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicesRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // For example, if kioskCounter and separator are found but switchFavourite is not, id equals
    // R.id.switchFavourite at the break and the message names that id.
    missingId: {
      id = R.id.kioskCounter;
      KioskItemCount kioskCounter = ViewBindings.findChildViewById(rootView, id);
      if (kioskCounter == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switchFavourite;
      // findChildViewById returns whatever view it finds with this id, so a view that is not a
      // CheckBox would fail here with ClassCastException rather than with the missing-view
      // message.
      CheckBox switchFavourite = ViewBindings.findChildViewById(rootView, id);
      if (switchFavourite == null) {
        break missingId;
      }

      id = R.id.tvServiceDescription;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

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

      // The root cast requires the layout root to be a LinearLayout.
      return new LayoutServicesRowItemBinding((LinearLayout) rootView, kioskCounter, separator,
          switchFavourite, tvServiceDescription, tvServiceName, tvServicePriceString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
