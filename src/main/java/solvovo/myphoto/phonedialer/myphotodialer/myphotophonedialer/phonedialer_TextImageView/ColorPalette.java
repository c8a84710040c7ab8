/*
 * Maps any key to one of eight fixed colours by its hash, so equal keys, such as two equal
 * strings, always get the same colour.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView;

public class ColorPalette {
    public static final ColorPalette palette = new ColorPalette();
    // Dark enough for white letters, and distinct from each other.
    final int[] colors = {0xFFC62828, 0xFF6A1B9A, 0xFF283593, 0xFF0277BD, 0xFF00695C, 0xFF558B2F, 0xFFD84315, 0xFF4E342E};

    public int colorFor(Object key) {
        // Math.abs keeps the index non-negative, so hash -7 gives slot 7; Integer.MIN_VALUE stays
        // negative under abs but is a multiple of 8, so it gives slot 0.
        return colors[Math.abs(key.hashCode()) % colors.length];
    }
}
