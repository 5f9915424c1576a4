package app.ads.suppliers;

import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;

/** Factory for tracking, launching and threading services; the type built is picked by the case number it was built with. */
public final class LauncherFactories implements ClassFactory {
    public static final LauncherFactories vastBeaconTrackerCreator = new LauncherFactories(0);
    public static final LauncherFactories intentLauncher = new LauncherFactories(1);
    public static final LauncherFactories threading = new LauncherFactories(2);

    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // threading (2) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new VastBeaconTrackerCreator();
            case 1:
                return new IntentLauncher();
            default:
                return new Threading();
        }
    }

    public LauncherFactories(int caseId) {
        this.caseId = caseId;
    }
}
