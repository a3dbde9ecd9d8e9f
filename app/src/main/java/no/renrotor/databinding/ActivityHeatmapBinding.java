/*
 * Resolves the views of R.layout.activity_heatmap: an empty-state text, an image and a count text
 * under a LinearLayout root. Construction runs inflate, then bind, which searches for each view by
 * id. bind either returns a binding holding all three or throws naming the first one absent. The
 * fields are final, so a binding always points at the tree it was made from.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_heatmap.
 */
public final class ActivityHeatmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView ivCounterImage;

  @NonNull
  public final TextView peopleCount;

  private ActivityHeatmapBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull ImageView ivCounterImage, @NonNull TextView peopleCount) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.ivCounterImage = ivCounterImage;
    this.peopleCount = peopleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added with
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_heatmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatmapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.ivCounterImage;
      ImageView ivCounterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCounterImage == null) {
        break missingId;
      }

      id = R.id.peopleCount;
      TextView peopleCount = ViewBindings.findChildViewById(rootView, id);
      if (peopleCount == null) {
        break missingId;
      }

      return new ActivityHeatmapBinding((LinearLayout) rootView, emptyText, ivCounterImage,
          peopleCount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's text rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
