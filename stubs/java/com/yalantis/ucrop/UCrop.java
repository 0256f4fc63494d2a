// Stand-in for uCrop's UCrop (com.yalantis:ucrop, served only on the support library): the
// crop options that the app hands to its picture selector's crop engine.
package com.yalantis.ucrop;

import android.os.Bundle;

public class UCrop {

    /** Crop settings, kept in a bundle that a crop screen reads. */
    public static class Options {
        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }
    }
}
