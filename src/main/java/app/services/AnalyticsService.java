package app.services;

import android.app.Application;

/**
 * The app's analytics service, a Koin single built from the application (SingleDefinition kind 0).
 * No member of it is called; the screens log through AnalyticsProvider.
 */
public final class AnalyticsService {
    /**
     * The application is kept for the service's whole lifetime.
     */
    public final Application application;

    public AnalyticsService(Application application) {
        this.application = application;
    }
}
