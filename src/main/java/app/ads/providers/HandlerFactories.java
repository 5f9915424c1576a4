package app.ads.providers;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.video.utils.AnimationHelper;

/** Factory for handler, storage and animation services; the type built is picked by the case number it was built with. */
public final class HandlerFactories implements ClassFactory {
    public static final HandlerFactories statusToExceptionHttpClient = new HandlerFactories(0);
    public static final HandlerFactories ccpaDataStorage = new HandlerFactories(1);
    public static final HandlerFactories appBackgroundAwareHandler = new HandlerFactories(2);
    public static final HandlerFactories iconAnimationHelper = new HandlerFactories(3);

    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // iconAnimationHelper (3) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new HttpClient();
            case 1:
                return new CcpaDataStorage();
            case 2:
                return new AppBackgroundAwareHandler();
            default:
                return new AnimationHelper();
        }
    }

    public HandlerFactories(int caseId) {
        this.caseId = caseId;
    }
}
