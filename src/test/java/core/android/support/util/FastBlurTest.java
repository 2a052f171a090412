package core.android.support.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FastBlurTest {

    private static final int SIZE = 40;
    private static final int EDGE = 20;
    /**
     * The edge sits mid-bitmap, so the grey band from 16 to 23 stays clear of the borders.
     */
    private static final int RADIUS = 4;

    /** Black, with a white square from (EDGE, EDGE) to the bottom right corner. */
    private static Bitmap whiteCorner() {
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                pixels[y * SIZE + x] = x >= EDGE && y >= EDGE ? Color.WHITE : Color.BLACK;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
        return bitmap;
    }

    /** 0 for black, 2 for white, 1 for anything between. */
    private static int shade(Bitmap bitmap, int x, int y) {
        int red = Color.red(bitmap.getPixel(x, y));
        // Only red is read, which is enough for black and white input.
        return red == 0 ? 0 : red == 255 ? 2 : 1;
    }

    @Test
    public void sharpEdgesSpreadOverTheRadiusInPlaceOrOnACopy() {
        Bitmap source = whiteCorner();
        Bitmap copy = FastBlur.doBlur(source, RADIUS, false);
        assertNotSame(source, copy);
        // A fresh corner is compared, so copy mode must leave the source untouched.
        assertTrue(source.sameAs(whiteCorner()));
        // Runs after the copy check because it changes source.
        Bitmap inPlace = FastBlur.doBlur(source, RADIUS, true);
        assertSame(source, inPlace);

        for (Bitmap blurred : new Bitmap[] {copy, inPlace}) {
            // Far below the top edge of the square only its left edge matters, and far right of
            // the left edge only its top edge: each is grey within the radius and unchanged beyond.
            for (int i = 0; i < SIZE; i++) {
                // With EDGE 20 and RADIUS 4: 0 to 15 is black, 16 to 23 grey, 24 to 39 white.
                int expected = i < EDGE - RADIUS ? 0 : i < EDGE + RADIUS ? 1 : 2;
                assertEquals("x " + i, expected, shade(blurred, i, SIZE - 1));
                assertEquals("y " + i, expected, shade(blurred, SIZE - 1, i));
            }
            // (15, 24) lies in a white-region row but left of the band, so it stays black.
            assertEquals(0, shade(blurred, EDGE - RADIUS - 1, EDGE + RADIUS));
            assertEquals(Color.WHITE, blurred.getPixel(EDGE + RADIUS, EDGE + RADIUS));
            assertEquals(Color.BLACK, blurred.getPixel(0, 0));
        }

        Bitmap flat = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // A flat colour must come back exactly, with no rounding drift.
        flat.eraseColor(0xFF336699);
        FastBlur.doBlur(flat, RADIUS, true);
        for (int i = 0; i < SIZE * SIZE; i++) {
            assertEquals(0xFF336699, flat.getPixel(i % SIZE, i / SIZE));
        }
    }
}
