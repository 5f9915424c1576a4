package app.ads.consumers;

import android.view.Surface;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

/** Consumer for video player registration and cleanup; the action is picked by the case number it was built with. */
public final class AdPlayerDispatcher implements Consumer {
    public static final AdPlayerDispatcher registerVideoPlayerModule = new AdPlayerDispatcher(0);
    public static final AdPlayerDispatcher releasePlayerComponent = new AdPlayerDispatcher(1);

    public final int caseId;

    @Override
    public final void accept(Object o) {
        switch (caseId) {
            case 0:
                {
                    DiRegistry registry = (DiRegistry) o;
                    // The repeatable action factory of AdCallbackDispatcher case 18 is built in a
                    // separate registry and merged into this one, the way
                    // AdLifecycleDispatcher case 16 merges.
                    registry.addFrom(DiRegistry.of(AdCallbackDispatcher.registerRepeatableActionFactory));
                    return;
                }
            // This runs for releasePlayerComponent (1) and for any id not matched above. It is
            // handed the player's surface by AdLifecycleDispatcher.releasePlayer.
            default:
                ((Surface) o).release();
                return;
        }
    }

    public AdPlayerDispatcher(int caseId) {
        this.caseId = caseId;
    }
}
