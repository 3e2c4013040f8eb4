package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Indeterminate spinner of the list footers: a three-quarter arc. It is not Animatable, so the
 * footer's ProgressBar turns it by stepping its level from 0 to 10000 once per turn.
 */
final class ProgressSpinnerDrawable extends Drawable
{
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    ProgressSpinnerDrawable()
    {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.GRAY);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        // The stroke is a tenth of the smaller side and kept inside the bounds.
        float stroke = Math.max(2, Math.min(getBounds().width(), getBounds().height()) / 10f);
        paint.setStrokeWidth(stroke);
        arcBounds.set(getBounds());
        arcBounds.inset(stroke, stroke);
        canvas.drawArc(arcBounds, getLevel() * 360f / 10000f, 270, false, paint);
    }

    @Override
    protected final boolean onLevelChange(int level)
    {
        invalidateSelf();
        return true;
    }

    @Override
    public final void setAlpha(int alpha)
    {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter)
    {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }
}
