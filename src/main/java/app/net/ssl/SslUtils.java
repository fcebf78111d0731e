/*
 * Builds an SslConfig in one pass. Certificates go into an in-memory trust store, and an optional
 * keystore feeds the key managers. Both set up one TLS context, whose socket factory and first
 * trust manager are returned together. Any failure is rethrown as IllegalStateException.
 */
package app.net.ssl;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 构建 SslConfig：证书为空时使用系统信任的证书，否则只信任给定的证书；bks 文件用于客户端证书
 */
public class SslUtils {

    public static SslConfig createSslConfig(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore trustStore = null;
            if (certificates != null) {
                trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) creates an empty in-memory store before any entries are added.
                trustStore.load(null, null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (int i = 0; i < certificates.length; i++) {
                    Certificate certificate = factory.generateCertificate(certificates[i]);
                    // Each certificate gets its own alias, cert0, cert1 and so on, since reusing
                    // an alias would replace the earlier entry.
                    trustStore.setCertificateEntry("cert" + i, certificate);
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // With a null store, as when certificates is null, the factory falls back to the
            // platform's default trusted roots.
            tmf.init(trustStore);
            KeyManagerFactory kmf = null;
            if (bksFile != null) {
                KeyStore keyStore = KeyStore.getInstance("BKS");
                keyStore.load(bksFile, password.toCharArray());
                kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keyStore, password.toCharArray());
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // Without a keystore no key managers are passed, so no client certificate is offered.
            // A null SecureRandom means the default source is used.
            context.init(kmf == null ? null : kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            SslConfig config = new SslConfig();
            config.sslSocketFactory = context.getSocketFactory();
            config.trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            return config;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
