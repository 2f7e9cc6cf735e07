/*
 * Draws MPAndroidChart x-axis labels over two lines. The chart calls drawLabel for each label
 * position, and the override breaks the formatted text at spaces. It passes the first two pieces
 * to the library's Utils.drawXAxisValue at the same x, pushing the second piece down by the axis
 * text size plus 5. A label without a space draws as one line.
 */
package vn.briveren.ONEHome.utils.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    // Splits the label at spaces and draws the second part on a line below the first.
    @Override
    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // The gap comes from the axis text size, not from the fixed 10dp paints below; a text size
        // of 30 puts the second line at y + 35.
        float tHeight = mXAxis.getTextSize();
        // A label with no space, or an empty label, gives one part. Pieces after the second are
        // not drawn, and a double space makes parts[1] empty.
        String[] parts = formattedLabel.split(" ");
        // New paints are built on every call, so labels are always white at 10dp with the axis
        // typeface, whatever text colour the axis has.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(Utils.convertDpToPixel(10f));
        textPaint.setTypeface(mXAxis.getTypeface());

        Paint secondLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondLinePaint.setColor(Color.WHITE);
        secondLinePaint.setTextAlign(Paint.Align.LEFT);
        secondLinePaint.setTextSize(Utils.convertDpToPixel(10f));
        secondLinePaint.setTypeface(mXAxis.getTypeface());
        if (parts.length > 1) {
            Utils.drawXAxisValue(c, parts[0], x, y, textPaint, anchor, angleDegrees);
            Utils.drawXAxisValue(c, parts[1], x, y + tHeight + 5, secondLinePaint, anchor, angleDegrees);
        } else {
            Utils.drawXAxisValue(c, formattedLabel, x, y, textPaint, anchor, angleDegrees);
        }
    }
}
