/*
 * Feeds a RecyclerView list of courses, quizzes or the user's own quizzes, and mixes in ad rows
 * whose models are flagged isAdView. The value in selected_type_all decides which kind is shown.
 * Callers hand over the list with add_to_adapterlist, and may switch the row layout with
 * quizLayout or the binding mode with setSelected_type_all. getItemViewType then picks an ad or
 * content layout, onCreateViewHolder inflates it, ViewAllHolder caches its views and
 * onBindViewHolder fills them for the current type. Row taps, popup menu picks and reaching the
 * last row of a large list are reported back through the two listener interfaces. Share buttons
 * build deep links, and the author follow toggle changes the User model in place and sends a
 * follow request.
 */
package com.telretix.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.ebook.Model.User;
import com.telretix.app.home.response.popular.PopularCoursesAvgRating;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.viewall_model.CourseDataModel;
import com.telretix.app.viewall_model.QuizDataModel;
import com.telretix.app.viewall_model.ViewAllBaseModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllAdapter extends RecyclerView.Adapter<ViewAllAdapter.ViewAllHolder> {

    BottomReachedListener mListener;
    /**
     * Starts empty so getItemCount and clear work before any data arrives. add_to_adapterlist
     * replaces it with the caller's own list object rather than a copy, so clear() also empties
     * that caller's list.
     */
    ArrayList<ViewAllBaseModel> adapter_list = new ArrayList<>();
    private Context context;
    /**
     * Chooses the binding branch and so the cast applied to every non-ad item. TYPE_QUIZ expects
     * QuizDataModel, TYPE_MY_QUIZ expects MyQuizListDatum and any other value expects
     * CourseDataModel.
     */
    PathshalaConstants.TYPE_VIEW_ALL selected_type_all;
    ViewAllItemClicked itemClickedListener;
    /**
     * False until quizLayout() is called, and only read when content view holders are created.
     */
    private boolean isQuizLayout;
    /**
     * Only set by the first constructor; the second one leaves it null.
     */
    private Activity activity;

    public ViewAllAdapter(Activity activity,
                          BottomReachedListener listener,
                          ViewAllItemClicked _itemClickedListener,
                          PathshalaConstants.TYPE_VIEW_ALL selected_type,
                          Context mContext) {

        mListener = listener;
        itemClickedListener = _itemClickedListener;
        selected_type_all = selected_type;
        context = mContext;
        this.activity = activity;
    }

    /**
     * Same as the first constructor but without an activity, so activity stays null.
     */
    public ViewAllAdapter(BottomReachedListener listener,
                          ViewAllItemClicked _itemClickedListener,
                          PathshalaConstants.TYPE_VIEW_ALL selected_type,
                          Context mContext) {

        mListener = listener;
        itemClickedListener = _itemClickedListener;
        selected_type_all = selected_type;
        context = mContext;
    }

    /**
     * Returns 1 for course or quiz models flagged as ads and 0 for everything else, including
     * MyQuizListDatum items. The two values map directly onto the two layouts chosen in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (adapter_list.get(position) instanceof CourseDataModel) {
            return ((CourseDataModel) adapter_list.get(position)).isAdView() ? 1 : 0;
        } else if (adapter_list.get(position) instanceof QuizDataModel) {
            return ((QuizDataModel) adapter_list.get(position)).isAdView() ? 1 : 0;
        } else {
            return 0;
        }
    }

    /**
     * Must be called before rows are created, because holders that are already inflated keep the
     * course layout.
     */
    public void quizLayout() {
        isQuizLayout = true;
    }

    @NonNull
    @Override
    public ViewAllHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad rows use the small banner layout. Content rows use the quiz or the course row layout,
        // depending on isQuizLayout.
        if (viewType == 1) {
            return new ViewAllHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            return new ViewAllHolder(LayoutInflater.from(parent.getContext()).inflate((isQuizLayout) ? R.layout.row_view_all_quiz_item : R.layout.row_view_all_course_item, parent, false));
        }
    }

    /**
     * Empties the current list in place and redraws every row.
     */
    public void clear() {
        adapter_list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAllHolder holder, final int position) {
        // Ad rows get no binding here, so the banner layout is shown as it was inflated.
        if (adapter_list.get(position) instanceof CourseDataModel && ((CourseDataModel) adapter_list.get(position)).isAdView()) {

        } else if (adapter_list.get(position) instanceof QuizDataModel && ((QuizDataModel) adapter_list.get(position)).isAdView()) {

        } else {
            // Asks for the next page only when binding the very last row of a list holding at
            // least 15 items. With 20 items, binding position 19 calls onBottomReached(19), while
            // a 10-item list never triggers it. The call repeats each time that last row is bound
            // again.
            if ((adapter_list.size() != 0) && (position == adapter_list.size() - 1) && adapter_list.size() >= 15) {
                mListener.onBottomReached(position);
            }

            // The tap reports the position captured at bind time, not one looked up at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickedListener.OnViewAllItemClicked(position);
                }
            });

            // Holders are recycled, so the author views are hidden first and only setUserDetails
            // shows them again for rows that have an author. Each view is null-checked because a
            // layout may not contain it.
            if (holder.authorImageView != null) {
                holder.authorImageView.setVisibility(View.GONE);
            }

            if (holder.img_follow != null) {
                holder.img_follow.setVisibility(View.GONE);
            }
            if (holder.tutorText != null) {
                holder.tutorText.setVisibility(View.GONE);
            }
            if (holder.followerText != null) {
                holder.followerText.setVisibility(View.GONE);
            }
            if (holder.txt_folllow != null) {
                holder.txt_folllow.setVisibility(View.GONE);
            }

            // These Glide options are used for the course image below. The DecimalFormat shows
            // ratings with one decimal place, so an aggregate of 4.666 shows as 4.7.
            RequestOptions options = new RequestOptions();
            options.dontAnimate();
            float avg_rating;
            final DecimalFormat df = new DecimalFormat("0.0");
            switch (selected_type_all) {
                case TYPE_QUIZ:

                    // Any list item of another class makes this cast throw a ClassCastException.
                    final QuizDataModel quizDataModelObj = (QuizDataModel) adapter_list.get(position);

                    holder.text_first_title.setText(quizDataModelObj.getTitle());
                    holder.ratingBar.setVisibility(View.VISIBLE);
                    holder.txt_rate_count.setVisibility(View.VISIBLE);

                    // The first aggregate string is parsed as a float and used for both the text
                    // and the stars. An absent or empty rating list shows a full 5.0 instead. A
                    // non-numeric aggregate makes parseFloat throw.
                    if (quizDataModelObj.getAvgRating() != null && quizDataModelObj.getAvgRating().size() > 0) {
                        avg_rating = Float.parseFloat(quizDataModelObj.getAvgRating().get(0).getAggregate());
                        holder.txt_rate_count.setText(String.valueOf(df.format(avg_rating)));
                        holder.ratingBar.setRating(avg_rating);
                    } else {
                        holder.txt_rate_count.setText(String.valueOf("5.0"));
                        holder.ratingBar.setRating(5l);
                    }

                    if (holder.txt_question_count != null)
                        holder.txt_question_count.setText(String.format("%s", quizDataModelObj.getMax_number_questions()) + " Ques");

                    // Total marks are the question count times the per-question score, so 20
                    // questions at 2 points each shows "40 Marks".
                    if (holder.txt_Max_value != null)
                        holder.txt_Max_value.setText(String.format("%s", String.valueOf(quizDataModelObj.getMax_number_questions() * quizDataModelObj.getQuestion_score()) + " Marks"));

                    if (holder.txt_total_time != null)
                        holder.txt_total_time.setText(String.format("%s", quizDataModelObj.getDuration()) + " Mins ");

                    if (holder.text_second_title != null)
                        holder.text_second_title.setText(quizDataModelObj.getStudents_quiz_count() + " attempts");

                    if (RemoteConfig.getSet_default_quiz_image()) {
                        holder.img_item.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz_img));
                    } else {
                        holder.img_item.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz_img));
                    }
                    // The share button is not null-checked here, so the quiz row layout must
                    // contain share_button. Sharing runs only with a network connection. The
                    // context is cast to DynamicLinkListener, so the hosting context has to
                    // implement it to receive the generated link.
                    holder.shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtil.checkNetworkStatus(context)) {
                                DynamicLinkPresenter presenter = new DynamicLinkUtil();
                                presenter.Initialise((DynamicLinkListener) context);
                                presenter.SetQuizUrl(quizDataModelObj.getId().toString());
                                presenter.GenerateDynamicLink();
                            }
                        }
                    });

                    break;
                // My-quiz rows read every quiz field through the nested getQuiz() object, which
                // must be non-null.
                case TYPE_MY_QUIZ:
                    // set data for my quiz list
                    final MyQuizListDatum myQuizDatum = (MyQuizListDatum) adapter_list.get(position);

                    holder.text_first_title.setText(myQuizDatum.getQuiz().getTitle());

                    // The rating views are hidden for this type, although their values are still
                    // filled in below.
                    holder.ratingBar.setVisibility(View.GONE);
                    holder.txt_rate_count.setVisibility(View.GONE);

                    if (myQuizDatum.getAvgRating() != null && myQuizDatum.getAvgRating().size() > 0) {
                        avg_rating = Float.parseFloat(myQuizDatum.getAvgRating().get(0).getAggregate());
                        holder.txt_rate_count.setText(String.valueOf(df.format(avg_rating)));
                        holder.ratingBar.setRating(avg_rating);
                    } else {
                        holder.txt_rate_count.setText("5.0");
                        holder.ratingBar.setRating(5);
                    }

                    if (holder.txt_question_count != null)
                        holder.txt_question_count.setText(String.format("%s", myQuizDatum.getQuiz().getMaxNumberQuestions()) + " Ques");

                    if (holder.txt_Max_value != null)
                        holder.txt_Max_value.setText(String.format("%s", String.valueOf(myQuizDatum.getQuiz().getMaxNumberQuestions() * myQuizDatum.getQuiz().getQuestionScore()) + " Marks"));

                    if (holder.txt_total_time != null)
                        holder.txt_total_time.setText(String.format("%s", myQuizDatum.getQuiz().getDuration()) + " Mins ");

                    if (holder.text_second_title != null)
                        holder.text_second_title.setText(myQuizDatum.getQuiz().getStudents_quiz_count() + " attempts");

                    if (RemoteConfig.getSet_default_quiz_image()) {
                        holder.img_item.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz_img));
                    } else {
                        holder.img_item.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz_img));
                    }

                    // Same link flow as the quiz branch, but it uses the nested quiz id.
                    holder.shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtil.checkNetworkStatus(context)) {
                                DynamicLinkPresenter presenter = new DynamicLinkUtil();
                                presenter.Initialise((DynamicLinkListener) context);
                                presenter.SetQuizUrl(myQuizDatum.getQuiz().getId().toString());
                                presenter.GenerateDynamicLink();
                            }

                        }
                    });

                    break;
                default:
                    // Course rows show the course rating views, which use different ids from the
                    // quiz rating views.
                    holder.rating_item.setVisibility(View.VISIBLE);
                    holder.txt_avg_rating.setVisibility(View.VISIBLE);


                    final CourseDataModel courseDataModelObj = (CourseDataModel) adapter_list.get(position);

                    if (courseDataModelObj.getAvgRating() != null && courseDataModelObj.getAvgRating().size() > 0) {
                        avg_rating = Float.parseFloat(courseDataModelObj.getAvgRating().get(0).getAggregate());
                        holder.txt_avg_rating.setText(String.valueOf(df.format(avg_rating)));
                        holder.rating_item.setRating(avg_rating);
                    } else {
                        holder.txt_avg_rating.setText("5.0");
                        holder.rating_item.setRating(5);
                    }


                    holder.text_first_title.setText(courseDataModelObj.getCourseName());

                    // The image name from the model is appended to a fixed course image base path.
                    // No image request is made when the name is null.
                    if (courseDataModelObj.getImage() != null) {
                        Glide.with(holder.itemView.getContext())
                                .setDefaultRequestOptions(options)
                                .load("https://cdn.example/prod/images/courses/" + courseDataModelObj.getImage())
                                .into(holder.img_item);
                    }

                    // Any payment mode other than "paid" is shown as free. For a paid course with
                    // an amount of 499 and an actual amount of 999, the row shows the rupee_symbol
                    // string with 499, next to a struck-through 999. An empty actual amount, or
                    // one equal to the amount, clears the old-price text.
                    if (courseDataModelObj.getPaymentMode().equals("paid")) {
                        if (courseDataModelObj.getAmount() != null) {
                            holder.priceText.setText(context.getString(R.string.rupee_symbol) + courseDataModelObj.getAmount());
                            if (AppUtils.isEmpty(courseDataModelObj.getActual_amount()) || courseDataModelObj.getAmount().equals(courseDataModelObj.getActual_amount())) {
                                holder.tv_actual_price.setText("");
                            } else {
                                holder.tv_actual_price.setText(String.format("%s%s", context.getString(R.string.rupee_symbol), courseDataModelObj.getActual_amount()));
                            }
                        }
                        // Paid courses phrase the count as courses sold, free ones as students
                        // enrolled. A count of zero shows the new-course text, and a null count
                        // hides the line.
                        if (courseDataModelObj.getStudentsCourseCount() != null) {
                            if (courseDataModelObj.getStudentsCourseCount() > 0) {
                                holder.enroll.setText(courseDataModelObj.getStudentsCourseCount() + "+ courses sold ");
                            } else {
                                holder.enroll.setText("Newly added course");
                            }
                        } else {
                            holder.enroll.setVisibility(View.GONE);
                        }
                    } else {
                        holder.priceText.setText(context.getString(R.string.free));
                        if (holder.tv_actual_price != null) {
                            holder.tv_actual_price.setText("");
                        }
                        if (courseDataModelObj.getStudentsCourseCount() != null) {
                            if (courseDataModelObj.getStudentsCourseCount() > 0) {
                                holder.enroll.setText(courseDataModelObj.getStudentsCourseCount() + "+ Students enrolled");
                            } else {
                                holder.enroll.setText("Newly added course");
                            }
                        } else {
                            holder.enroll.setVisibility(View.GONE);
                        }
                    }
                    // setUserDetails uses the author views without null checks, so this branch
                    // relies on the course layout containing them.
                    if (courseDataModelObj.getAuthor() != null) {
                        setUserDetails(holder, courseDataModelObj.getAuthor(), position);
                    }

                    // Course share links use the course detail URL rather than the quiz URL. The
                    // context cast has the same requirement as in the quiz branches.
                    if (holder.shareButton != null) {
                        holder.shareButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtil.checkNetworkStatus(context)) {
                                    DynamicLinkPresenter presenter = new DynamicLinkUtil();
                                    presenter.Initialise((DynamicLinkListener) context);
                                    presenter.SetCourseDetailUrl(courseDataModelObj.getId().toString());
                                    presenter.GenerateDynamicLink();
                                }
                            }
                        });
                    }
                    // validity is only looked up in layouts that have tv_actual_price, so it can
                    // be null here. Then nothing is shown.
                    if (holder.validity != null && courseDataModelObj.getValidityDays() != null) {
                        holder.validity.setVisibility(View.VISIBLE);
                        holder.validity.setText("Validity: " + courseDataModelObj.getValidityDays());
                    }
                    break;
            }
        }
    }

    /**
     * Shows the author's name, picture, follower count and follow toggle. It then wires the toggle
     * to change this same User object in place.
     */
    private void setUserDetails(ViewAllHolder holder, User user, int position) {
        if (user != null) {

            if (user.getName() != null) {
                holder.tutorText.setVisibility(View.VISIBLE);
                holder.tutorText.setText(user.getName());
            }

            holder.authorImageView.setVisibility(View.VISIBLE);
            // The profile picture name is appended to a fixed profile image base path. The default
            // profile drawable is shown while loading and on error.
            if (user.getUserInfo() != null) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.profile_pic);
                options.error(R.drawable.profile_pic);
                options.dontAnimate();

                Glide.with(context)
                        .setDefaultRequestOptions(options)
                        .load("https://cdn.example/prod/images/profiles/" + user.getUserInfo().getProfilePic())
                        .into(holder.authorImageView);
            }

            // A positive follower count shows as, for example, "12 followers"; zero or null shows
            // "New".
            if (user.getFollowersCount() != null && user.getFollowersCount() > 0) {
                holder.followerText.setVisibility(View.VISIBLE);
                holder.followerText.setText(user.getFollowersCount() + " followers");
            } else {
                holder.followerText.setVisibility(View.VISIBLE);
                holder.followerText.setText("New");
            }

            // A positive followingCount is read as the current user already following this author,
            // and that picks the button text.
            if (user.getFollowingCount() != null && user.getFollowingCount() > 0) {
                holder.txt_folllow.setVisibility(View.VISIBLE);
                holder.txt_folllow.setText("Following");
            } else {
                holder.txt_folllow.setVisibility(View.VISIBLE);
                holder.txt_folllow.setText("Follow");
            }

            // The tap updates the counts locally, before and regardless of the request outcome.
            // notifyItemChanged then rebinds the row, so the texts are recomputed from the updated
            // User. For example, 10 followers with followingCount 0 becomes 11 followers with
            // followingCount 1, and the rebind shows "11 followers" and "Following".
            holder.txt_folllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (user.getFollowingCount() != null && user.getFollowingCount() > 0) {

                        holder.txt_folllow.setText("Follow");
                        // The id is passed through Double and truncated to int before being
                        // widened to the long that the request takes.
                        Double userId = Double.valueOf(user.getId());

                        HitFollowApi(context, (long) userId.intValue(), user.getName() != null ? user.getName().toString() : "", false);

                        user.setFollowersCount(user.getFollowersCount() - 1);
                        user.setFollowingCount(0l);

                    } else {
                        // A null follower count starts at 1 on follow instead of being
                        // incremented.
                        if (user.getFollowersCount() != null) {
                            user.setFollowersCount(user.getFollowersCount() + 1);
                        } else {
                            user.setFollowersCount(1l);
                        }
                        Double userId = Double.valueOf(user.getId());
                        HitFollowApi(context, (long) userId.intValue(), user.getName() != null ? user.getName().toString() : "", true);

                        holder.txt_folllow.setText("Following");
                        user.setFollowingCount(1l);
                    }
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Changes which branch onBindViewHolder uses but does not redraw any rows itself. Callers need
     * a notify or a new list afterwards for existing rows to change.
     */
    public void setSelected_type_all(PathshalaConstants.TYPE_VIEW_ALL selected_type_all_quiz) {
        selected_type_all = selected_type_all_quiz;
    }

    /**
     * Takes the caller's list by reference and redraws all rows. Later changes the caller makes to
     * that list show up on the next bind.
     */
    public void add_to_adapterlist(ArrayList<ViewAllBaseModel> viewAllBaseModels) {
        adapter_list = viewAllBaseModels;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return adapter_list.size();
    }

    /**
     * Ids are just the adapter positions, so an item's id changes whenever items before it are
     * added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches every view id that any row layout might hold. findViewById returns null for ids
     * missing from the inflated layout, which is why binding null-checks many of them.
     */
    class ViewAllHolder extends RecyclerView.ViewHolder {

        TextView txt_question_count, txt_Max_value, txt_total_time, tv_action; //quiz
        TextView txt_rate_count;
        RatingBar ratingBar;
        ImageView authorImageView, img_follow;
        TextView tutorText, followerText, txt_folllow;
        ImageView img_item;
        TextView text_first_title;
        TextView text_second_title;
        TextView text_time;
        TextView txt_avg_rating;
        ImageView img_download_icon;
        TextView txt_Download;
        ImageView img_time;
        RatingBar rating_item;
        TextView txt_time;
        ImageView img_menu;
        TextView shareButton;
        TextView enroll;
        TextView priceText, tv_actual_price;
        TemplateView templateView;

        TextView validity;

        public ViewAllHolder(@NonNull View itemView) {
            super(itemView);
            txt_question_count = itemView.findViewById(R.id.txt_question_count);
            txt_Max_value = itemView.findViewById(R.id.txt_Max_value);
            txt_total_time = itemView.findViewById(R.id.txt_total_time);
            tv_action = itemView.findViewById(R.id.tv_action);
            txt_rate_count = itemView.findViewById(R.id.txt_rate_count);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            authorImageView = itemView.findViewById(R.id.authorImageView);
            img_follow = itemView.findViewById(R.id.img_follow);
            tutorText = itemView.findViewById(R.id.tutorText);
            followerText = itemView.findViewById(R.id.followerText);
            txt_folllow = itemView.findViewById(R.id.txt_folllow);
            img_item = itemView.findViewById(R.id.iv_youtube);
            text_first_title = itemView.findViewById(R.id.tv_youtube_class_title);
            text_second_title = itemView.findViewById(R.id.txt_second_title);
            text_time = itemView.findViewById(R.id.txt_time);
            txt_avg_rating = itemView.findViewById(R.id.tv_popular_rating);
            img_download_icon = itemView.findViewById(R.id.img_download);
            txt_Download = itemView.findViewById(R.id.students_count);
            img_time = itemView.findViewById(R.id.img_quiz);
            rating_item = itemView.findViewById(R.id.rb_popular);
            txt_time = itemView.findViewById(R.id.txt_time);
            img_menu = itemView.findViewById(R.id.img_menu);
            shareButton = itemView.findViewById(R.id.share_button);

            enroll = itemView.findViewById(R.id.enrollText);
            priceText = itemView.findViewById(R.id.priceText);
            tv_actual_price = itemView.findViewById(R.id.tv_actual_price);
            templateView = itemView.findViewById(R.id.my_template_2);
            // The old price is drawn struck through. validity is only looked up in layouts that
            // also include the old-price view.
            if (tv_actual_price != null) {
                tv_actual_price.setPaintFlags(tv_actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                validity = itemView.findViewById(R.id.validity);
            }
        }
    }

    /**
     * Builds a popup menu anchored on the given view, hides the mock entry and shows only the
     * course or the quiz entry. Choosing any entry reports the position through the same callback
     * as a row tap.
     */
    public void show_popup(Context mContext, View iv_menu, final int position, boolean isCourse) {
        PopupMenu menu = new PopupMenu(mContext, iv_menu);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.live_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(item -> {
            itemClickedListener.OnViewAllItemClicked(position);
            return true;
        });
        Menu menuItems = menu.getMenu();
        menuItems.findItem(R.id.mock).setVisible(false);
        if (isCourse) {
            menuItems.findItem(R.id.course).setVisible(true);
            menuItems.findItem(R.id.quiz).setVisible(false);
        } else {
            menuItems.findItem(R.id.quiz).setVisible(true);
            menuItems.findItem(R.id.course).setVisible(false);
        }
        menu.show();
    }

    /**
     * Called from onBindViewHolder when the last row of a list of 15 or more items is bound.
     */
    public interface BottomReachedListener {
        void onBottomReached(int position);
    }

    /**
     * Receives the position of a tapped row or of a chosen popup menu entry.
     */
    public interface ViewAllItemClicked {
        void OnViewAllItemClicked(int position);
    }

    /**
     * Sends the same follow_author request for both follow and unfollow; isFollow only picks the
     * toast text. Nothing is sent without a network connection or when no call is returned. A
     * toast appears only on an HTTP 200 response, other codes are ignored, and failures are only
     * logged.
     */
    private void HitFollowApi(Context context, Long authorId, String name, boolean isFollow) {
            if (NetworkUtil.checkNetworkStatus(context)) {
                Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(authorId);
                if (call != null) {
                    call.enqueue(new Callback<FollowBaseResponse>() {
                        @Override
                        public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                            if (response.code() == 200) {
                                if (isFollow) {
                                    Toast.makeText(context, "You  followed " + name, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "You  unfollowed " + name, Toast.LENGTH_SHORT).show();
                                }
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
}
