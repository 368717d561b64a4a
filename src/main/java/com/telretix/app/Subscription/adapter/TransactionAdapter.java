/*
 * Shows a list of purchase transactions in a RecyclerView, one row per record with its transaction
 * id, status, amount paid, the names of the purchased items and the formatted creation date. The
 * adapter works on the caller's list itself, and addToList, changeStatus and clearList each change
 * that list and then notify the view. Paging works through the host: binding the last row of a
 * full page of 20 calls onBottomReached, and the host is expected to append the next page with
 * addToList. A tap on a row sends its price breakdown to onCardClick.
 */
package com.telretix.app.Subscription.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.Model.CheckoutItem;
import com.telretix.app.Subscription.Model.TransationResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.QuizViewHolder> {
    private Context mContext;
    /**
     * This holds the same list object the constructor received and is not a copy, so the caller
     * and the adapter see each other's changes to it.
     */
    private List<TransationResponse> myTranscationResponseList;
    private TransactionAdapterInterface transactionAdapterInterface;
    /**
     * Chooses the row layout in onCreateViewHolder: true uses transation_item_layout and false
     * uses transation_item_layout_new.
     */
    private boolean isViewALLScreen;

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException
     * here.
     */
    public TransactionAdapter(Boolean isViewALLScreen,Context mContext, List<TransationResponse> myTranscationResponseList, TransactionAdapterInterface transactionAdapterInterface) {
        this.mContext = mContext;
        this.myTranscationResponseList = myTranscationResponseList;
        this.transactionAdapterInterface = transactionAdapterInterface;
        this.isViewALLScreen = isViewALLScreen;
    }

    /**
     * Redraws every row after appending. Each full page keeps the list size a multiple of 20,
     * which is what lets the next bottom trigger fire.
     */
    public void addToList(List<TransationResponse> transactions) {
        this.myTranscationResponseList.addAll(transactions);
        notifyDataSetChanged();
    }

    /**
     * Changing the status alone would be enough, but removing the item and reinserting it at the
     * same index also keeps the list order. Only that one row is then rebound. A null status
     * leaves the list untouched, and an index out of range makes get throw.
     */
    public void changeStatus(Integer position, String status) {
        if (status != null) {
            TransationResponse data = myTranscationResponseList.get(position);
            myTranscationResponseList.remove(data);
            data.setStatus(status);
            myTranscationResponseList.add(position, data);
            notifyItemChanged(position);
        }
    }

    public void clearList() {
        myTranscationResponseList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransactionAdapter.QuizViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        return new TransactionAdapter.QuizViewHolder(layoutInflater.inflate(isViewALLScreen?R.layout.transation_item_layout:R.layout.transation_item_layout_new, viewGroup, false));
    }


    /**
     * Each view is looked up once per inflated row. findViewById returns null when the chosen
     * layout has no such id, which is why onBindViewHolder checks date before using it.
     */
    protected class QuizViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle;
        TextView textDescription;
        ImageView imageViewNewPic;
        TextView textCourses;
        private TextView date;
        private TextView txtPrice;
        Button refund;


        public QuizViewHolder(View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.tv_trans_id);
            textDescription = (TextView) itemView.findViewById(R.id.tv_status);
            imageViewNewPic = (ImageView) itemView.findViewById(R.id.iv_my_course);
            textCourses = (TextView) itemView.findViewById(R.id.tv_courses_name);
            refund= (Button) itemView.findViewById(R.id.refund);
            date = (TextView) itemView.findViewById(R.id.date);
            txtPrice= (TextView) itemView.findViewById(R.id.tv_price);

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)


    @Override
    public void onBindViewHolder(@NonNull QuizViewHolder holder, final int position) {
        // This description is built fresh on every bind and is also captured by the row's click
        // listener.
        StringBuilder finalDescription = new StringBuilder();
        // Last item of a full page of 20 triggers loading the next page
        if (myTranscationResponseList.size() > 0) {
            if (position == myTranscationResponseList.size() - 1) {
                // Example: with 40 items, binding position 39 gives 40 % 20 == 0, so the next page
                // is requested. With 35 items, position 34 gives 35 % 20 == 15, so no request is
                // made because a short page ends the list.
                if (((position + 1) % 20) == 0)
                    transactionAdapterInterface.onBottomReached();
            }
        }
        final String tnxId="Tnx ID: "+ myTranscationResponseList.get(position).getTxnid();
        int i=0;


        // The description comes from the first source that has entries, in this order: course
        // names joined by commas, then the first mock test package title, then the first ebook
        // package title. If none has entries it stays empty.
        if(myTranscationResponseList.get(position).getCourseCheckoutItems()!=null && myTranscationResponseList.get(position).getCourseCheckoutItems().size()>0){
            for (CheckoutItem courseCheckoutItem : myTranscationResponseList.get(position).getCourseCheckoutItems()) {
                if(courseCheckoutItem.getCourseDetails()!=null) {
                    finalDescription.append(
                            (courseCheckoutItem.getCourseDetails().getCourseName()));
                    // i counts only the items that have course details and is compared with the
                    // full item count. Example: three items that all have details give "A,B,C",
                    // with no comma after the last one.
                    if (i != myTranscationResponseList.get(position).getCourseCheckoutItems().size() - 1) {
                        finalDescription.append(",");
                    }
                    i++;
                }
            }
        }else if(!AppUtils.isEmpty(myTranscationResponseList.get(position).getMocktest_checkout_Items())){
            finalDescription.append(myTranscationResponseList.get(position).getMocktest_checkout_Items().get(0)
                    .getMocktest_pkg_dtls().getTitle()
            );
        }else if(!AppUtils.isEmpty(myTranscationResponseList.get(position).getCheckout_item_ebook())){
            finalDescription.append(myTranscationResponseList.get(position).getCheckout_item_ebook().get(0)
                    .getPackage_details_ebook().getTitle()
            );
        }

        // When total is null the price line becomes just "Paid: " followed by the rupee symbol.
        String paidTotal="";
        if (myTranscationResponseList.get(position).getTotal() != null) {
            paidTotal= myTranscationResponseList.get(position).getTotal();
        }
        String status= "";
        if(myTranscationResponseList.get(position).getStatus()!=null)
            status= String.valueOf(myTranscationResponseList.get(position).getStatus());
        holder.textCourses.setText(String.valueOf(finalDescription));
        if (tnxId != null)
            holder.textTitle.setText(tnxId);
        if(paidTotal!=null)
            holder.txtPrice.setText("Paid: "+mContext.getString(R.string.rupee_symbol)+paidTotal);

        holder.textDescription.setText(status);

        // The refund step runs only for course purchases whose status is "success", compared
        // without regard to case. If getTimeDifference throws, for example on a null or badly
        // formatted createdAt, the exception is caught and printed and the row still binds.
        if(!(AppUtils.isEmpty(myTranscationResponseList.get(position).getCourseCheckoutItems())) && status.equalsIgnoreCase("success")){
            try {
                if(getTimeDifference(position) <= 48){
                    holder.refund.setVisibility(View.GONE);
                    holder.refund.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id=myTranscationResponseList.get(position).getId();
                        }
                    });
                }else {
                    holder.refund.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is forwarded only when all four amounts are present. Each amount is
                // passed as its toString form, together with the description built for this bind.
                if (myTranscationResponseList.get(position).getTax() != null &&
                        myTranscationResponseList.get(position).getPrice() != null &&
                        myTranscationResponseList.get(position).getDiscount() != null &&
                        myTranscationResponseList.get(position).getTotal() != null
                ) {
                    if (finalDescription.toString() != null) {
                        transactionAdapterInterface.onCardClick(
                                position,
                                finalDescription.toString(),
                                myTranscationResponseList.get(position).getPrice().toString(),
                                myTranscationResponseList.get(position).getTax().toString(),
                                myTranscationResponseList.get(position).getDiscount().toString(),
                                myTranscationResponseList.get(position).getTotal().toString()
                        );
                    }
                }
            }
        });
        // Both the date view and the timestamp can be absent, so the date is filled in only when
        // both exist.
        if (holder.date != null  && myTranscationResponseList.get(position).getCreatedAt() !=null) {
            holder.date.setText(DateFormatUtil.getFormattedDate(myTranscationResponseList.get(position).getCreatedAt()));
        }
    }



    @NotNull
    private Long getTimeDifference(int position) throws ParseException {
        String createdAt = myTranscationResponseList.get(position).getCreatedAt();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date mDate = sdf.parse(createdAt);

        Calendar currentCalendar = Calendar.getInstance();
        Date dCurrent = currentCalendar.getTime();

        // Divide by 1000*60*60 to convert into hours
        long timeDiff = (dCurrent.getTime() - mDate.getTime());
        Long hours = timeDiff / (60 * 60 * 1000);
        Log.d("transation", "onBindViewHolder: "+hours.intValue());
        return hours;
    }


    @Override
    public int getItemCount() {
        return myTranscationResponseList.size();
    }

    /**
     * These are the callbacks the host implements to handle paging, row taps and refunds.
     */
    public interface TransactionAdapterInterface
    {
        void onBottomReached();

        void onCardClick(Integer position, String title, String price, String tax, String discount, String total);

        void onRefundClick(int position, Integer id);
    }
}
