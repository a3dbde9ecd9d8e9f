/*
 * Renders a label as a bitmap: each line is trimmed, the text is greedily word-wrapped to a
 * maximum width, measured, and drawn onto an ARGB bitmap, optionally to the right of an icon
 * bitmap. Pixel sizes live in static fields set by initLabelSizes, or from a 13 dp default on the
 * first render when they are still 0. Typeface, text color and shadow come from the settings
 * stored in MarkerIconFactory.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

final class LabelBitmapRenderer {

    // Label sizes
    private static int textSize = 0;
    /**
     * maxLineWidth serves as horizontal padding added to the text width and as the gap between
     * icon and text.
     */
    private static int maxLineWidth = 0;
    private static int spacing = 0;
    private static int margin = 0;

    private static String defaultLabel;

    static void initLabelSizes( int textSizeDP ) {
        textSize = DisplayScale.dpToPx( textSizeDP );
        maxLineWidth = DisplayScale.dpToPx( 5 );
        spacing = DisplayScale.dpToPx( 3 );
        margin = DisplayScale.dpToPx( 6 );
    }

    /**
     * maxLabelWidth is in dp, and 0 returns the text unwrapped. Words are appended while the
     * measured line, including its trailing spaces, fits; a line that overflows is closed and the
     * same word is retried on a fresh line. The result has one newline-terminated line per chunk.
     */
    private static String wrapText( String text, int maxLabelWidth, Paint textPaint ) {

        if ( maxLabelWidth == 0 ) {
            return text;
        }

        int maxWidth = DisplayScale.dpToPx( maxLabelWidth );

        StringBuilder newTxt = new StringBuilder();
        String split[] = text.split(" ");

        List<String> chunks = new ArrayList<String>();
        for ( int i = 0; i < split.length; ++i ) {
            split[ i ] = split[ i ].trim();
        }

        for ( int i = 0; i < split.length; ++i ) {

            String word = split[ i ];
            float textToDrawLength = textPaint.measureText( newTxt.toString() + word );

            if ( textToDrawLength <= maxWidth ) {

                newTxt.append( word );
                newTxt.append( " " );

                if ( i == split.length - 1 ) {
                    chunks.add( newTxt.toString() );
                }

            } else if ( newTxt.toString().contains( " " ) ) {

                // A line is closed only if it already holds a word, since every appended word is
                // followed by a space; i-- retries the word on an empty line.
                chunks.add( newTxt.toString() );
                newTxt = new StringBuilder();
                i--;

            } else {

                // Break a word that is too wide on its own; the cut-off part becomes the next word
                Stack<Character> stk = new Stack<Character>();

                // Only reached with an empty line: a word wider than the limit loses characters
                // from its end until it fits or one character is left, and popping the stack
                // restores the cut characters in their original order.
                while ( ( textPaint.measureText(word) >= maxWidth ) && ( word.length() > 1 ) ) {
                    stk.push( word.charAt( word.length() - 1 ) );
                    word = word.substring( 0, word.length() - 1 );
                }

                chunks.add( newTxt.append( word ).toString() );

                newTxt = new StringBuilder();

                String remWord = "";

                while ( !stk.isEmpty() ) {
                    remWord += stk.pop();
                }

                if ( !remWord.isEmpty() ) {

                    // The remainder is inserted just after position i in an array one longer, so
                    // the next loop step handles it as the next word.
                    final String s[] = new String[ split.length + 1 ];

                    for ( int ti = 0; ti < s.length - 1; ti++ ) {
                        if ( ti < ( i + 1 ) ) {
                            s[ ti ] = split[ ti ];
                        } else {
                            s[ ti + 1 ] = split[ ti ];
                        }
                    }

                    s[ i + 1 ] = remWord;
                    split = s;
                }
            }
        }

        newTxt = new StringBuilder();

        // Blank chunks are skipped; the final trailing newline adds no line, because String.split
        // drops trailing empty strings.
        for (String chunk : chunks) {
            if ( chunk == null || chunk.isEmpty() || chunk.replace( "\n", "") .trim().isEmpty() ) {
                continue;
            }

            newTxt.append( chunk );
            if ( !chunk.contains( "\n" ) ) {
                newTxt.append( "\n" );
            }
        }

        return  newTxt.toString();
    }

    static Bitmap createLabelBitmap( final String labelText, final Bitmap backgroundImg, int maxLabelWidth ) {

        if ( textSize == 0 ) {
            textSize = DisplayScale.dpToPx( 13 );
            maxLineWidth = DisplayScale.dpToPx( 5 );
            spacing = DisplayScale.dpToPx( 3 );
            margin = DisplayScale.dpToPx( 6 );
        }
        Paint textPaint = new Paint();

        textPaint.setAlpha( 255 );


        textPaint.setTextSize( textSize );
        textPaint.setColor( Color.parseColor( "#000000" ) );
        textPaint.setFakeBoldText( true );
        textPaint.setAntiAlias( true );

        // See if we are supposed to render a text shading
        if ( MarkerIconFactory.isShadowEnabled() ) {
            textPaint.setShadowLayer( 5.0f, 0.0f, 0.0f, Color.WHITE );
        }

        // See if we have specified a particular font to use.
        if ( MarkerIconFactory.getTypeface() != null ) {
            textPaint.setTypeface( MarkerIconFactory.getTypeface() );
        }

        // See if we are to render the labels with a particular color.
        if ( MarkerIconFactory.getTextColor() != 0 ) {
            textPaint.setColor( MarkerIconFactory.getTextColor() );
        }

        StringBuilder txt = new StringBuilder();

        // Lines are trimmed so spaces around newlines do not count toward measured widths.
        String newLines[] = labelText.split("\n");

        for ( int i = 0; i < newLines.length; ++i ) {

            txt.append( newLines[ i ].trim() );

            if ( i != newLines.length - 1 ) {
                txt.append("\n");
            }
        }

        String text = wrapText( txt.toString(), maxLabelWidth, textPaint );

        Rect bounds = new Rect();

        String textLines[] = text.split("\n");

        boolean multilineLabel = textLines.length > 1;

        // For several lines the bounds of the widest line set the width; the bitmap height is
        // recomputed below from the line count.
        if ( multilineLabel ) {

            bounds = new Rect();

            for ( String ts : textLines ) {

                Rect measuredTextSize = new Rect();
                textPaint.getTextBounds( ts, 0, ts.length(), measuredTextSize );

                if ( measuredTextSize.width() > bounds.width() ) {
                    bounds = measuredTextSize;
                }
            }

        } else {
            textPaint.getTextBounds( text, 0, text.length(), bounds );
        }

        int bitmapWidth = maxLineWidth + bounds.width();
        int bitmapHeight = 0;

        int marginWidth = maxLineWidth;
        Rect textRect;

        if ( backgroundImg != null ) {

            bitmapWidth += backgroundImg.getWidth();
            bitmapHeight = Math.max( backgroundImg.getHeight(), bounds.height() );

            textRect = new Rect(
                    backgroundImg.getWidth() + marginWidth,
                    0,
                    bitmapWidth,
                    bitmapHeight );

        } else {

            // At least 1 px, since Bitmap.createBitmap rejects a zero height, as with an empty
            // label.
            bitmapHeight = Math.max( bounds.height(), 1 );

            textRect = new Rect( 0, 0, bitmapWidth, bitmapHeight );
        }


        int multilineTextHeight = (int) ( textPaint.descent() - textPaint.ascent() );

        if ( multilineLabel && backgroundImg != null ) {

            // Multiline height is the descent plus one ascent-to-descent line height per line;
            // with an icon, the taller of the two wins.
            bitmapHeight = Math.max(
                    backgroundImg.getHeight(),
                    (int) textPaint.descent() + ( textLines.length * multilineTextHeight ) );

        } else if ( multilineLabel ) {
            bitmapHeight = (int) textPaint.descent() + ( textLines.length * multilineTextHeight );
        }

        Bitmap bmOverlay = Bitmap.createBitmap( bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888 );

        Canvas canvas = new Canvas( bmOverlay );


        // getTextBounds measures from the baseline origin, so subtracting the bounds' center from
        // textRect's center centers the glyphs; for multiline text this positions the first line,
        // and each next line moves down one line height.
        float tx = textRect.exactCenterX() - bounds.exactCenterX();
        float ty = textRect.exactCenterY() - bounds.exactCenterY();

        if( multilineLabel ) {

            for ( String ts : text.split("\n") ) {
                canvas.drawText( ts, tx, ty, textPaint );
                ty += multilineTextHeight;
            }

        } else {
            canvas.drawText( text,
                    textRect.exactCenterX() - bounds.exactCenterX(),
                    textRect.exactCenterY() - bounds.exactCenterY(),
                    textPaint );
        }

        if ( backgroundImg != null ) {

            // For multiline text, ty has advanced to y0 plus n line heights, y0 being the first
            // baseline, so the icon's top lands at (n × line height − y0) / 2.
            canvas.drawBitmap(
                    backgroundImg,
                    0,
                    multilineLabel ? (float) ( ty / 2.0f - ( textRect.exactCenterY() - bounds.exactCenterY() ) ) : 0,
                    textPaint );
        }

        return bmOverlay;
    }
}
