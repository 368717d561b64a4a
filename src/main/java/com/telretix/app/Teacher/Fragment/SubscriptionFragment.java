/*
 * Shows one teacher subscription plan with its validity options, lets the user pick an option and
 * a discount source, and hands the purchase to the host screen. The plan arrives as a
 * SubscriptionResponse, either from the main constructor or, after the system re-creates the
 * fragment, decoded in onAttach from a Gson string in the arguments. onViewCreated binds the
 * views, limits which options an existing subscriber may pick, and wires the listeners. Picking an
 * option asks the server for credits, which assignDataToUI turns into cards; the apply button
 * checks a typed promo code. The shared selectedState enum and the CreditData fields decide, in
 * checkAndSelectThePromoCode and in the pay button, which discount goes to
 * SubscriptionInterface.assignType. A review child fragment fills the rating container, and the
 * share button builds a link that comes back through the DynamicLinkListener callbacks.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.Teacher.Adopter.SubscriptionListAdopter;
import com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode.ApplyCouponResponse;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;
import com.telretix.app.Teacher.Model.SubscriptionAmount.Response;
import com.telretix.app.Teacher.Model.SubscriptionAmount.SubscriptionAmountBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionOptions;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.ebook.Model.UserInfo;
import com.telretix.app.home.Hawk.PromoHawkHandler;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.SubscriptionInterface;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.RatingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements DynamicLinkListener to receive the result of the share link, and
 * RatingDialog.RatingDialogInterface so that a submitted rating reaches the review child fragment.
 */
public class SubscriptionFragment extends Fragment implements DynamicLinkListener, RatingDialog.RatingDialogInterface {

    /**
     * Set by the constructor or by onAttach, and used for Glide loads, toasts and drawable
     * lookups.
     */
    private Context context;
    /**
     * The plan shown on this screen. It is null only in an instance built through the no-argument
     * constructor, until onAttach restores it from the arguments.
     */
    private SubscriptionResponse subscriptionResponse;
    /**
     * Receives the final purchase request. After re-creation this is the attached Context cast to
     * the interface.
     */
    private SubscriptionInterface subscriptionInterface;
    private RecyclerView recyclerView;
    private SubscriptionListAdopter subscriptionListAdopter;
    private ImageView course, mock, ebook, liveClasses, imageView, drop_down, receiver_click, available_click;
    private TextView title, pay, date, txt_message,receiver_status,available_status;
    private View courseContainer, mockContainer, ebookContainer, liveClassesContainer, infoContainer, share,avaliable_layout,receive_layout,promo_layout;
    private WebView description;
    /**
     * The option currently chosen in the list. It is null until onSelect and again after
     * onCleared, and while it is null apply does nothing and pay only shows a toast.
     */
    private SubscriptionOptions subscriptionOption;
    /**
     * True when the user already holds this plan. It switches the button text to upgrade wording
     * and shows the info panel.
     */
    private boolean isAlreadyBrought;
    /**
     * Month validity of the option that matches the user's current subscription, used in the info
     * text. It stays 0 when no option matches.
     */
    private int currentValidityMonths;
    private LinearLayout card_container, receiver_card_container,available_card_container;
    /**
     * The three discount sources: credit the user received, credit available to the user, or a
     * typed promo code. Exactly one card is highlighted, and pay uses that one.
     */
    private enum selectedCode{
        receiver_credit,availabe_credit,apply_promo
    }
    /**
     * Starts on apply_promo, so pay sends no discount until credits arrive or a code is accepted.
     */
    private selectedCode selectedState=selectedCode.apply_promo;
    private TextView promo_code_status;
    private View apply, remove;
    private EditText et_promo_code;
    private ImageView promo_code_check;
    /**
     * isPromoApiApplied becomes true only when the server accepts a typed code and false again on
     * remove. The pay button reads it to tell a plain purchase from a promo-code purchase.
     */
    private boolean isPromoApplied,isPromoApiApplied;
    private FrameLayout rating_contr;
    /**
     * Child placed in rating_contr by addFragment. It is told of a successful rating through
     * RatingSuccess.
     */
    private SubscriptionReviewFragement courseUserReviewedFragment;
    private int authorId;
    private int count;
    /**
     * Integer rather than int so it can be null. For that reason it is stored with
     * putSerializable.
     */
    private Integer categoryId;
    /**
     * Last reply from the amount call. It holds both credit kinds, so switching between the credit
     * cards can pick again from it without a new request.
     */
    private Response selectedPromoResponse;
    /**
     * CreditData for the selected card. Pay sends it for the two credit choices.
     */
    private CreditData selectedSubscriptionPromoResponse;
    /**
     * CreditData of the accepted typed code. It is kept apart from the credit cards, so switching
     * to a credit card and back does not lose it.
     */
    private CreditData appliedPromoCodeResponse;

    // this is for call back to rating dialog
    @Override
    public void onSubmitSuccess() {
        // Forwards only if the review child exists. addFragment creates it in onViewCreated.
        if (courseUserReviewedFragment != null) {
            courseUserReviewedFragment.RatingSuccess();
        }
    }

    /**
     * Keeps the values in fields for immediate use and also writes them into the arguments Bundle.
     * A fragment the system re-creates through the no-argument constructor can then rebuild them
     * in onAttach.
     */
    public SubscriptionFragment(Context context, SubscriptionResponse subscriptionResponse, SubscriptionInterface subscriptionInterface, int authorId, int count, Integer categoryId) {
        this.context = context;
        this.subscriptionResponse = subscriptionResponse;
        this.subscriptionInterface = subscriptionInterface;
        this.authorId = authorId;
        this.count = count;
        this.categoryId = categoryId;
        Bundle arguments = new Bundle();
        // The whole response travels as a JSON string. onAttach decodes it with fromJson into the
        // same class.
        arguments.putString("subscription", new Gson().toJson(subscriptionResponse));
        arguments.putInt("author_id", authorId);
        arguments.putInt("count", count);
        // putSerializable keeps a null category, which putInt could not hold.
        arguments.putSerializable("category_id", categoryId);
        setArguments(arguments);
    }

    /**
     * Used by the system when it re-creates the fragment. Every field stays unset until onAttach
     * fills it from the arguments.
     */
    public SubscriptionFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Re-created by the system through the no-argument constructor: the host screen and the
        // arguments give the state back.
        if (subscriptionResponse == null) {
            this.context = context;
            // Assumes the host activity implements SubscriptionInterface. Otherwise the cast
            // throws ClassCastException while attaching.
            this.subscriptionInterface = (SubscriptionInterface) context;
            this.subscriptionResponse = new Gson().fromJson(requireArguments().getString("subscription"), SubscriptionResponse.class);
            this.authorId = requireArguments().getInt("author_id");
            this.count = requireArguments().getInt("count");
            // getSerializable gives back null when null was stored, so categoryId can stay null
            // here too.
            this.categoryId = (Integer) requireArguments().getSerializable("category_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.subscription_fragement_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every handler below assumes these ids exist in subscription_fragement_layout. A missing
        // id would give a null view and fail on first use.
        receive_layout= view.findViewById(R.id.receive_layout);
        promo_layout=view.findViewById(R.id.promo_layout);
        avaliable_layout=view.findViewById(R.id.avaliable_layout);
        available_status=view.findViewById(R.id.available_status);
        card_container = view.findViewById(R.id.card_container);
        rating_contr = view.findViewById(R.id.rating_contr);
        receiver_status=view.findViewById(R.id.receiver_status);

        promo_code_status = view.findViewById(R.id.promo_code_status);
        promo_code_check = view.findViewById(R.id.promo_code_check);
        apply = view.findViewById(R.id.apply);
        remove = view.findViewById(R.id.remove);
        et_promo_code = view.findViewById(R.id.et_promo_code);
        receiver_card_container = view.findViewById(R.id.receiver_card_container);
        available_card_container=view.findViewById(R.id.available_card_container);
        receiver_click = view.findViewById(R.id.receiver_click);
        available_click=view.findViewById(R.id.available_click);
        recyclerView = view.findViewById(R.id.recyclerView);
        courseContainer = view.findViewById(R.id.courseContainer);
        mockContainer = view.findViewById(R.id.mockContainer);
        ebookContainer = view.findViewById(R.id.ebookContainer);
        liveClassesContainer = view.findViewById(R.id.liveClassesContainer);
        title = view.findViewById(R.id.title);
        infoContainer = view.findViewById(R.id.infoContainer);
        txt_message = view.findViewById(R.id.txt_message);
        drop_down = view.findViewById(R.id.drop_down);
        description = view.findViewById(R.id.description);
        date = view.findViewById(R.id.date);
        imageView = view.findViewById(R.id.image);
        course = view.findViewById(R.id.course);
        mock = view.findViewById(R.id.mock);
        ebook = view.findViewById(R.id.ebook);
        liveClasses = view.findViewById(R.id.live_classes);
        pay = view.findViewById(R.id.pay);
        share = view.findViewById(R.id.share);
        et_promo_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // Undoes an accepted code: both promo flags go false, the text is cleared and apply
        // replaces remove. selectedPromoResponse is nulled as well, so a credit card tapped
        // afterwards gets null CreditData until another option is selected and the amount call
        // runs again. appliedPromoCodeResponse keeps its value, but pay ignores it once
        // isPromoApiApplied is false.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isPromoApiApplied=false;
                isPromoApplied=false;
                selectedPromoResponse=null;
                promo_code_status.setVisibility(View.GONE);
                et_promo_code.setText("");
                remove.setVisibility(View.GONE);
                apply.setVisibility(View.VISIBLE);
            }
        });

        promo_code_status.setVisibility(View.GONE);

        // Checks the text in et_promo_code against the chosen option. With no option selected the
        // tap has no effect.
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subscriptionOption != null) {
                    ApplyPromoApi(subscriptionOption);

                }

            }
        });



        // Each of the three cards sets selectedState. checkAndSelectThePromoCode then redraws the
        // highlights and picks the matching CreditData.
        available_card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedState=selectedCode.availabe_credit;
                checkAndSelectThePromoCode();
            }
        });
        receiver_card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedState=selectedCode.receiver_credit;
                checkAndSelectThePromoCode();

            }
        });

        card_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectedState = selectedCode.apply_promo;
                checkAndSelectThePromoCode();

            }
        });

        // Runs only with a loaded plan and a working network. This fragment is registered as
        // listener, so the generated link arrives later in OnDynamicLinkSuccessListener or
        // OnDynamicLinkFailureListener.
        share.setOnClickListener(clickedView -> {
            if (subscriptionResponse != null && NetworkUtil.checkNetworkStatus(getActivity())) {
                DynamicLinkPresenter linkUtilPresenter = new DynamicLinkUtil();
                linkUtilPresenter.Initialise(SubscriptionFragment.this);
                linkUtilPresenter.setSubscriptionUrl(String.valueOf(authorId), String.valueOf(subscriptionResponse.getId()), true, count, categoryId);
                linkUtilPresenter.GenerateDynamicLink();
            }
        });
        // Every branch sends the plan id, the option id, 0, the title, and "renew" or "subscribe"
        // depending on an existing subscription. For an existing subscription it also sends the
        // days left from getDifference and the option's month validity; otherwise those two are
        // null. The branches differ only in the last two arguments: the discount data and its kind
        // label.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (subscriptionOption != null) {

                    // Promo card selected but no accepted code: the purchase goes with no
                    // discount, both trailing arguments null.
                    if(selectedState== selectedCode.apply_promo && !isPromoApiApplied){
                        subscriptionInterface.assignType(subscriptionResponse.getId(), subscriptionOption.getId(), 0, subscriptionResponse.getTitle(), subscriptionResponse.getUserSubscription() != null ? "renew" : "subscribe", subscriptionResponse.getUserSubscription() != null ? getDifference(subscriptionResponse) : null, subscriptionResponse.getUserSubscription() != null ? subscriptionOption.getMonthValidity() : null, null,null);

                    }else if(selectedState== selectedCode.availabe_credit) {
                        // Available credit is sent with the label "credit".
                        subscriptionInterface.assignType(subscriptionResponse.getId(), subscriptionOption.getId(), 0, subscriptionResponse.getTitle(), subscriptionResponse.getUserSubscription() != null ? "renew" : "subscribe", subscriptionResponse.getUserSubscription() != null ? getDifference(subscriptionResponse) : null, subscriptionResponse.getUserSubscription() != null ? subscriptionOption.getMonthValidity() : null, selectedSubscriptionPromoResponse,"credit");
                    }else if(selectedState== selectedCode.receiver_credit){
                        // Received credit is sent with the label "app_credit".
                        subscriptionInterface.assignType(subscriptionResponse.getId(), subscriptionOption.getId(), 0, subscriptionResponse.getTitle(), subscriptionResponse.getUserSubscription() != null ? "renew" : "subscribe", subscriptionResponse.getUserSubscription() != null ? getDifference(subscriptionResponse) : null, subscriptionResponse.getUserSubscription() != null ? subscriptionOption.getMonthValidity() : null, selectedSubscriptionPromoResponse,"app_credit");

                    }else {
                        // Reached only for apply_promo with an accepted code. It sends
                        // appliedPromoCodeResponse labelled "promo_code".
                        subscriptionInterface.assignType(subscriptionResponse.getId(), subscriptionOption.getId(), 0, subscriptionResponse.getTitle(), subscriptionResponse.getUserSubscription() != null ? "renew" : "subscribe", subscriptionResponse.getUserSubscription() != null ? getDifference(subscriptionResponse) : null, subscriptionResponse.getUserSubscription() != null ? subscriptionOption.getMonthValidity() : null, appliedPromoCodeResponse,"promo_code");
                    }
                } else {
                    // No option selected yet, so the user is asked to pick a plan and nothing is
                    // sent.
                    Toast.makeText(context, "Please select any plan", Toast.LENGTH_SHORT).show();
                }
            }
        });

        title.setText(subscriptionResponse.getTitle());
        if (subscriptionResponse.getDescription() != null) {
            description.setVisibility(View.VISIBLE);
            setWebviewProperty(description);
            description.getSettings().setJavaScriptEnabled(true);
            description.getSettings().setSupportZoom(true);
            description.getSettings().setBuiltInZoomControls(true);
            description.getSettings().setDisplayZoomControls(false);
            description.setVerticalScrollBarEnabled(true);
            // The prepended style keeps inline images inside the WebView width at their own aspect
            // ratio, ahead of the server-supplied HTML.
            description.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + subscriptionResponse.getDescription(), "text/html", "UTF-8", null);

        } else {
            description.setVisibility(View.GONE);
        }
        if (subscriptionResponse.getStartDate() != null && subscriptionResponse.getEndDate() != null) {
            date.setVisibility(View.GONE);
            date.setText(subscriptionResponse.getStartDate() + " to " + subscriptionResponse.getEndDate());
        }
        if (subscriptionResponse.getUrl() != null) {
            // The image path is getUrl appended to a fixed image folder. The quiz drawable shows
            // while it loads.
            Glide.with(context).load("https://cdn.example/prod/images/subscription/" + subscriptionResponse.getUrl()).placeholder(getActivity().getResources().getDrawable(R.drawable.quiz_img)).into(imageView);
        }
        // For each feature flag, a value above 0 shows the row with a green tick. Otherwise the
        // row is hidden, and its icon is still set to the red cross.
        if (subscriptionResponse.getAllowCourse() > 0) {
            courseContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(course);
        } else {
            courseContainer.setVisibility(View.GONE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(course);
        }

        if (subscriptionResponse.getAllowEbook() > 0) {
            ebookContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(ebook);
        } else {
            ebookContainer.setVisibility(View.GONE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(ebook);
        }

        if (subscriptionResponse.getAllowMock() > 0) {
            mockContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(mock);
        } else {
            mockContainer.setVisibility(View.GONE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(mock);
        }

        if (subscriptionResponse.getAllowLiveCourse() > 0) {
            liveClassesContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_tick_green)).into(liveClasses);
        } else {
            liveClassesContainer.setVisibility(View.GONE);
            Glide.with(context).load(getActivity().getResources().getDrawable(R.drawable.ic_close_red)).into(liveClasses);
        }

        if (!AppUtils.isEmpty(subscriptionResponse.getOptions())) {
            pay.setText("Proceed to Pay");
            // The list itself is copied, but the option objects are the ones inside
            // subscriptionResponse, so the flags set below change them in place.
            List<SubscriptionOptions> options = new ArrayList<>(subscriptionResponse.getOptions());
            // For an existing subscriber, options up to the current validity are restricted or
            // marked, and longer ones stay selectable. If the subscription carries no option,
            // every option takes the else branch and stays selectable.
            if (subscriptionResponse.getUserSubscription() != null) {
                isAlreadyBrought = true;
                pay.setText("Upgrade existing plan");
                // j is always i + 1, so options.get(j - 1) is simply element i.
                for (int i = 0, j = 1; i < options.size(); i++, j++) {
                    Log.d("value", "onViewCreated: " + i + j + options.size());
                    // Rule for options at or below the current validity. With more than 7 days
                    // left (checkCondition false) all of them are disabled. Within 7 days only the
                    // shorter ones are disabled and the equal one becomes a renewal. Example:
                    // current 6 months, options 3, 6 and 12. With 20 days left, 3 and 6 are
                    // disabled; with 5 days left, 3 is disabled, 6 is renewable and 12 stays open
                    // in both cases.
                    if (subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption()!=null && options.get(j - 1).getMonthValidity() <=subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {
                        if (!checkCondition(subscriptionResponse)) {
                            options.get(j - 1).setDisableSelect(true);
                        } else {
                            if (options.get(j - 1).getMonthValidity() < subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {
                                options.get(j - 1).setDisableSelect(true);
                            }
                            if (subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption() != null && options.get(j - 1).getMonthValidity() == subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {
                                options.get(j - 1).setRenew(true);
                            }
                        }
                        // Runs whatever checkCondition gave: the option equal to the current one
                        // is flagged as the user's own, and its months feed the info text.
                        if (subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption() != null && options.get(j - 1).getMonthValidity() == subscriptionResponse.getUserSubscription().getTeacherSubscriptionOption().getMonthValidity()) {
                            options.get(j - 1).setUserSub(true);
                            currentValidityMonths = options.get(j - 1).getMonthValidity();
                        }
                    } else {
                        options.get(j - 1).setDisableSelect(false);
                    }

                }
            }
            // onSelect stores the choice, fetches credits for it and sets the button text; a
            // renewal option takes priority over upgrade wording. onCleared forgets the choice and
            // hides every discount card.
            subscriptionListAdopter = new SubscriptionListAdopter(options, context, new SubscriptionListAdopter.SubscriptionListInterface() {
                @Override
                public void onSelect(SubscriptionOptions subscriptionOptions) {
                    subscriptionOption = subscriptionOptions;
                    callPromoApi(subscriptionOptions);
                    if (subscriptionOptions.isRenew()) {
                        pay.setText("Renew existing Plan");
                    } else if (isAlreadyBrought) {
                        pay.setText("Upgrade existing Plan");
                    } else {
                        pay.setText("Proceed to Pay");
                    }
                }

                @Override
                public void onCleared() {
                    subscriptionOption=null;
                    hidePromoView();
                }

            });
        }
        // When the plan has no options, the adapter was never created and the list stays empty.
        recyclerView.setAdapter(subscriptionListAdopter);

        if (isAlreadyBrought) {
            infoContainer.setVisibility(View.VISIBLE);
            // Shows currentValidityMonths, which reads 0 if no option matched the current
            // subscription.
            txt_message.setText("Your current plan is " + currentValidityMonths + " months, you can choose to renew or upgrade to available higher validity plans. Incase you want lesser validity plan than your current plan, wait for current subscription to expire and then buy the lesser validity plan. ");
            // Tapping the panel folds or unfolds the message and flips the arrow icon to match.
            infoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (txt_message.getVisibility() == View.VISIBLE) {
                        drop_down.setImageResource(R.drawable.ic_expand_more_black_down_24dp);
                        txt_message.setVisibility(View.GONE);
                    } else {
                        drop_down.setImageResource(R.drawable.ic_expand_less_black_24dp);
                        txt_message.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            infoContainer.setVisibility(View.GONE);

        }

        addFragment();

    }

    /**
     * Looks up a stored promo value for this plan id through PromoHawkHandler. Only when the value
     * and its identifier are both non-empty does it put the value into et_promo_code and return
     * the identifier; otherwise it returns null, and that null is what the amount call receives as
     * the code.
     */
    private String isPromoCodeAvailable(int subscriptionId) {
       String value= PromoHawkHandler.getPromoCodeData(String.valueOf(subscriptionId));
       String promoCodeName=null;

       if(value!=null && !value.isEmpty() && PromoHawkHandler.getPromoCodeIdentifierData(value)!=null && !PromoHawkHandler.getPromoCodeIdentifierData(value).isEmpty()){
           promoCodeName=PromoHawkHandler.getPromoCodeIdentifierData(value);
           et_promo_code.setText(value);

       }
       return promoCodeName;
    }

    /**
     * Shared WebView settings. The caller adds the extra zoom options after this.
     */
    private void setWebviewProperty(@NonNull WebView question) {
        question.getSettings().setJavaScriptEnabled(true);
        question.getSettings().setBuiltInZoomControls(true);
        question.setVerticalScrollBarEnabled(true);
    }

    /**
     * Asks the server for the amounts and credits of the chosen option, passing both ids, any
     * stored promo identifier and the fixed type "teacher_subscription". With no network, or a
     * null call, nothing is sent and the cards keep their last state.
     */
    private void callPromoApi(SubscriptionOptions subscriptionOptions) {
        resetAllData();

        Call<SubscriptionAmountBaseResponse> call= CommunicationManager.getInstance().getSubscriptionAmountDataList(subscriptionOptions.getTeacherSubscriptionId(),subscriptionOptions.getId(),isPromoCodeAvailable(subscriptionOptions.getTeacherSubscriptionId()),"teacher_subscription");
        if(call!=null && NetworkUtil.checkNetworkStatus(getActivity())){
            call.enqueue(new Callback<SubscriptionAmountBaseResponse>() {
                @Override
                public void onResponse(Call<SubscriptionAmountBaseResponse> call, retrofit2.Response<SubscriptionAmountBaseResponse> response) {
                    // A reply that comes after the user has left the screen is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    // A success with a non-null inner response builds the credit cards. An HTTP
                    // error or an empty payload falls back to showing only the promo card,
                    // selected.
                    if(response.isSuccessful() && response.body().getResponse()!=null){
                        assignDataToUI(response.body().getResponse());
                    }else{
                        promo_layout.setVisibility(View.VISIBLE);
                        selectedState=selectedCode.apply_promo;
                        checkAndSelectThePromoCode();                    }
                }

                @Override
                public void onFailure(Call<SubscriptionAmountBaseResponse> call, Throwable t) {
                    if (!isAdded()) {
                        return;
                    }
                    // A network failure takes the same fallback: promo card visible and selected.
                    promo_layout.setVisibility(View.VISIBLE);
                    selectedState=selectedCode.apply_promo;
                    checkAndSelectThePromoCode();


                }
            });

        }


    }

    /**
     * Stores the reply and shows a card for each credit kind present. If both are present,
     * receiver_credit ends up selected because it is checked last. If neither is present,
     * selectedState keeps its earlier value. The promo card is always shown, then the highlights
     * are redrawn.
     */
    private void assignDataToUI(Response response) {
        selectedPromoResponse=response;
        if(response.getCreditData()!=null){
            selectedState=selectedCode.availabe_credit;
            selectedSubscriptionPromoResponse=response.getCreditData();
            avaliable_layout.setVisibility(View.VISIBLE);
            // The label is a rupee sign, the maximum discount, a dash and the server message. For
            // example, a maximum of 50 with message "off" reads "₹50-off".
            available_status.setText("₹"+response.getCreditData().getDicountMaxAmount()+"-"+response.getCreditData().getMessage());
        }

        if(response.getReceiverCredit()!=null){
            selectedState=selectedCode.receiver_credit;
            selectedSubscriptionPromoResponse=response.getReceiverCredit();
            receive_layout.setVisibility(View.VISIBLE);
            receiver_status.setText("₹"+response.getReceiverCredit().getDicountMaxAmount()+"-"+response.getReceiverCredit().getMessage());
        }
        promo_layout.setVisibility(View.VISIBLE);

        checkAndSelectThePromoCode();

    }

    private void resetAllData() {

    }

    /**
     * Hides all three discount cards. It is called when the list selection is cleared.
     */
    private void hidePromoView() {

        avaliable_layout.setVisibility(View.GONE);
        promo_layout.setVisibility(View.GONE);
        receive_layout.setVisibility(View.GONE);
    }

    /**
     * Redraws the selection: the chosen card gets the green border and tick, and the other two get
     * a white background and the plain select icon. In the credit states it also takes the
     * matching CreditData from selectedPromoResponse, which is null if no reply was stored. In the
     * promo state it leaves selectedSubscriptionPromoResponse alone, because pay reads
     * appliedPromoCodeResponse there.
     */
    private void checkAndSelectThePromoCode() {
        if(selectedState== selectedCode.availabe_credit){
            selectedSubscriptionPromoResponse=selectedPromoResponse!=null ? selectedPromoResponse.getCreditData() : null;
            Glide.with(getActivity()).load(R.drawable.ic_select_tick).into(available_click);
            available_card_container.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
            receiver_card_container.setBackground(context.getResources().getDrawable(R.color.white));
            card_container.setBackground(context.getResources().getDrawable(R.color.white));
            Glide.with(getActivity()).load(R.drawable.ic_select).into(receiver_click);
            Glide.with(getActivity()).load(R.drawable.ic_select).into(promo_code_check);
            isPromoApplied=false;

        }else if(selectedState== selectedCode.receiver_credit){
            selectedSubscriptionPromoResponse=selectedPromoResponse!=null ? selectedPromoResponse.getReceiverCredit() : null;
            Glide.with(getActivity()).load(R.drawable.ic_select_tick).into(receiver_click);
            receiver_card_container.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
            card_container.setBackground(context.getResources().getDrawable(R.color.white));
            available_card_container.setBackground(context.getResources().getDrawable(R.color.white));
            Glide.with(getActivity()).load(R.drawable.ic_select).into(available_click);
            Glide.with(getActivity()).load(R.drawable.ic_select).into(promo_code_check);
            isPromoApplied=false;


        }else{
            Glide.with(getActivity()).load(R.drawable.ic_select_tick).into(promo_code_check);
            card_container.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
            available_card_container.setBackground(context.getResources().getDrawable(R.color.white));
            receiver_card_container.setBackground(context.getResources().getDrawable(R.color.white));
            Glide.with(getActivity()).load(R.drawable.ic_select).into(receiver_click);
            Glide.with(getActivity()).load(R.drawable.ic_select).into(available_click);
            // The promo card counts as applied only when the server has already accepted a code.
            if(isPromoApiApplied){
                isPromoApplied=true;
            }else{
                isPromoApplied=false;
            }


        }

    }

    /**
     * Sends the typed text with both option ids and the same type string. A success with a promo
     * payload updates the UI. An HTTP error or a failed call shows "Not applied". A success with
     * no payload changes nothing.
     */
    private void ApplyPromoApi(SubscriptionOptions subscriptionOption) {
        Call<ApplyCouponResponse> call=CommunicationManager.getInstance().getApplyPromoCode(subscriptionOption.getTeacherSubscriptionId(),subscriptionOption.getId(),et_promo_code.getText().toString(),"teacher_subscription");
            if(call!=null && NetworkUtil.checkNetworkStatus(getActivity())){
                call.enqueue(new Callback<ApplyCouponResponse>() {
                    @Override
                    public void onResponse(Call<ApplyCouponResponse> call, retrofit2.Response<ApplyCouponResponse> response) {
                        // A reply that comes after the user has left the screen is dropped.
                        if (!isAdded()) {
                            return;
                        }
                        if(response.isSuccessful()){
                            if(response.body().getPromoCodeResponse()!=null){
                                assignApplyPromoCodeToUI(response.body().getPromoCodeResponse());
                            }
                        }else{
                            promo_code_status.setVisibility(View.VISIBLE);
                            promo_code_status.setText("Not applied");

                        }
                    }

                    @Override
                    public void onFailure(Call<ApplyCouponResponse> call, Throwable t) {
                        promo_code_status.setVisibility(View.VISIBLE);
                        promo_code_status.setText("Not applied");
                    }
                });

            }
    }

    /**
     * Shows the discount label, swaps apply for remove and stores the code in both CreditData
     * fields. selectedState is not changed, so the code only counts at pay time when the promo
     * card is the selected one.
     */
    private void assignApplyPromoCodeToUI(CreditData promoCodeResponse) {
        promo_code_status.setVisibility(View.VISIBLE);
        remove.setVisibility(View.VISIBLE);
        apply.setVisibility(View.GONE);
        promo_code_status.setText("₹"+promoCodeResponse.getDicountMaxAmount()+"-"+promoCodeResponse.getMessage());
        selectedSubscriptionPromoResponse=promoCodeResponse;
        appliedPromoCodeResponse=promoCodeResponse;
        // This redraw runs while isPromoApiApplied may still be false, so in the promo state it
        // first sets isPromoApplied false. The next two lines then set both flags true.
        checkAndSelectThePromoCode();
        isPromoApiApplied=true;
        isPromoApplied=true;


    }

    /**
     * Returns true when the current subscription ends at most 7 whole days from now. The end date
     * is parsed as yyyy-MM-dd at local midnight, and toDays truncates, so an end 7 days and 14
     * hours away counts as 7 and gives true. Past end dates give negative days and also return
     * true. A parse error returns false.
     */
    private boolean checkCondition(SubscriptionResponse subscriptionResponse) {
        try {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date currDate = Calendar.getInstance().getTime();
            Date endDate = simpleDateFormat.parse(subscriptionResponse.getUserSubscription().getEndDate());
            long diff = endDate.getTime() - currDate.getTime();
            long diffInDays = TimeUnit.MILLISECONDS.toDays(diff);
            if (diffInDays <= 7) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the review child from whether the user is subscribed, the plan id, the author's name
     * and the avatar URL. Its listener casts the reply to boolean and opens the rating dialog when
     * writing a review is allowed. replace leaves only this one child in rating_contr each time
     * the view is created.
     */
    private void addFragment() {
        courseUserReviewedFragment = new SubscriptionReviewFragement(subscriptionResponse.getUserSubscription() != null ? true : false, subscriptionResponse.getId(), subscriptionResponse.getUserInfo() != null ? subscriptionResponse.getUserInfo().getName() : null, getProfileUrl(subscriptionResponse.getUserInfo()), new ResponseListener() {
            @Override
            public void onResponse(Object object) {
                boolean isWriteReviewEnabled = (boolean) object;
                if (isWriteReviewEnabled) {
                    openRatingDialog();
                }
            }
        });

        getChildFragmentManager().beginTransaction().replace(R.id.rating_contr, courseUserReviewedFragment).commit();

    }

    /**
     * A social avatar is preferred whenever social info exists, and that path returns null if the
     * avatar is missing, even when a profile picture exists. Otherwise a profile picture is
     * appended to a fixed profile image folder, and with neither it returns null.
     */
    private String getProfileUrl(UserInfo userInfo) {
        if (userInfo != null) {
            if (userInfo.getSocialInfo() != null) {
                return userInfo.getSocialInfo().getProvider_user_avatar() != null ? userInfo.getSocialInfo().getProvider_user_avatar() : null;
            } else if (userInfo.getProfilePic() != null) {
                return "https://cdn.example/prod/images/profiles/" + userInfo.getProfilePic();
            }
        }
        return null;
    }

    /**
     * Opens the rating dialog for this plan id with the type "subscription". This fragment is its
     * callback, so onSubmitSuccess passes success on to the review child.
     */
    private void openRatingDialog() {
        onPause();
        new RatingDialog(getActivity(), this)
                .showDialog(String.valueOf(subscriptionResponse.getId()), "subscription");
    }


    /**
     * Whole days left until the subscription's end date, computed as in checkCondition and
     * narrowed to int. For example, an end date 30 days ahead at midnight, checked at noon, gives
     * 29 days 12 hours and so 29. The result is negative once expired and 0 on a parse error.
     */
    private int getDifference(SubscriptionResponse subscriptionResponse) {
        int days = 0;


        try {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            Date currDate = Calendar.getInstance().getTime();
            Date endDate = simpleDateFormat.parse(subscriptionResponse.getUserSubscription().getEndDate());
            long diff = endDate.getTime() - currDate.getTime();
            long diffInDays = TimeUnit.MILLISECONDS.toDays(diff);
            days = Long.valueOf(diffInDays).intValue();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;

    }

    /**
     * Closes the app's progress dialog, then starts a plain-text send intent carrying the
     * generated link.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String dynamicLink) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + dynamicLink);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    /**
     * A failed link only closes the progress dialog; the user sees no message.
     */
    @Override
    public void OnDynamicLinkFailureListener(String message) {
        PathshalaApplication.getInstance().dismissProgressDialog();

    }


}
