/*
 * Runs the SDK's registrations into one DiRegistry under Robolectric and prints what lookups and
 * dispatcher calls give. The application Context goes in first, then six registration consumers
 * fill the same registry. Named HTTP clients, the default preferences, the icon helper and the two
 * validators are then fetched. Last, hand-built browser, banner and player objects are passed to
 * dispatcher constants, and their state is printed afterwards.
 */
package app.ads;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.preference.PreferenceManager;
import android.view.Surface;
import android.view.View;

import app.ads.consumers.*;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.*;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.player.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Does the ad SDK's part once and prints what each step gives: mvn -q test -Dtest=AdHostExample */
@RunWith(RobolectricTestRunner.class)
public class AdHostExample {
    @Test
    public void run() {
        // Sends Android log calls to stdout, so lines logged by the copy step appear beside the
        // printed results.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        DiRegistry registry = new DiRegistry();
        // Registered before any lookup so that a factory asking for Context.class, such as
        // ApiFactories case 3 for the default preferences, finds the application.
        registry.registerFactory(Context.class, r -> context);
        // Every consumer adds entries to the same registry, and nothing reads from it until the
        // loop ends, so their order does not matter here.
        for (Consumer registration : new Consumer[] {AdCallbackDispatcher.registerHttpClients,
                AdCallbackDispatcher.registerRawResourceLoader, AdLifecycleDispatcher.registerAdServices,
                AdLifecycleDispatcher.registerWebClients, AdLifecycleDispatcher.registerVideoModules,
                AdBrowserDispatcher.registerAdCaches}) {
            registration.accept(registry);
        }
        // Each name is fetched as an HttpClient. A name that no registration used prints null, as
        // the "other" lookup in DispatcherJobsTest shows.
        for (String name : new String[] {"default", "status_to_exception", "soma", "proxy"}) {
            System.out.println("HttpClient \"" + name + "\": " + registry.get(name, HttpClient.class));
        }
        // commit writes synchronously, so the read on the next line already sees "granted" when
        // the registry's object is the app's default preferences file.
        registry.get("default_SharedPreferences", SharedPreferences.class).edit().putString("consent", "granted").commit();
        System.out.println("Consent in the app's default preferences: "
                + PreferenceManager.getDefaultSharedPreferences(context).getString("consent", null));
        System.out.println("ICON_ANIMATION_HELPER: " + registry.get("ICON_ANIMATION_HELPER", AnimationHelper.class));
        System.out.println("Validators: " + registry.get("VideoModuleInterfaceSystemMediaPlayerActionValidator",
                MediaPlayerActionValidator.class) + ", " + registry.get(
                "VideoModuleInterfaceSystemMediaPlayerTransitionValidator", MediaPlayerTransitionValidator.class));

        // Fills the fields the copy step reads: a Logger shared by the holder and its model, the
        // URL in b.g and the system clipboard in e.
        a_2 browser = new a_2();
        browser.a = new Logger();
        browser.b = new BrowserModel();
        browser.b.a = browser.a;
        browser.b.g = "https://ads.example.test/landing?campaign=winter";
        browser.e = context.getSystemService(ClipboardManager.class);
        AdBrowserDispatcher.copyBrowserLink.accept(browser);
        System.out.println("Clipboard: " + browser.e.getPrimaryClip().getItemAt(0).getText());

        // Measuring and laying out clears any pending layout request, so a true printed after
        // postBannerLayout comes from that call alone; from this main thread it takes effect at
        // once.
        BannerView banner = new BannerView(context);
        banner.addView(new View(context));
        banner.measure(0, 0);
        banner.layout(0, 0, 320, 50);
        AdBrowserDispatcher.postBannerLayout.accept(banner);
        System.out.println("Banner layout requested: " + banner.isLayoutRequested());
        // Destroy empties the banner, so the child added above is gone and the count prints 0.
        AdCallbackDispatcher.postBannerDestroy.accept(banner);
        System.out.println("Banner child views after destroy: " + banner.getChildCount());

        // releasePlayer stops and then releases the VideoPlayer and releases this surface, so the
        // two printouts appear in that order and isValid prints false.
        d_2 player = new d_2();
        player.g = new Surface(new SurfaceTexture(1));
        player.a = new VideoPlayer() {
            public void stop() {
                System.out.println("Player stopped");
            }

            public void release() {
                System.out.println("Player released");
            }
        };
        AdLifecycleDispatcher.releasePlayer.accept(player);
        System.out.println("Surface still valid: " + player.g.isValid());
        // Hiding sets the view to GONE, which the comparison prints as true.
        VideoPlayerView playerView = new VideoPlayerView(context);
        AdLifecycleDispatcher.hideVideoPlayerView.accept(playerView);
        System.out.println("Player view GONE: " + (playerView.getVisibility() == View.GONE));
    }
}
