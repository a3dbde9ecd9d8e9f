/*
 * Binds the activity_duration_select layout. inflate builds the view tree and passes its root to
 * bind, which requires four children: a FrameLayout, a Button, a RecyclerView and an included
 * toolbar. It throws a NullPointerException naming the first one it cannot find, so it returns
 * only a fully bound instance.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

public final class ActivityDurationSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This bottomBar is a plain FrameLayout, unlike the BottomBar widget in the create-ticket
   * binding, so code written against one does not apply to the other.
   */
  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView hourRecycler;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  private ActivityDurationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomBar, @NonNull Button btnDone,
      @NonNull RecyclerView hourRecycler, @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnDone = btnDone;
    this.hourRecycler = hourRecycler;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDurationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDurationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, inflate returns the layout's root rather than parent. When
    // attachToParent is true, addView runs on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_duration_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDurationSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.hour_recycler;
      RecyclerView hourRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hourRecycler == null) {
        break missingId;
      }

      // The included toolbar is looked up as a View and null-checked before ToolbarBinding.bind
      // wraps it, which keeps a missing include reported under toolbar_container.
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      return new ActivityDurationSelectBinding((RelativeLayout) rootView, bottomBar, btnDone,
          hourRecycler, binding_toolbarContainer);
    }
    // id holds the first id that resolved to null; for example, it is R.id.hour_recycler if
    // bottomBar and btn_done were found but the recycler was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
