/*
 * Polls a UPI payment's status over HTTP until the server reports a non-pending result.
 * sendRequest posts the payment id as JSON to /upi/verify or /upi/finish on a background thread,
 * and the task hands the body and request type to networkTaskListener. When that listener is this
 * poller, onPayuNetworkAsyncTaskResponse either re-posts verifyRunnable after the polling interval
 * or passes the final result to verifyResponseCallback. clearCallbacks removes queued runnables
 * and nulls handlers and runnables, which ends polling because every re-post checks them.
 * pollingConfig, networkTaskListener, analytics and the handlers must be assigned before the first
 * request.
 */
package com.payu.socketverification.polling;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.bean.SocketEventHolder;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.VerificationHandler;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.SocketLogger;
import com.payu.socketverification.util.SocketUtils;
import com.payu.socketverification.util.VerificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UpiVerifyPoller extends VerificationHandler implements PayuNetworkAsyncTaskInterface {

    /**
     * Number of verify requests per cycle; the last one in a cycle sends force true. At -1 it
     * never equals the counter, which starts at 1 and only counts up, so every verify request
     * sends force false.
     */
    public int forceCountNeeded = -1;
    /**
     * Position of the next verify request within the current cycle, starting at 1. With
     * forceCountNeeded 3, requests at 1 and 2 send force false and move the counter to 2 and then
     * 3. The third request finds 3 == 3, resets the counter to 1 and sends force true. A FINISH
     * response also resets it to 1.
     */
    public int forceCountCurrent = 1;

    /**
     * Handed to every PayUNetworkAsyncTask as the receiver of its result, along with the request
     * type as the task name.
     */
    public PayuNetworkAsyncTaskInterface networkTaskListener;
    /**
     * Receives the final verify result; while it is null, responses are only logged and no poll is
     * scheduled.
     */
    public IVerifyResponse verifyResponseCallback;
    /**
     * Supplies paymentId, the baseUrl that the endpoint paths are appended to, and pollingInterval
     * in seconds.
     */
    public VerificationConfig pollingConfig;

    /**
     * Queue that verifyRunnable is posted to for the next poll; once clearCallbacks sets it to
     * null, no poll is scheduled.
     */
    public Handler verifyHandler;

    /**
     * clearCallbacks removes any queued finishRunnable from this handler before nulling both.
     */
    public Handler finishHandler;

    /**
     * Checked for finishing or destroyed before analytics are logged; any FINISH response finishes
     * it.
     */
    public Activity activity;
    public PayUAnalytics analytics;
    public String merchantKey;
    public String transactionId;


    /**
     * Builds a JSON POST carrying payuId and runs it on the thread pool. "VERIFY" targets
     * /upi/verify and "FINISH" targets /upi/finish. The requestType string is also passed back as
     * the task name in the response callback.
     */
    public final void sendRequest(String requestType) {
        PayUNetworkAsyncTaskData payuNetworkAsyncTaskData = new PayUNetworkAsyncTaskData();
        payuNetworkAsyncTaskData.setHttpMethod("POST");
        JSONObject jsonObjectParams = new JSONObject();

        // If the payment id cannot be added, the error is reported as code 1003 and polling is
        // cleared. Execution continues, so the request below is still built and sent.
        try {
            jsonObjectParams.put("payuId", this.pollingConfig.paymentId);
        } catch (final JSONException e) {
            SocketLogger.log(e.getMessage());
            PayUSocketEventListener errorEventListener = SocketEventHolder.SINGLETON.errorEventListener;
            if (errorEventListener != null) {
                errorEventListener.errorReceived(1003, "Parsing " + e.getMessage());
            }
            clearCallbacks();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                analytics.log(SocketUtils.getAnalyticsString(activity.getApplicationContext(), "upi_socket",
                        "error1003_Parsing "+e.getMessage(), null,merchantKey, transactionId,
                        null));
            }
        }
        // The request type is compared exactly, so any value other than "VERIFY", not only
        // "FINISH", goes to the finish endpoint.
        if (requestType.equals("VERIFY")) {
            payuNetworkAsyncTaskData.setUrl(pollingConfig.baseUrl + "/upi/verify");
            SocketLogger.log("Force Count Needed "+forceCountNeeded);
            SocketLogger.log("Force Count current "+forceCountCurrent);
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                logAnalytics("/upi/verify",merchantKey, transactionId);
            }

            // Sends force true once per cycle and restarts the count; see forceCountCurrent for a
            // worked case.
            if (forceCountCurrent == forceCountNeeded) {
                forceCountCurrent = 1;
                try {
                    jsonObjectParams.put("force", true);
                } catch (JSONException e) {
                    PayUSocketEventListener errorEventListener = SocketEventHolder.SINGLETON.errorEventListener;
                    if (errorEventListener != null) {
                        errorEventListener.errorReceived(1003, "Verify Polling " + e.getMessage());
                    }
                    SocketLogger.log(e.getMessage());
                    // Clearing stops later polls, but this request is still sent.
                    clearCallbacks();
                }
            } else {
                try {
                    jsonObjectParams.put("force", false);
                } catch (JSONException e) {
                    SocketLogger.log(e.getMessage());
                }
                forceCountCurrent++;
            }
        } else {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                logAnalytics("finish_using_http",merchantKey, transactionId);
            }
            payuNetworkAsyncTaskData.setUrl(pollingConfig.baseUrl + "/upi/finish");
        }


        // JSONObject.toString yields the body, for example {"payuId":...,"force":false} for an
        // ordinary verify.
        payuNetworkAsyncTaskData.setPostData(String.valueOf(jsonObjectParams));
        payuNetworkAsyncTaskData.setContentType("application/json");
        // requestType becomes the task name that onPayuNetworkAsyncTaskResponse switches on, so
        // only "VERIFY" and "FINISH" get handled there.
        PayUNetworkAsyncTask networkAsyncTask = new PayUNetworkAsyncTask(networkTaskListener, requestType);
        // THREAD_POOL_EXECUTOR lets the request run in parallel with other AsyncTasks instead of
        // waiting on the default serial executor.
        networkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, payuNetworkAsyncTaskData);


    }

    /**
     * Sends the finish request when run; clearCallbacks sets this field to null.
     */
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            sendRequest("FINISH");

        }
    };

    /**
     * One poll step, re-posted after each pending verify response; clearCallbacks sets it to null.
     */
    public Runnable verifyRunnable = new Runnable() {
        @Override
        public void run() {
            SocketLogger.log("Post Delayed... ");
            sendRequest("VERIFY");
        }
    };

    /**
     * Handles each result by its task name. For VERIFY, a status in PENDING_STATUS_LIST, or a body
     * without a result key, schedules the next poll. Any other status goes to
     * verifyResponseCallback as a success with the mapped result, and polling is cleared. FINISH
     * reports a non-pending result the same way, then always clears callbacks and finishes the
     * activity. A body that is not valid JSON is reported as error 1003.
     */
    @Override
    public void onPayuNetworkAsyncTaskResponse(String result, String task) {
        if (verifyResponseCallback != null) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                analytics.log(SocketUtils.getAnalyticsString(activity.getApplicationContext(), "upi_socket",
                        "webServiceType_"+task+"_Response_"+result, null,merchantKey,
                        transactionId, null));
            }

            switch (task) {
                case "VERIFY":
                    // A null VERIFY body schedules nothing and calls no callback, so polling stops
                    // here.
                    if (result != null) {
                        JSONObject object;
                        try {
                            object = new JSONObject(result);
                            if (object.has("result")) {
                                // The status is lower-cased before the lookup, so "PENDING" and
                                // "pending" match the same entry; list entries must be lower case
                                // to match.
                                if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(object.getString("result").toLowerCase())) {
                                    if (verifyRunnable != null && verifyHandler != null) {
                                        // Delay in milliseconds: an interval of 5 gives 5 * 1000L
                                        // = 5000 ms, and the long literal makes the product a
                                        // long.
                                        verifyHandler.postDelayed(verifyRunnable, pollingConfig.pollingInterval * 1000L);
                                    }
                                } else {
                                    if (verifyResponseCallback != null) {
                                        verifyResponseCallback.getVerifyResponse(true, SocketUtils.getVerifyResult(object.get("result").toString()));
                                        // Removes queued polls so that no further verify runs
                                        // after the final result.
                                        clearCallbacks();
                                    }
                                }
                            } else {
                                // A body without a result key counts as still pending.
                                if (verifyRunnable != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyRunnable, pollingConfig.pollingInterval * 1000L);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            PayUSocketEventListener errorEventListener = SocketEventHolder.SINGLETON.errorEventListener;
                            if (errorEventListener != null)
                                errorEventListener.errorReceived(1003, e.getMessage());
                            SocketLogger.log("Jsonexception " + e.getMessage());
                            clearCallbacks();
                        }
                    }
                    break;
                case "FINISH":
                    // Restarts the force cycle, so the next verify, if any, counts from 1.
                    forceCountCurrent = 1;
                    SocketLogger.log("Finish response " + result);
                    JSONObject object;
                    try {
                        // A null body becomes "", which JSONObject rejects, so it lands in the
                        // catch below and is reported as a server error.
                        object = new JSONObject(result == null ? "" : result);
                        // A body without a result key reports nothing and falls through to
                        // clearing and finishing.
                        if (object.has("result")) {

                            if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(object.getString("result").toLowerCase())) {
                                if (verifyRunnable != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyRunnable, pollingConfig.pollingInterval * 1000L);
                                }
                            } else {
                                if (verifyResponseCallback != null) {
                                    verifyResponseCallback.getVerifyResponse(true, SocketUtils.getVerifyResult(object.get("result").toString()));
                                    clearCallbacks();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        PayUSocketEventListener errorEventListener = SocketEventHolder.SINGLETON.errorEventListener;
                        // The error is reported only when a listener is registered.
                        if (errorEventListener != null)
                            errorEventListener.errorReceived(1003, "Server Error while finishing");
                        SocketLogger.log("Jsonexception " + e.getMessage());
                    }

                    // Clear the callbacks and finish the activity
                    clearCallbacks();

                    // Runs for every FINISH response, whatever the body held.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                default:
                    break;
            }


        } else {
            // Reached only when verifyResponseCallback is null, so the logged value always reads
            // "iVerifyResponse true".
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                logAnalytics("iVerifyResponse "+(verifyResponseCallback == null), merchantKey, transactionId);
            }
        }


    }

    /**
     * Stops polling before telling the error listener that the transaction was cancelled.
     */
    @Override
    public void onTranscationCancelled() {
        // No activity check here; logAnalytics catches any exception, such as one from a null
        // activity.
        logAnalytics("_onTranscationCancelled", merchantKey, transactionId);
        clearCallbacks();
        PayUSocketEventListener socketEventListener = SocketEventHolder.SINGLETON.errorEventListener;
        if(socketEventListener != null){
            socketEventListener.transactionCancelled();
        }
    }

    /**
     * Logs one upi_socket analytics event. Any exception, for example from a null activity or null
     * analytics, is caught and only written to the socket log.
     */
    public final void logAnalytics(String value, String merchantKey, String transactionId){
        try {
            analytics.log(SocketUtils.getAnalyticsString(activity.getApplicationContext(), "upi_socket", value, null, merchantKey,
                    transactionId, null));
        }catch (Exception e){
            SocketLogger.log("Class analyticsLogging: keyupi_socket value"+value+" "+e.getMessage());
        }
    }

    /**
     * Removes queued runnables and nulls handlers and runnables, which every re-post checks, so
     * polling stays stopped until they are assigned again. Each pair is cleared only when both
     * members are set, so a repeated call does nothing.
     */
    public void clearCallbacks() {
        if (finishHandler != null && finishRunnable != null) {
            finishHandler.removeCallbacks(finishRunnable);
            finishHandler = null;
            finishRunnable = null;
        }

        if (verifyHandler != null && verifyRunnable != null) {
            verifyHandler.removeCallbacks(verifyRunnable);
            verifyHandler = null;
            verifyRunnable = null;
        }


    }
}
