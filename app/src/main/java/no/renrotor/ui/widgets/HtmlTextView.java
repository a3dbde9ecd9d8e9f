/*
 * A text view that runs every text it gets through StringUtils.linkifyHtml, forwards link clicks
 * to an optional OnLinkClickListener, and acts as Html.ImageGetter for inline images. The
 * constructor reads one boolean attribute that decides whether links get LinkMovementMethod, sets
 * the link colour and builds a placeholder level-list drawable. getDrawable returns a placeholder
 * drawable at once and starts LoadImage to fill it in later. The listener field is read at click
 * time, so it can be set before or after setText.
 */
package no.renrotor.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import no.renrotor.LoadImage;
import no.renrotor.R;
import no.renrotor.libs.utils.StringUtils;
import no.renrotor.ui.base.interfaces.OnLinkClickListener;

public class HtmlTextView extends AppCompatTextView implements Html.ImageGetter {

    private BufferType bufferType;
    private OnLinkClickListener onLinkClickListener;
    private LevelListDrawable drawable;

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HtmlTextView, 0, 0);
        // Styleable index 0; the default false means links stay clickable unless the attribute is
        // set true.
        boolean disableLinkMovement = typedArray.getBoolean(0, false);
        typedArray.recycle();

        setLinkTextColor(getResources().getColor(R.color.auth_primary));
        if (!disableLinkMovement) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }

        final Drawable foundArrowDrawable = getResources().getDrawable(R.drawable.ic_arrow_drop_down);
        drawable = new LevelListDrawable();
        // Level 0 holds the drop-down arrow, bounded below to its intrinsic size.
        drawable.addLevel(0, 0, foundArrowDrawable);
        drawable.setBounds(0, 0, foundArrowDrawable.getIntrinsicWidth(), foundArrowDrawable.getIntrinsicHeight());
    }

    @Override
    public void setText(@Nullable CharSequence text, @Nullable BufferType type) {
        bufferType = type;
        // Null becomes "", so linkifyHtml always receives a string.
        final String cleanedText = text == null
                ? ""
                : text.toString();
        // linkifyHtml gets this view and a callback that forwards each clicked link to the
        // listener if one is set; the caller's buffer type is passed through unchanged.
        super.setText(StringUtils.linkifyHtml(cleanedText, this, link -> {
            if (onLinkClickListener != null) {
                onLinkClickListener.onLinkClicked(link);
            }
        }), type);
    }

    @Override
    public Drawable getDrawable(String source) {
        LoadImage loadImage = new LoadImage(new LoadImage.Callback() {
            @Override
            public void onSuccess(LevelListDrawable iDrawable) {
                // On success the shared drawable field is replaced with the loaded drawable.
                drawable = iDrawable;
            }

            @Override
            public <E extends Exception> void onError(E e) {

            }
        }, this);
        // Each image gets its own drawable with its own placeholder at level 0.
        final Drawable placeholder = getResources().getDrawable(R.drawable.ic_arrow_drop_down);
        final LevelListDrawable imageDrawable = new LevelListDrawable();
        imageDrawable.addLevel(0, 0, placeholder);
        imageDrawable.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
        // LoadImage receives the source and this same drawable, which is returned right away so
        // Html can build the text before the image arrives.
        loadImage.execute(source, imageDrawable);
        return imageDrawable;
    }

    @Override
    public void invalidate(int l, int t, int r, int b) {
        super.invalidate(l, t, r, b);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * May be null; the click callback checks for null before calling it.
     */
    public void setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
    }
}
