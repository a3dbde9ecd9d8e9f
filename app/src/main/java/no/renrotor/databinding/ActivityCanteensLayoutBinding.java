/*
 * Binds the canteens layout, including a RecyclerView, an AppBarLayout with a Toolbar and a
 * CardView, to public final fields under a LinearLayout root. The inflate overloads create the
 * tree from R.layout.activity_canteens_layout and pass it to bind. bind checks six ids in order
 * and throws on the first one it cannot find. No nested binding is built here, so the toolbar is
 * held as a plain Toolbar reference.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import no.renrotor.R;

public final class ActivityCanteensLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up directly by id rather than through an include binding; the lookup finds it wherever
   * it sits below the root, including inside appbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as CardView, so the element with this id must be a CardView or a subclass; otherwise the
   * generic lookup's result fails its cast at runtime.
   */
  @NonNull
  public final CardView weeklyMenuButton;

  private ActivityCanteensLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView emptyText, @NonNull TextView menuText,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull CardView weeklyMenuButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyText = emptyText;
    this.menuText = menuText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.weeklyMenuButton = weeklyMenuButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanteensLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanteensLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached separately below; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_canteens_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanteensLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break exits the block it identifies the first
    // missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.menuText;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weeklyMenuButton;
      CardView weeklyMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyMenuButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivityCanteensLayoutBinding((LinearLayout) rootView, appbar, emptyText, menuText,
          recyclerView, toolbar, weeklyMenuButton);
    }
    // The saved int id is turned into its resource name, for example one ending in
    // id/weeklyMenuButton, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
