package app.ads.providers;

import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

/** Factory for HTTP client and icon services; the type built is picked by the case number it was built with. */
public final class HttpClientFactories implements ClassFactory {
    public static final HttpClientFactories ubCache = new HttpClientFactories(0);
    public static final HttpClientFactories defaultHttpClient = new HttpClientFactories(1);
    public static final HttpClientFactories somaLgpdDataSource = new HttpClientFactories(2);
    public static final HttpClientFactories requestInfoProvider = new HttpClientFactories(3);
    public static final HttpClientFactories iconPresenterFactory = new HttpClientFactories(4);

    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // iconPresenterFactory (4) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new UbCache();
            case 1:
                return new HttpClient();
            case 2:
                return new SomaLgpdDataSource();
            case 3:
                return new RequestInfoProvider();
            default:
                return new IconPresenterFactory();
        }
    }

    public HttpClientFactories(int caseId) {
        this.caseId = caseId;
    }
}
