// Stand-in for LitePal (org.litepal.android:core, @Encrypt), which Maven Central does not serve.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A String field stored encrypted with the named algorithm; only "AES" is known. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Encrypt {
    /**
     * This stub refuses MD5, which LitePal also accepts.
     */
    String algorithm();
}
