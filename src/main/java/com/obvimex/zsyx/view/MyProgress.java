/*
 * Draws the standard horizontal bar, then centres the progress over it as white text. Each
 * constructor leads to the three-argument one, which fixes the maximum at 100 and sets up the text
 * paint.
 */
package com.obvimex.zsyx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal download bar (0..100) that writes the percentage in its middle.
 */
public class MyProgress extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public MyProgress(Context context) {
        this(context, null);
    }

    public MyProgress(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public MyProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
        textPaint.setColor(Color.WHITE);
        // Sized as 12 scaled pixels, so the label follows the user's font-size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses integer arithmetic, multiplying before dividing. Progress 37 of max 100 gives 3700
        // / 100 = 37, shown as "37%". With another maximum, 1 of 3 gives 100 / 3 = 33.
        String text = getProgress() * 100 / getMax() + "%";
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float x = (getWidth() - textBounds.width()) / 2f;
        // Centres on the text bounds' height. With a bar 40 tall and text 12 tall, the baseline
        // sits at (40 + 12) / 2 = 26, which puts the glyphs about midway.
        float y = (getHeight() + textBounds.height()) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
