/*
 * Composes a marker icon and a badge into one new bitmap. The badge is either text or a scaled
 * image on a rounded background. The output grows by half the badge on each axis, and the icon is
 * shifted away from the chosen corner, so the badge's centre lands on the icon's corner. Style
 * sizes are in dp and are multiplied by the display density.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Draws a badge (text or a small image on a rounded background) on a corner of a marker icon.
 */
final class BadgeRenderer
{
    private BadgeRenderer()
    {
    }

    /**
     * A new bitmap: the icon (scaled to the default icon size when scaleBitmap) with the badge on
     * it; null without an icon.
     */
    static Bitmap render(BadgeStyle style, boolean scaleBitmap)
    {
        Bitmap icon = style.icon;
        if (icon == null)
        {
            return null;
        }
        if (scaleBitmap)
        {
            int size = LocationDisplayRule.getDefaultIconSize();
            icon = Bitmap.createScaledBitmap(icon, size, size, true);
        }
        float density = DisplayScale.getDensity();
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(style.textColor);
        text.setTextSize(style.textSize * density);
        if (style.typeface != null)
        {
            text.setTypeface(style.typeface);
        }
        // Padding is never below 2 dp, even when the style's margin is smaller.
        float pad = Math.max(2, style.margin) * density;
        float contentW, contentH;
        Rect bounds = new Rect();
        if (style.text != null)
        {
            text.getTextBounds(style.text, 0, style.text.length(), bounds);
            contentW = bounds.width();
            contentH = bounds.height();
        }
        else if (style.background != null)
        {
            // An image badge gets square content half the icon's height. With neither text nor
            // image, only the padded background is drawn.
            contentW = contentH = icon.getHeight() / 2f;
        }
        else
        {
            contentW = contentH = 0;
        }
        float badgeW = contentW + 2 * pad, badgeH = contentH + 2 * pad;
        // Example: a 48 px icon, density 2, margin 0 and text 20×10 px give pad 4 and a 28×18
        // badge, so the output is ceil(48+14)=62 by ceil(48+9)=57.
        int w = (int) Math.ceil(icon.getWidth() + badgeW / 2), h = (int) Math.ceil(icon.getHeight() + badgeH / 2);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        boolean right = style.position == BadgePosition.topRight || style.position == BadgePosition.bottomRight;
        boolean bottom = style.position == BadgePosition.bottomLeft || style.position == BadgePosition.bottomRight;
        float iconX = right ? 0 : badgeW / 2, iconY = bottom ? 0 : badgeH / 2;
        c.drawBitmap(icon, iconX, iconY, null);
        // Continuing the topRight example: the icon sits at (0,9) and the badge at (34,0). The
        // badge's centre (48,9) is then the icon's top-right corner.
        float bx = right ? w - badgeW : 0, by = bottom ? h - badgeH : 0;
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(style.backgroundColor);
        RectF r = new RectF(bx, by, bx + badgeW, by + badgeH);
        c.drawRoundRect(r, style.cornerRadius * density, style.cornerRadius * density, bg);
        if (style.text != null)
        {
            // getTextBounds is relative to the baseline, with top negative above it. Subtracting
            // left and top puts the text's ink box at the padded corner.
            c.drawText(style.text, bx + pad - bounds.left, by + pad - bounds.top, text);
        }
        else if (style.background != null)
        {
            c.drawBitmap(Bitmap.createScaledBitmap(style.background, (int) contentW, (int) contentH, true), bx + pad, by + pad, null);
        }
        return out;
    }
}
