/*
 * Lists the options of one mock-test question and marks the correct ones: an option whose correct
 * flag is the string "true" is shown checked and enabled on the selected background, and every
 * other option is unchecked, disabled and transparent. Option text is rendered through
 * UtilMethod.handleWebText in regional or default language. The language mode is fixed when the
 * adapter is built, so showing the other language takes a new adapter.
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
import com.telretix.app.mocktest.model.mock_test.MockTestOption;
import com.telretix.app.mocktest.util.UtilMethod;

import java.util.List;

public class MockTestAnswerAdapter extends RecyclerView.Adapter<MockTestAnswerAdapter.OptionHolder> {

    /**
     * Options are read by position and counted directly, so the list must be non-null.
     */
    private List<MockTestOption> mockTestOptionList;
    private boolean showRegionalLanguage;

    public MockTestAnswerAdapter(boolean showRegionalLanguage,
                                 List<MockTestOption> mockTestOptionList) {
        this.mockTestOptionList = mockTestOptionList;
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
        MockTestOption mockTestOption = mockTestOptionList.get(position);

        // Both branches set the checked state, the enabled state and the background, so a recycled
        // row never keeps the look of the option it showed before.
        if (mockTestOption.getCorrect().equals("true")) {
            holder.radioButton.setChecked(true);
            holder.radioButton.setEnabled(true);
            holder.rootItem.setBackgroundResource(R.drawable.option_selected);
        } else {
            holder.radioButton.setChecked(false);
            holder.radioButton.setEnabled(false);
            holder.rootItem.setBackgroundResource(android.R.color.transparent);
        }

        // Regional text is used only when that mode is on and the option has a regional version;
        // otherwise the default option text is shown.
        if (showRegionalLanguage && mockTestOption.getOption_regional() != null) {
            UtilMethod.handleWebText(holder.webView,
                    holder.optionText, mockTestOption.getOption_regional());
        } else {
            UtilMethod.handleWebText(holder.webView,
                    holder.optionText, mockTestOption.getOption());
        }
    }

    @Override
    public int getItemCount() {
        return mockTestOptionList.size();
    }

    /**
     * Caches the radio button, web view, text view and background container that each bind
     * updates.
     */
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
