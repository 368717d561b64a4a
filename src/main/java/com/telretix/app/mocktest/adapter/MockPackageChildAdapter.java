/*
 * Shows mock-test packages as rows in a RecyclerView, choosing a grid, subscription-grid or list
 * layout from the flags given to the constructor. It also supports an optional loading footer for
 * paging and a title search that works from a saved copy of the items. The backing list is shared
 * by binding, the paging helpers and the search filter, so each of them changes it in place and
 * then notifies the adapter. Binding fills the price, validity, rating, author and progress views,
 * and it wires the follow button and the row click. The follow button updates the row at once and
 * then calls the follow endpoint. On a successful reply every package by the same author is
 * updated.
 */
package com.telretix.app.mocktest.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.MockSubDetailActivity;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single PackageHolder serves every row layout and the ad rows. Views that a layout lacks come
 * back null from findViewById, which is why nearly every binding step checks for null first.
 */
public class MockPackageChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Live list that the adapter displays. It holds real packages, the loading-footer placeholder
     * and, after a search, only the matching subset.
     */
    private List<PackageData> packageDataList;
    /**
     * Ids already accepted by add, used to drop duplicates. Only clearAll resets it.
     */
    private List<String> packageDataIds = new ArrayList<>();
    private boolean isSubscription;


    private Context context;
    /**
     * True while the last entry of packageDataList is the placeholder added by addLoadingFooter,
     * which makes getItemViewType report LOADING for that position.
     */
    private boolean isLoadingAdded = false;
    /**
     * View-all screens use the grid layout and show the follow button.
     */
    private boolean fromViewAll;
    /**
     * My-package screens show attempt progress and purchase or expiry status instead of the price,
     * and a row click opens the subscription detail screen.
     */
    private boolean fromMyPackage;
    /**
     * When set through fromTutor, bindClick hides all author details and the follow button.
     */
    private boolean fromTutor = false;
    private boolean isExpired;
    /**
     * Source list for the search filter. addAll creates it and keeps adding to it, so clearing the
     * live list does not shrink it.
     */
    private List<PackageData> packageDataListFull;
    private Activity activity;

    /**
     * Stores the activity as well as the flags. A null list is replaced by an empty one, so
     * getPackageList never returns null.
     */
    public MockPackageChildAdapter(Activity activity, Context context,
                                   boolean fromViewAll,
                                   boolean fromMyPackage,
                                   List<PackageData> packageDataList) {

        this.context = context;
        this.fromViewAll = fromViewAll;
        this.fromMyPackage = fromMyPackage;
        if (packageDataList != null)
            this.packageDataList = packageDataList;
        else
            this.packageDataList = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Same as the other constructor but without an activity, so that field stays null.
     */
    public MockPackageChildAdapter(Context context,
                                   boolean fromViewAll,
                                   boolean fromMyPackage,
                                   List<PackageData> packageDataList) {

        this.context = context;
        this.fromViewAll = fromViewAll;
        this.fromMyPackage = fromMyPackage;
        if (packageDataList != null)
            this.packageDataList = packageDataList;
        else
            this.packageDataList = new ArrayList<>();
    }

    public boolean isSubscription() {
        return isSubscription;
    }

    /**
     * When true, binding hides the price text in both the my-package and the store branches.
     */
    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    /**
     * Returns the single shared filter instance, which searches package titles in
     * packageDataListFull.
     */
    @Override
    public Filter getFilter() {
        return searchFilter;
    }


    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows get an ad-banner PackageHolder; items and the loading footer are handled by the
        // switch below.
        if (viewType == ITEM_AD) {
            return new PackageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {

            RecyclerView.ViewHolder viewHolder = null;
            View view = null;
            switch (viewType) {
                case ITEM:
                    // fromViewAll is checked first, so a view-all screen gets the plain grid even
                    // when fromMyPackage is also set.
                    if(fromViewAll)
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_package_item_child_grid_new, parent, false);
                    else if(fromMyPackage)
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_package_item_child_grid_sub_new, parent, false);
                    else
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_package_item_child_list_new, parent, false);
                    viewHolder = new PackageHolder(view);
                    break;
                case LOADING:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_load, parent, false);
                    viewHolder = new MockPackageChildAdapter.LoadingViewHolder(view);
                    break;
            }
            // Any view type other than ITEM or LOADING leaves the holder null, and requireNonNull
            // then throws instead of returning a null holder to RecyclerView.
            return Objects.requireNonNull(viewHolder);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Ad rows are filtered out by their data before the view type is consulted; the holder
        // needs nothing bound.
        if (packageDataList.get(position).isAdView()) {

            PackageHolder adHolder = (PackageHolder) holder;

            return;
        }


        // The holder's current adapter position is used instead of the position parameter. If the
        // holder has already been detached from the data, binding is skipped.
        int pos = holder.getAdapterPosition();

        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        final PackageData data = packageDataList.get(pos);

        switch (getItemViewType(pos)) {
            case ITEM:
                final PackageHolder packageHolder = (PackageHolder) holder;

                if (packageHolder.total_mock_test != null) {
                    // Counts that are missing are treated as zero. For example, 3 free and null
                    // paid shows "Total mockTests: 3". When both are null the text is left
                    // unchanged.
                    if (data.getFree_mocks_count() != null || data.getPaid_mocks_count() != null) {
                        packageHolder.total_mock_test.setText("Total mockTests: " + String
                                .valueOf((data.getFree_mocks_count() != null ? data.getFree_mocks_count() : 0) +
                                        (data.getPaid_mocks_count() != null ? data.getPaid_mocks_count() : 0)));
                    }
                }
                if (packageHolder.attempt != null) {
                    packageHolder.attempt.setText("Attempted: " + (int) Double.valueOf(data.getMocktest_attempts_count()).doubleValue());
                }

                packageHolder.headerText.setText(data.getTitle());
                // Validity is a string, so only exactly "1" gets the singular form. "1" shows "1
                // day" and "30" shows "30 days".
                if (data.getValidity().equals("1")) {
                    if (packageHolder.validityValueText != null) {
                        packageHolder.validityValueText.setText(String.format("%s day", data.getValidity()));
                    }
                } else {
                    if (packageHolder.validityValueText != null) {
                        packageHolder.validityValueText.setText(String.format("%s days", data.getValidity()));
                    }
                }
                if (packageHolder.authorName != null) {
                    packageHolder.authorName.setText(data.getAuthor().getName());
                }
                // Counts below two use the singular form, so both 0 and 1 show "follower" and 2
                // shows "2 followers".
                if (data.getAuthor().getFollower_count() < 2) {
                    if (packageHolder.followersCount != null) {
                        packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d follower", data.getAuthor().getFollower_count()));
                    }
                } else {
                    if (packageHolder.followersCount != null) {
                        packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", data.getAuthor().getFollower_count()));
                    }
                }
                // The rating is reset to zero first so that a recycled holder does not keep the
                // previous package's rating when this one has none.
                if (packageHolder.ratingBar != null) {
                    packageHolder.ratingBar.setRating(0.0f);
                }
                if (packageHolder.txt_total_rated != null) {
                    packageHolder.txt_total_rated.setText("0.0");
                }
                // Ratings are hidden on my-package screens and in any app where isEduStoreApp is
                // false. Otherwise only the first average-rating entry is shown.
                if (fromMyPackage || !PathshalaApplication.getInstance().isEduStoreApp()) {
                    if (packageHolder.ratingBar != null) {
                        packageHolder.ratingBar.setVisibility(View.GONE);
                    }
                    if (packageHolder.txt_total_rated != null) {
                        packageHolder.txt_total_rated.setVisibility(View.GONE);
                    }
                } else {
                    if (packageHolder.ratingBar != null) {
                        packageHolder.ratingBar.setVisibility(View.VISIBLE);
                    }
                    if (packageHolder.txt_total_rated != null) {
                        packageHolder.txt_total_rated.setVisibility(View.VISIBLE);
                    }
                    if (!AppUtils.isEmpty(data.getAvg_rating())) {
                        try {
                            if (packageHolder.ratingBar != null) {
                                packageHolder.ratingBar.setRating(Float.parseFloat(data.getAvg_rating().get(0).getAverage_rating()));
                            }
                            if (packageHolder.txt_total_rated != null) {
                                // The pattern "0.0" keeps one decimal place, so an average of
                                // "3.67" shows as "3.7" next to a 3.67 star rating.
                                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                                packageHolder.txt_total_rated.setText(String.valueOf(decimalFormat.format(Double.parseDouble(data.getAvg_rating().get(0).getAverage_rating()))));
                            }
                        } catch (Exception e) {
                            if (packageHolder.ratingBar != null) {
                                packageHolder.ratingBar.setRating(0.0f);
                            }
                            if (packageHolder.txt_total_rated != null) {
                                packageHolder.txt_total_rated.setText("0.0");
                            }
                        }
                    }
                }

                if (fromViewAll) {
                    // A following_count of 1 means the author is currently followed, so the button
                    // reads "Following" and a tap unfollows.
                    if (data.getAuthor().getFollowing_count() == 1) {

                        packageHolder.followText.setText("Following");
                        packageHolder.followText.setOnClickListener(view -> {
                            // The button text and follower count change at once, before the server
                            // replies. For example, 10 followers shows "9 followers" while the
                            // request is running.
                            packageHolder.followText.setText("Follow");
                            packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", data.getAuthor().getFollower_count()-1));
                            followAuthor(context, Long.valueOf(data.getAuthor().getId()),data.getAuthor().getName(), false, new ResponseListener() {
                                @Override
                                public void onResponse(Object object) {
                                    boolean success = (boolean) object;
                                    // On success every package by this author gets following_count
                                    // 0 and the lowered follower count, and the whole list is
                                    // rebound. On failure the original count and label are put
                                    // back.
                                    if (success)
                                        setAuthorStatus(data.getAuthor().getId(), 0,data.getAuthor().getFollower_count()-1);
                                    else{
                                        packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", data.getAuthor().getFollower_count()));
                                        packageHolder.followText.setText("Following");
                                    }

                                }
                            });
                        });
                    } else {
                        packageHolder.followText.setText("Follow");
                        packageHolder.followText.setOnClickListener(view -> {
                            packageHolder.followText.setText("Following");
                            // Optimistic follow: 10 followers shows "11 followers" at once. A
                            // successful reply stores following_count 1 and 11 followers on every
                            // package by this author.
                            packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", data.getAuthor().getFollower_count()+1));
                            followAuthor(context, Long.valueOf(data.getAuthor().getId()),data.getAuthor().getName(),true, new ResponseListener() {
                                @Override
                                public void onResponse(Object object) {
                                    boolean success = (boolean) object;
                                    if (success)
                                        setAuthorStatus(data.getAuthor().getId(), 1,data.getAuthor().getFollower_count()+1);
                                    else
                                        packageHolder.followText.setText("Follow");
                                }
                            });
                        });
                    }
                } else {
                    if (packageHolder.followText != null) {
                        packageHolder.followText.setVisibility(View.GONE);
                    }
                }

                if (fromMyPackage) {
                    if (packageHolder.mtProgressBar != null) {
                        packageHolder.mtProgressBar.setVisibility(View.VISIBLE);
                    }
                    if (packageHolder.mtProgressText != null) {
                        packageHolder.mtProgressText.setVisibility(View.VISIBLE);
                    }
                    if (fromViewAll) {
                        // These author views are shown on a view-all my-package screen without
                        // null checks, so the grid layout used there must contain them.
                        packageHolder.authorImage.setVisibility(View.VISIBLE);
                        packageHolder.authorName.setVisibility(View.VISIBLE);
                        packageHolder.followersCount.setVisibility(View.VISIBLE);
                    } else {
                        if (packageHolder.authorImage != null) {
                            packageHolder.authorImage.setVisibility(View.GONE);
                        }
                        if (packageHolder.authorName != null) {
                            packageHolder.authorName.setVisibility(View.GONE);
                        }
                        if (packageHolder.followersCount != null) {
                            packageHolder.followersCount.setVisibility(View.GONE);
                        }
                    }

                    // With no attempts the label reads "Get Started", otherwise "Continue Mock
                    // Test". A progress value of exactly 100 below replaces either label with
                    // "Completed".
                    if (data.getMocktest_attempts_count() == 0) {
                        if (packageHolder.mtProgressText != null) {
                            packageHolder.mtProgressText.setText("Get Started");
                        }
                    } else if (packageHolder.mtProgressText != null) {
                        packageHolder.mtProgressText.setText("Continue Mock Test");
                    }


                    int progress = (int) (data.getMocktest_attempts_count() / data.getPackage_mocks_count() * 100.0);

                    Log.d("progressssss", progress + "\n" + (data.getMocktest_attempts_count()) + ":" + data.getPackage_mocks_count());

                    if (packageHolder.mtProgressBar != null) {
                        packageHolder.mtProgressBar.setProgress(progress);
                    }


                    if (progress == 100) {
                        if (packageHolder.mtProgressText != null) {
                            packageHolder.mtProgressText.setText("Completed");
                        }
                    }

                    // A non-null time difference from DateFormatUtil is treated as expired. An
                    // expire_at of null counts as not expired.
                    String time_diff = data.getExpire_at() != null ? DateFormatUtil.getTimeDifference(data.getExpire_at()) : null;
                    if (time_diff == null && packageHolder.priceText != null) {
                        // Status when not expired: a free type shows "Free"; a price with a
                        // checkout id shows "Bought"; a price without one shows "Not Bought"; no
                        // price shows "Paid".
                        if (data.getType().equalsIgnoreCase("free")) {
                            packageHolder.priceText.setText("Free");
                        } else if (data.getPrice() != null) {
                            if (data.getCheckoutId() != null) {
                                packageHolder.priceText.setText("Bought");
                            } else {
                                packageHolder.priceText.setText("Not Bought");
                            }
                        } else {
                            packageHolder.priceText.setText("Paid");
                        }
                    } else {
                        if (packageHolder.priceText != null) {
                            packageHolder.priceText.setText("Expired");
                        }
                    }
                    if (isSubscription) {
                        packageHolder.priceText.setVisibility(View.GONE);
                    }


                    // Passes the expiry result on, so that the row click can send the isExpired
                    // extra.
                    bindClick(packageHolder, data, time_diff);
                } else {

                    // Store rows show the price, with the rupee symbol and a space before it,
                    // instead of a purchase status. Progress views are hidden.
                    if (data.getType().equalsIgnoreCase("free")) {
                        if (packageHolder.priceText != null) {
                            packageHolder.priceText.setText("Free");
                        }
                    } else if (data.getPrice() != null) {
                        if (packageHolder.priceText != null) {
                            packageHolder.priceText.setText(String.format("%s%s%s", context.getString(R.string.rupee_symbol), " ", data.getPrice()));
                        }

                    } else {
                        if (packageHolder.priceText != null) {
                            packageHolder.priceText.setText("Paid");
                        }
                    }
                    if (isSubscription) {
                        packageHolder.priceText.setVisibility(View.GONE);
                    }
                    if (packageHolder.mtProgressBar != null) {
                        packageHolder.mtProgressBar.setVisibility(View.GONE);
                    }
                    if (packageHolder.mtProgressText != null) {
                        packageHolder.mtProgressText.setVisibility(View.GONE);
                    }

                    // Store rows pass no expiry value, because their click never sends isExpired.
                    bindClick(packageHolder, data, null);
                }
                break;
            case LOADING:
                break;
        }
    }

    /**
     * Sets the author-detail visibility from fromTutor, loads the package header and author
     * images, and attaches the row click. Both bind branches call it last, so its visibility
     * changes override the ones made earlier in onBindViewHolder.
     */
    private void bindClick(final PackageHolder packageHolder, final PackageData data, final String time_diff) {
        if (!fromTutor) {
            // The follow button is shown again only on view-all screens. Elsewhere it keeps the
            // GONE set during binding.
            if (fromViewAll) {
                if (packageHolder.followText != null) {
                    packageHolder.followText.setVisibility(View.VISIBLE);
                }
            }
            if (packageHolder.tutorDetails != null) {
                packageHolder.tutorDetails.setVisibility(View.VISIBLE);
            }
            if (packageHolder.authorImage != null) {
                packageHolder.authorImage.setVisibility(View.VISIBLE);
            }
            if (packageHolder.authorName != null) {
                packageHolder.authorName.setVisibility(View.VISIBLE);
            }
            if (packageHolder.followersCount != null) {
                packageHolder.followersCount.setVisibility(View.VISIBLE);
            }
        } else {
            if (packageHolder.tutorDetails != null) {
                packageHolder.tutorDetails.setVisibility(View.GONE);
            }
            if (packageHolder.followText != null) {
                packageHolder.followText.setVisibility(View.GONE);
            }
            if (packageHolder.authorImage != null) {
                packageHolder.authorImage.setVisibility(View.GONE);
            }
            if (packageHolder.authorName != null) {
                packageHolder.authorName.setVisibility(View.GONE);
            }
            if (packageHolder.followersCount != null) {
                packageHolder.followersCount.setVisibility(View.GONE);
            }
        }
        // The same options object gets a package placeholder here and is then changed to the
        // profile placeholder before the author image is loaded.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.dummy_mock_test);

        if (packageHolder.packageImageView != null) {
            Glide.with(context).setDefaultRequestOptions(options)
                    .load(data.getHeader_url())
                    .into(packageHolder.packageImageView);
        }
        options.error(R.drawable.profile_pic);
        // With no author info or profile picture, the path stays empty and only the base profile
        // path is requested. The error drawable then covers a failed load.
        String file_path = "";
        if (data.getAuthor().getPackageAuthorInfo() != null &&
                data.getAuthor().getPackageAuthorInfo().getProfile_pic() != null) {
            file_path = data.getAuthor().getPackageAuthorInfo().getProfile_pic();
        }

        if (packageHolder.authorImage != null) {
            Glide.with(context).setDefaultRequestOptions(options)
                    .load("https://cdn.example/prod/images/profiles/" + file_path)
                    .into(packageHolder.authorImage);
        }
        if (packageHolder.itemView != null) {
            final String expireAt = time_diff;
            // The click first saves the package through HawkHandler, so the detail screen can read
            // it, and then starts that screen.
            packageHolder.itemView.setOnClickListener(view -> {


                HawkHandler.setPackageData(data);
                Intent intent;
                // My-package rows open the subscription detail screen with isExpired true when a
                // time difference was found. Other rows open the live or regular package detail
                // screen depending on isLive.
                if (fromMyPackage) {
                    intent = new Intent(context, MockSubDetailActivity.class);
                    intent.putExtra("isExpired", expireAt != null);
                } else {
                    if (data.isLive()) {
                        intent = new Intent(context, LiveMockPackageDetailActivity.class);
                    } else {
                        intent = new Intent(context, MockPackageDetailActivity.class);
                    }
                }

                // The package id is stored as a string but sent as a long, so an id that is not
                // numeric throws a NumberFormatException when the row is tapped.
                intent.putExtra("package_id", Long.parseLong(data.getId()));

                context.startActivity(intent);
            });
        }
    }

    /**
     * Copies the new follow state to every package whose author id matches, then rebinds
     * everything, because one author can appear in many rows.
     */
    private void setAuthorStatus(String authorId, int followingCount,int followerCount) {
        for (int j = 0; j < getPackageList().size(); j++) {
            if (getPackageList().get(j).getAuthor().getId().equals(authorId)) {
                getPackageList().get(j).getAuthor().setFollowing_count(followingCount);
                getPackageList().get(j).getAuthor().setFollower_count(followerCount);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packageDataList == null ? 0 : packageDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (packageDataList.get(position).isAdView()) {
            return ITEM_AD;
        }
        // The ad check comes first. After that, only the last position counts as the footer, and
        // only while isLoadingAdded is set. For example, with five entries and a footer, position
        // 4 is LOADING and positions 0 to 3 are ITEM.
        return (position == packageDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an id follows the slot and not the package.
        return position;
    }

    public List<PackageData> getPackageList() {
        return packageDataList;
    }

    /**
     * packageDataIds keeps duplicates out by id, so adding a package twice is ignored. The footer
     * from addLoadingFooter is appended directly and is not tracked here.
     */
    public void add(PackageData r) {
        // Packages are compared by id string. A second package with the same id is ignored even if
        // its other fields differ.
        if (!packageDataIds.contains(r.getId())) {
            packageDataList.add(r);
            packageDataIds.add(r.getId());
            // Only the new last slot is announced, which matches the append just above.
            notifyItemInserted(this.packageDataList.size() - 1);
        }


    }

    public void fromTutor(boolean from){
        fromTutor =from;
    }

    /**
     * The filter source list is appended with the current list items it does not already hold,
     * so repeated calls do not repeat entries in packageDataListFull.
     */
    public void addAll(ArrayList<PackageData> pList) {
        for (PackageData p : pList) {
            add(p);
        }
        if (packageDataListFull != null) {
            for (PackageData p : packageDataList) {
                // Membership here uses PackageData.equals, not the id set used by add.
                if (!packageDataListFull.contains(p)) {
                    packageDataListFull.add(p);
                }
            }
        } else {
            packageDataListFull = new ArrayList<>(packageDataList);
        }

    }


    /**
     * Finds the package with List.indexOf, so the match depends on how PackageData defines equals.
     * A package that is not found is ignored.
     */
    public void remove(PackageData r) {
        int position = packageDataList.indexOf(r);
        if (position > -1) {
            packageDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes items one at a time, sending a removal notice for each. packageDataIds is kept, so
     * packages seen before are still rejected by add afterwards.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Resets both the live list and the id set in one step with a full refresh, so the same
     * packages can be added again. The filter source list is left as it is.
     */
    public void clearAll() {
        isLoadingAdded = false;
        packageDataIds.clear();
        packageDataList.clear();
        notifyDataSetChanged();
    }


    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * Appends an empty PackageData as the footer. It bypasses add, so it gets no id entry, and
     * getItemViewType turns it into the LOADING row.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        packageDataList.add(new PackageData());
        notifyItemInserted(packageDataList.size() - 1);
    }

    /**
     * Removes whatever is in the last slot, and clears the flag before doing so. Calling it on an
     * empty list makes getItem(-1) throw.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = packageDataList.size() - 1;
        PackageData result = getItem(position);

        if (result != null) {
            packageDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    private PackageData getItem(int position) {
        return packageDataList.get(position);
    }

    public static class PackageHolder extends RecyclerView.ViewHolder {
        ImageView packageImageView, authorImage;
        TextView headerText, priceText, validityValueText, enroll, authorName, followersCount, followText;
        View tutorDetails;
        TextView mtProgressText;
        ProgressBar mtProgressBar;
        RatingBar ratingBar;
        TextView txt_total_rated;
        TextView total_mock_test, attempt;


        TemplateView templateView;
        /**
         * Looks up every view id once. Ids missing from the inflated layout leave their field
         * null, which binding checks for.
         */
        PackageHolder(@NonNull View itemView) {
            super(itemView);
            tutorDetails = itemView.findViewById(R.id.tutorDetails);
            packageImageView = itemView.findViewById(R.id.packageImageView);
            authorImage = itemView.findViewById(R.id.authorImage);
            headerText = itemView.findViewById(R.id.titleText);
            priceText = itemView.findViewById(R.id.priceText);
            validityValueText = itemView.findViewById(R.id.validityValueText);
            authorName = itemView.findViewById(R.id.authorName);
            followersCount = itemView.findViewById(R.id.followersCount);
            followText = itemView.findViewById(R.id.followText);
            mtProgressText = itemView.findViewById(R.id.mtProgressText);
            mtProgressBar = itemView.findViewById(R.id.mtProgressBar);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            txt_total_rated = itemView.findViewById(R.id.txt_rate_count);
            total_mock_test = itemView.findViewById(R.id.total_mock_test);
            attempt = itemView.findViewById(R.id.attempt);
            templateView =  itemView.findViewById(R.id.my_template_2);

        }
    }

    /**
     * The filter's work step runs off the main thread, and the publish step runs on the main
     * thread, where it replaces the live list's contents.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<PackageData> filteredStringList = new ArrayList<>();
            // An empty or null query restores every saved package, including ones removed from the
            // live list since the copy was made.
            if (constraint == null || constraint.length() == 0)
                filteredStringList.addAll(packageDataListFull);
            else {
                // Matching is a case-insensitive substring match on the title, after trimming the
                // query. For example, " ssc " matches a title containing "SSC".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (PackageData packageData : packageDataListFull) {
                    if (packageData.getTitle().toLowerCase().contains(filterPattern)) {
                        filteredStringList.add(packageData);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredStringList;
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The live list is changed in place, so a later getPackageList or add works on the
            // filtered subset.
            packageDataList.clear();
            packageDataList.addAll((List<PackageData>) results.values);
            notifyDataSetChanged();
        }
    };


    /**
     * Both follow and unfollow call the same follow_author endpoint. isFollow and text only choose
     * the toast message. With no network, or when no call is returned, no request is made and the
     * listener is never called.
     */
    private void followAuthor(Context context, Long authorId,String text, boolean isFollow,ResponseListener responseListener) {

        if (NetworkUtil.checkNetworkStatus(context)) {

            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(authorId);
            if (call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {


                        // Only HTTP 200 counts as success. Any other status code, and any
                        // transport failure, reports false to the listener.
                        if (response.code() == 200) {

                            if (isFollow)
                                Toast.makeText(context, "You  followed " + text, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, "You  unfollowed " + text, Toast.LENGTH_SHORT).show();
                            responseListener.onResponse(true);
                        }else
                            responseListener.onResponse(false);
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        responseListener.onResponse(false);
                        Log.d("response", "onFailure: " + t.getMessage());

                    }
                });
            }
        }
    }

    /**
     * Holds the progress-bar footer row. It binds nothing.
     */
    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * ITEM and LOADING are the values returned by getItemViewType and matched in
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    // Ad rows use their own view type value, distinct from the loading footer
    private static final int ITEM_AD = 2;
}
