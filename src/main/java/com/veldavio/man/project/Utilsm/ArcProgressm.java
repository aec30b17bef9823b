/*
 * Each setter stores its value and invalidates the view. onDraw sizes the ring from the view's
 * smaller side, paints the full grey track, then the primary-colored sweep.
 */
package com.veldavio.man.project.Utilsm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.healthandfitness.loseweightformen.loseweight.fitness.workout.weightloss.R;

/**
 * A circle drawn as a grey ring with an arc of progress / max over it, starting at the top.
 */
public class ArcProgressm extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The defaults give an empty ring out of 100.
     */
    private int max = 100, progress = 0;

    public ArcProgressm(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the smaller side, and the oval is inset by one stroke so the
        // ring stays inside the bounds: a 240 by 240 view gets a 20 pixel stroke and an oval from
        // 20 to 220.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // -90 degrees is 12 o'clock and the sweep runs clockwise: progress 25 of 100 sweeps 90
        // degrees, to 3 o'clock.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
