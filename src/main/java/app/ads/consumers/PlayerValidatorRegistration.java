package app.ads.consumers;

import app.ads.suppliers.ActionFactories;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.MediaPlayerActionValidator;
import com.smaato.sdk.video.vast.player.MediaPlayerTransitionValidator;

/** Consumer that registers the media player's two validators under the names it was built with. */
public final class PlayerValidatorRegistration implements Consumer {
    public final String actionValidatorName;
    public final String transitionValidatorName;

    @Override
    public final void accept(Object o) {
        DiRegistry registry = (DiRegistry) o;
        // A lookup must pass the same name that was given to the constructor.
        registry.registerFactory(actionValidatorName, MediaPlayerActionValidator.class, ActionFactories.mediaPlayerActionValidator);
        registry.registerFactory(transitionValidatorName, MediaPlayerTransitionValidator.class, ActionFactories.mediaPlayerTransitionValidator);
    }

    public PlayerValidatorRegistration(String actionValidatorName, String transitionValidatorName) {
        this.actionValidatorName = actionValidatorName;
        this.transitionValidatorName = transitionValidatorName;
    }
}
