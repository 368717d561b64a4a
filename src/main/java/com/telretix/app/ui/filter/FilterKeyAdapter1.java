/*
 * Lists the titles of FilterValueField objects and keeps one of them highlighted by index. A tap
 * on a title, or a call to setPosition, first passes the index to the ResponseListener as an
 * Integer. It then stores the index as selectedPosition and redraws every row, so only that row
 * shows the selected colours.
 */
package com.telretix.app.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;

import java.util.ArrayList;

public class FilterKeyAdapter1 extends RecyclerView.Adapter<FieldHolder> {

    private AppCompatActivity activity;
    private ArrayList<FilterValueField> fieldList;
    private ResponseListener responseListener;
    /**
     * Starts at 0, so row 0 is drawn as selected before any tap.
     */
    private int selectedPosition = 0;

    public FilterKeyAdapter1(AppCompatActivity activity, ArrayList<FilterValueField> fieldList, ResponseListener responseListener) {
        this.activity = activity;
        this.fieldList = fieldList;
        this.responseListener = responseListener;
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_key, parent, false);
        return new FieldHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position1) {
        // The holder's adapter position is read here, and the click listener below captures that
        // value.
        int position = holder.getAdapterPosition();
        if (selectedPosition == position) {
            holder.fieldName.setTextColor(ContextCompat.getColor(activity, R.color.color_green));
            holder.fieldName.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            holder.fieldName.setTextColor(ContextCompat.getColor(activity, R.color.color_header_text));
            holder.fieldName.setBackgroundColor(ContextCompat.getColor(activity, R.color.thick_grey));
        }
        // Each title must be non-null; surrounding whitespace is trimmed before the title is
        // shown.
        holder.fieldName.setText(fieldList.get(position).getTitle().trim());
        holder.fieldName.setOnClickListener(v -> {
            responseListener.onResponse(position);
            selectedPosition = position;
            notifyDataSetChanged();
        });

    }

    /**
     * Selects a row from code; the listener is notified before the redraw, the same as for a tap.
     */
    public void setPosition(int index) {
        responseListener.onResponse(index);
        selectedPosition = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fieldList.size();
    }
}
