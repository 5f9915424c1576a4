/*
 * Builds one of six video and HTTP objects for DiRegistry lookups; the case number fixed in each
 * shared constant picks which one. get constructs a new object on every call.
 * PlayerValidatorRegistration stores the two validator constants under the names it was built
 * with. DispatcherJobsTest expects new trackers, action factories and validators on each lookup,
 * so those registrations do not cache.
 */
package app.ads.suppliers;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.video.vast.player.MediaPlayerActionValidator;
import com.smaato.sdk.video.vast.player.MediaPlayerTransitionValidator;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

/** Factory for tracking, action and player validation services; the type built is picked by the case number it was built with. */
public final class ActionFactories implements ClassFactory {
    public static final ActionFactories vastEventTrackerCreator = new ActionFactories(0);
    /**
     * Case 1 builds a plain HttpClient, as HandlerFactories case 0 and HttpClientFactories case 1
     * also do; only the registration that uses each constant tells the three apart.
     */
    public static final ActionFactories somaHttpClient = new ActionFactories(1);
    public static final ActionFactories repeatableActionFactory = new ActionFactories(2);
    public static final ActionFactories oneTimeActionFactory = new ActionFactories(3);
    /**
     * Cases 4 and 5 are registered only under names by PlayerValidatorRegistration. A lookup by
     * type alone finds neither, as the null check on MediaPlayerActionValidator in
     * DispatcherJobsTest shows.
     */
    public static final ActionFactories mediaPlayerActionValidator = new ActionFactories(4);
    public static final ActionFactories mediaPlayerTransitionValidator = new ActionFactories(5);

    /**
     * Values above 4, and negative ones, reach the default branch: new ActionFactories(-1).get(r)
     * returns a MediaPlayerTransitionValidator.
     */
    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // mediaPlayerTransitionValidator (5) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new VastEventTrackerCreator();
            case 1:
                return new HttpClient();
            case 2:
                return new RepeatableActionFactory();
            case 3:
                return new OneTimeActionFactory();
            case 4:
                return new MediaPlayerActionValidator();
            default:
                return new MediaPlayerTransitionValidator();
        }
    }

    public ActionFactories(int caseId) {
        this.caseId = caseId;
    }
}
