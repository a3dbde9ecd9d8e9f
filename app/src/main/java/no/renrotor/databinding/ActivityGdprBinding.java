/*
 * Holds typed references to the views of R.layout.activity_gdpr under a LinearLayout root: a
 * bottom bar with a continue button and an acceptance checkbox, a progress bar and a web view.
 * inflate builds the tree and defers to bind, which resolves every view once. An instance exists
 * only when all five views were found.
 */
package no.renrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.renrotor.R;

/**
 * Binding for R.layout.activity_gdpr.
 */
public final class ActivityGdprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbAcceptGdpr;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so the static inflate and bind methods are the only way to get an
   * instance, and bind has already checked each argument for null.
   */
  private ActivityGdprBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull Button btnContinue, @NonNull CheckBox cbAcceptGdpr, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnContinue = btnContinue;
    this.cbAcceptGdpr = cbAcceptGdpr;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdprBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup fails and breaks out of the
    // labelled block, id names the first absent view in this order. For example, if bottomBar and
    // btnContinue exist but cbAcceptGdpr does not, the thrown message carries the resource name of
    // R.id.cbAcceptGdpr, and progressBar and webView are never searched.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbAcceptGdpr;
      CheckBox cbAcceptGdpr = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptGdpr == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityGdprBinding((LinearLayout) rootView, bottomBar, btnContinue, cbAcceptGdpr,
          progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
