// Stand-in for the Android support library (its 28.x AARs clash with the androidx types used beside it): the androidx Palette
// (a final class), wrapped.
package android.support.v7.graphics;

import android.graphics.Bitmap;

public final class Palette {
    private final androidx.palette.graphics.Palette palette;

    private Palette(androidx.palette.graphics.Palette palette) {
        this.palette = palette;
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    public Swatch getVibrantSwatch() {
        return Swatch.of(palette.getVibrantSwatch());
    }

    public Swatch getDarkVibrantSwatch() {
        return Swatch.of(palette.getDarkVibrantSwatch());
    }

    public Swatch getLightVibrantSwatch() {
        return Swatch.of(palette.getLightVibrantSwatch());
    }

    public Swatch getMutedSwatch() {
        return Swatch.of(palette.getMutedSwatch());
    }

    public Swatch getDarkMutedSwatch() {
        return Swatch.of(palette.getDarkMutedSwatch());
    }

    public Swatch getLightMutedSwatch() {
        return Swatch.of(palette.getLightMutedSwatch());
    }

    public static final class Builder {
        private final androidx.palette.graphics.Palette.Builder builder;

        Builder(Bitmap bitmap) {
            builder = androidx.palette.graphics.Palette.from(bitmap);
        }

        public Palette generate() {
            return new Palette(builder.generate());
        }
    }

    public static final class Swatch {
        private final androidx.palette.graphics.Palette.Swatch swatch;

        private Swatch(androidx.palette.graphics.Palette.Swatch swatch) {
            this.swatch = swatch;
        }

        /**
         * Every call wraps anew, and this Swatch keeps identity equals, so two lookups of one
         * swatch are unequal here, unlike the library, whose Swatch.equals compares colour and
         * population.
         */
        static Swatch of(androidx.palette.graphics.Palette.Swatch swatch) {
            return swatch == null ? null : new Swatch(swatch);
        }

        public int getRgb() {
            return swatch.getRgb();
        }
    }
}
