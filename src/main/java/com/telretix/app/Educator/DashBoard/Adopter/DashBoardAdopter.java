package com.telretix.app.Educator.DashBoard.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.DashBoard.Model.DashBoardModel;
import com.telretix.app.databinding.DashboardItemLayoutBinding;

import java.util.List;

/**
 * Dashboard summary tiles (courses, students, quizzes, ratings, earnings), each with its icon,
 * value and caption, in the order they are added.
 */
public class DashBoardAdopter extends RecyclerView.Adapter<DashBoardAdopter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is held by reference, not copied. Change it only through addItem or
     * clearList, or the view will not update.
     */
    private final List<DashBoardModel> dashBoardModels;

    public DashBoardAdopter(Context context, List<DashBoardModel> dashBoardModels) {
        this.context = context;
        this.dashBoardModels = dashBoardModels;
    }

    public void addItem(DashBoardModel dashBoardModel) {
        dashBoardModels.add(dashBoardModel);
        // Notifies just the new last slot, so tiles already shown are not rebound.
        notifyItemInserted(dashBoardModels.size() - 1);
    }

    public void clearList() {
        dashBoardModels.clear();
        // A full refresh, because after clear() the number of removed rows is no longer known.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached. RecyclerView attaches the row itself.
        return new ViewHolder(DashboardItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DashBoardModel model = dashBoardModels.get(position);
        // getCount is a String. An int passed here would be treated as a resource id.
        holder.binding.number.setText(model.getCount());
        holder.binding.title.setText(model.getTitle());
        // getImage must be a drawable resource id, not a URL or a file path.
        holder.binding.image.setImageResource(model.getImage());
    }

    @Override
    public int getItemCount() {
        return dashBoardModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DashboardItemLayoutBinding binding;

        ViewHolder(@NonNull DashboardItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
