package branotia;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drabedor.android.twofa.R;
import com.drabedor.android.twofa.enums.BranotiaOperationType;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

public class DrabedorUtils {

  public static final String LOG_TAG = DrabedorUtils.class.getSimpleName() + "-Drabedor";

  /**
   * Sets the mode flags and the server URL for the given environment
   * and stores the URL if it differs from the saved one.
   * @param pref
   */
  public static void configureServerEnvironment(PrefStore pref, String env) {
    synchronized (DrabedorUtils.class) {
      if (env.equalsIgnoreCase("SANDBOX")) {
        AppConfig.loggingEnabled = false;
        AppConfig.debugMode = false;
        AppConfig.testMode = true;
        AppConfig.serverUrl = "https://sandbox.paygate.example";
      } else {
        AppConfig.loggingEnabled = true;
        AppConfig.debugMode = false;
        AppConfig.testMode = false;
        AppConfig.serverUrl = "https://transactions.paygate.example";
      }
      String targetServerUrl = pref.getString("BRANOTIA_TARGET_SERVER_URL", "");
      if (!AppConfig.serverUrl.equalsIgnoreCase(targetServerUrl)) {
        pref.putString("BRANOTIA_TARGET_SERVER_URL", AppConfig.serverUrl);
      }
    }
  }

  public static String getTargetServerUrl(@NonNull PrefStore pref) {
    String targetServerURL = pref.getString("BRANOTIA_TARGET_SERVER_URL", "");
    if (isNullOrBlank(AppConfig.serverUrl)) {
      AppConfig.serverUrl = isNotNullOrBlank(targetServerURL) ? targetServerURL : "https://transactions.paygate.example";
    }
    return AppConfig.serverUrl;
  }

  public static String getSdkVersion() {
    return "3.0.0";
  }

  @Nullable
  public static String getAppPackageName(@NonNull Context context) {
    ApplicationInfo ai = getPackageInfo(context).applicationInfo;
    return ai == null ? null : ai.packageName;
  }

  @NonNull
  public static PackageInfo getPackageInfo(@NonNull Context context){
    PackageManager pm = context.getPackageManager();
    try {
      return pm.getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }


  public static List<BranotiaOperationType>  getAvailableOperations(Context context) {
    List<BranotiaOperationType> operations = new ArrayList<>();
    try {
      PrefStore pref = PrefStore.getInstance(context);
      PrefStore.initialize(context);
      boolean userPresent;
      userPresent = pref.getBoolean("branotia_isVerified", false);

      if (userPresent) {
        operations.add(BranotiaOperationType.CHANGE_PAYPIN);
        if (isMarshmallowOrLater() && BiometricKeys.isFingerprintReady(context, false)) {
          boolean usefingerPrintAuth = false;
          usefingerPrintAuth = pref.getBoolean("branotia_use_fingerprint", false);
          if (usefingerPrintAuth) {
            operations.add(BranotiaOperationType.DISABLE_BIOMETRICS);
          } else {
            operations.add(BranotiaOperationType.ENABLE_BIOMETRICS);
          }
        }
      }
    } catch (GeneralSecurityException | IOException e) {
      logError(LOG_TAG, e);
    }
    return operations;
  }

  public static void removeSensitivePrefs(PrefStore pref) {
    pref.removeKeys("branotia_isVerified",
           "branotia_use_fingerprint",
           "branotia_is_pin_setup",
           "branotia_netbanking_details");
  }

  public static boolean isRootedDevice(Context context){
   return DeviceSecurityCheck.check(context);
  }

  public static boolean isEnvironmentSupported() {
    return DeviceSecurityCheck.checkEnvironment();
  }

  public static boolean isInCommaSeparatedList(String str, String elem){
    if (isNotNullOrBlank(str)){
      final List<String> list = Arrays.asList(str.split(","));
      return list.contains(elem);
    }
    return false;
  }

  public static String[] getAppVersion(Context context) {
    String version[] = new String[2];
    try {
      PackageInfo packageInfo =
              context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      if (packageInfo != null) {
        version[0] = packageInfo.versionName;
        version[1] = String.valueOf(packageInfo.versionCode);
      }

    } catch (PackageManager.NameNotFoundException e) {
      logError(LOG_TAG, e);
    }
    return version;
  }

  public static void clearPrefsKeepingLandingState(PrefStore pref) {
    int landing_screen_state;
    String targetServerURL;
    boolean encryptFileState;
    landing_screen_state = pref.getInt("branotia_pref_landing_screen_state", 0);
    targetServerURL = pref.getString("BRANOTIA_TARGET_SERVER_URL", "");
    encryptFileState = pref.getBoolean("branotia_pref_mk_encrypt_file_state", false);

    pref.clear();

    pref.putInt("branotia_pref_landing_screen_state", landing_screen_state);
    pref.putString("BRANOTIA_TARGET_SERVER_URL", targetServerURL);
    pref.putBoolean("branotia_pref_mk_encrypt_file_state", encryptFileState);
  }

  public static void clearPrefsKeepingSettings(PrefStore pref) {
    int landing_screen_state;
    String targetServerURL;
    boolean encryptFileState;
    String netBankingDetails;

    landing_screen_state = pref.getInt("branotia_pref_landing_screen_state", 0);
    targetServerURL = pref.getString("BRANOTIA_TARGET_SERVER_URL", "");
    encryptFileState = pref.getBoolean("branotia_pref_mk_encrypt_file_state", false);
    netBankingDetails = pref.getString("branotia_netbanking_details","");

    pref.clear();

    pref.putInt("branotia_pref_landing_screen_state", landing_screen_state);
    pref.putString("BRANOTIA_TARGET_SERVER_URL", targetServerURL);
    pref.putBoolean("branotia_pref_mk_encrypt_file_state", encryptFileState);
    pref.putString("branotia_netbanking_details",netBankingDetails);
  }

  public static String getAndroidId(Context context) {
    return Settings.Secure
            .getString(context.getContentResolver(),
                       Settings.Secure.ANDROID_ID);
  }

  public static String getLastTwoChars(String str) {
    return str.substring(str.length() - 2);
  }

  public static int getTypeCode(InstrumentType type) {
    return type != null ? type.getCode() : 0;
  }

  public static boolean showVerifyOtpFragment(final FragmentActivity activity,
                                              final MetricsCallbackInfo data) {
    if (data.getInstrumentType() == InstrumentType.CREDIT || data.getInstrumentType() == InstrumentType.DEBIT) {
      Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
          switch (msg.what) {
            case 1:
              if (activity != null) {
                String tab = UUID.randomUUID().toString();
                ((ActionListener) activity)
                        .activityAction(1259, tab);

                FragmentManager fragManager = activity.getSupportFragmentManager();
                // first pop all fragments
                popAllFragments(fragManager);
                // then add otp verification fragment
                fragManager.beginTransaction()
                        .add(R.id.fragment_placeholder,
                             OtpFragment.newInstance(data, tab),
                             "verifyotp")
                        .addToBackStack("verifyotp").commit();
              }
              break;
            default:
              break;
          }
          return true;
        }
      });
      handler.sendEmptyMessage(1);
      return true;
    }
    return false;
  }

  public static boolean isNullOrBlank(@Nullable String str) {
    return str == null
            || str.trim().length() == 0
            || str.trim().equals("null");
  }

  public static boolean isNotNullOrBlank(@Nullable String str) {
    return str != null
            && str.trim().length() > 0
            && !str.trim().equals("null");
  }

  public static boolean isCharArrayFilled(@Nullable char[] charArray){
    int charCount = 0;
    if(charArray == null)
      return false;

    for (int i = 0; i < charArray.length; i++){
      if (charArray[i] != '\0')
        charCount++;
    }
    if (charCount == charArray.length)
      return true;

    return false;
  }

  public static boolean charArraysEqual(char[] pin, char[] storedPin) {
    return isCharArrayFilled(pin)
            && isCharArrayFilled(storedPin)
            && Arrays.equals(pin, storedPin);
  }

  public static int countNonNullChars(@Nullable char[] charArray){
    int charCount = 0;
    if (charArray == null) {
      return 0;
    }

    for (char c : charArray) {
      if (c != '\u0000') {
        charCount++;
      }
    }
    return charCount;
  }

  public static void deleteRecursively(File classDir) {
    if (classDir != null && classDir.exists()) {
      if (classDir.isDirectory()) {
        File[] classes = classDir.listFiles();
        if (classes != null) {
          for (File cfile : classes) {
            deleteRecursively(cfile);
          }
        }
      }
      classDir.delete();
    }
  }

  @ChecksSdkIntAtLeast(api = 23)
  public static boolean isMarshmallowOrLater() {
    return  Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  public static void addNetBankingAccount(MetricsCallbackInfo data, PrefStore pref) {
    if (data != null && InstrumentType.NET_BANKING == data.getInstrumentType()) {
      Map<BankId, List<BankAccount>> netBankingAccounts = null;
      List<BankAccount> bankAccounts = null;
      if (isNotNullOrBlank(data.getNetBankingPassword()) && isNotNullOrBlank(data.getNetBankingUserId())) {
        String netBankingStr = pref.getString("branotia_netbanking_details", "");
        if (isNotNullOrBlank(netBankingStr)) {
          netBankingAccounts = AccountJsonMapper.accountMapFromJson(netBankingStr);
        } else {
          netBankingAccounts = new HashMap<>();
        }
      }

      if (netBankingAccounts != null) {
        BankId bankId = data.getBankId();
        if (bankId != null) {
          if (netBankingAccounts.containsKey(bankId)) {
            bankAccounts = netBankingAccounts.get(bankId);
          }

          if (bankAccounts == null) {
            bankAccounts = new ArrayList<>();
          }
          // Add the account to the bank's list if it is not there yet
          BankAccount account = new BankAccount();
          account.setBankId(bankId);
          String accountId = UUID.randomUUID().toString().toLowerCase();
          account.setAccountId(accountId);
          data.setAccountId(accountId);
          account.setPassword(data.getNetBankingPassword());
          account.setAccountName(data.getAccountName());
          account.setAccountNumber(data.getAccountNumber());
          if (bankAccounts.size() == 0 || !bankAccounts.contains(account)) {
            bankAccounts.add(account);
            netBankingAccounts.put(bankId, bankAccounts);
            String netBankingAccountsStr = AccountJsonMapper.accountMapToJson(netBankingAccounts);
            pref.putString("branotia_netbanking_details", netBankingAccountsStr);
          }
        }
      }
    }
  }

  public static void resetNetBankingPins(MetricsCallbackInfo data, PrefStore pref) {
    if (data != null && InstrumentType.NET_BANKING == data.getInstrumentType()) {
      Map<BankId, List<BankAccount>> netBankingAccounts = null;
      List<BankAccount> bankAccounts = null;
      if (isNotNullOrBlank(data.getNetBankingPassword())) {
        String netBankingStr = pref.getString("branotia_netbanking_details", "");
        if (isNotNullOrBlank(netBankingStr)) {
          netBankingAccounts = AccountJsonMapper.accountMapFromJson(netBankingStr);
        }
      }

      if (netBankingAccounts != null) {
        BankId bankId = data.getBankId();
        if (bankId != null) {
          if (netBankingAccounts.containsKey(bankId)) {
            bankAccounts = netBankingAccounts.get(bankId);
          }
          if (bankAccounts != null) {
            for(int i=0; i<bankAccounts.size();i++){
              BankAccount accountObj = bankAccounts.get(i);
              accountObj.setPassword(null);
              accountObj.setMigrationPending(false);
            }
          }
        }
        String netBankingAccountsStr = AccountJsonMapper.accountMapToJson(netBankingAccounts);
        pref.putString("branotia_netbanking_details", netBankingAccountsStr);
      }
    }
  }

  /**
   * Dispatches the result to the redirect URL.
   */
  public static void dispatchResultRedirect(String redirectUrl, OperationResult result,
                                            boolean useNativeSDK, int errorCode) {
    if (isNotNullOrBlank(redirectUrl)) {
      if (useNativeSDK) {
        ResultDispatcher.getInstance().dispatchNativeResult(redirectUrl, result, errorCode);
      } else {
        if (redirectUrl.startsWith("http")) {
          ResultDispatcher.getInstance().redirect(redirectUrl);
        } else {
          ResultDispatcher.getInstance().dispatchResult(redirectUrl, result);
        }
      }
    }
  }

  public static void dispatchRedirect(String redirectUrl, boolean useNativeSDK, int errorCode) {
    if (isNotNullOrBlank(redirectUrl)) {
      if (useNativeSDK) {
        ResultDispatcher.getInstance().redirectNative(redirectUrl, errorCode);
      } else {
        ResultDispatcher.getInstance().redirect(redirectUrl);
      }
    }
  }
  public static void dispatchRedirectWithMessage(String redirectUrl,
                                            String message,
                                            boolean useNativeSDK, int errorCode) {
    if (isNotNullOrBlank(redirectUrl)) {
      if (useNativeSDK) {
        ResultDispatcher.getInstance().dispatchNativeMessage(message, errorCode);
      } else {
        ResultDispatcher.getInstance().dispatchMessage(redirectUrl,message);
      }
    }
  }

  public static void removeNetBankingAccount(Activity activity, PrefStore pref, MetricsCallbackInfo data, OperationResult result) {
    String netBankingStr = pref.getString("branotia_netbanking_details", "");
    if (isNotNullOrBlank(netBankingStr)) {
      Map<BankId, List<BankAccount>> netBankingAccounts = AccountJsonMapper.accountMapFromJson(netBankingStr);
      if (netBankingAccounts.containsKey(data.getBankId())) {
        netBankingAccounts.remove(data.getBankId());
        data.setInstrumentType((InstrumentType) null);
        data.setBankId((BankId) null);
        data.setAccountIndex(0);
        data.setAccountHolderName("");
        data.setBankName("");
        data.setBankCode("");
        data.setNetBankingUserId("");
        data.setNetBankingPassword("");
        data.setAccountId("");
        data.setAccountName("");
        data.setAccountNumber("");
        data.setCustomerId("");
      }
      String netBankingAccountsStr = AccountJsonMapper.accountMapToJson(netBankingAccounts);
      pref.putString("branotia_netbanking_details", netBankingAccountsStr);
      if(result == null){
        result = buildBankResult(true, true,
                ErrorCode.ACCOUNT_CHANGE,
                activity.getString(R.string.branotia_account_change));
      }
      dispatchResultRedirect(data.getRedirectUrl(),result,data.isNativeSdk(),data.getErrorCode());
      if (activity != null) {
        activity.finish();
      }
    }
  }

  public static void decryptNetBankingAccounts(MetricsCallbackInfo data, PrefStore pref,String pk_server_base64){
    if (data != null && InstrumentType.NET_BANKING == data.getInstrumentType()) {
      Map<BankId, List<BankAccount>> netBankingAccounts = null;
      List<BankAccount> bankAccounts = null;
      if (isNotNullOrBlank(data.getNetBankingPassword())) {
        String netBankingStr = pref.getString("branotia_netbanking_details", "");
        if (isNotNullOrBlank(netBankingStr)) {
          netBankingAccounts = AccountJsonMapper.accountMapFromJson(netBankingStr);
        }
      }

      if (netBankingAccounts != null) {
        BankId bankId = data.getBankId();
        if (bankId != null) {
          if (netBankingAccounts.containsKey(bankId)) {
            bankAccounts = netBankingAccounts.get(bankId);
          }
          if (bankAccounts != null) {
            for (int i = 0; i < bankAccounts.size(); i++) {
              BankAccount accountObj = bankAccounts.get(i);
              if (accountObj.isMigrationPending() == true) {
                byte[] private_key_base64 = ConvUtil.decodeBase64(pk_server_base64);
                try {
                  PrivateKey privateKey = CryptoUtil.parsePrivateKey(private_key_base64);
                  Arrays.fill(private_key_base64, (byte) 0);

                  String passwordBase64 = CryptoUtil.decryptRsaToString(accountObj.getAccountId(), privateKey);
                  accountObj.setPassword(passwordBase64);
                  data.setNetBankingPassword(passwordBase64);
                  accountObj.setMigrationPending(false);
                } catch (MKCryptoException e) {
                  e.printStackTrace();
                }
              }
            }
          }
        }
        String netBankingAccountsStr = AccountJsonMapper.accountMapToJson(netBankingAccounts);
        pref.putString("branotia_netbanking_details", netBankingAccountsStr);
      }
    }
  }

  public static void logDeviceInfo(Activity activity,String reactSdkVersion) {
    String appversion[] = getAppVersion(activity);
    appversion = Arrays.copyOf(appversion, appversion.length + 2);
    appversion[appversion.length - 2] = getAppPackageName(activity);
    if (reactSdkVersion != null) {
      appversion[appversion.length - 1] = reactSdkVersion;
    }
    JsonUtils.setVersionInfo(appversion);
  }

  public static String hashWithSalt(String message, String salt_base64,
                                     String algorithm)
      throws MKCryptoException {
    return CryptoUtil.hashWithSalt(message, salt_base64, algorithm);
  }

  public static String decryptWithKey(String encryptedStringBase, String encKeyBase64)
      throws MKCryptoException {
    if (encryptedStringBase != null && encKeyBase64 != null) {
      return CryptoUtil.decryptAesGcmToString(ConvUtil.decodeBase64(encryptedStringBase),
                                              CryptoUtil.parseAesKey(encKeyBase64));
    }
    return null;
  }

  public static String getDensityBucket(Context context) {
    if (context != null) {
      switch (context.getResources().getDisplayMetrics().densityDpi) {
        case 120:
          return "ldpi";
        case 140:
        case 160:
          return "mdpi";
        case 260:
        case 280:
        case 300:
        case 320:
          return "xhdpi";
        case 340:
        case 360:
        case 400:
        case 420:
        case 440:
        case 450:
        case 480:
          return "xxhdpi";
        case 560:
        case 600:
        case 640:
          return "xxxhdpi";
        default:
          return "hdpi";
      }
    } else {
      return null;
    }
  }

  // Removes the SDK's own part from a user agent string
  public static String removeSdkUserAgent(String userAgent) {
    Matcher matcher = Pattern.compile("BranoTia/\\d+.\\d+.\\d+ \\(Android ((\\d+(.\\d+)*)|\\d+)\\)(;|)")
            .matcher(userAgent);
    return matcher.find() ? matcher.replaceAll("") : userAgent;
  }

  public static String getCurrentDateString() {
    Calendar calendar = Calendar.getInstance();
    return new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.getDefault())
            .format(calendar.getTime());
  }

  public static void logError(String tag, Exception e){
    Log.e(tag, e.toString());
  }

  public static void logErrorWithMessage(String tag, String message, Exception e){
    Log.e(tag, message);
    Log.e(tag, e.toString());
  }

  public static void log(int priority, String tag, String message) {
    switch (priority) {
      case Log.VERBOSE:
        Log.v(tag, message);
        break;
      case Log.DEBUG:
        Log.d(tag, message);
        break;
      case Log.INFO:
        Log.i(tag, message);
        break;
      case Log.WARN:
        Log.w(tag, message);
        break;
      default:
        Log.e(tag, message);
        break;
    }
  }

  /**
   * Reads a secure value, re-encrypting it with the AES-GCM cipher on its first read.
   */
  public static synchronized String getMigratedSecureValue(PrefStore pref, String key,
                                                           String aes_iv_base64)
      throws MKCryptoException {
    String cypherText = pref.getString(key, "");
    if (isNotNullOrBlank(cypherText)) {
      if (!pref.getBoolean("branotia_AES_GCM_cipher_update", false)) {
        ArraySet<String> completedKeys = (ArraySet<String>) pref
            .getSet("branotia_AES_GCM_migrate_keys", new ArraySet<String>());
        if (completedKeys != null && !completedKeys.contains(key)) {
          // if key is not alreadty migrated then migrate now
          byte[] cyphertext_bytes = ConvUtil.decodeBase64(cypherText);
          // decrypt data
          String data = CryptoUtil.decryptAesToString(cyphertext_bytes,
                  CryptoUtil.deriveAesKey(aes_iv_base64,
                                          pref.getString("branotia_base64StrLocal", "")));

          // Re-encrypt the data using the new cipher
          byte[] encyptedData = CryptoUtil
              .encryptAesGcm(data,
                             CryptoUtil
                .deriveAesKey(aes_iv_base64,
                              pref.getString("branotia_base64StrLocal", "")));
          pref.putString(key, ConvUtil.encodeBase64(encyptedData));
          Arrays.fill(encyptedData, (byte) 0);
          completedKeys.add(key);
          final ArraySet<String> ALL_KEYS = new ArraySet<>();
          ALL_KEYS.add("branotia_private_key");
          ALL_KEYS.add("branotia_mk_accesstoken_sec");
          if (ALL_KEYS.equals(completedKeys)) {
            pref.putBoolean("branotia_AES_GCM_cipher_update", true);
            pref.remove("branotia_AES_GCM_migrate_keys");
          } else {
            pref.putSet("branotia_AES_GCM_migrate_keys", completedKeys);
          }
          return data;
        }
      }
      return CryptoUtil.decryptAesGcmToString(ConvUtil.decodeBase64(cypherText), CryptoUtil
              .deriveAesKey(aes_iv_base64, pref.getString("branotia_base64StrLocal", "")));
    }
    return null;
  }

  public static void resetLandingScreenState(PrefStore prefs){
    boolean userAlreadPresent =
            prefs.getBoolean("branotia_isVerified", false);
    int landingScreenState =
            prefs.getInt("branotia_pref_landing_screen_state", 0);

    if (landingScreenState == 1 && !userAlreadPresent) {
      prefs.putInt("branotia_pref_landing_screen_state", 0);
    }
  }

  public static void toggleKeyboard(Activity activity) {
    if (activity != null) {
      InputMethodManager imgr = (InputMethodManager) activity
              .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imgr != null) {
        imgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
      }
    }
  }

  public static void hideKeyboard(Activity activity, View parentView) {
    if (activity != null && parentView != null) {
      InputMethodManager imgr = (InputMethodManager) activity
              .getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imgr != null) {
        imgr.hideSoftInputFromWindow(parentView.getWindowToken(), 0);
      }
    }
  }

  public static String encryptAndEncode(String data, String aes_key_base64)
          throws MKCryptoException {
    byte[] encrypted_data = CryptoUtil.encryptAesGcm(data,CryptoUtil.parseAesKey(aes_key_base64));
    return ConvUtil.encodeBase64(encrypted_data).replaceAll("\n","").replaceAll("\r","");
  }

  public static void handleTransactionResult(final FragmentActivity activity,
                                             final PrefStore pref,
                                             final String tabToClose,
                                             final MetricsCallbackInfo data,
                                             OperationResult result,
                                             boolean shouldStartVerifyOtpFragment,
                                             boolean loginEnabled,
                                             String status,
                                             String source,
                                             int errorCode,
                                             String errorMessage) {

    removeSensitivePrefs(pref);
    if (data != null) {
      if (!(shouldStartVerifyOtpFragment && showVerifyOtpFragment(activity, data))) {
        // If OTP is not launched, dispatch the result directly.
        if (isNotNullOrBlank(data.getRedirectUrl())) {
          DrabedorUtils.dispatchResultRedirect(data.getRedirectUrl(),
                                              result,
                                              data.isNativeSdk(),
                                              data.getErrorCode());
          if (loginEnabled) {
            OperationController
                    .getInstance()
                    .closeTab(tabToClose,
                            status,
                            source,
                            errorCode,
                            errorMessage);
          }
          activity.finish();
        }
      }
    }
  }

  public static void handleOtpTransactionResult(final FragmentActivity activity,
                                             final PrefStore pref,
                                             final String tabToClose,
                                             final MetricsCallbackInfo data,
                                             OperationResult result,
                                             boolean loginEnabled,
                                             boolean shouldStartVerifyOtpFragment,
                                             boolean finish,
                                             String status,
                                             String source,
                                             int errorCode,
                                             String errorMessage) {

    clearPrefsKeepingLandingState(pref);
    if (data != null) {
      if (!(finish && showVerifyOtpFragment(activity, data))) {
        // If OTP is not launched dispatch the result directly.
        if (activity != null && isNotNullOrBlank(data.getRedirectUrl())) {

          if (result == null){
            result = buildBankResult(shouldStartVerifyOtpFragment, loginEnabled,
                    ErrorCode.BANK_ACCOUNTID_NOT_FOUND,
                    activity.getString(R.string.branotia_bank_account_id_not_found));
          }
          DrabedorUtils.dispatchResultRedirect(data.getRedirectUrl(),
                                              result,
                                              data.isNativeSdk(),
                                              data.getErrorCode());
          finishAndNotify(activity, tabToClose, !shouldStartVerifyOtpFragment || !loginEnabled,
                          status,
                          source,
                          errorCode,
                          errorMessage);
        }
      }
    }
  }


  public static OperationResult buildBankResult(boolean shouldStartVerifyOtpFragment,
                                                 boolean loginEnabled, ErrorCode errorCode,
                                                 String errorMessage) {
    ResultType resultType = ResultType.BANK_AUTH;
    if(shouldStartVerifyOtpFragment && loginEnabled){
      resultType = ResultType.BANK_LOGIN_DRABEDOR_ENABLED;
    }
    return new OperationResult(resultType,
            errorCode, errorMessage);
  }

  public static void popAllFragments(FragmentManager fragmentManager) {
    if (fragmentManager != null) {
      final int stackSizeStart = fragmentManager.getBackStackEntryCount();
      for (int i = 0; i < stackSizeStart; i++)
        fragmentManager.popBackStackImmediate();
      Log.i(LOG_TAG, "PopAllFramgents: stack size changed from " + stackSizeStart + " to  " +
              fragmentManager.getBackStackEntryCount());
    }
  }

  public static boolean verifySignature(String verification_base64_val,
                                        String iv_base64, String xor_key_base64,
                                        String server_constants) throws MKCryptoException {
    String val = CryptoUtil
        .hashWithSalt(iv_base64, xor_key_base64, server_constants);
    return val.trim().equalsIgnoreCase(verification_base64_val.trim());
  }

  public static void migrateRbiPinKeys(PrefStore pref, String base64StrRbi,
                                       MetricsCallbackInfo data) {
    // If the rbi migration is not complete and some pin information is available
    // Migrate it to the new rbi method.
    if (!pref.getBoolean("branotia_migration_for_rbi", false)
        && isNotNullOrBlank(base64StrRbi)) {
      try {
        if(data.isNetBankingMigrationRequired()) {
          decryptNetBankingAccounts(data, pref, base64StrRbi);
        }

        if (!pref.getBoolean("branotia_migration_for_rbi_pin", false)) {
          // Split the existing key into 2 and store it in preferences.
          byte[] base64StrRbiBytes = ConvUtil.decodeBase64(base64StrRbi);
          if (!isNullOrBlank(base64StrRbi)) {
            base64StrRbiBytes = ConvUtil.decodeBase64(base64StrRbi);
          }
          //create byte array for generated randoms
          byte[] randomBytes = new byte[base64StrRbiBytes.length];
          byte[] substringBytes = new byte[base64StrRbiBytes.length];

          for (int i = 0; i < base64StrRbiBytes.length; i++) {
            randomBytes[i] = (byte) CryptoUtil.randomInt(256);
            substringBytes[i] = (byte) (randomBytes[i] ^ base64StrRbiBytes[i]);
          }

          String pKeyFileFrag = ConvUtil.encodeBase64(randomBytes);
          String pKeyPrefFrag = ConvUtil.encodeBase64(substringBytes);
          // dirty up the data. just in case.
          Arrays.fill(base64StrRbiBytes, (byte) 0);
          Arrays.fill(randomBytes, (byte) 0);
          Arrays.fill(substringBytes, (byte) 0);
          pref.putString("branotia_pk_local_fragment", pKeyFileFrag);
          pref.putString("private_key_server_fragment", pKeyPrefFrag);
          pref.putBoolean("branotia_migration_for_rbi_pin", true);
        }
      } catch (Exception ce) {
        logError(LOG_TAG, ce);
      }
    }
  }

  public static void migrateRbiData(PrefStore pref, String base64StrRbi,
                                    MetricsCallbackInfo data) {
    if (!pref.getBoolean("branotia_migration_for_rbi", false)) {
      migrateRbiPinKeys(pref, base64StrRbi, data);
      if (pref.getBoolean("branotia_use_fingerprint", false)
          && !pref.getBoolean("branotia_migration_for_rbi_biometrics", false)) {
        pref.remove("branotia_AES_GCM_cipher_bm_update");
        pref.putBoolean("branotia_biometric_keys_migration", true);
        pref.putBoolean("branotia_migration_for_rbi_biometrics", true);
      }
    }
  }

  public static boolean migrateRbiIfNeeded(Context context) {
    boolean migrated = true;
    try {
      PrefStore pref = PrefStore.getInstance(context);
      if (pref.getBoolean("branotia_migration_for_rbi", false)) {
        return migrated;
      }
      // The migration counts as complete only if the pin part was migrated and,
      // when biometrics are ready and fingerprint login is on, the biometric part too.
      if (pref.getBoolean("branotia_migration_for_rbi_pin", false)) {
        boolean fingerPrintReady =
                BiometricKeys.isFingerprintReady(context, false /*shouldPromptPin*/);
        if (fingerPrintReady
                && pref.getBoolean("branotia_use_fingerprint", false)
                && !pref.getBoolean("branotia_migration_for_rbi_biometrics", false)) {
          migrated = false;
        }
      } else {
        migrated = false;
      }

      if (migrated) {
        // remove the pin and biometric migration flags once the migration is complete.
        pref.removeKeys("branotia_migration_for_rbi_pin", "branotia_migration_for_rbi_biometrics",
               "branotia_merchant_id", "branotia_merchant_customer_id");
      }
      pref.putBoolean("branotia_migration_for_rbi", migrated);
      return migrated;
    } catch (GeneralSecurityException | IOException e) {
      logError("BranoTia", e);
    }
    return false;
  }

  public static void finishWithOperationResult(Activity activity,
                                               PrefStore prefs,
                                               String sessionId,
                                               MetricsCallbackInfo data,
                                               OperationResult operationResult) {
    removeSensitivePrefs(prefs);
    dispatchResultRedirect(data.getRedirectUrl(),
                           operationResult,
                           data.isNativeSdk(),
                           data.getErrorCode());
    if (activity != null) {
      activity.finish();
    }
  }

  public static void reportFailure(Activity activity, PrefStore pref,
                                   String tabToClose,
                                   String status,
                                   String source,
                                   int errorCode,
                                   String errorMessage) {
    removeSensitivePrefs(pref);
    OperationController
            .getInstance()
            .closeTabFromActivity(activity,
                    tabToClose,
                    status,
                    source,
                    errorCode,
                    errorMessage);
  }

  public static void dispatchBankRequest(Activity activity, PrefStore pref,
                                        MetricsCallbackInfo findAccountCallbackInfo,
                                        String tabToClose) {
    SessionManager.getInstance().findAccount(activity, pref, findAccountCallbackInfo, tabToClose);
  }

  public static void finishAndNotify(Activity activity,  String tabToClose,
                                     boolean loginEnabled, String status,
                                     String source, int errorCode,
                                     String errorMessage) {
    if(loginEnabled){
            OperationController
                    .getInstance()
                    .closeTab(tabToClose,
                            status,
                            source,
                            errorCode,
                            errorMessage);
    }
    if (activity != null) {
      activity.finish();
    }
  }

  public static void setViewsVisibility(int visibility, View...views){
    if(views != null){
      for(View view : views){
        view.setVisibility(visibility);
      }
    }
  }

  public static OperationResult buildBankAccountDisabledResult(boolean shouldStartVerifyOtpFragment,
                                                               boolean loginEnabled, ErrorCode errorCode,
                                                               String errorMessage){
    ResultType resultType = ResultType.BANK_AUTH;
    if(shouldStartVerifyOtpFragment && loginEnabled){
      resultType = ResultType.BANK_LOGIN_DRABEDOR_DISABLED;
    }
    return new OperationResult(resultType,
            errorCode, errorMessage);

  }
  public static String optJsonString(JSONObject jObj, String key, String defaultVal){
    if (jObj != null
            && jObj.has(key)
            && !jObj.isNull(key)) {
      String val;
      try {
        val = jObj.getString(key);
      } catch (JSONException e) {
        return defaultVal;
      }
      if (val.trim().length() <= 0) {
        val = defaultVal;
      }
      return val;
    }
    return defaultVal;
  }

  // compute XOR of two base64 encoded strings
  public static String xorDecode(String encoded1, String encoded2) {
    byte[] bytes1 = ConvUtil.decodeBase64(encoded1);
    byte[] bytes2 = ConvUtil.decodeBase64(encoded2);
    byte[] decoded = new byte[bytes2.length];
    for (int i = 0; i < bytes2.length; i++) {
      decoded[i] = (byte) (bytes2[i] ^ bytes1[i]);
    }

    return ConvUtil.encodeBase64(Arrays.copyOf(decoded, decoded.length));
  }

  public static String trimOrDefault(@Nullable String s, String ifNull) {
    return s != null ? s.trim() : ifNull;
  }

  // The members below are the further helpers the SDK's classes call on this class.

  /** The device's local time, as sent in local_time_stamp fields. */
  public static String getCurrentTimestamp() {
    return getCurrentDateString();
  }

  /** True when the SDK runs in a rooted environment (see DeviceSecurityCheck). */
  public static boolean isRootedEnvironment() {
    return DeviceSecurityCheck.checkEnvironment();
  }

  public static boolean isNotEmpty(@Nullable String str) {
    return str != null && str.length() > 0;
  }

  public static void logAtLevel(int priority, String tag, String message) {
    log(priority, tag, message);
  }

  public static String stripSdkUserAgent(String userAgent) {
    return userAgent != null ? removeSdkUserAgent(userAgent).trim() : "";
  }

  public static void reportFailure(Activity activity, String tabToClose, boolean closeOnFailure,
                                   String status, String source,
                                   int errorCode, String errorMessage) {
    finishAndNotify(activity, tabToClose, closeOnFailure, status,
            source, errorCode, errorMessage);
  }

}
