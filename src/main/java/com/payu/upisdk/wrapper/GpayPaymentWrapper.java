/*
 * Bridges payments to a GPay module loaded by class name at runtime. initWrapper builds
 * com.payu.gpay.GPayWrapper around callbackHandler, and then checkPaymentAvailability and
 * startPayment call its methods by reflection. The module reports back through callbackHandler,
 * which matches the method name and forwards to upiCallback and analytics. Each entry point first
 * takes the callback from UPISingleton when one is set, and any failure is logged and rethrown
 * wrapped in a new Exception. logTransactionStatus needs the activity, config, helper and
 * analytics that startPayment stores.
 */
package com.payu.upisdk.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.UPISingleton;
import com.payu.upisdk.Upi;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiHelper;
import com.payu.upisdk.util.UpiUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class GpayPaymentWrapper extends BasePaymentWrapper {

    /**
     * Instance of the runtime-loaded GPayWrapper, reachable only through reflection; null until
     * initWrapper succeeds.
     */
    public Object gpayDelegate;
    /**
     * Held weakly so the wrapper does not keep the activity alive; logTransactionStatus skips
     * logging once it has been cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * upiConfig, analytics and upiHelper are set by startPayment. Before that,
     * logTransactionStatus fails on them and its catch only logs.
     */
    public UpiConfig upiConfig;
    public PayUAnalytics analytics;
    public UpiHelper upiHelper;

    public void startPayment(Activity activity, UpiConfig upiConfigObj) throws Exception {

        try {
            // A null singleton callback keeps whatever upiCallback already holds.
            PayUUPICallback callback = UPISingleton.SINGLETON.callback;
            if(callback != null){
                upiCallback = callback;
            }
            // Reuses a delegate built earlier, for example by checkPaymentAvailability, instead of
            // loading the class again.
            if (gpayDelegate == null)
                initWrapper();
            activityRef = new WeakReference<>(activity);
            upiHelper = new UpiHelper();
            upiConfig = upiConfigObj;

            analytics = UpiUtils.getAnalytics(activity.getApplicationContext());
            UpiUtils.log("Class Name: "+getClass().getCanonicalName()+" Postdata "+ upiConfig.getPayuPostData());
            // Passes the version strings to the GPay module through UpiHelper before the payment
            // starts.
            upiHelper.setFieldValue("com.payu.gpay.GPay", Upi.cbVersion, "cb_version_name");
            upiHelper.setFieldValue("com.payu.gpay.GPay", "1.6.10", "upi_sdk_version");
            // getMethod needs the exact parameter types Activity, String and View; a mismatch
            // throws NoSuchMethodException, which the catch wraps.
            Method method = gpayDelegate.getClass().getMethod("makePayment", Activity.class, String.class, View.class);
            method.invoke(gpayDelegate, activity, upiConfigObj.getPayuPostData(), upiConfigObj.getProgressDialogCustomView());

            // Logs the start only while the activity is alive; the key and txnId are read from the
            // post data.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                analytics.log(UpiHelper.getAnalyticsString(activity.getApplicationContext(), "trxn_status_upi_sdk",
                        "gpaywrapper_makePayment", upiHelper.getValueFromPostData(upiConfig.getPayuPostData(), "key"),
                        upiHelper.getValueFromPostData(upiConfig.getPayuPostData(), "txnId")));
            }
        } catch (Exception e) {
            UpiUtils.log("Class name " + GpayPaymentWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
            // Wrapping keeps the original exception as the cause, including an
            // InvocationTargetException from the reflected call.
            throw new Exception(e);
        }
    }

    // Receives the callbacks of the reflectively loaded GPay wrapper and forwards them to the UPI callback.
    public final InvocationHandler callbackHandler =
            new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    // Names are compared ignoring case, and arguments are read by position; "" +
                    // args[0] turns a null argument into the text "null". Names without a branch
                    // do nothing, and every call returns null.
                    if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                        logTransactionStatus(GpayPaymentWrapper.this, "success_transaction_upi_sdk_gpay");
                        if (upiCallback != null) {
                            upiCallback.onPaymentSuccess("" + args[0], "" + args[1]);
                        }
                    } else if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                        logTransactionStatus(GpayPaymentWrapper.this, "failure_transaction_upi_sdk_gpay");
                        UpiUtils.log("Classname :" + getClass().getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                        if (upiCallback != null) {
                            upiCallback.onPaymentFailure("" + args[0], "" + args[1]);
                        }
                    } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationSuccess")) {
                        UpiUtils.log("Class Name: "+getClass().getCanonicalName()+"ispaymentoption available init sucess upidk GpayWrapper");
                        logTransactionStatus(GpayPaymentWrapper.this, "onPaymentInitialisationSuccess");
                        if (upiCallback != null) {
                            upiCallback.isPaymentOptionAvailable(true, PaymentOption.TEZ);
                        }
                        // Shared record of the options that reported ready, kept by payment name;
                        // the failure branch removes the same name.
                        UPISingleton.SINGLETON.paymentOptions.add(PaymentOption.TEZ.getPaymentName());
                    } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationFailure")) {
                        logTransactionStatus(GpayPaymentWrapper.this, "onPaymentInitialisationFailure");
                        UpiUtils.log("Class Name: "+getClass().getCanonicalName()+"PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + upiCallback);
                        UpiUtils.log("Class Name: "+getClass().getCanonicalName()+"Value " + args[0]);
                        if (upiCallback != null) {

                            upiCallback.isPaymentOptionAvailable(false, PaymentOption.TEZ.getPaymentName());
                        }
                        UPISingleton.SINGLETON.paymentOptions.remove(PaymentOption.TEZ.getPaymentName());
                    } else if (method.getName().equalsIgnoreCase("onGpayErrorReceived")) {
                        logTransactionStatus(GpayPaymentWrapper.this, "onGpayErrorReceived");
                        UpiUtils.log("Class Name: "+getClass().getCanonicalName()+"PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + upiCallback);
                        UpiUtils.log("Class Name: "+getClass().getCanonicalName()+"Value " + args[0]);
                        if (upiCallback != null) {
                            // The first argument must be an Integer error code, or the cast throws
                            // out of invoke.
                            upiCallback.onUpiErrorReceived((Integer) args[0], "" + args[1]);
                        }
                    } else  if (method.getName().equalsIgnoreCase("onBackApprove")) {
                        logTransactionStatus(GpayPaymentWrapper.this, "onBackApprove");
                        if (upiCallback != null) {
                            upiCallback.onBackApprove();
                        }

                    } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                        logTransactionStatus(GpayPaymentWrapper.this, "onBackDismiss");
                        if(upiCallback != null) {
                            upiCallback.onBackDismiss();
                        }
                    }
                    else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                        logTransactionStatus(GpayPaymentWrapper.this, "onPaymentTerminate");
                        if (upiCallback != null) {
                            upiCallback.onPaymentTerminate();
                        }
                    }
                    return null;
                }
            };

    /**
     * Loads GPayWrapper through this class's loader, so a missing module surfaces as
     * ClassNotFoundException wrapped in Exception. The constructor must take a single
     * InvocationHandler, and setAccessible allows a non-public one. Each call replaces
     * gpayDelegate with a new instance bound to callbackHandler.
     */
    public final void initWrapper() throws Exception {
        try {
            final Class<?> tezWrapperClazz =
                    GpayPaymentWrapper.class
                            .getClassLoader()
                            .loadClass("com.payu.gpay.GPayWrapper");

            Constructor<?> constructor = tezWrapperClazz.getDeclaredConstructor(InvocationHandler.class);
            constructor.setAccessible(true);
            gpayDelegate = constructor.newInstance(callbackHandler);

        } catch (Exception e) {
            UpiUtils.log("Class name " + GpayPaymentWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
            throw new Exception(e);
        }
    }


    /**
     * Always builds a fresh delegate, then asks it to check availability with the merchant key,
     * hash and user credentials; nothing is returned here.
     */
    @Override
    public void checkPaymentAvailability(Context context, String merchantKey, String paymentOptionHash, String userCredentials) throws Exception {
        PayUUPICallback callback = UPISingleton.SINGLETON.callback;
        if(callback != null){
            upiCallback = callback;
        }
        try {

            initWrapper();
            UpiUtils.log("Class Name: "+getClass().getCanonicalName()+" PaymentOptionHash " + merchantKey + "\n Merchant key " + paymentOptionHash +"\nUser credentials "+userCredentials);
            Method method = gpayDelegate.getClass().getMethod("checkForPaymentAvailability",Context.class, String.class,
                    String.class,String.class);
            method.invoke(gpayDelegate, context, merchantKey, paymentOptionHash, userCredentials);
        } catch (Exception e) {
            UpiUtils.log("Class Name: "+GpayPaymentWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + e.getMessage());
            throw new Exception(e);
        }

    }

    @Override
    public void makePayment(Activity activity, String postData) {}

    /**
     * Logs only while the reference is set, its activity still exists, and that activity is
     * neither finishing nor destroyed. Any exception, such as one from fields that startPayment
     * has not set yet, is caught and written to the UPI log, so logging never breaks a callback.
     */
    public static void logTransactionStatus(GpayPaymentWrapper gpayPaymentWrapper, String status){
        try {
            if(gpayPaymentWrapper.activityRef  != null && gpayPaymentWrapper.activityRef.get() != null && !gpayPaymentWrapper.activityRef.get().isFinishing() && !gpayPaymentWrapper.activityRef.get().isDestroyed()){

                gpayPaymentWrapper.analytics.log(UpiHelper.getAnalyticsString(gpayPaymentWrapper.activityRef.get().getApplicationContext(),
                        "trxn_status_upi_sdk",status , gpayPaymentWrapper.upiHelper.getValueFromPostData(gpayPaymentWrapper.upiConfig.getPayuPostData(),"key"), gpayPaymentWrapper.upiHelper.getValueFromPostData(gpayPaymentWrapper.upiConfig.getPayuPostData(),"txnId")));
            }
        }catch (Exception e){
            UpiUtils.log("Class analyticsLogging: trxn_status_upi_sdk "+status+" "+e.getMessage());
        }
    }

}
