/*
 * Lets OkHttp's Android platform handle Conscrypt OpenSSLSocketImpl sockets when the SSL socket
 * factory in use is a BrSocketFactory. The installer uses reflection to reach the AndroidPlatform
 * instance from Platform.get() and appends one adapter to its private socketAdapters list. The
 * private @Keep helpers check the factory type, ask AndroidPlatform whether it is supported, and
 * look up an X509TrustManager starting from the factory's private delegate field. Reflective
 * failures are swallowed, so callers get an unchanged list or a null trust manager rather than an
 * exception.
 */
package okhttp3.internal.platform.android;

import com.welvilio.sdk.agent.engine.external.Keep;
import com.welvilio.sdk.agent.engine.network.socket.external.BrSocketFactory;
import com.welvilio.sdk.bc.z;

import java.lang.reflect.Field;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.AndroidPlatform;
import okhttp3.internal.platform.Platform;

import org.jetbrains.annotations.NotNull;

/**
 * Socket adapter for Conscrypt's {@code OpenSSLSocketImpl}, used when the SSL socket factory is a
 * {@link BrSocketFactory}.
 */
public final class ConscryptSocketAdapter extends AndroidSocketAdapter {

    /**
     * Class.forName throws when this class is absent on the device, and the installer's catch then
     * ends with no adapter added.
     */
    public ConscryptSocketAdapter() throws ClassNotFoundException {
        super((Class) Class.forName("com.android.org.conscrypt.OpenSSLSocketImpl"));
    }

    /**
     * Adds a {@link ConscryptSocketAdapter} to the socket adapters of OkHttp's {@code AndroidPlatform}.
     */
    @SuppressWarnings("unchecked")
    public static final class SocketAdapterInstaller {

        public static void installSocketAdapter(SSLSocketFactory sslSocketFactory) {
            try {
                Platform platform = Platform.get();
                Class<?> platformCls = Class.forName("okhttp3.internal.platform.AndroidPlatform");

                // If Platform.get() is not an AndroidPlatform, the field read throws and the catch
                // leaves the platform as it was.
                Field socketAdapters = platformCls.getDeclaredField("socketAdapters");
                socketAdapters.setAccessible(true);
                List<SocketAdapter> socketAdapterList = (List<SocketAdapter>) socketAdapters.get(platform);

                if (sslSocketFactory instanceof BrSocketFactory) {
                    boolean present = false;
                    // The scan makes repeated calls add at most one ConscryptSocketAdapter; an
                    // unmodifiable list would make add throw, which is swallowed.
                    for (SocketAdapter socketAdapter : socketAdapterList) {
                        if (socketAdapter instanceof ConscryptSocketAdapter) {
                            present = true;
                            break;
                        }
                    }

                    if (!present) {
                        socketAdapterList.add(new ConscryptSocketAdapter());
                    }
                }
            } catch (Throwable ignore) {
                // Reflection failures leave the platform's adapters unchanged.
            }
        }
    }

    @Keep
    private static boolean isBrSocketFactory(@NotNull SSLSocketFactory socketFactory) {
        return socketFactory instanceof BrSocketFactory;
    }

    @Keep
    private static boolean isPlatformSupported() {
        return AndroidPlatform.Companion.isSupported();
    }

    /**
     * Reads the trust manager from the SSL parameters of the factory's delegate, or returns null.
     */
    @Keep
    private static X509TrustManager extractTrustManager(@NotNull SSLSocketFactory socketFactory) {
        // Starting at null means any cast or reflection failure below yields a null result.
        X509TrustManager trustManager = null;
        try {
            // Any factory other than BrSocketFactory fails this cast, which also returns null.
            BrSocketFactory brSocketFactory = (BrSocketFactory) socketFactory;
            Field delegateField = BrSocketFactory.class.getDeclaredField("delegate");
            delegateField.setAccessible(true);
            Object delegate = delegateField.get(brSocketFactory);
            Object sslParameters = z.a(delegate, "sslParameters");
            trustManager = (X509TrustManager) z.a(sslParameters, "x509TrustManager");
            // A second field name is tried only when the first lookup gives null.
            if (null == trustManager) {
                trustManager = (X509TrustManager) z.a(sslParameters, "trustManager");
            }
        } catch (Throwable ignore) {
            // ignore.
        }
        return trustManager;
    }
}
