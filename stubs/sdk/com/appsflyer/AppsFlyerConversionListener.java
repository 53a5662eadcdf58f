// Stand-in for the attribution SDK's listener (com.appsflyer.AppsFlyerConversionListener), with the four callbacks the
// real SDK declares. See AppsFlyerLib for why the SDK is not used from the registry.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
