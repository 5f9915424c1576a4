/*
 * Checks each dispatcher constant's job under Robolectric, grouped by job. Registration jobs build
 * a DiRegistry with DiRegistry.of and use assertGives: each lookup must return the requested type,
 * and for singletons the same object twice. Android jobs pass real banners, surfaces, WebViews and
 * the clipboard to dispatchers and read back their state. Hand-on jobs pass Mockito mocks to
 * assertHandsOn, which demands exactly one call with the expected method and arguments.
 */
package app.ads.consumers;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Surface;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.smaato.sdk.banner.widget.*;
import com.smaato.sdk.core.*;
import com.smaato.sdk.core.ad.*;
import com.smaato.sdk.core.api.*;
import com.smaato.sdk.core.appbgdetection.*;
import com.smaato.sdk.core.browser.*;
import com.smaato.sdk.core.ccpa.*;
import com.smaato.sdk.core.csm.*;
import com.smaato.sdk.core.di.*;
import com.smaato.sdk.core.gdpr.*;
import com.smaato.sdk.core.lgpd.*;
import com.smaato.sdk.core.linkhandler.*;
import com.smaato.sdk.core.log.*;
import com.smaato.sdk.core.network.*;
import com.smaato.sdk.core.network.interceptors.*;
import com.smaato.sdk.core.network.simplehttp.*;
import com.smaato.sdk.core.openmeasurement.*;
import com.smaato.sdk.core.rawresourceloader.*;
import com.smaato.sdk.core.tracker.*;
import com.smaato.sdk.core.ub.*;
import com.smaato.sdk.core.util.*;
import com.smaato.sdk.core.util.fi.*;
import com.smaato.sdk.core.util.notifier.*;
import com.smaato.sdk.core.webview.*;
import com.smaato.sdk.image.ad.*;
import com.smaato.sdk.image.ui.*;
import com.smaato.sdk.rewarded.csm.*;
import com.smaato.sdk.richmedia.ad.*;
import com.smaato.sdk.richmedia.mraid.interactor.*;
import com.smaato.sdk.richmedia.widget.*;
import com.smaato.sdk.video.utils.*;
import com.smaato.sdk.video.vast.build.*;
import com.smaato.sdk.video.vast.parser.*;
import com.smaato.sdk.video.vast.player.*;
import com.smaato.sdk.video.vast.tracking.*;
import com.smaato.sdk.video.vast.widget.*;
import com.smaato.sdk.video.vast.widget.element.*;
import com.smaato.sdk.video.vast.widget.icon.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.mockito.invocation.Invocation;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** One test a job of the ad SDK's, through the dispatcher constants as the project joins them. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherJobsTest {
    /**
     * The Robolectric application. Registries get it through a Context factory, and the clipboard
     * and preference checks read through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // Jobs 1 to 4: what a registry gives once the registration constants have filled it.

    /** Gets twice: the type asked for each time, one instance for a singleton, a new one for a plain factory. */
    private static Object assertGives(DiRegistry registry, String name, Class<?> type, boolean singleton) {
        // A missing entry gives null, and isInstance on null fails the next assertion with the
        // type's simple name.
        Object first = registry.get(name, type);
        assertTrue(type.getSimpleName(), type.isInstance(first));
        // Whether the object is a singleton is judged from two gets. The same reference means the
        // registry cached the first object, so a plain factory registered as a singleton, or the
        // reverse, fails here.
        assertEquals(type.getSimpleName(), singleton, first == registry.get(name, type));
        return first;
    }

    /**
     * Every type is looked up with a null name, so only entries reachable without a name pass.
     */
    private static void assertGiveAll(DiRegistry registry, boolean singleton, Class<?>... types) {
        for (Class<?> type : types) {
            assertGives(registry, null, type, singleton);
        }
    }

    @Test
    public void registerHttpClientsGivesNamedSingletonClients() {
        // DiRegistry.of builds a registry from this one consumer alone, so only its entries and
        // any it merges in are present.
        DiRegistry registry = DiRegistry.of(AdCallbackDispatcher.registerHttpClients);
        Object defaultClient = assertGives(registry, "default", HttpClient.class, true);
        Object statusClient = assertGives(registry, "status_to_exception", HttpClient.class, true);
        Object somaClient = assertGives(registry, "soma", HttpClient.class, true);
        // Three pairwise checks, because each named client is a singleton yet must be a separate
        // object; one instance registered under two names would fail.
        assertNotSame(defaultClient, statusClient);
        assertNotSame(statusClient, somaClient);
        assertNotSame(defaultClient, somaClient);
        assertGiveAll(registry, true, SimpleHttpClient.class, IntentLauncher.class, ActivityQueries.class, ApiParams.class,
                LinkHandler.class, ApiCallInterceptor.class, SomaKpiDataInterceptor.class,
                HttpStatusToExceptionInterceptor.class, UserAgentInterceptor.class, LoggingInterceptor.class);
        // An unknown name and a nameless lookup both give null rather than throwing, so HttpClient
        // is reachable only through its three names.
        assertNull(registry.get("other", HttpClient.class));
        assertNull(registry.get(HttpClient.class));
    }

    @Test
    public void registerAdServicesGivesServicesAndDefaultPreferences() {
        DiRegistry registry = DiRegistry.of(AdLifecycleDispatcher.registerAdServices);
        // Added after the module. The preferences factory resolves Context only when
        // default_SharedPreferences is fetched, so registering it later still works.
        registry.registerFactory(Context.class, r -> context);
        // Plain factories: two gets of CsmAdResponseParser, for example, give different objects.
        assertGiveAll(registry, false, AdLoaderProviderFunction.class, DiAdLayer.b_2.class, CsmAdResponseParser.class,
                FullscreenAdDimensionMapper.class, RequestInfoMapper.class, RequestInfoProvider.class,
                AppBackgroundAwareHandler.class, OneTimeActionFactory.class);
        assertGiveAll(registry, true, Threading.class, AdLoaderAdQualityViolationUtils.class, IabCmpV2DataStorage.class,
                SomaGdprDataSource.class, SomaLgpdDataSource.class, CcpaDataStorage.class);

        // Writing through the registry's object and reading the app's default file shows that both
        // are the same storage. The type-only lookup gives null because the preferences exist only
        // under their name.
        registry.get("default_SharedPreferences", SharedPreferences.class).edit().putString("consent", "yes").commit();
        assertEquals("yes", PreferenceManager.getDefaultSharedPreferences(context).getString("consent", null));
        assertNull(registry.get(SharedPreferences.class));
    }

    @Test
    public void smallerModulesRegisterTheirServices() {
        // addFrom merges the two other modules into the first registry, so the entries of all
        // three are visible from one object.
        DiRegistry registry = DiRegistry.of(AdCallbackDispatcher.registerRawResourceLoader);
        registry.addFrom(DiRegistry.of(AdBrowserDispatcher.registerAdCaches));
        registry.addFrom(DiRegistry.of(AdLifecycleDispatcher.registerWebClients));
        // RawResourceLoader and UbCache are cached, while the cache and web clients are built anew
        // on each get.
        assertGiveAll(registry, true, RawResourceLoader.class, UbCache.class);
        assertGiveAll(registry, false, AdCache.class, BaseWebViewClient.class, BaseWebChromeClient.class);
    }

    @Test
    public void registerVideoModulesGivesTheWholeVideoModule() {
        // Every video entry here is a plain factory, including the named ones, so each get builds
        // a new tracker, picker or validator.
        DiRegistry registry = DiRegistry.of(AdLifecycleDispatcher.registerVideoModules);
        assertGiveAll(registry, false, VastEventTrackerCreator.class, VastBeaconTrackerCreator.class,
                InLineAdContainerPicker.class, WrapperAdContainerPicker.class, VastScenarioPicker.class,
                IconErrorCodeStrategy.class, IconPresenterFactory.class, RepeatableActionFactory.class);
        // The helper and the validators exist only under these names. The type-only lookup on the
        // next checks returns null for the action validator.
        assertGives(registry, "ICON_ANIMATION_HELPER", AnimationHelper.class, false);
        assertGives(registry, "VideoModuleInterfaceSystemMediaPlayerActionValidator", MediaPlayerActionValidator.class, false);
        assertGives(registry, "VideoModuleInterfaceSystemMediaPlayerTransitionValidator", MediaPlayerTransitionValidator.class, false);
        assertNull(registry.get(MediaPlayerActionValidator.class));
    }

    // Jobs 5, 6 and 10: the effect on the Android objects that the ad SDK hands the dispatchers.

    private BannerView laidOutBanner() {
        // The child gives destroy something to remove. Laying out clears the pending request, so a
        // later true from isLayoutRequested can only come from a dispatcher.
        BannerView view = new BannerView(context);
        view.addView(new View(context));
        view.measure(0, 0);
        view.layout(0, 0, 10, 10);
        return view;
    }

    /**
     * Fills the fields the copy, cookie and resume jobs read: a logger shared by holder and model,
     * the URL in b.g and the system clipboard in e.
     */
    private a_2 browser(String url) {
        a_2 browser = new a_2();
        browser.a = new Logger();
        browser.b = new BrowserModel();
        browser.b.a = browser.a;
        browser.b.g = url;
        browser.e = context.getSystemService(ClipboardManager.class);
        return browser;
    }

    private static List<String> browserLog() {
        // Keeps only the message text of the BROWSER tag, in logging order, so whole sequences of
        // lines can be compared with List.of.
        return ShadowLog.getLogsForTag("BROWSER").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void bannerViewTasksRunOnTheViewsHandlerThread() throws Exception {
        BannerView view = laidOutBanner();
        // From the test's main thread the layout request takes effect at once, with no looper
        // idling.
        AdBrowserDispatcher.postBannerLayout.accept(view);
        assertTrue(view.isLayoutRequested());

        view = laidOutBanner();
        BannerView fromThread = view;
        // From a worker thread the task is posted to the main looper instead. Right after join
        // nothing has run yet, and idling the main looper runs it.
        Thread thread = new Thread(() -> AdLifecycleDispatcher.postBannerLayout.accept(fromThread));
        thread.start();
        thread.join();
        assertFalse(view.isLayoutRequested());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isLayoutRequested());

        // Checked without idling, so the destroy ran on the spot from the main thread and removed
        // the single child.
        AdCallbackDispatcher.postBannerDestroy.accept(view);
        assertEquals(0, view.getChildCount());

        List<BannerError> errors = new ArrayList<>();
        // The anonymous subclass records every error passed to d. Exactly one AD_UNLOADED is
        // expected, delivered synchronously.
        AdLifecycleDispatcher.reportBannerUnloaded.accept(new BannerView(context) {
            @Override
            public void d(BannerError error) {
                errors.add(error);
            }
        });
        assertEquals(List.of(BannerError.AD_UNLOADED), errors);
    }

    @Test
    public void browserCopiesLinkSyncsCookiesAndResumes() {
        a_2 browser = browser("https://example.test/ad");
        // Copying puts the URL on the clipboard and logs exactly one line.
        AdBrowserDispatcher.copyBrowserLink.accept(browser);
        assertEquals("https://example.test/ad", browser.e.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(List.of("Link copied"), browserLog());

        // The cookie job on the holder and AdBrowserDispatcher case 2, handed the manager itself,
        // each start one sync, hence times(2).
        browser.b.d = mock(CookieSyncManager.class);
        AdCallbackDispatcher.syncBrowserCookies.accept(browser);
        new AdBrowserDispatcher(2).accept(browser.b.d);
        verify(browser.b.d, times(2)).startSync();

        // resumeBrowser resumes the WebView stored in b.e, and the shadow records that onResume
        // was called.
        browser.b.e = new WebView(context);
        AdLifecycleDispatcher.resumeBrowser.accept(browser);
        assertTrue(shadowOf(browser.b.e).wasOnResumeCalled());

        BrowserModel.Callback callback = mock(BrowserModel.Callback.class);
        AdBrowserDispatcher.notifyBrowserRenderGone.accept(callback);
        verify(callback).onRenderProcessGone();
    }

    @Test
    public void browserWithoutUrlOrWebViewFails() {
        // With a null URL the job logs the internal error first and still copies, which leaves a
        // clip whose text is null.
        a_2 browser = browser(null);
        AdBrowserDispatcher.copyBrowserLink.accept(browser);
        assertEquals(List.of("Internal error: loadUrl() was not called", "Link copied"), browserLog());
        assertNull(browser.e.getPrimaryClip().getItemAt(0).getText());
        // With no WebView in b.e, resume throws NullPointerException instead of skipping.
        assertThrows(NullPointerException.class, () -> AdLifecycleDispatcher.resumeBrowser.accept(browser));
    }

    @Test
    public void playerIsResetReleasedAndHidden() {
        d_2 player = new d_2();
        player.a = mock(VideoPlayer.class);
        player.g = new Surface(new SurfaceTexture(0));
        player.i.add(new Object());
        // Reset empties the list i but keeps the surface valid, unlike release below.
        AdCallbackDispatcher.resetPlayerState.accept(player);
        assertTrue(player.i.isEmpty());
        assertTrue(player.g.isValid());

        player.i.add(new Object());
        // Release also empties i and invalidates the surface. InOrder demands stop before release
        // on the player.
        AdLifecycleDispatcher.releasePlayer.accept(player);
        assertTrue(player.i.isEmpty());
        assertFalse(player.g.isValid());
        InOrder order = inOrder(player.a);
        order.verify(player.a).stop();
        order.verify(player.a).release();

        // With a null surface, release still stops and then releases the player. The InOrder
        // checks continue after the pair verified above.
        player.g = null;
        AdLifecycleDispatcher.releasePlayer.accept(player);
        order.verify(player.a).stop();
        order.verify(player.a).release();

        VideoPlayerView view = new VideoPlayerView(context);
        AdLifecycleDispatcher.hideVideoPlayerView.accept(view);
        assertEquals(View.GONE, view.getVisibility());
    }

    // Jobs 7 to 11: the constants that hand one event on to the object they are given.

    /** Hands the dispatcher a recording object of the type it casts to, and checks the one call it made. */
    private static void assertHandsOn(Consumer dispatcher, Class<?> type, String method, Object... arguments) {
        // A mock records every call made on it, so the size check fails if the dispatcher called
        // nothing or called twice. A dispatcher that casts to another type throws
        // ClassCastException inside accept.
        Object target = mock(type);
        dispatcher.accept(target);
        Collection<Invocation> calls = mockingDetails(target).getInvocations();
        assertEquals(type.getSimpleName(), 1, calls.size());
        Invocation call = calls.iterator().next();
        assertEquals(method, call.getMethod().getName());
        // Arguments are compared with equals and in order; for example, the MRAID error case needs
        // "playVideo" and then "An empty URL received".
        assertArrayEquals(arguments, call.getArguments());
    }

    @Test
    public void presentersAndLoading() {
        assertHandsOn(AdCallbackDispatcher.releasePresenter, AdPresenter.class, "release");
        assertHandsOn(AdLifecycleDispatcher.releaseInterstitial, InterstitialAdPresenter.class, "release");
        assertHandsOn(AdLifecycleDispatcher.releaseRewardedPresenter, RewardedAdPresenter.class, "release");
        assertHandsOn(AdCallbackDispatcher.rewardedCloseClicked, RewardedAdPresenter.class, "onCloseClicked");
        assertHandsOn(AdBrowserDispatcher.notifyInterstitialError, InterstitialAdPresenter.class, "onError");
        assertHandsOn(AdCallbackDispatcher.showRewardedAd, SMARewardedNetworkEvent.class, "showAd");
        assertHandsOn(AdBrowserDispatcher.notifyBannerResized, BannerAdPresenter.Listener.class, "onAdResized");
        // The load holder is built directly and its field a mocked, because cancelAdLoad must
        // reach that Task's cancel.
        AdLoader.d_2 loading = new AdLoader.d_2();
        loading.a = mock(Task.class);
        AdCallbackDispatcher.cancelAdLoad.accept(loading);
        verify(loading.a).cancel();
    }

    @Test
    public void impressionsAndViewability() {
        // Each constant is paired with the callback type it casts to; the rich-media impression is
        // handed on both by AdCallbackDispatcher and by AdLifecycleDispatcher.
        assertHandsOn(AdCallbackDispatcher.notifyImpressionStateDetected, ImpressionDetector.Callback.class, "onImpressionStateDetected");
        assertHandsOn(AdCallbackDispatcher.notifyImageImpression, ImageAdInteractor.Callback.class, "onImpressionTriggered");
        assertHandsOn(AdCallbackDispatcher.notifyRichMediaImpression, RichMediaAdInteractor.Callback.class, "onImpressionTriggered");
        assertHandsOn(AdLifecycleDispatcher.notifyRichMediaImpression, RichMediaAdInteractor.Callback.class, "onImpressionTriggered");
        assertHandsOn(AdLifecycleDispatcher.notifyCsmImpression, CsmAdInteractor.Callback.class, "onImpressionTriggered");
        assertHandsOn(AdLifecycleDispatcher.notifyVisibilityHappen, VisibilityTrackerListener.class, "onVisibilityHappen");
        assertHandsOn(AdCallbackDispatcher.trackViewabilityLoaded, ViewabilityTracker.class, "trackLoaded");
        assertHandsOn(AdLifecycleDispatcher.stopViewabilityTracking, ViewabilityTracker.class, "stopTracking");
        assertHandsOn(AdLifecycleDispatcher.notifyVideoImpression, VastVideoPlayer.EventListener.class, "onVideoImpression");
    }

    @Test
    public void richMediaAndWebViews() {
        assertHandsOn(AdCallbackDispatcher.checkMraidVisibility, MraidInteractor.Callback.class, "processVisibilityParamsCheck");
        assertHandsOn(AdLifecycleDispatcher.checkMraidVisibility, MraidInteractor.Callback.class, "processVisibilityParamsCheck");
        // The violation jobs pass the violation name and an empty string, and the MRAID error
        // passes the action name and a message.
        assertHandsOn(AdBrowserDispatcher.reportEmptyVideoUrl, MraidInteractor.Callback.class, "processError",
                "playVideo", "An empty URL received");
        assertHandsOn(AdCallbackDispatcher.reportJsAlertViolation, RichMediaWebView.Callback.class, "onAdViolation", "JS_ALERT_DIALOG", "");
        assertHandsOn(AdLifecycleDispatcher.reportJsConfirmViolation, RichMediaWebView.Callback.class, "onAdViolation", "JS_CONFIRM_DIALOG", "");
        assertHandsOn(AdCallbackDispatcher.notifyRenderProcessGone, BaseWebViewClient.WebViewClientCallback.class, "onRenderProcessGone");
        assertHandsOn(AdBrowserDispatcher.notifyElementRenderGone, VastElementPresenter.Listener.class, "onRenderProcessGone");
    }

    @Test
    public void videoPlayerEvents() {
        assertHandsOn(AdBrowserDispatcher.notifyVastClick, VastVideoPlayer.EventListener.class, "onAdClick");
        assertHandsOn(AdCallbackDispatcher.notifyCompanionShown, VastVideoPlayer.EventListener.class, "onCompanionShown");
        assertHandsOn(AdCallbackDispatcher.notifyUnmute, VastVideoPlayer.EventListener.class, "onUnmute");
        // Both progress-indicator jobs pass false as their single argument.
        assertHandsOn(AdBrowserDispatcher.showVideoProgressIndicator, VastVideoPlayerView.class, "showProgressIndicator", false);
        assertHandsOn(AdBrowserDispatcher.showStaticImageProgress, StaticImageAdContentView.class, "showProgressIndicator", false);
    }

    @Test
    public void plainHandOnsAndWrongTypes() {
        assertHandsOn(AdBrowserDispatcher.runTask, Runnable.class, "run");
        assertHandsOn(AdLifecycleDispatcher.runTask, Runnable.class, "run");
        assertHandsOn(AdBrowserDispatcher.notifyTimePassed, Timer.Listener.class, "onTimePassed");
        assertHandsOn(AdLifecycleDispatcher.notifyTimePassed, Timer.Listener.class, "onTimePassed");
        // The Whatever singleton is passed on to the consumer each of these two dispatchers
        // receives.
        assertHandsOn(AdCallbackDispatcher.acceptWhatever, Consumer.class, "accept", Whatever.INSTANCE);
        assertHandsOn(AdLifecycleDispatcher.acceptWhatever, Consumer.class, "accept", Whatever.INSTANCE);
        // A ParseError is accepted without throwing; no further effect is checked.
        AdCallbackDispatcher.ignoreParseError.accept(new ParseError());
        AdBrowserDispatcher.handleMediaParseError.accept(new ParseError());
        // Each dispatcher casts its argument before use, so an object of the wrong type fails with
        // ClassCastException instead of being ignored.
        assertThrows(ClassCastException.class, () -> AdCallbackDispatcher.ignoreParseError.accept(Whatever.INSTANCE));
        assertThrows(ClassCastException.class, () -> AdBrowserDispatcher.handleMediaParseError.accept(Whatever.INSTANCE));
        assertThrows(ClassCastException.class, () -> AdBrowserDispatcher.runTask.accept(Whatever.INSTANCE));
    }
}
