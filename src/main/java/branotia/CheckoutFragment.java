/*
 * Shows a checkout screen that offers payment through a bank app or a switch to net banking, and
 * fetches bank-app checkout credentials in the background as soon as the fragment is created.
 * onCreate starts loader 12 with event type ENTRY. loaderCallback performs the fetch through
 * apiClient, and onLoadFinished either stores the key and aggregator id or shows an error dialog.
 * The shared fields checkoutRequested, encKey, aggregatorId and bankAppFailed let the pay click
 * and the loader finish in either order: whichever comes second reaches submitCheckout with all
 * conditions met. Dialog outcomes return through onAction, which dispatches a failure result and
 * finishes the activity.
 */
package branotia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.R;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.util.Map;

public class CheckoutFragment
  extends BaseFragment
{
  public static final String TAG = CheckoutFragment.class.getSimpleName() + "-Drabedor";
  public String aggregatorId;
  public boolean bankAppFailed = false;
  /**
   * Set true by a pay click made while no failure is recorded, and never reset here.
   * submitCheckout sends nothing until it is true, so credentials that arrive before a click wait
   * for the user.
   */
  public boolean checkoutRequested = false;
  public String encKey;
  /**
   * Set in onCreateView and used by both error dialogs and by the failure result in onAction. It
   * stays null if onCreateView returned early because sessionId was null.
   */
  public String errorMessage = null;
  /**
   * Builds the credential request only for loader id 12 with a non-blank event_type and an
   * attached actionListener. Every other case yields null, which onLoadFinished treats as a failed
   * fetch without showing any dialog.
   */
  public final PaymentLoader.LoaderFactory<ApiResult> loaderCallback = new PaymentLoader.LoaderFactory<ApiResult>()
  {
    @Override
    public ApiResult load(Context loaderContext, int id, Bundle args)
    {
      String eventType = null;
      if (id == 12)
      {
        if (args != null) {
          eventType = args.getString("event_type", null);
        }
        if ((DrabedorUtils.isNotNullOrBlank(eventType)) && (CheckoutFragment.this.actionListener != null)) {
          return CheckoutFragment.this.apiClient.fetchCheckoutCredentials(CheckoutFragment.this.context, JsonUtils.buildRequestPayloadWithEntity(CheckoutFragment.this.getActivity(), null, CheckoutFragment.this.metricsCallbackInfo, CheckoutFragment.this.clientId, CheckoutFragment.this.deviceId, "NB_LANDING_SCREEN", eventType, null, true));
        }
      }
      return null;
    }
  };
  public final LoaderManager.LoaderCallbacks<ApiResult> loaderCallbacks = new LoaderManager.LoaderCallbacks<ApiResult>()
  {
    @Override
    public void onLoadFinished(@NonNull Loader<ApiResult> loader, ApiResult result)
    {
      // Dismissed before the detach check so the progress dialog shown by the pay button never
      // stays up, whatever the outcome.
      CheckoutFragment.this.dismissProgressDialog();
      // A detached fragment keeps nothing from the result.
      if (CheckoutFragment.this.getActivity() == null) {
        return;
      }
      if (loader.getId() == 12)
      {
        // Stays marked as failed unless the credentials come back
        CheckoutFragment.setBankAppFailed(CheckoutFragment.this, true);
        if (result != null)
        {
          int status = result.getStatus();
          Log.i(CheckoutFragment.TAG, "in onLoadFinished() GET BANK_APP_CHECKOUT_CRED STATUS: " + status);
          if (status == 0)
          {
            // Status 0 with a null data map leaves bankAppFailed true and shows no dialog, so the
            // next pay click shows the error instead.
            Map map = (Map)result.getData();
            if (map != null)
            {
              CheckoutFragment.setBankAppFailed(CheckoutFragment.this, false);
              CheckoutFragment.setEncKey(CheckoutFragment.this, (String)map.get("bank_app_checkout_enc_key"));
              CheckoutFragment.setAggregatorId(CheckoutFragment.this, (String)map.get("bank_app_checkout_aggregator_id"));
              // If the pay button was already pressed this sends the payload now. Otherwise
              // submitCheckout does nothing, and the next click submits.
              CheckoutFragment.triggerSubmit(CheckoutFragment.this);
            }
          }
          else
          {
            // The dialog gets 1 unless status is 1 and the error code is 4500 or 3000, the same
            // three values onAction treats as a checkout failure. For example, status 1 with code
            // 2000 gives 1, and status 2 also gives 1.
            int errorCode = 1;
            if (status == 1)
            {
              ErrorInfo errorInfo = result.getError();
              if ((errorInfo != null) && ((errorInfo.getCode() == 4500) || (errorInfo.getCode() == 3000))) {
                errorCode = errorInfo.getCode();
              }
            }
            DialogHelper.showAlertDialog(CheckoutFragment.this.getActivity(), CheckoutFragment.this.getString(R.string.branotia_alert_title), CheckoutFragment.getErrorMessage(CheckoutFragment.this), CheckoutFragment.this.dialogListener, true, Integer.valueOf(errorCode));
          }
        }
      }
    }
    
    @Override
    @SuppressLint({"StaticFieldLeak"})
    public Loader<ApiResult> onCreateLoader(int id, Bundle args)
    {
      // Every id gets a PaymentLoader wrapping loaderCallback, and that factory's load decides by
      // id what to fetch.
      return new PaymentLoader<>(CheckoutFragment.this.getActivity(), id, args, CheckoutFragment.getLoaderCallback(CheckoutFragment.this));
    }
    
    @Override
    public void onLoaderReset(@NonNull Loader<ApiResult> loader) {}
  };
  
  /**
   * These static accessors and mutators take the fragment explicitly. The anonymous listeners and
   * loader callbacks go through them, and each setter returns the value it stored.
   */
  public static void fireEvent(CheckoutFragment fragment, String event)
  {
    fragment.sendEvent(event);
  }
  
  public static String getErrorMessage(CheckoutFragment fragment)
  {
    return fragment.errorMessage;
  }
  
  public static String getEncKey(CheckoutFragment fragment)
  {
    return fragment.encKey;
  }
  
  public static void triggerSubmit(CheckoutFragment fragment)
  {
    fragment.submitCheckout();
  }
  
  public static PaymentLoader.LoaderFactory getLoaderCallback(CheckoutFragment fragment)
  {
    return fragment.loaderCallback;
  }
  
  public static boolean isBankAppFailed(CheckoutFragment fragment)
  {
    return fragment.bankAppFailed;
  }
  
  public static String getLogTag()
  {
    return TAG;
  }
  
  // Hands the checkout credentials to the host once the user has asked to pay and both are known
  public final void submitCheckout()
  {
    // Both orders meet here: the loader calls this after storing credentials, and the pay button
    // calls it when the key is already present. Only a call that finds all three conditions true
    // sends anything.
    if ((this.checkoutRequested) && (DrabedorUtils.isNotNullOrBlank(this.aggregatorId)) && (DrabedorUtils.isNotNullOrBlank(this.encKey)))
    {
      ActionListener listener = this.actionListener;
      if (listener != null) {
        // With no listener attached nothing is sent, and checkoutRequested stays true.
        listener.activityAction(1255, new CheckoutPayload(this.aggregatorId, this.encKey));
      }
    }
  }
  
  public static CheckoutFragment newInstance(MetricsCallbackInfo config, String sessionId)
  {
    CheckoutFragment fragment = new CheckoutFragment();
    Bundle arguments = new Bundle();
    // putSerializable only accepts a Serializable, so MetricsCallbackInfo must implement it.
    arguments.putSerializable("CONFIG", config);
    arguments.putString("session_id", sessionId);
    fragment.setArguments(arguments);
    return fragment;
  }
  
  public final void sendEvent(String event)
  {
    ActionListener listener = this.actionListener;
    if (listener != null) {
      // Events reach the host as action 1256 with the event name as data. Nothing happens when
      // there is no listener.
      listener.activityAction(1256, event);
    }
  }
  
  public static String setAggregatorId(CheckoutFragment fragment, String aggregatorId)
  {
    fragment.aggregatorId = aggregatorId;
    return aggregatorId;
  }
  
  public static boolean setBankAppFailed(CheckoutFragment fragment, boolean bankAppFailed)
  {
    fragment.bankAppFailed = bankAppFailed;
    return bankAppFailed;
  }
  
  public static boolean setCheckoutRequested(CheckoutFragment fragment, boolean checkoutRequested)
  {
    fragment.checkoutRequested = checkoutRequested;
    return checkoutRequested;
  }
  
  public static String setEncKey(CheckoutFragment fragment, String encKey)
  {
    fragment.encKey = encKey;
    return encKey;
  }
  
  // Dialog results 1, 3000 and 4500 end the checkout with a failure result
  @Override
  public void onAction(int action, Object data)
  {
    if ((action != 1) && (action != 3000) && (action != 4500))
    {
      // Any other action goes to BaseFragment's handling.
      super.onAction(action, data);
      return;
    }
    // The failure carries errorMessage, which is null if the view was never built.
    OperationResult operationResult = new OperationResult(ResultType.BANK_LOGIN_DRABEDOR_ENABLED, ErrorCode.BANK_APP_CHECKOUT_FAILED, this.errorMessage);
    DrabedorUtils.dispatchResultRedirect(this.metricsCallbackInfo.getResultCallback(), operationResult, this.metricsCallbackInfo.getMerchantData(), this.metricsCallbackInfo.getCustomerData());
    // The activity is finished only while still attached, and only after the result has been
    // dispatched.
    if (getActivity() != null) {
      getActivity().finish();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Bundle args = new Bundle();
    args.putString("event_type", "ENTRY");
    // restartLoader discards any existing loader with id 12, so each onCreate, including one after
    // recreation, starts a new ENTRY fetch. forceLoad starts that fetch right away.
    this.loaderManager.restartLoader(12, args, this.loaderCallbacks).forceLoad();
  }
  
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Without a session id no view is built, so errorMessage and the button handlers are never
    // set.
    if (this.sessionId == null) {
      return null;
    }
    View view = inflater.inflate(R.layout.mk_fragment_checkout, container, false);
    ((Toolbar)view.findViewById(R.id.my_toolbar)).setBackgroundColor(getResources().getColor(R.color.mk_checkout_bg_color));
    this.errorMessage = getString(R.string.branotia_ultra_checkout_error, new Object[] { getString(R.string.branotia_icici_imobile) });
    ((DrabedorTextView)view.findViewById(R.id.txttitlepay)).setVisibility(View.GONE);
    ImageView titleImageView = (ImageView)view.findViewById(R.id.titleImageView);
    // The title image name comes from the bank constant, so a constant named ABC loads
    // co_title_abc.
    loadImage(titleImageView, "co_title_" + this.metricsCallbackInfo.getBank().name().toLowerCase(), 1);
    titleImageView.setVisibility(View.VISIBLE);
    ((Button)view.findViewById(R.id.btnClose)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        CheckoutFragment.fireEvent(CheckoutFragment.this, "SCREEN_CLOSED_EVENT");
      }
    });
    DrabedorButton payButton = (DrabedorButton)view.findViewById(R.id.btnPayIMobile);
    payButton.setText(getString(R.string.branotia_lbl_pay_bank_app, new Object[] { getString(R.string.branotia_icici_imobile) }));
    payButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        // After a failed fetch the click shows the error again and does not retry the request.
        if (CheckoutFragment.isBankAppFailed(CheckoutFragment.this))
        {
          DialogHelper.showAlertDialog(CheckoutFragment.this.getActivity(), CheckoutFragment.this.getString(R.string.branotia_error_title), CheckoutFragment.getErrorMessage(CheckoutFragment.this), null, null, null, true, true, true, null);
        }
        else
        {
          // The flag is set before the key check so that a fetch finishing later still submits.
          CheckoutFragment.setCheckoutRequested(CheckoutFragment.this, true);
          // Credentials still loading: wait with a progress message, the loader submits when done
          if (DrabedorUtils.isNullOrBlank(CheckoutFragment.getEncKey(CheckoutFragment.this))) {
            CheckoutFragment.this.showProgressDialog(CheckoutFragment.this.getString(R.string.branotia_progress_message_1));
          } else {
            CheckoutFragment.triggerSubmit(CheckoutFragment.this);
          }
        }
      }
    });
    ((DrabedorButton)view.findViewById(R.id.btnContinueNetBanking)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        // The net banking choice and the close button are only reported to the host as events.
        CheckoutFragment.fireEvent(CheckoutFragment.this, "NET_BANKING");
      }
    });
    return view;
  }
}
