/*
 * Loads the user's withdraw details from the server, lays out the screen from them and sends a
 * withdraw request for an amount the user types. getWithdrawDetails fetches the details and hands
 * them to SetDataToUI, which sets the button look, the bank section, the two message banners and
 * the credit bounds, and attaches all click listeners. The withdraw button runs checkCondition
 * against maxCredit and mimCredit and then callWithDrawRequest, which on success opens
 * CreditActivity and finishes the current activity. When a bank dialog reports success,
 * getWithdrawDetails runs again and SetDataToUI rebuilds the screen and listeners from the fresh
 * response.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Dialog.CreateUpdateBankDialog;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.Model.WithdrawModel.WithdrawResponse;
import com.telretix.app.home.activity.CreditActivity;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateWithdrawFragment extends Fragment {

    private View edit;
    private View apply;
    private View bank_container;
    private TextView message;
    private TextView account_number;
    private TextView withdraw;
    private View enterCreditContainer;
    private EditText amount;
    /**
     * Bounds written by SetDataToUI and read by checkCondition; both stay 0 until a response
     * carries them, and a later response with a null value leaves the earlier value in place.
     */
    private double maxCredit;
    private double mimCredit;
    private TextView pending_message;
    private View pending_message_container;
    private View message_container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_withdraw_layout, container,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        edit = view.findViewById(R.id.edit);
        apply = view.findViewById(R.id.apply);
        bank_container = view.findViewById(R.id.bank_container);
        enterCreditContainer = view.findViewById(R.id.enterCreditContainer);
        pending_message_container = view.findViewById(R.id.pending_message_container);
        message_container = view.findViewById(R.id.message_container);
        withdraw = view.findViewById(R.id.withdraw);
        amount = view.findViewById(R.id.amount);
        pending_message = view.findViewById(R.id.pending_message);
        message = view.findViewById(R.id.message);
        account_number = view.findViewById(R.id.account_number);

        // Runs after every view field is bound, because the response handler writes into those
        // views.
        getWithdrawDetails();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sends the details request with the argument 1; with no call or no network it returns without
     * a request, and a failed call is ignored, so the views keep their layout defaults.
     */
    private void getWithdrawDetails() {
        Call<WithdrawBaseResponse> call = CommunicationManager.getInstance().getWithdrawDetails(1);
        if (call == null || !NetworkUtil.checkNetworkStatus(getActivity())) {
            return;
        }
        call.enqueue(new Callback<WithdrawBaseResponse>() {
            @Override
            public void onResponse(Call<WithdrawBaseResponse> call, Response<WithdrawBaseResponse> response) {
                // isAdded drops an answer that arrives after the fragment has left its activity,
                // since SetDataToUI needs getResources, which requires an attached fragment.
                if (response.isSuccessful() && isAdded()) {
                    SetDataToUI(response.body().getWithdrawResponse());
                }
            }

            @Override
            public void onFailure(Call<WithdrawBaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Called with each new details response; it sets every view and replaces the click listeners,
     * which keep this response for their checks and dialogs.
     */
    private void SetDataToUI(final WithdrawResponse withdrawResponse) {
        // The amount field is prefilled with the minimum in its string form, so the user edits
        // from there.
        amount.setText(withdrawResponse.getMinWithdrawAmount()+"");
        // Only the look of the withdraw button changes here; it stays clickable, so its click
        // handler checks getCanWithdraw again.
        if (withdrawResponse.getCanWithdraw()) {
            withdraw.setTextColor(getResources().getColor(R.color.white));
            withdraw.setBackground(getResources().getDrawable(R.drawable.rect_corner_clicked));
            enterCreditContainer.setVisibility(View.VISIBLE);
        } else {
            withdraw.setTextColor(getResources().getColor(R.color.darker_gray));
            withdraw.setBackground(getResources().getDrawable(R.drawable.bg_rounded_grey));
            enterCreditContainer.setVisibility(View.GONE);

        }

        if (withdrawResponse.getMaxWithdrawAmount() != null) {
            maxCredit = withdrawResponse.getMaxWithdrawAmount();
        }
        if (withdrawResponse.getMinWithdrawAmount() != null) {
            mimCredit = withdrawResponse.getMinWithdrawAmount();
        }

        // With no bank info on record the add button shows and the account line hides; otherwise
        // edit shows, and the account number appears only when bank info is present.
        if (withdrawResponse.getBankInfoNeeded()) {
            apply.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
            account_number.setVisibility(View.GONE);
            bank_container.setVisibility(View.VISIBLE);
        } else {
            apply.setVisibility(View.GONE);
            edit.setVisibility(View.VISIBLE);
            bank_container.setVisibility(View.VISIBLE);
            if (withdrawResponse.getBankInfo() != null) {
                account_number.setVisibility(View.VISIBLE);
                account_number.setText("A/c " + withdrawResponse.getBankInfo().getAcNumber());
            }
        }

        // A banner and its container show only for a non-null, non-empty message; otherwise both
        // are hidden, so text from an earlier response never lingers.
        if (withdrawResponse.getMessage() != null && !withdrawResponse.getMessage().isEmpty()) {
            message.setVisibility(View.VISIBLE);
            message_container.setVisibility(View.VISIBLE);
            message.setText(withdrawResponse.getMessage());
        } else {
            message.setVisibility(View.GONE);
            message_container.setVisibility(View.GONE);
        }

        if (withdrawResponse.getPendingrequestmessage() != null && !withdrawResponse.getPendingrequestmessage().isEmpty()) {
            pending_message.setVisibility(View.VISIBLE);
            pending_message_container.setVisibility(View.VISIBLE);
            pending_message.setText(withdrawResponse.getPendingrequestmessage());
        } else {
            pending_message.setVisibility(View.GONE);
            pending_message_container.setVisibility(View.GONE);
        }

        // Edit opens the bank dialog filled with the stored bank fields and does nothing when the
        // response has no bank info.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withdrawResponse.getBankInfo() != null) {
                    CreateUpdateBankDialog putBankDetails = new CreateUpdateBankDialog(getActivity(), new ResponseListener() {
                        @Override
                        public void onResponse(Object mValue) {
                            // Only a Boolean true from the dialog triggers a reload; any other
                            // value leaves the screen as it is.
                            if (mValue instanceof Boolean && (Boolean)mValue) {
                                getWithdrawDetails();
                            }
                        }
                    }, withdrawResponse.getBankInfo().getAcName(),
                            withdrawResponse.getBankInfo().getAcNumber(),
                            withdrawResponse.getBankInfo().getIfscCode(),
                            withdrawResponse.getBankInfo().getBranchName(),
                            withdrawResponse.getBankInfo().getPancard());
                    putBankDetails.showDialog();
                }
            }
        });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply opens the same dialog with no fields filled, for a first bank entry.
                CreateUpdateBankDialog createBankDetails = new CreateUpdateBankDialog(getActivity(), new ResponseListener() {
                    @Override
                    public void onResponse(Object mValue) {
                        if (mValue instanceof Boolean && (Boolean)mValue) {
                            getWithdrawDetails();
                        }
                    }
                });
                createBankDetails.showDialog();
            }
        });

        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withdrawResponse.getCanWithdraw() && checkCondition()) {
                    // The amount is read as checkCondition reads it, and the request takes its
                    // whole credits, so "150.5" sends 150.
                    callWithDrawRequest((long) Double.parseDouble(amount.getText().toString()), withdrawResponse.getBankInfo().getId());
                }
            }
        });
    }

    /**
     * With mimCredit 100 and maxCredit 500, "" sets a field error, "0" gives the greater-than-0
     * toast, "300" returns true, "100" gives the minimum toast (the minimum itself is rejected,
     * since the lower test is strict) and "600" gives the eligible-credit toast. Any value no
     * branch accepts falls through to false.
     */
    private boolean checkCondition() {
        if (amount.getText().toString().isEmpty()) {
            amount.setError("Field is empty");
            return false;
        } else if (Double.parseDouble(amount.getText().toString()) <= 0) {
            Toast.makeText(getActivity(), "Maximum withdraw credit is greater than 0", Toast.LENGTH_SHORT).show();
            return false;
        } else if (maxCredit >= Double.parseDouble(amount.getText().toString()) && mimCredit < Double.parseDouble(amount.getText().toString())) {
            return true;
        } else if (mimCredit >= Double.parseDouble(amount.getText().toString())) {
            Toast.makeText(getActivity(), "Entered credit is less than minimum credit withdraw", Toast.LENGTH_SHORT).show();
            return false;
        } else if (maxCredit < Double.parseDouble(amount.getText().toString())) {
            Toast.makeText(getActivity(), "Entered credit is more than eligible credit", Toast.LENGTH_SHORT).show();
            return false;
        }
        return false;
    }

    /**
     * Shows the progress dialog before anything else and dismisses it on every path: no call or no
     * network, any response, and failure.
     */
    public void callWithDrawRequest(long withdraw_amount, int bank_info_id) {
        PathshalaApplication.getInstance().showProgressDialog(getActivity());
        Call<Object> call = CommunicationManager.getInstance().callWithDrawRequest(withdraw_amount, bank_info_id);

        if (call == null || !NetworkUtil.checkNetworkStatus(getActivity())) {
            PathshalaApplication.getInstance().dismissProgressDialog();
            return;
        }
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // A successful answer while attached opens CreditActivity with "withdraw_screen"
                // set to true and finishes the hosting activity; an unsuccessful one only
                // dismisses the dialog.
                if (response.isSuccessful() && isAdded()) {
                    getActivity().overridePendingTransition(0, 0);
                    startActivity(new Intent(getActivity(), CreditActivity.class)
                            .putExtra("withdraw_screen", true));
                    getActivity().finish();
                }
                PathshalaApplication.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        });
    }
}
