/*
 * Builds the user agreement and privacy page addresses once, when the class loads, from the
 * configured tertiary base URL.
 */
package com.brasanix.login.network;

import com.fensato.www.utils.config.ApiEndpoints;

public class AgreementUrls {
    public static final String AGREEMENT_URL = ApiEndpoints.tertiaryUrl  + "zmhh5/agreementHealth?isFx=1";
    public static final String PRIVACY_URL = ApiEndpoints.tertiaryUrl  + "zmhh5/privacyHealth";
}
