package app.util3;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import h.i2.t.f0;

import kotlin.Metadata;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;

import java.io.InputStream;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000\u0014\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\u001a\u001d\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007", d2 = {"Landroid/content/Context;", "context", "Landroid/net/Uri;", "uri", "", "a", "(Landroid/content/Context;Landroid/net/Uri;)Ljava/lang/String;", "app_release"}, k = 2, mv = {1, 4, 1})
public final class UriBase64Kt {
    @NotNull
    public static final String readUriAsBase64(@NotNull Context context, @NotNull Uri uri) {
        try {
            f0.p(context, "context");
            f0.p(uri, "uri");
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            String encodeToString;
            try {
                encodeToString = Base64.encodeToString(openInputStream != null ? ByteStreamsKt.readBytes(openInputStream) : null, 0);
                f0.o(encodeToString, "Base64.encodeToString(in…dBytes(), Base64.DEFAULT)");
            } catch (Throwable th) {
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
