package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.databinding.RowLeaderBoardItemBinding;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRLeaderBoardDetails;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/**
 * Leaderboard rows of a mock test or package: rank, name, picture, score and percentage. The
 * logged-in user's own row is highlighted. Binding the last row asks the listener for the next
 * page; the screen decides whether there is one.
 */
public class MockLeaderboardAdapter extends RecyclerView.Adapter<MockLeaderboardAdapter.LeaderViewHolder> {

    private final Context context;
    /**
     * The caller's list is changed in place by clear_list and updateList.
     */
    private final List<MTRLeaderBoardDetails> detailsList;
    private final onBottomReachedListener mListener;

    public MockLeaderboardAdapter(Context context, List<MTRLeaderBoardDetails> detailsList, onBottomReachedListener listener) {
        this.context = context;
        this.detailsList = detailsList;
        this.mListener = listener;
    }

    public interface onBottomReachedListener {
        void onBottomReached();
    }

    public void clear_list() {
        detailsList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows.
     */
    public void updateList(List<MTRLeaderBoardDetails> list) {
        // Appends only. Call clear_list before the first page of a new board, or the rows repeat.
        // A null page throws.
        detailsList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeaderViewHolder(RowLeaderBoardItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderViewHolder holder, int position) {
        MTRLeaderBoardDetails details = detailsList.get(position);
        RowLeaderBoardItemBinding binding = holder.binding;
        binding.txtRank.setText(String.valueOf(details.getRank()));
        // Falls back from user_name to user, then to "Anonymous".
        String name = details.getUser_name() != null ? details.getUser_name() : details.getUser();
        binding.txtUserName.setText(name != null ? name : "Anonymous");
        // Drops trailing zeros: 12.50 shows "12.5" and 12.0 shows "12".
        binding.txtScore.setText(new DecimalFormat("#.##").format(details.getScore()));
        // Locale.ENGLISH keeps a dot as the decimal point, so 45.678 shows "45.68%".
        binding.txtPercentage.setText(String.format(Locale.ENGLISH, "%.2f%%", details.getPercentage()));
        // Both branches set a colour, so a recycled row never keeps the highlight.
        binding.boardContr.setBackgroundColor(ContextCompat.getColor(context,
                details.isLoginedUser() ? R.color.color_app_bg : R.color.white));

        RequestOptions options = new RequestOptions();
        // The same picture is shown while loading and when the load fails.
        options.error(R.drawable.profile_pic);
        options.placeholder(R.drawable.profile_pic);
        Glide.with(context).setDefaultRequestOptions(options)
                .load(details.getUser_profile())
                .into(binding.imgUser);

        // Fires on every bind of the last row, including rebinds after notifyDataSetChanged and
        // scrolling back. The listener must ignore repeats. An empty list never fires it.
        if (position == detailsList.size() - 1 && mListener != null) {
            mListener.onBottomReached();
        }
    }

    @Override
    public int getItemCount() {
        return detailsList.size();
    }

    static class LeaderViewHolder extends RecyclerView.ViewHolder {
        final RowLeaderBoardItemBinding binding;

        LeaderViewHolder(@NonNull RowLeaderBoardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
