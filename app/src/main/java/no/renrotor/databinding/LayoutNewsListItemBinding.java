/*
 * Holds typed references to the views of the news list item layout, whose root is a LinearLayout.
 * Callers get an instance either from inflate, which builds the view tree and then hands it to
 * bind, or from bind on a tree that is already inflated. bind looks up each required child by id
 * and passes them all to the private constructor. The constructor runs only after every lookup
 * succeeds, so every public field of a returned instance is non-null and refers to a view inside
 * getRoot().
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
import no.renrotor.ui.widgets.HtmlTextView;
import no.renrotor.ui.widgets.NewsPriority;

public final class LayoutNewsListItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot() so the
   * ViewBinding contract returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final HtmlTextView tvNewsDescription;

  @NonNull
  public final NewsPriority tvNewsPriority;

  @NonNull
  public final TextView tvNewsPublishDate;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, called directly or via
   * inflate.
   */
  private LayoutNewsListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivNewsImage, @NonNull ImageView ivPlayVideo,
      @NonNull HtmlTextView tvNewsDescription, @NonNull NewsPriority tvNewsPriority,
      @NonNull TextView tvNewsPublishDate, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivNewsImage = ivNewsImage;
    this.ivPlayVideo = ivPlayVideo;
    this.tvNewsDescription = tvNewsDescription;
    this.tvNewsPriority = tvNewsPriority;
    this.tvNewsPublishDate = tvNewsPublishDate;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout_* attributes
    // against, so the root gets no layout params from this path; use the three-argument form when
    // a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root rather than the parent;
    // attaching, when requested, is done by hand below. The parent is still given so the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.layout_news_list_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one in that order; for example, if ivCalendar is found but ivNewsImage is not, id holds
    // R.id.ivNewsImage at the break.
    missingId: {
      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivNewsImage;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.tvNewsDescription;
      HtmlTextView tvNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDescription == null) {
        break missingId;
      }

      id = R.id.tvNewsPriority;
      NewsPriority tvNewsPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsPriority == null) {
        break missingId;
      }

      id = R.id.tvNewsPublishDate;
      TextView tvNewsPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsPublishDate == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a tree with another root type fails
      // here with ClassCastException instead of the missing-view error.
      return new LayoutNewsListItemBinding((LinearLayout) rootView, ivCalendar, ivNewsImage,
          ivPlayVideo, tvNewsDescription, tvNewsPriority, tvNewsPublishDate, tvNewsTitle);
    }
    // getResourceName turns the recorded numeric id into its full resource name, so the message
    // names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
