package core.lib.app.config;

import com.renvavo.sparkletv.Config.mConfig;

/**
 * Where the ad banner is served from: the same panel as the rest of the app.
 */
public class AdsConfig {

    public static class Endpoints {
        /**
         * Copied once when the class loads, so later changes to mApiUrl are not seen here.
         */
        public static String baseUrl = mConfig.mApiUrl;
    }
}
