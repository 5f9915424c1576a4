package app.ads.factories;

import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;

/** Factory for loading and link services; the type built is picked by the case number it was built with. */
public final class LoaderFactories implements ClassFactory {
    public static final LoaderFactories simpleHttpClient = new LoaderFactories(0);
    public static final LoaderFactories linkHandler = new LoaderFactories(1);
    public static final LoaderFactories rawResourceLoader = new LoaderFactories(2);
    public static final LoaderFactories vastScenarioPicker = new LoaderFactories(3);
    public static final LoaderFactories adQualityViolationUtils = new LoaderFactories(4);

    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // adQualityViolationUtils (4) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new SimpleHttpClient();
            case 1:
                return new LinkHandler();
            case 2:
                return new RawResourceLoader();
            case 3:
                return new VastScenarioPicker();
            default:
                return new AdLoaderAdQualityViolationUtils();
        }
    }

    public LoaderFactories(int caseId) {
        this.caseId = caseId;
    }
}
