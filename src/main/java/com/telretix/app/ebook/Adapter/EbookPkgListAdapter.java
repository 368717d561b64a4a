/*
 * Binds ebook package rows in a RecyclerView in one of two modes fixed at construction: a store
 * list of EBookPackageModel items, or a my-package list of PackageModel wrappers that may include
 * ad rows, which get a banner layout and are not bound. fromMyPackage decides which list
 * getItemCount, getItemViewType, onBindViewHolder and clear read, and which row layout is
 * inflated. Binding the last row of a list whose size is a whole multiple of PER_PAGE_LIMIT asks
 * the listener for more, and the caller appends the next page through addToList or
 * addToSubscriptionList. The search filter reads only the my-package snapshot and rewrites the
 * visible subscription list in place. Tapping the heart sends a wishlist request and flips the
 * icon and model flag at once, and tapping a row opens a detail screen for that package id.
 */
package com.telretix.app.ebook.Adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.EbookSubDetailActivity;
import com.telretix.app.Subscription.Model.PackageModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.Model.WishlistResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.NetworkUtil;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookPkgListAdapter extends RecyclerView.Adapter<EbookPkgListAdapter.PackageHolder> implements Filterable {
    /**
     * Page size used to detect a full page; every constructor overwrites the default 10 with the
     * caller's value. It must be non-zero, because the modulo in onBindViewHolder throws
     * ArithmeticException on zero.
     */
    public int PER_PAGE_LIMIT = 10;
    /**
     * When true, author image, name and follower count are hidden at the end of every bind, which
     * overrides the view-all visibility set earlier in the same bind.
     */
    private boolean fromTutor = false;

    public boolean isSubscription() {
        return isSubscription;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    /**
     * When true, the price label is hidden after its text is set, in both modes.
     */
    private boolean isSubscription;
    /**
     * Per android.widget.Filter, filtering runs on a worker thread and publishing runs on the UI
     * thread. Its source is my_subscription_pkg_listFull, which exists only when the adapter was
     * built in my-package mode.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<PackageModel> filteredList = new ArrayList<>();
            // A null or empty query restores every item of the snapshot, ad rows included.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(my_subscription_pkg_listFull);

            } else {
                // The match is a case-insensitive substring test: the query " Math " becomes
                // "math" and keeps a package titled "Basic Mathematics".
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (PackageModel item : my_subscription_pkg_listFull) {
                    // Ad rows are skipped. Every other item must have package data with a non-null
                    // title, or the loop throws.
                    if (!item.isAdView() && item.getEbookPackageData().getTitle().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Clearing and refilling the same list object leaves the caller's reference pointing
            // at the filtered contents, because the constructor stored that reference rather than
            // a copy.
            my_subscription_pkg_list.clear();
            my_subscription_pkg_list.addAll(((Collection) filterResults.values));
            notifyDataSetChanged();

        }


    };
    /**
     * Used for string and dimension resources, toasts, network checks and starting detail
     * activities.
     */
    private Context scrn_context;
    private List<PackageModel> my_subscription_pkg_list;
    /**
     * Store-mode data. It is never null, because the constructors substitute an empty list.
     */
    private List<EBookPackageModel> packageDataList;
    /**
     * In my-package mode this gives new holders a fixed container width and makes the author views
     * visible on bind.
     */
    private boolean fromViewAll;
    private Activity activity;
    private AdapterBottomReachedInterface mListener;
    /**
     * The unfiltered snapshot that the filter reads. It is null unless the adapter was constructed
     * in my-package mode.
     */
    private List<PackageModel> my_subscription_pkg_listFull;
    private boolean fromMyPackage;

    /**
     * The subscription list is kept by reference, not copied. The filter backup is a separate
     * snapshot taken only in my-package mode. Items added later through addToSubscriptionList
     * are also appended to that snapshot when it exists.
     */
    public EbookPkgListAdapter(Activity activity, Context ctx, boolean _fromViewAll, boolean _fromMyPackage, List<EBookPackageModel> packageDataList, List<PackageModel> _my_subscription_pkg_list, AdapterBottomReachedInterface listener, int per_page_limmit) {
        scrn_context = ctx;
        this.fromViewAll = _fromViewAll;
        this.activity = activity;
        my_subscription_pkg_list = _my_subscription_pkg_list;
        if (_fromMyPackage) {
            my_subscription_pkg_listFull = new ArrayList<>(_my_subscription_pkg_list);
        }
        fromMyPackage = _fromMyPackage;
        PER_PAGE_LIMIT = per_page_limmit;
        mListener = listener;
        if (packageDataList != null)
            this.packageDataList = packageDataList;
        else
            this.packageDataList = new ArrayList<>();
    }

    /**
     * Same setup as the first constructor, except that activity stays null.
     */
    public EbookPkgListAdapter(Context ctx, boolean _fromViewAll, boolean _fromMyPackage, List<EBookPackageModel> packageDataList, List<PackageModel> _my_subscription_pkg_list, AdapterBottomReachedInterface listener, int per_page_limmit) {
        scrn_context = ctx;
        this.fromViewAll = _fromViewAll;
        my_subscription_pkg_list = _my_subscription_pkg_list;
        if (_fromMyPackage) {
            my_subscription_pkg_listFull = new ArrayList<>(_my_subscription_pkg_list);
        }
        fromMyPackage = _fromMyPackage;
        PER_PAGE_LIMIT = per_page_limmit;
        mListener = listener;
        if (packageDataList != null)
            this.packageDataList = packageDataList;
        else
            this.packageDataList = new ArrayList<>();
    }

    /**
     * Empties both subscription lists without notifying the view. It needs my-package mode, since
     * the snapshot is otherwise null.
     */
    public void clearAll() {
        my_subscription_pkg_list.clear();
        my_subscription_pkg_listFull.clear();
    }

    /**
     * Affects later binds and holders created afterwards; existing holders keep their container
     * width.
     */
    public void isViewAll(boolean isViewAll) {
        this.fromViewAll = isViewAll;
    }

    public void fromTutor(boolean fromTutor) {
        this.fromTutor = fromTutor;
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    @NotNull
    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int type) {
        // View type 1 comes from getItemViewType only for ad rows in my-package mode. Every other
        // row gets a package layout, which differs by mode.
        if (type == 1) {
            return new PackageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            return new PackageHolder(LayoutInflater.from(parent.getContext()).inflate(!fromMyPackage ? R.layout.row_ebook_package_list : R.layout.row_ebook_package_list_new, parent, false));
        }
    }

    /**
     * Unlike clearAll, this empties only the current mode's data and refreshes the view.
     */
    public void clear() {
        if (fromMyPackage) {
            my_subscription_pkg_list.clear();
            my_subscription_pkg_listFull.clear();
        } else
            packageDataList.clear();
        notifyDataSetChanged();
    }

    public void addToList(List<EBookPackageModel> _packageList) {
        this.packageDataList.addAll(_packageList);
        notifyDataSetChanged();
    }

    /**
     * Appends to both the visible list and the snapshot, so later filtering covers new pages.
     * While a query is active, the appended items show unfiltered until the filter runs again.
     */
    public void addToSubscriptionList(List<PackageModel> _packageList) {
        this.my_subscription_pkg_list.addAll(_packageList);
        if (my_subscription_pkg_listFull != null)
            my_subscription_pkg_listFull.addAll(_packageList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final PackageHolder holder, final int position) {
        // Ad rows keep their inflated banner as is, and no package data is read for them.
        if (fromMyPackage && my_subscription_pkg_list.get(position).isAdView())
            return;

        final EBookPackageModel eBookPackageModelObj = fromMyPackage ? my_subscription_pkg_list.get(position).getEbookPackageData() : packageDataList.get(position);
        // Ask for the next page once the last item of a full page is bound
        if (fromMyPackage) {
            // With PER_PAGE_LIMIT 10 and 20 items, binding position 19 triggers a load. With 25
            // items nothing fires, because a partial page counts as the end.
            if (my_subscription_pkg_list.size() > 0 && position == my_subscription_pkg_list.size() - 1 && (my_subscription_pkg_list.size() % PER_PAGE_LIMIT == 0)) {
                mListener.onBottomReached();
            }
        } else {
            if (packageDataList.size() > 0 && position == packageDataList.size() - 1 && (packageDataList.size() % PER_PAGE_LIMIT == 0)) {
                mListener.onBottomReached();
            }
        }
        // Ratings appear only in store mode and only when the application reports the store
        // variant; otherwise both rating views are hidden.
        if (!fromMyPackage && PathshalaApplication.getInstance().isEduStoreApp()) {
            if (holder.ratingBar != null)
                holder.ratingBar.setVisibility(View.VISIBLE);
            if (holder.txt_total_rated != null)
                holder.txt_total_rated.setVisibility(View.VISIBLE);
            // Only the first average-rating entry is used. For example, "3.76" gives 3.76 stars
            // and the text "3.8", while a value that does not parse falls into the catch and shows
            // 0.
            if (!AppUtils.isEmpty(eBookPackageModelObj.getAvg_rating())) {
                try {
                    if (holder.ratingBar != null)
                        holder.ratingBar.setRating(Float.parseFloat(eBookPackageModelObj.getAvg_rating().get(0).getAverage_rating()));
                    if (holder.txt_total_rated != null)
                        holder.txt_total_rated.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(eBookPackageModelObj.getAvg_rating().get(0).getAverage_rating()))));
                } catch (Exception e) {
                    if (holder.ratingBar != null)
                        holder.ratingBar.setRating(0);
                    if (holder.txt_total_rated != null)
                        holder.txt_total_rated.setText("0.0");
                }

            } else {
                if (holder.ratingBar != null)
                    holder.ratingBar.setRating(0);
                if (holder.txt_total_rated != null)
                    holder.txt_total_rated.setText("0.0");
            }
        } else {
            if (holder.ratingBar != null)
                holder.ratingBar.setVisibility(View.GONE);
            if (holder.txt_total_rated != null)
                holder.txt_total_rated.setVisibility(View.GONE);
        }
        if (!fromMyPackage) {
            // A type of "free" in any case shows "Free". Anything else shows the rupee symbol, a
            // space and the raw price, for example the symbol followed by " 199".
            if (eBookPackageModelObj.getType().trim().toLowerCase().equalsIgnoreCase("free")) {
                if (holder.priceText != null)
                    holder.priceText.setText("Free");
            } else {
                if (holder.priceText != null)
                    holder.priceText.setText(String.format("%s%s%s", scrn_context.getString(R.string.rupee_symbol), " ", eBookPackageModelObj.getPrice()));
            }
            if (isSubscription) {
                holder.priceText.setVisibility(View.GONE);
            }

        } else if (fromMyPackage) {
            // Author views are made visible for view-all rows here, but the fromTutor block at the
            // end of binding decides their final visibility.
            if (fromViewAll) {
                if (holder.authorImage != null)
                    holder.authorImage.setVisibility(View.VISIBLE);
                if (holder.authorName != null)
                    holder.authorName.setVisibility(View.VISIBLE);
                if (holder.followersCount != null)
                    holder.followersCount.setVisibility(View.VISIBLE);

            }
            // A paid package with a price reads "Bought" when its wrapper has a checkout id and
            // "Not Bought" when it does not. A null price reads "Paid".
            if (eBookPackageModelObj.getType().equalsIgnoreCase("free")) {
                if (holder.priceText != null)
                    holder.priceText.setText("Free");
            } else {
                if (eBookPackageModelObj.getPrice() != null) {
                    if (my_subscription_pkg_list.get(position).getCheckoutId() != null) {
                        if (holder.priceText != null)
                            holder.priceText.setText("Bought");
                    } else {
                        if (holder.priceText != null)
                            holder.priceText.setText("Not Bought");
                    }
                } else {
                    if (holder.priceText != null)
                        holder.priceText.setText("Paid");
                }

            }
            if (isSubscription) {
                holder.priceText.setVisibility(View.GONE);
            }
        }
        if (holder.headerText != null)
            holder.headerText.setText(eBookPackageModelObj.getTitle());
        if (fromMyPackage) {
            if (holder.img_favorite != null)
                holder.img_favorite.setVisibility(View.GONE);
        } else {
            if (holder.img_favorite != null)
                holder.img_favorite.setVisibility(View.VISIBLE);
        }
        if (holder.validityValueText != null)
            holder.validityValueText.setText(eBookPackageModelObj.getValidity());
        // My-package rows get a "Total eBooks: " prefix, while store rows show the bare count.
        if (holder.total_ebook_count != null) {
            if (fromMyPackage)
                holder.total_ebook_count.setText("Total eBooks: " + eBookPackageModelObj.getPackage_ebooks_count());
            else
                holder.total_ebook_count.setText(eBookPackageModelObj.getPackage_ebooks_count() + "");
        }

        // The downloaded count is written only when the model has one.
        if (holder.attemptedDate != null && eBookPackageModelObj.getDownloaded_ebooks_count() != null) {
            holder.attemptedDate.setText("Downloaded: " + eBookPackageModelObj.getDownloaded_ebooks_count());
        }

        if (fromMyPackage) {
            if (holder.img_favorite != null)
                holder.img_favorite.setVisibility(View.GONE);
        } else {
            if (holder.img_favorite != null)
                holder.img_favorite.setVisibility(View.VISIBLE);

            // Shows the liked or unliked icon according to the wishlist flag.
            if (eBookPackageModelObj.getBooleanIs_wishlisted_count()) {
                if (holder.img_favorite != null)
                    holder.img_favorite.setImageResource(R.drawable.ic_like);
            } else {
                if (holder.img_favorite != null)
                    holder.img_favorite.setImageResource(R.drawable.heart_icon_opaque);
            }
        }

        // Locale.ENGLISH keeps Western digits whatever the device locale is. This line and the
        // name lookup below require a non-null author.
        if (holder.followersCount != null)
            holder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", eBookPackageModelObj.getAuthor().getFollower_count()));

        if (holder.img_favorite != null)
            holder.img_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the toggled state, 1 to add when not yet wishlisted and 0 to remove.
                    // The icon and the model flag then flip right away without waiting for the
                    // reply; because the model is changed in place, a later rebind shows the new
                    // state.
                    call_wishlist(String.valueOf(eBookPackageModelObj.getId()), !eBookPackageModelObj.getBooleanIs_wishlisted_count() ? 1 : 0);
                    if (eBookPackageModelObj.getBooleanIs_wishlisted_count()) {
                        holder.img_favorite.setImageResource(R.drawable.heart_icon_opaque);
                        eBookPackageModelObj.setIs_wishlisted_count(0);

                    } else {
                        holder.img_favorite.setImageResource(R.drawable.ic_like);
                        eBookPackageModelObj.setIs_wishlisted_count(1);
                    }
                }
            });

        if (eBookPackageModelObj.getAuthor().getName() != null) {
            if (holder.authorName != null)
                holder.authorName.setText(eBookPackageModelObj.getAuthor().getName());

        }
        // The profile picture loads only when user info and its picture name are both present. It
        // is resized to 50x50 and cropped to a circle, with a person icon shown while loading and
        // on error.
        if (holder.authorImage != null) {
            if (eBookPackageModelObj.getAuthor().getUser_info() != null) {
                if (eBookPackageModelObj.getAuthor().getUser_info().profilePic != null) {
                    String authorImageURL = "https://assets.example/prod/images/profiles/" + eBookPackageModelObj.getAuthor().getUser_info().profilePic;
                    Picasso
                            .get()
                            .load(authorImageURL)
                            .placeholder(R.drawable.ic_person)
                            .resize(50, 50)
                            .error(R.drawable.ic_person)
                            .transform(new CircleTransform(true))
                            .into(holder.authorImage);
                }
            }
        }
        // The header image loads only when a URL is present, with a photo icon shown while loading
        // and on error.
        if (eBookPackageModelObj.getHeader_url() != null) {

            Picasso
                    .get()
                    .load(eBookPackageModelObj.getHeader_url())
                    .placeholder(R.drawable.ic_photo)
                    .error(R.drawable.ic_photo)
                    .into(holder.packageImageView);
        }

        // Store rows open the package detail screen and my-package rows open the subscription
        // detail screen; both receive the id as the string extra "package_id".
        if (holder.itemView != null)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent ebookPackageDtl;
                    if (!fromMyPackage) {
                        ebookPackageDtl = new Intent(scrn_context, EBookPackageDtlActivity.class);
                    } else {
                        ebookPackageDtl = new Intent(scrn_context, EbookSubDetailActivity.class);
                    }

                    ebookPackageDtl.putExtra("package_id", String.valueOf(eBookPackageModelObj.getId()));
                    scrn_context.startActivity(ebookPackageDtl);
                }
            });

        // This runs last in the bind, so the tutor flag overrides any author visibility set
        // earlier.
        if (!fromTutor) {
            if (holder.authorImage != null)
                holder.authorImage.setVisibility(View.VISIBLE);
            if (holder.authorName != null)
                holder.authorName.setVisibility(View.VISIBLE);
            if (holder.followersCount != null)
                holder.followersCount.setVisibility(View.VISIBLE);
        } else {
            if (holder.authorImage != null)
                holder.authorImage.setVisibility(View.GONE);
            if (holder.authorName != null)
                holder.authorName.setVisibility(View.GONE);
            if (holder.followersCount != null)
                holder.followersCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list that matches the mode, so it stays consistent with
        // onBindViewHolder.
        return !fromMyPackage ? packageDataList.size() : my_subscription_pkg_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Store mode always returns 0. In my-package mode, ad rows return 1 so that
        // onCreateViewHolder inflates the banner layout.
        return !fromMyPackage ? 0 : my_subscription_pkg_list.get(position).isAdView() ? 1 : 0;
    }

    /**
     * Looks up every view id used by all three layouts. An id that is absent from the inflated
     * layout leaves its field null, and binding null-checks most of these fields.
     */
    public class PackageHolder extends RecyclerView.ViewHolder {
        RatingBar ratingBar;
        TextView txt_total_rated;
        ImageView packageImageView, img_favorite;
        TextView validityValueText, priceText;

        TextView headerText;
        TextView authorName, followersCount;
        ImageView authorImage;
        TextView mtProgressText;
        ProgressBar mtProgressBar;
        View ebookContainer;
        TextView total_ebook_count;
        TextView attemptedDate;
        RelativeLayout follow_contr;
        TemplateView templateView;

        public PackageHolder(@NonNull View itemView) {
            super(itemView);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            txt_total_rated = itemView.findViewById(R.id.txt_rate_count);
            packageImageView = (ImageView) itemView.findViewById(R.id.packageImageView);
            img_favorite = itemView.findViewById(R.id.img_favorite);
            authorImage = itemView.findViewById(R.id.authorImage);
            headerText = itemView.findViewById(R.id.titleText);
            follow_contr = itemView.findViewById(R.id.follow_contr);
            priceText = itemView.findViewById(R.id.priceText);
            validityValueText = itemView.findViewById(R.id.validityValueText);
            authorName = itemView.findViewById(R.id.authorName);
            followersCount = itemView.findViewById(R.id.followersCount);
            mtProgressText = itemView.findViewById(R.id.mtProgressText);
            mtProgressBar = itemView.findViewById(R.id.mtProgressBar);
            ebookContainer = itemView.findViewById(R.id.ebook_container);
            total_ebook_count = itemView.findViewById(R.id.total_ebook_count);
            attemptedDate = itemView.findViewById(R.id.attempt);

            templateView = itemView.findViewById(R.id.my_template_2);
            // In my-package view-all mode the container gets a fixed width from a dimension
            // resource, applied once when the holder is created.
            if (fromMyPackage && fromViewAll) {
                if (ebookContainer != null)
                    ebookContainer.setLayoutParams(new RelativeLayout.LayoutParams((int) scrn_context.getResources().getDimension(R.dimen.common_layout_dimen_150), ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        }
    }

    /**
     * Sends the wishlist change only when the network is up. On HTTP 200 it shows the server's
     * message in a toast; other codes and failures only log, and the icon change made by the click
     * stays either way.
     */
    private void call_wishlist(String PackageId, int isWishList) {

        boolean isInternetOn = NetworkUtil.checkNetworkStatus(scrn_context);

        if (isInternetOn) {
            Call<WishlistResponse> call = CommunicationManager.getInstance().send_EbookPkg_Wishlist(PackageId, isWishList);
            boolean isInternet = NetworkUtil.checkNetworkStatus(scrn_context);
            if (isInternet && call != null) {
                call.enqueue(new Callback<WishlistResponse>() {
                    @Override
                    public void onResponse(Call<WishlistResponse> call, Response<WishlistResponse> response) {
                        if (response.code() == 200) {
                            WishlistResponse wishlistResponse = response.body();
                            Toast.makeText(scrn_context, wishlistResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Implemented by the hosting screen to fetch the next page and hand it back through addToList
     * or addToSubscriptionList.
     */
    public interface AdapterBottomReachedInterface {
        public void onBottomReached();
    }

    /**
     * Calls the follow endpoint for the author. On 200 it shows a followed or unfollowed toast
     * chosen by isFollow, on 405 a generic error toast; any other code or a failure shows nothing
     * and failures are only logged.
     */
    private void HitFollowApi(Context context, Long authorId, String tutorName, boolean isFollow) {


        boolean isInternetOn = NetworkUtil.checkNetworkStatus(context);

        if (isInternetOn) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(authorId);
            if (call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            if (isFollow)
                                Toast.makeText(context, "You  followed " + tutorName, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, "You  unfollowed " + tutorName, Toast.LENGTH_SHORT).show();

                        } else if (response.code() == 405) {
                            Toast.makeText(context, scrn_context.getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }
}
