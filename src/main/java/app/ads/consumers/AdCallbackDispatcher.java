/*
 * Carries out ad-module callbacks for one Object argument, the action being chosen by the integer
 * caseId fixed at construction. Callers use the shared static instances, so the case number is the
 * only state and nothing is shared between calls. accept casts the argument to the type its case
 * expects, then releases presenters, cancels loads, fires listener methods or fills a DiRegistry
 * with factories. The largest branch registers the HTTP client, interceptors and link handling as
 * singleton factories under their types or names. The default branch clears the video player's i
 * collection, then calls its a method; AdLifecycleDispatcher case 19 repeats those two steps
 * before stopping and releasing the player.
 */
package app.ads.consumers;

import app.ads.factories.ApiFactories;
import app.ads.factories.LoaderFactories;
import app.ads.factories.ParamsFactories;
import app.ads.factories.QueryFactories;
import app.ads.providers.HandlerFactories;
import app.ads.providers.HttpClientFactories;
import app.ads.providers.InterceptorFactories;
import app.ads.providers.LoggingFactories;
import app.ads.suppliers.ActionFactories;
import app.ads.suppliers.LauncherFactories;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

/** Consumer for ad-module callbacks; the action is picked by the case number it was built with. */
public final class AdCallbackDispatcher implements Consumer {
    /**
     * One shared instance per case number; the names only label the cases, and the switch in
     * accept is what gives each one its behavior.
     */
    public static final AdCallbackDispatcher releasePresenter = new AdCallbackDispatcher(0);
    public static final AdCallbackDispatcher postBannerDestroy = new AdCallbackDispatcher(1);
    public static final AdCallbackDispatcher cancelAdLoad = new AdCallbackDispatcher(2);
    public static final AdCallbackDispatcher syncBrowserCookies = new AdCallbackDispatcher(3);
    public static final AdCallbackDispatcher registerHttpClients = new AdCallbackDispatcher(4);
    public static final AdCallbackDispatcher registerRawResourceLoader = new AdCallbackDispatcher(5);
    public static final AdCallbackDispatcher notifyImpressionStateDetected = new AdCallbackDispatcher(6);
    public static final AdCallbackDispatcher notifyRenderProcessGone = new AdCallbackDispatcher(7);
    public static final AdCallbackDispatcher notifyImageImpression = new AdCallbackDispatcher(8);
    public static final AdCallbackDispatcher trackViewabilityLoaded = new AdCallbackDispatcher(9);
    public static final AdCallbackDispatcher showRewardedAd = new AdCallbackDispatcher(10);
    public static final AdCallbackDispatcher rewardedCloseClicked = new AdCallbackDispatcher(11);
    public static final AdCallbackDispatcher notifyRichMediaImpression = new AdCallbackDispatcher(12);
    public static final AdCallbackDispatcher checkMraidVisibility = new AdCallbackDispatcher(13);
    public static final AdCallbackDispatcher acceptWhatever = new AdCallbackDispatcher(14);
    public static final AdCallbackDispatcher reportJsAlertViolation = new AdCallbackDispatcher(15);
    public static final AdCallbackDispatcher registerVastPickers = new AdCallbackDispatcher(16);
    public static final AdCallbackDispatcher ignoreParseError = new AdCallbackDispatcher(17);
    public static final AdCallbackDispatcher registerRepeatableActionFactory = new AdCallbackDispatcher(18);
    public static final AdCallbackDispatcher notifyCompanionShown = new AdCallbackDispatcher(19);
    public static final AdCallbackDispatcher notifyUnmute = new AdCallbackDispatcher(20);
    public static final AdCallbackDispatcher resetPlayerState = new AdCallbackDispatcher(21);

    /**
     * Fixed for the instance's lifetime; public so it can be read, final so no caller can retarget
     * an existing instance.
     */
    public final int caseId;

    @Override
    public final void accept(Object o) {
        // Each case casts the argument to a different type, so a consumer must only be given
        // objects matching its own case or the cast throws ClassCastException.
        switch (caseId) {
            case 0:
                ((AdPresenter) o).release();
                return;
            case 1:
                {
                    BannerView view = (BannerView) o;
                    // Same hand-off as the banner layout cases elsewhere, but with code 4, which
                    // makes BannerViewTask run a different step on the view.
                    Threads.ensureInvokedOnHandlerThread(view.b, new BannerViewTask(view, 4));
                    return;
                }
            case 2:
                ((AdLoader.d_2) o).a.cancel();
                return;
            case 3:
                ((com.smaato.sdk.core.browser.a_2) o).b.d.startSync();
                return;
            case 4:
                {
                    DiRegistry registry = (DiRegistry) o;
                    // Every entry in this block uses registerSingletonFactory, unlike the picker
                    // registrations in case 16, which use the plain factory call.
                    registry.registerSingletonFactory(SimpleHttpClient.class, LoaderFactories.simpleHttpClient);
                    // The three HttpClient entries share one type and differ only by their name
                    // strings, so code that resolves them must use the same exact names; renaming
                    // one here means renaming it where it is looked up.
                    registry.registerSingletonFactory("default", HttpClient.class, HttpClientFactories.defaultHttpClient);
                    registry.registerSingletonFactory("status_to_exception", HttpClient.class, HandlerFactories.statusToExceptionHttpClient);
                    registry.registerSingletonFactory("soma", HttpClient.class, ActionFactories.somaHttpClient);
                    registry.registerSingletonFactory(IntentLauncher.class, LauncherFactories.intentLauncher);
                    registry.registerSingletonFactory(ActivityQueries.class, QueryFactories.activityQueries);
                    registry.registerSingletonFactory(ApiParams.class, ParamsFactories.apiParams);
                    registry.registerSingletonFactory(LinkHandler.class, LoaderFactories.linkHandler);
                    registry.registerSingletonFactory(ApiCallInterceptor.class, ApiFactories.apiCallInterceptor);
                    registry.registerSingletonFactory(SomaKpiDataInterceptor.class, InterceptorFactories.somaKpiDataInterceptor);
                    registry.registerSingletonFactory(HttpStatusToExceptionInterceptor.class, ApiFactories.httpStatusToExceptionInterceptor);
                    registry.registerSingletonFactory(UserAgentInterceptor.class, InterceptorFactories.userAgentInterceptor);
                    registry.registerSingletonFactory(LoggingInterceptor.class, LoggingFactories.loggingInterceptor);
                    return;
                }
            case 5:
                ((DiRegistry) o).registerSingletonFactory(RawResourceLoader.class, LoaderFactories.rawResourceLoader);
                return;
            case 6:
                ((ImpressionDetector.Callback) o).onImpressionStateDetected();
                return;
            case 7:
                ((BaseWebViewClient.WebViewClientCallback) o).onRenderProcessGone();
                return;
            case 8:
                ((ImageAdInteractor.Callback) o).onImpressionTriggered();
                return;
            case 9:
                ((ViewabilityTracker) o).trackLoaded();
                return;
            case 10:
                ((SMARewardedNetworkEvent) o).showAd();
                return;
            case 11:
                ((RewardedAdPresenter) o).onCloseClicked();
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
                    // Reports the violation type JS_ALERT_DIALOG with an empty detail string;
                    // AdLifecycleDispatcher case 15 sends JS_CONFIRM_DIALOG in the same way.
                    callback.onAdViolation("JS_ALERT_DIALOG", "");
                    return;
                }
            case 16:
                {
                    DiRegistry registry = (DiRegistry) o;
                    // All three VAST pickers use the plain registerFactory call, not the singleton
                    // one.
                    registry.registerFactory(InLineAdContainerPicker.class, QueryFactories.inLineAdContainerPicker);
                    registry.registerFactory(WrapperAdContainerPicker.class, ParamsFactories.wrapperAdContainerPicker);
                    registry.registerFactory(VastScenarioPicker.class, LoaderFactories.vastScenarioPicker);
                    return;
                }
            case 17:
                {
                    // The parse error is taken and otherwise ignored.
                    ParseError parseError = (ParseError) o;
                    return;
                }
            case 18:
                ((DiRegistry) o).registerFactory(RepeatableActionFactory.class, ActionFactories.repeatableActionFactory);
                return;
            case 19:
                ((VastVideoPlayer.EventListener) o).onCompanionShown();
                return;
            case 20:
                ((VastVideoPlayer.EventListener) o).onUnmute();
                return;
            // Catches case 21 (resetPlayerState) and every other number not listed above.
            default:
                {
                    com.smaato.sdk.video.vast.player.d_2 player = (com.smaato.sdk.video.vast.player.d_2) o;
                    // The i collection is cleared before a() runs; AdLifecycleDispatcher case 19
                    // keeps this same order before it stops and releases player.a.
                    player.i.clear();
                    player.a();
                    return;
                }
        }
    }

    public AdCallbackDispatcher(int caseId) {
        this.caseId = caseId;
    }
}
