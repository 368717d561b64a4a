/*
 * A RecyclerView adapter that shows educator cards with a follow button, with ad rows mixed in.
 * Row type comes from each model's isAdView flag. Mode flags set through the constructors and
 * setters decide which card views are shown and which layout is inflated, so they must be set
 * before binding. Binding fills the name, course count, interests, rating, student and follower
 * counts from the model and RemoteConfig. A follow tap toggles the model's follow state in place,
 * rebinds the row and passes the model to OnclickListerner. Binding the last row asks the listener
 * for more data through onBottomReached.
 */
package com.telretix.app.Follow.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.AuthorDetailModel;
import com.telretix.app.Teacher.Model.RatingAverageModel;
import com.telretix.app.Teacher.Model.StudentPreference;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.tutor.UserInfo;
import com.telretix.app.utils.NetworkUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class TopEducatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed at construction. When isFullScreenView is set, the full-screen card layout is inflated
     * and the interest row is hidden.
     */
    private final boolean isHomeScreen, isFullScreenView;
    /**
     * The list passed to the constructor is kept by reference, and the add, clear and remove
     * methods change it in place, so the caller's list changes too.
     */
    private List<AuthorDetailModel> mAuthorList;
    private Context mContext;
    /**
     * Mode flags, false by default, set only through isTutorScreen and UserAdopter.
     */
    private boolean isTutorSearchScreen, isUserAdopter;
    private Activity activity;
    private boolean isUnFollowScreen = false;

    /**
     * This constructor sets the activity; the other one leaves it null until setActivity is
     * called.
     */
    public TopEducatorAdapter(Activity activity, Boolean isFullScreenView, List<AuthorDetailModel> authorList,
                              Context context, OnclickListerner onclickListerner, Boolean isHomeScreen) {
        mContext = context;
        mAuthorList = authorList;
        this.onclickListerner = onclickListerner;
        this.isHomeScreen = isHomeScreen;
        this.isFullScreenView = isFullScreenView;
        this.activity = activity;

    }

    public TopEducatorAdapter(Boolean isFullScreenView, List<AuthorDetailModel> authorList,
                              Context context, OnclickListerner onclickListerner, Boolean isHomeScreen) {
        mContext = context;
        mAuthorList = authorList;
        this.onclickListerner = onclickListerner;
        this.isHomeScreen = isHomeScreen;
        this.isFullScreenView = isFullScreenView;

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void isTutorScreen() {
        isTutorSearchScreen = true;
    }

    public void UserAdopter() {
        isUserAdopter = true;
    }
    public void setUnFollowScreen(boolean isUnFollow) {
        isUnFollowScreen = isUnFollow;
    }
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The adType view type inflates the ad banner layout; every other type uses the follow
        // card layout.
        if (viewType == adType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(isFullScreenView ? R.layout.follow_item_full_screen_view : R.layout.follow_item_view, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose model has isAdView set get adType (1); every other row gets 0, which picks
        // the card layout.
        return mAuthorList.get(position).isAdView() ? adType : 0;
    }

    /**
     * Replaces the whole list, for a first page; addToList appends, for later pages.
     */
    public void addFirstList(List<AuthorDetailModel> authors) {
        mAuthorList.clear();
        mAuthorList.addAll(authors);
        notifyDataSetChanged();
    }

    public void addToList(List<AuthorDetailModel> authors) {
        mAuthorList.addAll(authors);
        notifyDataSetChanged();
    }

    public void clearlist() {
        mAuthorList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes by object equality, not by index.
     */
    public void removeItem(AuthorDetailModel authorDetailModel) {
        mAuthorList.remove(authorDetailModel);
        notifyDataSetChanged();
    }

    /**
     * position must be between 0 and the current size, or List.add throws.
     */
    public void addItem(Integer position, AuthorDetailModel authorDetailModel) {
        mAuthorList.add(position, authorDetailModel);
        notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This fires each time the last position is bound, including rebinds of that row, so the
        // listener can get repeated calls for the same page. For example, with 10 items, binding
        // position 9 triggers it.
        if (mAuthorList.size() > 0) {
            if (position == mAuthorList.size() - 1) {
                onclickListerner.onBottomReached();
            }
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // Ad rows keep their inflated template view and get no data.
        if (mAuthorList.get(position).isAdView()) {
            TemplateView templateView = viewHolder.templateView;
        } else {
            if (isFullScreenView) {
                viewHolder.interestContainer.setVisibility(View.GONE);
            }
            viewHolder.tvCourseName.setText(mAuthorList.get(position).getName());


            // The course-count text comes from getCourseSold: 5 gives "5+ courses sold" and 0
            // gives "Newly added course". Its final visibility is decided after both mode flags
            // are checked.
            if (isUserAdopter) {
                viewHolder.courseCountText.setVisibility(View.GONE);
            } else {
                if (mAuthorList.get(position).getCourseSold() > 0) {
                    viewHolder.courseCountText.setText(mAuthorList.get(position).getCourseSold() + "+ courses sold");
                } else {
                    viewHolder.courseCountText.setText("Newly added course");
                }
            }
            if (isTutorSearchScreen)
                viewHolder.courseCountText.setVisibility(View.GONE);
            else {
                if (mAuthorList.get(position).getCourseSold() > 0) {
                    viewHolder.courseCountText.setText(mAuthorList.get(position).getCourseSold() + "+ courses sold");
                } else {
                    viewHolder.courseCountText.setText("Newly added course");
                }
            }
            // Visibility is set in both directions because view holders are recycled, and a row
            // hidden for an earlier item must show again.
            if (isUserAdopter || isTutorSearchScreen)
                viewHolder.courseCountText.setVisibility(View.GONE);
            else
                viewHolder.courseCountText.setVisibility(View.VISIBLE);

            if (isUserAdopter) {
                viewHolder.tvRating.setVisibility(View.GONE);
                viewHolder.rbCourseRating.setVisibility(View.GONE);
                // Interests are shown only in user-adapter mode, and only when the model has at
                // least one preference. Each preference value is collected in order.
                if (mAuthorList.get(position).getStudentPreferences() != null && mAuthorList.get(position).getStudentPreferences().size() > 0) {
                    viewHolder.interestContainer.setVisibility(View.VISIBLE);
                    List<String> value = new ArrayList<>();
                    for (int i = 0; i < mAuthorList.get(position).getStudentPreferences().size(); i++) {
                        value.add(((StudentPreference) mAuthorList.get(position).getStudentPreferences().get(i)).getPreference().getValue());
                    }
                    // Only the first two interests are shown inline; the rest are in the dialog
                    String intrest = "";
                    Log.e("Value", value.size() + "");
                    // Only the first two values are joined inline. For example, Math, Physics and
                    // Art show as "Math, Physics", and tapping tvShowMore opens the dialog with
                    // all three.
                    for (int i = 0; i < value.size(); i++) {
                        if (i < 2) {
                            if (i == 0) {
                                intrest = value.get(i);
                            } else {
                                intrest = intrest + ", " + value.get(i);
                            }
                        }
                    }
                    viewHolder.tvShowValue.setText(intrest);
                    viewHolder.tvShowMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog(value);
                        }
                    });

                } else {
                    viewHolder.interestContainer.setVisibility(View.GONE);
                }
            }


            // Follows the model's own loading flag, so each row can show its progress separately.
            if (mAuthorList.get(position).getLoading()) {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
            } else {
                viewHolder.progressBar.setVisibility(View.GONE);
            }

            // The same profile_pic drawable is used as the placeholder and as the error image. The
            // circle crop is applied per load through apply.
            RequestOptions myOptions = new RequestOptions();
            myOptions.placeholder(R.drawable.profile_pic);
            myOptions.error(R.drawable.profile_pic);
            RequestOptions.circleCropTransform();
            myOptions.dontAnimate();

            UserInfo userInfo = mAuthorList.get(position).getUserInfo();
            // The remote image is loaded only when the user info has a non-empty profile picture
            // name; otherwise the local drawable is used.
            if (userInfo != null && userInfo.getProfilePic() != null && !userInfo.getProfilePic().isEmpty()) {
                Glide.with(mContext)
                        .setDefaultRequestOptions(myOptions)
                        .load("https://media.example/prod/images/profiles/" + userInfo.getProfilePic())
                        .apply(RequestOptions.circleCropTransform())
                        .into(viewHolder.imageViewFeature);
            } else {
                Glide.with(mContext)
                        .setDefaultRequestOptions(myOptions)
                        .load(R.drawable.profile_pic)
                        .into(viewHolder.imageViewFeature);
            }

            // Rating source order: educator insights first, then the mean of getRatingAverage,
            // then the model's own rating. If none exist, the rating shows 0.0.
            if (mAuthorList.get(position).getEducator_insights() != null) {
                if (mAuthorList.get(position).getEducator_insights().getRating() != null) {
                    Double rating = Double.valueOf(mAuthorList.get(position).getEducator_insights().getRating());
                    Log.d("tutor", "setTutorData: " + 0f);
                    viewHolder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(rating)));
                    viewHolder.rbCourseRating.setRating(rating.floatValue());
                } else {
                    viewHolder.tvRating.setText("0.0");
                    viewHolder.rbCourseRating.setRating(0f);
                }
            } else if (mAuthorList.get(position).getRatingAverage() != null && mAuthorList.get(position).getRatingAverage().size() > 0) {
                // The mean divides by the full list size, counting null entries, which add
                // nothing. For example, 4.0, null and 5.0 give 9.0 / 3 = 3.0, shown as "3.0".
                Double rating = 0d;
                for (RatingAverageModel ratingAverageModel : mAuthorList.get(position).getRatingAverage()) {
                    if (ratingAverageModel != null) {
                        rating = rating + Double.valueOf(ratingAverageModel.getRatingAvg());
                        Log.d("tutor", "setTutorData: " + ratingAverageModel.getRatingAvg());
                    }
                }

                rating = rating / mAuthorList.get(position).getRatingAverage().size();
                Log.d("tutor", "setTutorData: " + 0f);
                viewHolder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(rating)));
                viewHolder.rbCourseRating.setRating(rating.floatValue());
            } else if (mAuthorList.get(position).getRating() != null) {
                Double rating = Double.valueOf(mAuthorList.get(position).getRating());
                Log.d("tutor", "setTutorData: " + 0f);
                viewHolder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(rating)));
                viewHolder.rbCourseRating.setRating(rating.floatValue());
            } else {
                viewHolder.tvRating.setText("0.0");
                viewHolder.rbCourseRating.setRating(0f);
            }
            // The label is "UnFollow" on the unfollow screen; elsewhere it follows the model's
            // following state.
            if(isUnFollowScreen){
                viewHolder.followBtn.setText("UnFollow");
            } else {
                // A Following_count above 0 means the current user already follows this educator.
                viewHolder.followBtn.setText(mAuthorList.get(position).getFollowing_count() > 0 ? "Unfollow" : "Follow");
            }
            if (RemoteConfig.getStudents_count_enable()) {
                // For example, with a minimum of 10, a count of 25 shows "25 Students" and a count
                // of 8 hides the view.
                viewHolder.studentCount.setVisibility(View.VISIBLE);
                // The count must be greater than the configured minimum. Otherwise the view is
                // hidden.
                if (mAuthorList.get(position).getStudentsCount() != null && mAuthorList.get(position).getStudentsCount() > RemoteConfig.getStudents_minumum_count() && mAuthorList.get(position).getStudentsCount() != 0)
                    viewHolder.studentCount.setText(mAuthorList.get(position).getStudentsCount() + " Students");
                else
                    viewHolder.studentCount.setVisibility(View.GONE);
            }
            Boolean FollowerCountEnable = RemoteConfig.getFollowers_count_enable();
            viewHolder.tvTeacherName.setVisibility(View.VISIBLE);
            int followerCount = mAuthorList.get(position).getFollowerCount();
            Double minimumFollowerCount = RemoteConfig.getFollowers_minimum_count();

            // A nonzero follower count shows "N followers" and hides the badge; zero shows "New"
            // with the badge. The badge view is null-checked because the inflated layout may not
            // contain it.
            if (followerCount != 0) {
                viewHolder.tvTeacherName.setText(mAuthorList.get(position).getFollowerCount() + " followers");
                if (viewHolder.tv_special_badges != null)
                    viewHolder.tv_special_badges.setVisibility(View.GONE);
            } else {
                viewHolder.tvTeacherName.setText("New");
                if (viewHolder.tv_special_badges != null)
                    viewHolder.tv_special_badges.setVisibility(View.VISIBLE);
            }
            viewHolder.followBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while offline, so the model is not changed.
                    if (NetworkUtil.checkNetworkStatus(mContext)) {
                        if (viewHolder.followBtn != null && viewHolder.tvTeacherName != null) {
                            // Toggle the follow state locally and update the follower count shown
                            int followerCount = mAuthorList.get(position).getFollowerCount();
                            AuthorDetailModel model = mAuthorList.get(position);
                            // Example: a followed educator with 3 followers drops to 2 and shows
                            // "2 followers". An unfollowed educator with 0 followers rises to 1
                            // and shows "1 follower". Any count of 1 or less uses the singular.
                            if (mAuthorList.get(position).getFollowing_count() > 0) {
                                followerCount--;
                                model.setFollowerCount(followerCount);
                                model.setFollowing_count(0);
                                mAuthorList.set(position, model);
                                viewHolder.followBtn.setText("Follow");
                            } else {
                                followerCount++;
                                model.setFollowing_count(1);
                                model.setFollowerCount(followerCount);
                                mAuthorList.set(position, model);
                                viewHolder.followBtn.setText("Unfollow");
                            }
                            if (followerCount > 1) {
                                viewHolder.tvTeacherName.setText(String.format(Locale.ENGLISH, "%d followers", followerCount));
                            } else {
                                viewHolder.tvTeacherName.setText(String.format(Locale.ENGLISH, "%d follower", followerCount));
                            }
                        }
                        // The rebind recomputes the button label from the updated model. The
                        // listener then receives the changed model for this position.
                        notifyItemChanged(position);
                        onclickListerner.Onclick(position, mAuthorList.get(position));
                    }
                }
            });
            // A card tap only rebinds the row and forwards it to onCardClick, and only while
            // online.
            viewHolder.root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkUtil.checkNetworkStatus(mContext)) {
                        notifyItemChanged(position);
                        onclickListerner.onCardClick(position, mAuthorList.get(position));
                    }
                }
            });
            if (isTutorSearchScreen)
                viewHolder.followBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Lists every interest, one per line, separated by ",\n", in a dialog that only dismisses.
     */
    private void alertDialog(List<String> value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Interests");
        String intrest = "";
        for (int i = 0; i < value.size(); i++) {
            if (i == 0) {
                intrest = value.get(i);
            } else {
                intrest = intrest + ",\n" + value.get(i);
            }
        }
        builder.setMessage(intrest);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public int getItemCount() {
        return mAuthorList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes when earlier items are inserted or
        // removed.
        return position;
    }

    /**
     * Looks up every view the card and ad layouts might contain. Views missing from the inflated
     * layout stay null, so an ad row mostly uses templateView and a card row may have no
     * templateView.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageViewFeature;
        private TextView tvCourseName, tvTeacherName, tvRating,
                tvOriginalPrice, tvOfferPrice, courseCountText, followBtn, studentCount, tvShowMore,
                tv_special_badges, tvShowValue, tvShowIntrest;
        private ProgressBar progressBar;
        private RatingBar rbCourseRating;
        private View root_layout;
        ConstraintLayout interestContainer;
        private TemplateView templateView;


        public ViewHolder(View itemView) {
            super(itemView);
            // The item-level click handler does nothing; card taps are handled through root_layout
            // in onBindViewHolder.
            itemView.setOnClickListener(this);
            root_layout = itemView.findViewById(R.id.root_layout);
            imageViewFeature = itemView.findViewById(R.id.iv_youtube);
            tvCourseName = itemView.findViewById(R.id.tv_youtube_class_title);
            tvTeacherName = itemView.findViewById(R.id.tv_time_remaining);
            rbCourseRating = itemView.findViewById(R.id.rb_popular);
            courseCountText = itemView.findViewById(R.id.course_count);

            tvRating = itemView.findViewById(R.id.tv_popular_rating);
            tvOfferPrice = itemView.findViewById(R.id.tv_popular_original_price);
            progressBar = itemView.findViewById(R.id.progressBar);
            followBtn = itemView.findViewById(R.id.follow_btn);
            studentCount = itemView.findViewById(R.id.students_count);
            tvShowIntrest = itemView.findViewById(R.id.tv_show_intrest);
            tvShowValue = itemView.findViewById(R.id.tv_show_value);
            tvShowMore = itemView.findViewById(R.id.tv_show_more);
            interestContainer = itemView.findViewById(R.id.interestContainer);
            tv_special_badges = itemView.findViewById(R.id.tv_special_badges);
            templateView = itemView.findViewById(R.id.my_template_2);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Onclick is called after a follow toggle with the updated model, onCardClick on a card tap,
     * and onBottomReached when the last row is bound.
     */
    public interface OnclickListerner {
        void onCardClick(Integer position, AuthorDetailModel authorDetailModel);

        void Onclick(Integer position, AuthorDetailModel authorDetailModel);

        void onBottomReached();
    }

    private OnclickListerner onclickListerner;
    /**
     * Row type for ad rows, compared against in getItemViewType and onCreateViewHolder; card rows
     * use 0.
     */
    private int adType = 1;
}
