package app.ads.providers;

import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy;

/** Factory for caching, logging and icon services; the type built is picked by the case number it was built with. */
public final class LoggingFactories implements ClassFactory {
    public static final LoggingFactories adCache = new LoggingFactories(0);
    public static final LoggingFactories loggingInterceptor = new LoggingFactories(1);
    public static final LoggingFactories somaGdprDataSource = new LoggingFactories(2);
    public static final LoggingFactories requestInfoMapper = new LoggingFactories(3);
    public static final LoggingFactories iconErrorCodeStrategy = new LoggingFactories(4);

    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // iconErrorCodeStrategy (4) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new AdCache();
            case 1:
                return new LoggingInterceptor();
            case 2:
                return new SomaGdprDataSource();
            case 3:
                return new RequestInfoMapper();
            default:
                return new IconErrorCodeStrategy();
        }
    }

    public LoggingFactories(int caseId) {
        this.caseId = caseId;
    }
}
