/*
 * Sticker that draws a background drawable and, over it, a block of wrapped text laid out with
 * StaticLayout, both transformed by the sticker's matrix. Text, color and typeface are set through
 * chained setters, but text appears only after fitText builds the layout: it shrinks the size in
 * 2-pixel steps until the wrapped text fits the text rectangle's height, and at the minimum size
 * trims the text and appends an ellipsis. The drawable's intrinsic size sets both realBounds and
 * textRect, so after setDrawable, fitText is needed for the layout to match the new width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.renritia.photoeditor.frame.SunsetPhotoEditor.R;

public class TextSticker extends Sticker {

    public final Context context;
    public final TextPaint textPaint;
    @Nullable
    public Drawable drawable;
    @NonNull
    public final Rect realBounds;
    @NonNull
    public final Rect textRect;
    public String text;
    public StaticLayout staticLayout;
    public Layout.Alignment alignment;
    public float lineSpacingMultiplier = 1.0F;
    public float lineSpacingExtra = 0.0F;
    public float minTextSize;
    public float textSize;

    public TextSticker(@NonNull Context context) {
        this(context, null);
    }

    public TextSticker(@NonNull Context context, @Nullable Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
        // Width and height come from the drawable's intrinsic size, so a transparent default is
        // put in place when none is given.
        if (drawable == null) {
            this.drawable = ContextCompat.getDrawable(context, R.drawable.well_sticker_transparent_background);
        }

        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        realBounds = new Rect(0, 0, getDrawableWidth(), getDrawableHeight());
        textRect = new Rect(0, 0, getDrawableWidth(), getDrawableHeight());

        // Converted with scaledDensity so the user's font scale applies; at scaledDensity 2, the
        // 32sp start is 64px and the 6sp floor is 12px.
        minTextSize = spToPx(6);
        textSize = spToPx(32);

        alignment = Layout.Alignment.ALIGN_CENTER;

        textPaint.setTextSize(textSize);

    }

    public final float spToPx(float sp) {
        float px = sp * context.getResources().getDisplayMetrics().scaledDensity;
        return px;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Matrix matrix = getMatrix();

        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }
        canvas.restore();
        if (staticLayout == null) {
            return; // no text: fitText built no layout
        }

        canvas.save();
        canvas.concat(matrix);
        // At full drawable width the text is centered in the drawable's height, otherwise offset
        // into textRect and centered there. Integer division, e.g. height 200 and layout height
        // 90: 100 - 45 = 55.
        if (textRect.width() == getDrawableWidth()) {
            canvas.translate(0, getDrawableHeight() / 2 - staticLayout.getHeight() / 2);
        } else {
            canvas.translate(textRect.left, textRect.top + textRect.height() / 2 - staticLayout.getHeight() / 2);
        }

        staticLayout.draw(canvas);
        canvas.restore();
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @NonNull
    public TextSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        realBounds.set(0, 0, getDrawableWidth(), getDrawableHeight());
        textRect.set(0, 0, getDrawableWidth(), getDrawableHeight());
        return this;
    }

    @NonNull
    public TextSticker setTypeface(@Nullable Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    @NonNull
    public TextSticker setTextColor(@ColorInt int color) {
        textPaint.setColor(color);
        return this;
    }

    @NonNull
    public TextSticker setText(@Nullable String text) {
        this.text = text;
        return this;
    }

    @NonNull
    public TextSticker fitText() {
        int height = textRect.height();
        int width = textRect.width();
        CharSequence text = getText();
        // For null or empty text, a zero-sized rectangle or a zero size, staticLayout is left as
        // it was, so draw keeps any earlier layout.
        if (text != null && text.length() > 0 && height > 0 && width > 0 && textSize > 0) {
            float textSize = this.textSize;

            int targetHeight = measureTextHeight(text, width, textSize);
            // Steps down by 2px, clamped at the floor: starting at 65px with a 12px floor it tries
            // 63, 61, … 13, then 12 rather than 11.
            while (targetHeight > height && textSize > minTextSize) {
                textSize = Math.max(textSize - 2, minTextSize);
                targetHeight = measureTextHeight(text, width, textSize);
            }

            // Reached only when even the floor size overflows the height; the text is then cut on
            // the last line kept and given an ellipsis.
            if (textSize == minTextSize && targetHeight > height) {
                TextPaint textPaint = new TextPaint(this.textPaint);
                textPaint.setTextSize(textSize);
                StaticLayout layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
                int lineCount = layout.getLineCount();
                if (lineCount > 0) {
                    // The line at the bottom edge overflows, so the one before it is the last line
                    // kept; if that is negative no trimming happens.
                    int targetLine = layout.getLineForVertical(height) - 1;
                    if (targetLine >= 0) {
                        int startOffset = layout.getLineStart(targetLine);
                        int endOffset = layout.getLineEnd(targetLine);
                        float lineWidth = layout.getLineWidth(targetLine);
                        float ellipseWidth = textPaint.measureText("…");

                        // Drops characters from the end of that line until it plus the ellipsis
                        // fits the width; the measured range includes one character more than is
                        // later kept.
                        while (width < lineWidth + ellipseWidth) {
                            endOffset--;
                            lineWidth = textPaint.measureText(text.subSequence(startOffset, endOffset + 1).toString());
                        }

                        // Replaces the stored text, so later fitText calls start from the trimmed
                        // string, not the original.
                        setText(text.subSequence(0, endOffset) + "…");
                    }
                }
            }


            // The shared paint was resized during measuring; this sets it to the chosen size that
            // draw uses through staticLayout.
            this.textPaint.setTextSize(textSize);
            // Uses this.text, possibly trimmed above, and the configured alignment (centered by
            // default) rather than the ALIGN_NORMAL used for measuring.
            staticLayout = new StaticLayout(this.text, this.textPaint, textRect.width(), alignment, lineSpacingMultiplier, lineSpacingExtra, true);
        }
        return this;
    }

    public int measureTextHeight(@NonNull CharSequence text, int width, float textSize) {
        // Changes the shared paint's size as a side effect, so the last measured size stays until
        // fitText sets the final one.
        textPaint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
        return staticLayout.getHeight();
    }

    @Override
    public int getDrawableWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getDrawableHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Nullable
    public String getText() {
        return text;
    }

    public int getTextColor(){
        return textPaint.getColor();
    }

    public Typeface getTypeface(){
        return textPaint.getTypeface();
    }

}
