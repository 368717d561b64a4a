/*
 * Fills the navigation drawer with one row per SideMenu entry, showing its title and icon. A tap
 * on a row closes the drawer and, 250 ms later, opens the screen chosen by the entry's icon
 * resource; the about, privacy, terms and contact entries open in WebViewActivity with a URL from
 * RemoteConfig. The logout entry asks for confirmation, calls the logout endpoint with the stored
 * token and, on a success status, clears Hawk storage and the app preferences before starting the
 * launch screen. The drawer is looked up once, in the constructor, from the activity passed in.
 */
package com.telretix.app.home.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.account.activity.MyTransactionActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.home.Model.SideMenu;
import com.telretix.app.home.activity.CreditActivity;
import com.telretix.app.home.activity.UserInAppActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationActivity;
import com.telretix.app.notification.NotificationSettingsScreen;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.scanner.Activity.ScannerActivity;
import com.telretix.app.ui.activity.WebViewActivity;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigateAdapter extends RecyclerView.Adapter<NavigateAdapter.NavigateHolder> {
    public static int navPosition;
    public static boolean fromUserPlaylist;
    private ArrayList<SideMenu> sideMenus;
    /**
     * The hosting activity, used to start screens, build dialogs and read strings; it must contain
     * the view with id drawer_layout.
     */
    private AppCompatActivity context;
    private DrawerLayout drawer;


    public NavigateAdapter(AppCompatActivity context, ArrayList<SideMenu> sideMenus) {
        this.context = context;
        this.sideMenus = sideMenus;
        // The activity's content view must already be set when the adapter is built, or
        // findViewById returns null here and closeDrawer fails on the first tap.
        drawer = (DrawerLayout) context.findViewById(R.id.drawer_layout);

    }

    @Override
    @NonNull
    public NavigateAdapter.NavigateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_view, parent, false);

        return new NavigateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NavigateHolder holder, int position) {

            holder.navItem.setText(sideMenus.get(position).getTitle());
            // setImageResource takes the icon id, the same value the tap handler switches on.
            holder.navImage.setImageResource(sideMenus.get(position).getIcon());


        // A new listener is set on every bind, replacing the one from the row's previous binding;
        // it captures this bind's position.
        holder.navLinear.setOnClickListener(view -> {
            // The drawer starts closing at once and the chosen screen is started 250 ms later, so
            // the close runs before the new screen appears.
            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(() -> {
                Intent intent = new Intent();
                // Entries are told apart by icon drawable id, not by title or position. Two
                // entries with the same icon therefore open the same screen, and an icon with no
                // case falls to default and does nothing on tap.
                switch (sideMenus.get(position).getIcon()) {
                    case R.drawable.ic_setting:
                        intent = new Intent(context, NotificationSettingsScreen.class);
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_transaction:
                        intent = new Intent(context, MyTransactionActivity.class);
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_download:
                        intent = new Intent(context, DownloadActivity.class);
                        context.startActivity(intent);
                        break;

                    case R.drawable.ic_shopping_list:
                        intent = new Intent(context, UserInAppActivity.class);
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_notification:
                        intent = new Intent(context, NotificationActivity.class);
                        context.startActivity(intent);
                        break;

                    case R.drawable.side_bookmark:
                        intent = new Intent(context, BookmarksActivity.class);
                        context.startActivity(intent);
                        break;

                    case R.drawable.side_qr_scanner:
                        intent = new Intent(context, ScannerActivity.class);
                        context.startActivity(intent);
                        break;

                    // The four web page entries pass the entry's title as "title" and a
                    // RemoteConfig URL as "url" to WebViewActivity.
                    case R.drawable.side_about:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", sideMenus.get(position).getTitle());
                        intent.putExtra("url", RemoteConfig.getAbout_us());
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_policy:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", sideMenus.get(position).getTitle());
                        intent.putExtra("url", RemoteConfig.getPrivacy_policy());
                        context.startActivity(intent);
                        break;

                    case R.drawable.side_terms:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", sideMenus.get(position).getTitle());
                        intent.putExtra("url", RemoteConfig.getTerms_conditions());
                        context.startActivity(intent);
                        break;

                    case R.drawable.side_contact:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", sideMenus.get(position).getTitle());
                        intent.putExtra("url", RemoteConfig.getContact_us());
                        context.startActivity(intent);
                        break;
                    // Logout does not start a screen directly; it opens a confirmation dialog
                    // first.
                    case R.drawable.side_logout:
                        logout();
                        break;
                    case R.drawable.ic_baseline_credit_card_24:
                        intent = new Intent(context,CreditActivity.class);
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }, 250);

        });
    }

    /**
     * Builds and shows a two-button confirmation dialog; cancelling only closes it, while
     * confirming runs the network logout with a progress dialog shown until a result arrives.
     */
    private void logout() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(context.getString(R.string.msg_logout_confirmation));
        // Confirming shows the progress dialog first; every path below dismisses it, either at
        // once or in the retrofit callback.
        alertDialog.setPositiveButton(context.getString(R.string.log_out), (dialog, which) -> {
            PathshalaApplication.getInstance().showProgressDialog(context);
            // With no network the progress dialog shown above is dismissed and a message
            // appears.
            if (NetworkUtil.checkNetworkStatus(context)) {

                // The token is read from the application object at the moment of the tap.
                Call<CommonBaseResponse> call = CommunicationManager.getInstance().logout(PathshalaApplication.getInstance().getToken());
                // A null call also dismisses the progress dialog and shows a message.
                if (call != null) {
                    call.enqueue(new Callback<CommonBaseResponse>() {
                        @Override
                        public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                            // Success means a non-null body whose status equals "success" ignoring
                            // case, e.g. "SUCCESS"; an empty body or any other status shows the
                            // failure toast and keeps local data.
                            CommonBaseResponse commonBaseResponse = response.body();
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            if (commonBaseResponse != null && commonBaseResponse.getStatus().equalsIgnoreCase("success")) {
                                Log.d("intent", "onLogoutSuccess: " + commonBaseResponse.getStatus());
                                Toast.makeText(PathshalaApplication.getInstance(), "You are logged out successfully.", Toast.LENGTH_LONG).show();
                                // Local data is cleared only after the server confirms: first all
                                // Hawk entries, then every preference in TelreTixPreferences,
                                // before the launch screen is started.
                                Hawk.deleteAll();
                                TelreTixPreferences telreTixPreferences = new TelreTixPreferences(context);
                                telreTixPreferences.clearAllPrefs();
                                // Which screen opens after logout is decided by
                                // ScreenNavigationUtill.launchActivity.
                                Intent intent = ScreenNavigationUtill.launchActivity(context);
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Network errors and exceptions end here with the same toast as a rejected
                        // logout, and nothing local is cleared.
                        @Override
                        public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
                }
            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
            }

            // The confirmation dialog closes right after the request is queued, before any reply,
            // while the progress dialog stays up until the callback.
            dialog.dismiss();
        });
        alertDialog.setNegativeButton(context.getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();

    }

    @Override
    public int getItemCount() {
        return sideMenus.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it looks up the row's views once per
     * inflated row.
     */
    protected static class NavigateHolder extends RecyclerView.ViewHolder {
        TextView navItem;
        ImageView navImage;
        LinearLayout navLinear;
        View headerContainer;
        TextView header;

        public NavigateHolder(@NonNull View itemView) {
            super(itemView);
            navImage = itemView.findViewById(R.id.navImage);
            navItem = itemView.findViewById(R.id.navItem);
            navLinear = itemView.findViewById(R.id.navLinear);
            headerContainer = itemView.findViewById(R.id.headerContainer);
            header = itemView.findViewById(R.id.header);
        }
    }

    /**
     * The id of each row is simply its position.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a row view for the same
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
