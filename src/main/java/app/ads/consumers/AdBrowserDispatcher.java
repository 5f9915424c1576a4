/*
 * Runs one of several fixed actions on an object handed in by ad SDK callbacks, chosen by the
 * integer caseId stored when the instance is built. The shared static instances are built once,
 * each with its own case number, so callers can pass one wherever a Consumer is expected. The
 * switch in accept casts the argument to the type that case needs and acts on it. Actions include
 * handing banner work to BannerViewTask, copying the browser's current link to the clipboard,
 * registering factories in a DiRegistry and firing single listener methods. An argument of the
 * wrong type fails with ClassCastException at the cast.
 */
package app.ads.consumers;

import android.content.ClipData;
import android.webkit.CookieSyncManager;

import app.ads.providers.HttpClientFactories;
import app.ads.providers.LoggingFactories;
import app.ads.suppliers.ActionFactories;
import app.ads.suppliers.LauncherFactories;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

/** Consumer for browser and related callbacks; the action is picked by the case number it was built with. */
public final class AdBrowserDispatcher implements Consumer {
    /**
     * Each static instance differs only in the case number it holds, so one instance can be reused
     * by any number of callers without shared mutable state.
     */
    public static final AdBrowserDispatcher postBannerLayout = new AdBrowserDispatcher(0);
    public static final AdBrowserDispatcher notifyBrowserRenderGone = new AdBrowserDispatcher(1);
    public static final AdBrowserDispatcher copyBrowserLink = new AdBrowserDispatcher(3);
    public static final AdBrowserDispatcher registerAdCaches = new AdBrowserDispatcher(4);
    public static final AdBrowserDispatcher notifyTimePassed = new AdBrowserDispatcher(5);
    public static final AdBrowserDispatcher showStaticImageProgress = new AdBrowserDispatcher(6);
    public static final AdBrowserDispatcher notifyInterstitialError = new AdBrowserDispatcher(7);
    public static final AdBrowserDispatcher notifyBannerResized = new AdBrowserDispatcher(8);
    public static final AdBrowserDispatcher runTask = new AdBrowserDispatcher(9);
    public static final AdBrowserDispatcher reportEmptyVideoUrl = new AdBrowserDispatcher(10);
    public static final AdBrowserDispatcher handleMediaParseError = new AdBrowserDispatcher(11);
    public static final AdBrowserDispatcher registerTrackerCreators = new AdBrowserDispatcher(12);
    public static final AdBrowserDispatcher notifyVastClick = new AdBrowserDispatcher(13);
    public static final AdBrowserDispatcher showVideoProgressIndicator = new AdBrowserDispatcher(14);
    public static final AdBrowserDispatcher notifyElementRenderGone = new AdBrowserDispatcher(15);

    /**
     * Set once in the constructor and read on every accept call; it alone decides which branch
     * runs.
     */
    public final int caseId;

    @Override
    public final void accept(Object o) {
        // Every branch returns right after its action, so no case falls through into the next one.
        switch (this.caseId) {
            case 0:
                {
                    BannerView view = (BannerView) o;
                    // BannerViewTask receives the view and the code 1, and BannerViewTask decides
                    // which banner step that code runs; AdLifecycleDispatcher case 0 builds the
                    // same pair, while AdCallbackDispatcher case 1 uses code 4.
                    Threads.ensureInvokedOnHandlerThread(view.b, new BannerViewTask(view, 1));
                    return;
                }
            case 1:
                ((BrowserModel.Callback) o).onRenderProcessGone();
                return;
            case 2:
                ((CookieSyncManager) o).startSync();
                return;
            case 3:
                {
                    com.smaato.sdk.core.browser.a_2 browser = (com.smaato.sdk.core.browser.a_2) o;
                    BrowserModel model = browser.b;
                    // A missing g is only logged as an error; the method does not return, so the
                    // clip below is still built from that same value.
                    if (model.g == null) {
                        model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    // The label argument is null, so the clip carries only the link text read from
                    // model.g.
                    ClipData data = ClipData.newPlainText(null, model.g);
                    // setPrimaryClip replaces whatever the clipboard held before; the debug log is
                    // written after the copy.
                    browser.e.setPrimaryClip(data);
                    browser.a.debug(LogDomain.BROWSER, "Link copied");
                    return;
                }
            case 4:
                {
                    DiRegistry registry = (DiRegistry) o;
                    // AdCache goes through the plain factory call and UbCache through the
                    // singleton call; keep each with its own method when moving these lines, since
                    // the method picked sets how the registry serves that type.
                    registry.registerFactory(AdCache.class, LoggingFactories.adCache);
                    registry.registerSingletonFactory(UbCache.class, HttpClientFactories.ubCache);
                    return;
                }
            case 5:
                ((Timer.Listener) o).onTimePassed();
                return;
            case 6:
                ((StaticImageAdContentView) o).showProgressIndicator(false);
                return;
            case 7:
                ((InterstitialAdPresenter) o).onError();
                return;
            case 8:
                ((BannerAdPresenter.Listener) o).onAdResized();
                return;
            case 9:
                ((Runnable) o).run();
                return;
            case 10:
                ((MraidInteractor.Callback) o).processError("playVideo", "An empty URL received");
                return;
            case 11:
                {
                    ParseError parseError = (ParseError) o;
                    return;
                }
            case 12:
                {
                    DiRegistry registry = (DiRegistry) o;
                    // AdLifecycleDispatcher case 16 merges this bundle into its registry through
                    // DiRegistry.of(AdBrowserDispatcher.registerTrackerCreators), so changes here
                    // reach that registration too.
                    registry.registerFactory(VastEventTrackerCreator.class, ActionFactories.vastEventTrackerCreator);
                    registry.registerFactory(VastBeaconTrackerCreator.class, LauncherFactories.vastBeaconTrackerCreator);
                    return;
                }
            case 13:
                ((VastVideoPlayer.EventListener) o).onAdClick();
                return;
            case 14:
                ((VastVideoPlayerView) o).showProgressIndicator(false);
                return;
            // Catches case 15 (notifyElementRenderGone) and every other number not listed above.
            default:
                ((VastElementPresenter.Listener) o).onRenderProcessGone();
                return;
        }
    }

    public AdBrowserDispatcher(int caseId) {
        this.caseId = caseId;
    }
}
