package app.ads.factories;

import android.content.Context;
import android.preference.PreferenceManager;

import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.webview.BaseWebViewClient;

/** Factory for API, preference and web client services; the type built is picked by the case number it was built with. */
public final class ApiFactories implements ClassFactory {
    public static final ApiFactories apiCallInterceptor = new ApiFactories(0);
    public static final ApiFactories httpStatusToExceptionInterceptor = new ApiFactories(1);
    public static final ApiFactories adLoaderProviderFunction = new ApiFactories(2);
    public static final ApiFactories defaultSharedPreferences = new ApiFactories(3);
    public static final ApiFactories baseWebViewClient = new ApiFactories(4);

    public final int caseId;

    @Override
    public final Object get(DiRegistry registry) {
        // baseWebViewClient (4) and any id not listed go to the default branch.
        switch (caseId) {
            case 0:
                return new ApiCallInterceptor();
            case 1:
                return new HttpStatusToExceptionInterceptor();
            case 2:
                return new AdLoaderProviderFunction();
            case 3:
                // The host registers its application Context under Context.class.
                return PreferenceManager.getDefaultSharedPreferences(registry.get(Context.class));
            default:
                return new BaseWebViewClient();
        }
    }

    public ApiFactories(int caseId) {
        this.caseId = caseId;
    }
}
