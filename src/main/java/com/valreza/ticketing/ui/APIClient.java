/*
 * Builds one Retrofit instance with the backend base URL and a Gson converter on the first
 * getClient call. Every later call returns that same instance, so the base URL is fixed once it is
 * built.
 */
package com.valreza.ticketing.ui;

import com.valreza.ticketing.utils.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Config.BACKEND_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
