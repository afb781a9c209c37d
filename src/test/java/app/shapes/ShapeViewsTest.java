/*
 * Draws RectView and SquareView offscreen with Robolectric's native graphics. Each test checks
 * that the view measures to the size given to its constructor and paints its colour at its centre.
 * The shared helper measures the view under an AT_MOST bound, lays it out at its measured size and
 * renders it into a bitmap of exactly that size.
 */
package app.shapes;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ShapeViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap measureAndDraw(View view) {
        // AT_MOST 500 lets each view report its own size, so 40x70 or 30x30 comes back as given. A
        // view that kept the default measuring would report 500 instead.
        int any = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST);
        view.measure(any, any);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // createBitmap throws on a zero width or height, so a view that measures to 0 fails here
        // and never reaches the assertions.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void rectViewMeasuresToItsSizeAndDrawsItsColour() {
        RectView view = new RectView(context, 40, 70, Color.RED);
        Bitmap bitmap = measureAndDraw(view);
        assertEquals(40, view.getMeasuredWidth());
        assertEquals(70, view.getMeasuredHeight());
        // (20, 35) is the middle of the 40x70 view, so a border or an off-by-one edge cannot
        // decide the colour read.
        assertEquals(Color.RED, bitmap.getPixel(20, 35));
    }

    @Test
    public void squareViewMeasuresToItsSizeAndDrawsItsColour() {
        SquareView view = new SquareView(context, Color.BLUE, 30);
        Bitmap bitmap = measureAndDraw(view);
        assertEquals(30, view.getMeasuredWidth());
        assertEquals(30, view.getMeasuredHeight());
        assertEquals(Color.BLUE, bitmap.getPixel(15, 15));
    }
}
