/*
 * Declares the Retrofit endpoints for the app's backend, each returning a Call that does nothing
 * until it is executed or enqueued. Paths carry no leading slash, so Retrofit resolves them under
 * the base URL's path. POST methods take the Content-Type and Cache-Control header values from the
 * caller along with a prebuilt RequestBody, so the caller decides the body encoding. GET methods
 * send their arguments as query parameters. Several paths serve more than one method and differ
 * only in the model the reply is parsed into, and three string constants hold upload paths that no
 * method here is bound to.
 */
package com.velnotra.common.requestresponse;

import com.velnotra.common.common_mvp.location.CountryModel;
import com.velnotra.common.common_mvp.location.StateModel;
import com.velnotra.mvp.common.login.SocialLoginModel;
import com.velnotra.mvp.common.login.UserLoginModel;
import com.velnotra.mvp.common.merchant_forget_password.ForgotPasswordModel;
import com.velnotra.mvp.event_managers.add_events.AddEventModel;
import com.velnotra.mvp.event_managers.apply_event.ApplyEventModel;
import com.velnotra.mvp.event_managers.event_manager_applications.EventManagerApplicationModel;
import com.velnotra.mvp.event_managers.event_manager_home.EventModel;
import com.velnotra.mvp.event_managers.event_mngr_sign_up.SignUpModel;
import com.velnotra.mvp.event_managers.gallery.EventManagerGalleryModel;
import com.velnotra.mvp.event_managers.login.LoginModel;
import com.velnotra.mvp.event_managers.new_posted_services.PostedServiceForEventManager;
import com.velnotra.mvp.event_managers.notification.NotificationsModel;
import com.velnotra.mvp.event_managers.profile.model.ProfileEventManagerModel;
import com.velnotra.mvp.users.chat.LastChatMessagesModel;
import com.velnotra.mvp.users.chat.SendMessageModel;
import com.velnotra.mvp.users.chat_conversession.SyncMessageModel;
import com.velnotra.mvp.users.event_applications.JobApplicationsModel;
import com.velnotra.mvp.users.event_managers.EventManagersModel;
import com.velnotra.mvp.users.home.BannerModel;
import com.velnotra.mvp.users.home.SubCatModel;
import com.velnotra.mvp.users.invite_event_manager_for_event.InviteEventManagerModel;
import com.velnotra.mvp.users.my_bookings.AppliedServiceModel;
import com.velnotra.mvp.users.my_posted_events.MyPostedEventModel;
import com.velnotra.mvp.users.post_event.PostEventModel;
import com.velnotra.mvp.users.profile.model.ProfileUserModel;
import com.velnotra.mvp.users.service_booking_request.ContactServiceProviderModel;
import com.velnotra.mvp.users.user_sign_up.UserSignUpModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Takes no arguments; the reply is parsed into BannerModel.
     */
    @GET("HomeBannerImages")
    Call<BannerModel> get_banners();

    /**
     * Answers with a raw ResponseBody and no parsed model, so the caller must read and close it
     * itself.
     */
    @POST("Home/SaveUserTokens")
    Call<ResponseBody> SaveUserTokens(@Header("Content-Type") String content_type,
                                      @Header("Cache-Control") String cache_control,
                                      @Body RequestBody body);

    /**
     * Uses the same Content-Type, Cache-Control and body triple as every POST here; the reply is
     * parsed into UserSignUpModel.
     */
    @POST("AddUpdateUser")
    Call<UserSignUpModel> AddUpdateUser(@Header("Content-Type") String content_type,
                                        @Header("Cache-Control") String cache_control,
                                        @Body RequestBody body);

    @POST("UserSignIn")
    Call<UserLoginModel> loginUser(@Header("Content-Type") String content_type,
                                   @Header("Cache-Control") String cache_control,
                                   @Body RequestBody body);


    /**
     * User social sign-in lives under Account/, while the event manager version is
     * EventManager/SocialSignIn further down; both parse into SocialLoginModel.
     */
    @POST("Account/SocialSignIn")
    Call<SocialLoginModel> callUserSocialLoginAPI(@Header("Content-Type") String content_type,
                                                  @Header("Cache-Control") String cache_control,
                                                  @Body RequestBody body);

    /**
     * getCategory and getSubCategory send the same path and catId query, so they differ only in
     * which id the caller passes.
     */
    @GET("GetAllCategoryAndSubcategory")
    Call<SubCatModel> getCategory(@Query("catId") String id);

    @GET("GetAllCategoryAndSubcategory")
    Call<SubCatModel> getSubCategory(@Query("catId") String id);

    @GET("GetAllCountries")
    Call<CountryModel> GetAllCountries();

    /**
     * cId is a primitive int, so this query parameter is always sent; the path is spelled
     * GetAllStatess.
     */
    @GET("GetAllStatess")
    Call<StateModel> GetAllStatess(@Query("cId") int cId);

    /**
     * The user reset is the top-level ForgotPassword path, and the event manager reset is
     * EventManager/ForgotPassword below; Retrofit drops the email parameter when it is null.
     */
    @GET("ForgotPassword")
    Call<ForgotPasswordModel> ForgotPasswordUser(@Query("email") String email);

    @POST("GetAllServiceByServiceId")
    Call<EventModel> GetAllServiceByServiceId(@Header("Content-Type") String content_type,
                                              @Header("Cache-Control") String cache_control,
                                              @Body RequestBody body);

    /**
     * Interface fields are implicitly public static final, so these upload paths are constants
     * that callers build requests with.
     */
    String SAVE_PHOTO_IN_GALLERY = "EventManager/SaveGalaryImages";

    String UPLOAD_USER_PHOTO = "User/UploadImage";

    String UPLOAD_PHOTO = "EventManager/UploadImage";

    /**
     * saveProfileEventManager and registerEventManager share one path and one response model, so
     * only the body the caller builds tells them apart.
     */
    @POST("EventManager/AddUpdateEventManager")
    Call<SignUpModel> saveProfileEventManager(@Header("Content-Type") String content_type,
                                              @Header("Cache-Control") String cache_control,
                                              @Body RequestBody body);

    @POST("EventManager/AddUpdateEventManager")
    Call<SignUpModel> registerEventManager(@Header("Content-Type") String content_type,
                                           @Header("Cache-Control") String cache_control,
                                           @Body RequestBody body);

    @POST("EventManager/SignIn")
    Call<LoginModel> loginEventManager(@Header("Content-Type") String content_type,
                                       @Header("Cache-Control") String cache_control,
                                       @Body RequestBody body);

    @GET("EventManager/ForgotPassword")
    Call<ForgotPasswordModel> ForgotPassword(@Query("email") String email);

    /**
     * Lists an event manager's services, parsed into the same EventModel as
     * GetAllServiceByServiceId above.
     */
    @POST("EventManager/GetAllService")
    Call<EventModel> getServices(@Header("Content-Type") String content_type,
                                 @Header("Cache-Control") String cache_control,
                                 @Body RequestBody body);

    @POST("EventManager/AddUpdateService")
    Call<AddEventModel> addUpdateService(@Header("Content-Type") String content_type,
                                         @Header("Cache-Control") String cache_control,
                                         @Body RequestBody body);

    /**
     * User/GetAllPostedEvent and User/GetAllPostedEventForEventManager below return different
     * models, MyPostedEventModel and PostedServiceForEventManager.
     */
    @POST("User/GetAllPostedEvent")
    Call<MyPostedEventModel> GetAllPostedEvent(@Header("Content-Type") String content_type,
                                               @Header("Cache-Control") String cache_control,
                                               @Body RequestBody body);

    @POST("User/GetAllPostedEventForEventManager")
    Call<PostedServiceForEventManager> GetAllPostedEventForEventManager(@Header("Content-Type") String content_type,
                                                                        @Header("Cache-Control") String cache_control,
                                                                        @Body RequestBody body);

    /**
     * The same path serves GetEventManagerProfile further down, so one reply shape is read into
     * both EventManagersModel and ProfileEventManagerModel.
     */
    @POST("EventManager/GetAllEventManager")
    Call<EventManagersModel> GetAllEventManager(@Header("Content-Type") String content_type,
                                                @Header("Cache-Control") String cache_control,
                                                @Body RequestBody body);

    @POST("EventManager/ApplyForEvent")
    Call<ApplyEventModel> ApplyForEvent(@Header("Content-Type") String content_type,
                                        @Header("Cache-Control") String cache_control,
                                        @Body RequestBody body);

    /**
     * The method name and the path order their words differently; the id travels as the eventId
     * query.
     */
    @GET("EventManager/GetAppliedEventManagerByEventId")
    Call<JobApplicationsModel> GetEventManagerByAppliedEventId(@Query("eventId") String id);

    @POST("EventManager/GetAllEventManager")
    Call<ProfileEventManagerModel> GetEventManagerProfile(@Header("Content-Type") String content_type,
                                                          @Header("Cache-Control") String cache_control,
                                                          @Body RequestBody body);

    @POST("User/InviteEventManager")
    Call<InviteEventManagerModel> InviteEventManager(@Header("Content-Type") String content_type,
                                                     @Header("Cache-Control") String cache_control,
                                                     @Body RequestBody body);

    @POST("User/AddUpdateServiceRequest")
    Call<ContactServiceProviderModel> AddUpdateServiceRequest(@Header("Content-Type") String content_type,
                                                              @Header("Cache-Control") String cache_control,
                                                              @Body RequestBody body);

    @POST("User/GetServiceRequest")
    Call<AppliedServiceModel> GetServiceRequest(@Header("Content-Type") String content_type,
                                                @Header("Cache-Control") String cache_control,
                                                @Body RequestBody body);

    @POST("EventManager/GetAppliedEventByEventManagerId")
    Call<EventManagerApplicationModel> GetAppliedEventByEventManagerId(@Header("Content-Type") String content_type,
                                                                       @Header("Cache-Control") String cache_control,
                                                                       @Body RequestBody body);

    /**
     * userType and userId both go as query parameters, and a null value drops that parameter.
     */
    @GET("User/GetAllNotification")
    Call<NotificationsModel> GetAllNotification(@Query("userType") String userType, @Query("userId") String id);

    /**
     * Sends two query parameters, userId and eventManagerId.
     */
    @GET("Chat/GetAllEventLastMessage")
    Call<LastChatMessagesModel> GetAllEventLastMessage(@Query("userId") String id, @Query("eventManagerId") String eventMgrId);

    @POST("Chat/sendmessage")
    Call<SendMessageModel> sendmessage(@Header("Content-Type") String content_type,
                                       @Header("Cache-Control") String cache_control,
                                       @Body RequestBody body);

    /**
     * Posts a body and parses the reply into SyncMessageModel.
     */
    @POST("Chat/SyncChat")
    Call<SyncMessageModel> syncChat(@Header("Content-Type") String content_type,
                                    @Header("Cache-Control") String cache_control,
                                    @Body RequestBody body);

    @POST("EventManager/SocialSignIn")
    Call<SocialLoginModel> callSocialLoginAPI(@Header("Content-Type") String content_type,
                                              @Header("Cache-Control") String cache_control,
                                              @Body RequestBody body);

    /**
     * Fetches the profile by the userId query.
     */
    @GET("User/GetUserProfile")
    Call<ProfileUserModel> GetUserProfile(@Query("userId") String id);

    @POST("User/PostEvent")
    Call<PostEventModel> PostEvent(@Header("Content-Type") String content_type,
                                   @Header("Cache-Control") String cache_control,
                                   @Body RequestBody body);

    /**
     * Lists gallery files for the id passed; uploads to the gallery use the SAVE_PHOTO_IN_GALLERY
     * path above.
     */
    @GET("EventManager/GetAllGallaryFiles")
    Call<EventManagerGalleryModel> GetAllGallaryFiles(@Query("id") String id);


}
