package com.drabedor.android.twofa.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.drabedor.android.twofa.enums.BranotiaOperationType;
import com.drabedor.android.twofa.exceptions.MissingDataException;
import com.drabedor.android.twofa.exceptions.MissingPermissionExceptions;
import com.drabedor.android.twofa.exceptions.PlatformNotSupportedException;
import com.drabedor.android.twofa.model.Config;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import branotia.DrabedorJsInterface;
import branotia.DrabedorUtils;
import branotia.OperationController;
import branotia.PrefStore;

/**
 * Provides APIs to initialize, load and perform 2FA operations on Drabedor 2FA platform.
 *
 * Example code:
 * //Initialize Drabedor 2FA SDK
 * BranotiaSDK ms2fa = BranotiaSDK.init(activity, config, webView);
 */
@SuppressWarnings({"WeakerAccess","unused"})
public final class BranotiaSDK {
    // The activity is held weakly so this object does not keep it alive. Every use must handle
    // get() returning null.
    public final WeakReference<Activity> activityRef;
    public String globalSessionId;
    public static final String TAG = BranotiaSDK.class.getSimpleName() +"-Drabedor";
    public Intent intent;
    public DrabedorJsInterface branotiaJsIfc=null;
    public static final String SESSION_ID = "session_id";
    public static final String MERCHANT_CUSTOMER_ID="merchant_customer_id";
    public static final String DRABEDOR_ACTION="action";
    public static final String GLOBAL_SESSION_ID="global_session_id";
    // Static and shared by all instances. It is set only through the React entry points.
    public static String reactSdkVersion;

    /**
     * Constructor for initializing the BranotiaSDK instance
     * @param rootActivity the root activity
     */
    @SuppressWarnings("WeakerAccess")
    public BranotiaSDK(Activity rootActivity, PrefStore pSt, WebView webview) throws MissingPermissionExceptions{
        // check for null
        if(rootActivity!=null){
            // activityRef is final and must be assigned on every path, so a null activity fails
            // here before any SDK state is created.
            this.activityRef = new WeakReference<>(rootActivity);
        }else{
            throw new NullPointerException("rootActivity is null");
        }

        // fetch all the required permissions
        initSDK(rootActivity, pSt, webview);
    }

    public BranotiaSDK(Activity rootActivity, BranotiaOperationType actionType, String merchantCustomerId) throws MissingPermissionExceptions{
        if(rootActivity!=null){
            // As in the WebView constructor, a null activity fails before any operation intent is
            // built.
            this.activityRef = new WeakReference<>(rootActivity);
        }else{
            throw new NullPointerException("rootActivity is null");
        }

        // init operation
        initSDKOperation(rootActivity, actionType, merchantCustomerId);

    }

    /**
     * to check if all the required dependencies are available
     * @return true if all checks pass
     */
    @SuppressLint("ObsoleteSdkInt")
    public static boolean check2faRequirements() {
        return true;
    }

    /**
     * To check if the 2FA operation being triggered/handled in a root enviroment or not.
     * @return true if the environment is rooted
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static boolean isRooted(){
        Log.i(TAG+" Entry point", "In isRooted");
        return DrabedorUtils.isRootedEnvironment();

    }

    /**
     * To check if the current environment is meant for running Drabedor 2FA operations.
     * @return true if all the 2FA requirements are met
     */
    @SuppressWarnings("unused")
    public static boolean isSupportedPlatform(){
        Log.i(TAG+" Entry point", "In isSupportedPlatform");
        try {
            // Any exception from the requirement check is reported as an unsupported platform
            // instead of propagating.
            return check2faRequirements()  ;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Utility method to list the Android permissions required by the SDK.
     * @return array of required permission
     */
    @NonNull
    @SuppressWarnings("unused")
    public static String[] getRequiredPermissions() {
        // The array is empty, so getMissingPermissions returns an empty array and
        // hasAllRequiredPermissions is always true.
        return new String[] {};
    }

    /**
     * To fetch the list of Drabedor 2FA operations available for the current 2FA session.
     * @param context Context : Context
     * @return List : list of the available operations
     */
    @SuppressWarnings("unused")
    public static List<BranotiaOperationType> getAvailableBranotiaOperations(Context context){
        return DrabedorUtils.getAvailableOperations(context);
    }

    /**
     * To list the required permissions that are not granted.
     * @param context Context
     * @return string[] : array of the missing permissions
     */
    @NonNull
    @SuppressWarnings("WeakerAccess")
    public static String[] getMissingPermissions(Context context){
        ArrayList<String> missingPermissions = new ArrayList<>();
        for (String permission : getRequiredPermissions()){
            if(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED){
                missingPermissions.add(permission);
            }
        }
        // The array is sized exactly to the list, so toArray fills it and returns it without
        // allocating another.
        String[] arr= new String[missingPermissions.size()];
        return missingPermissions.toArray(arr);
    }

    /**
     * To check if all the required permissions are available or not.
     * @param context Context
     * @return boolean false if any of the required permissions is absent
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean hasAllRequiredPermissions(Context context){
        return hasPermissionsFor(context, getRequiredPermissions());
    }

    /**
     * To check if all the required permissions in permissions[] are available or not.
     * @param context Context
     * @param permissions String[]
     * @return boolean false if any of the required permissions is absent
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean hasPermissionsFor(Context context, String[] permissions){
        // An empty array passes, because the loop has nothing to reject.
        for (String permission : permissions){
            if(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

    /**
     * Initializes Drabedor 2fa SDK for a Activity. This should be called from the landing Activity for Drabedor 2FA operation.
     * Your configuration and WebView should be specified during the initialization.
     * @param activity Activity
     * @param configObj config obj containing order and cx info
     * @param webView WebView
     * @return BranotiaSDK
     * @throws MissingDataException : Exception to check if any of the parameter is missing
     * @throws MissingPermissionExceptions if any of the permissions are missing
     * @throws PlatformNotSupportedException if the current platform does not allow Drabedor 2FA operations.
     * @throws IOException if there is an error in initializing Drabedor 2FA preference store
     */
    @SuppressWarnings("unused")
    @SuppressLint("SetJavaScriptEnabled")
    public static BranotiaSDK init(@NonNull Activity activity, Config configObj, @NonNull WebView webView) throws MissingDataException, MissingPermissionExceptions, PlatformNotSupportedException, IOException {
        // The class lock is also taken by setConfig, create and the synchronized static methods,
        // so init never runs alongside them. Java locks are reentrant, so the nested setConfig
        // call on this thread does not deadlock.
        synchronized (BranotiaSDK.class){
            Log.i(TAG+" Entry point", "In initDrabedor2FASDK");

            try {
                PrefStore pSt = PrefStore.getInstance(activity);
                // The store instance is fetched before initialize is called on the same activity.
                // Keep this order unless PrefStore's contract allows the reverse.
                PrefStore.initialize(activity);
                if(DrabedorUtils.isRootedDevice(activity)){
                    pSt.clear();
                    throw new PlatformNotSupportedException("Device is rooted. Cannot initialize Drabedor 2FA SDK");
                }
                DrabedorUtils.resetLandingScreenState(pSt);
                BranotiaSDK ms2fa = new BranotiaSDK(activity, pSt, webView);
                // This defaults to false, so when configObj is null the Drabedor user agent is
                // still appended.
                boolean disabledBranotiaUserAgent = false;
                WebSettings wb = webView.getSettings();
                // JavaScript must be enabled for the page to reach the interface added below.
                wb.setJavaScriptEnabled(true);
                if(configObj!=null) {
                    // set config
                    ms2fa.setConfig(configObj);
                    disabledBranotiaUserAgent = configObj.isDisableBranotiaUserAgent();
                }
                // if user agent is not disabled
                if(!disabledBranotiaUserAgent){
                    setMK2FAUserAgent(wb);

                }
                // remove the js interface and add again
                webView.removeJavascriptInterface("BranoTia_Android");
                webView.addJavascriptInterface(ms2fa.branotiaJsIfc, "BranoTia_Android");

                return ms2fa;
            }catch(GeneralSecurityException e){
                // Crypto failures while preparing the store surface as
                // PlatformNotSupportedException, matching the declared throws list.
                throw new PlatformNotSupportedException("Unable to initialize Drabedor 2FA");
            }
        }
    }

    public static String getBranotiaUserAgent() {
        // For example, an SDK version of 1.2.3 on API level 33 gives "BranoTia/1.2.3 (Android
        // 33)".
        return "BranoTia/"+getSDKVersion()+" (Android " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * Get Drabedor SDK version string to identify the current version of installed SDK.
     * @return the SDK version string
     * @deprecated use getSDKVersion() instead
     */
    @SuppressWarnings("unused")
    @Deprecated
    public static String getSDKVersion(Context context) {
        // The context is ignored. This only delegates.
        return getSDKVersion();
    }

    /**
     * Get Drabedor SDK version string to identify the current version of installed SDK.
     * @return the SDK version string
     */
    public static String getSDKVersion() {
        return DrabedorUtils.getSdkVersion();
    }

    /**
     * For removing duplicates that might have been added in the user agent.
     *
     * @param userAgent the user agent string
     * @return user agent string with no duplications
     */
    @SuppressWarnings("WeakerAccess")
    public static String removeDuplicatesFromUserAgent(String userAgent) {
        return DrabedorUtils.stripSdkUserAgent(userAgent);

    }

    /**
     * Set the Drabedor 2FA user agent for the web view given.
     *
     * @deprecated use version that takes a WebSettings object.
     * @param webView the web view to set the Drabedor 2FA user agent for
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Deprecated
    public static void setBranotiaUserAgent(WebView webView) {
        WebSettings settings = webView.getSettings();
        setMK2FAUserAgent(settings);
    }


    /**
     * Set the Drabedor 2FA user agent for the web setting given.
     */
    public static void setMK2FAUserAgent(WebSettings settings) {

        String defUserAgent = settings.getUserAgentString();
        // Existing SDK tokens are stripped before the new one is appended. Without this, each
        // repeated call would grow the user agent by one more token.
        defUserAgent = removeDuplicatesFromUserAgent(defUserAgent);
        settings.setUserAgentString(defUserAgent + " " + getBranotiaUserAgent());
    }

    /**
     * Initializes the drabedor sdk based on config
     *
     * @param acivity to bind the sdk with
     * @param configObj config object data
     * @param webView WebView
     * @param callback BranotiaCallback
     * @return BranotiaSDK
     * @throws MissingDataException : Exception to check if any of the parameter is missing
     * @throws MissingPermissionExceptions if any of the permissions are missing
     * @throws PlatformNotSupportedException if the current platform does not allow Drabedor 2FA operations.
     * @throws IOException if there is an error in initializing Drabedor 2FA preference store
     * */
    @SuppressLint("SetJavaScriptEnabled")
    public static BranotiaSDK init(@NonNull Activity acivity, Config configObj, @NonNull WebView webView, BranotiaCallback callback) throws MissingDataException, MissingPermissionExceptions, PlatformNotSupportedException, IOException {
        synchronized (BranotiaSDK.class){
            // The callback is registered only after init succeeds, so a failed init leaves the
            // previous callback in place.
            BranotiaSDK branotiaSdk = init(acivity, configObj, webView);
            OperationController.getInstance().setInitCallback(callback);
            return branotiaSdk;
        }
    }

    /**
     * Initializes the JS interface and checks the required permissions
     * @param rootActivity the root activity
     */
    @SuppressWarnings("WeakerAccess")
    private void initSDK(Activity rootActivity, PrefStore pSt, WebView webView)throws MissingPermissionExceptions{

        if(check2faRequirements()){
            DrabedorUtils.logDeviceInfo(rootActivity, reactSdkVersion);
            // A new global session id is made for each instance and passed to the JS interface, so
            // each init starts its own session.
            globalSessionId= UUID.randomUUID().toString();
            // initialize the JSInterface
            branotiaJsIfc = new DrabedorJsInterface(rootActivity,pSt,globalSessionId, webView);
        }

        // fetch all the required permissions
        if(!hasAllRequiredPermissions(rootActivity)){
            // The permission check runs after the interface is built. A failure throws out of the
            // constructor, so the caller never receives the instance.
            throw new MissingPermissionExceptions(BranotiaSDK.getMissingPermissions(rootActivity));
        }
    }

    private void initSDKOperation(Activity rootActivity, BranotiaOperationType actionType, String merchantCustomerId)throws MissingPermissionExceptions{

        if(check2faRequirements()){
            // The global session id spans the SDK session. The separate session_id below is fresh
            // for this one operation.
            globalSessionId= UUID.randomUUID().toString();
            DrabedorUtils.logDeviceInfo(rootActivity, reactSdkVersion);
            intent=new Intent(rootActivity, DrabedorSDKActivity.class);
            // CLEAR_TOP brings an existing DrabedorSDKActivity to the front instead of stacking a
            // second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // actionType is dereferenced here, so a null operation type throws
            // NullPointerException.
            intent.putExtra(DRABEDOR_ACTION, actionType.getValue());
            intent.putExtra(GLOBAL_SESSION_ID, globalSessionId);
            String sessionId = UUID.randomUUID().toString();
            intent.putExtra(SESSION_ID, sessionId);
            // merchantCustomerId is passed as given, with no blank check on this path.
            intent.putExtra(MERCHANT_CUSTOMER_ID, merchantCustomerId);

        }

        // fetch all the required permissions
        if(!hasAllRequiredPermissions(rootActivity)){
            throw new MissingPermissionExceptions(BranotiaSDK.getMissingPermissions(rootActivity));
        }
    }

    /**
     * adding config object to be sent in communication.js/add script
     * @param configObject config object
     * @throws MissingDataException : Exception to check if any of the parameter is missing
     * @throws PlatformNotSupportedException if the SDK is not ready or the config cannot be stored
     * */
    public void setConfig(@NonNull Config configObject) throws MissingDataException, PlatformNotSupportedException {
        synchronized (BranotiaSDK.class){
            Activity activity;
            try{
                // fetching bind activity
                activity = activityRef.get();
                if(activity == null){
                    throw new PlatformNotSupportedException("Activity instance unavailable");
                }

                // The JS interface is null when check2faRequirements failed during construction,
                // or when this instance was built through create.
                if(branotiaJsIfc == null){
                    throw new PlatformNotSupportedException("Drabedor 2FA SDK is not initialized properly");
                }

                if(validate(configObject)) {
                    PrefStore pSt = PrefStore.getInstance(activity);
                    //setting js interface config object
                    branotiaJsIfc.setConfigObj(configObject);
                    DrabedorUtils.dispatchBankRequest(activity,pSt,branotiaJsIfc.getConfigInfo(),globalSessionId);

                }
            }catch(GeneralSecurityException |IOException e){
                // The controller is told of the failure before the error is surfaced to the caller
                // as PlatformNotSupportedException.
                OperationController.onConfigFailure();
                throw new PlatformNotSupportedException("Unable to set Drabedor Config Obj");
            }catch(MissingDataException e){
                // The failure is reported and logged, then the same exception is rethrown so the
                // caller still gets the MK code.
                OperationController.onConfigFailure();
                Log.e(TAG+" Entry Point", "Error in initializing the Drabedor 2FA SDK with error code :"+e.getErrorCode()+ " and message: "+e.getErrorMessage());
                throw e;
            }
        }

    }

    /***
     * to validate the config obj
     * @param obj config object
     * @return true or throws exception
     */
    public static boolean validate(Config obj) throws MissingDataException {

        // Checks run in a fixed order and the first failure throws. Each MK code therefore names
        // only the earliest missing field.
        if (obj == null) {
            throw new MissingDataException("MK100","Drabedor 2FA Config details missing");
        }
        if (DrabedorUtils.isNullOrBlank(obj.getId())) {
            throw new MissingDataException("MK101","Drabedor 2FA ID missing");
        }
        if (DrabedorUtils.isNullOrBlank(obj.getToken())) {
            throw new MissingDataException("MK102","Drabedor 2FA token missing");
        }
        if (DrabedorUtils.isNullOrBlank(obj.getMerchantCustomerId())) {
            throw new MissingDataException("MK103","Merchant Customer ID missing");
        }
        if(obj.getCustomerInfo() == null){
            throw new MissingDataException("MK110","CustomerInfo missing");
        }
        if(DrabedorUtils.isNullOrBlank(obj.getCustomerInfo().getFirstName())) {
            throw new MissingDataException("MK104", "Customer first name missing");
        }
        // Only null is rejected here, so an empty or blank last name passes. Every other name and
        // contact field must be non-blank.
        if(obj.getCustomerInfo().getLastName() == null) {
            throw new MissingDataException("MK105", "Customer last name missing");
        }
        if(DrabedorUtils.isNullOrBlank(obj.getCustomerInfo().getEmail())) {
            throw new MissingDataException("MK106", "Customer email missing");
        }
        if(DrabedorUtils.isNullOrBlank(obj.getCustomerInfo().getPhone())) {
            throw new MissingDataException("MK107", "Customer phone number missing");
        }
        // The number must start with "+91" and be exactly 13 characters after trimming. That is
        // "+91" plus ten digits, e.g. "+919876543210". Spaces inside the number count toward the
        // length.
        if(!obj.getCustomerInfo().getPhone().trim().startsWith("+91")||obj.getCustomerInfo().getPhone().trim().length()!=13) {
            throw new MissingDataException("MK108", "Customer phone number not in the right format (+91XXXXXXXXXX)");
        }
        // A null OrderInfo and a blank order id both report MK109.
        if(obj.getOrderInfo() == null || DrabedorUtils.isNullOrBlank(obj.getOrderInfo().getOrderId())) {
            throw new MissingDataException("MK109", "Order ID missing");
        }
        // PartnerInfo is optional. When it is present, both the merchant id and the merchant name
        // are required.
        if(obj.getPartnerInfo()!=null){
            if (DrabedorUtils.isNullOrBlank(obj.getPartnerInfo().getMerchantId())) {
                throw new MissingDataException("MK111","Partner merchant id missing");
            }
            if (DrabedorUtils.isNullOrBlank(obj.getPartnerInfo().getMerchantName())) {
                throw new MissingDataException("MK112","Partner merchant name missing");
            }
        }
        // This never returns false. Invalid input always throws MissingDataException.
        return true;
    }

    /**
     *  This is to initialize the React version of Drabedor 2FA SDK. This method should be called from
     *  the landing activity of the 2FA operation.
     *  @param landingActivity Activity
     *  @param config Config
     *  @param webView WebView
     *  @param reactVersion String
     *  @param callback BranotiaCallback
     *  @return BranotiaSDK
     *  @throws MissingDataException : Exception to check if any of the parameter is missing
     *  @throws MissingPermissionExceptions if any of the permissions are missing
     *  @throws PlatformNotSupportedException if the current platform does not allow Drabedor 2FA operations.
     *  @throws IOException if there is an error in initializing Drabedor 2FA preference store
     */
    public static BranotiaSDK initReactSDK(@NonNull Activity landingActivity, Config config, @NonNull WebView webView, String reactVersion, BranotiaCallback callback) throws MissingDataException, MissingPermissionExceptions, PlatformNotSupportedException, IOException {
        // A blank React version is rejected before any state changes, so reactSdkVersion keeps its
        // previous value.
        if(DrabedorUtils.isNullOrBlank(reactVersion)) {
            throw new MissingDataException("MKR101","React sdk version missing");
        }
        // This is static, so it has to be set before init runs for logDeviceInfo to receive it. It
        // stays set for every later init or create in the process, including calls that are not
        // from React.
        reactSdkVersion = reactVersion;
        return init(landingActivity, config, webView, callback);
    }

    /**
     *  This to initialize the React version of Drabedor 2FA SDK. This method should be called from
     *  the landing activity of the 2FA operation.
     *  @param acivity Activity
     *  @param actionType BranotiaOperationType
     *  @param merchantCustomerId String
     *  @param reactVersion String
     *  @param callback BranotiaCallback
     *  @return BranotiaSDK
     *  @throws MissingDataException : Exception to check if any of the parameter is missing
     *  @throws MissingPermissionExceptions if any of the permissions are missing
     *  @throws PlatformNotSupportedException if the current platform does not allow Drabedor 2FA operations.
     *  @throws IOException if there is an error in initializing Drabedor 2FA preference store
     */
    public static synchronized BranotiaSDK initReactSDKOperation(Activity acivity, BranotiaOperationType actionType, String merchantCustomerId, String reactVersion, BranotiaCallback callback) throws MissingDataException, MissingPermissionExceptions, PlatformNotSupportedException, IOException {
        if(DrabedorUtils.isNullOrBlank(reactVersion)) {
            throw new MissingDataException("MKR101","React sdk version missing");
        }
        // This mirrors initReactSDK. The version is stored statically before create so the
        // operation constructor can log it.
        reactSdkVersion = reactVersion;
        return create(acivity, actionType, merchantCustomerId, callback);
    }

    /**
     * Starts a Drabedor 2FA operation.
     * This method can be called only after creating the BranotiaSDK object.
     * This triggers the 2FA operation, that performs the requested operation based on the action
     * specified in the creation.
     */
    @SuppressWarnings("unused")
    public void start(){
        // intent is set only by the operation constructor (create). An instance from init has no
        // intent to start.
        Activity activity = activityRef.get();
        if(activity!=null){
            activity.startActivity(intent);
        }else{
            // When the activity is gone, the controller is notified instead of an activity being
            // started.
            OperationController.onActivityUnavailable();
        }
    }

    /**
     * Create BranotiaSDK for a Activity. This should be called from the landing Activity for Drabedor 2FA operation.
     * @param landingActivity Activity
     * @param actionType BranotiaOperationType
     * @param merchantCustomerId String
     * @param callback BranotiaCallback
     * @return BranotiaSDK
     * @throws MissingPermissionExceptions if any of the permissions are missing
     * @throws PlatformNotSupportedException if the current platform does not allow Drabedor 2FA operations.
     * @throws IOException if there is an error in initializing Drabedor 2FA preference store
     */
    public static synchronized BranotiaSDK create(Activity landingActivity, BranotiaOperationType actionType, String merchantCustomerId, BranotiaCallback callback) throws MissingPermissionExceptions, PlatformNotSupportedException, IOException {
        BranotiaSDK branotiaSdk = create(landingActivity, actionType, merchantCustomerId);
        // As with init, the operation callback is set only after creation succeeds.
        OperationController.getInstance().setOperationCallback(callback);
        return branotiaSdk;
    }

    /**
     * Create BranotiaSDK for a Activity. This should be called from the landing Activity for Drabedor 2FA operation.
     * @param landingActivity Activity
     * @param actionType BranotiaOperationType
     * @param merchantCustomerId String
     * @return BranotiaSDK
     * @throws MissingPermissionExceptions if any of the permissions are missing
     * @throws PlatformNotSupportedException if the current platform does not allow Drabedor 2FA operations.
     * @throws IOException if there is an error in initializing Drabedor 2FA preference store
     */
    public static synchronized BranotiaSDK create(Activity landingActivity, BranotiaOperationType actionType, String merchantCustomerId) throws MissingPermissionExceptions, PlatformNotSupportedException, IOException {
        try{
            PrefStore pSt = PrefStore.getInstance(landingActivity);
            PrefStore.initialize(landingActivity);
            if(DrabedorUtils.isRootedDevice(landingActivity)){
                pSt.clear();
                throw new PlatformNotSupportedException("Device is Rooted. Cannot perform Drabedor 2FA operation");
            }
            return new BranotiaSDK(landingActivity, actionType, merchantCustomerId);
        }catch(GeneralSecurityException e){
            // Security failures from the preference store are reported as an unsupported platform.
            throw new PlatformNotSupportedException("Unable to initialize Drabedor 2FA");
        }
    }
}
