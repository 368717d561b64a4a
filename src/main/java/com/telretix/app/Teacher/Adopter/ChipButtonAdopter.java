/*
 * Shows a list of strings as tappable rows and reports taps by index. onCreateViewHolder inflates
 * row_item_author, onBindViewHolder writes the string at each position into the row's text view
 * and attaches a click handler, and the caller's ItemListListener receives the tapped index, which
 * it can look up in the same list it passed in.
 */
package com.telretix.app.Teacher.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;

import java.util.List;

public class ChipButtonAdopter extends RecyclerView.Adapter<ChipButtonAdopter.ViewHolder> {

    /**
     * The adapter keeps the list reference it was given, so the row count and row texts follow
     * that list's contents.
     */
    private List<String> listModels;
    private Context mContext;
     private ItemListListener mHomeCategoryListener;

    public ChipButtonAdopter(Context mContext, List<String>cityList,ItemListListener mHomeCategoryListener) {
        this.listModels=cityList;
        this.mContext=mContext;
        this.mHomeCategoryListener=mHomeCategoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_author,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.nameTextView.setText(listModels.get(position));

        // The handler captures this bind's position, so a tap reports the index the row had when
        // it was last bound; the listener must be non-null or the tap throws.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeCategoryListener.onHomeCategoryTapped(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTextView;
        private CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.tv_category_name);
            cardView = itemView.findViewById(R.id.menu_card_view);
        }
    }
    public interface ItemListListener {
        void onHomeCategoryTapped(int adapterPosition);
    }
}
