/*
 * Shows a five-field bank details form in a dialog and submits the entries through
 * CommunicationManager. The short constructor opens an empty form. The long one stores existing
 * values and marks the dialog as an update, so showDialog prefills the fields and relabels the
 * button. showDialog must run first, because it builds the inner Dialog and looks up every view.
 * Done runs checkCondition, then updateAddBankInfo, which tells the ResponseListener about a
 * success and closes the dialog.
 */
package com.telretix.app.home.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateUpdateBankDialog extends Dialog {

    private Context context;
    private TextView done, cancel;
    private EditText account_text, account_number_text, ifsc_text, branch_name_text, pan_card_text;
    /**
     * This is the Dialog actually shown. The object's own Dialog superclass is only constructed,
     * and every show, lookup and cancel here goes through this field.
     */
    private Dialog dialog;
    private ResponseListener responseListener;
    /**
     * Only the prefilling constructor sets this. False means an empty create form.
     */
    private boolean isUpdate;
    private String accountString, accountNumberString, ifscString, branchNameString, panCardString;

    public CreateUpdateBankDialog(@NonNull Context context, ResponseListener responseListener) {
        super(context);
        this.context = context;
        this.responseListener = responseListener;
    }

    /**
     * The current values are copied into the EditTexts only when showDialog runs.
     */
    public CreateUpdateBankDialog(@NonNull Context context, ResponseListener responseListener, String accountString, String accountNumberString, String ifscString, String branchNameString, String panCardString) {
        super(context);
        this.context = context;
        this.responseListener = responseListener;
        this.accountString = accountString;
        this.accountNumberString = accountNumberString;
        this.ifscString = ifscString;
        this.branchNameString = branchNameString;
        this.panCardString = panCardString;
        this.isUpdate = true;

    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.create_update_bank_details);
        done = dialog.findViewById(R.id.done);
        cancel = dialog.findViewById(R.id.cancel);
        account_text = dialog.findViewById(R.id.account_text);
        account_number_text = dialog.findViewById(R.id.account_number_text);
        ifsc_text = dialog.findViewById(R.id.ifsc_text);
        branch_name_text = dialog.findViewById(R.id.branch_name_text);
        pan_card_text = dialog.findViewById(R.id.pan_card_text);
        dialog.show();
        // Makes the shown dialog's window full width, with its height wrapped to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the form is invalid, the dialog stays open with error marks on the empty
                // fields.
                if (checkCondition()) {
                    updateAddBankInfo();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Prefill happens after the listeners are set. The 'Update' text replaces the button's
        // text from the layout.
        if (isUpdate) {
            account_text.setText(accountString);
            account_number_text.setText(accountNumberString);
            ifsc_text.setText(ifscString);
            branch_name_text.setText(branchNameString);
            pan_card_text.setText(panCardString);
            done.setText("Update");
        }
    }

    /**
     * Returns true only when all five fields are non-empty. Each field is checked separately, so
     * every empty field gets its own error, not just the first one. For example, with IFSC and PAN
     * blank, both show 'Field is empty' and the method returns false. Only isEmpty is tested, so
     * whitespace counts as content.
     */
    private boolean checkCondition() {

        if (account_text.getText().toString().isEmpty() || account_number_text.getText().toString().isEmpty() ||
                ifsc_text.getText().toString().isEmpty() || branch_name_text.getText().toString().isEmpty() ||
                pan_card_text.getText().toString().isEmpty()) {

            if (account_text.getText().toString().isEmpty()) {
                account_text.setError("Field is empty");
            }
            if (account_number_text.getText().toString().isEmpty()) {
                account_number_text.setError("Field is empty");
            }
            if (ifsc_text.getText().toString().isEmpty()) {
                ifsc_text.setError("Field is empty");
            }
            if (branch_name_text.getText().toString().isEmpty()) {
                branch_name_text.setError("Field is empty");
            }
            if (pan_card_text.getText().toString().isEmpty()) {
                pan_card_text.setError("Field is empty");
            }
            return false;
        }
        return true;
    }

    private void updateAddBankInfo() {

        // Arguments go in the order account, account number, branch name, IFSC, PAN. Branch name
        // comes before IFSC here, unlike the field order.
        Call<Object> call = CommunicationManager.getInstance().updateBankInfo(account_text.getText().toString(), account_number_text.getText().toString(),
                branch_name_text.getText().toString(), ifsc_text.getText().toString(), pan_card_text.getText().toString());
        // With no call or no network, the request is skipped and the dialog stays open with no
        // message.
        if (call != null && NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // The listener hears only of success. A non-2xx response or a transport
                    // failure just closes the dialog.
                    if (response.isSuccessful()) {
                        responseListener.onResponse(true);
                    }
                    dialog.cancel();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    dialog.cancel();
                }
            });
        }
    }

}
