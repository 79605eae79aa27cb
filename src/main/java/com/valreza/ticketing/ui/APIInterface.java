package com.valreza.ticketing.ui;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service used through APIClient.getClient(). Both query values go into the URL exactly
 * as passed.
 */
public interface APIInterface {

    /** Whether this app version may run, and the user's session state. */
    @GET("api/platform/getPlatformStatus")
    Call<LoginResponse> getPosts(@Query("platform") String platform, @Query("pdmNo") String pdmNo);
}
