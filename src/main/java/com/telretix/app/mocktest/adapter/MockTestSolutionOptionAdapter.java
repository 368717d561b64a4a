/*
 * Shows the options of an answered question for review, with no click handling. The correct option
 * is checked, tinted and labelled "Correct Answer". The option whose id matches the user's answer
 * id is highlighted as "Your Answer", and all other options are left plain. The correct-option
 * check runs first, so a correct user answer appears only as "Correct Answer". Option text follows
 * the same regional-language fallback as the test screen.
 */
package com.telretix.app.mocktest.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.model.mock_result_analysis.MTROption;
import com.telretix.app.mocktest.util.UtilMethod;

import java.util.List;

public class MockTestSolutionOptionAdapter extends RecyclerView.Adapter<MockTestSolutionOptionAdapter.OptionHolder> {

    private List<MTROption> mockTestOptionList;
    private boolean showRegionalLanguage;
    /**
     * Id of the option the user picked; it is compared only with options that are not correct.
     */
    private String answerId;

    public MockTestSolutionOptionAdapter(boolean showRegionalLanguage, List<MTROption> mockTestOptionList, String answer_id) {
        this.mockTestOptionList = mockTestOptionList;
        this.showRegionalLanguage = showRegionalLanguage;
        this.answerId = answer_id;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_test_item_option_solution, parent, false);
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OptionHolder holder, int position) {

        MTROption option = mockTestOptionList.get(position);

        // Holders are recycled, so each branch sets the checked state, the enabled state, the
        // background and the info label again.
        if (option.isCorrect()) {

            holder.radioButton.setChecked(true);
            holder.radioButton.setEnabled(true);
            holder.radioButton.setButtonTintList(ColorStateList.valueOf(holder.radioButton.getContext().getResources().getColor(R.color.green)));

            holder.rootItem.setBackgroundResource(R.drawable.option_corrected);
            holder.optionInfoText.setVisibility(View.VISIBLE);
            holder.optionInfoText.setText("Correct Answer");

        } else {

            holder.radioButton.setChecked(false);
            // Options that are not correct are disabled, and the radio is re-enabled below only
            // for the user's own choice.
            holder.radioButton.setEnabled(false);
            holder.radioButton.setButtonTintList(ColorStateList.valueOf(holder.radioButton.getContext().getResources().getColor(R.color.color_green)));

            holder.rootItem.setBackgroundResource(android.R.color.transparent);

            // equals returns false for a null answerId, so an unanswered question marks no option
            // as "Your Answer".
            if (option.getId().equals(answerId)) {
                holder.radioButton.setChecked(true);
                holder.radioButton.setEnabled(true);
                holder.rootItem.setBackgroundResource(R.drawable.option_answered);
                holder.optionInfoText.setVisibility(View.VISIBLE);
                holder.optionInfoText.setText("Your Answer");
            } else {
                holder.rootItem.setBackgroundResource(android.R.color.transparent);
                // Hiding the label here stops a recycled row from keeping a label left by an
                // earlier bind.
                holder.optionInfoText.setVisibility(View.GONE);
            }

        }

        // Regional text is used only when requested and non-null; otherwise the default option
        // text is shown.
        if (showRegionalLanguage && option.getOption_regional() != null) {
            UtilMethod.handleWebText(holder.webView, holder.optionText, option.getOption_regional());
        } else {
            UtilMethod.handleWebText(holder.webView, holder.optionText, option.getOption());
        }

    }

    @Override
    public int getItemCount() {
        return mockTestOptionList.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;
        WebView webView;
        LinearLayout rootItem;
        TextView optionText, optionInfoText;

        OptionHolder(@NonNull View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.optionRadioButton);
            webView = itemView.findViewById(R.id.optionWebView);
            rootItem = itemView.findViewById(R.id.rootItem);
            optionText = itemView.findViewById(R.id.optionText);
            optionInfoText = itemView.findViewById(R.id.optionInfoText);
        }
    }
}
