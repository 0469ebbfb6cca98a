/*
 * Seek bar that paints its current progress number over the thumb on every draw. onDraw lets the
 * base class draw the track and thumb first, then measures the text into textBounds with textPaint
 * and positions it from the thumb's bounds.
 */
package com.belmera.livewallpaper.digitalclock.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class CustomSeekBar extends AppCompatSeekBar {

    public final Paint textPaint;

    /**
     * Reused on every onDraw, so measuring text allocates no new Rect per frame.
     */
    public final Rect textBounds;

    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint();
        paint.setColor(-1); // White color
        paint.setTextSize(20);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint;
        this.textBounds = new Rect();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int progres = getProgress();
        String progressText = String.valueOf(progres);
        this.textPaint.getTextBounds(progressText, 0, progressText.length(), this.textBounds);
        int width = this.textBounds.width();
        int height = this.textBounds.height();
        int width2 = getThumb().getBounds().width();
        // x is the thumb's horizontal centre shifted 9 px left; y is its vertical centre plus half
        // the text height plus 15 px, so a 40 px thumb at top 0 with 14 px tall text puts the
        // baseline at 20 + 7 + 15 = 42.
        int height2 = getThumb().getBounds().height();
        // Draws the progress value centred on the thumb
        canvas.drawText(progressText, ((float) width2) / 2.0f + ((float) getThumb().getBounds().left) - ((float) 9), ((float) height2) / 2.0f + ((float) getThumb().getBounds().top) + ((float) (height / 2)) + ((float) 15), this.textPaint);
    }
}
