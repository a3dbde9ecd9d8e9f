/*
 * Binds the bottom bar layout. inflate builds layout_bottom_bar, and bind looks up thirteen child
 * views: two buttons, the payment method list and its layout, seven text views and two plain
 * views. It then wraps them with the ConstraintLayout root. Lookup order matches the constructor's
 * argument order, and the first absent view stops binding with a NullPointerException naming its
 * resource.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import no.renrotor.R;

public final class LayoutBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View bottomBarGlow;

  @NonNull
  public final TextView bottomBarTvCartItemExpire;

  @NonNull
  public final MaterialButton btnScanQrCode;

  /**
   * Typed as Button, while btnScanQrCode is a MaterialButton. MaterialButton extends Button, so
   * either class satisfies this field.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitleButton;

  @NonNull
  public final TextView tvTitlePayBy;

  @NonNull
  public final TextView txtPriceLabel;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtValue;

  /**
   * Takes the root plus thirteen views in the same order that bind finds them. Adding a view
   * therefore means updating the fields, the parameters and the lookup sequence together.
   */
  private LayoutBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBarGlow, @NonNull TextView bottomBarTvCartItemExpire,
      @NonNull MaterialButton btnScanQrCode, @NonNull Button button, @NonNull View divider,
      @NonNull LinearLayout paymentLayout, @NonNull RecyclerView rvPaymentMethods,
      @NonNull TextView tvNote, @NonNull TextView tvTitleButton, @NonNull TextView tvTitlePayBy,
      @NonNull TextView txtPriceLabel, @NonNull TextView txtUnit, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.bottomBarGlow = bottomBarGlow;
    this.bottomBarTvCartItemExpire = bottomBarTvCartItemExpire;
    this.btnScanQrCode = btnScanQrCode;
    this.button = button;
    this.divider = divider;
    this.paymentLayout = paymentLayout;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvNote = tvNote;
    this.tvTitleButton = tvTitleButton;
    this.tvTitlePayBy = tvTitlePayBy;
    this.txtPriceLabel = txtPriceLabel;
    this.txtUnit = txtUnit;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is attached by hand when attachToParent is
    // true. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource.
    int id;
    missingId: {
      id = R.id.bottomBarGlow;
      View bottomBarGlow = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarGlow == null) {
        break missingId;
      }

      // Two ids here use underscores, bottom_bar_tv_cart_item_expire and tv_note, while their
      // fields are camel case. Search the layout by the id name, not the field name.
      id = R.id.bottom_bar_tv_cart_item_expire;
      TextView bottomBarTvCartItemExpire = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTvCartItemExpire == null) {
        break missingId;
      }

      id = R.id.btnScanQrCode;
      // Must be a MaterialButton. A plain Button under this id fails with a ClassCastException,
      // not with the missing-view error.
      MaterialButton btnScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQrCode == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      // Cast to RecyclerView; a view of another class with this id throws a ClassCastException.
      // This class sets no adapter or layout manager on it.
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitleButton;
      TextView tvTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleButton == null) {
        break missingId;
      }

      id = R.id.tvTitlePayBy;
      TextView tvTitlePayBy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayBy == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtValue;
      // This is the last of the thirteen lookups. For example, if only txtValue is missing, all
      // twelve earlier views are found and the message ends with txtValue's resource name.
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new LayoutBottomBarBinding((ConstraintLayout) rootView, bottomBarGlow,
          bottomBarTvCartItemExpire, btnScanQrCode, button, divider, paymentLayout, rvPaymentMethods,
          tvNote, tvTitleButton, tvTitlePayBy, txtPriceLabel, txtUnit, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
