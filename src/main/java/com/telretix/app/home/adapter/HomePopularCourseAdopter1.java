/*
 * Fills a RecyclerView with popular-course cards from a richer row layout: title, optional
 * validity, image, numeric and star rating, price with a struck-through original price, a sales or
 * enrollment line, and the author's name, photo and follower count. Each view except the tutor
 * container is written only if found, so layouts lacking some ids still bind. Paid and free
 * courses take separate branches that differ in price text and in the wording of the count line.
 * getItemViewType returns the position, giving each row its own view type, and taps report the
 * course id.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.presenter.OnCourseDetailClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class HomePopularCourseAdopter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PopularCoursesDatum> mPopularCourseList;
    private OnCourseDetailClickListener mOnCourseDetailClickListener;
    private Context mContext;
    private int mWidth;


    public HomePopularCourseAdopter1(List<PopularCoursesDatum> popularCourseList, Context context, OnCourseDetailClickListener onCourseDetailClickListener, int width) {
        this.mContext = context;
        this.mPopularCourseList = popularCourseList;
        this.mOnCourseDetailClickListener = onCourseDetailClickListener;
        this.mWidth = width;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_recent_added_course_new, parent, false));
    }

    /**
     * Appends to the shared list in place without notifying; the caller must notify afterwards.
     */
    public void addToList(List<PopularCoursesDatum> courses) {

        mPopularCourseList.addAll(courses);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // findViewById returns null when the inflated layout lacks an id, hence the null check
        // before each view is written.
        if (viewHolder.tvCourseName != null) {
            viewHolder.tvCourseName.setText(mPopularCourseList.get(position).getCourseName());
        }

        if (viewHolder.validity != null) {
            // A value of 6 shows "Validity: 6 Months"; the view is made visible only when a value
            // exists.
            if (mPopularCourseList.get(position).getValidityDays() != null) {
                viewHolder.validity.setVisibility(View.VISIBLE);
                viewHolder.validity.setText("Validity: " + mPopularCourseList.get(position).getValidityDays() + " Months");
            }
        }
        RequestOptions requestOptions = new RequestOptions();
        if (viewHolder.imageViewFeature != null) {
            requestOptions.dontAnimate();
            Glide.with(mContext)
                    .setDefaultRequestOptions(requestOptions)
                    .load("https://media.example/prod/images/courses/" + mPopularCourseList.get(position).getImage())
                    .into(viewHolder.imageViewFeature);
        }
        // Defaults to 0 when the rating list is null or empty; otherwise the first aggregate is
        // parsed, and a non-numeric value throws NumberFormatException.
        float rating = 0;
        if (mPopularCourseList.get(position).getAvgRating() != null && mPopularCourseList.get(position).getAvgRating().size() > 0) {

            rating = Float.parseFloat(mPopularCourseList.get(position).getAvgRating().get(0).getAggregate());
        }

        if (viewHolder.tvRating != null) {
            // The "0.0" pattern keeps exactly one decimal: 4f shows "4.0" and 3.47f shows "3.5".
            viewHolder.tvRating.setText(String.valueOf(new DecimalFormat("0.0").format(rating)));
        }
        if (viewHolder.rbCourseRating != null) {
            viewHolder.rbCourseRating.setRating(rating);
        }

        // getPaymentMode() is dereferenced directly, so a null mode throws; any value other than
        // "paid" takes the free branch below.
        if (mPopularCourseList.get(position).getPaymentMode().equals("paid")) {
            if (mPopularCourseList.get(position).getAmount() != null) {
                if (viewHolder.tvOfferPrice != null) {
                    viewHolder.tvOfferPrice.setText(mContext.getString(R.string.rupee_symbol) + mPopularCourseList.get(position).getAmount());
                }

                if (viewHolder.tvOriginalPrice != null) {
                    if (mPopularCourseList.get(position).getActual_amount() != null) {

                        // The amount is cast to String and trimmed before comparing, so "499 "
                        // matches an actual amount of "499" and the original price text is not
                        // updated; with an actual amount of "999" it shows the symbol and 999.
                        if (mPopularCourseList.get(position).getAmount() != null && !((String) mPopularCourseList.get(position).getAmount()).trim().equals(mPopularCourseList.get(position).getActual_amount())) {
                            viewHolder.tvOriginalPrice.setText(mContext.getString(R.string.rupee_symbol) + mPopularCourseList.get(position).getActual_amount());
                        }
                        // OR-ing the flag keeps the other paint flags and has no further effect
                        // when repeated on a recycled view; it is applied even when the text above
                        // was not updated.
                        viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        // A null actual amount clears the original price text.
                        viewHolder.tvOriginalPrice.setText("");
                    }
                }
            }

            // Paid count line: 25 shows "25+ courses sold ", 0 or below shows "Newly added
            // course", and a null count hides the line with GONE.
            if (mPopularCourseList.get(position).getStudentsCourseCount() != null) {

                if (viewHolder.students_enroll != null) {

                    if (mPopularCourseList.get(position).getStudentsCourseCount() > 0) {
                        viewHolder.students_enroll.setText(mPopularCourseList.get(position).getStudentsCourseCount() + "+ courses sold ");
                    } else {
                        viewHolder.students_enroll.setText("Newly added course");
                    }

                }
            } else {
                if (viewHolder.students_enroll != null) {
                    viewHolder.students_enroll.setVisibility(View.GONE);
                }

            }
        } else {
            if (viewHolder.tvOfferPrice != null) {
                // Free courses show the R.string.free text in place of a price.
                viewHolder.tvOfferPrice.setText(mContext.getString(R.string.free));
            }

            // Same rules as the paid branch, but a positive count reads e.g. "25+ Students
            // enrolled".
            if (mPopularCourseList.get(position).getStudentsCourseCount() != null) {
                if (viewHolder.students_enroll != null) {
                    if (mPopularCourseList.get(position).getStudentsCourseCount() > 0) {
                        viewHolder.students_enroll.setText(mPopularCourseList.get(position).getStudentsCourseCount() + "+ Students enrolled");

                    } else {
                        viewHolder.students_enroll.setText("Newly added course");
                    }
                }


            } else {
                if (viewHolder.students_enroll != null) {
                    viewHolder.students_enroll.setVisibility(View.GONE);
                }

            }
        }

        if (mPopularCourseList.get(position).getAuthor() != null) {
            if (mPopularCourseList.get(position).getAuthor().getName() != null) {
                if (viewHolder.authorName != null) {
                    viewHolder.authorName.setText(mPopularCourseList.get(position).getAuthor().getName());

                }
            }
            // The author photo uses profile_pic as placeholder while loading and as fallback on
            // error; the URL is the profiles base path plus getProfilePic().
            if (mPopularCourseList.get(position).getAuthor().getUserInfo() != null) {

                RequestOptions requestOptions2 = new RequestOptions();
                requestOptions2.placeholder(R.drawable.profile_pic);
                requestOptions2.error(R.drawable.profile_pic);
                requestOptions2.dontAnimate();
                if (viewHolder.authorImage != null) {

                    Glide.with(mContext)
                            .setDefaultRequestOptions(requestOptions2)
                            .load("https://media.example/prod/images/profiles/" + mPopularCourseList.get(position).getAuthor().getUserInfo().getProfilePic())
                            .into(viewHolder.authorImage);
                }


            }
            // Counts above zero show e.g. "120 followers"; a null or zero count shows "New". The
            // view is made visible in both cases.
            if (mPopularCourseList.get(position).getAuthor().getFollowersCount() != null && mPopularCourseList.get(position).getAuthor().getFollowersCount() > 0) {
                if (viewHolder.followersCount != null) {
                    viewHolder.followersCount.setVisibility(View.VISIBLE);
                }
                if (viewHolder.followersCount != null) {
                    viewHolder.followersCount.setText(mPopularCourseList.get(position).getAuthor().getFollowersCount() + " followers");
                }

            } else {
                if (viewHolder.followersCount != null) {
                    viewHolder.followersCount.setVisibility(View.VISIBLE);
                }

                if (viewHolder.followersCount != null) {
                    viewHolder.followersCount.setText("New");
                }

            }
        }

        // Unlike the views above this one is not null-checked, so the row layout must contain
        // root_tutor; the container is hidden on every row.
        viewHolder.tutorContainer.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return mPopularCourseList.size();
    }

    /**
     * Uses the position as the id, so ids follow positions rather than courses.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position; onCreateViewHolder ignores the type and inflates the same layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvTeacherName, tvOfferPrice, tvRating, tvOriginalPrice, course_sold, students_enroll;
        private CardView cardView;
        private RatingBar rbCourseRating;
        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private ImageView authorImage;
        private TextView authorName, followersCount;
        private TextView validity;
        private View tutorContainer;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            cardView = (CardView) itemView.findViewById(R.id.card_row);
            imageViewFeature = (ImageView) itemView.findViewById(R.id.iv_youtube);
            tvCourseName = (TextView) itemView.findViewById(R.id.tv_youtube_class_title);
            tvTeacherName = (TextView) itemView.findViewById(R.id.tv_time_remaining);
            rbCourseRating = (RatingBar) itemView.findViewById(R.id.ratingBar);
            tvRating = (TextView) itemView.findViewById(R.id.txt_rate_count);
            tvOfferPrice = (TextView) itemView.findViewById(R.id.price);
            tvOriginalPrice = (TextView) itemView.findViewById(R.id.total_price);
            course_sold = (TextView) itemView.findViewById(R.id.course_sold);
            students_enroll = (TextView) itemView.findViewById(R.id.students_enroll);
            authorImage = itemView.findViewById(R.id.authorImage);
            authorName = itemView.findViewById(R.id.authorName);
            followersCount = itemView.findViewById(R.id.followersCount);
            validity = itemView.findViewById(R.id.validity);
            tutorContainer = itemView.findViewById(R.id.root_tutor);
        }

        /**
         * Ignores taps while the position is NO_POSITION and sends only the course id, with two
         * null arguments.
         */
        @Override
        public void onClick(View view) {
            if (mOnCourseDetailClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {

                mOnCourseDetailClickListener.onCourseClick(mPopularCourseList.get(getAdapterPosition()).getId(), null, null);
            }

        }
    }
}
