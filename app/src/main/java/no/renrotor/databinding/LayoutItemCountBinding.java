/*
 * Binds a counter layout that places a count TextView between minus and plus TextViews in a
 * LinearLayout root. inflate builds the views and bind resolves the three by id in order. bind
 * returns a fixed binding only when all three are present and otherwise throws a
 * NullPointerException naming the first missing id. The fields are final, so the binding always
 * refers to the views it found at bind time.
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

public final class LayoutItemCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  private LayoutItemCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvMinus, @NonNull TextView tvPlus) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params that suit that parent. The
    // addView below attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // The lookup order is count, minus, plus. With tvMinus absent, tvCount is found first, the
    // second lookup breaks out, and tvPlus is never checked.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise a ClassCastException is thrown here.
      return new LayoutItemCountBinding((LinearLayout) rootView, tvCount, tvMinus, tvPlus);
    }
    // id keeps the value of the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
