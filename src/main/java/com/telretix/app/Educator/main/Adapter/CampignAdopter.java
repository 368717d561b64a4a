package com.telretix.app.Educator.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.QA.Model.Campign.Campaigns;
import com.telretix.app.R;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Campaign messages on the educator dashboard. Closing one removes it from the list and tells the
 * server, with the campaign's own "one"/"all" type, so it is not shown again.
 */
public class CampignAdopter extends RecyclerView.Adapter<CampignAdopter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is kept by reference. addAll, clear and remove here change that list too.
     */
    private final List<Campaigns> campaignsList;

    public CampignAdopter(Context context, List<Campaigns> campaignsList) {
        this.context = context;
        this.campaignsList = campaignsList;
    }

    public void AddList(List<Campaigns> list) {
        // An empty list adds nothing and triggers no redraw.
        if (!AppUtils.isEmpty(list)) {
            campaignsList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearList() {
        campaignsList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.campign_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Campaigns campaigns = campaignsList.get(position);
        holder.title.setText(campaigns.getTitle());
        holder.message.setText(campaigns.getMessage());
        holder.close.setOnClickListener(v -> {
            // The index is looked up at click time because earlier removals may have shifted rows.
            // Campaigns does not override equals, so this is an identity match. The result is -1
            // if the list was cleared or the row was already removed.
            int index = campaignsList.indexOf(campaigns);
            if (index >= 0) {
                campaignsList.remove(index);
                notifyItemRemoved(index);
            }
            // The server update is sent even when the row was no longer in the list, for example
            // on a second tap.
            updateCampign(campaigns);
        });
    }

    private void updateCampign(Campaigns campaigns) {
        Call<Object> call = EducatorCommunicationManager.getInstance().postCampign(String.valueOf(campaigns.getId()), "closed", campaigns.getType());
        // Offline, the campaign is only removed locally and the server is not told it was closed.
        if (call != null && NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return campaignsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView message;
        final ImageView close;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.campign_title);
            message = itemView.findViewById(R.id.campign_message);
            close = itemView.findViewById(R.id.campign_close);
        }
    }
}
