package app.util3;

import h.i2.t.f0;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0003\u001a\u0019\u0010\u0003\u001a\u00020\u0001*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001¢\u0006\u0004\b\u0003\u0010\u0004\u001a\u0019\u0010\u0006\u001a\u00020\u0001*\u00020\u00052\u0006\u0010\u0002\u001a\u00020\u0001¢\u0006\u0004\b\u0006\u0010\u0007¨\u0006\b", d2 = {"Ljava/util/Date;", "", "pattern", "a", "(Ljava/util/Date;Ljava/lang/String;)Ljava/lang/String;", "", "b", "(JLjava/lang/String;)Ljava/lang/String;", "app_release"}, k = 2, mv = {1, 4, 1})
public final class DateFormatKt {
    @NotNull
    public static final String formatDate(@NotNull Date date, @NotNull String pattern) {
        f0.p(date, "$this$format");
        f0.p(pattern, "pattern");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        String format = simpleDateFormat.format(date);
        f0.o(format, "format.format(this)");
        return format;
    }

    @NotNull
    public static final String formatMillis(long millis, @NotNull String pattern) {
        f0.p(pattern, "pattern");
        return formatDate(new Date(millis), pattern);
    }
}
