/*
 * Sends JSON requests to a backend over HttpURLConnection and turns each response into an
 * ApiResult. Every endpoint method builds its URL with buildUrl and its headers with authHeaders,
 * then calls sendRequest or sendRequestWithPin. That method opens the connection through
 * openConnection, writes the body and hands the connection to handleResponse. A null body makes
 * the request a GET and any other body a POST. For https URLs, openConnection pins the server key,
 * which also connects the connection before the body is written. Pin character arrays are streamed
 * into the body and zeroed on every exit. downloadFile is a separate GET path that saves a
 * response body to a file.
 */
package branotia;

import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    public static final String LOG_TAG = ApiClient.class.getSimpleName() + "-Acme";

    /**
     * Connect timeout in milliseconds, applied by openConnection; downloadFile sets its own 60000
     * ms value instead.
     */
    private static final int CONNECT_TIMEOUT = 30000;

    public ApiClient() {
    }

    /**
     * Returns the shared instance from InstanceHolder; the public constructor still lets callers
     * create other instances.
     */
    public static ApiClient getInstance() {
        return InstanceHolder.get();
    }

    /**
     * The first argument to sendRequest is a fixed event type that handleResponse passes to
     * JsonUtils.parseResponse to choose how a 200 body is read. Here a non-null eventData is
     * posted to baseUrl/customer/v2/<customerId>/auth with event type 4 and the access-token
     * header.
     */
    public ApiResult authenticate(@NonNull String baseUrl, JSONObject eventData, String customerId, String accessToken) {
        return sendRequest(4, buildUrl(baseUrl, "customer", "v2", customerId, "auth"), authHeaders(accessToken), eventData);
    }

    public ApiResult initVerify(@NonNull String baseUrl, JSONObject eventData, String customerId, String accessToken) {
        return sendRequest(5, buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "init-verify"), authHeaders(accessToken), eventData);
    }

    public ApiResult postMetrics(@NonNull String baseUrl, JSONObject eventData, String customerId, String accessToken) {
        // Uses event type 9, the same as postGeneralMetrics, so both responses are parsed the same
        // way.
        return sendRequest(9, buildUrl(baseUrl, "customer", "v1", customerId, "drabedor-2fa-metrics"),
                authHeaders(accessToken), eventData);
    }

    public ApiResult verifyOtp(@NonNull String baseUrl, JSONObject eventData, String customerId, String accessToken) {
        return sendRequest(2, buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "otp-verify"), authHeaders(accessToken), eventData);
    }

    public ApiResult fetchCustomer(@NonNull String baseUrl, JSONObject eventData, String customerId) {
        // Sends no access-token header. A null eventData turns this into a GET of
        // baseUrl/customer/v1/<customerId>; otherwise it is a POST.
        return sendRequest(1, buildUrl(baseUrl, "customer", "v1", customerId), null, eventData);
    }

    public ApiResult verifyPin(@NonNull String baseUrl, JSONObject eventData, char[] pin, char[] newPin, String customerId, String accessToken) {
        // eventData must already hold a customer_pin key with an empty string value, because
        // sendRequestWithPin splices the pin characters in after that key. Both pin and newPin are
        // zeroed when the call returns, so callers cannot reuse them.
        return sendRequestWithPin(6, buildUrl(baseUrl, "customer", "v1", customerId, "verify-pin"), authHeaders(accessToken), eventData, pin, newPin);
    }

    public ApiResult changePrimaryNumber(@NonNull String baseUrl, JSONObject eventData, String customerId, String accessToken) {
        return sendRequest(8, buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "change-primary-number"), authHeaders(accessToken), eventData);
    }

    public ApiResult initDrabedor(@NonNull String baseUrl, JSONObject eventData) {
        // This and the following three endpoints have no customer segment and pass null headers,
        // so no access-token header is sent.
        return sendRequest(13, buildUrl(baseUrl, "v1", "drabedor-init"), null, eventData);
    }

    public ApiResult fetchCheckoutCredentials(@NonNull String baseUrl, JSONObject eventData) {
        return sendRequest(11, buildUrl(baseUrl, "v1", "bank-app-checkout-credentials"), null, eventData);
    }

    public ApiResult postCheckoutMetrics(@NonNull String baseUrl, JSONObject eventData) {
        return sendRequest(12, buildUrl(baseUrl, "v1", "bank-app-checkout-metrics"), null, eventData);
    }

    public ApiResult postGeneralMetrics(@NonNull String baseUrl, JSONObject eventData) {
        return sendRequest(9, buildUrl(baseUrl, "v1", "general-metrics"), null, eventData);
    }

    public ApiResult completeVerify(@NonNull String baseUrl, String globalSessionId, String customerId, String sessionId, String accessToken, char[] pin) {
        JSONObject eventData = new JSONObject();
        try {
            // When trimOrDefault yields null, JSONObject.put removes the key, so the field is left
            // out of the body.
            eventData.put("global_session_id", DrabedorUtils.trimOrDefault(globalSessionId, null));
            eventData.put("session_id", DrabedorUtils.trimOrDefault(sessionId, null));
            // The empty value is the marker that sendRequestWithPin looks for; the real pin is
            // written into the stream in its place, and no new pin is sent.
            eventData.put("customer_pin", "");
        } catch (JSONException e) {
            // A JSON failure is only logged; the request is still sent with whichever keys were
            // added before it.
            DrabedorUtils.logError(LOG_TAG, e);
        }
        return sendRequestWithPin(3, buildUrl(baseUrl, "customer", "v1", customerId, "drabedor", "complete-verify"), authHeaders(accessToken),
                eventData, pin, null);
    }

    public ApiResult forgotPin(@NonNull String baseUrl, String globalSessionId, String customerId, String sessionId, String accessToken) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId, "forgot-pin");
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("global_session_id", DrabedorUtils.trimOrDefault(globalSessionId, null));
            // Unlike global_session_id, the session id is put as given, without trimming.
            eventData.put("session_id", sessionId);
        } catch (JSONException e) {
            DrabedorUtils.logError(LOG_TAG, e);
        }
        return sendRequest(7, url, authHeaders(accessToken), eventData);
    }

    public ApiResult fetchAccountBalance(@NonNull String baseUrl, String customerId, String accessToken, String accountBalanceRef,
                                         String bankId, String bankAccountAlias, boolean isNetBankingScreen, String currentFragmentTag,
                                         String txnId, String onboardTxnId) {
        String url = buildUrl(baseUrl, "customer", "v1", customerId, "account-balance");
        JSONObject eventData = new JSONObject();
        try {
            // bank_txn_id is sent only when the call comes neither from the net banking screen nor
            // from the OTP_SCREEN fragment, compared case-insensitively. When isNetBankingScreen
            // is false, currentFragmentTag must be non-null, or equalsIgnoreCase throws a
            // NullPointerException that the JSONException handler does not catch.
            if (!isNetBankingScreen && !currentFragmentTag.equalsIgnoreCase("OTP_SCREEN")) {
                eventData.put("bank_txn_id", txnId);
            }
            if (DrabedorUtils.isNotEmpty(onboardTxnId)) {
                eventData.put("net_banking_acct_id", onboardTxnId);
            }
            eventData.put("bank_id", bankId);
            eventData.put("netbanking_account_ref", DrabedorUtils.trimOrDefault(accountBalanceRef, null));
            eventData.put("netbanking_acct_alias", DrabedorUtils.trimOrDefault(bankAccountAlias, null));
        } catch (JSONException e) {
            DrabedorUtils.logError(LOG_TAG, e);
        }
        return sendRequest(10, url, authHeaders(accessToken), eventData);
    }

    public static String buildUrl(@NonNull String baseUrl, String... pathElements) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(baseUrl);
        for (String pathElement : pathElements) {
            if (DrabedorUtils.isNotEmpty(pathElement)) {
                urlBuilder.append("/");
                urlBuilder.append(pathElement);
            }
        }
        return urlBuilder.toString();
    }

    /**
     * Returns a new mutable map on each call; a null token gives an empty map, so applyHeaders
     * adds nothing.
     */
    public final Map<String, String> authHeaders(String accessToken) {
        Map<String, String> headers = new HashMap<>();
        if (accessToken != null) {
            headers.put("minkasuaccesstoken", accessToken);
        }
        return headers;
    }

    /**
     * Set custom HTTP request headers, if headers is not null.
     *
     * @param urlConnection the HttpUrlConnection instance to add headers into.
     * @param headers       headers to add
     */
    public final void applyHeaders(URLConnection urlConnection, Map<String, String> headers) {
        // Runs after the default headers are set in openConnection, so an entry with the same
        // name, such as Accept, replaces the default value.
        if (headers != null) {
            for (String name : headers.keySet()) {
                urlConnection.setRequestProperty(name, headers.get(name));
            }
        }
    }

    /**
     * Runs the platform trust check on the chain the server presented for the connection's host
     * and returns the chain the platform built and validated, which is what pinCertificate hashes.
     * getServerCertificates throws IllegalStateException before the handshake, so the connection
     * must already be connected. A CertificateException becomes an SSLException, so callers only
     * need to handle IOException.
     */
    public final List<X509Certificate> getTrustedCertificates(X509TrustManagerExtensions x509TrustManager, HttpsURLConnection urlConnection) throws SSLException {
        try {
            Certificate[] certificates = urlConnection.getServerCertificates();
            return x509TrustManager.checkServerTrusted(Arrays.copyOf(certificates,
                    certificates.length, X509Certificate[].class), "RSA", urlConnection.getURL().getHost());
        } catch (CertificateException e) {
            throw new SSLException(e);
        }
    }

    // Throws an exception if certificate pinning fails, otherwise returns true.
    public final boolean pinCertificate(HttpsURLConnection urlConnection) throws IOException {
        final StringBuilder peerDetail = new StringBuilder();
        try {
            // Initialising with a null KeyStore makes the factory use the platform's default trust
            // store; the first X509TrustManager it offers is wrapped below.
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            try {
                trustManagerFactory.init((KeyStore) null);
            } catch (KeyStoreException e) {
                // A KeyStoreException is only logged, and execution continues on to look for a
                // trust manager.
                DrabedorUtils.logError(LOG_TAG, e);
            }
            X509TrustManager platformTrustManager = null;
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    platformTrustManager = (X509TrustManager) trustManager;
                    break;
                }
            }
            // The extensions wrapper is needed because its checkServerTrusted returns the
            // validated chain, which the plain X509TrustManager does not.
            X509TrustManagerExtensions x509TrustManagerExtensions =
                    new X509TrustManagerExtensions(platformTrustManager);
            // Connecting here is what leaves openConnection's result already connected. Request
            // properties and the method cannot change after this.
            urlConnection.connect();
            // The two accepted pins can only match if they decode to base64 SHA-256 hashes of an
            // encoded public key, the form computed in the loop below. Either one matching any
            // certificate in the chain is enough.
            Set<String> pins = new HashSet<>();
            byte[] primaryPin = JsonUtils.decodeAndUnmask("Vp8IR+FW/Nh4ucxfarZfm4KZRDjnFBWqcmyGEreeKeOfDQ2APM3n8j0LkiN6bP/zhOIvXjgWZQ+fRWn36bvYtjwnQl7MlvSEYwheTBB47Co8kYDTtcZXGg==");
            byte[] backupPin = JsonUtils.decodeAndUnmask("vXJVWA2QWr9L7APlqKXL9brIlCQaDt8+BhRE3RyHPIRGhMzA85L0rfdCK1cTwqkal4FFdv66Yp/M7YrR5i2GUZ5cUozZc+HyNCa49gzunbfoi9Bc5GmqYQ==");
            pins.add(new String(primaryPin, "UTF-8"));
            pins.add(new String(backupPin, "UTF-8"));
            // The decoded bytes are zeroed once they have been copied into Strings.
            Arrays.fill(primaryPin, (byte) 0);
            Arrays.fill(backupPin, (byte) 0);
            Set<String> pinSet = Collections.unmodifiableSet(pins);
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (X509Certificate x509TrustedCertificate : getTrustedCertificates(x509TrustManagerExtensions, urlConnection)) {
                // getEncoded returns the public key in its X.509 encoded form, so the hash covers
                // the key and not the whole certificate; a reissued certificate with the same key
                // still matches.
                byte[] publickey = x509TrustedCertificate.getPublicKey().getEncoded();
                md.update(publickey, 0, publickey.length);
                // digest() also resets md, so the same instance hashes each certificate from a
                // clean state.
                String pin = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                peerDetail.append("    sha256/").append(pin).append(" : ").append(x509TrustedCertificate.getSubjectDN().toString()).append("\n");
                // Returns on the first certificate whose hash is in the set; later certificates
                // are not checked.
                if (pinSet.contains(pin)) {
                    return true;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new SSLException(e);
        }
        // Reached when no certificate matched. The message lists each computed sha256/ value with
        // its subject, so it can be compared with the configured pins.
        throw new SSLPeerUnverifiedException(
                "Certificate pinning failure\n" + "  Peer certificate chain:\n" + peerDetail);
    }

    /**
     * Open a connection to @param: url. For urls with the https scheme the server certificate is pinned,
     * which connects the returned connection. The request method is GET if @param: useGet is true, else POST.
     *
     * @param url         should be a url string and cannot be null
     * @param useGet      if true, the connection will be a GET connection, if false, the connection will be a POST connection
     * @param headers     a map of http request headers to add in the returned connection
     * @return an HttpURLConnection or HttpsURLConnection will be returned, based on url scheme
     * @throws IOException if opening the connection or certificate pinning fails
     */
    public final HttpURLConnection openConnection(String url, boolean useGet, Map<String, String> headers) throws IOException {
        // The scheme is read from the raw string, so only https URLs are pinned; an http
        // connection is returned without being connected.
        final boolean isHttps = URLUtil.isHttpsUrl(url);
        HttpURLConnection urlConnection = null;
        try {
            // The cast means url must use http or https; other schemes fail with
            // ClassCastException, which the IOException handler below does not catch.
            urlConnection = (HttpURLConnection) (new URL(url).openConnection());
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Content-type", "application/json");
            String userAgentInfo = "Acme2FA Android App v3.0.0 / WS 1.0";
            urlConnection.setRequestProperty("User-Agent", userAgentInfo);
            applyHeaders(urlConnection, headers);
            if (useGet) {
                urlConnection.setRequestMethod("GET");
            } else {
                // POST needs doOutput so that sendRequestWithPin can call getOutputStream for the
                // body.
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setRequestMethod("POST");
            }
            if (isHttps) {
                // A failed pin throws SSLPeerUnverifiedException, which is an IOException, so the
                // handler below disconnects before rethrowing.
                pinCertificate((HttpsURLConnection) urlConnection);
            }
            return urlConnection;
        } catch (IOException e) {
            // urlConnection is still null only when URL parsing or opening the connection failed.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            throw e;
        }
    }

    /**
     * Decodes the stream as UTF-8 and joins its lines without line breaks, so a multi-line body
     * becomes one line. A null stream, which getErrorStream returns when there is no error body,
     * gives an empty string. Closing the reader also closes the stream.
     */
    public final String readStream(InputStream stream) throws IOException {
        StringBuilder response = new StringBuilder();
        if (stream != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
        }
        return response.toString();
    }

    /**
     * Fills result in place, always storing the HTTP status first. A 200 body is parsed by
     * JsonUtils.parseResponse according to requestType. Any other status gets error code 2 for
     * 403, 500, 503 and 504, and code 3 for everything else, so a 201 and a 404 both give 3. For
     * non-200 statuses, the error body text is stored as the message of an ErrorInfo. An
     * IOException while reading sets error code 5.
     */
    public final void handleResponse(HttpURLConnection urlConnection, ApiResult result, int requestType) {
        InputStream in = null;
        InputStream error = null;
        try {
            int responseCode = urlConnection.getResponseCode();
            result.setResponseCode(responseCode);
            Log.d(LOG_TAG, " **ResponseCode** " + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                in = urlConnection.getInputStream();
                Log.d(LOG_TAG, " **OK**");
                JsonUtils.parseResponse(requestType, readStream(in), result);
            } else {
                // Set before the switch so the four listed statuses keep 2; only the default
                // branch changes it to 3.
                result.setErrorCode(2);
                switch (responseCode) {
                    case HttpURLConnection.HTTP_FORBIDDEN:
                        Log.e(LOG_TAG, " **Forbidden**");
                        break;
                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        Log.e(LOG_TAG, "**Internal Server Error**");
                        break;
                    case HttpURLConnection.HTTP_UNAVAILABLE:
                        Log.e(LOG_TAG, "**Service Unavailable**");
                        break;
                    case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                        Log.e(LOG_TAG, " **gateway timeout**");
                        break;
                    default:
                        result.setErrorCode(3);
                        Log.e(LOG_TAG, " **unknown response code**.");
                }
                error = urlConnection.getErrorStream();
                String message = readStream(error);
                Log.e(LOG_TAG, " **Error** " + message);
                ErrorInfo errorDTO = new ErrorInfo();
                errorDTO.setMessage(message);
                result.setError(errorDTO);
            }
            // Only reached when no IOException occurred; the streams are closed in finally on
            // every path.
            urlConnection.disconnect();
        } catch (IOException e) {
            DrabedorUtils.logError(LOG_TAG, e);
            result.setErrorCode(5);
        } finally {
            try {
                if (in != null)
                    in.close();
                if (error != null)
                    error.close();
            } catch (IOException e) {
                DrabedorUtils.logError(LOG_TAG, e);
            }
        }
    }

    /**
     * Downloads urlString with a GET, writes the body to destinationFilename (replacing any
     * existing file) and returns its absolute path. It returns null for a status other than 200,
     * for a Content-Length that is missing or zero (getContentLength gives -1 when it is absent),
     * when createNewFile fails, or on any IOException. It does not go through openConnection, so
     * neither pinning nor the default headers apply here.
     */
    public String downloadFile(String urlString, String destinationFilename) {
        try {
            final boolean isHttps = URLUtil.isHttpsUrl(urlString);
            URL url = new URL(urlString);
            HttpURLConnection urlConn;
            if (isHttps)
                urlConn = (HttpsURLConnection) url.openConnection();
            else
                urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setRequestMethod("GET");
            urlConn.setConnectTimeout(60000);
            urlConn.setUseCaches(false);
            // getResponseCode connects the connection and sends the request.
            int responseCode = urlConn.getResponseCode();
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                BufferedInputStream bufferedStream = new BufferedInputStream(urlConn.getInputStream());
                byte[] buffer = new byte[1024];
                int index;
                if ((urlConn.getContentLength() > 0)) {
                    File file = new File(destinationFilename);
                    if (file.exists())
                        file.delete();
                    if (file.createNewFile()) {
                        OutputStream out = new FileOutputStream(destinationFilename);
                        // Copies in 1024-byte chunks until read returns -1 at the end of the
                        // stream.
                        while ((index = bufferedStream.read(buffer)) != -1) {
                            out.write(buffer, 0, index);
                        }
                        out.flush();
                        out.close();
                        bufferedStream.close();
                        return file.getAbsolutePath();
                    }
                }
            }
        } catch (IOException e) {
            DrabedorUtils.logError(LOG_TAG, e);
        }
        return null;
    }

    /**
     * Same as sendRequestWithPin with no pin arrays, so the body is written as
     * eventData.toString().
     */
    public final ApiResult sendRequest(int eventType, String url, Map<String, String> headers, JSONObject eventData) {
        return sendRequestWithPin(eventType, url, headers, eventData, null, null);
    }

    /**
     * Starts from ApiResult(-1) and lets handleResponse fill it; an IOException while opening,
     * pinning or writing returns it with error code 5 instead. With a pin, the body is written in
     * pieces around the customer_pin value. For {"session_id":"s","customer_pin":""}, pin 1234 and
     * newPin 99, the head ends at "customer_pin":" and the footer is "}, giving
     * {"session_id":"s","customer_pin":"1234","new_customer_pin":"99"}. Pin characters are written
     * without JSON escaping.
     */
    public final ApiResult sendRequestWithPin(int eventType, String url, Map<String, String> headers, JSONObject eventData, char[] pin, char[] newPin) {
        ApiResult result = new ApiResult(-1);
        try {
            boolean isGet = (eventData == null);
            HttpURLConnection urlConnection;
            OutputStream output = null;
            try {
                urlConnection = openConnection(url, isGet, headers);
                if (eventData != null) {
                    // addAppVersion changes the caller's eventData before it is serialised, so the
                    // app version is part of the body.
                    JsonUtils.addAppVersion(eventData);
                    output = urlConnection.getOutputStream();
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(output, "UTF-8");
                    if (pin == null) {
                        outputStreamWriter.write(eventData.toString());
                    } else {
                        // The pin characters are written straight into the stream so they never end up in a String.
                        String eventDataStr = eventData.toString();
                        // The search text includes the opening quote of the value, so wrapped ends
                        // just inside the empty string and footer starts with its closing quote.
                        String wrapped = eventDataStr.substring(0, eventDataStr.indexOf("\"customer_pin\":\"") + "\"customer_pin\":\"".length());
                        String footer = eventDataStr.substring(eventDataStr.indexOf("\"customer_pin\":\"") + "\"customer_pin\":\"".length());
                        outputStreamWriter.write(wrapped);
                        for (int i = 0; i < pin.length; i++) {
                            outputStreamWriter.write(Array.getChar(pin, i));
                        }
                        // The new pin pair is inserted only when isCharArrayFilled accepts newPin;
                        // otherwise the footer follows the pin directly.
                        if (DrabedorUtils.isCharArrayFilled(newPin)) {
                            outputStreamWriter.write("\",\"new_customer_pin\":\"");
                            for (int i = 0; i < newPin.length; i++) {
                                outputStreamWriter.write(Array.getChar(newPin, i));
                            }
                        }
                        outputStreamWriter.write(footer);
                    }
                    outputStreamWriter.flush();
                    // Closing the writer closes the output stream and completes the request body
                    // before handleResponse asks for the status.
                    outputStreamWriter.close();
                }
                handleResponse(urlConnection, result, eventType);
            } catch (IOException e) {
                DrabedorUtils.logError(LOG_TAG, e);
                result.setErrorCode(5);
                // Returning here still runs the finally block below, so the pins are cleared on
                // failure too.
                return result;
            }
        } finally {
            // Runs on every exit from the method, whether the body was written or the request
            // failed.
            if (pin != null)
                Arrays.fill(pin, '\0');
            if (newPin != null)
                Arrays.fill(newPin, '\0');
        }
        return result;
    }

    /**
     * Holder class for the shared instance. INSTANCE is created when this class is first
     * initialised, and JVM class initialisation guarantees that happens once, even with concurrent
     * callers.
     */
    public static final class InstanceHolder {
        public static final ApiClient INSTANCE = new ApiClient();

        public static ApiClient get() {
            return INSTANCE;
        }
    }
}
