/*
 * Builds one of five SDK objects for a DiRegistry lookup. Each shared constant fixes a case
 * number, and get switches on that number and constructs a fresh instance on every call. Reuse
 * comes from how a constant is registered, not from this class. DispatcherJobsTest expects one
 * shared SomaKpiDataInterceptor, UserAgentInterceptor and IabCmpV2DataStorage per registry, but a
 * new FullscreenAdDimensionMapper and BaseWebChromeClient on each get.
 */
package app.ads.providers;

import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

/** Factory for interceptor, storage and web client services; the type built is picked by the case number it was built with. */
public final class InterceptorFactories implements ClassFactory {
    /**
     * The constants are shared, so registrations hand the same factory object to the registry.
     */
    public static final InterceptorFactories somaKpiDataInterceptor = new InterceptorFactories(0);
    public static final InterceptorFactories userAgentInterceptor = new InterceptorFactories(1);
    public static final InterceptorFactories iabCmpV2DataStorage = new InterceptorFactories(2);
    public static final InterceptorFactories fullscreenAdDimensionMapper = new InterceptorFactories(3);
    public static final InterceptorFactories baseWebChromeClient = new InterceptorFactories(4);

    /**
     * Set once in the constructor. Any number outside 0 to 3 builds a BaseWebChromeClient, so new
     * InterceptorFactories(9) behaves exactly like baseWebChromeClient.
     */
    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // baseWebChromeClient (4) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new SomaKpiDataInterceptor();
            case 1:
                return new UserAgentInterceptor();
            case 2:
                return new IabCmpV2DataStorage();
            case 3:
                return new FullscreenAdDimensionMapper();
            default:
                return new BaseWebChromeClient();
        }
    }

    public InterceptorFactories(int caseId) {
        this.caseId = caseId;
    }
}
