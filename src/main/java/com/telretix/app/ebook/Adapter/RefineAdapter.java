/*
 * Shows refine options as rows, each with a name and a radio-style icon chosen by the model's
 * selected flag. A tap only reports its row position to the listener, and the adapter changes no
 * selection itself. updateList replaces one item and redraws only that row, so moving a selection
 * takes one call per affected row.
 */
package com.telretix.app.ebook.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.ebook.Model.RefineModel;

import java.util.List;

public class RefineAdapter extends RecyclerView.Adapter<RefineAdapter.RefineViewHolder> {

    Context scrn_context;
    List<RefineModel> refineModelList;
    onRefineChangeListener mListener;

    public RefineAdapter(Context context, List<RefineModel> _refineModelList, onRefineChangeListener listener) {
        scrn_context = context;
        refineModelList = _refineModelList;
        mListener = listener;
    }


    @NonNull
    @Override
    public RefineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RefineViewHolder(LayoutInflater.from(scrn_context).inflate(R.layout.row_refine_radio, parent, false));
    }

    /**
     * The position must be a valid index, or List.set throws. The list is shared with the caller,
     * so the replacement is visible to the caller's list too.
     */
    public void updateList(int position, RefineModel updated_model) {
        refineModelList.set(position, updated_model);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RefineViewHolder holder, int position) {
        RefineModel model = refineModelList.get(position);
        holder.txt_package.setText(model.getName());
        if (model.isSelected()) {
            holder.img_radio.setImageResource(R.drawable.ic_sel_circle);
        } else {
            holder.img_radio.setImageResource(R.drawable.ic_unsel_circle);
        }
        // The listener receives the position captured at bind time. updateList only replaces items
        // at the same index, so those positions do not shift.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onRefineChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return refineModelList.size();
    }

    public class RefineViewHolder extends RecyclerView.ViewHolder {
        ImageView img_radio;
        TextView txt_package;

        public RefineViewHolder(@NonNull View itemView) {
            super(itemView);
            img_radio = itemView.findViewById(R.id.img_refine_radio);
            txt_package = itemView.findViewById(R.id.txt_refine_val);
        }
    }

    /**
     * Receives the tapped row's position; the implementer decides the new selection and reports it
     * back through updateList.
     */
    public interface onRefineChangeListener {
        void onRefineChanged(int position);
    }
}
