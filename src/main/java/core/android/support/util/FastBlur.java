package core.android.support.util;

import android.graphics.Bitmap;

/**
 * Box blur: each pixel becomes the mean of the pixels within the radius, first along the rows and
 * then along the columns; the image edge is repeated outwards.
 */
public class FastBlur {

    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // A reused bitmap must be mutable, since setPixels writes into it. A copy is always made
        // mutable.
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);
        // A radius below 1 returns the bitmap, or its copy, unchanged.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] rows = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blurLines(pixels, rows, h, w, w, 1, radius);
        blurLines(rows, pixels, w, h, 1, w, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Blurs lines of the given length; a line starts lineStep after the one before, and its pixels
     * lie step apart.
     */
    private static void blurLines(int[] src, int[] dst, int lines, int length, int lineStep, int step, int radius) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int j = i - radius; j <= i + radius; j++) {
                    // Clamping the index repeats the edge pixel. With radius 2 and i = 0 the
                    // samples are 0, 0, 0, 1, 2.
                    int p = src[start + Math.min(length - 1, Math.max(0, j)) * step];
                    // >>> keeps alpha 255 positive; >> would make it -1.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                // Integer division truncates. With window 3 and values 10, 20, 31 the sum 61 gives
                // 20.
                dst[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
            }
        }
    }
}
