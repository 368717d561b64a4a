/*
 * Lists subscription plans as cards and lets the user pick a selectable plan by tapping it. Each
 * bind formats the plan's length, prices and discount. It marks the user's current plan with a
 * green border and label, and picks the selection icon from the model's selected flag. A tap
 * changes isSelected on the caller's SubscriptionOptions objects, reports the change through
 * SubscriptionListInterface and rebinds the affected rows. savedPosition remembers the row last
 * selected by a tap so that row can be cleared when another is chosen.
 */
package com.telretix.app.Teacher.Adopter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionOptions;

import java.util.List;

public class SubscriptionListAdopter extends RecyclerView.Adapter<SubscriptionListAdopter.ViewHolder> {

    private List<SubscriptionOptions> subscriptionOptionsList;
    private Context context;
    private SubscriptionListInterface subscriptionListInterface;
    /**
     * Index of the row last selected by a tap, or -1 until a tap selects one; deselecting that row
     * does not reset it.
     */
    private int savedPosition = -1;

    public SubscriptionListAdopter(List<SubscriptionOptions> subscriptionOptionsList, Context context, SubscriptionListInterface subscriptionListInterface) {
        this.subscriptionOptionsList = subscriptionOptionsList;
        this.context = context;
        this.subscriptionListInterface = subscriptionListInterface;
    }

    @NonNull
    @Override
    public SubscriptionListAdopter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubscriptionListAdopter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionListAdopter.ViewHolder holder, int position) {
        // Pluralises by count: a validity of 1 gives "1 month", 3 gives "3 months".
        holder.month.setText(subscriptionOptionsList.get(position).getMonthValidity() + " month" + (subscriptionOptionsList.get(position).getMonthValidity() > 1 ? "s" : ""));
        holder.perMonthPrice.setText("₹" + String.valueOf(subscriptionOptionsList.get(position).getOfferPerMonthAmount()));
        holder.originalPrice.setText("₹" + String.valueOf(subscriptionOptionsList.get(position).getPayableAmount()));

        // Holders are recycled, so the tick, the current-plan label and the border are reset
        // before the per-plan checks; otherwise a reused row could keep another plan's
        // current-plan styling.
        holder.tick.setVisibility(View.GONE);
        holder.currentPlan.setVisibility(View.GONE);
        holder.cardContainer.setBackground(holder.defaultBackground);

        // The badge appears only for a positive discount, e.g. 20 shows "20% OFF"; zero or a
        // negative value hides it.
        if (subscriptionOptionsList.get(position).getOff()>0){
            holder.offer.setVisibility(View.VISIBLE);
            holder.offer.setText(subscriptionOptionsList.get(position).getOff()+"% OFF");
        }else {
            holder.offer.setVisibility(View.GONE);
        }

        if (subscriptionOptionsList.get(position).isUserSub()) {
            holder.tick.setVisibility(View.GONE);
            // The green border is set here; other rows get the layout's original background back
            // in the reset above.
            holder.cardContainer.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
            holder.currentPlan.setVisibility(View.VISIBLE);
        }


        // Rows that cannot be selected get the tick icon and the others get the empty select icon,
        // but the next block loads an icon into the same view again.
        if (subscriptionOptionsList.get(position).isDisableSelect()) {
            if (holder.tick.getVisibility() == View.VISIBLE) {
                holder.click.setVisibility(View.GONE);
            } else {
               holder.click.setVisibility(View.VISIBLE);
            }
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_select_tick)).into(holder.click);
        } else {
            holder.click.setVisibility(View.VISIBLE);
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_select)).into(holder.click);
        }

        // A later Glide load into the same ImageView replaces the earlier request, so the icon
        // finally shown depends only on isSelected.
        if (subscriptionOptionsList.get(position).isSelected()) {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_select_tick)).into(holder.click);
        } else {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_select)).into(holder.click);
        }

        // Taps on rows marked disableSelect do nothing; notifyItemChanged rebinds a row, which
        // installs a fresh listener with that row's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!subscriptionOptionsList.get(position).isDisableSelect()) {

                    if (!subscriptionOptionsList.get(position).isSelected()) {
                        subscriptionListInterface.onSelect(subscriptionOptionsList.get(position));

                        // Moves the selection off the previously tapped row. For example, with row
                        // 2 selected, tapping row 0 sets row 2 false and row 0 true, rebinds both
                        // rows and stores 0.
                        if (savedPosition != -1) {
                            subscriptionOptionsList.get(savedPosition).setSelected(false);
                            subscriptionOptionsList.get(position).setSelected(true);
                            notifyItemChanged(position);
                            notifyItemChanged(savedPosition);
                            savedPosition = position;
                        } else {
                            subscriptionOptionsList.get(position).setSelected(true);
                            notifyItemChanged(position);
                            savedPosition = position;
                        }
                    } else {

                        // Tapping the selected row deselects it. savedPosition keeps that row's
                        // index, so the next selection sets it false again, which changes nothing.
                        subscriptionListInterface.onCleared();
                        subscriptionOptionsList.get(position).setSelected(false);
                        notifyItemChanged(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return subscriptionOptionsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView month, perMonthPrice, originalPrice;
        private ImageView click, tick;
        private LinearLayout cardContainer;
        private TextView currentPlan, offer;
        /**
         * Captured in the constructor before any bind changes the background, so it holds the
         * layout's own drawable that each bind restores.
         */
        private Drawable defaultBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.month);
            perMonthPrice = itemView.findViewById(R.id.per_month_price);
            originalPrice = itemView.findViewById(R.id.original_price);
            click = itemView.findViewById(R.id.click);
            tick = itemView.findViewById(R.id.tick);
            cardContainer = itemView.findViewById(R.id.card_container);
            defaultBackground = cardContainer.getBackground();
            currentPlan = itemView.findViewById(R.id.current_plan);
            offer = itemView.findViewById(R.id.offer);
        }
    }

    /**
     * onSelect receives the tapped plan before its selected flag is set; onCleared takes no
     * argument and fires when an already selected plan is tapped again.
     */
    public interface SubscriptionListInterface {
        void onSelect(SubscriptionOptions options);
        void onCleared();
    }
}
