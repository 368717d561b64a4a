/*
 * Lists the subscriptions of an author, a client or one subscription id for a preference category,
 * and shows the chosen one in a SubscriptionFragment. onCreate reads the intent extras and fills
 * the category spinner from application-wide lists. getSubSubscriptionList then picks one of three
 * requests, and assignDataToUI fills the subscription spinner and calls addFragment. Choosing
 * another category saves it and restarts this activity. The fragment drives checkout through
 * assignType and clearType, which use the inherited payment methods. Sharing goes through
 * DynamicLinkUtil, which reports back to the two listener methods at the end.
 */
package com.telretix.app.Teacher.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Teacher.Fragment.SubscriptionFragment;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;
import com.telretix.app.Teacher.dialog.SubscriptionDetailDialog;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.home.Model.SingleSubSscriptionModel;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.util.ProceedToCheckoutDialog;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.ui.SubscriptionInterface;
import com.telretix.app.ui.activity.BaseSubPaymentActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionActivity extends BaseSubPaymentActivity implements SubscriptionInterface , DynamicLinkListener {

    private Spinner catg_sel_spinner, subscriptionSpinner;
    private SimpleSpinnerAdapter customSpinnerAdapter;
    /**
     * Subscription titles, kept index for index with subscriptionResponseList so a spinner
     * position picks the matching response.
     */
    private List<String> subscriptionAdopterList =new ArrayList<>();
    /**
     * Used by share; stays null until a list has loaded, and until then share does nothing.
     */
    private SubscriptionResponse selectedSubscriptionResponse;
    private List<SubscriptionResponse> subscriptionResponseList = new ArrayList<>();
    private SimpleSpinnerAdapter subscriptionSpinnerAdapter;
    /**
     * Title of the subscription now shown; the spinner listener compares against it to ignore
     * re-selecting the same title.
     */
    private String selectedItem;
    /**
     * Each is -1 when its extra was not passed; getSubSubscriptionList branches on which ones are
     * set.
     */
    private int authorId,client_id, subscriptionId;
    /**
     * Index of the subscription to show first; 0 when not passed.
     */
    int batchPos;
    private TextView title;
    private View linNoResult,share;
    /**
     * Integer rather than int so that null can mean no category was passed and the application's
     * selection is used.
     */
    private Integer sel_preferenceId;
    private View subscription_btn;
    private View subscription_container;
    private View drop_down_btn;
    private boolean isFromScreen;
    private String type;
    PackageCheckoutResponseModel package_Checkout_Response_Model;
    ProceedToCheckoutDialog viewDetailDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);

        isFromScreen = getIntent().getBooleanExtra("isFromScreen", false);
        authorId= getIntent().getIntExtra("author_id",-1);
        client_id= getIntent().getIntExtra("client_id",-1);
        batchPos = getIntent().getIntExtra("batchPos",0);
        // Set only when a category_id other than -1 was passed, so the inner default is never the
        // one returned.
        if(getIntent().getIntExtra("category_id",-1)!=-1) {
            sel_preferenceId =getIntent().getIntExtra("category_id", getIntent().getIntExtra("category_id", -1));
        }
        subscriptionId = getIntent().getIntExtra("subscription_id", -1);

        catg_sel_spinner = findViewById(R.id.sectionSpinnerMock);
        share = findViewById(R.id.share);
        subscriptionSpinner = findViewById(R.id.subscriptionSpinner);
        linNoResult = findViewById(R.id.linNoResult);
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        title = findViewById(R.id.title);
        drop_down_btn = findViewById(R.id.drop_down_btn);
        subscription_btn = findViewById(R.id.subscription_btn);
        subscription_container = findViewById(R.id.subscription_container);
        // The visible buttons open the hidden spinners' drop-downs through performClick.
        subscription_btn.setOnClickListener((view) -> {
            subscriptionSpinner.performClick();
        });
        drop_down_btn.setOnClickListener((view) -> {
            catg_sel_spinner.performClick();
        });
        // The category spinner and both selection listeners are set up only when the application
        // holds a non-empty category name list. Otherwise only the subscription request below
        // runs, and picking another subscription title does not change the fragment.
        if(PathshalaApplication.getInstance().getPreferenceNameCategoryList()!=null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size()>0){
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            if(sel_preferenceId==null){
                sel_preferenceId=PathshalaApplication.getInstance().getSelectedPreferenceId();
            }
            Log.d("preferenceId","onViewCreated: "+sel_preferenceId);

            customSpinnerAdapter = new SimpleSpinnerAdapter(this,preferenceList);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);

            List<Integer> preferenceCategoryList =  PathshalaApplication.getInstance().getPreferenceCategoryList();
            // The id list is matched to the name list by index. For example, ids [5, 9, 12] with a
            // selected id of 9 select position 1, which shows the second name.
            if(sel_preferenceId!=-1 && preferenceCategoryList!=null){
                int selectedPos = -1;

                for(int i=0;i<preferenceCategoryList.size();i++){
                    if(preferenceCategoryList.get(i).equals(sel_preferenceId)){
                        selectedPos=i;
                        break;
                    }
                }
                if(selectedPos!=-1) {
                    Log.d("preferenceId","onViewCreated: "+preferenceList.get(selectedPos));

                    // The listener below may be called for this selection as well; its id check
                    // makes it do nothing when the id is the current one, so no restart loop
                    // starts.
                    catg_sel_spinner.setSelection(selectedPos);
                }

            }


            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {

                    // Entries labelled "Add", in any letter case, are never treated as a category
                    // change.
                    if(!preferenceList.get(position).equalsIgnoreCase("Add")){
                        if(PathshalaApplication.getInstance().getPreferenceCategoryList()!=null && !PathshalaApplication.getInstance().getPreferenceCategoryList().get(position).equals(sel_preferenceId)){
                            Integer selectedItem = PathshalaApplication.getInstance().getPreferenceCategoryList().get(position);

                            Log.d("selectedItem","onItemSelected: "+selectedItem);
                            TelreTixPreferences pref = new TelreTixPreferences(SubscriptionActivity.this);
                            // The new category is saved, then the screen is restarted with
                            // the current client_id (2241 when none was given) and no category_id,
                            // so the relaunched instance reads the saved preference instead.
                            pref.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID",selectedItem);

                            Intent intent = new Intent(SubscriptionActivity.this,SubscriptionActivity.class);
                            intent.putExtra("client_id",client_id != -1 ? client_id : 2241);
                            intent.putExtra("author_id",authorId);

                            // The transition override removes the animation so the restart does
                            // not look like a new screen opening.
                            overridePendingTransition(0, 0);
                            startActivity(intent);
                            // The old instance is finished so it does not stay behind the
                            // relaunched one. batchPos and subscription_id are not passed on, so
                            // the new instance starts at position 0.
                            finish();

                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });


            subscriptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    try {
                        // The programmatic setSelection in assignDataToUI arrives here with the
                        // title already stored in selectedItem, so the fragment is not added a
                        // second time. Any exception here is caught and ignored.
                        if(subscriptionAdopterList!=null && !subscriptionAdopterList.get(position).equals(selectedItem)) {
                            selectedItem = subscriptionAdopterList.get(position);
                            if(AppUtils.isEmpty(subscriptionResponseList)){
                                return;
                            }
                            addFragment(position);
                        }
                    }catch (Exception e){

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });


            findViewById(R.id.drop_down_btn).setOnClickListener(view ->{
                catg_sel_spinner.performClick();
            });

        }
        // Runs whether or not the category list existed, using sel_preferenceId as it stands at
        // this point.
        getSubSubscriptionList();


        // Sharing starts at once when the "allow_teacher_subscription" flag is missing or false.
        // When the flag is true, the amount dialog is shown first.
        share.setOnClickListener(view -> {
            if(Hawk.get("allow_teacher_subscription") == null) {
                shareSubscription();
            } else if((boolean)  Hawk.get("allow_teacher_subscription")) {
                openConfirmationDialog();
            } else {
                shareSubscription();
            }

        });

    }



    private void openConfirmationDialog() {
        // The int casts unbox the stored values, so both amounts must be stored whenever the flag
        // is true.
        int receiverAmount = (int) Hawk.get("teacher_subscription_receiver_amount");
        int senderAmount = (int) Hawk.get("teacher_subscription_sender_amount");
     new   SubscriptionDetailDialog(receiverAmount, senderAmount, new ResponseListener() {
         @Override
         public void onResponse(Object response) {
             // Only a Boolean true from the dialog leads to sharing; any other response does
             // nothing.
             if(response instanceof  Boolean && (boolean) response) {
                 shareSubscription();
             }
         }
     }).showDialog(this);
    }

    private void shareSubscription() {

        // Nothing happens before a subscription has loaded or when there is no network.
        if(selectedSubscriptionResponse != null) {

            if (NetworkUtil.checkNetworkStatus(this)) {
                DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                dynamicLinkPresenter.Initialise(this);
                // The link is built from the author id, the selected subscription's id and the
                // category. The result arrives later through OnDynamicLinkSuccessListener or
                // OnDynamicLinkFailureListener.
                dynamicLinkPresenter.setSubscriptionUrl(String.valueOf(authorId) ,
                        String.valueOf(selectedSubscriptionResponse.getId()),
                        true , 0 , sel_preferenceId);
                dynamicLinkPresenter.GenerateDynamicLink();

            }
        }
    }

    /**
     * pos must be valid in both parallel lists. An out-of-range index throws inside the try, and
     * nothing changes.
     */
    private void addFragment(int pos){
        try {
            if (subscriptionAdopterList.get(pos) != null) {
                selectedSubscriptionResponse = subscriptionResponseList.get(pos);
                SubscriptionFragment subscriptionFragment = new SubscriptionFragment(this, subscriptionResponseList.get(pos), this,
                        authorId, 0, sel_preferenceId);
                // Replace keeps a single fragment in sub_container. The state-loss commit lets
                // this run from a network callback after the activity state was saved.
                getSupportFragmentManager().beginTransaction().replace(R.id.sub_container, subscriptionFragment).commitAllowingStateLoss();
            }
        }catch (Exception e){}
    }



    private void getSubSubscriptionList() {

        // A lone subscription_id takes precedence only when neither author_id nor client_id was
        // passed. Between the other two, author_id wins; for example, author 7 and client 2241
        // fetch the author's list. With no id at all, call stays null and nothing is requested.
        if(authorId == -1 && client_id == -1 && subscriptionId != -1) {
            Call<SingleSubSscriptionModel> call = CommunicationManager.getInstance().getSubscriptionlistFromSubId(subscriptionId);

            if (call != null && NetworkUtil.checkNetworkStatus(this)) {
                call.enqueue(new Callback<SingleSubSscriptionModel>() {
                    @Override
                    public void onResponse(Call<SingleSubSscriptionModel> call, Response<SingleSubSscriptionModel> response) {
                        if (response.isSuccessful()) {
                            linNoResult.setVisibility(View.GONE);
                            // The single result is wrapped in a one-item list with the response
                            // code and message, so both paths share assignDataToUI. A null result
                            // gives an empty list, which shows the no-result view.
                            List<SubscriptionResponse> responseList = new ArrayList<>();
                            if(response.body().getResponse() != null) {
                                responseList.add(response.body().getResponse());
                            }
                            assignDataToUI(new SubscriptionBaseResponse(response.code() , responseList , response.message()));

                        } else {
                            linNoResult.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<SingleSubSscriptionModel> call, Throwable t) {
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            Call<SubscriptionBaseResponse> call = null;

            if (authorId != -1) {
                call = CommunicationManager.getInstance().getSubscriptionlist(authorId, PathshalaApplication.getInstance().getPathshalaUserId(), sel_preferenceId);
            } else if (client_id != -1) {
                call = CommunicationManager.getInstance().getSubscriptionClientIdlist(client_id, PathshalaApplication.getInstance().getPathshalaUserId(), sel_preferenceId);
            }

            // Without network the request is skipped and the views keep their layout state.
            if (call != null && NetworkUtil.checkNetworkStatus(this)) {
                call.enqueue(new Callback<SubscriptionBaseResponse>() {
                    @Override
                    public void onResponse(Call<SubscriptionBaseResponse> call, Response<SubscriptionBaseResponse> response) {
                        if (response.isSuccessful()) {
                            linNoResult.setVisibility(View.GONE);
                            assignDataToUI(response.body());

                        } else {
                            linNoResult.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<SubscriptionBaseResponse> call, Throwable t) {
                        linNoResult.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * batchPos must be a valid index in the returned list. For example, with three subscriptions
     * and batchPos 2, the third is shown and selected.
     */
    private void assignDataToUI(SubscriptionBaseResponse body) {
        if (!AppUtils.isEmpty(body.getResponse())) {
            subscription_container.setVisibility(View.VISIBLE);
            subscriptionResponseList = body.getResponse();
            linNoResult.setVisibility(View.GONE);
            subscriptionAdopterList.clear();
            for (SubscriptionResponse responseModel : body.getResponse()) {
                Log.e("batchtitle", responseModel.getTitle() + " " + responseModel.getUrl());
                subscriptionAdopterList.add(responseModel.getTitle());
            }
            subscriptionSpinnerAdapter =
                    new SimpleSpinnerAdapter(this, subscriptionAdopterList);
            subscriptionSpinner.setAdapter(subscriptionSpinnerAdapter);
            // Set before setSelection so that the listener sees the same title and does not add
            // the fragment again.
            selectedItem = body.getResponse().get(batchPos).getTitle();
            // addFragment on the next line overwrites this with the batchPos entry.
            selectedSubscriptionResponse = body.getResponse().get(0);
            addFragment(batchPos);
            subscriptionSpinner.setSelection(batchPos);
        } else {
            linNoResult.setVisibility(View.VISIBLE);
            subscription_container.setVisibility(View.GONE);
            linNoResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens SubscriptionActivityNew with activity "subscription"; this activity is not finished.
     */
    public void Refresh_onPaymentDone() {
        Intent allactivity = new Intent(SubscriptionActivity.this, SubscriptionActivityNew.class);
        allactivity.putExtra("activity","subscription");
        startActivity(allactivity);
    }

    @Override
    public void assignType(int subId, int optionId, int plan_type_plan_id, String author_name, String subFlow, Integer days, Integer order_type, CreditData selectedSubscriptionPromoResponse, String creditType) {
        if(selectedSubscriptionPromoResponse!=null){
            setActivityType(SubscriptionActivity.this,subId,optionId,plan_type_plan_id,author_name,subFlow,days,order_type,selectedSubscriptionPromoResponse.getDicountMaxAmount(),
                    selectedSubscriptionPromoResponse.getDicountToken(),selectedSubscriptionPromoResponse.getDicountType(),creditType);
        }else {
            setActivityType(SubscriptionActivity.this,subId,optionId,plan_type_plan_id,author_name,subFlow,days,order_type,null,null,null,creditType);
        }
        call_get_transaction_id();
    }

    @Override
    public void clearType() {
        resetType();
    }

    @Override
    public void onBackPressed() {
        // Only an instance opened with a category_id, and not flagged isFromScreen, goes to
        // HomeActivity; this activity is not finished. Instances restarted after a category change
        // carry no category_id, so they take the normal back path.
        if(getIntent().getIntExtra("category_id",-1)!=-1 && !isFromScreen){
            Intent homeIntent =new Intent(SubscriptionActivity.this, HomeActivity.class);
            startActivity(homeIntent);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void OnDynamicLinkSuccessListener(String urL) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + urL);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String errorMessage) {
        // Only the progress dialog is closed; no message is shown.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

}
