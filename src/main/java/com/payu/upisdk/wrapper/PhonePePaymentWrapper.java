/*
 * Bridges payments to a PhonePe module loaded by class name at runtime. initWrapper builds
 * com.payu.phonepe.PhonePeWrapper around callbackHandler, and then checkPaymentAvailability and
 * startPayment call its methods by reflection. The module reports back through callbackHandler,
 * which matches method names and forwards to upiCallback. Each entry point first takes the
 * callback from UPISingleton when one is set, and any failure is logged and rethrown wrapped in a
 * new Exception.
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

public class PhonePePaymentWrapper extends BasePaymentWrapper {

    /**
     * Runtime-loaded PhonePeWrapper instance, reachable only through reflection; null until
     * initWrapper succeeds.
     */
    public Object phonePeDelegate;
    /**
     * Held weakly so the activity can be collected; logTransactionStatus reads it for a context.
     */
    public WeakReference<Activity> activityRef;
    /**
     * upiConfig, analytics and upiHelper are set by startPayment and read by logTransactionStatus.
     * Before that, logging fails inside its try and is only logged.
     */
    public UpiConfig upiConfig;
    public PayUAnalytics analytics;
    public UpiHelper upiHelper;

    public void startPayment(Activity activity, UpiConfig upiConfigObj) throws Exception {

        try {
            // A null singleton callback keeps the existing upiCallback.
            PayUUPICallback callback = UPISingleton.SINGLETON.callback;
            if(callback != null){
                upiCallback = callback;
            }
            // Keeps a delegate already built, for example by checkPaymentAvailability.
            if (phonePeDelegate == null)
                initWrapper();
            activityRef = new WeakReference<>(activity);
            upiHelper = new UpiHelper();
            upiConfig = upiConfigObj;

            analytics = UpiUtils.getAnalytics(activity.getApplicationContext());
            UpiUtils.log("Class Name: "+getClass().getCanonicalName()+" Postdata "+ upiConfig.getPayuPostData());
            // Passes the version strings to the PhonePe module through UpiHelper before the
            // payment starts.
            upiHelper.setFieldValue("com.payu.phonepe.PhonePe", Upi.cbVersion, "cb_version_name");
            upiHelper.setFieldValue("com.payu.phonepe.PhonePe", "1.6.10", "upi_sdk_version");
            // Boolean.class is the boxed type, and getMethod matches types exactly, so the module
            // must declare makePayment with a Boolean parameter, not boolean.
            Method method = phonePeDelegate.getClass().getMethod("makePayment", Activity.class, String.class, Boolean.class, View.class);
            // The user-cache flag from the config is passed through unchanged; no analytics event
            // follows this call.
            method.invoke(phonePeDelegate, activity, upiConfigObj.getPayuPostData(), upiConfigObj.isPhonePeUserCacheEnabled(), upiConfigObj.getProgressDialogCustomView());
        } catch (Exception e) {
            UpiUtils.log("Class name " + PhonePePaymentWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
            // The original exception stays as the cause, including an InvocationTargetException
            // from the reflected call.
            throw new Exception(e);
        }
    }

    // Receives the callbacks of the reflectively loaded PhonePe wrapper and forwards them to the UPI callback.
    public final InvocationHandler callbackHandler =
            new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    // Names are compared ignoring case, and arguments are read by position; "" +
                    // args[0] turns a null argument into "null". Names without a branch are
                    // ignored, and every call returns null.
                    if (method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                        logTransactionStatus(PhonePePaymentWrapper.this, "success_transaction_upi_sdk_phonepe");
                        if (upiCallback != null) {
                            upiCallback.onPaymentSuccess("" + args[0], "" + args[1]);
                        }
                    } else if (method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                        logTransactionStatus(PhonePePaymentWrapper.this, "failure_transaction_upi_sdk_phonepe");
                        UpiUtils.log("Classname :" + getClass().getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                        if (upiCallback != null) {
                            upiCallback.onPaymentFailure("" + args[0], "" + args[1]);

                        }
                    } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                        logTransactionStatus(PhonePePaymentWrapper.this, "onPaymentOptionInitialisationSuccess");
                        UpiUtils.log("Class Name: "+getClass().getCanonicalName()+"ispaymentoption available init sucess upidk phonepewrapper");
                        if (upiCallback != null) {
                            upiCallback.isPaymentOptionAvailable(true, PaymentOption.PHONEPE);
                        }
                        // Shared record of the options that reported ready, kept by payment name;
                        // the failure branch removes the same name.
                        UPISingleton.SINGLETON.paymentOptions.add(PaymentOption.PHONEPE.getPaymentName());
                    } else if (method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                        logTransactionStatus(PhonePePaymentWrapper.this, "onPaymentOptionInitialisationFailure");
                        UpiUtils.log("Class Name: "+getClass().getCanonicalName()+"PAYMENT_OPTION_INIT_FAILURE upidk phonepewrapper cbListerenr " + upiCallback);
                        UpiUtils.log("Class Name: "+getClass().getCanonicalName()+"Value " + args[0]);
                        if (upiCallback != null) {
                            upiCallback.isPaymentOptionAvailable(false, PaymentOption.PHONEPE);
                        }
                        UPISingleton.SINGLETON.paymentOptions.remove(PaymentOption.PHONEPE.getPaymentName());
                    }  else  if (method.getName().equalsIgnoreCase("onBackApprove")) {
                        logTransactionStatus(PhonePePaymentWrapper.this, "onBackApprove");
                        if (upiCallback != null) {
                            upiCallback.onBackApprove();
                        }

                    } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {
                        logTransactionStatus(PhonePePaymentWrapper.this, "onBackDismiss");
                        if(upiCallback != null) {
                            upiCallback.onBackDismiss();
                        }
                    }
                    else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                        logTransactionStatus(PhonePePaymentWrapper.this, "onPaymentTerminate");
                        if (upiCallback != null) {
                            upiCallback.onPaymentTerminate();
                        }
                    }
                    return null;
                }
            };

    /**
     * Loads PhonePeWrapper through this class's loader, so a missing module surfaces as
     * ClassNotFoundException wrapped in Exception. The constructor must take a single
     * InvocationHandler, and setAccessible allows a non-public one. Each call replaces
     * phonePeDelegate with a new instance bound to callbackHandler.
     */
    public final void initWrapper() throws Exception {
        try {
            final Class<?> phonePeWrapperClazz =
                    PhonePePaymentWrapper.class
                            .getClassLoader()
                            .loadClass("com.payu.phonepe.PhonePeWrapper");
            Constructor<?> constructor = phonePeWrapperClazz.getDeclaredConstructor(InvocationHandler.class);
            constructor.setAccessible(true);
            phonePeDelegate = constructor.newInstance(callbackHandler);

        } catch (Exception e) {
            UpiUtils.log("Class name " + PhonePePaymentWrapper.class.getCanonicalName() + " Exception " + e.getMessage());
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
            Method method = phonePeDelegate.getClass().getMethod("checkForPaymentAvailability",Context.class, String.class,
                    String.class,String.class);
            method.invoke(phonePeDelegate, context, merchantKey, paymentOptionHash, userCredentials);
        } catch (Exception e) {
            // Logs the cause rather than the message; for a failed reflected call, that cause
            // holds the module's own exception.
            UpiUtils.log("Class Name: "+PhonePePaymentWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + e.getCause());
            throw new Exception(e);
        }
    }

    @Override
    public void makePayment(Activity activity, String postData) {}

    /**
     * Logs only while the reference is set and its activity is neither finishing nor destroyed. If
     * the activity has been collected, get() returns null and the call throws NullPointerException
     * inside the try. That, and any failure from fields startPayment has not set, is caught and
     * written to the UPI log.
     */
    public static void logTransactionStatus(PhonePePaymentWrapper phonePePaymentWrapper, String status){
        try {
            if(phonePePaymentWrapper.activityRef  != null && !phonePePaymentWrapper.activityRef.get().isFinishing() && !phonePePaymentWrapper.activityRef.get(
            ).isDestroyed()){

                phonePePaymentWrapper.analytics.log(UpiHelper.getAnalyticsString(phonePePaymentWrapper.activityRef.get().getApplicationContext(),
                        "trxn_status_upi_sdk",status , phonePePaymentWrapper.upiHelper.getValueFromPostData(phonePePaymentWrapper.upiConfig.getPayuPostData(),"key"), phonePePaymentWrapper.upiHelper.getValueFromPostData(phonePePaymentWrapper.upiConfig.getPayuPostData(),"txnId")));
            }
        }catch (Exception e){
            UpiUtils.log("Class analyticsLogging: trxn_status_upi_sdk "+status+" "+e.getMessage());
        }
    }



}
