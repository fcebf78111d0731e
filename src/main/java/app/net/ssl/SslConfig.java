/*
 * Pairs an SSL socket factory with the trust manager it uses.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SslConfig {

    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
}
