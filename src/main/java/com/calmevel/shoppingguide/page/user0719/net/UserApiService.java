/*
 * Retrofit interface for the cloud-posting endpoints, with one shared instance built against the
 * base address. Gson parses responses into BaseResult wrappers, which come back as RxJava 2
 * Observables. The GET calls send their params as query strings; the buy call sends them as a
 * form-encoded body.
 */
package com.calmevel.shoppingguide.page.user0719.net;

import com.calmevel.shoppingguide.constant.ApiConstants;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_base.entity.CloudServiceListBean;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface UserApiService {

    /**
     * Built once, when the interface is first loaded. Retrofit requires the base address to end
     * with a slash so it can join the relative paths below.
     */
    UserApiService INSTANCE = new Retrofit.Builder()
            .baseUrl(ApiConstants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(UserApiService.class);

    /**
     * 云发单服务列表
     */
    @GET("cloud/service/list")
    Observable<BaseResult<List<CloudServiceListBean>>> getCloudServiceList(@QueryMap Map<String, String> params);

    /**
     * 购买云发单服务
     */
    @FormUrlEncoded
    @POST("cloud/service/buy")
    Observable<BaseResult<JsonElement>> buyCloudService(@FieldMap Map<String, String> params);

    /**
     * 云发单购买记录
     */
    @GET("cloud/record/list")
    Observable<BaseResult<ArrayList<BuyCloudBillRecordBean>>> getCloudRecordList(@QueryMap Map<String, String> params);
}
