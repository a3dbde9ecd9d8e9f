/*
 * Binds the news detail layout, a LinearLayout root holding image views, like and comment
 * counters, containers for the media and the title, and the app's HtmlTextView and NewsPriority
 * widgets. Callers reach the holder through either inflate overload or by calling bind on an
 * existing root. bind resolves each of the fourteen child views in a fixed order and takes the
 * root itself as newsDetailRoot, so rootView and newsDetailRoot end up as the same object. The
 * first child that cannot be found aborts binding with a NullPointerException that names it.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;
import no.renrotor.ui.widgets.HtmlTextView;
import no.renrotor.ui.widgets.NewsPriority;

public final class LayoutNewsDetailBinding implements ViewBinding {
  /**
   * Same object as newsDetailRoot. Both are the LinearLayout passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivLikeNews;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout newsContainer;

  /**
   * Not filled by a child lookup. bind casts the root into this field, so it exposes getRoot's
   * view under a public name.
   */
  @NonNull
  public final LinearLayout newsDetailRoot;

  @NonNull
  public final RelativeLayout newsMediaContainer;

  @NonNull
  public final RelativeLayout rlNewsDetailTitleContainer;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * This field and tvNewsPriority use the app's own widget types. The layout must declare those
   * classes for these ids, or the typed assignment in bind fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final HtmlTextView tvNewsDescription;

  @NonNull
  public final NewsPriority tvNewsPriority;

  @NonNull
  public final TextView tvNewsPublishDate;

  @NonNull
  public final TextView tvNewsTitle;

  private LayoutNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivLikeNews, @NonNull ImageView ivNewsImage, @NonNull ImageView ivPlayVideo,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout newsContainer,
      @NonNull LinearLayout newsDetailRoot, @NonNull RelativeLayout newsMediaContainer,
      @NonNull RelativeLayout rlNewsDetailTitleContainer, @NonNull TextView tvCommentsCount,
      @NonNull TextView tvLikeCount, @NonNull HtmlTextView tvNewsDescription,
      @NonNull NewsPriority tvNewsPriority, @NonNull TextView tvNewsPublishDate,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivLikeNews = ivLikeNews;
    this.ivNewsImage = ivNewsImage;
    this.ivPlayVideo = ivPlayVideo;
    this.layoutLike = layoutLike;
    this.newsContainer = newsContainer;
    this.newsDetailRoot = newsDetailRoot;
    this.newsMediaContainer = newsMediaContainer;
    this.rlNewsDetailTitleContainer = rlNewsDetailTitleContainer;
    this.tvCommentsCount = tvCommentsCount;
    this.tvLikeCount = tvLikeCount;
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
  public static LayoutNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root and the parent only
    // shapes layout params. Any attachment happens just below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null jumps to the throw. If ivLikeNews and
      // tvNewsTitle are both absent, only ivLikeNews is reported.
      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivLikeNews;
      ImageView ivLikeNews = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNews == null) {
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

      id = R.id.layoutLike;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.newsContainer;
      LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      // No search happens here. If the root is not a LinearLayout, this cast throws
      // ClassCastException, so a child missing further down never gets reported.
      LinearLayout newsDetailRoot = (LinearLayout) rootView;

      // Lookups resume after the root cast, keeping the same order and the same first-missing-wins
      // reporting.
      id = R.id.newsMediaContainer;
      RelativeLayout newsMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsMediaContainer == null) {
        break missingId;
      }

      id = R.id.rlNewsDetailTitleContainer;
      RelativeLayout rlNewsDetailTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsDetailTitleContainer == null) {
        break missingId;
      }

      id = R.id.tvCommentsCount;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNewsDescription;
      HtmlTextView tvNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDescription == null) {
        break missingId;
      }

      // The lookup result is assigned to a NewsPriority variable, so a view of another class under
      // this id throws at this line.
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

      // rootView is cast again here. This cast always succeeds when the earlier cast for
      // newsDetailRoot did.
      return new LayoutNewsDetailBinding((LinearLayout) rootView, ivCalendar, ivLikeNews,
          ivNewsImage, ivPlayVideo, layoutLike, newsContainer, newsDetailRoot, newsMediaContainer,
          rlNewsDetailTitleContainer, tvCommentsCount, tvLikeCount, tvNewsDescription,
          tvNewsPriority, tvNewsPublishDate, tvNewsTitle);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
