/*
 * Builds round letter avatars: RoundText fills a circle in the given colour and then centres white
 * text on it. The text is sized from the bounds at each draw, so one drawable fits any view size.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class TextDrawableBuilder {

    public static TextDrawableBuilder newBuilder() {
        return new TextDrawableBuilder();
    }

    // A circle in the colour with the text centred in white, sized to the view's bounds.
    public Drawable buildRound(String text, int color) {
        return new RoundText(text, color);
    }

    static class RoundText extends ShapeDrawable {
        final String text;
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RoundText(String text, int color) {
            super(new OvalShape());
            this.text = text;
            getPaint().setColor(color);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            Rect r = getBounds();
            // Text size follows the bounds, so an 80-pixel-high circle gets 40-pixel text.
            textPaint.setTextSize(r.height() / 2f);
            // ascent is negative and descent positive, so subtracting their half-sum from the
            // centre puts the glyphs' midline on it. With ascent -30 and descent 8, the baseline
            // lands 11 below the centre.
            canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
