/*
 * Binds a cart button laid out as a LinearLayout that holds three TextViews for the cart label,
 * the item count and the total price. bind reuses the root as cartContainer and looks up the three
 * TextViews in order. bind builds the binding only when all three are found and throws a
 * NullPointerException naming the first missing id otherwise. inflate creates the view tree and
 * hands it to bind.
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

public final class LayoutKioskCartButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cartContainer is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout cartContainer;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvTotalPrice;

  private LayoutKioskCartButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartContainer, @NonNull TextView tvCart, @NonNull TextView tvCartCount,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cartContainer = cartContainer;
    this.tvCart = tvCart;
    this.tvCartCount = tvCartCount;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKioskCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKioskCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left detached until the addView
    // below, which runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kiosk_cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKioskCartButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root serves as the container without a lookup, so this step cannot break out; it
      // throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout cartContainer = (LinearLayout) rootView;

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cartContainer.
      return new LayoutKioskCartButtonBinding((LinearLayout) rootView, cartContainer, tvCart,
          tvCartCount, tvTotalPrice);
    }
    // Only the three TextView lookups set id, so the message always names tv_cart, tv_cart_count
    // or tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
