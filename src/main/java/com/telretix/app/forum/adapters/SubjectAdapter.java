/*
 * Inflates the subject row layout for a fixed count of two rows and binds no data to them.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {
    Context scrn_contxt;

    public SubjectAdapter(Context context) {
        this.scrn_contxt = context;
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubjectViewHolder(LayoutInflater.from(scrn_contxt).inflate(R.layout.row_item_subject,parent,false));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 2 and does not depend on any data.
        return 2;
    }

    /**
     * Nothing is bound, so each row shows the layout as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {

    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
