/*
 * Retrofit interface for one GET request that fetches an ad rotation, sending every argument as a
 * query parameter and parsing the reply body into AdmediatorRotationResponse.
 */
package com.core.network.api;

import com.core.network.pojo.response.AdmediatorRotationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdmediatorApi {
	@GET("/api/v1/sdk/rotation/")
	Call<AdmediatorRotationResponse> getRotation(
			@Query("token") String token,
			@Query("app_id") String app_id,
			@Query("placement_id") int placement_id,
			@Query("user_id") String user_id,
			@Query("version_app") String version_app,
			@Query("country_code") String country_code,
			@Query("no_cache") String no_cache
	);
}
