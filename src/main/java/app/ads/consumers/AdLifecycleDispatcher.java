/*
 * Carries out ad lifecycle, cleanup and registration callbacks for one Object argument, choosing
 * the action by the integer caseId given at construction. Callers pass the shared static instances
 * wherever a Consumer is expected; accept casts the argument to the type its case needs. Several
 * cases fill a DiRegistry: one registers core ad services and privacy data stores, and another
 * builds the video module by merging registries made from other dispatchers' registration
 * consumers. Teardown cases release presenters and the video player, with the player steps in a
 * fixed order. The default branch hides the video player view.
 */
package app.ads.consumers;

import android.content.SharedPreferences;
import android.view.View;

import app.ads.factories.ApiFactories;
import app.ads.factories.LoaderFactories;
import app.ads.factories.ParamsFactories;
import app.ads.factories.QueryFactories;
import app.ads.providers.HandlerFactories;
import app.ads.providers.HttpClientFactories;
import app.ads.providers.InterceptorFactories;
import app.ads.providers.LoggingFactories;
import app.ads.providers.VideoModuleRegistrations;
import app.ads.suppliers.ActionFactories;
import app.ads.suppliers.LauncherFactories;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

/** Consumer for ad lifecycle/cleanup callbacks; the action is picked by the case number it was built with. */
public final class AdLifecycleDispatcher implements Consumer {
    /**
     * Every static instance is stateless apart from its case number, so the same object can be
     * passed to many callers.
     */
    public static final AdLifecycleDispatcher postBannerLayout = new AdLifecycleDispatcher(0);
    public static final AdLifecycleDispatcher reportBannerUnloaded = new AdLifecycleDispatcher(1);
    public static final AdLifecycleDispatcher registerAdServices = new AdLifecycleDispatcher(2);
    public static final AdLifecycleDispatcher resumeBrowser = new AdLifecycleDispatcher(3);
    public static final AdLifecycleDispatcher notifyCsmImpression = new AdLifecycleDispatcher(4);
    public static final AdLifecycleDispatcher notifyVisibilityHappen = new AdLifecycleDispatcher(5);
    public static final AdLifecycleDispatcher notifyTimePassed = new AdLifecycleDispatcher(6);
    public static final AdLifecycleDispatcher registerWebClients = new AdLifecycleDispatcher(7);
    public static final AdLifecycleDispatcher runTask = new AdLifecycleDispatcher(8);
    public static final AdLifecycleDispatcher releaseInterstitial = new AdLifecycleDispatcher(9);
    public static final AdLifecycleDispatcher stopViewabilityTracking = new AdLifecycleDispatcher(10);
    public static final AdLifecycleDispatcher releaseRewardedPresenter = new AdLifecycleDispatcher(11);
    public static final AdLifecycleDispatcher notifyRichMediaImpression = new AdLifecycleDispatcher(12);
    public static final AdLifecycleDispatcher checkMraidVisibility = new AdLifecycleDispatcher(13);
    public static final AdLifecycleDispatcher acceptWhatever = new AdLifecycleDispatcher(14);
    public static final AdLifecycleDispatcher reportJsConfirmViolation = new AdLifecycleDispatcher(15);
    public static final AdLifecycleDispatcher registerVideoModules = new AdLifecycleDispatcher(16);
    public static final AdLifecycleDispatcher registerIconFactories = new AdLifecycleDispatcher(17);
    public static final AdLifecycleDispatcher notifyVideoImpression = new AdLifecycleDispatcher(18);
    public static final AdLifecycleDispatcher releasePlayer = new AdLifecycleDispatcher(19);
    public static final AdLifecycleDispatcher hideVideoPlayerView = new AdLifecycleDispatcher(20);

    /**
     * Read on each accept call to pick the branch; it never changes after construction.
     */
    public final int caseId;

    @Override
    public final void accept(Object o) {
        // Each branch returns at once after its single action; the cast in each branch is where a
        // wrong argument type fails.
        switch (caseId) {
            case 0:
                {
                    BannerView view = (BannerView) o;
                    // Identical to AdBrowserDispatcher case 0: the view and code 1 go to
                    // BannerViewTask through the view's b field.
                    Threads.ensureInvokedOnHandlerThread(view.b, new BannerViewTask(view, 1));
                    return;
                }
            case 1:
                ((BannerView) o).d(BannerError.AD_UNLOADED);
                return;
            case 2:
                {
                    DiRegistry registry = (DiRegistry) o;
                    // Mixes plain and singleton registrations: Threading, the quality-violation
                    // utils and the GDPR, LGPD, CCPA and IAB data stores are singletons, the rest
                    // plain factories, and each should keep its method when edited.
                    registry.registerFactory(AdLoaderProviderFunction.class, ApiFactories.adLoaderProviderFunction);
                    registry.registerSingletonFactory(Threading.class, LauncherFactories.threading);
                    registry.registerFactory(DiAdLayer.b_2.class, QueryFactories.diAdLayerComponent);
                    registry.registerFactory(CsmAdResponseParser.class, ParamsFactories.csmAdResponseParser);
                    registry.registerSingletonFactory(AdLoaderAdQualityViolationUtils.class, LoaderFactories.adQualityViolationUtils);
                    // SharedPreferences is registered under the name default_SharedPreferences, so
                    // a lookup has to use that exact string together with the type.
                    registry.registerFactory("default_SharedPreferences", SharedPreferences.class, ApiFactories.defaultSharedPreferences);
                    registry.registerSingletonFactory(IabCmpV2DataStorage.class, InterceptorFactories.iabCmpV2DataStorage);
                    registry.registerSingletonFactory(SomaGdprDataSource.class, LoggingFactories.somaGdprDataSource);
                    registry.registerSingletonFactory(SomaLgpdDataSource.class, HttpClientFactories.somaLgpdDataSource);
                    registry.registerSingletonFactory(CcpaDataStorage.class, HandlerFactories.ccpaDataStorage);
                    registry.registerFactory(FullscreenAdDimensionMapper.class, InterceptorFactories.fullscreenAdDimensionMapper);
                    registry.registerFactory(RequestInfoMapper.class, LoggingFactories.requestInfoMapper);
                    registry.registerFactory(RequestInfoProvider.class, HttpClientFactories.requestInfoProvider);
                    registry.registerFactory(AppBackgroundAwareHandler.class, HandlerFactories.appBackgroundAwareHandler);
                    registry.registerFactory(OneTimeActionFactory.class, ActionFactories.oneTimeActionFactory);
                    return;
                }
            case 3:
                // Objects.requireNonNull makes a missing b.e fail at this point, before onResume
                // is called on it.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) o).b.e).onResume();
                return;
            case 4:
                ((CsmAdInteractor.Callback) o).onImpressionTriggered();
                return;
            case 5:
                ((VisibilityTrackerListener) o).onVisibilityHappen();
                return;
            case 6:
                ((Timer.Listener) o).onTimePassed();
                return;
            case 7:
                {
                    DiRegistry registry = (DiRegistry) o;
                    // The web view client and chrome client are registered together with plain
                    // factory calls.
                    registry.registerFactory(BaseWebViewClient.class, ApiFactories.baseWebViewClient);
                    registry.registerFactory(BaseWebChromeClient.class, InterceptorFactories.baseWebChromeClient);
                    return;
                }
            case 8:
                ((Runnable) o).run();
                return;
            case 9:
                ((InterstitialAdPresenter) o).release();
                return;
            case 10:
                ((ViewabilityTracker) o).stopTracking();
                return;
            case 11:
                ((RewardedAdPresenter) o).release();
                return;
            case 12:
                ((RichMediaAdInteractor.Callback) o).onImpressionTriggered();
                return;
            case 13:
                ((MraidInteractor.Callback) o).processVisibilityParamsCheck();
                return;
            case 14:
                ((Consumer) o).accept(Whatever.INSTANCE);
                return;
            case 15:
                {
                    RichMediaWebView.Callback callback = (RichMediaWebView.Callback) o;
                    // Reports the violation type JS_CONFIRM_DIALOG with an empty detail string,
                    // matching the alert-dialog form used in AdCallbackDispatcher case 15.
                    callback.onAdViolation("JS_CONFIRM_DIALOG", "");
                    return;
                }
            case 16:
                {
                    DiRegistry registry = (DiRegistry) o;
                    // Each bundle is built with DiRegistry.of from a registration consumer and
                    // merged in with addFrom; AdBrowserDispatcher.registerTrackerCreators is that
                    // class's case 12, and the four merges run in the order written.
                    registry.addFrom(DiRegistry.of(AdBrowserDispatcher.registerTrackerCreators));
                    registry.addFrom(DiRegistry.of(VideoModuleRegistrations.registerVideoDependencies));
                    // PlayerValidatorRegistration is given two name strings, the action validator
                    // name first and the transition validator name second.
                    registry.addFrom(DiRegistry.of(new PlayerValidatorRegistration("VideoModuleInterfaceSystemMediaPlayerActionValidator",
                            "VideoModuleInterfaceSystemMediaPlayerTransitionValidator")));
                    registry.addFrom(DiRegistry.of(AdPlayerDispatcher.registerVideoPlayerModule));
                    return;
                }
            case 17:
                {
                    DiRegistry registry = (DiRegistry) o;
                    registry.registerFactory(IconErrorCodeStrategy.class, LoggingFactories.iconErrorCodeStrategy);
                    registry.registerFactory(IconPresenterFactory.class, HttpClientFactories.iconPresenterFactory);
                    // AnimationHelper is registered under the name ICON_ANIMATION_HELPER, so it
                    // must be looked up with that exact string.
                    registry.registerFactory("ICON_ANIMATION_HELPER", AnimationHelper.class, HandlerFactories.iconAnimationHelper);
                    return;
                }
            case 18:
                ((VastVideoPlayer.EventListener) o).onVideoImpression();
                return;
            case 19:
                {
                    com.smaato.sdk.video.vast.player.d_2 player = (com.smaato.sdk.video.vast.player.d_2) o;
                    // Objects.onNotNull runs releasePlayerComponent on player.g only when g is
                    // set, so a player without one still goes through the rest of the cleanup.
                    Objects.onNotNull(player.g, AdPlayerDispatcher.releasePlayerComponent);
                    // These two steps repeat AdCallbackDispatcher's default branch in the same
                    // order.
                    player.i.clear();
                    player.a();
                    // stop comes before release, and both come last, so player.a is torn down only
                    // after the other cleanup has run.
                    player.a.stop();
                    player.a.release();
                    return;
                }
            // Catches case 20 (hideVideoPlayerView) and every other number not listed above.
            default:
                // GONE hides the view and also takes it out of the layout, unlike INVISIBLE.
                ((VideoPlayerView) o).setVisibility(View.GONE);
                return;
        }
    }

    public AdLifecycleDispatcher(int caseId) {
        this.caseId = caseId;
    }
}
