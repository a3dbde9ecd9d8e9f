/*
 * A text badge for a news priority: it maps the priority string to a label and a border colour and
 * draws them on a rounded background filled with the caller's colour.
 */
package no.renrotor.ui.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import no.renrotor.R;
import no.renrotor.libs.utils.ViewHelper;

public class NewsPriority extends AppCompatTextView {

    public NewsPriority(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty priority returns with the view left unchanged; priority must not be null, since
     * isEmpty is called on it.
     */
    public void setTextAndBackground(String priority, int color) {
        if (priority.isEmpty()) {
            return;
        }

        // Matching ignores case, so "URGENT" and "Urgent" both select urgent, while any other
        // non-empty value, such as "low", falls back to standard.
        String lowerCasePriority = priority.toLowerCase();
        int textId;
        int colorId;
        switch (lowerCasePriority) {
            case "important":
                textId = R.string.txt_priority_important;
                colorId = R.color.news_priority_important_border;
                break;
            case "urgent":
                textId = R.string.txt_priority_urgent;
                colorId = R.color.news_priority_urgent_border;
                break;
            default:
                textId = R.string.txt_priority_standard;
                colorId = R.color.news_priority_standard_border;
                break;
        }
        super.setText(textId);

        // A new background is built on each call: fill is the color argument, corners are 5 dp,
        // and the border is 2 dp in the priority colour resolved from colorId.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(ViewHelper.dpToPx(5));
        gradientDrawable.setStroke(ViewHelper.dpToPx(2), ContextCompat.getColor(getContext(), colorId));

        setBackground(gradientDrawable);
    }
}
