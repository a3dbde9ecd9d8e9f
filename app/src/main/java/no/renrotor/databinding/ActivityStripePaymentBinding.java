/*
 * Holds the payment layout's BottomBar and Stripe CardMultilineWidget next to its root
 * LinearLayout. inflate builds the tree from R.layout.activity_stripe_payment and passes the root
 * to bind. bind looks up bottomBar, then cardMultilineWidget, and returns a binding only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CardMultilineWidget;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;

/**
 * Binding for R.layout.activity_stripe_payment.
 */
public final class ActivityStripePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  /**
   * Card entry widget from the Stripe Android SDK, found in the layout by
   * R.id.cardMultilineWidget.
   */
  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  private ActivityStripePaymentBinding(@NonNull LinearLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull CardMultilineWidget cardMultilineWidget) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cardMultilineWidget = cardMultilineWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the method always returns the layout root; attachment, when
    // requested, is done by addView on the next line.
    View root = inflater.inflate(R.layout.activity_stripe_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripePaymentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the missing view, which the lines after
    // the block turn into the error message.
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cardMultilineWidget;
      CardMultilineWidget cardMultilineWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardMultilineWidget == null) {
        break missingId;
      }

      return new ActivityStripePaymentBinding((LinearLayout) rootView, bottomBar,
          cardMultilineWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
