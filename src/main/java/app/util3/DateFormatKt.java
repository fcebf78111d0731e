/*
 * Formats a Date or an epoch-millisecond timestamp with a SimpleDateFormat pattern in the device's
 * default locale; formatMillis wraps the value in a Date and delegates to formatDate.
 */
package app.util3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatKt {
    @NotNull
    public static final String formatDate(@NotNull Date date, @NotNull String pattern) {
        Intrinsics.checkNotNullParameter(date, "$this$format");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // A new formatter is built on every call, so no instance is shared between threads; an
        // invalid pattern makes this constructor throw IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(this)");
        return format;
    }

    @NotNull
    public static final String formatMillis(long millis, @NotNull String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        return formatDate(new Date(millis), pattern);
    }
}
