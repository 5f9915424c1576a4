package app.ads.factories;

import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;

/** Factory for parameter, picker and parser services; the type built is picked by the case number it was built with. */
public final class ParamsFactories implements ClassFactory {
    public static final ParamsFactories apiParams = new ParamsFactories(0);
    public static final ParamsFactories wrapperAdContainerPicker = new ParamsFactories(1);
    public static final ParamsFactories csmAdResponseParser = new ParamsFactories(2);

    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // csmAdResponseParser (2) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new ApiParams();
            case 1:
                return new WrapperAdContainerPicker();
            default:
                return new CsmAdResponseParser();
        }
    }

    public ParamsFactories(int caseId) {
        this.caseId = caseId;
    }
}
