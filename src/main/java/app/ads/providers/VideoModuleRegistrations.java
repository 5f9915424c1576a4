package app.ads.providers;

import app.ads.consumers.AdCallbackDispatcher;
import app.ads.consumers.AdLifecycleDispatcher;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

/** Consumer for video module registrations; the action is picked by the case number it was built with. */
public final class VideoModuleRegistrations implements Consumer {
    public static final VideoModuleRegistrations registerVideoDependencies = new VideoModuleRegistrations(0);

    public final int caseId;

    @Override
    public final void accept(Object o) {
        switch (caseId) {
            // This runs for registerVideoDependencies (0) and for any other id.
            default:
                {
                    DiRegistry registry = (DiRegistry) o;
                    // Each DiRegistry.of builds a separate registry, and addFrom merges it into
                    // this one, as in AdLifecycleDispatcher case 16.
                    registry.addFrom(DiRegistry.of(AdCallbackDispatcher.registerVastPickers));
                    registry.addFrom(DiRegistry.of(AdLifecycleDispatcher.registerIconFactories));
                    return;
                }
        }
    }

    public VideoModuleRegistrations(int caseId) {
        this.caseId = caseId;
    }
}
