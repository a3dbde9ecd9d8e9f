/*
 * Gives typed access to the views of the activity_meeting_thankyou layout. An instance comes from
 * inflate, which inflates the resource and hands its root to bind, or from calling bind on a root
 * inflated elsewhere. bind checks nine required ids in order and builds the instance only when all
 * are found; otherwise it throws, naming the first missing id. The toolbar_container entry differs
 * from the rest: it is wrapped in a nested ToolbarBinding, so its contents are reached through a
 * second binding object rather than a plain view.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.BottomBar;
import no.renrotor.ui.widgets.HtmlTextView;
import no.renrotor.ui.widgets.MeetingDetailsView;

public final class ActivityMeetingThankyouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final Button btnNavigateToConferenceMeals;

  @NonNull
  public final View confMealsMessageViewSeparator;

  @NonNull
  public final MeetingDetailsView meetingDetailView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Holds a binding, not a view. It is created by ToolbarBinding.bind from the view found under
   * toolbar_container, and callers reach that part of the layout through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final HtmlTextView tvConfMealsMessage;

  @NonNull
  public final TextView tvConfMealsMessageTitle;

  private ActivityMeetingThankyouBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bottomBar, @NonNull Button btnNavigateToConferenceMeals,
      @NonNull View confMealsMessageViewSeparator, @NonNull MeetingDetailsView meetingDetailView,
      @NonNull LinearLayout messageContainer, @NonNull ScrollView scrollContainer,
      @NonNull ToolbarBinding toolbarContainer, @NonNull HtmlTextView tvConfMealsMessage,
      @NonNull TextView tvConfMealsMessageTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnNavigateToConferenceMeals = btnNavigateToConferenceMeals;
    this.confMealsMessageViewSeparator = confMealsMessageViewSeparator;
    this.meetingDetailView = meetingDetailView;
    this.messageContainer = messageContainer;
    this.scrollContainer = scrollContainer;
    this.toolbarContainer = toolbarContainer;
    this.tvConfMealsMessage = tvConfMealsMessage;
    this.tvConfMealsMessageTitle = tvConfMealsMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout parameters for that parent
    // while leaving attachment to the addView below. inflate therefore returns the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_meeting_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingThankyouBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnNavigateToConferenceMeals;
      Button btnNavigateToConferenceMeals = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigateToConferenceMeals == null) {
        break missingId;
      }

      id = R.id.confMealsMessageViewSeparator;
      View confMealsMessageViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (confMealsMessageViewSeparator == null) {
        break missingId;
      }

      id = R.id.meetingDetailView;
      MeetingDetailsView meetingDetailView = ViewBindings.findChildViewById(rootView, id);
      if (meetingDetailView == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // toolbar_container is the only id here written with underscores, while its field is camel
      // case. A missing view is reported under the underscore form.
      id = R.id.toolbar_container;
      // Looked up as a plain View, because this step only checks that the view exists. Its
      // children are bound by the nested call that follows.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs between lookups, so its effects, including any exception it throws,
      // come before tvConfMealsMessage and tvConfMealsMessageTitle are checked. This call does not
      // change id.
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      id = R.id.tvConfMealsMessage;
      HtmlTextView tvConfMealsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfMealsMessage == null) {
        break missingId;
      }

      id = R.id.tvConfMealsMessageTitle;
      TextView tvConfMealsMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfMealsMessageTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root that was passed in. The constructor receives
      // the nested binding, not the raw toolbar view.
      return new ActivityMeetingThankyouBinding((RelativeLayout) rootView, bottomBar,
          btnNavigateToConferenceMeals, confMealsMessageViewSeparator, meetingDetailView,
          messageContainer, scrollContainer, binding_toolbarContainer, tvConfMealsMessage,
          tvConfMealsMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with bottomBar absent, the message ends in :id/bottomBar, because that is the
    // first id tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
