package com.google.android.material.textfield;

import android.view.View;

/**
 * Stand-in for Material's TextInputLayout: c is its end layout (shrunk name) whose g is the end
 * icon view.
 */
public class TextInputLayout {
    public final EndLayout c;

    public TextInputLayout(View endIcon) {
        this.c = new EndLayout(endIcon);
    }

    public static final class EndLayout {
        public final View g;

        public EndLayout(View endIcon) {
            this.g = endIcon;
        }
    }
}
