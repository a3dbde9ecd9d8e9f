/*
 * Binds the canteen cart list layout to an object whose final fields point straight at its views,
 * including two ItemCount widgets and an included toolbar held as its own binding. The two inflate
 * overloads create the tree from R.layout.activity_canteen_cart_list and pass it to bind, which
 * looks up every required id in a fixed order. The constructor is private, so an instance exists
 * only when bind found every view. Otherwise bind throws a NullPointerException that names the
 * missing id.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;
import no.renrotor.ui.widgets.ItemCount;

/**
 * A view binding class for the layout/activity_canteen_cart_list.xml.
 */
public final class ActivityCanteenCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so one call changes several views together.
   */
  @NonNull
  public final Group groupTotalCount;

  @NonNull
  public final ItemCount itemCountGuest;

  @NonNull
  public final ItemCount itemCountUser;

  @NonNull
  public final ImageView ivBuildingLogo;

  @NonNull
  public final ImageView ivGuestLogo;

  @NonNull
  public final ImageView ivUserLogo;

  /**
   * Holds the binding of the included toolbar layout, not the container View itself; the toolbar's
   * own views are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView tvGuestTitle;

  @NonNull
  public final TextView tvSelectNumberTitle;

  @NonNull
  public final TextView tvTotalGuest;

  @NonNull
  public final TextView tvTotalUser;

  @NonNull
  public final TextView tvUserMenuTitle;

  /**
   * Only stores views that bind has already resolved; it does no lookups or null checks of its
   * own.
   */
  private ActivityCanteenCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull Group groupTotalCount,
      @NonNull ItemCount itemCountGuest, @NonNull ItemCount itemCountUser,
      @NonNull ImageView ivBuildingLogo, @NonNull ImageView ivGuestLogo,
      @NonNull ImageView ivUserLogo, @NonNull ToolbarBinding toolbarContainer,
      @NonNull TextView tvGuestTitle, @NonNull TextView tvSelectNumberTitle,
      @NonNull TextView tvTotalGuest, @NonNull TextView tvTotalUser,
      @NonNull TextView tvUserMenuTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.groupTotalCount = groupTotalCount;
    this.itemCountGuest = itemCountGuest;
    this.itemCountUser = itemCountUser;
    this.ivBuildingLogo = ivBuildingLogo;
    this.ivGuestLogo = ivGuestLogo;
    this.ivUserLogo = ivUserLogo;
    this.toolbarContainer = toolbarContainer;
    this.tvGuestTitle = tvGuestTitle;
    this.tvSelectNumberTitle = tvSelectNumberTitle;
    this.tvTotalGuest = tvTotalGuest;
    this.tvTotalUser = tvTotalUser;
    this.tvUserMenuTitle = tvUserMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanteenCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are ignored and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanteenCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens separately, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_canteen_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanteenCartListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so a break out of this labelled block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.groupTotalCount;
      Group groupTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalCount == null) {
        break missingId;
      }

      id = R.id.itemCountGuest;
      ItemCount itemCountGuest = ViewBindings.findChildViewById(rootView, id);
      if (itemCountGuest == null) {
        break missingId;
      }

      id = R.id.itemCountUser;
      ItemCount itemCountUser = ViewBindings.findChildViewById(rootView, id);
      if (itemCountUser == null) {
        break missingId;
      }

      id = R.id.ivBuildingLogo;
      ImageView ivBuildingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildingLogo == null) {
        break missingId;
      }

      id = R.id.ivGuestLogo;
      ImageView ivGuestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestLogo == null) {
        break missingId;
      }

      id = R.id.ivUserLogo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // The include is found as a plain View and then wrapped by ToolbarBinding.bind, so any
      // checks on the toolbar's inner views happen inside that call.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      id = R.id.tvGuestTitle;
      TextView tvGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectNumberTitle;
      TextView tvSelectNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalGuest;
      TextView tvTotalGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGuest == null) {
        break missingId;
      }

      id = R.id.tvTotalUser;
      TextView tvTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUser == null) {
        break missingId;
      }

      id = R.id.tvUserMenuTitle;
      TextView tvUserMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMenuTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCanteenCartListBinding((ConstraintLayout) rootView, bottomBar,
          groupTotalCount, itemCountGuest, itemCountUser, ivBuildingLogo, ivGuestLogo, ivUserLogo,
          binding_toolbarContainer, tvGuestTitle, tvSelectNumberTitle, tvTotalGuest, tvTotalUser,
          tvUserMenuTitle);
    }
    // This point is reached only through a break. getResourceName turns the saved int id into its
    // full type/name form for the message, for example one ending in id/tvTotalUser when that text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
