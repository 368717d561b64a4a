package com.telretix.app.Educator.main.Adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.Homebanner.Activity.HomeBannerActivity;
import com.telretix.app.Educator.LiveCourse.Activity.EduLiveCourseListingActivity;
import com.telretix.app.Educator.QA.EducatorQAActivity;
import com.telretix.app.Educator.main.EducatorNotificationActivity;
import com.telretix.app.Educator.main.Model.EducatorMenuListItemDtls;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ItemNavViewBinding;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ScreenNavigationUtill;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Educator side menu. Rows come from the server menu (plus a local "logout" row) and open their
 * screen by lowercased title; other titles only close the drawer.
 */
public class EducatorDrawerNavigationAdapter extends RecyclerView.Adapter<EducatorDrawerNavigationAdapter.ViewHolder> {

    private final AppCompatActivity context;
    private final ArrayList<EducatorMenuListItemDtls> menuList;
    /**
     * Null when the activity has no drawer_layout; click handling checks for this.
     */
    private final DrawerLayout drawer;

    public EducatorDrawerNavigationAdapter(AppCompatActivity context, ArrayList<EducatorMenuListItemDtls> menuList) {
        this.context = context;
        this.menuList = menuList;
        drawer = context.findViewById(R.id.drawer_layout);
    }

    public void clearList() {
        menuList.clear();
        notifyDataSetChanged();
    }

    /**
     * The list must not be null, because addAll throws on null.
     */
    public void AddToList(ArrayList<EducatorMenuListItemDtls> list) {
        menuList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNavViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EducatorMenuListItemDtls item = menuList.get(position);
        holder.binding.navItem.setText(item.getTitle());
        holder.binding.header.setVisibility(View.GONE);
        // Only icon values starting with "http" are loaded remotely. Any other value gets a local
        // icon: the logout icon for a "logout" title, otherwise the notification icon.
        if (item.getIcons() != null && item.getIcons().startsWith("http")) {
            Glide.with(context).load(item.getIcons()).into(holder.binding.navImage);
        } else {
            holder.binding.navImage.setImageResource("logout".equalsIgnoreCase(item.getTitle()) ? R.drawable.side_logout : R.drawable.side_notification);
        }
        holder.binding.getRoot().setOnClickListener(view -> {
            if (drawer != null) {
                drawer.closeDrawer(GravityCompat.START);
            }
            // The screen switch waits for the drawer to start closing.
            new Handler().postDelayed(() -> openItem(item), 250);
        });
    }

    private void openItem(EducatorMenuListItemDtls item) {
        // Titles are matched in lower case, so server casing does not matter. A null title matches
        // no screen.
        String title = item.getTitle() == null ? "" : item.getTitle().toLowerCase();
        Class<?> screen = null;
        switch (title) {
            // Both live course titles open the same listing screen.
            case "live course (premium)":
            case "live course":
                screen = EduLiveCourseListingActivity.class;
                break;
            case "notification":
                screen = EducatorNotificationActivity.class;
                break;
            case "q & a":
                screen = EducatorQAActivity.class;
                break;
            case "home banner":
                screen = HomeBannerActivity.class;
                break;
            case "dashboard":
                screen = DashBoardActivity.class;
                break;
            case "logout":
                // Logout opens its own confirmation dialog and starts no screen here.
                logout();
                return;
            default:
                break;
        }
        // Titles that match no case only close the drawer.
        if (screen != null) {
            Intent intent = new Intent(context, screen);
            context.startActivity(intent);
        }
    }

    /**
     * Asks for confirmation, then logs out on the server; local data is cleared only after a
     * "success" status, as on the student side.
     */
    private void logout() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(context.getString(R.string.msg_logout_confirmation));
        alertDialog.setPositiveButton(context.getString(R.string.log_out), (dialog, which) -> {
            // Offline, confirming only closes the dialog, and the user stays logged in without a
            // message.
            if (NetworkUtil.checkNetworkStatus(context)) {
                Call<CommonBaseResponse> call = CommunicationManager.getInstance().logout(PathshalaApplication.getInstance().getToken());
                if (call != null) {
                    // The progress dialog is shown only once a call exists, so every path that
                    // shows it also dismisses it in onResponse or onFailure.
                    PathshalaApplication.getInstance().showProgressDialog(context);
                    call.enqueue(new Callback<CommonBaseResponse>() {
                        @Override
                        public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            CommonBaseResponse body = response.body();
                            // Any other status, or an empty body, keeps all local data and only
                            // reports the failure.
                            if (body != null && "success".equalsIgnoreCase(body.getStatus())) {
                                Toast.makeText(PathshalaApplication.getInstance(), "You are logged out successfully.", Toast.LENGTH_LONG).show();
                                // Hawk storage and the preferences are wiped before the launch
                                // screen starts. The current screen then finishes, so Back cannot
                                // return to the educator menu.
                                Hawk.deleteAll();
                                new TelreTixPreferences(context).clearAllPrefs();
                                Intent intent = ScreenNavigationUtill.launchActivity(context);
                                context.startActivity(intent);
                                context.finish();
                            } else {
                                Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
            // The confirmation dialog closes right away on every path; the progress dialog covers
            // the wait.
            dialog.dismiss();
        });
        alertDialog.setNegativeButton(context.getString(R.string.lbl_cancel), (dialog, which) -> dialog.cancel());
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemNavViewBinding binding;

        ViewHolder(@NonNull ItemNavViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
