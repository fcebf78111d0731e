/*
 * Reads all of the content behind a URI and returns it Base64-encoded with default flags, which
 * insert line breaks. Any exception, including a checked IOException from the resolver, is
 * rethrown unchanged without being declared.
 */
package app.util3;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;

import java.io.InputStream;

public final class UriBase64Kt {
    @NotNull
    public static final String readUriAsBase64(@NotNull Context context, @NotNull Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            String encodeToString;
            try {
                // The whole stream is read into memory before encoding, so memory use grows with
                // the size of the content.
                encodeToString = Base64.encodeToString(openInputStream != null ? ByteStreamsKt.readBytes(openInputStream) : null, 0);
                Intrinsics.checkNotNullExpressionValue(encodeToString, "Base64.encodeToString(in…dBytes(), Base64.DEFAULT)");
            } catch (Throwable th) {
                // Rethrows the original error while closeFinally closes the stream and attaches
                // any failure on close as a suppressed exception.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(openInputStream, th);
                }
            }
            CloseableKt.closeFinally(openInputStream, null);
            return encodeToString;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
