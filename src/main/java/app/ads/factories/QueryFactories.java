package app.ads.factories;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;

/** Factory for query, picker and ad layer services; the type built is picked by the case number it was built with. */
public final class QueryFactories implements ClassFactory {
    public static final QueryFactories activityQueries = new QueryFactories(0);
    public static final QueryFactories inLineAdContainerPicker = new QueryFactories(1);
    public static final QueryFactories diAdLayerComponent = new QueryFactories(2);

    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // diAdLayerComponent (2) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new ActivityQueries();
            case 1:
                return new InLineAdContainerPicker();
            default:
                return new DiAdLayer.b_2();
        }
    }

    public QueryFactories(int caseId) {
        this.caseId = caseId;
    }
}
