/*
 * Static helpers for views: a visibility toggle that shows a view after a 300 ms delay but hides
 * it at once, count badges on toolbar menu items and bottom-navigation items, screen width and
 * colour lookup. The only shared state is pendingShows, which links each view to its not-yet-run
 * show task so that any later call for that view can cancel it. showBadge relies on removeBadge
 * running first, so repeated calls replace a badge instead of stacking new ones.
 */
package no.renrotor.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import no.renrotor.R;
import no.renrotor.ui.widgets.NotificationBadgeBackground;

public class ViewUtils {

    /**
     * Keys are held weakly so a detached view can be collected. Each task keeps only a
     * WeakReference to its view, because a value that strongly referenced its key would pin the
     * entry.
     */
    private static final Map<View, Runnable> pendingShows = new WeakHashMap<>();

    public static void setVisibility(View view, boolean visible) {
        if (view != null) {
            // Cancelling before either branch means a second visible call restarts the 300 ms
            // wait, and a hide beats any show still waiting.
            Runnable pending = pendingShows.remove(view);
            if (pending != null) {
                view.removeCallbacks(pending);
            }
            if (visible) {
                // Showing waits 300 ms but hiding is immediate and cancels any pending show.
                final WeakReference<View> ref = new WeakReference<>(view);
                Runnable show = () -> {
                    View v = ref.get();
                    if (v != null) {
                        // The task drops its own entry so the map holds no finished work.
                        pendingShows.remove(v);
                        v.setVisibility(View.VISIBLE);
                    }
                };
                pendingShows.put(view, show);
                view.postDelayed(show, 300);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies at once and uses INVISIBLE, which keeps the view's layout space, unlike the GONE
     * used by setVisibility.
     */
    public static void setWeakVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void setBorderBackgroundOnError(boolean isContactDetailError, TextView view) {
        // True shows the view and false makes it invisible, with no delay.
        setWeakVisibility(view, isContactDetailError);
    }

    public static void updateMenuItemBadge(Activity activity, MenuItem item, int count, boolean invalidated, @ColorInt int color) {
        // The item's action view must be a FrameLayout holding menu_badge_text, or this cast or
        // the lookup below fails.
        FrameLayout mainFrameLayout = (FrameLayout) item.getActionView();
        final TextView text = (TextView) mainFrameLayout.findViewById(R.id.menu_badge_text);

        // Counts up to 99 get the small background. From 100 on, the text gets 8 px of horizontal
        // padding to fit three or more digits.
        boolean isSmall = count < 100;
        if(!isSmall) {
            text.setPadding(8, 0, 8, 0);
        }

        text.setBackground(new NotificationBadgeBackground(color, isSmall));

        if (activity != null) {
            // Sends a tap on the custom action view to the activity's normal menu-item handling,
            // as if the item itself were selected.
            mainFrameLayout.setOnClickListener(view -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        }

        // Zero hides only the text, leaving the frame clickable. Any other value, negatives
        // included, is shown as digits.
        if (count == 0) {
            text.setVisibility(View.INVISIBLE);
        } else {
            text.setVisibility(View.VISIBLE);
            text.setText(String.valueOf(count));
        }

        if (invalidated && activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    public static void showBadge(Context context,BottomNavigationView menuView, @IdRes int itemId, int count, @ColorInt  int color) {
        removeBadge(menuView, itemId);
        View badgeView;
        if (count == 0) {
            return;
        }
        BottomNavigationItemView itemView = menuView.findViewById(itemId);
        // Inflating with menuView as parent but not attaching it gives the badge layout params. It
        // is then added to the item view below.
        badgeView = LayoutInflater.from(context).inflate(R.layout.view_notification_badge, menuView, false);
        final TextView text = (TextView) badgeView.findViewById(R.id.menu_badge_text);
        boolean isSmall = count < 100;
        if(!isSmall) {
            text.setPadding(8,0,8,0);
        }
        text.setBackground(new NotificationBadgeBackground(color, isSmall));
        text.setText(String.valueOf(count));
        // itemView is null if itemId matches no item, which makes this call throw.
        itemView.addView(badgeView);
    }

    public static void removeBadge(BottomNavigationView menuView, @IdRes int itemId) {
        BottomNavigationItemView itemView = menuView.findViewById(itemId);
        // The badge added by showBadge, found by its layout's root (the item's own children vary
        // with the Material version).
        View badge = itemView.findViewById(R.id.badgeFrameLayout);
        if (badge != null) {
            itemView.removeView(badge);
        }
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public static int getColorFromResource(Context context,@ColorRes int colorResource) {
        return context.getResources().getColor(colorResource);
    }
}
