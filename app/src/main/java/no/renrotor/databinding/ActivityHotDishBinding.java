/*
 * Binds R.layout.activity_hot_dish: a LinearLayout root holding an empty-state text, a
 * RecyclerView for the menu and a warning text. Callers get an instance from inflate or bind and
 * reach the views through its public final fields instead of repeated lookups. bind checks
 * emptyText, menuRecycler and warningMessage in that order and stops at the first one it cannot
 * find.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_hot_dish.
 */
public final class ActivityHotDishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final TextView warningMessage;

  private ActivityHotDishBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull RecyclerView menuRecycler, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.menuRecycler = menuRecycler;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityHotDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotDishBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block with break skips the return and falls through to the throw, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.menuRecycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded, so none of the @NonNull fields is
      // null.
      return new ActivityHotDishBinding((LinearLayout) rootView, emptyText, menuRecycler,
          warningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
