/*
 * Shows a searchable single-choice list of CheckField values, each row with a label and a radio
 * button. valueList is the caller's list, reused as the visible list, while filterArrayList keeps
 * every value. filter and setValueList refill valueList from filterArrayList. A row click clears
 * all checked flags before checking the tapped item.
 */
package com.telretix.app.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;

import java.util.ArrayList;
import java.util.Locale;

public class RadioFilterAdapter1 extends RecyclerView.Adapter<FieldHolder> {


    /**
     * The caller's own list, cleared and refilled in place by filter and setValueList.
     */
    private ArrayList<CheckField> valueList;
    private ArrayList<CheckField> filterArrayList;

    RadioFilterAdapter1(ArrayList<CheckField> valueList) {
        this.valueList = valueList;
        this.filterArrayList = new ArrayList<>();
        this.filterArrayList.addAll(valueList);
    }

    /**
     * The new items become the full list and are copied into the visible list, which also
     * overwrites the list passed to the constructor.
     */
    public void setValueList(ArrayList<CheckField> valueList) {
        this.filterArrayList.clear();
        this.filterArrayList.addAll(valueList);
        this.valueList.clear();
        this.valueList.addAll(this.filterArrayList);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_value, parent, false);
        return new FieldHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final FieldHolder holder, int position) {

        // The click listener below captures this position as it was at bind time.
        final int pos = holder.getAdapterPosition();

        holder.optionText.setText(valueList.get(pos).getValue().trim());
        if (valueList.get(pos).isChecked()) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
        holder.radioButton.setOnClickListener(v -> holder.rootItem.performClick());

        holder.rootItem.setOnClickListener(v -> {
            // Unchecks every item first, including those hidden by the current search, keeping
            // at most one checked.
            clearChecked();
            valueList.get(pos).setChecked(true);
            notifyDataSetChanged();
        });


    }

    private void clearChecked() {
        for (CheckField field : filterArrayList) {
            field.setChecked(false);
        }
    }


    /**
     * The text is lowercased with the default locale but not trimmed. An empty text restores all
     * values without calling responseListener. Otherwise values match as a prefix or anywhere,
     * depending on isSearchWithPrefix, and responseListener learns whether any matched. For
     * example, "ma" with prefix search keeps "Maths" but not "Grammar".
     */
    public void filter(String text, boolean isSearchWithPrefix, ResponseListener responseListener) {
        text = text.toLowerCase(Locale.getDefault());
        valueList.clear();
        if (text.length() == 0) {
            valueList.addAll(filterArrayList);
        } else {
            for (CheckField object : filterArrayList) {

                if (isSearchWithPrefix) {
                    if (object.getValue().toLowerCase(Locale.getDefault()).startsWith(text)) {
                        valueList.add(object);
                    }
                } else {
                    if (object.getValue().toLowerCase(Locale.getDefault()).contains(text)) {
                        valueList.add(object);
                    }
                }

            }
            responseListener.onResponse(valueList.size() > 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return valueList.size();
    }
}
