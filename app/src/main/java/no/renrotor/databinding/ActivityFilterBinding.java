/*
 * Binds the activity_filter layout, whose root is a LinearLayout. inflate builds the tree and
 * hands it to bind, which requires a done button, the rv_filter RecyclerView and a separator view.
 * If any is absent, it throws a NullPointerException naming the first one missing; unlike the
 * other screens here, this layout has no included toolbar.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Typed only as View, so bind accepts any view class that carries this id; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewSeparator;

  private ActivityFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull RecyclerView rvFilter, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.rvFilter = rvFilter;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; it runs only after all three
      // lookups have succeeded.
      return new ActivityFilterBinding((LinearLayout) rootView, btnDone, rvFilter, viewSeparator);
    }
    // Example: with btn_done present and rv_filter absent, id is R.id.rv_filter here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
