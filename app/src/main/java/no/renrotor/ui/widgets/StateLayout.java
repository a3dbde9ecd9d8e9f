/*
 * A scroll container that shows loading, reload and empty states for a screen, using an
 * empty_layout (text, image, reload button) it inflates into itself after XML inflation. The show
 * and hide methods switch the child views and this view's visibility and record a state code in
 * layoutState. StateSaver persists layoutState, showReload and emptyTextValue, and
 * onRestoreInstanceState replays the recorded code. The overridden setVisibility rewrites
 * layoutState to HIDDEN or SHOWN, so a method that calls it after setting its own code leaves
 * HIDDEN or SHOWN recorded. binding exists only after onFinishInflate, so the view must come from
 * XML before any method that uses binding is called.
 */
package no.renrotor.ui.widgets;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import no.renrotor.R;
import no.renrotor.databinding.EmptyLayoutBinding;

public class StateLayout extends NestedScrollView {

    private static final int SHOW_PROGRESS_STATE = 1;
    private static final int HIDE_PROGRESS_STATE = 2;
    private static final int HIDE_RELOAD_STATE = 3;
    private static final int SHOW_RELOAD_STATE = 4;
    private static final int HIDDEN = 5;
    private static final int SHOWN = 6;
    private static final int SHOW_EMPTY_STATE = 7;

    /**
     * Package-private rather than private so StateSaver's generated code can read and write it.
     */
    @State
    int layoutState = HIDDEN;
    private EmptyLayoutBinding binding;

    @State
    boolean showReload = true;
    @State
    String emptyTextValue;

    private OnClickListener onReloadListener;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Passes the reload button view to the listener, if one is set.
     */
    void onReload() {
        if (onReloadListener != null) {
            onReloadListener.onClick(binding.reload);
        }
    }

    /**
     * Shows the container with the text and button hidden; the setVisibility call then records
     * SHOWN in place of SHOW_PROGRESS_STATE.
     */
    public void showProgress() {
        layoutState = SHOW_PROGRESS_STATE;
        setVisibility(VISIBLE);
        binding.emptyText.setVisibility(GONE);
        binding.reload.setVisibility(GONE);
    }

    /**
     * Makes the text and button visible again but hides the container, so they appear the next
     * time the container is shown.
     */
    public void hideProgress() {
        layoutState = HIDE_PROGRESS_STATE;
        binding.emptyText.setVisibility(VISIBLE);
        binding.reload.setVisibility(VISIBLE);
        setVisibility(GONE);
    }

    public void hideReload() {
        layoutState = HIDE_RELOAD_STATE;
        binding.reload.setVisibility(GONE);
        binding.emptyText.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * An id of 0 shows the reload state; any other id sets showReload false, and the layout then
     * stays hidden after hideProgress. The flag is kept for later showReload() calls and for
     * restore.
     */
    public void showReload(int id) {
        this.showReload = id == 0;

        showReload();
    }

    /**
     * hideProgress always runs first, so with showReload false the container ends hidden.
     */
    protected void showReload() {
        hideProgress();

        if (showReload) {
            layoutState = SHOW_RELOAD_STATE;
            binding.reload.setVisibility(VISIBLE);
            binding.emptyText.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    public void setEmptyText(int id) {
        setEmptyText(getResources().getString(id));
    }

    public void setEmptyText(String text) {
        emptyTextValue = text;
        binding.emptyText.setText(emptyTextValue);
    }

    /**
     * Also paints this view's background with the auth_primary colour and clears the text, storing
     * "" in emptyTextValue.
     */
    public void setEmptyImage(int resource) {
        setBackgroundColor(getResources().getColor(R.color.auth_primary));
        binding.emptyImage.setVisibility(VISIBLE);
        binding.emptyImage.setImageResource(resource);
        setEmptyText("");
    }

    /**
     * After hideReload the button stays GONE, so only the text is shown. The state is assigned
     * after setVisibility, so SHOW_EMPTY_STATE is the code that gets recorded.
     */
    public void showEmptyState() {
        hideProgress();
        hideReload();
        setVisibility(VISIBLE);
        binding.emptyText.setVisibility(VISIBLE);
        layoutState = SHOW_EMPTY_STATE;
    }

    public void setOnReloadListener(@Nullable OnClickListener onClickListener) {
        onReloadListener = onClickListener;
    }

    /**
     * Each visibility change through this method overwrites layoutState: GONE and INVISIBLE give
     * HIDDEN, and VISIBLE gives SHOWN.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE || visibility == INVISIBLE) {
            layoutState = HIDDEN;
        } else {
            layoutState = SHOWN;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // View.inflate with this as root adds empty_layout as a child. NestedScrollView accepts
        // only one direct child, so the XML must declare none.
        binding = EmptyLayoutBinding.bind(inflate(getContext(), R.layout.empty_layout, this));
        binding.reload.setOnClickListener(v -> onReload());

        // In the layout editor preview, the method stops here, before setFreezesText.
        if (isInEditMode()) {
            return;
        }

        // With freezesText, the TextView saves its current text in its own instance state.
        binding.emptyText.setFreezesText(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is dropped on detach, so it must be set again after the view is reattached.
        onReloadListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // StateSaver wraps the superclass state together with the @State fields.
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The @State fields are restored first, so onHandleLayoutState works from the saved
        // values.
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state));
        onHandleLayoutState();
    }

    private void onHandleLayoutState() {
        // Reapplies the saved text first; if none was ever set, the value is null, which TextView
        // shows as empty.
        setEmptyText(emptyTextValue);
        switch (layoutState) {
            case SHOW_PROGRESS_STATE:
                showProgress();
                break;
            case HIDE_PROGRESS_STATE:
                hideProgress();
                break;
            case HIDE_RELOAD_STATE:
                hideReload();
                break;
            case SHOW_RELOAD_STATE:
                showReload();
                break;
            case HIDDEN:
                setVisibility(GONE);
                break;
            case SHOWN:
                setVisibility(VISIBLE);
                // SHOWN also runs showReload. For example, SHOWN saved with showReload false ends
                // hidden, because showReload begins with hideProgress.
                showReload();
                break;
            case SHOW_EMPTY_STATE:
                showEmptyState();
                break;
            default:
                break;
        }
    }

    /**
     * Colour and alpha (0 to 1) apply only to the empty text, not to the container.
     */
    public void setTextColor(int color, float alpha) {
        binding.emptyText.setTextColor(color);
        binding.emptyText.setAlpha(alpha);
    }
}
