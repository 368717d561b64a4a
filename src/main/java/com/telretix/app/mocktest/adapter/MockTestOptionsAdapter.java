/*
 * Lists the answer options of one question and keeps a single choice in a MockTestAnswer that it
 * shares with the caller, matched by option id. Tapping an unselected option selects it; tapping
 * the selected one clears it. Every change is reported to MockTestListener, and then all rows are
 * rebound so that only the chosen option stays highlighted. The option text comes from the
 * regional-language field when it is asked for and present.
 */
package com.telretix.app.mocktest.adapter;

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
import com.telretix.app.listener.MockTestListener;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestOption;
import com.telretix.app.mocktest.util.UtilMethod;

import java.util.List;

public class MockTestOptionsAdapter extends RecyclerView.Adapter<MockTestOptionsAdapter.OptionHolder> {

    private List<MockTestOption> mockTestOptionList;
    /**
     * Shared with the caller; the adapter writes answer_id on it directly, so the caller sees each
     * selection without copying it back.
     */
    private MockTestAnswer mockTestAnswer;
    private MockTestListener mockTestListener;
    private boolean showRegionalLanguage;

    public MockTestOptionsAdapter(boolean showRegionalLanguage, List<MockTestOption> mockTestOptionList, MockTestAnswer mockTestAnswer, MockTestListener mockTestListener) {
        this.mockTestOptionList = mockTestOptionList;
        this.mockTestAnswer = mockTestAnswer;
        this.mockTestListener = mockTestListener;
        this.showRegionalLanguage = showRegionalLanguage;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_test_item_option, parent, false);
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OptionHolder holder, int position) {

        MockTestOption option = mockTestOptionList.get(position);

        // The option id is the receiver of equals, so it must not be null; a null answer_id leaves
        // every row unselected.
        if (option.getId().equals(mockTestAnswer.getAnswer_id())) {
            holder.radioButton.setChecked(true);
            holder.rootItem.setBackgroundResource(R.drawable.option_selected);
        } else {
            holder.radioButton.setChecked(false);
            holder.rootItem.setBackgroundResource(android.R.color.transparent);
        }

        // Falls back to the default text when the regional text is null.
        if (showRegionalLanguage && option.getOption_regional() != null) {
            UtilMethod.handleWebText(holder.webView, holder.optionText, option.getOption_regional());
        } else {
            UtilMethod.handleWebText(holder.webView, holder.optionText, option.getOption());
        }

        // Forwarding the radio click to the row makes both targets run the same selection logic.
        holder.radioButton.setOnClickListener(view -> holder.rootItem.performClick());
        holder.rootItem.setOnClickListener(view -> {

            // With a prior answer, tapping that same option clears it and any other option
            // replaces it; with none, the tapped option is selected. The last argument to
            // onAnswered is true exactly when an option ends up selected.
            if (mockTestAnswer.getAnswer_id() != null) {

                if (option.getId().equals(mockTestAnswer.getAnswer_id())) {
                    holder.radioButton.setChecked(false);

                    mockTestAnswer.setAnswer_id(null);
                    mockTestListener.onAnswered(position, false, false, false);
                } else {
                    holder.radioButton.setChecked(true);

                    mockTestAnswer.setAnswer_id(option.getId());
                    mockTestListener.onAnswered(position, false, false, true);
                }

            } else {
                holder.radioButton.setChecked(true);

                mockTestAnswer.setAnswer_id(option.getId());
                mockTestListener.onAnswered(position, false, false, true);
            }

            // A full rebind is needed to uncheck and unhighlight the previously selected row,
            // which this handler does not touch.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return mockTestOptionList.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder {

        RadioButton radioButton;
        WebView webView;
        LinearLayout rootItem;
        TextView optionText;

        OptionHolder(@NonNull View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.optionRadioButton);
            webView = itemView.findViewById(R.id.optionWebView);
            rootItem = itemView.findViewById(R.id.rootItem);
            optionText = itemView.findViewById(R.id.optionText);
        }
    }
}
