/*
 * Null checks that return their argument, so a value can be checked and assigned in one
 * expression; a null throws NullPointerException.
 */
package com.bytedance.sdk.component.image.core;

import androidx.annotation.Nullable;

public final class Preconditions {
    /**
     * The message goes through String.valueOf, so a null message produces the text "null".
     */
    public static <T> T checkNotNull(@Nullable T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
