/*
 * Application singleton that sets up process-wide services at start-up and serves shared state to
 * the rest of the app. onCreate starts the embedded reader library, the file downloader,
 * analytics, Hawk storage and this object's own lifecycle listener, then clears stale download
 * notifications, schedules a periodic analytics upload when records are pending and fetches
 * category filter data. User, token, cart and category data are read and written through a new
 * TelreTixPreferences wrapper on each call, and some lists are also kept in memory. The ExoPlayer
 * download parts (database provider, SimpleCache, DownloadManager, DownloadTracker) are built
 * lazily on first request and all share one cache and one database provider. A single loading
 * dialog is held here so that any activity can show or dismiss it.
 */
package com.telretix.app.app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.github.axet.androidlibrary.app.MainApplication;
import com.github.axet.androidlibrary.net.HttpClient;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.Analytics.ApplicationTimeSpentTracker;
import com.telretix.app.Analytics.DataBase.HawkHandler;
import com.telretix.app.Analytics.WorkManager.AnalyticsWorkManager;
import com.telretix.app.ExoplayerDownload.DownloadTracker;
import com.telretix.app.R;
import com.telretix.app.filter.FilterBaseResponse;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.preference.Preference;
import com.telretix.app.ui.filter.CategoryHawk;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PathshalaApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in onCreate and returned by getInstance.
     */
    private static PathshalaApplication mInstance;
    /**
     * The one loading dialog this class owns. While it is non-null, showProgressDialog will not
     * build another one.
     */
    private Dialog mProgressDialog;
    private String TAG = PathshalaApplication.class.getSimpleName();
    /**
     * In-memory buffers that are cleared and refilled before each write to preferences, so each
     * holds only what was last written in this process.
     */
    private List<String> cartList = new ArrayList<>();
    private List<String> categoryList = new ArrayList<>();
    private List<Integer> categoryPreferenceList = new ArrayList<>();
    private List<String> categoryPreferenceNameList = new ArrayList<>();
    private List<CategoryResponse> preferenceList = new ArrayList<>();
    private List<Preference> preferences = new ArrayList<>();
    /**
     * Counts onActivityCreated calls since the process started, so the first activity sees 0.
     */
    private int numOfCreated = 0;
    /**
     * Preference keys for reader and library settings. PREFERENCE_THEME is the key passed to
     * MainApplication.getTheme in getTheme below.
     */
    public static String PREFERENCE_CATALOGS = "catalogs";
    public static String PREFERENCE_CATALOGS_PREFIX = "catalogs_";
    public static String PREFERENCE_CATALOGS_COUNT = "count";
    public static String PREFERENCE_LAST_PATH = "last_path";
    public static String PREFERENCE_SORT = "sort";
    public static String PREFERENCE_VIEW_MODE = "view_mode";
    public static String PREFERENCE_LIBRARY_LAYOUT = "layout_";
    public static String PREFERENCE_STORAGE = "storage_path";
    public static String PREFERENCE_THEME = "theme";
    public static String PREFERENCE_ROTATE = "rotate";
    public static String PREFERENCE_SCREENLOCK = "screen_lock";
    public static String PREFERENCE_VOLUME_KEYS = "volume_keys";
    public static String PREFERENCE_FONTSIZE_FBREADER = "fontsize_fb";
    public static String PREFERENCE_FONTFAMILY_FBREADER = "fontfamily_fb";
    public static String PREFERENCE_FONTSIZE_REFLOW = "fontsize_reflow";
    /**
     * Default scale for the reflow font size, used when no value is stored under
     * PREFERENCE_FONTSIZE_REFLOW.
     */
    public static float PREFERENCE_FONTSIZE_REFLOW_DEFAULT = 0.8f;
    /**
     * Reader library application object, created in onCreate with this application attached as its
     * base context.
     */
    public ZLAndroidApplication zlib;
    public static boolean isForeGround = false;
    private AppEnvironment appEnvironment;               //setting the environment for app ,default is SANDBOX
    private FirebaseAnalytics firebaseAnalytics;

    /********************EXOPLAYER MODELS*****************************/
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    private static final String DOWNLOAD_ACTION_FILE = "actions";
    private static final String DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions";

    /**
     * Built in onCreate from the app name resource.
     */
    protected String userAgent;

    /**
     * The download fields below start null and are created on first use by their getters.
     */
    private DownloadTracker downloadTracker;
    private DownloadNotificationHelper downloadNotificationHelper;
    private DatabaseProvider databaseProvider;
    private File downloadDirectory;
    private Cache downloadCache;

    /**
     * Static, so the manager built once by initDownloadManager is the same one returned to every
     * caller in the process.
     */
    private static DownloadManager downloadManager;

    private Integer preferenceId;                  //setting preference Id ,Default is null


    /**
     * Returns a read-only cache factory: with no write sink, data already in the cache is served
     * from it and everything else streams from upstream without being stored.
     * FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to the upstream source.
     */
    public static CacheDataSource.Factory buildReadOnlyCacheDataSource(
            DataSource.Factory upstreamFactory, Cache cache) {
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /**
     * Returns the instance recorded in onCreate. Once onCreate has run, the checks below find it
     * non-null and return it directly.
     */
    public static PathshalaApplication getInstance() {
        if (mInstance == null) {
            synchronized (PathshalaApplication.class) {
                if (mInstance == null) {
                    new PathshalaApplication();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds a non-cancelable dialog with a transparent window background, so only the custom
     * loading layout shows. It does this only when no dialog is held and the activity is not
     * finishing. The return value is the held dialog, which may be one created earlier for another
     * activity, or null if the activity was finishing or construction threw.
     */
    public Dialog showProgressDialog(Activity activity) {
        try {
            if (mProgressDialog == null && !activity.isFinishing()) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.custom_loading_bar);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.create();
                dialog.setCancelable(false);
                dialog.show();
                mProgressDialog = dialog;
            }
        } catch (Exception e) {
            // On failure the held reference keeps its old value, which may be null.
            e.printStackTrace();
        }

        return mProgressDialog;
    }

    /**
     * The reference is always cleared, so the next showProgressDialog call can build a new
     * dialog.
     */
    public void dismissProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            mProgressDialog = null;
        }
    }

    /**
     * Each accessor below reads through a newly created TelreTixPreferences wrapper, so each call
     * returns the value stored at the moment of the call.
     */
    public boolean isUserLoggedIn() {
        return new TelreTixPreferences(this).getBoolean("isUserLoggedIn");
    }

    public int getPathshalaUserId() {
        return new TelreTixPreferences(this).getInt("USER_ID");
    }

    public String getPromoCode() {
        return new TelreTixPreferences(this).getString("PROMO_CODE");
    }

    public String getAppCredits() {
        return new TelreTixPreferences(this).getString("APP_CREDITS");
    }

    public String getPromoToken() {
        return new TelreTixPreferences(this).getString("PROMO_TOKEN");
    }

    /**
     * Joins the token type and access token with one space. For example, type "Bearer" and token
     * "xyz" give "Bearer xyz". getOnlyToken returns the token part alone.
     */
    public String getToken() {
        TelreTixPreferences pref = new TelreTixPreferences(this);
        return pref.getString("token_type") + " " + pref.getString("access_token");
    }

    public String getOnlyToken() {
        TelreTixPreferences pref = new TelreTixPreferences(this);
        return pref.getString("access_token");
    }

    public List<String> getCartList() {
        return new TelreTixPreferences(this).getList("CART_DATA");
    }

    public List<String> getCategoryList() {
        return new TelreTixPreferences(this).getList("CATEGORY_DATA");
    }

    public List<String> getPreferenceNameCategoryList() {
        return new TelreTixPreferences(this).getList("CATEGORY_PREFERENCE_NAME_DATA");
    }

    /**
     * Fixed client id, returned as the string "2241".
     */
    public String getClient_id() {
        return String.valueOf(2241);
    }

    /**
     * Fixed build flags: not the store app, but the institute app. isInstituteAppInInt returns 1,
     * which matches isInstituteApp returning TRUE.
     */
    public  Boolean isEduStoreApp(){
        return Boolean.FALSE;
    }

    public  Boolean isInstituteApp(){
        return Boolean.TRUE;
    }

    public int isInstituteAppInInt(){
        return 1;
    }

    public List<Integer> getPreferenceCategoryList() {
        return new TelreTixPreferences(this).getIntegerList("CATEGORY_PREFERENCE_DATA");
    }

    public String getUserName() {
        return new TelreTixPreferences(this).getString("name");
    }

    public String getProfileUrl() {
        return new TelreTixPreferences(this).getString("avatar");
    }

    /**
     * Returns -1 when no preference has been selected. getSelectedPreferenceName returns null in
     * the same case.
     */
    public Integer getSelectedPreferenceId(){
        return new TelreTixPreferences(this).getInt("SELECTED_PREFERENCE_DATA_ID", -1);
    }

    public String getSelectedPreferenceName(){
        return new TelreTixPreferences(this).getString("SELECTED_PREFERENCE_DATA_STRING", null);
    }

    /**
     * Returns the in-memory list only. It is filled by addPreferenceList, so after a process
     * restart it is empty until that method is called again, even though the data was also written
     * to preferences.
     */
    public List<CategoryResponse> getPreferenceList() {
        return preferenceList;
    }

    public List<String> getScheduledCategoryList() {
        return new TelreTixPreferences(this).getList("SCHEDULED_CLASSES_CATEGORY");
    }

    /**
     * Data is stored under one key per course. For example, course 42 uses
     * "SCHEDULED_CLASSES_DATA:42".
     */
    public String getScheduledClassesData(int course_id) {
        return new TelreTixPreferences(this).getString("SCHEDULED_CLASSES_DATA:" + course_id);
    }

    /**
     * Stores the course's data, then appends the course id to the stored category list. The append
     * happens even when the id is already there, so saving course 42 twice leaves "42" in the list
     * twice.
     */
    public void saveScheduledClassesData(String scheduledClasses, int course_id) {
        TelreTixPreferences preferences=new TelreTixPreferences(this);
        preferences.addOrUpdateString("SCHEDULED_CLASSES_DATA:" + course_id, scheduledClasses);
        List<String> categories = preferences.getList("SCHEDULED_CLASSES_CATEGORY");
        // A missing list is treated as empty, so the first save creates it.
        if (categories == null) categories = new ArrayList<>();
        categories.add(course_id + "");
        preferences.putList("SCHEDULED_CLASSES_CATEGORY", categories);
    }

    /**
     * Reloads the stored list into memory, appends the id and writes the whole list to
     * preferences. A null id is ignored.
     */
    public void addCategoryList(Integer categoryId) {

        TelreTixPreferences preferences = new TelreTixPreferences(this);

        if (categoryId != null) {
            List<String> stored = preferences.getList("CATEGORY_DATA");
            // Refilling from storage before appending keeps the in-memory list in step with what
            // is stored. For example, stored ["3"] plus id 7 writes ["3","7"]. Duplicates are not
            // filtered out.
            categoryList.clear();
            if (stored != null) categoryList.addAll(stored);
            categoryList.add(String.valueOf(categoryId));
            preferences.putList("CATEGORY_DATA", categoryList);

        }
    }

    /**
     * Replaces, rather than appends to, the stored name list with the given one. A null argument
     * leaves both memory and storage unchanged. The parameter hides the field of the same name.
     */
    public void addCategoryPreferenceNameList(List<String> categoryList) {

        TelreTixPreferences preferences = new TelreTixPreferences(this);

        if (categoryList != null) {
            categoryPreferenceNameList.clear();
            categoryPreferenceNameList.addAll(categoryList);
            preferences.putList("CATEGORY_PREFERENCE_NAME_DATA", categoryPreferenceNameList);


        }
    }

    /**
     * Replaces the in-memory list that getPreferenceList returns and also saves it under
     * "PREFERENCE_NAME_DATA". A null argument does nothing.
     */
    public void addPreferenceList(List<CategoryResponse> categoryList) {

        TelreTixPreferences preferences = new TelreTixPreferences(this);

        if (categoryList != null) {
            preferenceList.clear();
            preferenceList.addAll(categoryList);
            preferences.putPreferenceList("PREFERENCE_NAME_DATA", preferenceList);


        }
    }

    /**
     * Replaces the stored integer category list read by getPreferenceCategoryList. A null argument
     * does nothing.
     */
    public void addCategoryPreferenceList(List<Integer> categoryList) {

        TelreTixPreferences preferences = new TelreTixPreferences(this);

        if (categoryList != null) {
            categoryPreferenceList.clear();
            categoryPreferenceList.addAll(categoryList);
            preferences.putIntegerList("CATEGORY_PREFERENCE_DATA", categoryPreferenceList);


        }
    }

    //add to cart list
    public void addData(String courseId) {
        // Clearing first means the stored cart holds only the latest id. For example, addData("5")
        // and then addData("9") leaves ["9"] under "CART_DATA".
        cartList.clear();
        TelreTixPreferences preferences = new TelreTixPreferences(this);
        cartList.add(courseId);
        preferences.putList("CART_DATA", cartList);
    }

    //for removing course from cart list
    public void deleteData(String courseId) {

        TelreTixPreferences preferences = new TelreTixPreferences(this);

        cartList.clear();
        // Deletes the preference entry whose key is the course id itself.
        preferences.delete(courseId);
    }

    /**
     * SANDBOX from onCreate unless setAppEnvironment has replaced it.
     */
    public AppEnvironment getAppEnvironment() {
        return appEnvironment;
    }

    public void setAppEnvironment(AppEnvironment appEnvironment) {
        this.appEnvironment = appEnvironment;
    }



    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        if (numOfCreated == 1) {
            if (PathshalaApplication.getInstance().isUserLoggedIn() && PathshalaApplication.getInstance().getCategoryList() != null && PathshalaApplication.getInstance().getCategoryList().size() != 0) {
            }

        }
        // Increases for every activity creation, including each time Android recreates an activity
        // after a configuration change.
        numOfCreated++;
    }

    /**
     * HTTP requests go through DefaultDataSource, which also handles local and asset URIs. That
     * source is wrapped in the read-only cache over the download cache, so downloaded media plays
     * from disk and anything else is streamed.
     */
    public DataSource.Factory buildDataSourceFactory() {
        DefaultDataSource.Factory upstreamFactory =
                new DefaultDataSource.Factory(this, buildHttpDataSourceFactory());
        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache());
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory() {
        return new DefaultHttpDataSource.Factory();
    }

    /**
     * Maps the flags to an extension renderer mode. Because useExtensionRenderers returns false,
     * the mode here is always OFF and preferExtensionRenderer has no effect.
     */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        @DefaultRenderersFactory.ExtensionRendererMode
        int extensionRendererMode =
                useExtensionRenderers()
                        ? (preferExtensionRenderer
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        return new DefaultRenderersFactory(this)
                .setExtensionRendererMode(extensionRendererMode);
    }

    public boolean useExtensionRenderers() {
        return false;
    }

    /**
     * Created on first call and reused afterwards. Unlike the cache getter, this method is not
     * synchronized.
     */
    public DownloadNotificationHelper getDownloadNotificationHelper() {
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper = new DownloadNotificationHelper(this, DOWNLOAD_NOTIFICATION_CHANNEL_ID);
        }
        return downloadNotificationHelper;
    }

    /**
     * Both this getter and getDownloadTracker call initDownloadManager first, so whichever is
     * called first builds both objects.
     */
    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }

    /**
     * Synchronized so that only one SimpleCache is ever created. ExoPlayer does not allow two
     * SimpleCache instances on the same folder. NoOpCacheEvictor never evicts, so downloaded
     * content stays until it is removed explicitly.
     */
    public synchronized Cache getDownloadCache() {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_VIDEO);
            downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(),getDatabaseProvider());
        }
        return downloadCache;
    }
    /**
     * Creates the manager and tracker together inside one synchronized block, so a caller never
     * sees one without the other. The tracker uses the same manager, and downloads run on a pool
     * of six threads.
     */
    private synchronized void initDownloadManager() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(
                    this,
                    getDatabaseProvider(),
                    getDownloadCache(),
                    buildHttpDataSourceFactory(),
                    Executors.newFixedThreadPool(6));
            downloadTracker = new DownloadTracker(
                    this, buildHttpDataSourceFactory(), downloadManager);
        }
    }
    /**
     * Not synchronized itself, but in this class it is called only from getDownloadCache and
     * initDownloadManager. Both are synchronized on this object, so its creation is serialized.
     */
    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(this);
        }
        return databaseProvider;
    }

    private File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = getFilesDir();
            }
        }
        return downloadDirectory;
    }

    /**
     * Picks the light or dark theme resource based on the value stored under PREFERENCE_THEME,
     * compared against the dark theme string resource.
     */
    public static int getTheme(Context context, int light, int dark) {
        return MainApplication.getTheme(context, PREFERENCE_THEME, light, dark, context.getString(R.string.Theme_Dark));
    }

    public FirebaseAnalytics getFirebaseAnalytics(){
        return firebaseAnalytics;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The anonymous subclass's instance initializer attaches this application as the base
        // context and runs the reader library's onCreate as soon as it is constructed.
        zlib = new ZLAndroidApplication() {
            {
                attachBaseContext(PathshalaApplication.this);
                onCreate();
            }
        };

        new HttpClient.SpongyLoader(this, false);
        mInstance = this;
        appEnvironment = AppEnvironment.SANDBOX;

        // The downloader runs with its database turned off and 30-second read and connect timeouts
        // (30000 ms).
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(false)
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);

        //cancel all previous notifications
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification ids saved in preferences are cancelled at start-up. An id of 0 is treated
        // as "none" and skipped.
        TelreTixPreferences telreTixPreferences = new TelreTixPreferences(this);
        int video_notification_id = telreTixPreferences.getInt("VIDEO_NOTIFICATION_ID");
        int document_notification_id = telreTixPreferences.getInt("DOCUMENT_NOTIFICATION_ID");
        if (video_notification_id != 0) {
            notificationManager.cancel(video_notification_id);
        }
        if (document_notification_id != 0) {
            notificationManager.cancel(document_notification_id);
        }

        // Lets onActivityCreated count activity creations across the whole app.
        this.registerActivityLifecycleCallbacks(this);      //registering global lifecycle observer
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        RemoteConfig remoteConfig = new RemoteConfig();
        userAgent = Util.getUserAgent(this, Util.getUserAgent(this, getResources().getString(R.string.app_name)));
        // Hawk is initialized before the HawkHandler and CategoryHawk calls that follow.
        Hawk.init(this).build();
        HawkHandler.clearAnalyticsData() ;
        registerActivityLifecycleCallbacks(new ApplicationTimeSpentTracker());
        // The periodic upload job is scheduled only when the stored analytics list is non-null and
        // non-empty.
        if (HawkHandler.getAnalyticsDataV2() != null && HawkHandler.getAnalyticsDataV2().size() > 0) {
            callApi();
        }
        CategoryApi();

    }

    /**
     * Fetches category filter data only when the device is online and no category details with a
     * response are cached yet. The call runs asynchronously, and a result is cached only for HTTP
     * 200 with a non-null body and response. Other status codes and empty bodies are dropped
     * without notice.
     */
    private void CategoryApi() {
        if (!NetworkUtil.checkNetworkStatus(getApplicationContext())){
            return;
        }

        if (CategoryHawk.getCatgoryDtl()!=null &&
                CategoryHawk.getCatgoryDtl().getResponse()!=null){
            return;
        }

        Call<FilterBaseResponse> catgoryListAPiCall = CommunicationManager.getInstance().dynamic_filterApi();
        if (!NetworkUtil.checkNetworkStatus(PathshalaApplication.this) || catgoryListAPiCall == null) {
            return;
        }
        Log.d("filter", "onclick: inside");
        catgoryListAPiCall.enqueue(new Callback<FilterBaseResponse>() {
            @Override
            public void onResponse(Call<FilterBaseResponse> call, Response<FilterBaseResponse> response) {

                Log.d("filter", "onclick: inside"+response.code());
                if (response.code() != 200) {
                    return;
                }
                FilterBaseResponse category_dtl = response.body();
                if (category_dtl == null || category_dtl.getResponse() == null){
                    return;
                }
                CategoryHawk.setCategory_dtl(category_dtl);

            }

            @Override
            public void onFailure(Call<FilterBaseResponse> call, Throwable t) {
                // On failure, any loading dialog held by the application is dismissed and the
                // message is logged. Nothing is cached, so a later launch tries again.
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("filter", "onResponse: " + t.getMessage());

            }
        });
    }

    /**
     * Enqueues unique periodic work named "analytics_tag" that runs every 3 hours whenever the
     * network is connected. KEEP leaves an existing schedule in place, so calling this on every
     * launch does not restart the period.
     */
    private void callApi() {
        Data inputData = new Data.Builder().build();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest syncRequestWorkRequest =
                new PeriodicWorkRequest.Builder(AnalyticsWorkManager.class, 3, TimeUnit.HOURS)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .build();
        WorkManager.getInstance(PathshalaApplication.this).enqueueUniquePeriodicWork("analytics_tag",
                ExistingPeriodicWorkPolicy.KEEP, syncRequestWorkRequest);
    }
    private boolean isWorkScheduled(String tag) {
        ListenableFuture<List<WorkInfo>> statuses = WorkManager.getInstance().getWorkInfosByTag(tag);
        boolean running = false;
        try {
            List<WorkInfo> workInfoList = statuses.get();
            for (WorkInfo workInfo : workInfoList) {
                WorkInfo.State state = workInfo.getState();
                running = state == WorkInfo.State.RUNNING | state == WorkInfo.State.ENQUEUED;
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
        return running;
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

}
